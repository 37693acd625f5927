/*
 * Buys an e-voucher through the wallet's dashboard action sheet and checks the result on screen
 * and in the backend state. Both tests share toSummary and pin. toSummary walks the operators
 * list, the denominations form and the summary screen, and pin fills the summary's four PIN fields
 * with one digit each. The view helpers find sheets, rows and exact texts by walking the view
 * tree. waitFor wraps AppDriver.waitUntil so that a time-out names the current screen and its
 * text.
 */
package com.s2m.yemenpostcustomer.Modules.EVoucher;

import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.screenText;
import static com.s2m.yemenpostcustomer.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.EVoucher.ui.EVoucherDenominationsFragment;
import com.s2m.yemenpostcustomer.Modules.EVoucher.ui.EVoucherOperatorsFragment;
import com.s2m.yemenpostcustomer.Modules.EVoucher.ui.EVoucherSuccessFragment;
import com.s2m.yemenpostcustomer.Modules.EVoucher.ui.EVoucherSummaryFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;

import app.binding.ConfirmTransferBinding;
import app.binding.PagerFormBindingBase;

import backend.Backend;
import backend.VoucherEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the wallet's action sheet the customer buys a 500 YER Yemen Mobile e-voucher for a phone;
 * the stand-in sells it once with a code, debits the wallet, and the success screen shows the code. A
 * wrong PIN is refused with the stand-in's message and nothing is sold.
 */
@RunWith(RobolectricTestRunner.class)
public class EVoucherTest {

    /**
     * Wallet the action sheet acts on; the backend holds 50000 on it at the start, as the
     * wrong-PIN test asserts.
     */
    static final String WALLET = "700100001";

    @Test
    public void buysAVoucherFromTheWallet() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        toSummary(main, "777123456");

        EVoucherSummaryFragment summary = (EVoucherSummaryFragment) screen(main);
        assertTrue(screenText(main), screenText(main).contains("Yemen Mobile"));
        assertTrue(screenText(main), screenText(main).contains("777123456"));
        // pin reads four single characters, so a string shorter than four throws
        // StringIndexOutOfBoundsException.
        pin(main, "1234");
        click(((ConfirmTransferBinding) AppDriver.binding(summary)).confirmButton);
        waitFor(main, () -> screen(main) instanceof EVoucherSuccessFragment);

        VoucherEndpoints vouchers = VoucherEndpoints.of(backend);
        // Exactly one sale, so a single confirmation must not sell twice.
        assertEquals(1, vouchers.sold.size());
        VoucherEndpoints.Voucher voucher = vouchers.sold.get(0);
        assertEquals(500.0, voucher.amount, 0.001);
        assertEquals("777123456", voucher.toPhone);
        assertEquals(WALLET, voucher.wallet);
        // 50000 - 500 = 49500: the wallet is debited by the voucher amount with no fee.
        assertEquals(49500.0, backend.state.equipment(WALLET).balance, 0.001);
        String text = screenText(main);
        assertTrue(text, text.contains("Yemen Mobile"));
        // The code and reference are taken from the backend's sale, so the screen is checked
        // against what was actually issued.
        assertTrue(text, text.contains(voucher.code));
        assertTrue(text, text.contains(voucher.reference));
        assertTrue(text, text.contains("777123456"));
    }

    @Test
    public void aWrongPinSellsNothing() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        toSummary(main, "777123456");

        pin(main, "9999");
        click(((ConfirmTransferBinding) AppDriver.binding(screen(main))).confirmButton);
        // A wrong PIN shows a dialog instead of a new screen; the wait searches the latest
        // dialog's whole view tree for the message.
        waitFor(main, () -> ShadowDialog.getLatestDialog() != null && AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Wrong PIN"));

        assertTrue(VoucherEndpoints.of(backend).sold.isEmpty());
        // The balance stays at its opening 50000.
        assertEquals(50000.0, backend.state.equipment(WALLET).balance, 0.001);
    }

    /** Dashboard → wallet actions → E-voucher → Yemen Mobile → 500 for the phone → summary. */
    static void toSummary(MainActivity main, String phone) {
        // configuration_account opens the wallet's action sheet as a dialog, which sheet() then
        // reads.
        click(main.findViewById(R.id.configuration_account));
        clickText(sheet(), "E-voucher");
        // The operators list loads asynchronously; each part is checked for null before the next,
        // and the wait ends only once three operators are bound.
        waitFor(main, () -> screen(main) instanceof EVoucherOperatorsFragment && list(main, "binding") != null
                && list(main, "binding").getAdapter() != null && list(main, "binding").getAdapter().getItemCount() == 3);
        // row looks only at laid-out children, which is why the wait above requires a filled
        // adapter first.
        click(row(list(main, "binding"), "Yemen Mobile"));

        waitFor(main, () -> screen(main) instanceof EVoucherDenominationsFragment);
        PagerFormBindingBase form = (PagerFormBindingBase) AppDriver.binding(screen(main));
        // The form binding is taken once, and its list must hold three denominations before one is
        // chosen by its text.
        waitFor(main, () -> form.listView.getAdapter() != null && form.listView.getAdapter().getItemCount() == 3);
        // clickText needs the whole text to match, so "500" would not match a row reading "5000".
        clickText(form.listView, "500");
        type(form.searchInput, phone);
        type(form.codeInput, "Gift");
        click(form.submitButton);
        waitFor(main, () -> screen(main) instanceof EVoucherSummaryFragment);
    }

    static void pin(MainActivity main, String digits) {
        ConfirmTransferBinding binding = (ConfirmTransferBinding) AppDriver.binding(screen(main));
        type(binding.pinView.firstField, digits.substring(0, 1));
        type(binding.pinView.secondField, digits.substring(1, 2));
        type(binding.pinView.thirdField, digits.substring(2, 3));
        type(binding.pinView.fourthField, digits.substring(3, 4));
    }

    /**
     * Returns null while the screen has no binding yet, so the waits in toSummary can keep polling
     * without throwing.
     */
    static RecyclerView list(MainActivity main, String field) {
        Object binding = AppDriver.binding(screen(main));
        return binding == null ? null : (RecyclerView) AppDriver.field(binding, "recyclerView");
    }

    /** The root of the action sheet the dashboard shows. */
    static View sheet() {
        // Fails with an AssertionError instead of a NullPointerException when no dialog has been
        // shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            throw new AssertionError("no sheet shows");
        }
        return dialog.getWindow().getDecorView();
    }

    static View row(RecyclerView list, String text) {
        // Only children that are currently laid out are searched, so rows scrolled out of view are
        // not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + AppDriver.texts(list));
    }

    /** Clicks the view showing the text, or the nearest of its parents that takes clicks. */
    static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text + " in " + AppDriver.texts(root));
        }
        // Climbs from the matching view to the nearest ancestor with a click listener; if none up
        // to the root has one, the last View reached is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    private static View find(View view, String text) {
        // Invisible and gone views, and everything under them, are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The search is depth-first, so the first visible TextView whose whole text equals the
        // target wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** AppDriver.waitUntil, telling on a time-out which screen shows what. */
    static void waitFor(MainActivity main, java.util.function.BooleanSupplier condition) {
        try {
            AppDriver.waitUntil(condition);
        } catch (AssertionError e) {
            // Keeps the original error as the cause and adds the screen's class and its visible
            // text.
            throw new AssertionError(e.getMessage() + " on " + screen(main).getClass().getSimpleName() + ": " + screenText(main), e);
        }
    }
}
