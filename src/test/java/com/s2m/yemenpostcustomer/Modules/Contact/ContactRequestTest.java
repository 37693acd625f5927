/*
 * Sends a support request from contact us before signing in, then finds it in the signed-in
 * request history. openContact is shared with RateAppTest. It taps the sign-in screen's contact
 * entry and waits for the contact screen, then for its view model to hold the request types, so
 * the type picker has entries. The main test fills and sends the form, checks the success screen,
 * recreates the activity and goes back, reads the backend's recorded request, then signs in and
 * opens the history tab. The second test leaves the message empty and expects the form to stay
 * with a required-field error.
 */
package com.s2m.yemenpostcustomer.Modules.Contact;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.screenText;
import static com.s2m.yemenpostcustomer.AppDriver.type;
import static com.s2m.yemenpostcustomer.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.Contact.viewmodel.ContactViewModel;
import com.s2m.yemenpostcustomer.Modules.InfoScreens;
import com.s2m.yemenpostcustomer.base.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.InfoEndpoints;

/** A support request sent from contact us reaches the stand-in and is in the request history after. */
@RunWith(RobolectricTestRunner.class)
public class ContactRequestTest {

    @Before
    public void setUp() {
        // Every test here needs a running backend, and starting one per test gives each an empty
        // request list.
        AppDriver.startBackend();
    }

    /** Opens contact us from the sign-in screen and waits for its request types. */
    static Fragment openContact(FragmentActivity offline) {
        // thirdImage is the binding field of the sign-in screen's entry into contact us.
        click((View) field(binding(screen(offline)), "thirdImage"));
        waitUntil(() -> screen(offline) instanceof ContactFragment);
        Fragment contact = screen(offline);
        // The fragment is captured once and its view model is read by field name; waiting for a
        // non-null types list keeps a type from being chosen before the types load.
        waitUntil(() -> ((ContactViewModel) field(contact, "contactViewModel")).getTypesList() != null);
        return contact;
    }

    @Test
    public void requestIsSentAndListedInTheHistory() {
        FragmentActivity offline = InfoScreens.toLoginScreen();
        Fragment contact = openContact(offline);
        Object form = binding(contact);
        // the call centre number comes from the stand-in
        waitUntil(() -> screenText(offline).contains("8001234"));

        // Tapping the type input opens a picker; choose selects the entry by its text, and the
        // input must then show it.
        click((View) field(form, "requestTypeInput"));
        AppDriver.choose("Complaint");
        assertEquals("Complaint", ((EditText) field(form, "requestTypeInput")).getText().toString());
        type((EditText) field(form, "fullNameInput"), "Amina Saleh");
        type((EditText) field(form, "emailInput"), "amina.saleh@example.com");
        type((EditText) field(form, "phoneInput"), AppDriver.PHONE);
        type((EditText) field(form, "subjectInput"), "Card not received");
        type((EditText) field(form, "messageInput"), "My card was ordered two weeks ago.");
        click((View) field(form, "sendButton"));
        // Sending reaches the success fragment asynchronously, hence the wait.
        waitUntil(() -> screen(offline) instanceof ContactSuccessFragment);
        assertTrue(screenText(offline), screenText(offline).contains("has been sent"));
        // turned while the success screen shows, then back: the form again, not the success screen once more
        FragmentActivity turned = AppDriver.recreate(offline);
        // Back is pressed on the recreated activity, so the check covers state restored after
        // recreation, not the original instance.
        turned.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.idle();
        assertTrue(String.valueOf(screen(turned)), screen(turned) instanceof ContactFragment);

        // get(0) is the only request, since setUp started a fresh backend.
        InfoEndpoints.Request sent = InfoEndpoints.of(AppDriver.backend).requests.get(0);
        assertEquals("Card not received", sent.subject);
        assertEquals("Complaint", sent.type);
        // The typed phone is sent with a +967 prefix added in front of it.
        assertEquals("+967" + AppDriver.PHONE, sent.phoneNumber);
        // The recorded login is checked as its own field, apart from the phone typed into the
        // form.
        assertEquals("+967771000001", sent.login);

        // signed in, contact us in the drawer lists the request under its history tab
        MainActivity main = AppDriver.signIn();
        // The drawer's contact entry opens a screen with tabs, and the test treats index 1 as the
        // history tab.
        click((View) field(binding(main), "drawerItem2"));
        waitUntil(() -> screen(main) instanceof SelectContactFragment);
        TabLayout tabs = (TabLayout) field(binding(screen(main)), "tabLayout");
        tabs.getTabAt(1).select();
        AppDriver.idle();
        // The history loads asynchronously, so the test waits for the subject, then takes one
        // snapshot of the text for the remaining checks.
        waitUntil(() -> screenText(main).contains("Card not received"));
        String shown = screenText(main);
        // Either the backend's request number or the type must appear, so the check holds
        // whichever of the two the row displays.
        assertTrue(shown, shown.contains(sent.requestNumber) || shown.contains("Complaint"));
        // A request that has just been sent is expected to show the status "Open".
        assertTrue(shown, shown.contains("Open"));
    }

    @Test
    public void emptyMessageIsRefusedOnTheForm() {
        FragmentActivity offline = InfoScreens.toLoginScreen();
        Fragment contact = openContact(offline);
        Object form = binding(contact);
        click((View) field(form, "requestTypeInput"));
        AppDriver.choose("Suggestion");
        type((EditText) field(form, "fullNameInput"), "Amina Saleh");
        type((EditText) field(form, "phoneInput"), AppDriver.PHONE);
        type((EditText) field(form, "subjectInput"), "Longer opening hours");
        click((View) field(form, "sendButton"));

        // Checked without waiting: a refused form keeps the contact fragment on screen.
        assertTrue(screen(offline) instanceof ContactFragment);
        assertTrue(screenText(offline), screenText(offline).contains("This field is required"));
        // The requests list stays empty, so validation stops the send before any call reaches the
        // backend.
        assertTrue(InfoEndpoints.of(AppDriver.backend).requests.isEmpty());
    }
}
