/*
 * Opens the replacement screen from the card's sheet and checks its reasons and shown texts before
 * confirming with the PIN. A confirmed request ends on the success screen and leaves a REPLACEMENT
 * request for the card in the backend, with the card's status changed. Confirming without the PIN
 * gives a toast and leaves both untouched.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ReplaceCard;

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

/** The card's sheet asks for a replacement card, with a reason and the PIN. */
@RunWith(RobolectricTestRunner.class)
public class ReplaceCardTest {

    static final String CARD = "900100001";

    @Test
    public void theCardIsReplaced() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        waitForScreen(main, R.id.nav_home);

        openFromSheet(main, CARD, "Replace card");
        waitForScreen(main, R.id.replaceCardFragment);
        android.widget.Spinner reasons = (android.widget.Spinner) root(main).findViewById(R.id.reason_spinner);
        // Four entries in the adapter mark that the reason list has loaded.
        waitUntil("the reasons", () -> reasons.getAdapter() != null && reasons.getAdapter().getCount() == 4);
        assertTrue(texts(root(main)).toString(), shows(root(main), "Damaged card"));
        // Some shown text must contain **; the failure message lists every text.
        assertTrue(texts(root(main)).toString(), texts(root(main)).stream().anyMatch(t -> t.contains("**")));
        typePin(root(main), AppDriver.PIN);
        click(root(main), R.id.btn_confirm);

        waitForScreen(main, R.id.cardSettingSuccessFragment);
        assertEquals("Replace card", main.getSupportActionBar().getTitle().toString());
        // The card's status moves from 1, the value the second test sees untouched, to 3.
        assertEquals(3, backend.state.equipment(CARD).status);
        assertEquals(CARD, CardEndpoints.of(backend).requests("REPLACEMENT").get(0).equipment);
    }

    @Test
    public void withoutThePinNothingIsSent() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        waitForScreen(main, R.id.nav_home);

        openFromSheet(main, CARD, "Replace card");
        waitForScreen(main, R.id.replaceCardFragment);
        click(root(main), R.id.btn_confirm);
        // The toast is the only answer: the status stays 1 and no REPLACEMENT request is stored.
        assertEquals("Fill in the required fields", latestToast());
        assertEquals(1, backend.state.equipment(CARD).status);
        assertEquals(0, CardEndpoints.of(backend).requests("REPLACEMENT").size());
    }
}
