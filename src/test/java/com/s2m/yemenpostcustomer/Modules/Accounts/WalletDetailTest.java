/*
 * Drives the signed-in app from the dashboard's cardTen tile into WalletDetailFragment and checks
 * what that screen shows against the backend's state. Each test starts its own backend, signs in
 * through AppDriver, then reads the screen's binding fields by name. The balance tests depend on
 * AppConfig.showBalance, a static flag that the dashboard's img_show tap affects, so the test that
 * taps it restores the flag before leaving.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.screenText;
import static com.s2m.yemenpostcustomer.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.base.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AccountEndpoints;
import backend.Backend;
import network.AppConfig;

/** The signed-in customer opens the wallet's details: balance, status and the limits the stand-in holds for it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WalletDetailTest {

    /**
     * Set afresh before every test, so one test's changes to the backend state do not reach the
     * next.
     */
    private Backend backend;

    @Before
    public void start() {
        backend = AppDriver.startBackend();
    }

    /** Dashboard "wallet details" → the daily limits of the YER wallet, as the stand-in keeps them for it. */
    @Test
    public void showsWalletDetailsAndLimits() {
        MainActivity main = openDetails();
        // The details screen fills in after navigation, so the test waits for the "Send money"
        // text before reading anything else from the screen.
        waitUntil(() -> screenText(main).contains("Send money"));
        String shown = screenText(main);
        assertTrue(shown, shown.contains("Transfer"));
        assertTrue(shown, shown.contains(AppDriver.PHONE));
        // The limits are read from AccountEndpoints, keyed by wallet id; the first daily limit
        // held for 700100001 must carry a maxAmount of "200000".
        assertTrue(AccountEndpoints.of(backend).walletLimits.containsKey("700100001"));
        assertEquals("200000", AccountEndpoints.of(backend).walletLimits.get("700100001")
                .getAsJsonArray("dailyLimits").get(0).getAsJsonObject().get("maxAmount").getAsString());
        Object details = binding(screen(main));
        // A checked status switch means the details screen shows the wallet as active.
        assertTrue(((android.widget.CompoundButton) field(details, "statusSwitch")).isChecked());
    }

    /** The balance starts hidden; the eye icon shows it, and hides it again. */
    @Test
    public void balanceCanBeHidden() {
        MainActivity main = openDetails();
        Object details = binding(screen(main));
        TextView balance = (TextView) field(details, "balanceText");
        String masked = balance.getText().toString();
        // The masked text is recognised by its asterisks; once revealed, the text must have none
        // and must carry the YER currency.
        assertTrue(masked, masked.contains("*"));
        click((View) field(details, "balanceVisibilityIcon"));
        String shown = balance.getText().toString();
        assertFalse(shown, shown.contains("*"));
        assertTrue(shown, shown.contains("YER"));
        click((View) field(details, "balanceVisibilityIcon"));
        // A second tap must restore exactly the masked text captured before, not merely some text
        // with asterisks.
        assertEquals(masked, balance.getText().toString());
    }

    /** A balance shown on the dashboard shows on the details too; one tap of the eye icon hides it. */
    @Test
    public void balanceShownOnTheDashboardHidesWithOneTap() {
        MainActivity main = AppDriver.signIn();
        try {
            // Tapping img_show reveals balances on the dashboard, and the details screen is
            // expected to start from that choice.
            click(main.findViewById(R.id.img_show));
            click((View) field(binding(screen(main)), "cardTen"));
            waitUntil(() -> screen(main) instanceof WalletDetailFragment);
            Object details = binding(screen(main));
            TextView balance = (TextView) field(details, "balanceText");
            assertFalse(balance.getText().toString(), balance.getText().toString().contains("*"));
            click((View) field(details, "balanceVisibilityIcon"));
            assertTrue(balance.getText().toString(), balance.getText().toString().contains("*"));
        } finally {
            // AppConfig.showBalance is static and outlives this test, so it is reset in a finally
            // block to keep later tests starting with a masked balance even when an assertion
            // above fails.
            AppConfig.showBalance = false;
        }
    }

    /**
     * Waits only for the details fragment to be on screen, not for its data; callers that read
     * loaded text wait for it themselves.
     */
    private static MainActivity openDetails() {
        MainActivity main = AppDriver.signIn();
        click((View) field(binding(screen(main)), "cardTen"));
        waitUntil(() -> screen(main) instanceof WalletDetailFragment);
        return main;
    }
}
