/*
 * Sends money to a receiver outside the app through four drawer screens: the receiver form, a
 * recap where the secret code is typed twice, the PIN screen and the receipt. Each test starts its
 * own backend and signs in. openForm opens the form from the drawerItem18 entry and returns its
 * binding, and submitForm fills it with one amount and fixed receiver data. The tests then read
 * the backend state's transactions and the wallet balance. Other tests cover an amount of 0
 * followed by a valid one, and an empty name stopped on the form.
 */
package com.s2m.yemenpostcustomer.Modules.ExternalSendMoney;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.screenText;
import static com.s2m.yemenpostcustomer.AppDriver.type;
import static com.s2m.yemenpostcustomer.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.ui.ExternalSendMoney1Fragment;
import com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.ui.ExternalSendMoney2Fragment;
import com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.ui.ExternalSendMoney3Fragment;
import com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.ui.ExternalSendMoney4Fragment;
import com.s2m.yemenpostcustomer.Modules.QrCodePayment.MerchantPaymentTest;
import com.s2m.yemenpostcustomer.base.MainActivity;

import backend.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * External send money from the drawer. Receiver details, the fee, the secret code, the PIN
 * and the receipt; the stand-in debits the wallet and holds the money for the receiver outside.
 */
@RunWith(RobolectricTestRunner.class)
public class ExternalSendMoneyTest {

    /**
     * Sending wallet, holding 50000 at the start as the balance check below assumes.
     */
    static final String WALLET = "700100001";

    @Before
    public void start() {
        AppDriver.startBackend();
    }

    /**
     * Types one character into each of the four digit fields by field name, so digits needs at
     * least four characters.
     */
    static void typeDigits(Object pinView, String digits) {
        String[] fields = {"digit1", "digit2", "digit3", "digit4"};
        for (int i = 0; i < 4; i++) {
            type((EditText) field(pinView, fields[i]), digits.substring(i, i + 1));
        }
    }

    static Object openForm(MainActivity main) {
        click(main.binding.drawerItem18);
        // Checked right after the click with no wait, so the drawer has to navigate synchronously.
        assertTrue(screen(main) instanceof ExternalSendMoney1Fragment);
        return binding(screen(main));
    }

    /** Fills the receiver's details with the given amount and submits them. */
    static void submitForm(Object form, String amount) {
        // Values go into fields by their binding names as they stand; the name goes into
        // secondInput, which the empty-name test leaves blank.
        type((EditText) field(form, "firstInput"), amount);
        type((EditText) field(form, "secondInput"), "Salem Badr");
        type((EditText) field(form, "fromInput"), "99887766");
        type((EditText) field(form, "memoInput"), "733445566");
        type((EditText) field(form, "toInput"), "Rent");
        click((View) field(form, "submitButton"));
    }

    @Test
    public void sendsMoneyToAReceiverOutside() {
        MainActivity main = AppDriver.signIn();
        Object form = openForm(main);
        submitForm(form, "4000");
        waitUntil(() -> screen(main) instanceof ExternalSendMoney2Fragment);

        Object recap = binding(screen(main));
        assertTrue(screenText(main), screenText(main).contains("Salem Badr"));
        // Passes when any visible text contains "200".
        assertTrue(screenText(main).contains("200"));
        // The same code goes into both digit views, so the two entries match.
        typeDigits(field(recap, "secretBinding"), "2468");
        typeDigits(field(recap, "otpView"), "2468");
        click((View) field(recap, "submitBtn"));
        // No wait here: the PIN screen must show as soon as submitBtn is clicked.
        assertTrue(screen(main) instanceof ExternalSendMoney3Fragment);

        Object pin = binding(screen(main));
        typeDigits(field(pin, "pinView"), AppDriver.PIN);
        click((View) field(pin, "validateBtn"));
        waitUntil(() -> screen(main) instanceof ExternalSendMoney4Fragment);

        State state = AppDriver.backend.state;
        // The last transaction in the state is the one this test made, since the backend is new.
        State.Transaction last = state.transactions.get(state.transactions.size() - 1);
        assertEquals("EXTERNAL_SEND_MONEY", last.transactionType);
        assertEquals(WALLET, last.from);
        // to is null, so the money leaves the wallet without reaching any account held in the
        // state.
        assertNull(last.to);
        assertEquals(4000.0, last.amount, 0.001);
        // Both the amount and the fee leave the wallet; with a fee of 200, 50000 - 4000 - 200 =
        // 45800.
        assertEquals(50000.0 - 4000.0 - last.fee, state.equipment(WALLET).balance, 0.001);

        Object receipt = binding(screen(main));
        // The receipt's reference field must equal the backend's reference exactly.
        assertEquals(last.reference, ((TextView) field(receipt, "cardlessReference")).getText().toString());
        assertTrue(screenText(main).contains(last.reference));
    }

    @Test
    public void aRefusedFeeThenAValidAmountReachesThePinScreen() {
        MainActivity main = AppDriver.signIn();
        Object form = openForm(main);
        // An amount of 0 is expected to lead to the error destination.
        submitForm(form, "0");
        waitUntil(() -> main.navController.getCurrentDestination().getId() == R.id.errorFragment);
        // Popping the error returns to the form, whose binding is reused below.
        main.navController.popBackStack();

        // Only the amount is retyped; the other fields keep what submitForm typed.
        type((EditText) field(form, "firstInput"), "4000");
        click((View) field(form, "submitButton"));
        waitUntil(() -> screen(main) instanceof ExternalSendMoney2Fragment);
        Object recap = binding(screen(main));
        typeDigits(field(recap, "secretBinding"), "2468");
        typeDigits(field(recap, "otpView"), "2468");
        click((View) field(recap, "submitBtn"));
        assertTrue(screen(main) instanceof ExternalSendMoney3Fragment);
    }

    @Test
    public void anEmptyNameIsMarkedAndNothingIsSent() {
        MainActivity main = AppDriver.signIn();
        Object form = openForm(main);
        type((EditText) field(form, "firstInput"), "4000");
        type((EditText) field(form, "fromInput"), "99887766");
        type((EditText) field(form, "memoInput"), "733445566");
        type((EditText) field(form, "toInput"), "Rent");
        click((View) field(form, "submitButton"));
        assertTrue(screen(main) instanceof ExternalSendMoney1Fragment);
        // shownError reads the field's error text, and that text must also be visible on screen.
        String error = MerchantPaymentTest.shownError((EditText) field(form, "secondInput"));
        assertNotNull(error);
        assertTrue(screenText(main).contains(error));
        // No transaction is created.
        assertEquals(0, AppDriver.backend.state.transactions.size());
    }
}
