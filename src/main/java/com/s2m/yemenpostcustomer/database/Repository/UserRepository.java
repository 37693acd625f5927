/*
 * Wraps the user tasks in static calls. Each call fetches the database through AppController's
 * instance, stores it in db and runs one UserTask. Loading delivers a single user through a
 * ResultCallback, while saving, removing and the field-merging update return nothing to the
 * caller.
 */
package com.s2m.yemenpostcustomer.database.Repository;

import callback.ResultCallback;

import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.database.AppDatabase;
import com.s2m.yemenpostcustomer.database.tasks.UserTask;
import com.s2m.yemenpostcustomer.utils.AppController;

public class UserRepository {


    private static AppDatabase db;


    public static void loadUserFromDatabase(final ResultCallback callback) {
        db = AppDatabase.getAppDatabase(AppController.getInstance());
        new UserTask.LoadUsersAsync(db, result -> {
            // Only the first row is passed on: with two stored users, get(0) is delivered and the
            // second is dropped. A null or empty list goes to onError with null.
            if (result != null && result.size() > 0) {
                callback.onResult(result.get(0));
            } else {
                callback.onError(null);
            }
        }).execute();
    }


    public static void removeUserToDatabase() {
                db = AppDatabase.getAppDatabase(AppController.getInstance());
                new UserTask.removeAllData(db, result -> {
                }).execute();
     }

    public static void saveUserToDatabase(User user) {
        db = AppDatabase.getAppDatabase(AppController.getInstance());
        new UserTask.AddUserAsync(db, user, result -> {
        }).execute();
    }

    public static void updateCurrentUser(User currentUser, User user) {
        db = AppDatabase.getAppDatabase(AppController.getInstance());
        // Copies just these five fields from user onto currentUser, changing the caller's object
        // in place. Every other field of currentUser keeps its value, and the merged object is
        // what gets saved.
        currentUser.setPhone(user.getPhone());
        currentUser.setCity(user.getCity());
        currentUser.setAddAdr1(user.getAddAdr1());
        currentUser.setPhotoUrl(user.getPhotoUrl());
        currentUser.setEmail(user.getEmail());

        saveUserToDatabase(currentUser);
    }

    // The write callbacks above drop their result; these are their bodies under a name.
    public static void onUserSaved(User user) {
    }

    public static void onUserRemoved(User user) {
    }
}
