/*
 * Requests a secondary card from a card's action sheet through three screens: a name form, a
 * confirmation screen that repeats the name and takes the PIN, then the shared card-setting
 * success screen. Each test starts its own backend and signs in, so the recorded requests start
 * empty. The first test checks the recorded "SECONDARY_CARD" request's equipment and its
 * nameOnCard detail. The second submits an empty name and expects the form to stay, mark the field
 * and send nothing.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.SecondaryCard;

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

/** The card's sheet asks for a secondary card in a holder's name, confirmed with the PIN. */
@RunWith(RobolectricTestRunner.class)
public class SecondaryCardTest {

    static final String CARD = "900100001";

    @Test
    public void aSecondaryCardIsRequestedInTheGivenName() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        waitForScreen(main, R.id.nav_home);

        openFromSheet(main, CARD, "Request secondary card");
        waitForScreen(main, R.id.requestSecondaryCardFragment);
        // The name field is reached through the screen's view binding by its field name
        // "inputField", not by a view id.
        AppDriver.type((android.widget.EditText) AppDriver.field(AppDriver.binding(screen(main)), "inputField"), "Sara Saleh");
        click(root(main), R.id.validation_btn);

        waitForScreen(main, R.id.secondaryCardConfirmationFragment);
        // contains on the list needs one text equal to the whole name, not one that merely
        // includes it.
        assertTrue(texts(root(main)).toString(), texts(root(main)).contains("Sara Saleh"));
        typePin(root(main), AppDriver.PIN);
        click(root(main), R.id.validate_btn);

        waitForScreen(main, R.id.cardSettingSuccessFragment);
        assertEquals("Request secondary card", main.getSupportActionBar().getTitle().toString());
        // Only the first recorded request is read; a fresh backend per test makes it the one just
        // sent.
        CardEndpoints.Request request = CardEndpoints.of(backend).requests("SECONDARY_CARD").get(0);
        assertEquals(CARD, request.equipment);
        assertEquals("Sara Saleh", request.details.get("nameOnCard"));
    }

    @Test
    public void anEmptyNameIsRefusedOnTheForm() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        waitForScreen(main, R.id.nav_home);

        openFromSheet(main, CARD, "Request secondary card");
        waitForScreen(main, R.id.requestSecondaryCardFragment);
        click(root(main), R.id.validation_btn);
        android.widget.EditText name = (android.widget.EditText) AppDriver.field(AppDriver.binding(screen(main)), "inputField");
        // The destination is checked right after the click, with no wait, so a refused form must
        // leave navigation where it was.
        assertEquals(R.id.requestSecondaryCardFragment, nav(main).getCurrentDestination().getId());
        assertEquals("Required field", String.valueOf(name.getError()));
        // The refused name must also keep any request from reaching the backend.
        assertEquals(0, CardEndpoints.of(backend).requests("SECONDARY_CARD").size());
    }
}
