/*
 * Tests cardless send money over four screens. toPinScreen fills receiver and amount on the first,
 * checks the fee and types the secret code twice on the second, and stops on the third, the PIN
 * screen. A right PIN reaches the receipt; the test then checks the last transaction, the wallet
 * balance and the latest alert. A wrong PIN shows a refusal dialog and leaves the balance
 * unchanged. The last test checks that after a refusal and a return home, a fresh attempt goes
 * through and debits only once.
 */
package com.s2m.yemenpostcustomer.Modules.SendMoney;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.screenText;
import static com.s2m.yemenpostcustomer.AppDriver.type;
import static com.s2m.yemenpostcustomer.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.SendMoney.ui.SendMoney1Fragment;
import com.s2m.yemenpostcustomer.Modules.SendMoney.ui.SendMoney2Fragment;
import com.s2m.yemenpostcustomer.Modules.SendMoney.ui.SendMoney3Fragment;
import com.s2m.yemenpostcustomer.Modules.SendMoney.ui.SendMoney4Fragment;
import com.s2m.yemenpostcustomer.base.MainActivity;

import backend.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Internal cardless send money. Receiver and amount, the fee, a secret code typed twice, the
 * PIN, and the receipt with the cardless reference; the stand-in debits the wallet with the amount and
 * the fee and holds the money for the beneficiary.
 */
@RunWith(RobolectricTestRunner.class)
public class SendMoneyTest {

    /**
     * The signed-in customer's wallet, debited by the send.
     */
    static final String WALLET = "700100001";

    @Before
    public void start() {
        AppDriver.startBackend();
    }

    /**
     * Types one character into each of the four boxes of a digit view; used for the secret code,
     * its repeat and the PIN. Fewer than four characters makes substring throw.
     */
    static void typeDigits(Object pinView, String digits) {
        String[] fields = {"firstField", "secondField", "thirdField", "fourthField"};
        for (int i = 0; i < 4; i++) {
            type((EditText) field(pinView, fields[i]), digits.substring(i, i + 1));
        }
    }

    /**
     * Reads a TextView's text from a binding by field name.
     */
    static String text(Object binding, String name) {
        return ((TextView) field(binding, name)).getText().toString();
    }

    /** Fills the first screen and the secret code: the PIN screen is shown after. */
    static void toPinScreen(MainActivity main) {
        // cardSix on the accounts screen opens the first send-money screen.
        click((View) field(binding(screen(main)), "cardSix"));
        assertTrue(screen(main) instanceof SendMoney1Fragment);
        Object form = binding(screen(main));
        // An amount of 3000; with the 200 fee the wallet loses 3200.
        type((EditText) field(form, "firstInput"), "3000");
        type((EditText) field(form, "secondInput"), "Omar Saleh Ahmed Nasser");
        type((EditText) field(form, "thirdInput"), "01234567890");
        type((EditText) field(form, "fifthInput"), "772000002");
        type((EditText) field(form, "fourthInput"), "For the family");
        click((View) field(form, "submitButton"));
        // The second screen shows only after the submit completes, hence the wait rather than an
        // immediate check.
        waitUntil(() -> screen(main) instanceof SendMoney2Fragment);

        Object recap = binding(screen(main));
        // the fee of the service (200 YER) is shown before the code is chosen
        assertTrue(screenText(main), screenText(main).contains("200"));
        // The receiver's name typed on the first screen is repeated on the recap.
        assertTrue(screenText(main).contains("Omar Saleh Ahmed Nasser"));
        // The code and its repeat are typed with the same digits.
        typeDigits(field(recap, "otpBinding"), "5678");
        typeDigits(field(recap, "pinBinding"), "5678");
        click((View) field(recap, "submitButton"));
        // No wait here: the PIN screen must be current right after the click.
        assertTrue(screen(main) instanceof SendMoney3Fragment);
    }

    @Test
    public void sendsMoneyHeldUnderASecretCode() {
        MainActivity main = AppDriver.signIn();
        toPinScreen(main);
        Object pin = binding(screen(main));
        typeDigits(field(pin, "pinView"), AppDriver.PIN);
        // validateBtn sends the PIN; the receipt follows only when the backend accepts it.
        click((View) field(pin, "validateBtn"));
        waitUntil(() -> screen(main) instanceof SendMoney4Fragment);

        State state = AppDriver.backend.state;
        State.Transaction last = state.transactions.get(state.transactions.size() - 1);
        assertEquals("SEND_MONEY", last.transactionType);
        assertEquals(WALLET, last.from);
        // Cardless: there is no receiving wallet, and the money is held under the reference.
        assertNull(last.to);
        assertEquals(3000.0, last.amount, 0.001);
        assertEquals(200.0, last.fee, 0.001);
        // 50000 minus 3000 minus the 200 fee gives 46800.
        assertEquals(50000.0 - 3200.0, state.equipment(WALLET).balance, 0.001);
        // the beneficiary, a customer, is told
        assertTrue(state.alerts.get(state.alerts.size() - 1).message.contains(last.reference));

        Object receipt = binding(screen(main));
        // The receipt's reference equals the transaction's, the same one sent in the alert.
        assertEquals(last.reference, text(receipt, "referenceView"));
        // Some expiry is shown; its value is not checked.
        assertTrue(text(receipt, "expiryView").length() > 0);
    }

    @Test
    public void aWrongPinShowsTheRefusal() {
        MainActivity main = AppDriver.signIn();
        toPinScreen(main);
        Object pin = binding(screen(main));
        typeDigits(field(pin, "pinView"), "9999");
        click((View) field(pin, "validateBtn"));
        waitUntil(() -> AppDriver.dialogText().contains("Wrong PIN"));
        // The starting 50000 is untouched after the refusal.
        assertEquals(50000.0, AppDriver.backend.state.equipment(WALLET).balance, 0.001);
    }

    /** After a refused PIN the user goes home and starts again: the new PIN screen waits for the PIN and the money is sent. */
    @Test
    public void aNewSendAfterARefusalIsSent() {
        MainActivity main = AppDriver.signIn();
        toPinScreen(main);
        typeDigits(field(binding(screen(main)), "pinView"), "9999");
        click((View) field(binding(screen(main)), "validateBtn"));
        waitUntil(() -> AppDriver.dialogText().contains("Wrong PIN"));
        // Closed so that the earlier refusal is no longer the open dialog when the second attempt
        // is checked.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        // Back is pressed at most four times, stopping as soon as the accounts screen is current,
        // so the loop ends even if home is never reached.
        for (int i = 0; i < 4 && !(screen(main) instanceof com.s2m.yemenpostcustomer.Modules.Accounts.AccountsFragment); i++) {
            main.getOnBackPressedDispatcher().onBackPressed();
        }

        // A second full run through the first two screens, ending again on a new PIN screen.
        toPinScreen(main);
        // The new PIN screen must not show the earlier refusal on arrival; the dialog text is the
        // failure message.
        assertFalse(AppDriver.dialogText(), AppDriver.dialogText().contains("Wrong PIN"));
        typeDigits(field(binding(screen(main)), "pinView"), AppDriver.PIN);
        click((View) field(binding(screen(main)), "validateBtn"));
        waitUntil(() -> screen(main) instanceof SendMoney4Fragment);
        // A single debit of 3200: the refused attempt took nothing, and the retry went through.
        assertEquals(50000.0 - 3200.0, AppDriver.backend.state.equipment(WALLET).balance, 0.001);
    }
}
