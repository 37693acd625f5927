/*
 * Drives the top-up screens of the signed-in app against a backend started before each test, then
 * checks the screen text and the backend's balances and transaction list. Each test starts with
 * openTopUp, which signs in, stores the activity in the static current field and opens the amount
 * form. The steps after that reach binding fields by name, fill and submit them, and use await to
 * block until the expected fragment class shows. The PIN is typed digit by digit through pin, and
 * errorMessage reads any error dialog. The wallet starts at 50000 and the bank account at 250000,
 * as the refusal test asserts.
 */
package com.s2m.yemenpostcustomer.Modules.TopUp;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.screenText;
import static com.s2m.yemenpostcustomer.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.TopUp.ui.TopUpConfirmationFragment;
import com.s2m.yemenpostcustomer.Modules.TopUp.ui.TopUpInfoFragment;
import com.s2m.yemenpostcustomer.Modules.TopUp.ui.TopUpSuccessFragment;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.State;

/** The signed-in customer tops up a wallet from the linked bank account, from the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class TopUpFromBankAccountTest {

    /**
     * Reassigned before every test, so each test reads the state of the backend it started.
     */
    private Backend backend;

    @Before
    public void start() {
        backend = AppDriver.startBackend();
    }

    /** Dashboard card "top up" → amount and memo → PIN → the receipt; both balances moved. */
    @Test
    public void topUpWalletFromBankAccount() {
        MainActivity main = openTopUp();
        Object form = binding(screen(main));
        // the first active equipment is preselected: the YER wallet
        assertTrue(screenText(main).contains("100200300"));
        // firstInput takes the amount and secondInput the memo, and the memo later has to appear
        // on the receipt.
        type((EditText) field(form, "firstInput"), "1500");
        type((EditText) field(form, "secondInput"), "pocket money");
        click((View) field(form, "submitButton"));
        // Waiting on the fragment class lets any asynchronous step finish before the next screen's
        // binding is read; reading it earlier would still give the form's binding.
        await(() -> screen(main) instanceof TopUpConfirmationFragment);

        Object summary = binding(screen(main));
        // The summary must name the destination wallet, 700100001, while the form showed the
        // source account.
        assertTrue(screenText(main).contains("700100001"));
        pin(field(summary, "pinView"), AppDriver.PIN);
        click((View) field(summary, "confirmButton"));
        await(() -> screen(main) instanceof TopUpSuccessFragment);

        State.Equipment wallet = backend.state.equipment("700100001");
        State.Equipment account = backend.state.equipment("100200300");
        // Worked: the wallet goes from 50000 to 50000 + 1500 = 51500 and the bank account from
        // 250000 to 250000 - 1500 = 248500, so neither side pays more than the amount.
        assertEquals(51500.0, wallet.balance, 0.001);
        assertEquals(248500.0, account.balance, 0.001);
        // The newest transaction is last in the list, so this reads the one the top-up just added.
        State.Transaction last = backend.state.transactions.get(backend.state.transactions.size() - 1);
        assertEquals("TOP_UP", last.transactionType);
        assertEquals("100200300", last.from);
        assertEquals("700100001", last.to);
        String receipt = screenText(main);
        // The receipt must show the reference the backend assigned, which ties the screen to that
        // record.
        assertTrue(receipt, receipt.contains(last.reference));
        assertTrue(receipt, receipt.contains("pocket money"));
    }

    /** A wrong PIN: the stand-in refuses (312), the app shows its message and nothing moves. */
    @Test
    public void wrongPinIsRefused() {
        MainActivity main = openTopUp();
        Object form = binding(screen(main));
        type((EditText) field(form, "firstInput"), "1500");
        type((EditText) field(form, "secondInput"), "pocket money");
        click((View) field(form, "submitButton"));
        await(() -> screen(main) instanceof TopUpConfirmationFragment);

        Object summary = binding(screen(main));
        pin(field(summary, "pinView"), "9999");
        click((View) field(summary, "confirmButton"));
        // A refusal raises an error dialog over the confirmation screen, so the wait is on the
        // dialog's message rather than on a screen class.
        await(() -> errorMessage(main) != null);
        assertTrue(errorMessage(main), errorMessage(main).contains("Wrong PIN"));
        // Both balances keep their starting values, so the refused PIN moved no money.
        assertEquals(50000.0, backend.state.equipment("700100001").balance, 0.001);
        assertEquals(250000.0, backend.state.equipment("100200300").balance, 0.001);
    }

    /** After a refused PIN the user goes back to the amount and on again: the PIN screen waits for the PIN and the top-up is made. */
    @Test
    public void aNewAttemptAfterARefusalGoesThrough() {
        MainActivity main = openTopUp();
        // Each step re-reads the binding from the screen shown now, so after the back navigation
        // below the calls act on the form's current views.
        type((EditText) field(binding(screen(main)), "firstInput"), "1500");
        type((EditText) field(binding(screen(main)), "secondInput"), "pocket money");
        click((View) field(binding(screen(main)), "submitButton"));
        await(() -> screen(main) instanceof TopUpConfirmationFragment);
        pin(field(binding(screen(main)), "pinView"), "9999");
        click((View) field(binding(screen(main)), "confirmButton"));
        await(() -> errorMessage(main) != null);
        // The error dialog is dismissed first so the back press reaches the navigation rather than
        // the dialog.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        main.getOnBackPressedDispatcher().onBackPressed();
        await(() -> screen(main) instanceof TopUpInfoFragment);

        type((EditText) field(binding(screen(main)), "firstInput"), "1500");
        type((EditText) field(binding(screen(main)), "secondInput"), "pocket money");
        click((View) field(binding(screen(main)), "submitButton"));
        await(() -> screen(main) instanceof TopUpConfirmationFragment);
        // The new confirmation screen must not show the earlier refusal's dialog again; it has to
        // wait for a PIN instead.
        assertNull(errorMessage(main), errorMessage(main));
        pin(field(binding(screen(main)), "pinView"), AppDriver.PIN);
        click((View) field(binding(screen(main)), "confirmButton"));
        await(() -> screen(main) instanceof TopUpSuccessFragment);
        // Only one top-up lands: 50000 + 1500 = 51500, so the refused attempt added nothing.
        assertEquals(51500.0, backend.state.equipment("700100001").balance, 0.001);
    }

    private static MainActivity openTopUp() {
        // Storing the activity in current lets await name the shown screen if a wait times out.
        MainActivity main = current = AppDriver.signIn();
        // cardSeven is the dashboard card that leads to the top-up form.
        click((View) field(binding(screen(main)), "cardSeven"));
        await(() -> screen(main) instanceof TopUpInfoFragment);
        return main;
    }

    /**
     * digits needs at least four characters: each of the four PIN fields gets the character at its
     * index, so "1234" types 1, 2, 3 and 4, and a shorter string throws.
     */
    static void pin(Object pinView, String digits) {
        String[] fields = {"firstField", "secondField", "thirdField", "fourthField"};
        for (int i = 0; i < 4; i++) {
            type((EditText) field(pinView, fields[i]), digits.substring(i, i + 1));
        }
    }

    /** AppDriver.waitUntil, telling on a timeout which screen shows what. */
    static void await(java.util.function.BooleanSupplier condition) {
        try {
            // On a timeout the AssertionError is rethrown with the shown screen's class and its
            // text on one line, with newlines turned into bars, and the original error is kept as
            // cause; with no activity recorded it prints a question mark instead.
            AppDriver.waitUntil(condition);
        } catch (AssertionError e) {
            MainActivity main = current;
            throw new AssertionError(e.getMessage() + " on " + (main == null ? "?" : screen(main).getClass().getSimpleName()
                    + ": " + screenText(main).replace('\n', '|')), e);
        }
    }

    /** The message of the error dialog the app shows now (ErrorFragment is a dialog destination), or null. */
    static String errorMessage(MainActivity main) {
        // Idling first lets pending fragment transactions and dialog shows run, so a dialog that
        // was just requested is found.
        AppDriver.idle();
        androidx.fragment.app.Fragment host = main.getSupportFragmentManager()
                .findFragmentById(com.s2m.yemenpost.customer.android.R.id.nav_host_fragment);
        // ErrorFragment lives among the nav host's child fragments and counts only while its
        // dialog exists; its texts are joined with newlines, and if no such fragment is found the
        // result is null.
        for (androidx.fragment.app.Fragment shown : host.getChildFragmentManager().getFragments()) {
            if (shown instanceof ErrorFragment && ((ErrorFragment) shown).getDialog() != null) {
                return String.join("\n", AppDriver.texts(((ErrorFragment) shown).getDialog().getWindow().getDecorView()));
            }
        }
        return null;
    }

    /**
     * Static, so it keeps its value between tests and changes only when openTopUp runs.
     */
    static MainActivity current;
}
