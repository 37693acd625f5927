/*
 * Three AsyncTask subclasses over the user DAO: load all users, clear the user table and insert
 * one user. Each runs its DAO call in doInBackground and hands the result to its listener in
 * onPostExecute. Like any AsyncTask, an instance runs only once.
 */
package com.s2m.yemenpostcustomer.database.tasks;

import android.os.AsyncTask;

import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.database.AppDatabase;
import com.s2m.yemenpostcustomer.database.interfaces.OnTaskCompleted;

import java.util.List;

/**
 * Room calls on the user table, each run off the main thread; the result is handed to the
 * callback on the main thread.
 */
public class UserTask {

    public static class LoadUsersAsync extends AsyncTask<Void, Void, List<User>> {
        private final AppDatabase db;
        private final OnTaskCompleted<List<User>> listener;

        public LoadUsersAsync(AppDatabase db, OnTaskCompleted<List<User>> listener) {
            this.db = db;
            this.listener = listener;
        }

        @Override
        protected List<User> doInBackground(Void... voids) {
            // The listener receives the DAO's list as returned, with no null or empty handling
            // here.
            return db.userDao().loadUsers();
        }

        @Override
        protected void onPostExecute(List<User> users) {
            listener.onResult(users);
        }
    }

    public static class removeAllData extends AsyncTask<Void, Void, User> {
        private final AppDatabase db;
        private final OnTaskCompleted<User> listener;

        public removeAllData(AppDatabase db, OnTaskCompleted<User> listener) {
            this.db = db;
            this.listener = listener;
        }

        @Override
        protected User doInBackground(Void... voids) {
            db.userDao().deleteUserTable();
            // Nothing is read back after clearing, so the listener always receives null and only
            // the callback itself signals completion.
            return null;
        }

        @Override
        protected void onPostExecute(User user) {
            listener.onResult(user);
        }
    }

    public static class AddUserAsync extends AsyncTask<Void, Void, User> {
        private final AppDatabase db;
        private final User user;
        private final OnTaskCompleted<User> listener;

        public AddUserAsync(AppDatabase db, User user, OnTaskCompleted<User> listener) {
            this.db = db;
            this.user = user;
            this.listener = listener;
        }

        @Override
        protected User doInBackground(Void... voids) {
            db.userDao().insert(user);
            // Returns the instance given to the constructor, not a copy read back from the table.
            return user;
        }

        @Override
        protected void onPostExecute(User user) {
            listener.onResult(user);
        }
    }
}
