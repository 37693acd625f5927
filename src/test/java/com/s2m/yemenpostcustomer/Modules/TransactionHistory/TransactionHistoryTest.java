/*
 * Seeds transfers directly into the backend state, signs in and opens the history screen from the
 * dashboard, then drives its search form and inspects the list and the detail screen. Dates are
 * set through pickDate, which opens a field's date picker and confirms a day counted from today.
 * descEdit holds the start date and amountEdit the end date, as the refused-range test shows by
 * putting today in descEdit and five days ago in amountEdit. Waits use AppDriver.waitUntil until
 * the list or screen reaches the expected state.
 */
package com.s2m.yemenpostcustomer.Modules.TransactionHistory;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.screenText;
import static com.s2m.yemenpostcustomer.AppDriver.texts;
import static com.s2m.yemenpostcustomer.AppDriver.type;
import static com.s2m.yemenpostcustomer.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.base.MainActivity;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.State;

/** The signed-in customer searches the wallet's history by dates and reference, then opens a transaction. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TransactionHistoryTest {

    private Backend backend;

    @Before
    public void start() {
        backend = AppDriver.startBackend();
    }

    /** Dashboard "history" → from date picked, reference typed → only that transaction → its detail. */
    @Test
    public void searchByDatesAndReferenceThenOpenDetail() throws Exception {
        // Seeded before sign-in, so the history the app fetches already includes both transfers;
        // the returned record supplies the reference to search for.
        State.Transaction rent = backend.state.move(backend.state.equipment("700100001"), backend.state.equipment("700200001"),
                1500, 0, "TRANSFER", "Rent December");
        backend.state.move(backend.state.equipment("700100001"), backend.state.equipment("700200001"), 250, 0, "TRANSFER", "Books");
        MainActivity main = openHistory();
        Object form = binding(screen(main));

        // A start date three days back covers transfers made today, and with the reference typed
        // in, only the rent transfer should match.
        pickDate((View) field(form, "descEdit"), -3);
        type((EditText) field(form, "referenceEdit"), rent.reference);
        click((View) field(form, "submitButton"));
        RecyclerView list = (RecyclerView) field(form, "listRecycler");
        // The wait needs at least one laid-out child as well as items, because the detail is
        // opened by clicking the first child view.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);

        // Two transfers were seeded, and the reference filter leaves exactly one item.
        assertEquals(1, list.getAdapter().getItemCount());
        String shown = String.join("\n", texts(list));
        assertTrue(shown, shown.contains("Rent December"));
        assertFalse(shown, shown.contains("Books"));

        click(list.getChildAt(0));
        waitUntil(() -> screen(main) instanceof TransactionDetailFragment);
        String detail = screenText(main);
        assertTrue(detail, detail.contains(rent.reference));
        assertTrue(detail, detail.contains("700100001"));
    }

    /** A start date after the end date: the app says the range is wrong and shows no list. */
    @Test
    public void startAfterEndIsRefused() throws Exception {
        backend.state.move(backend.state.equipment("700100001"), backend.state.equipment("700200001"), 250, 0, "TRANSFER", "Books");
        MainActivity main = openHistory();
        Object form = binding(screen(main));

        // Worked: the end date is five days ago and the start date is today, so start lies after
        // end.
        pickDate((View) field(form, "amountEdit"), -5);
        pickDate((View) field(form, "descEdit"), 0);
        click((View) field(form, "submitButton"));

        // The refusal is a toast with the invalid_time_rage string, and the screen stays on the
        // history form.
        assertEquals(main.getString(R.string.invalid_time_rage), ShadowToast.getTextOfLatestToast());
        assertTrue(screen(main) instanceof TransactionHistoryFragment);
        RecyclerView list = (RecyclerView) field(form, "listRecycler");
        // Either no adapter was ever set or it holds nothing; either way no list was shown.
        assertTrue(list.getAdapter() == null || list.getAdapter().getItemCount() == 0);
    }

    /** A wallet with no transactions: pulling the dashboard down brings the balance the stand-in holds now; its history is empty, with no error. */
    @Test
    public void aWalletWithNoTransactionsRefreshesItsBalanceAndListsNothing() {
        MainActivity main = AppDriver.signIn();
        // Changed after sign-in, so the dashboard first shows the old balance and only a refresh
        // can bring 61250.
        backend.state.equipment("700100001").balance = 61250.0;
        // The refresh listener is read from the SwipeRefreshLayout's mListener field and called
        // directly, which starts the refresh without a pull-down gesture.
        Object refresh = field(binding(screen(main)), "refreshLayout");
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) field(refresh, "mListener")).onRefresh();
        // img_show is clicked before waiting, and the wait passes only once the text shows the new
        // balance as 61250.00 YER, with two decimals and the currency.
        click(main.findViewById(R.id.img_show));
        waitUntil(() -> screenText(main).contains("61250.00 YER"));

        click((View) field(binding(screen(main)), "cardEight"));
        waitUntil(() -> screen(main) instanceof TransactionHistoryFragment);
        Object form = binding(screen(main));
        pickDate((View) field(form, "descEdit"), -3);
        click((View) field(form, "submitButton"));
        RecyclerView list = (RecyclerView) field(form, "listRecycler");
        // Only the adapter is awaited here: with no items the list never gets children, so waiting
        // on them would time out.
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(screen(main) instanceof TransactionHistoryFragment);
        // No dialog text may report "No transactions"; the empty result shows only as an empty
        // list.
        assertFalse(AppDriver.dialogText(), AppDriver.dialogText().contains("No transactions"));
    }

    private static MainActivity openHistory() {
        MainActivity main = AppDriver.signIn();
        click((View) field(binding(screen(main)), "cardEight"));
        waitUntil(() -> screen(main) instanceof TransactionHistoryFragment);
        return main;
    }

    /** Opens the field's date picker and sets the day that lies this many days from today. */
    static void pickDate(View dateField, int days) {
        click(dateField);
        // The click must leave the date picker as the latest dialog, or the cast fails.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so -3 from January 2 gives December 30 of
        // the year before; Calendar months are zero-based, as updateDate expects.
        day.add(Calendar.DAY_OF_MONTH, days);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Pressing the positive button applies the date to the field, and idling lets its listener
        // run before the next step.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
    }
}
