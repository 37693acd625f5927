/*
 * Drives the drawer's biller payment flow of a signed-in app, both paying open post-paid bills and
 * buying a pre-paid voucher, and checks the backend's wallet and transaction log. presentBills
 * signs in or reuses an activity, picks the electricity biller and service and reaches the bill
 * list; billList lays the list out so checkBill and bills can work on its rows. Activities signed
 * in here are stored in the static current, which await uses to report the shown screen when a
 * wait times out. The wallet starts at 50000, and each test checks the balance against that start.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment;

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
import com.s2m.yemenpostcustomer.Modules.BillerPayment.ui.BillerEvoucher2Fragment;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.ui.BillerPayment1Fragment;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.ui.BillerPayment2Fragment;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.ui.BillerPayment3Fragment;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.ui.BillerPayment4Fragment;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.ui.BillerPaymentSuccessFragment;
import com.s2m.yemenpostcustomer.Modules.EVoucher.ui.EVoucherSuccessFragment;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;
import backend.State;

/** The signed-in customer pays a post-paid bill of an EBPP biller, or buys a pre-paid voucher, from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class BillerPaymentTest {

    /**
     * Started anew before each test, so paid bills and balances from one test do not reach the
     * next.
     */
    private Backend backend;

    @Before
    public void start() {
        backend = AppDriver.startBackend();
    }

    /** Biller and service → billing number → the open bills → pick one → summary → PIN → receipt. */
    @Test
    public void payPostPaidBill() {
        // This billing number has two open bills, INV-1001 and INV-0931, and the test pays only
        // the first.
        MainActivity main = presentBills("300400");
        String bills = bills(main);
        assertTrue(bills, bills.contains("INV-1001"));
        assertTrue(bills, bills.contains("INV-0931"));

        checkBill(main, "INV-1001");
        click((View) field(binding(screen(main)), "actionBtn"));
        await(() -> screen(main) instanceof BillerPayment3Fragment);
        // The summary shows the ticked bill's 4,200.00, the sum that is paid.
        assertTrue(screenText(main), screenText(main).contains("4,200.00"));
        click((View) field(binding(screen(main)), "submitBtn"));
        await(() -> screen(main) instanceof BillerPayment4Fragment);

        Object confirm = binding(screen(main));
        // The PIN goes into the confirmation screen's pinView; its cancelButton is the control
        // that submits and leads to the receipt.
        pin(field(confirm, "pinView"), AppDriver.PIN);
        click((View) field(confirm, "cancelButton"));
        await(() -> screen(main) instanceof BillerPaymentSuccessFragment);

        // 50000 minus the 4200 of INV-1001 leaves 45800.
        assertEquals(45800.0, backend.state.equipment("700100001").balance, 0.001);
        State.Transaction last = backend.state.transactions.get(backend.state.transactions.size() - 1);
        assertEquals("BILLER_PAYMENT", last.transactionType);
        assertTrue(last.trxDescription, last.trxDescription.contains("INV-1001"));
        String receipt = screenText(main);
        assertTrue(receipt, receipt.contains(last.reference));
        assertTrue(receipt, receipt.contains("Aden Electricity"));

        // the paid bill is no longer presented, the other one still is
        click((View) field(binding(screen(main)), "closeButton"));
        // Enters the flow again with the same activity, without signing in anew.
        MainActivity again = presentBills(main, "300400");
        assertTrue(bills(again), bills(again).contains("INV-0931"));
        // Only the paid bill is removed from the open bills; the other stays payable.
        assertTrue(bills(again), !bills(again).contains("INV-1001"));
    }

    /** Pre-paid service → denomination and phone → summary → PIN → voucher receipt. */
    @Test
    public void buyPrePaidVoucher() {
        // The activity is stored in current so await can report on a timeout.
        MainActivity main = current = AppDriver.signIn();
        // drawerItem15 is read from the activity's own binding, not a fragment's; the wait that
        // follows needs the biller list loaded before choosing.
        click((View) field(field(main, "binding"), "drawerItem15"));
        await(() -> screen(main) instanceof BillerPayment1Fragment
                && !((List<?>) field(screen(main), "billerList")).isEmpty());
        Object form = binding(screen(main));
        click((View) field(form, "ribInput"));
        AppDriver.choose("Mobile operator");
        click((View) field(form, "accountInput"));
        AppDriver.choose("Prepaid recharge");
        // Denominations load only after the service is chosen, so the list must be filled before
        // one can be picked.
        await(() -> !((List<?>) field(screen(main), "denominationList")).isEmpty());
        type((EditText) field(form, "phoneInput"), "771000002");
        click((View) field(form, "referenceInput"));
        AppDriver.choose("Recharge 1000");
        click((View) field(form, "confirmButton"));
        await(() -> screen(main) instanceof BillerEvoucher2Fragment);
        assertTrue(screenText(main), screenText(main).contains("Recharge 1000"));

        Object summary = binding(screen(main));
        pin(field(summary, "include1"), AppDriver.PIN);
        click((View) field(summary, "validateButton"));
        await(() -> screen(main) instanceof EVoucherSuccessFragment);

        // the denomination and its fee are taken from the wallet, the voucher is recorded
        assertEquals(50000.0 - 1000.0 - 10.0, backend.state.equipment("700100001").balance, 0.001);
        State.Transaction last = backend.state.transactions.get(backend.state.transactions.size() - 1);
        assertEquals("EVOUCHER", last.transactionType);
        assertEquals("Recharge 1000 for 771000002", last.trxDescription);
        String receipt = screenText(main);
        assertTrue(receipt, receipt.contains(last.reference));
        assertTrue(receipt, receipt.contains("Recharge 1000") && receipt.contains("771000002"));
        // Both the denomination and the fee are shown with two decimals and the currency, 1000.00
        // YER and 10.00 YER.
        assertTrue(receipt, receipt.contains("1000.00 YER") && receipt.contains("10.00 YER"));
    }

    /** The list drawn again (as on scrolling) keeps the total of the ticked bill. */
    @Test
    public void redrawnListKeepsTheTotal() {
        MainActivity main = presentBills("300400");
        checkBill(main, "INV-1001");
        // Rebinds every row as scrolling would; calling billList again lays the list out so the
        // rows are bound anew.
        billList(main).getAdapter().notifyDataSetChanged();
        billList(main);
        // The total is read from the screen's paymentAmount4 field and must still show the ticked
        // bill.
        assertEquals("4,200.00 YER", ((android.widget.TextView) field(binding(screen(main)), "paymentAmount4")).getText().toString());
    }

    /** Going on without ticking a bill: the app asks for one and pays nothing. */
    @Test
    public void noBillPickedIsRefused() {
        MainActivity main = presentBills("300400");
        // No bill is ticked, so going on raises the error dialog instead of the summary.
        click((View) field(binding(screen(main)), "actionBtn"));
        await(() -> errorMessage(main) != null);
        assertTrue(errorMessage(main), errorMessage(main).contains("Select at least one bill"));
        // The balance stays at its starting 50000, so nothing was paid.
        assertEquals(50000.0, backend.state.equipment("700100001").balance, 0.001);
    }

    private static MainActivity presentBills(String billingNo) {
        // Signs in first and stores the new activity in current, then runs the shared steps.
        return presentBills(current = AppDriver.signIn(), billingNo);
    }

    private static MainActivity presentBills(MainActivity main, String billingNo) {
        // Works from any screen of a signed-in activity, since the flow is entered through the
        // drawer.
        click((View) field(field(main, "binding"), "drawerItem15"));
        await(() -> screen(main) instanceof BillerPayment1Fragment
                && !((List<?>) field(screen(main), "billerList")).isEmpty());
        Object form = binding(screen(main));
        click((View) field(form, "ribInput"));
        AppDriver.choose("Aden Electricity");
        click((View) field(form, "accountInput"));
        AppDriver.choose("Electricity bill");
        // The billing number is typed in phoneInput, the field this form uses for the customer's
        // number.
        type((EditText) field(form, "phoneInput"), billingNo);
        click((View) field(form, "confirmButton"));
        await(() -> screen(main) instanceof BillerPayment2Fragment);
        return main;
    }

    /** The bills the list shows, one text per line. */
    private static String bills(MainActivity main) {
        // Joins every laid-out row's texts, so a bill missing from the result was either not open
        // or not laid out.
        return String.join("\n", AppDriver.texts(billList(main)));
    }

    private static RecyclerView billList(MainActivity main) {
        RecyclerView list = (RecyclerView) field(binding(screen(main)), "rvHours");
        // The height of at most 4000 leaves room for every bill row to be bound; the list then
        // takes its measured height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static void checkBill(MainActivity main, String billNo) {
        RecyclerView list = billList(main);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The checkbox is found through the row's view holder, so the row must be bound and
            // laid out first.
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (AppDriver.texts(holder.itemView).contains(billNo)) {
                // Ticks the first row whose texts include the bill number, then returns.
                click((View) field(holder, "itemCheckBox"));
                return;
            }
        }
        // Failing with the screen text shows which bills were actually listed.
        throw new AssertionError("no bill " + billNo + " in " + screenText(main));
    }

    static void pin(Object pinView, String digits) {
        // The four PIN boxes each get one character, in order; a PIN shorter than four throws from
        // substring.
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
            // Reads the activity stored by the last sign-in in this class; null is reported as
            // "?".
            MainActivity main = current;
            // The timeout's message is extended with the screen's class and its one-line text, and
            // the original error is kept as the cause.
            throw new AssertionError(e.getMessage() + " on " + (main == null ? "?" : screen(main).getClass().getSimpleName()
                    + ": " + screenText(main).replace('\n', '|')), e);
        }
    }

    /** The message of the error dialog the app shows now (ErrorFragment is a dialog destination), or null. */
    static String errorMessage(MainActivity main) {
        // Pending work runs first so a dialog posted by the last click is showing.
        AppDriver.idle();
        androidx.fragment.app.Fragment host = main.getSupportFragmentManager()
                .findFragmentById(com.s2m.yemenpost.customer.android.R.id.nav_host_fragment);
        // Error dialogs live in the navigation host's child fragment manager; the first
        // ErrorFragment with an open dialog is read.
        for (androidx.fragment.app.Fragment shown : host.getChildFragmentManager().getFragments()) {
            if (shown instanceof ErrorFragment && ((ErrorFragment) shown).getDialog() != null) {
                return String.join("\n", AppDriver.texts(((ErrorFragment) shown).getDialog().getWindow().getDecorView()));
            }
        }
        return null;
    }

    /**
     * Shared across the class's tests, set by each sign-in here, and read by await.
     */
    static MainActivity current;
}
