/*
 * Blocks and unblocks a card from the dashboard's card sheet with the PIN and checks the card
 * status the backend stores. The card screens helpers open the sheet entry, read the dialog and
 * type the PIN; the status goes to 0 when deactivated and back to 1 when activated, while a wrong
 * PIN leaves it at 1 and shows the error screen.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting;

import static com.s2m.yemenpostcustomer.Modules.CardSetting.CardScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.base.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The card's sheet on the dashboard blocks the card with the PIN, and unblocks it again. */
@RunWith(RobolectricTestRunner.class)
public class BlockCardTest {

    /**
     * The card's equipment number, used both to pick the card in the sheet and to read its state
     * from the backend.
     */
    static final String CARD = "900100001";

    @Test
    public void blockingWithThePinBlocksTheCardAndUnblockingRestoresIt() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        waitForScreen(main, R.id.nav_home);

        openFromSheet(main, CARD, "Deactivate card");
        View dialog = dialogView(screen(main), "dialog_fragment");
        // The confirmation names the card by the masked PAN the backend holds for it.
        assertTrue(texts(dialog).toString(), texts(dialog).contains("Do you want to deactivate the card " + backend.state.equipment(CARD).maskedPan + " ?"));
        typePin(dialog, AppDriver.PIN);
        click(dialog, R.id.submit_btn);
        waitForScreen(main, R.id.cardSettingSuccessFragment);
        assertEquals("Card deactivated", ((android.widget.TextView) root(main).findViewById(R.id.title_success)).getText().toString());
        // Deactivation is stored in the backend as status 0.
        assertEquals(0, backend.state.equipment(CARD).status);

        // Validating the success screen returns to the dashboard, where the sheet now offers
        // Activate.
        click(root(main), R.id.validate_btn);
        waitForScreen(main, R.id.nav_home);
        openFromSheet(main, CARD, "Activate");
        dialog = dialogView(screen(main), "dialog_fragment");
        typePin(dialog, AppDriver.PIN);
        click(dialog, R.id.submit_btn);
        waitForScreen(main, R.id.cardSettingSuccessFragment);
        assertEquals("Card activated", ((android.widget.TextView) root(main).findViewById(R.id.title_success)).getText().toString());
        assertEquals(1, backend.state.equipment(CARD).status);
    }

    @Test
    public void aWrongPinLeavesTheCardActiveAndShowsTheMessage() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        waitForScreen(main, R.id.nav_home);

        openFromSheet(main, CARD, "Deactivate card");
        View dialog = dialogView(screen(main), "dialog_fragment");
        // This PIN is expected to differ from AppDriver.PIN, so the backend refuses it.
        typePin(dialog, "9999");
        click(dialog, R.id.submit_btn);
        waitForScreen(main, R.id.errorFragment);
        assertTrue(errorTexts().toString(), errorTexts().contains("Wrong PIN"));
        // The card still has status 1, so the refused PIN changed nothing.
        assertEquals(1, backend.state.equipment(CARD).status);
    }
}
