/*
 * Drives the signed-in app from a card's action sheet to the card-PIN request screen and checks
 * the outcome in the backend that AppDriver starts. Each test starts its own backend, signs in and
 * waits for the home destination before opening the sheet. It also waits for each later
 * destination before touching that screen. The first test types the PIN, confirms and reads the
 * backend's recorded "PIN" requests; the second confirms with no PIN and expects a toast and no
 * recorded request.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting;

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

/** The card's sheet asks for a new card PIN mailer, confirmed with the PIN. */
@RunWith(RobolectricTestRunner.class)
public class RequestCardPinTest {

    /**
     * Card whose sheet is opened; the first test expects the backend to record it as the request's
     * equipment.
     */
    static final String CARD = "900100001";

    @Test
    public void aPinMailerIsRequested() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        waitForScreen(main, R.id.nav_home);

        openFromSheet(main, CARD, "Request card pin");
        waitForScreen(main, R.id.requestCardPinFragment);
        // Passes when any visible text contains "**"; the full text list is the failure message,
        // so a miss shows what the screen held.
        assertTrue(texts(root(main)).toString(), texts(root(main)).stream().anyMatch(t -> t.contains("**")));
        typePin(root(main), AppDriver.PIN);
        click(root(main), R.id.btn_confirm);

        waitForScreen(main, R.id.cardSettingSuccessFragment);
        assertEquals("Request card pin", main.getSupportActionBar().getTitle().toString());
        // get(0) throws instead of failing the assertion when no PIN request was recorded.
        assertEquals(CARD, CardEndpoints.of(backend).requests("PIN").get(0).equipment);
    }

    @Test
    public void withoutThePinNothingIsSent() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        waitForScreen(main, R.id.nav_home);

        openFromSheet(main, CARD, "Request card pin");
        waitForScreen(main, R.id.requestCardPinFragment);
        click(root(main), R.id.btn_confirm);
        assertEquals("Fill in the required fields", latestToast());
        // Zero recorded requests shows that the empty-PIN check stops the flow before anything
        // reaches the backend.
        assertEquals(0, CardEndpoints.of(backend).requests("PIN").size());
    }
}
