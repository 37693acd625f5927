/*
 * Runs the signed-in screen: a navigation drawer, a toolbar with an alerts badge, and collapsible
 * product, transaction and service sections. onCreate binds the layout and marks nav_home as the
 * only top-level destination. It reads the saved language, obtains MainViewModel from the
 * activity's store, and starts loading the user. It also starts two session clocks: a warning
 * header shortly before the timeout, and an idle timer that sends the user to OffLineActivity.
 * updateServiceVisibility and showSection decide which service entries are shown or enabled, using
 * the user's service codes, default account and currency, and first equipment status. The static
 * idleTimer is restarted on every input and cancelled, together with both handlers and the view
 * model, in onDestroy.
 */
package com.s2m.yemenpostcustomer.base;

import provider.ViewModelResolver;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.binding.DrawerBinding;
import ui.MainViewModel;

import com.google.android.material.navigation.NavigationView;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.ActivityLogs.ui.FragmentObserver;
import com.s2m.yemenpostcustomer.Modules.Accounts.ClickRouter;
import com.s2m.yemenpostcustomer.Modules.Profile.ui.FingerPrint.FingerPrintServiceFragment;
import com.s2m.yemenpostcustomer.database.Repository.UserRepository;
import com.s2m.yemenpostcustomer.utils.AppController;

import androidx.lifecycle.viewmodel.CreationExtras;

import helpers.JsonUtils;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.HashSet;

import androidx.navigation.NavController;

import network.AppConfig;
import network.CallExecutor;
import network.HeaderFragment;

import drawables.EquipmentBackgrounds;

import controller.ThemeController;

import databinding.DataBindingInflater;

/**
 * Every screen entry point reads the user field. It is not assigned in this class, so it stays
 * null until set from outside; the null check in onCreate covers that case.
 */
public class MainActivity extends BaseActivity {

    public AppBarConfiguration appBarConfiguration;
    public DrawerBinding binding;
    public User user;
    /**
     * The alerts badge shows Math.min(cartCount, 99) and is hidden when the count is 0.
     */
    public int cartCount = 0;
    public NavController navController;
    public final Handler timeoutHandler = new Handler();
    public TextView cartBadge;
    public MainViewModel viewModel;
    /**
     * Static, so it is shared by all instances of this activity. onDestroy cancels it and sets it
     * back to null, and onUserInteraction then leaves it alone.
     */
    public static CountDownTimer idleTimer;
    public final Handler handler = new Handler();
    /**
     * "ar" until onCreate reads the saved choice. showSection uses it to put the header icons on
     * the left for Arabic and on the right for any other language.
     */
    public String language = "ar";
    public Equipment selectedEquipment;
    // The equipment shown on the dashboard pager; the service screens read it.
    public Equipment equipment;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataBinderMapperImpl mapper = DataBindingInflater.mapper;
        setContentView(R.layout.activity_main);

        // Binds to the layout already placed by setContentView: the first child (index 0) of the
        // window's content view.
        binding = (DrawerBinding) DataBindingInflater.bindToAddedViews(
                (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0, R.layout.activity_main);

        setSupportActionBar(findViewById(R.id.toolbar));

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);

        int[] mAppBarConfiguration = {
                R.id.nav_home,
        };
        // With nav_home as the only top-level destination, the toolbar shows the drawer toggle
        // there and an Up arrow on every other destination.
        HashSet<Integer> topLevelDestinations = new HashSet<>();
        topLevelDestinations.add(mAppBarConfiguration[0]);
        appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations).setOpenableLayout(drawerLayout).build();

        SharedPreferences pref = getSharedPreferences("languge", MODE_PRIVATE);
        // The preference file and key names are used as spelled. When nothing is stored, the
        // language falls back to "ar".
        language = pref.getString("key_languge", "ar");

        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = outlined.Statements.creationExtras(this, viewModelStore, "store", factory,
                "factory");
        ViewModelResolver resolver = outlined.Statements.createProvider(extras, "defaultCreationExtras", viewModelStore,
                factory, extras);
        // Builds the same key ViewModelProvider uses for its default lookup, so repeated lookups
        // in this activity's store return one shared MainViewModel instance.
        KClass modelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        String qualifiedName = JsonUtils.getCanonicalName(modelClass);
        // getCanonicalName is null for local and anonymous classes, and such classes cannot be
        // keyed, so this fails fast.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        MainViewModel mainViewModel = (MainViewModel) resolver.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        viewModel = mainViewModel;
        UserRepository.loadUserFromDatabase(new ThemeController(mainViewModel, 4));
        viewModel.userData.observe(this, new FragmentObserver(this, 12));
        // Fires 60 s before the session timeout, which is in seconds. With a timeout of 300 it
        // runs after 240000 ms and passes 60. With a timeout of 60 or less the delay is zero or
        // negative, so it runs at once, and the check inside skips a timeout of 0 or less.
        timeoutHandler.postDelayed(() -> {
            if (AppConfig.sessionTimeout > 0) {
                // The warning gets at most 60 seconds. A timeout of 45 runs at once and passes 45,
                // while a timeout of 300 passes 60.
                showHeaderFragment(5, (int) Math.min(60L, AppConfig.sessionTimeout));
            }
        }, (AppConfig.sessionTimeout - 60L) * 1000L);
        // The idle timer runs out with the session: back to the sign-in screens, which show the
        // session-expired error for the "nav" extra. onUserInteraction restarts it.
        idleTimer = new CountDownTimer(AppConfig.sessionTimeout * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Intent intent = new Intent(MainActivity.this, OffLineActivity.class);
                // OffLineActivity only checks that "nav" is non-empty, then shows the
                // session_expired message in an ErrorFragment.
                intent.putExtra("nav", "session");
                startActivity(intent);
                // finish removes this screen, so back from the sign-in screens does not return to
                // the expired session.
                finish();
            }
        }.start();

        // onCreate already runs on the UI thread, so runOnUiThread runs this task at once, before
        // the rest of onCreate.
        runOnUiThread(new NavigationSetupTask(this, 7));

        // Offers fingerprint setup only when the device supports biometrics, they are not enabled
        // yet, and "ASK_ME_AGAIN" is true; it counts as true when never stored.
        if (CallExecutor.isBiometricAvailable() && !CallExecutor.isBiometricEnabled()
                && AppController.getInstance().getSharedPreferences("TOUCH_ID_CONFIG_PREF", MODE_PRIVATE)
                        .getBoolean("ASK_ME_AGAIN", true)) {
            showFragment(new FingerPrintServiceFragment());
        }

        // Both entries start hidden and are shown only for a user with a non-empty default account
        // and currency. updateServiceVisibility applies the same rule later.
        binding.serviceS00T10Layout.setVisibility(View.GONE);
        binding.serviceS00D11Layout.setVisibility(View.GONE);

        if (user != null) {
            if (user.getDefaultAccount() != null && !user.getDefaultAccount().isEmpty() && user.getDefaultCurrency() != null && !user.getDefaultCurrency().isEmpty()) {
                binding.serviceS00T10Layout.setVisibility(View.VISIBLE);
                binding.serviceS00D11Layout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        MenuItem menuItem = menu.findItem(R.id.action_alerts);
        View actionView = menuItem.getActionView();
        View cartBadgeView = actionView.findViewById(R.id.cart_badge);
        cartBadge = (TextView) cartBadgeView;
        if (cartBadge != null) {
            // Visibility is changed only when it differs from the current one. A count of 150, for
            // example, shows "99".
            if (cartCount == 0) {
                if (cartBadge.getVisibility() != View.GONE) {
                    cartBadge.setVisibility(View.GONE);
                }
            } else {
                cartBadge.setText(String.valueOf(Math.min(cartCount, 99)));
                if (cartBadge.getVisibility() != View.VISIBLE) {
                    cartBadge.setVisibility(View.VISIBLE);
                }
            }
        }

        // A custom action view takes the clicks itself instead of the menu, so a listener that
        // knows the menu item is set on it.
        actionView.setOnClickListener(new ClickRouter(this, menuItem, 15));
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_alerts) {

            // After navigating to the alerts screen, the item is still passed to super, which
            // returns the result.
            navController.navigate(R.id.alertsFragment, null, null);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        // Reset the idle timer every time the user performs any input
        if (idleTimer != null) {
            idleTimer.cancel();
            idleTimer.start();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UserRepository.removeUserToDatabase();
        // Removing every pending callback stops the delayed timeout warning from running after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        timeoutHandler.removeCallbacksAndMessages(null);
        if (idleTimer != null) {
            idleTimer.cancel();
            idleTimer = null;
        }
        viewModel.release();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Applied on every resume, so the keyboard stays hidden when returning to this screen.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Looks the controller up from the nav host fragment instead of using the navController
        // field.
        NavController navController = JsonUtils.findNavController(this, R.id.nav_host_fragment);

        return EquipmentBackgrounds.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp();
    }

    /**
     * Enables all eight service entries, then disables all of them when the first equipment's
     * status is not 1. It then shows or hides each entry by the user's service codes. This needs
     * user set and a non-empty equipment list, because the status part runs outside the try.
     */
    public final void updateServiceVisibility() {

        setButtonEnabled(binding.serviceS0002Layout, true);
        setButtonEnabled(binding.serviceS0003Layout, true);
        setButtonEnabled(binding.serviceS0004Layout, true);
        setButtonEnabled(binding.billPaymentLayout, true);
        setButtonEnabled(binding.serviceS00D11Layout, true);
        setButtonEnabled(binding.serviceS00T10Layout, true);
        setButtonEnabled(binding.serviceS0005Layout, true);
        setButtonEnabled(binding.serviceS0001Layout, true);


        if (user.getEquipmentList().get(0).getStatus() != 1) {

            setButtonEnabled(binding.serviceS0002Layout, false);
            setButtonEnabled(binding.serviceS0003Layout, false);
            setButtonEnabled(binding.serviceS0004Layout, false);
            setButtonEnabled(binding.billPaymentLayout, false);
            setButtonEnabled(binding.serviceS00T10Layout, false);
            setButtonEnabled(binding.serviceS00D11Layout, false);
            setButtonEnabled(binding.serviceS0005Layout, false);

            setButtonEnabled(binding.serviceS0001Layout, false);

        }

        try {
            if (user.getServices() != null) {

                if (user.getServices().contains("S0002")) {
                    binding.serviceS0002Layout.setVisibility(View.VISIBLE);
                } else {
                    binding.serviceS0002Layout.setVisibility(View.GONE);
                }
                if (user.getServices().contains("S0001")) {
                    binding.serviceS0001Layout.setVisibility(View.VISIBLE);
                } else {
                    binding.serviceS0001Layout.setVisibility(View.GONE);
                }
                if (user.getServices().contains("S0005")) {
                    binding.serviceS0005Layout.setVisibility(View.VISIBLE);
                } else {
                    binding.serviceS0005Layout.setVisibility(View.GONE);
                }
                // S0003's entry is shown when the user has S0003 or S0005.
                if (user.getServices().contains("S0003") || user.getServices().contains("S0005")) {
                    binding.serviceS0003Layout.setVisibility(View.VISIBLE);
                } else {
                    binding.serviceS0003Layout.setVisibility(View.GONE);
                }

                if (user.getServices().contains("S0004")) {
                    binding.serviceS0004Layout.setVisibility(View.VISIBLE);
                } else {
                    binding.serviceS0004Layout.setVisibility(View.GONE);
                }

                if (user.getServices().contains("BillPayment")) {
                    binding.billPaymentLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.billPaymentLayout.setVisibility(View.GONE);
                }
                // S00T10 also needs a non-empty default account and currency. If the services list
                // contains S00T10 but the currency is "", the entry is hidden.
                if (user.getServices().contains("S00T10")) {
                    if (user.getDefaultAccount() != null && !user.getDefaultAccount().isEmpty()) {
                        if (user.getDefaultCurrency() != null && !user.getDefaultCurrency().isEmpty()) {
                            binding.serviceS00T10Layout.setVisibility(View.VISIBLE);
                        } else
                            binding.serviceS00T10Layout.setVisibility(View.GONE);
                    } else
                        binding.serviceS00T10Layout.setVisibility(View.GONE);
                } else
                    binding.serviceS00T10Layout.setVisibility(View.GONE);

                if (user.getServices().contains("S00D11")) {
                    if (user.getDefaultAccount() != null && !user.getDefaultAccount().isEmpty()) {
                        if (user.getDefaultCurrency() != null && !user.getDefaultCurrency().isEmpty()) {
                            binding.serviceS00D11Layout.setVisibility(View.VISIBLE);
                        } else
                            binding.serviceS00D11Layout.setVisibility(View.GONE);
                    } else
                        binding.serviceS00D11Layout.setVisibility(View.GONE);
                } else
                    binding.serviceS00D11Layout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure here is printed, and the entries not yet handled keep their previous
            // visibility.
            e.printStackTrace();
        }

        // Runs after the checks above, so the S0005 entry always ends up hidden, whatever the
        // services list holds.
        binding.serviceS0005Layout.setVisibility(View.GONE);
    }

    /**
     * Expands one of the three sections by name, ignoring case, and collapses the other two. The
     * expanded header gets the minus icon and the collapsed headers get the plus icon. A name
     * other than PRODUCTS, TRANSACTIONS or SERVICES changes nothing.
     */
    public final void showSection(String section) {

        if (section.equalsIgnoreCase("PRODUCTS")) {

            binding.productsLayout.setVisibility(View.VISIBLE);
            binding.transactionsLayout.setVisibility(View.GONE);
            binding.servicesLayout.setVisibility(View.GONE);

            try {
                // The wallet and card rows follow whether the user holds equipment of that type; a
                // failure is printed and leaves both rows as they were.
                if (!user.hasEquipementByType("WALLET")) {
                    binding.walletLayout.setVisibility(View.GONE);
                } else {
                    binding.walletLayout.setVisibility(View.VISIBLE);
                }

                if (!user.hasEquipementByType("CARD")) {
                    binding.cardLayout.setVisibility(View.GONE);
                } else {
                    binding.cardLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Hiding the children of the collapsed sections means that reopening a section has to
            // make its entries visible again, which each branch does.
            for (int i = 0; i < binding.transactionsLayout.getChildCount(); i++) {
                View child = binding.transactionsLayout.getChildAt(i);
                child.setVisibility(View.GONE);
            }

            for (int i = 0; i < binding.servicesLayout.getChildCount(); i++) {
                View child = binding.servicesLayout.getChildAt(i);
                child.setVisibility(View.GONE);
            }

            if (language.equals("ar")) {
                binding.productsHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0);
                binding.servicesHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0);
                binding.transactionsHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0);
            } else {
                binding.productsHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_minus, 0);
                binding.servicesHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add, 0);
                binding.transactionsHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add, 0);
            }


        } else if (section.equalsIgnoreCase("TRANSACTIONS")) {

            binding.productsLayout.setVisibility(View.GONE);
            binding.transactionsLayout.setVisibility(View.VISIBLE);
            binding.servicesLayout.setVisibility(View.GONE);

            try {
                // This branch only ever shows entries, and only those allowed by the services list
                // and the account and currency rule. Entries hidden by an earlier collapse stay
                // hidden unless the user has the service.
                if (user.getServices() != null) {

                    if (user.getServices().contains("S0002"))
                        binding.serviceS0002Layout.setVisibility(View.VISIBLE);

                    if (user.getServices().contains("S0001"))
                        binding.serviceS0001Layout.setVisibility(View.VISIBLE);

                    if (user.getServices().contains("S0003"))
                        binding.serviceS0003Layout.setVisibility(View.VISIBLE);

                    if (user.getServices().contains("S0005"))
                        binding.serviceS0005Layout.setVisibility(View.VISIBLE);

                    if (user.getServices().contains("S0005"))
                        binding.serviceS0003Layout.setVisibility(View.VISIBLE);

                    if (user.getServices().contains("S0004"))
                        binding.serviceS0004Layout.setVisibility(View.VISIBLE);

                    if (user.getServices().contains("BillPayment"))
                        binding.billPaymentLayout.setVisibility(View.VISIBLE);

                    if (user.getServices().contains("S00T10")) {
                        if (user.getDefaultAccount() != null && !user.getDefaultAccount().isEmpty()) {
                            if (user.getDefaultCurrency() != null && !user.getDefaultCurrency().isEmpty()) {
                                binding.serviceS00T10Layout.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    if (user.getServices().contains("S00D11")) {
                        if (user.getDefaultAccount() != null && !user.getDefaultAccount().isEmpty()) {
                            if (user.getDefaultCurrency() != null && !user.getDefaultCurrency().isEmpty()) {
                                binding.serviceS00D11Layout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // As in updateServiceVisibility, S0005 stays hidden after the checks above.
            binding.serviceS0005Layout.setVisibility(View.GONE);
            for (int i = 0; i < binding.productsLayout.getChildCount(); i++) {
                View child = binding.productsLayout.getChildAt(i);
                child.setVisibility(View.GONE);
                binding.cardLayout.setVisibility(View.GONE);
            }

            for (int i = 0; i < binding.servicesLayout.getChildCount(); i++) {
                View child = binding.servicesLayout.getChildAt(i);
                child.setVisibility(View.GONE);
            }

            if (language.equals("ar")) {
                binding.productsHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0);
                binding.servicesHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0);
                binding.transactionsHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0);
            } else {
                binding.productsHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add, 0);
                binding.servicesHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add, 0);
                binding.transactionsHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_minus, 0);
            }

        } else if (section.equalsIgnoreCase("SERVICES")) {

            binding.productsLayout.setVisibility(View.GONE);
            binding.transactionsLayout.setVisibility(View.GONE);
            binding.servicesLayout.setVisibility(View.VISIBLE);

            // The services section shows every child, with no filter by the user's service codes.
            for (int i = 0; i < binding.servicesLayout.getChildCount(); i++) {
                View child = binding.servicesLayout.getChildAt(i);
                child.setVisibility(View.VISIBLE);
            }

            for (int i = 0; i < binding.productsLayout.getChildCount(); i++) {
                View child = binding.productsLayout.getChildAt(i);
                child.setVisibility(View.GONE);
            }

            for (int i = 0; i < binding.transactionsLayout.getChildCount(); i++) {
                View child = binding.transactionsLayout.getChildAt(i);
                child.setVisibility(View.GONE);
            }

            if (language.equals("ar")) {
                binding.productsHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0);
                binding.servicesHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0);
                binding.transactionsHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0);
            } else {
                binding.productsHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add, 0);
                binding.servicesHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_minus, 0);
                binding.transactionsHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add, 0);
            }
        }
    }

    @Override
    public final Resources.Theme getTheme() {
        // Each call applies the theme chosen by EquipmentBackgrounds for this activity on top of
        // the base theme.
        Resources.Theme theme = super.getTheme();
        int selectedTheme = EquipmentBackgrounds.getSelectedTheme(this);
        EquipmentBackgrounds.applyTheme(theme, selectedTheme);
        return theme;
    }

    public final void openOfflineActivity() {
        // No "nav" extra is set, so OffLineActivity shows no session-expired error.
        Intent intent = new Intent(this, OffLineActivity.class);
        startActivity(intent);
        finish();
    }

    public final void showFragment(DialogFragment dialog) {
        // A dialog that is already added is not shown twice, and a failure in show is printed
        // instead of thrown.
        if (!dialog.isAdded()) {
            try {
                dialog.show(getSupportFragmentManager(), dialog.getTag());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces whatever fragment sits in header_layout. commitAllowingStateLoss keeps a late call,
     * such as the delayed timeout warning, from throwing after the state has been saved.
     */
    public final void showHeaderFragment(int type, int remainingTime) {
        HeaderFragment headerFragment = new HeaderFragment();
        headerFragment.remainingTime = remainingTime;
        headerFragment.type = type;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.header_layout, headerFragment, HeaderFragment.class.getName());
        ft.commitAllowingStateLoss();
    }

    public final void setButtonEnabled(LinearLayout layout, boolean enabled) {
        // Enabled entries take the accent color and disabled ones take gray, so the background
        // shows the state.
        if (enabled) {
            layout.setEnabled(true);
            layout.setBackgroundColor(getColor(R.color.colorAccent));
        } else {
            layout.setEnabled(false);
            layout.setBackgroundColor(getColor(R.color.colorGray));
        }
    }

    @Override
    public final void onBackPressed() {
        // With a null name and POP_BACK_STACK_INCLUSIVE, every entry on the back stack is popped
        // at once, not just the top one.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else {
            FragmentManager fm = getSupportFragmentManager();
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

}
