/*
 * Runs the transfer flow on a signed-in app from end to end. openTransfer goes from the dashboard
 * to the form. fillForm selects another number, fills it through a contact pick, sets amount and
 * memo and reaches the summary, where each test types a PIN and confirms. The contact pick works
 * because fillForm grants READ_CONTACTS and registers the Contacts provider before the picker
 * opens, then hands the pick's result back to the activity. The checks read the backend's balances
 * and histories for FROM and TO and the texts of the receipt or error dialog.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer;

import static com.s2m.yemenpostcustomer.Modules.Transfer.TransferScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountsFragment;
import com.s2m.yemenpostcustomer.Modules.Transfer.ui.Transfer1Fragment;
import com.s2m.yemenpostcustomer.Modules.Transfer.ui.Transfer2Fragment;
import com.s2m.yemenpostcustomer.Modules.Transfer.ui.Transfer3Fragment;
import com.s2m.yemenpostcustomer.base.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import app.binding.SummaryBinding;
import app.binding.TransferFormBinding5;
import backend.Backend;
import backend.State;

/**
 * From the dashboard's transfer card, a wallet-to-wallet transfer to a number picked from the
 * contacts, with the fee, the PIN and the receipt; the stand-in moves amount and fee and lists the
 * transfer in the sender's history. A wrong PIN shows the server's message and moves nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    /**
     * FROM is the signed-in customer's wallet and TO is the wallet the backend resolves the
     * contact's number to, as the assertions on the transfer record require.
     */
    static final String FROM = "700100001";
    static final String TO = "700200001";

    /** The phone book the contact picker reads: one contact, Khaled, with his wallet number. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query gets the same single row holding only the phone number column, whatever
            // the URI or selection.
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{"+967 772 000 002"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Reports the phone item type for any URI.
            return ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The write operations change nothing: insert returns null, and delete and update
            // report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Signs in and opens the transfer screen from the dashboard's transfer card. */
    static Transfer1Fragment openTransfer(MainActivity main) {
        // Waits for the dashboard first, because sign-in may still be landing there; cardNine is
        // its transfer card.
        AccountsFragment dashboard = screen(main, AccountsFragment.class);
        click((View) field(binding(dashboard), "cardNine"));
        return screen(main, Transfer1Fragment.class);
    }

    /** Fills the form for another number (picked from the contacts) and goes on to the summary. */
    static Transfer2Fragment fillForm(MainActivity main, Transfer1Fragment form, String amount, String memo) {
        TransferFormBinding5 binding = (TransferFormBinding5) binding(form);
        // Choosing radio_add switches the form to another number and makes the number field
        // visible; tap uses performClick because the button changes its own state.
        tap(main.findViewById(R.id.radio_add));
        assertEquals(View.VISIBLE, binding.numeroLayout.getVisibility());

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ProviderInfo info = new ProviderInfo();
        info.authority = "contacts";
        Robolectric.buildContentProvider(Contacts.class).create(info);
        // The number field's end icon starts the pick for a result, and the test answers it with
        // RESULT_OK and the contact's URI instead of launching a picker.
        click(binding.numeroLayout.findViewById(com.google.android.material.R.id.text_input_end_icon));
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://contacts/phones/1")));
        AppDriver.idle();
        // Worked: the contact's "+967 772 000 002" becomes "772000002", with the spaces and the
        // 967 prefix removed.
        assertEquals("772000002", binding.tel.getText().toString());

        AppDriver.type(binding.amount, amount);
        AppDriver.type(binding.memo, memo);
        click(binding.submitButton);
        return screen(main, Transfer2Fragment.class);
    }

    @Test
    public void transfersToAContactsWalletWithTheFeeAndShowsTheReceipt() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        // Amount 1000 with memo Rent; the summary then shows the name the number belongs to and
        // the number in full international form.
        Transfer2Fragment summary = fillForm(main, openTransfer(main), "1000", "Rent");

        List<String> shown = texts(summary);
        assertTrue(shown.toString(), shown.contains("Khaled Nasser"));
        assertTrue(shown.toString(), shown.contains("+967772000002"));
        // The amount may be shown with or without a thousands separator.
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.contains("1,000") || text.contains("1000")));
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.contains("10")));
        SummaryBinding confirm = (SummaryBinding) binding(summary);
        typePin(confirm.pinView, AppDriver.PIN);
        click(confirm.confirmButton);

        Transfer3Fragment receipt = screen(main, Transfer3Fragment.class);
        // The sender's history holds exactly this one transfer, so it can be read at index 0.
        List<State.Transaction> history = backend.state.history(backend.state.equipment(FROM));
        assertEquals(1, history.size());
        State.Transaction transfer = history.get(0);
        assertEquals(FROM, transfer.from);
        assertEquals(TO, transfer.to);
        assertEquals(1000.0, transfer.amount, 0.001);
        assertEquals(10.0, transfer.fee, 0.001);
        // Worked: the sender pays amount and fee, 50000 - 1000 - 10 = 48990, while the receiver
        // gains only the amount, 12000 + 1000 = 13000.
        assertEquals(50000.0 - 1000.0 - 10.0, backend.state.equipment(FROM).balance, 0.001);
        assertEquals(12000.0 + 1000.0, backend.state.equipment(TO).balance, 0.001);
        // Both sides' histories record the same transaction, so the references match.
        assertEquals(transfer.reference, backend.state.history(backend.state.equipment(TO)).get(0).reference);
        // the receipt asks the history again (getEquipTrans): the sender's list now holds the transfer
        AccountViewModel accounts = new ViewModelProvider(main).get(AccountViewModel.class);
        AppDriver.waitUntil(() -> accounts.getTransactionHistoryLiveData().getValue() != null
                && accounts.getTransactionHistoryLiveData().getValue().stream()
                        .anyMatch(item -> transfer.reference.equals(item.getReference())));
        shown = texts(receipt);
        assertTrue(shown.toString(), shown.contains(transfer.reference));
        assertTrue(shown.toString(), shown.contains("+967772000002"));
        assertTrue(shown.toString(), shown.contains("Rent"));

        // The receipt's validate_btn leads back to the home destination.
        click(receipt.requireView().findViewById(R.id.validate_btn));
        waitForScreen(main, R.id.nav_home);
    }

    @Test
    public void aWrongPinShowsTheMessageAndMovesNothing() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        Transfer2Fragment summary = fillForm(main, openTransfer(main), "500", "Books");
        SummaryBinding confirm = (SummaryBinding) binding(summary);
        typePin(confirm.pinView, "9999");
        click(confirm.confirmButton);

        // A refused PIN navigates to the errorFragment destination, and dialogTexts throws if no
        // dialog is showing.
        waitForScreen(main, R.id.errorFragment);
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Wrong PIN"));
        // The PIN's first field is emptied after the refusal, so a new PIN has to be typed from
        // the start.
        assertEquals("", confirm.pinView.firstField.getText().toString());
        // Both balances keep their starting values and the sender's history stays empty, so
        // nothing was moved or recorded.
        assertEquals(50000.0, backend.state.equipment(FROM).balance, 0.001);
        assertEquals(12000.0, backend.state.equipment(TO).balance, 0.001);
        assertTrue(backend.state.history(backend.state.equipment(FROM)).isEmpty());
    }
}
