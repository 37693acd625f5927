/*
 * Exercises cash-out through the push-payment screens. openForm goes from the accounts screen's
 * second card to the info form. The test then types the agent number, amount and note, checks the
 * fee on the confirmation, enters the PIN and expects the receipt, after which it reads the
 * backend's last transaction and the wallet balance. A second test leaves the amount empty and
 * expects a field error and no transaction at all. The text, PIN and error helpers come from
 * MerchantPaymentTest.
 */
package com.s2m.yemenpostcustomer.Modules.QrCodePayment;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.screenText;
import static com.s2m.yemenpostcustomer.AppDriver.type;
import static com.s2m.yemenpostcustomer.AppDriver.waitUntil;
import static com.s2m.yemenpostcustomer.Modules.QrCodePayment.MerchantPaymentTest.text;
import static com.s2m.yemenpostcustomer.Modules.QrCodePayment.MerchantPaymentTest.typePin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.QrCodePayment.ui.PushPaymentConfirmation;
import com.s2m.yemenpostcustomer.Modules.QrCodePayment.ui.PushPaymentFragment;
import com.s2m.yemenpostcustomer.Modules.QrCodePayment.ui.PushPaymentInfoFragment;
import com.s2m.yemenpostcustomer.Modules.QrCodePayment.ui.PushPaymentSuccess;
import com.s2m.yemenpostcustomer.base.MainActivity;

import backend.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Cash-out at an agent, the agent's number typed by hand. The stand-in debits the wallet
 * with the amount and the cash-out fee and credits the agent's wallet.
 */
@RunWith(RobolectricTestRunner.class)
public class CashOutTest {

    /**
     * The wallet the backend credits for the agent number typed in the test; the transaction's to
     * field must equal it.
     */
    static final String AGENT_WALLET = "800600001";
    /**
     * The signed-in customer's wallet, debited by the cash-out.
     */
    static final String WALLET = "700100001";

    @Before
    public void start() {
        AppDriver.startBackend();
    }

    /**
     * Expects the accounts screen to be current. Each screen check follows its click with no wait,
     * so both steps must complete within the click. Returns the info form's binding.
     */
    static Object openForm(MainActivity main) {
        click((View) field(binding(screen(main)), "cardTwo"));
        assertTrue(screen(main) instanceof PushPaymentFragment);
        click((View) field(binding(screen(main)), "primaryButton"));
        assertTrue(screen(main) instanceof PushPaymentInfoFragment);
        return binding(screen(main));
    }

    @Test
    public void withdrawsCashAtAnAgent() {
        MainActivity main = AppDriver.signIn();
        Object form = openForm(main);
        type((EditText) field(form, "codeInput"), "770600001");
        // The amount goes into the binding's emailInput and the note into passwordInput.
        type((EditText) field(form, "emailInput"), "1000");
        type((EditText) field(form, "passwordInput"), "Cash for the week");
        click((View) field(form, "submitBtn"));

        assertTrue(screen(main) instanceof PushPaymentConfirmation);
        Object confirm = binding(screen(main));
        // The fee text fills in after the confirmation appears, so the test waits before reading
        // it; the fee text itself serves as the failure message.
        waitUntil(() -> text(confirm, "feesText").length() > 0);
        assertTrue(text(confirm, "feesText"), text(confirm, "feesText").contains("15"));
        typePin(field(confirm, "pinView"), AppDriver.PIN);
        click((View) field(confirm, "validateButton"));
        waitUntil(() -> screen(main) instanceof PushPaymentSuccess);

        State state = AppDriver.backend.state;
        // The newest transaction is the last in the list.
        State.Transaction last = state.transactions.get(state.transactions.size() - 1);
        assertEquals("CASHOUT", last.transactionType);
        assertEquals(WALLET, last.from);
        assertEquals(AGENT_WALLET, last.to);
        assertEquals(15.0, last.fee, 0.001);
        // Starting balance 50000, minus the amount 1000, minus the fee 15, gives 48985.
        assertEquals(50000.0 - 1000.0 - 15.0, state.equipment(WALLET).balance, 0.001);

        Object receipt = binding(screen(main));
        // The receipt's reference must equal the recorded transaction's.
        assertEquals(last.reference, text(receipt, "referenceText"));
        // The receipt also shows the agent's office name held by the backend.
        assertTrue(screenText(main).contains("Post Office Tahrir"));
    }

    @Test
    public void anEmptyAmountIsMarkedAndNothingIsSent() {
        MainActivity main = AppDriver.signIn();
        Object form = openForm(main);
        type((EditText) field(form, "codeInput"), "770600001");
        click((View) field(form, "submitBtn"));
        // Submitting without an amount keeps the info form as the current screen.
        assertTrue(screen(main) instanceof PushPaymentInfoFragment);
        // shownError reads the message from the enclosing TextInputLayout, or else from the field.
        String error = MerchantPaymentTest.shownError((EditText) field(form, "emailInput"));
        assertNotNull(error);
        // The error must be visible on screen, not only set on the view.
        assertTrue(screenText(main).contains(error));
        // No transaction was recorded, so nothing was sent.
        assertEquals(0, AppDriver.backend.state.transactions.size());
    }
}
