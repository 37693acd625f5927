/*
 * Checks the profile's information page against the backend state. The first test edits the
 * customer record before sign-in and expects the form to show it. The second changes the e-mail,
 * confirms it with the PIN, and expects the record to hold the new address and the page to show it
 * when reopened. Each test starts a fresh backend, then reads views out of view bindings by field
 * name through AppDriver.
 */
package com.s2m.yemenpostcustomer.Modules.Profile;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.type;
import static com.s2m.yemenpostcustomer.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountsFragment;
import com.s2m.yemenpostcustomer.Modules.Profile.ui.InformationFragment;
import com.s2m.yemenpostcustomer.Modules.Profile.ui.security.SecurityRecapFragment;
import com.s2m.yemenpostcustomer.Modules.Profile.ui.security.SecuritySuccessFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.State;

/** The profile shows the customer the stand-in holds, and changes its e-mail. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * A fresh backend before each test, so one test's edits to the customer never reach the next.
     */
    @Before
    public void setUp() {
        AppDriver.startBackend();
    }

    @Test
    public void profileShowsTheStandInsCustomer() {
        // The record is looked up by the phone with "+967" prefixed, while the form shows
        // AppDriver.PHONE without it, as the last assertion checks.
        State.Customer customer = AppDriver.backend.state.customer("+967" + AppDriver.PHONE);
        // Edited before signIn, so the profile can only show these values if it loads them from
        // the backend.
        customer.email = "amina.new@example.com";
        customer.addAdr1 = "Zubairi Street 3";
        MainActivity main = AppDriver.signIn();
        InformationFragment information = ProfileScreens.openInformation(main);
        // binding returns the fragment's view binding; field reads its members by name.
        Object form = binding(information);
        assertEquals("Amina Ahmed Saleh Omar", ((TextView) field(form, "fullName")).getText().toString());
        assertEquals("amina.new@example.com", ((TextView) field(form, "email")).getText().toString());
        assertEquals("Zubairi Street 3", ((TextView) field(form, "address")).getText().toString());
        assertEquals(AppDriver.PHONE, ((TextView) field(form, "phoneNumber")).getText().toString());
    }

    /** The e-mail section: a new address, the PIN on the recap; the stand-in keeps it and the profile shows it. */
    @Test
    public void aNewEmailIsConfirmedWithThePinAndShown() {
        MainActivity main = AppDriver.signIn();
        Object form = binding(ProfileScreens.openInformation(main));
        // The e-mail section is expanded by its header before its field and button are used.
        click((View) field(form, "emailHeader"));
        type((EditText) field(form, "email"), "amina.work@example.org");
        click((View) field(form, "changeEmailButton"));
        waitUntil(() -> screen(main) instanceof SecurityRecapFragment);
        ProfileScreens.typePin(screen(main), AppDriver.PIN);
        // The recap's button is validateBtn, unlike the success screen's validateButton below.
        click((View) field(binding(screen(main)), "validateBtn"));
        waitUntil(() -> screen(main) instanceof SecuritySuccessFragment);
        // The backend already holds the new address by the time the success screen appears.
        assertEquals("amina.work@example.org", AppDriver.backend.state.customer("+967" + AppDriver.PHONE).email);

        // Leaving the success screen returns to the accounts screen, so the profile has to be
        // opened again.
        click((View) field(binding(screen(main)), "validateButton"));
        waitUntil(() -> screen(main) instanceof AccountsFragment);
        form = binding(ProfileScreens.openInformation(main));
        // A reopened page showing the new address proves it reloads the value rather than keeping
        // the typed text.
        assertEquals("amina.work@example.org", ((TextView) field(form, "email")).getText().toString());
    }
}
