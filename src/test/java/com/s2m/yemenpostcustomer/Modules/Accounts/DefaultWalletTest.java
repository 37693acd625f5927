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

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.ActionAccountSuccessFragment;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.DefaultAccountOtp;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardScreens;
import com.s2m.yemenpostcustomer.base.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;
import backend.State;

/**
 * The signed-in customer makes the USD wallet the default one, from its details, confirming with the code
 * the stand-in sends by SMS. (The details screen hides the row of the default switch, see WalletDetailFragment.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DefaultWalletTest {

    private Backend backend;

    @Before
    public void start() {
        backend = AppDriver.startBackend();
    }

    /** Details of the USD wallet → default switch → yes → the SMS code → the USD wallet is the only default one. */
    @Test
    public void makeUsdWalletDefault() {
        MainActivity main = AppDriver.signIn();
        Object otp = askCode(main);
        code(otp, backend.state.customer(AppDriver.PHONE).otp);
        click((View) field(otp, "validateButton"));
        waitUntil(() -> screen(main) instanceof ActionAccountSuccessFragment);

        assertTrue(backend.state.equipment("700100002").isDefault);
        assertFalse(backend.state.equipment("700100001").isDefault);
        assertEquals("700100002", backend.state.customer(AppDriver.PHONE).defaultAccount);
    }

    /** Asking to make the USD wallet the default leaves the inactive YER wallet inactive in the app. */
    @Test
    public void anInactiveWalletStaysInactive() {
        backend.state.equipment("700100001").status = 0;
        MainActivity main = AppDriver.signIn();
        askCode(main);
        assertEquals(0, WalletStatusTest.localStatus(main, "700100001"));
    }

    /** A wrong code: the stand-in refuses, the app shows its message and the default wallet stays. */
    @Test
    public void wrongCodeIsRefused() {
        MainActivity main = AppDriver.signIn();
        Object otp = askCode(main);
        String sent = backend.state.customer(AppDriver.PHONE).otp;
        code(otp, sent.equals("000000") ? "111111" : "000000");
        click((View) field(otp, "validateButton"));
        waitUntil(() -> main.navController.getCurrentDestination().getId() == R.id.errorFragment);

        String message = String.join("\n", AppDriver.texts(WalletStatusTest.errorScreen(main).getView()));
        assertTrue(message, message.contains("Wrong code"));
        assertTrue(backend.state.equipment("700100001").isDefault);
        assertFalse(backend.state.equipment("700100002").isDefault);
    }

    /** From the dashboard to the code screen: the binding of DefaultAccountOtp, once the stand-in has sent the code. */
    private Object askCode(MainActivity main) {
        CardScreens.showProduct(main, "700100002");
        click((View) field(binding(screen(main)), "cardTen"));
        waitUntil(() -> screen(main) instanceof WalletDetailFragment);
        Fragment details = screen(main);
        // a switch has no click listener: tapping it flips it, which its change listener acts on
        ((View) field(binding(details), "defaultSwitch")).performClick();
        AppDriver.idle();
        waitUntil(() -> details.getChildFragmentManager().findFragmentByTag("dialog_fragment") != null);
        Object confirm = binding(details.getChildFragmentManager().findFragmentByTag("dialog_fragment"));
        assertTrue(screenText(main), String.valueOf(((android.widget.TextView) field(confirm, "messageText")).getText()).contains("700100002"));
        click((View) field(confirm, "yesButton"));
        waitUntil(() -> main.navController.getCurrentDestination().getId() == R.id.defaultAccountOtp);
        State.Customer customer = backend.state.customer(AppDriver.PHONE);
        assertTrue(customer.otp != null);
        return binding(fragment(main, DefaultAccountOtp.class));
    }

    static Fragment fragment(MainActivity main, Class<?> type) {
        AppDriver.idle();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    static void code(Object otp, String digits) {
        Object fields = field(otp, "pinFields");
        for (int i = 0; i < 6; i++) {
            type((EditText) field(fields, "pinDigit" + (i + 1)), digits.substring(i, i + 1));
        }
    }
}
