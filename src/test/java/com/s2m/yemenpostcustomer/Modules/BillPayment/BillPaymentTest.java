/*
 * Drives the electricity bill flow of a signed-in app through the billers list, the subscriber
 * inquiry, the amount, the PIN summary and the receipt, then checks the backend's wallet balance
 * and transaction log. Both tests open the flow with openBillForm, which records the activity in
 * the static current so that await can name the shown screen when a wait times out. errorMessage
 * reads whatever ErrorFragment dialog is showing, and pin fills the four PIN boxes one digit each.
 * The wallet starts at 50000, and the tests check that refused steps leave it unchanged.
 */
package com.s2m.yemenpostcustomer.Modules.BillPayment;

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

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.BillPayment.ui.BillPaymentAmountFragment;
import com.s2m.yemenpostcustomer.Modules.BillPayment.ui.BillPaymentBillFormFragment;
import com.s2m.yemenpostcustomer.Modules.BillPayment.ui.BillPaymentBillersFragment;
import com.s2m.yemenpostcustomer.Modules.BillPayment.ui.BillPaymentSuccessFragment;
import com.s2m.yemenpostcustomer.Modules.BillPayment.ui.BillPaymentSummaryFragment;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.State;

/** The signed-in customer pays an electricity bill of a CMS biller from the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentTest {

    /**
     * A new backend is started before each test, so balances and paid bills do not carry over
     * between tests.
     */
    private Backend backend;

    @Before
    public void start() {
        backend = AppDriver.startBackend();
    }

    /** Billers → subscriber number → inquiry → amount → PIN → receipt; the wallet paid the bill once. */
    @Test
    public void payElectricityBill() {
        MainActivity main = openBillForm("Public Electricity Corporation");
        // The inquiry is keyed by this subscriber number; the amount screen then shows the billed
        // customer and the 7500 due.
        type((EditText) field(binding(screen(main)), "editText"), "55001234");
        click((View) field(binding(screen(main)), "submitButton"));
        await(() -> screen(main) instanceof BillPaymentAmountFragment);
        String bill = screenText(main);
        assertTrue(bill, bill.contains("Amina Saleh"));
        assertTrue(bill, bill.contains("7500"));

        Object amount = binding(screen(main));
        // The exact billed amount is paid; a higher one is refused, as the second test shows.
        type((EditText) field(amount, "amountEdit"), "7500");
        type((EditText) field(amount, "noteEdit"), "November");
        click((View) field(amount, "confirmButton"));
        await(() -> screen(main) instanceof BillPaymentSummaryFragment);
        assertTrue(screenText(main), screenText(main).contains("Public Electricity Corporation"));

        Object summary = binding(screen(main));
        pin(field(summary, "pinViewLayout"), AppDriver.PIN);
        click((View) field(summary, "validationButton"));
        await(() -> screen(main) instanceof BillPaymentSuccessFragment);

        // The wallet starts at 50000, so paying the 7500 bill leaves 50000 - 7500 = 42500.
        assertEquals(42500.0, backend.state.equipment("700100001").balance, 0.001);
        // The newest transaction is the last one in the backend's list, here the bill just paid.
        State.Transaction last = backend.state.transactions.get(backend.state.transactions.size() - 1);
        assertEquals("BILL_PAYMENT", last.transactionType);
        assertTrue(last.trxDescription.contains("EL-2611-0001"));
        assertTrue(screenText(main), screenText(main).contains(last.reference));

        // the bill is paid: asking for it again is refused with the stand-in's message
        click((View) field(binding(screen(main)), "homeButton"));
        // The same activity is reused; back on the dashboard the flow is entered again through
        // cardOne.
        MainActivity again = main;
        click((View) field(binding(screen(again)), "cardOne"));
        await(() -> screen(again) instanceof BillPaymentBillersFragment && billers(again).getAdapter() != null
                && billers(again).getAdapter().getItemCount() > 0);
        pickBiller(again, "Public Electricity Corporation");
        type((EditText) field(binding(screen(again)), "editText"), "55001234");
        click((View) field(binding(screen(again)), "submitButton"));
        // Asking again for the paid bill ends in an error dialog instead of the amount screen.
        await(() -> errorMessage(again) != null);
        assertTrue(errorMessage(again), errorMessage(again).contains("This bill is already paid"));
        // The balance is still 42500, so the refused second attempt charged nothing.
        assertEquals(42500.0, backend.state.equipment("700100001").balance, 0.001);
    }

    /** More than the bill: the app refuses it with its own message before any payment. */
    @Test
    public void amountAboveTheBillIsRefused() {
        MainActivity main = openBillForm("Public Electricity Corporation");
        type((EditText) field(binding(screen(main)), "editText"), "55001234");
        click((View) field(binding(screen(main)), "submitButton"));
        await(() -> screen(main) instanceof BillPaymentAmountFragment);
        // 9000 exceeds the 7500 billed, so confirming shows the app's error and the backend is
        // never asked to pay.
        type((EditText) field(binding(screen(main)), "amountEdit"), "9000");
        type((EditText) field(binding(screen(main)), "noteEdit"), "November");
        click((View) field(binding(screen(main)), "confirmButton"));
        await(() -> errorMessage(main) != null);
        assertTrue(errorMessage(main), errorMessage(main).contains("Pay the overdue amount"));
        assertEquals(50000.0, backend.state.equipment("700100001").balance, 0.001);
    }

    private static MainActivity openBillForm(String biller) {
        // Stores the signed-in activity in current before any wait, so a timeout can report the
        // screen.
        MainActivity main = current = AppDriver.signIn();
        click((View) field(binding(screen(main)), "cardOne"));
        // The wait also needs an adapter with at least one item, since pickBiller only sees rows
        // that are already bound.
        await(() -> screen(main) instanceof BillPaymentBillersFragment && billers(main).getAdapter() != null
                && billers(main).getAdapter().getItemCount() > 0);
        pickBiller(main, biller);
        return main;
    }

    private static RecyclerView billers(MainActivity main) {
        return (RecyclerView) field(binding(screen(main)), "billersRecycleView");
    }

    private static void pickBiller(MainActivity main, String name) {
        RecyclerView list = billers(main);
        // Lays the list out at 1080 wide and at most 1920 high so the rows get bound; a biller
        // beyond that height is not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The first row whose texts include the name is tapped, and the call waits for the
            // bill form before returning.
            if (AppDriver.texts(row).contains(name)) {
                click(row);
                await(() -> screen(main) instanceof BillPaymentBillFormFragment);
                return;
            }
        }
        // Failing with the whole screen text shows which billers were actually listed.
        throw new AssertionError("no biller " + name + " in " + screenText(main));
    }

    static void pin(Object pinView, String digits) {
        // Each of the four boxes gets one character of digits; a string shorter than four throws
        // from substring, and characters after the fourth are ignored.
        String[] fields = {"firstField", "secondField", "thirdField", "fourthField"};
        for (int i = 0; i < 4; i++) {
            type((EditText) field(pinView, fields[i]), digits.substring(i, i + 1));
        }
    }

    /** AppDriver.waitUntil, telling on a timeout which screen shows what. */
    static void await(java.util.function.BooleanSupplier condition) {
        try {
            AppDriver.waitUntil(condition);
        } catch (AssertionError e) {
            // Uses the activity last stored by openBillForm; when none is stored the report shows
            // "?".
            MainActivity main = current;
            // Newlines in the screen text become '|' so the report stays on one line, and the
            // original timeout is kept as the cause.
            throw new AssertionError(e.getMessage() + " on " + (main == null ? "?" : screen(main).getClass().getSimpleName()
                    + ": " + screenText(main).replace('\n', '|')), e);
        }
    }

    /** The message of the error dialog the app shows now (ErrorFragment is a dialog destination), or null. */
    static String errorMessage(MainActivity main) {
        // Runs pending work first, so a dialog posted by the last click has been shown.
        AppDriver.idle();
        androidx.fragment.app.Fragment host = main.getSupportFragmentManager()
                .findFragmentById(com.s2m.yemenpost.customer.android.R.id.nav_host_fragment);
        // Error dialogs are children of the navigation host's fragment manager, not of the
        // activity's, so they are looked for there.
        for (androidx.fragment.app.Fragment shown : host.getChildFragmentManager().getFragments()) {
            if (shown instanceof ErrorFragment && ((ErrorFragment) shown).getDialog() != null) {
                // All texts of the dialog are joined with newlines, so callers can test for a
                // phrase with contains.
                return String.join("\n", AppDriver.texts(((ErrorFragment) shown).getDialog().getWindow().getDecorView()));
            }
        }
        return null;
    }

    /**
     * Shared by every test in the class and overwritten by each openBillForm; await reads it.
     */
    static MainActivity current;
}
