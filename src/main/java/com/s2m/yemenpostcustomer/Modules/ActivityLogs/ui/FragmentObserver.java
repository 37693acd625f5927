/*
 * One Observer class serves twelve fragment screens and the main activity. The int given at
 * construction picks which static handler gets each emitted value, and target is cast to the
 * screen type that handler expects. Cases 0 to 11 cast the value to a List, String, Operator or
 * User and pass it on. Any other type treats target as MainActivity and value as User, then
 * rebuilds the drawer, navigation wiring and notification polling. The drawerListener and
 * pollRunnable fields are the only mutable state. They let the default branch undo its previous
 * run before it registers again.
 */
package com.s2m.yemenpostcustomer.Modules.ActivityLogs.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import drawer.DrawerUserCallback;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Operator;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Alerts.ui.AlertsFragment;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.ui.BillerPayment2Fragment;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.ui.BillerPayment3Fragment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ControlChannel.ControlChannelFragment;
import com.s2m.yemenpostcustomer.Modules.Contact.ContactRequestHistoryFragment;
import com.s2m.yemenpostcustomer.Modules.EVoucher.ui.EVoucherDenominationsFragment;
import com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.ui.ExternalSendMoney2Fragment;
import com.s2m.yemenpostcustomer.Modules.Profile.ui.RecapFragment;
import com.s2m.yemenpostcustomer.Modules.SendMoney.ui.SendMoney2Fragment;
import com.s2m.yemenpostcustomer.Modules.TopUp.ui.TopUpSuccessFragment;
import com.s2m.yemenpostcustomer.Modules.WalletDischarge.ui.WalletDischargeSuccessFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.database.Repository.UserRepository;

import app.ui3.NavigationMenuClickListener;
import drawer.ActivityRunnable;
import drawer.DrawerStateListener;
import app.ui3.NavigationMenuClickListener;

import java.util.List;

// Forwards a LiveData change to the screen selected by type.
public final class FragmentObserver implements Observer {

    /**
     * Selects the branch in onChanged: 0 to 11 pick a fragment handler, and any other number picks
     * the MainActivity branch.
     */
    public final int type;

    /**
     * Its runtime class must match the cast in the chosen case. A mismatch fails with
     * ClassCastException at the first emission, not at construction.
     */
    public final Object target;

    /**
     * The listener added to the drawer by the last default-branch run. It is kept so the next run
     * can remove it before adding a new one.
     */
    private DrawerStateListener drawerListener;

    /**
     * The task posted on the activity handler by the last default-branch run. It is kept so the
     * next run can cancel it before posting again.
     */
    private ActivityRunnable pollRunnable;


    /**
     * Only stores the pairing. No cast or check happens until onChanged runs.
     */
    public FragmentObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Each case returns right after its handler, so each emission reaches exactly one screen.
        switch (type) {
            case 0:
                ActivityLogsFragment.onLogsLoaded((ActivityLogsFragment) target, (List) value);
                return;
            case 1:
                AlertsFragment.onValueChanged((AlertsFragment) target, (String) value);
                return;
            case 2:
                BillerPayment2Fragment.onValueChanged((BillerPayment2Fragment) target, (String) value);
                return;
            case 3:
                BillerPayment3Fragment.onValueChanged((BillerPayment3Fragment) target, (String) value);
                return;
            case 4:
                ControlChannelFragment.onListChanged((ControlChannelFragment) target, (List) value);
                return;
            case 5:
                ContactRequestHistoryFragment.onHistoryChanged((ContactRequestHistoryFragment) target, (List) value);
                return;
            case 6:
                EVoucherDenominationsFragment.onOperatorChanged((EVoucherDenominationsFragment) target, (Operator) value);
                return;
            case 7:
                ExternalSendMoney2Fragment.onUserChanged((ExternalSendMoney2Fragment) target, (User) value);
                return;
            case 8:
                RecapFragment.onValueChanged((RecapFragment) target, (String) value);
                return;
            case 9:
                SendMoney2Fragment.onUserLoaded((SendMoney2Fragment) target, (User) value);
                return;
            case 10:
                TopUpSuccessFragment.onErrorMessageReceived((TopUpSuccessFragment) target, (String) value);
                return;
            case 11:
                WalletDischargeSuccessFragment.onValueChanged((WalletDischargeSuccessFragment) target, (String) value);
                return;
            // Runs on every User emission. Each run replaces the drawer listener and the delayed
            // runnable that the previous run added.
            default: {
                User user = (User) value;
                MainActivity activity = (MainActivity) target;
                // The user is stored on the activity first because the later type check and the
                // poll delay read activity.user, not the local variable.
                activity.user = user;
                if (drawerListener != null) {
                    // Without this removal, every emission would stack one more
                    // DrawerStateListener on the same drawer.
                    activity.drawerLayout.removeDrawerListener(drawerListener);
                }
                drawerListener = new DrawerStateListener(activity);
                activity.drawerLayout.addDrawerListener(drawerListener);
                NavHostFragment navHostFragment = (NavHostFragment) activity.getSupportFragmentManager()
                        .findFragmentById(R.id.nav_host_fragment);
                // The lookup can return null when the nav host is not in the layout. Then
                // navController keeps its old value and the action bar and navigation view are not
                // linked on this run.
                if (navHostFragment != null) {
                    activity.navController = navHostFragment.getNavController();
                    NavigationUI.setupActionBarWithNavController(activity, activity.navController,
                            activity.appBarConfiguration);
                    NavigationUI.setupWithNavController(activity.navigationView, activity.navController);
                }
                // The first header view is used for both header click targets and for the
                // stored-user callback below.
                View headerView = activity.navigationView.getHeaderView(0);
                ((ImageView) headerView.findViewById(R.id.profile_configuration))
                        .setOnClickListener(new NavigationMenuClickListener(activity, 14));
                headerView.findViewById(R.id.user_info).setOnClickListener(new NavigationMenuClickListener(activity, 3));
                // The header view is passed into the callback so the result of the database load
                // can be applied to it. The activity is passed for both of its first and third
                // parameters.
                UserRepository.loadUserFromDatabase(new DrawerUserCallback(activity, headerView, activity, 11));
                // The second argument of NavigationMenuClickListener selects the action. Each drawer
                // item passes its own number, and the header views use 3 and 14, which no drawer
                // item takes.
                activity.binding.drawerItem4.setOnClickListener(new NavigationMenuClickListener(activity, 4));
                User currentUser = activity.user;
                if (currentUser != null && currentUser.getType() != null) {
                    activity.user.getType().equals("2");
                }
                activity.binding.drawerItem5.setOnClickListener(new NavigationMenuClickListener(activity, 5));
                activity.binding.drawerItem6.setOnClickListener(new NavigationMenuClickListener(activity, 6));
                activity.binding.drawerItem7.setOnClickListener(new NavigationMenuClickListener(activity, 7));
                activity.binding.drawerItem8.setOnClickListener(new NavigationMenuClickListener(activity, 8));
                activity.binding.drawerItem9.setOnClickListener(new NavigationMenuClickListener(activity, 9));
                activity.binding.drawerItem10.setOnClickListener(new NavigationMenuClickListener(activity, 10));
                activity.binding.drawerItem11.setOnClickListener(new NavigationMenuClickListener(activity, 11));
                activity.binding.drawerItem15.setOnClickListener(new NavigationMenuClickListener(activity, 15));
                activity.binding.drawerItem16.setOnClickListener(new NavigationMenuClickListener(activity, 16));
                activity.binding.drawerItem17.setOnClickListener(new NavigationMenuClickListener(activity, 17));
                activity.binding.drawerItem18.setOnClickListener(new NavigationMenuClickListener(activity, 18));
                activity.binding.drawerItem19.setOnClickListener(new NavigationMenuClickListener(activity, 19));
                activity.binding.drawerItem20.setOnClickListener(new NavigationMenuClickListener(activity, 20));
                activity.binding.drawerItem0.setOnClickListener(new NavigationMenuClickListener(activity, 0));
                activity.binding.drawerItem1.setOnClickListener(new NavigationMenuClickListener(activity, 1));
                activity.binding.drawerItem2.setOnClickListener(new NavigationMenuClickListener(activity, 2));
                // This is the only drawer view wired through the constructor without an action
                // number.
                activity.binding.navigationMenuItem.setOnClickListener(new NavigationMenuClickListener(activity));
                activity.binding.drawerItem12.setOnClickListener(new NavigationMenuClickListener(activity, 12));
                activity.binding.drawerItem13.setOnClickListener(new NavigationMenuClickListener(activity, 13));
                // Periodicity is in seconds
                if (pollRunnable != null) {
                    activity.handler.removeCallbacks(pollRunnable);
                }
                pollRunnable = new ActivityRunnable(activity, 0);
                // The delay multiplies the period by 1000 to get milliseconds: 30 gives 30000 ms,
                // and 1.5 gives 1500 ms after the long cast. A null user or null period throws
                // NullPointerException here.
                activity.handler.postDelayed(pollRunnable,
                        (long) (activity.user.getPullNotifPeriodicity().doubleValue() * 1000.0));
                return;
            }
        }
    }
}
