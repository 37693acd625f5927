/*
 * Drives the change-limit flow through the real screens. Each test starts the backend, signs in,
 * waits for the home screen, then opens the card's sheet entry and the settings row that lead to
 * the limit form. The first test carries a changed daily payment amount through the confirmation
 * and PIN screens and then reads the backend's stored limits. The second presses validate with the
 * activation switch left off and checks that the screen stays put and the stored limit does not
 * move.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit;

import static com.s2m.yemenpostcustomer.Modules.CardSetting.CardScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.base.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.CardEndpoints;

/** The card's settings menu changes the card's limits, confirmed with the PIN; they read back changed. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLimitTest {

    static final String CARD = "900100001";

    @Test
    public void theDailyPaymentLimitIsLowered() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        waitForScreen(main, R.id.nav_home);

        openFromSheet(main, CARD, "Card settings");
        waitForScreen(main, R.id.cardSettingFragment);
        click(root(main), R.id.container_change_limit);
        waitForScreen(main, R.id.changeLimitFragment);
        Object form = AppDriver.binding(screen(main));
        android.widget.SeekBar daily = (android.widget.SeekBar) AppDriver.field(form, "seekBarDailyPayment");
        // Progress is read only after the maximum becomes 100000, which the test takes as the sign
        // that the limits have arrived.
        waitUntil("the limits", () -> daily.getMax() == 100000);
        assertEquals(50000, daily.getProgress());
        toggle((View) AppDriver.field(form, "switchActivate"));
        // A progress of 42350 shows as 42300, and 42300 is what the confirmation screen and the
        // backend later hold, so the last 50 is dropped before the amount is shown.
        daily.setProgress(42350);
        assertEquals("42300", ((TextView) AppDriver.field(form, "tvDailyPaymentValue")).getText().toString());
        AppDriver.click((View) AppDriver.field(form, "btnValidate"));

        waitForScreen(main, R.id.changeLimitConfirmationFragment);
        assertTrue(((TextView) root(main).findViewById(R.id.daily_payment_amount)).getText().toString().startsWith("42300"));
        // The withdrawal limit was not touched and keeps its 30000.
        assertTrue(((TextView) root(main).findViewById(R.id.daily_withdrawal_amount)).getText().toString().startsWith("30000"));
        typePin(root(main), AppDriver.PIN);
        AppDriver.click((View) AppDriver.field(AppDriver.binding(screen(main)), "confirmButton"));
        waitForScreen(main, R.id.cardSettingSuccessFragment);
        assertEquals("Change limit", main.getSupportActionBar().getTitle().toString());
        assertEquals(42300, CardEndpoints.of(backend).limits(backend.state.equipment(CARD)).get(0).payment);
        assertEquals(30000, CardEndpoints.of(backend).limits(backend.state.equipment(CARD)).get(0).withdrawal);
    }

    @Test
    public void withTheSwitchOffNothingIsSent() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        waitForScreen(main, R.id.nav_home);

        openFromSheet(main, CARD, "Card settings");
        waitForScreen(main, R.id.cardSettingFragment);
        click(root(main), R.id.container_change_limit);
        waitForScreen(main, R.id.changeLimitFragment);
        AppDriver.click((View) AppDriver.field(AppDriver.binding(screen(main)), "btnValidate"));
        assertEquals("Activate switch", latestToast());
        // With the switch off the toast is the only answer: there is no navigation, and the stored
        // payment limit stays 50000.
        assertEquals(R.id.changeLimitFragment, nav(main).getCurrentDestination().getId());
        assertEquals(50000, CardEndpoints.of(backend).limits(backend.state.equipment(CARD)).get(0).payment);
    }
}
