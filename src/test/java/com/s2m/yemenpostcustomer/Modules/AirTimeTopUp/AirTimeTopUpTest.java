/*
 * Walks the airtime top-up flow from the dashboard's action sheet through three list screens to
 * the PIN screen, then submits it against a fresh backend. toPin does the walking for both tests;
 * it relies on clickRow and clickText, which search the shown views for the wanted text, and on
 * waitFor, which waits for each screen and its list to be loaded before acting. Results are
 * checked in VoucherEndpoints' sold list and in the wallet balance the backend holds.
 */
package com.s2m.yemenpostcustomer.Modules.AirTimeTopUp;

import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.screenText;
import static com.s2m.yemenpostcustomer.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.ui.AirTimeTopUpOtpFragment;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.ui.AirTimeTopUpSuccessFragment;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.ui.AirTimeTopUp_1_Fragment;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.ui.AirTimeTopUp_2_Fragment;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.ui.AirTimeTopUp_3_Fragment;
import com.s2m.yemenpostcustomer.base.MainActivity;

import app.binding.AbstractProductBinding;
import app.binding.BaseActionBinding;
import app.binding.ListBindingBase;
import app.binding.RecyclerListBinding;

import backend.Backend;
import backend.VoucherEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * From the wallet's action sheet the customer tops up airtime: service, operator, product, then the
 * PIN; the stand-in sells the voucher from the wallet and the success screen shows its serial, PIN and
 * expiry. Submitting without the PIN shows the app's message and sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AirTimeTopUpTest {

    /**
     * Id of the wallet the voucher is paid from; the backend holds a balance of 50000 for it
     * before any sale.
     */
    static final String WALLET = "700100001";

    @Test
    public void buysAirtimeFromTheWallet() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        toPin(main);

        BaseActionBinding form = (BaseActionBinding) AppDriver.binding(screen(main));
        // The PIN screen has four one-digit fields, each typed separately.
        type(form.inputSection.firstField, "1");
        type(form.inputSection.secondField, "2");
        type(form.inputSection.thirdField, "3");
        type(form.inputSection.fourthField, "4");
        click(form.primaryButton);
        waitFor(main, () -> screen(main) instanceof AirTimeTopUpSuccessFragment);

        VoucherEndpoints vouchers = VoucherEndpoints.of(backend);
        // Exactly one voucher is sold, for product YM-AT-500 and paid from WALLET.
        assertEquals(1, vouchers.sold.size());
        VoucherEndpoints.Voucher voucher = vouchers.sold.get(0);
        assertEquals("YM-AT-500", voucher.product);
        assertEquals(WALLET, voucher.wallet);
        // The 500 YER product is taken from the balance: 50000 − 500 = 49500.
        assertEquals(49500.0, backend.state.equipment(WALLET).balance, 0.001);
        String text = screenText(main);
        assertTrue(text, text.contains("Yemen Mobile"));
        assertTrue(text, text.contains("Airtime 500 YER"));
        // The success screen must show the sold voucher's own serial, code and expiry, read back
        // from the backend's record of the sale.
        assertTrue(text, text.contains(voucher.serial));
        assertTrue(text, text.contains(voucher.code));
        assertTrue(text, text.contains(voucher.expiryDate));
    }

    @Test
    public void submittingWithoutThePinSendsNothing() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        toPin(main);

        // Nothing is typed, so all four PIN fields are empty when the button is pressed.
        click(((BaseActionBinding) AppDriver.binding(screen(main))).primaryButton);

        assertEquals(main.getString(R.string.required_fields_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(screen(main) instanceof AirTimeTopUpOtpFragment);
        // The refusal happens in the app alone: no voucher is recorded and the balance stays at
        // 50000.
        assertTrue(VoucherEndpoints.of(backend).sold.isEmpty());
        assertEquals(50000.0, backend.state.equipment(WALLET).balance, 0.001);
    }

    /** Dashboard → wallet actions → Airtime top-up → Airtime → Yemen Mobile → 500 YER → the PIN screen. */
    static void toPin(MainActivity main) {
        // The configuration_account view opens the action sheet as a dialog, which Robolectric's
        // ShadowDialog exposes as the latest one.
        click(main.findViewById(R.id.configuration_account));
        assertNotNull("no action sheet", ShadowDialog.getLatestDialog());
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.airtime_top_up));

        // Each list screen loads its rows after it appears, so the wait also requires the expected
        // two rows before any row is clicked.
        waitFor(main, () -> screen(main) instanceof AirTimeTopUp_1_Fragment
                && ((ListBindingBase) AppDriver.binding(screen(main))).listView.getAdapter().getItemCount() == 2);
        clickRow(((ListBindingBase) AppDriver.binding(screen(main))).listView, "Airtime");

        waitFor(main, () -> screen(main) instanceof AirTimeTopUp_2_Fragment
                && ((RecyclerListBinding) AppDriver.binding(screen(main))).recyclerView.getAdapter().getItemCount() == 2);
        clickRow(((RecyclerListBinding) AppDriver.binding(screen(main))).recyclerView, "Yemen Mobile");

        // The product list's adapter may still be null when the fragment first shows, so it is
        // checked before its item count is read.
        waitFor(main, () -> screen(main) instanceof AirTimeTopUp_3_Fragment
                && ((AbstractProductBinding) AppDriver.binding(screen(main))).productList.getAdapter() != null
                && ((AbstractProductBinding) AppDriver.binding(screen(main))).productList.getAdapter().getItemCount() == 2);
        AbstractProductBinding products = (AbstractProductBinding) AppDriver.binding(screen(main));
        clickText(products.productList, "Airtime 500 YER");
        // The product is selected by its text first; the submit button then moves on to the PIN
        // screen.
        click(products.submitButton);
        waitFor(main, () -> screen(main) instanceof AirTimeTopUpOtpFragment);
    }

    /**
     * Only rows currently laid out as children are searched, so a row scrolled out of view is not
     * found; the first row whose texts include the given text is clicked.
     */
    static void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(text)) {
                click(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row shows " + text + " in " + AppDriver.texts(list));
    }

    /** Clicks the view showing the text, or the nearest of its parents that takes clicks. */
    static void clickText(View root, String text) {
        // Finds the first visible TextView whose text equals the given one, searching depth first
        // in child order.
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text + " in " + AppDriver.texts(root));
        }
        // Climbs to the nearest ancestor with a click listener; if none has one, the climb stops
        // at the root and that view is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree from the search, so invisible or gone
        // copies of the text are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is exact: "Airtime" does not match a view showing "Airtime 500 YER".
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
        // On time-out the error is rethrown with the shown fragment's class and text, keeping the
        // original error as its cause.
        try {
            AppDriver.waitUntil(condition);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " on " + screen(main).getClass().getSimpleName() + ": " + screenText(main), e);
        }
    }
}
