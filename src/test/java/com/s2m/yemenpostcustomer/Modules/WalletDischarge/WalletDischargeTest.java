/*
 * Drives the wallet discharge flow end to end on a Robolectric MainActivity, against the backend
 * started before each test. Each test signs in, opens the discharge form from the dashboard, fills
 * in the amount and note, and confirms with a PIN. It then checks the backend's balances and last
 * transaction and the receipt text. Both tests share openDischarge, which also stores the activity
 * in the static current so that await can describe the visible screen when a wait times out.
 */
package com.s2m.yemenpostcustomer.Modules.WalletDischarge;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.screenText;
import static com.s2m.yemenpostcustomer.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.WalletDischarge.ui.WalletDischargeConfirmationFragment;
import com.s2m.yemenpostcustomer.Modules.WalletDischarge.ui.WalletDischargeFragment;
import com.s2m.yemenpostcustomer.Modules.WalletDischarge.ui.WalletDischargeSuccessFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.State;

/** The signed-in customer discharges a wallet to the linked bank account, from the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class WalletDischargeTest {

    /**
     * A fresh backend is made for each test; the assertions read its state directly to see what
     * the app sent.
     */
    private Backend backend;

    @Before
    public void start() {
        backend = AppDriver.startBackend();
    }

    /** Dashboard card "discharge" → amount → fee → PIN → the receipt; the wallet pays amount and fee. */
    @Test
    public void dischargeWalletToBankAccount() {
        MainActivity main = openDischarge();
        Object form = binding(screen(main));
        // The form already shows the destination account 100200300 before anything is typed.
        assertTrue(screenText(main).contains("100200300"));
        type((EditText) field(form, "amountField"), "2000");
        type((EditText) field(form, "noteField"), "rent");
        click((View) field(form, "validateButton"));
        // The move to the confirmation screen happens asynchronously, so the test polls for it
        // rather than checking once.
        await(() -> screen(main) instanceof WalletDischargeConfirmationFragment);

        Object summary = binding(screen(main));
        String confirmation = screenText(main);
        // the fee GetFees quotes for S00D11
        assertTrue(confirmation, confirmation.contains("100"));
        // AppDriver.PIN must have at least four characters; pin types one character into each of
        // the four boxes of the included PIN view.
        pin(field(summary, "pinInclude"), AppDriver.PIN);
        click((View) field(summary, "confirmButton"));
        await(() -> screen(main) instanceof WalletDischargeSuccessFragment);

        // Worked numbers: wallet 700100001 starts at 50000 (the other test sees it unchanged) and
        // pays 2000 plus the 100 fee, leaving 47900; account 100200300 ends at 252000.
        assertEquals(47900.0, backend.state.equipment("700100001").balance, 0.001);
        assertEquals(252000.0, backend.state.equipment("100200300").balance, 0.001);
        // The discharge is expected to be the newest entry in the backend's transaction list.
        State.Transaction last = backend.state.transactions.get(backend.state.transactions.size() - 1);
        assertEquals("WALLET_DISCHARGE", last.transactionType);
        assertEquals(100.0, last.fee, 0.001);
        String receipt = screenText(main);
        assertTrue(receipt, receipt.contains(last.reference));
        assertTrue(receipt, receipt.contains("100200300"));
        assertTrue(receipt, receipt.contains("rent"));
    }

    /** A PIN typed only in part: the app asks for the required fields and sends nothing. */
    @Test
    public void incompletePinIsAskedFor() {
        MainActivity main = openDischarge();
        Object form = binding(screen(main));
        type((EditText) field(form, "amountField"), "2000");
        type((EditText) field(form, "noteField"), "rent");
        click((View) field(form, "validateButton"));
        await(() -> screen(main) instanceof WalletDischargeConfirmationFragment);

        Object summary = binding(screen(main));
        // Only two of the four PIN boxes are filled, so the confirm click must be refused on the
        // device.
        type((EditText) field(field(summary, "pinInclude"), "firstField"), "1");
        type((EditText) field(field(summary, "pinInclude"), "secondField"), "2");
        click((View) field(summary, "confirmButton"));
        assertEquals("Fill in the required fields", ShadowToast.getTextOfLatestToast());
        assertTrue(screen(main) instanceof WalletDischargeConfirmationFragment);
        // The unchanged 50000 balance shows that no discharge reached the backend.
        assertEquals(50000.0, backend.state.equipment("700100001").balance, 0.001);
    }

    private static MainActivity openDischarge() {
        // Assigning current here is what lets await name the screen on a timeout; the value stays
        // set after the test ends.
        MainActivity main = current = AppDriver.signIn();
        // cardFour is the dashboard card that opens the discharge form.
        click((View) field(binding(screen(main)), "cardFour"));
        await(() -> screen(main) instanceof WalletDischargeFragment);
        return main;
    }

    static void pin(Object pinView, String digits) {
        String[] fields = {"firstField", "secondField", "thirdField", "fourthField"};
        // Each box gets digits.substring(i, i + 1), so a string shorter than four characters
        // throws StringIndexOutOfBoundsException and characters past the fourth are ignored.
        for (int i = 0; i < 4; i++) {
            type((EditText) field(pinView, fields[i]), digits.substring(i, i + 1));
        }
    }

    /** AppDriver.waitUntil, telling on a timeout which screen shows what. */
    static void await(java.util.function.BooleanSupplier condition) {
        // An AssertionError from waitUntil is rethrown with the screen's class name and its text,
        // with newlines turned into '|' so the message stays on one line; the original error is
        // kept as the cause.
        try {
            AppDriver.waitUntil(condition);
        } catch (AssertionError e) {
            // If no activity has been opened yet, the message shows "?" in place of a screen.
            MainActivity main = current;
            throw new AssertionError(e.getMessage() + " on " + (main == null ? "?" : screen(main).getClass().getSimpleName()
                    + ": " + screenText(main).replace('\n', '|')), e);
        }
    }

    /**
     * Being static, it carries the last signed-in activity across tests that run in the same JVM.
     */
    static MainActivity current;
}
