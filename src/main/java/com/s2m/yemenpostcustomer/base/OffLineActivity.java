/*
 * Hosts the signed-out screens. onCreate hides the keyboard, sets up the toolbar and navigation,
 * and switches the graph to start at the login screen once the first-login flag is set. A
 * non-empty "nav" extra, such as the one MainActivity sends when the session ends, shows an
 * ErrorFragment with the session-expired message. On every resume the activity tries to start
 * "su", and if that succeeds it shows a device-rooted alert.
 */
package com.s2m.yemenpostcustomer.base;

import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.fragment.NavHostFragment;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountsCallbackDispatcher;
import com.s2m.yemenpostcustomer.utils.Tools;

import dialog.AlertDialogBuilder;
import dialog.AlertDialogController;
import dialog.AppAlertDialog;

import java.util.HashSet;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import navigationui.ActionBarDestinationListener;

import network.HeaderFragment;

import listeners.AlertButtonListener;

import drawables.EquipmentBackgrounds;

public class OffLineActivity extends BaseActivity {
    public AppBarConfiguration appBarConfiguration;
    public NavController navController;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Tools.hideKeyboardIfFocused(this);
        Tools.hideKeyboard(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_bar_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        HashSet<Integer> topLevelDestinations = new HashSet<>();
        // With no top-level destinations, every destination, the start one included, shows an Up
        // arrow in the toolbar.
        appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations).build();

        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_home_fragment);
        if (navHostFragment != null) {
            NavController navController = navHostFragment.getNavController();
            this.navController = navController;
            AppBarConfiguration mAppBarConfiguration2 = this.appBarConfiguration;
            // The listener updates the action bar each time the destination changes, using the
            // same configuration that onSupportNavigateUp uses.
            navController.addOnDestinationChangedListener(new ActionBarDestinationListener(this, mAppBarConfiguration2));
            // Once the app is activated (FirstLaunchFragment sets firstLogin) the login screen comes first.
            if (savedInstanceState == null && getSharedPreferences("first_login_sp", MODE_PRIVATE).getBoolean("firstLogin", false)) {
                NavGraph graph = navController.getNavInflater().inflate(R.navigation.login_navigation);
                graph.setStartDestination(R.id.loginFragment);
                navController.setGraph(graph, null);
            }
        }

        String nav = getIntent().getStringExtra("nav");

        // Any non-empty value triggers the message. Removing the extra afterwards means the intent
        // no longer carries it.
        if (nav != null && !nav.isEmpty()) {
            String errorMessage = getString(R.string.session_expired);
            Bundle bundle = new Bundle();
            bundle.putString("err_message", errorMessage);
            ErrorFragment errorFragment = new ErrorFragment();
            errorFragment.setArguments(bundle);
            showFragment(errorFragment);

            getIntent().removeExtra("nav");
        }

    }

    @Override
    public final Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        int selectedTheme = EquipmentBackgrounds.getSelectedTheme(this);
        EquipmentBackgrounds.applyTheme(theme, selectedTheme);
        return theme;
    }


    @Override
    public final void onResume() {
        super.onResume();

        AccountsCallbackDispatcher pinConfig = Tools.PIN_CONFIG;
        // If "su" can be started the device is treated as rooted
        Process process;
        try {
            process = Runtime.getRuntime().exec("su");
        } catch (Exception e) {
            // When "su" cannot be started, exec throws and the method returns without any alert.
            return;
        }
        if (process != null) {
            try {
                // The process is only used as a probe, so it is destroyed right away.
                process.destroy();
            } catch (Exception e) {
            }
        }

        String message = getString(R.string.device_rooted);
        // This runs on every resume, so the alert comes back each time the screen returns to the
        // front.
        AppAlertDialog alertDialog = new AlertDialogBuilder(this).create();

        alertDialog.setTitle("Alert");
        AlertDialogController controller = alertDialog.controller;
        controller.message = message;
        TextView messageView = controller.messageView;
        if (messageView != null) {
            messageView.setText(message);
        }
        controller.setButton(-3, "OK", new AlertButtonListener(this, 1));
        alertDialog.show();
    }

    public final void showFragment(DialogFragment dialog) {
        if (!dialog.isAdded()) {
            try {
                dialog.show(getSupportFragmentManager(), dialog.getTag());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void popBackStack() {
        FragmentManager fm = getSupportFragmentManager();

        // Pops only the top entry, and does so asynchronously.
        fm.popBackStack();
    }

    public final void showHeaderFragment(int type, int remainingTime) {
        HeaderFragment headerFragment = new HeaderFragment();
        headerFragment.type = type;
        headerFragment.remainingTime = remainingTime;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.header_layout, headerFragment, HeaderFragment.class.getName());
        // Unlike MainActivity's version, commit throws if the state has already been saved.
        ft.commit();
    }

    @Override
    public final boolean onSupportNavigateUp() {

        // Uses the controller captured in onCreate, which stays null when no nav host fragment was
        // found.
        NavController navController = this.navController;

        return EquipmentBackgrounds.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp();
    }
}
