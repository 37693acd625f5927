package com.s2m.yemenpostcustomer.Modules.Accounts;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.screenText;
import static com.s2m.yemenpostcustomer.AppDriver.type;
import static com.s2m.yemenpostcustomer.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.ActionAccountSuccessFragment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardScreens;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** The signed-in customer deactivates a wallet from its dashboard sheet, confirming with the PIN. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WalletStatusTest {

    private Backend backend;

    @Before
    public void start() {
        backend = AppDriver.startBackend();
    }

    /** Sheet of the USD wallet → "deactivate" → PIN → the wallet is inactive at the stand-in and the app says so. */
    @Test
    public void deactivateWalletWithPin() {
        MainActivity main = AppDriver.signIn();
        Object dialog = openSheetEntry(main, R.string.deactivate_wallet);
        pin(dialog, AppDriver.PIN);
        click((View) field(dialog, "submitButton"));
        waitUntil(() -> screen(main) instanceof ActionAccountSuccessFragment);

        assertEquals(0, backend.state.equipment("700100002").status);
        assertEquals(1, backend.state.equipment("700100001").status);
        String shown = screenText(main);
        assertTrue(shown, shown.contains(main.getString(R.string.account_deactivated)));
    }

    /** A wrong PIN: the stand-in refuses, the app shows its message and the wallet stays active. */
    @Test
    public void wrongPinIsRefused() {
        MainActivity main = AppDriver.signIn();
        Object dialog = openSheetEntry(main, R.string.deactivate_wallet);
        pin(dialog, "9999");
        click((View) field(dialog, "submitButton"));
        waitUntil(() -> main.navController.getCurrentDestination().getId() == R.id.errorFragment);
        String message = String.join("\n", AppDriver.texts(errorScreen(main).getView()));
        assertTrue(message, message.contains("Wrong PIN"));

        assertEquals(1, backend.state.equipment("700100002").status);
    }

    /** Activating the USD wallet activates it alone: the inactive YER wallet stays inactive in the app. */
    @Test
    public void activatingOneWalletLeavesTheOtherInactive() {
        backend.state.equipment("700100001").status = 0;
        backend.state.equipment("700100002").status = 0;
        MainActivity main = AppDriver.signIn();
        Object dialog = openSheetEntry(main, R.string.activate_wallet);
        pin(dialog, AppDriver.PIN);
        click((View) field(dialog, "submitButton"));
        waitUntil(() -> screen(main) instanceof ActionAccountSuccessFragment);

        assertEquals(1, backend.state.equipment("700100002").status);
        assertEquals(0, localStatus(main, "700100001"));
    }

    /** With the USD wallet inactive, its page greys the services; back on the active YER wallet they are usable again. */
    @Test
    public void servicesComeBackOnAnActiveWallet() {
        backend.state.equipment("700100002").status = 0;
        MainActivity main = AppDriver.signIn();
        Object dashboard = binding(screen(main));
        ViewPager2 pager = (ViewPager2) field(dashboard, "viewPager");
        waitUntil(() -> pager.getAdapter().getItemCount() == 3);
        pager.setCurrentItem(1, false);
        AppDriver.idle();
        assertFalse(((View) field(dashboard, "cardNine")).isEnabled());
        pager.setCurrentItem(0, false);
        AppDriver.idle();
        assertTrue(((View) field(dashboard, "cardNine")).isEnabled());
    }

    /** The status the app keeps for the equipment in its signed-in user. */
    static int localStatus(MainActivity main, String id) {
        for (Equipment equipment : main.user.getEquipmentList()) {
            if (equipment.getId().equals(id)) {
                return equipment.getStatus();
            }
        }
        throw new AssertionError("the app holds no " + id);
    }

    /** The binding of the PIN dialog the sheet's entry opens. */
    private static Object openSheetEntry(MainActivity main, int entry) {
        CardScreens.openFromSheet(main, "700100002", main.getString(entry));
        Fragment dashboard = screen(main);
        waitUntil(() -> dashboard.getChildFragmentManager().findFragmentByTag("dialog_fragment") != null);
        return AppDriver.binding(dashboard.getChildFragmentManager().findFragmentByTag("dialog_fragment"));
    }

    /** The error screen the app opened over the dashboard. */
    static Fragment errorScreen(MainActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ErrorFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no error screen");
    }

    static void pin(Object dialog, String digits) {
        Object pinView = field(dialog, "pinViewBinding");
        String[] fields = {"firstField", "secondField", "thirdField", "fourthField"};
        for (int i = 0; i < 4; i++) {
            type((EditText) field(pinView, fields[i]), digits.substring(i, i + 1));
        }
    }
}
