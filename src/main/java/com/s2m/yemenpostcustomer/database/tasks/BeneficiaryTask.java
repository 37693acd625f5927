/*
 * Four AsyncTask subclasses, each wrapping one beneficiary DAO call: load all, insert a list,
 * insert one, and delete one by mobile phone. Each constructor takes the AppDatabase and a
 * listener. The DAO work runs in doInBackground, and the result reaches the listener in
 * onPostExecute. As with any AsyncTask, an instance can be executed only once.
 */
package com.s2m.yemenpostcustomer.database.tasks;

import android.os.AsyncTask;

import com.s2m.yemenpostcustomer.Model.Beneficiary;
import com.s2m.yemenpostcustomer.database.AppDatabase;
import com.s2m.yemenpostcustomer.database.interfaces.OnTaskCompleted;

import java.util.List;

/**
 * Room calls on the beneficiary table, each run off the main thread; the result is handed to the
 * callback on the main thread.
 */
public class BeneficiaryTask {

    public static class LoadBeneficiariesAsync extends AsyncTask<Void, Void, List<Beneficiary>> {
        private final AppDatabase db;
        private final OnTaskCompleted<List<Beneficiary>> listener;

        public LoadBeneficiariesAsync(AppDatabase db, OnTaskCompleted<List<Beneficiary>> listener) {
            this.db = db;
            this.listener = listener;
        }

        @Override
        protected List<Beneficiary> doInBackground(Void... voids) {
            // The listener gets whatever the DAO returns, with no null or empty check here.
            return db.beneficiaryDao().loadBeneficiaries();
        }

        @Override
        protected void onPostExecute(List<Beneficiary> beneficiaries) {
            listener.onResult(beneficiaries);
        }
    }

    public static class InsertBeneficiariesAsync extends AsyncTask<Void, Void, Boolean> {
        private final AppDatabase db;
        private final List<Beneficiary> beneficiaries;
        private final OnTaskCompleted<Boolean> listener;

        public InsertBeneficiariesAsync(AppDatabase db, List<Beneficiary> beneficiaries, OnTaskCompleted<Boolean> listener) {
            this.db = db;
            this.beneficiaries = beneficiaries;
            this.listener = listener;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // One insert call per element, with no transaction opened here; an empty list inserts
            // nothing and still reports true.
            for (Beneficiary beneficiary : beneficiaries) {
                db.beneficiaryDao().insert(beneficiary);
            }
            // true is returned unconditionally: a failing insert throws instead of reaching this
            // line, so the listener never receives false.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean done) {
            listener.onResult(done);
        }
    }

    public static class AddBeneficiaryAsync extends AsyncTask<Void, Void, Beneficiary> {
        private final AppDatabase db;
        private final Beneficiary beneficiary;
        private final OnTaskCompleted<Beneficiary> listener;

        public AddBeneficiaryAsync(AppDatabase db, Beneficiary beneficiary, OnTaskCompleted<Beneficiary> listener) {
            this.db = db;
            this.beneficiary = beneficiary;
            this.listener = listener;
        }

        @Override
        protected Beneficiary doInBackground(Void... voids) {
            db.beneficiaryDao().insert(beneficiary);
            // Returns the same object that was passed in, so the listener gets the caller's
            // instance back rather than a row re-read from the database.
            return beneficiary;
        }

        @Override
        protected void onPostExecute(Beneficiary beneficiary) {
            listener.onResult(beneficiary);
        }
    }

    public static class removeBeneficiaryAsync extends AsyncTask<Void, Void, Boolean> {
        private final AppDatabase db;
        private final Beneficiary beneficiary;
        private final OnTaskCompleted<Boolean> listener;

        public removeBeneficiaryAsync(AppDatabase db, Beneficiary beneficiary, OnTaskCompleted<Boolean> listener) {
            this.db = db;
            this.beneficiary = beneficiary;
            this.listener = listener;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Deletion is keyed only by the beneficiary's mobile phone, so every other field is
            // ignored and a null phone goes straight to the DAO.
            db.beneficiaryDao().deleteById(beneficiary.getMobilePhone());
            return true;
        }

        @Override
        protected void onPostExecute(Boolean done) {
            listener.onResult(done);
        }
    }
}
