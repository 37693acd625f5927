/*
 * Rates the app from the rating block on contact us, reached before sign-in through
 * ContactRequestTest.openContact. A sent rating is checked in the backend's feedback list and in
 * the "send_rate" shared preferences. The next visit to contact us is then expected to hide the
 * rating block. A rating with a star but no comment is refused with a toast and sends nothing.
 */
package com.s2m.yemenpostcustomer.Modules.Contact;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.type;
import static com.s2m.yemenpostcustomer.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.InfoScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.InfoEndpoints;

/** Rating the app from the rating block of contact us. */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {

    @Before
    public void setUp() {
        // A fresh backend per test keeps the feedback list empty at the start.
        AppDriver.startBackend();
    }

    @Test
    public void ratingIsSentAndTheBlockIsGoneAfter() {
        FragmentActivity offline = InfoScreens.toLoginScreen();
        Fragment contact = ContactRequestTest.openContact(offline);
        Object form = binding(contact);
        // Tapping star4 is expected to be recorded as a rate of 4, in the backend and in the
        // preferences.
        click((View) field(form, "star4"));
        type((EditText) field(form, "rateCommentInput"), "Quick and clear");
        click((View) field(form, "sendRateButton"));
        waitUntil(() -> screen(offline) instanceof ContactSuccessFragment);

        InfoEndpoints.Feedback sent = InfoEndpoints.of(AppDriver.backend).feedback.get(0);
        assertEquals(4, sent.rate);
        assertEquals("Quick and clear", sent.comment);
        // The keys are read as spelled, including "send_rate_alue"; any other spelling would
        // return the defaults false and 0.
        SharedPreferences prefs = offline.getSharedPreferences("send_rate", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("is_send_rate", false));
        assertEquals(4, prefs.getInt("send_rate_alue", 0));

        // the next visit shows no rating block
        click((View) field(binding(screen(offline)), "validateBtn"));
        // validateBtn on the success screen returns to the sign-in screen, so contact us is opened
        // afresh below.
        waitUntil(() -> screen(offline) instanceof com.s2m.yemenpostcustomer.Modules.Login.ui.LoginFragment);
        Fragment again = ContactRequestTest.openContact(offline);
        // isShown is false if the block or any of its parents is not visible.
        assertFalse(((View) field(binding(again), "rateSection")).isShown());
    }

    @Test
    public void ratingWithoutCommentShowsTheMessage() {
        FragmentActivity offline = InfoScreens.toLoginScreen();
        Fragment contact = ContactRequestTest.openContact(offline);
        click((View) field(binding(contact), "star5"));
        click((View) field(binding(contact), "sendRateButton"));
        // The toast is read straight after the click, so the refusal has to happen synchronously.
        assertEquals("Fill in the required fields", ShadowToast.getTextOfLatestToast());
        assertTrue(screen(offline) instanceof ContactFragment);
        // A refused rating sends no feedback to the backend.
        assertTrue(InfoEndpoints.of(AppDriver.backend).feedback.isEmpty());
    }
}
