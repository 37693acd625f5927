/*
 * Application that stores itself in a static field during onCreate; getInstance returns null until
 * onCreate has run.
 */
package com.s2m.yemenpostcustomer.utils;

import android.app.Application;

public class AppController extends Application {

    private static AppController instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static AppController getInstance() {
        return instance;
    }
}
