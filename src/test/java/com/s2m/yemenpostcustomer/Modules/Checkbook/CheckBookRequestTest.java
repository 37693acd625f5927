/*
 * Orders a cheque-book from the bank account's sheet on the dashboard and checks what the backend
 * records. The order passes three destinations in turn: the checkbook form, a validation screen
 * that repeats the count and account and takes the PIN, then the card-setting success screen. Form
 * controls are reached through the screen's view binding by field name. The second test leaves the
 * form at its defaults, types a PIN the backend refuses and expects the error screen with its
 * message and no recorded order.
 */
package com.s2m.yemenpostcustomer.Modules.Checkbook;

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

/** The bank account's sheet on the dashboard orders a cheque-book, confirmed with the PIN. */
@RunWith(RobolectricTestRunner.class)
public class CheckBookRequestTest {

    /**
     * Account whose sheet is opened; expected on the validation screen and back as the order's
     * equipment.
     */
    static final String ACCOUNT = "100200300";

    @Test
    public void aChequeBookIsOrderedForTheAccount() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        waitForScreen(main, R.id.nav_home);

        openBankAccountSheet(main, ACCOUNT, "Cheque book");
        waitForScreen(main, R.id.nav_checkbook);
        // Spinner index 1 is the choice the later assertions expect to show, and to be sent, as
        // "50".
        Object form = AppDriver.binding(screen(main));
        ((android.widget.Spinner) AppDriver.field(form, "sheetsSpinner")).setSelection(1);
        // Toggled once, so crossed is expected as "1"; the test never touches a non-transferable
        // control, so that detail stays "0".
        toggle((View) AppDriver.field(form, "crossedSwitch"));
        AppDriver.click((View) AppDriver.field(form, "validateCheckbookBtn"));

        waitForScreen(main, R.id.nav_checkbook_validation);
        assertTrue(texts(root(main)).toString(), texts(root(main)).contains("50"));
        assertTrue(texts(root(main)).contains(ACCOUNT));
        typePin(root(main), AppDriver.PIN);
        click(root(main), R.id.validate_btn);

        waitForScreen(main, R.id.cardSettingSuccessFragment);
        assertEquals("Cheque book", main.getSupportActionBar().getTitle().toString());
        CardEndpoints.Request request = CardEndpoints.of(backend).requests("CHEQUE_BOOK").get(0);
        assertEquals(ACCOUNT, request.equipment);
        assertEquals("50", request.details.get("number"));
        // The test sets no attachment control, so the expected "1" comes from the form as it
        // opens.
        assertEquals("1", request.details.get("attachment"));
        assertEquals("1", request.details.get("crossed"));
        assertEquals("0", request.details.get("nonTransferable"));
    }

    @Test
    public void aWrongPinOrdersNothingAndShowsTheMessage() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        waitForScreen(main, R.id.nav_home);

        openBankAccountSheet(main, ACCOUNT, "Cheque book");
        waitForScreen(main, R.id.nav_checkbook);
        AppDriver.click((View) AppDriver.field(AppDriver.binding(screen(main)), "validateCheckbookBtn"));
        waitForScreen(main, R.id.nav_checkbook_validation);
        // A PIN the backend is expected to refuse with the "Wrong PIN" message.
        typePin(root(main), "9999");
        click(root(main), R.id.validate_btn);

        waitForScreen(main, R.id.errorFragment);
        assertTrue(errorTexts().toString(), errorTexts().contains("Wrong PIN"));
        // The refusal must leave the backend's CHEQUE_BOOK list empty.
        assertEquals(0, CardEndpoints.of(backend).requests("CHEQUE_BOOK").size());
    }
}
