package com.s2m.yemenpostcustomer.Modules.Accounts;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.screenText;
import static com.s2m.yemenpostcustomer.AppDriver.type;
import static com.s2m.yemenpostcustomer.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.AddAccountFragment;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.AddAccountInformationFragment;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.AddAccountSuccessFragment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardScreens;
import com.s2m.yemenpostcustomer.base.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.State;

/** The signed-in customer opens an extra wallet in another currency, from the wallet's dashboard sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AddWalletTest {

    private Backend backend;

    @Before
    public void start() {
        backend = AppDriver.startBackend();
    }

    /** Sheet → "Add a wallet" → currency SAR and PIN → the stand-in holds a new SAR wallet and the app says it is added. */
    @Test
    public void openSarWallet() {
        MainActivity main = AppDriver.signIn();
        Object form = openForm(main);
        Spinner currencies = (Spinner) field(form, "spinner");
        // Index 2 is expected to be SAR. The assertion below fails here if the order differs,
        // rather than opening another currency.
        currencies.setSelection(2);
        // Lets the selection reach the spinner's listeners before it is read.
        AppDriver.idle();
        assertEquals("SAR", currencies.getSelectedItem().toString());
        pin(form, AppDriver.PIN);
        click((View) field(form, "confirmButton"));
        waitUntil(() -> screen(main) instanceof AddAccountSuccessFragment);

        // A new wallet is stored as type WALLET with status 1 and a zero balance.
        State.Equipment added = wallet("SAR");
        assertEquals("WALLET", added.type);
        assertEquals(1, added.status);
        assertEquals(0.0, added.balance, 0.001);
        assertTrue(screenText(main), screenText(main).contains(main.getString(R.string.account_added)));
    }

    /** The PIN left empty: the app asks for every field and opens nothing. */
    @Test
    public void emptyPinIsAskedFor() {
        MainActivity main = AppDriver.signIn();
        Object form = openForm(main);
        // Confirms with every PIN field still empty.
        click((View) field(form, "confirmButton"));

        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
        assertTrue(screen(main) instanceof AddAccountInformationFragment);
        assertNull(wallet("SAR"));
    }

    private static Object openForm(MainActivity main) {
        CardScreens.openFromSheet(main, "700100001", main.getString(R.string.add_wallet));
        waitUntil(() -> screen(main) instanceof AddAccountFragment);
        // Clicking the container moves from the add-account screen to the information form.
        click((View) field(binding(screen(main)), "containerLayout"));
        waitUntil(() -> screen(main) instanceof AddAccountInformationFragment);
        return binding(screen(main));
    }

    private State.Equipment wallet(String currency) {
        for (State.Equipment equipment : backend.state.customer(AppDriver.PHONE).equipementList) {
            // Both type and currency must match; the first match is returned, and null if none
            // matches.
            if ("WALLET".equals(equipment.type) && currency.equals(equipment.currencyAlphaCode)) {
                return equipment;
            }
        }
        return null;
    }

    /**
     * Types one digit into each of the four PIN fields, so digits needs at least four characters
     * or substring throws. It is package-visible so other tests in this package can reuse it.
     */
    static void pin(Object form, String digits) {
        Object pinView = field(form, "pinView");
        String[] fields = {"firstField", "secondField", "thirdField", "fourthField"};
        for (int i = 0; i < 4; i++) {
            type((EditText) field(pinView, fields[i]), digits.substring(i, i + 1));
        }
    }
}
