/*
 * Connects callers to the beneficiary tasks. Each static method gets the database through
 * AppController's instance, stores it in the shared db field, builds one BeneficiaryTask and calls
 * execute() on it. Only the load path reports back, through a ResultCallback. The three write
 * paths pass callbacks that ignore their result, so the caller gets no signal of success or
 * failure.
 */
package com.s2m.yemenpostcustomer.database.Repository;

import callback.ResultCallback;

import com.s2m.yemenpostcustomer.Model.Beneficiary;
import com.s2m.yemenpostcustomer.database.AppDatabase;
import com.s2m.yemenpostcustomer.database.tasks.BeneficiaryTask;
import com.s2m.yemenpostcustomer.utils.AppController;

import java.util.List;

public class BeneficiaryRepository {


    /**
     * Every method overwrites this before using it, so it holds the database from the most recent
     * call.
     */
    private static AppDatabase db;


    public static void insertBeneficiariesToDatabase(List<Beneficiary> beneficiaries) {
        db = AppDatabase.getAppDatabase(AppController.getInstance());
        new BeneficiaryTask.InsertBeneficiariesAsync(db, beneficiaries, result -> {
        }).execute();
    }

    public static void loadBeneficiariesFromDatabase(final ResultCallback callback) {
        db = AppDatabase.getAppDatabase(AppController.getInstance());
        new BeneficiaryTask.LoadBeneficiariesAsync(db, result -> {
            // Any non-null list counts as success, even an empty one: a table with no rows gives
            // onResult an empty list. Only a null result reaches onError, and that call always
            // passes null.
            if (result != null) {
                callback.onResult(result);
            } else {
                callback.onError(null);
            }
        }).execute();
    }

    public static void removeBeneficiaryFromDatabase(Beneficiary beneficiary) {
        db = AppDatabase.getAppDatabase(AppController.getInstance());
        new BeneficiaryTask.removeBeneficiaryAsync(db, beneficiary, result -> {
        }).execute();
    }

    public static void saveBeneficiaryToDatabase(Beneficiary beneficiary) {
        db = AppDatabase.getAppDatabase(AppController.getInstance());
        new BeneficiaryTask.AddBeneficiaryAsync(db, beneficiary, result -> {
        }).execute();
    }

    // The write callbacks above drop their result; these are their bodies under a name.
    public static void onBeneficiariesInserted(Boolean done) {
    }

    public static void onBeneficiaryRemoved(Boolean done) {
    }

    public static void onBeneficiarySaved(Beneficiary beneficiary) {
    }
}
