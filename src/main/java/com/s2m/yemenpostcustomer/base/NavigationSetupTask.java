package com.s2m.yemenpostcustomer.base;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.s2m.yemenpost.customer.android.R;

/**
 * The app's posted task for MainActivity (MainActivity posts number 7 once its views exist): takes the nav
 * controller of the nav host and binds the action bar and the drawer's navigation view to it.
 */
public final class NavigationSetupTask implements Runnable {
    public final MainActivity activity;
    public final int id;

    public NavigationSetupTask(MainActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void run() {
        NavHostFragment navHostFragment = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        activity.navController = navHostFragment.getNavController();
        NavigationUI.setupActionBarWithNavController(activity, activity.navController,
                activity.appBarConfiguration);
        NavigationUI.setupWithNavController(activity.navigationView, activity.navController);
    }
}
