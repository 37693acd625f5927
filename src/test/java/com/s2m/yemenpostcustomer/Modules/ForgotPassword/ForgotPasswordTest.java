/*
 * Drives the forgot-password flow under Robolectric against a backend started before each test and
 * stopped after it. Each test reaches step 1 through toForgotPassword, then fills the current
 * screen's binding fields and waits for the next step fragment before reading any binding again.
 * typeDigits and typePin fill the split one-digit inputs of step 3. The assertions check both what
 * the screens show and the backend's customer record and activity log, so they depend on the
 * backend this test class started.
 */
package com.s2m.yemenpostcustomer.Modules.ForgotPassword;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.idle;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.type;
import static com.s2m.yemenpostcustomer.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.ForgotPassword.ui.ForgotPasswordStep1Fragment;
import com.s2m.yemenpostcustomer.Modules.ForgotPassword.ui.ForgotPasswordStep2Fragment;
import com.s2m.yemenpostcustomer.Modules.ForgotPassword.ui.ForgotPasswordStep3Fragment;
import com.s2m.yemenpostcustomer.Modules.ForgotPassword.ui.ForgotPasswordStep4Fragment;
import com.s2m.yemenpostcustomer.Modules.Login.ui.LoginFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.Call;
import backend.State;

/**
 * Forgot password: from the launcher to the sign-in screen, its "forgot password" link, the
 * phone number, the secret question and its answer, the new password and the PIN, the success screen;
 * then the sign-in with the new password reaches the dashboard. The harmless mistake: a wrong PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    /**
     * Must have at least eight characters, because typeDigits puts one character into each of the
     * eight password fields.
     */
    private static final String NEW_PASSWORD = "13572468";

    /**
     * Set anew in startBackend before each test, and read by the assertions and by stopBackend.
     */
    private Backend backend;

    @Before
    public void startBackend() {
        backend = AppDriver.startBackend();
        // loading spinners would animate forever on the paused looper
        org.robolectric.util.ReflectionHelpers.callStaticMethod(android.animation.ValueAnimator.class, "setDurationScale",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(float.class, 0f));
    }

    @After
    public void stopBackend() {
        // Runs after every test, failed or not, so the next test starts a new backend.
        backend.stop();
    }

    @Test
    public void theSecretQuestionResetsThePasswordAndTheNewOneSignsIn() {
        // The phone number is used for the first-launch check on the way to sign-in; the same
        // number is then typed into step 1.
        FragmentActivity offline = toForgotPassword(AppDriver.PHONE);

        Object step1 = binding(screen(offline));
        type((EditText) field(step1, "inputField"), AppDriver.PHONE);
        click((View) field(step1, "submitButton"));
        // The next binding lookup reads whatever fragment is on screen, so it must wait for step 2
        // or it would get step 1's fields again.
        waitUntil(() -> screen(offline) instanceof ForgotPasswordStep2Fragment);

        // the questions the stand-in lists, the customer's own among them
        Object step2 = binding(screen(offline));
        Spinner questions = (Spinner) field(step2, "secretQuestionSpinner");
        // The spinner starts on this exact question text, and the answer typed next is checked
        // against it.
        assertEquals("Name of your first school", questions.getSelectedItem());
        type((EditText) field(step2, "answerInput"), "Alnoor");
        click((View) field(step2, "validateBtn"));
        waitUntil(() -> screen(offline) instanceof ForgotPasswordStep3Fragment);

        Object step3 = binding(screen(offline));
        // Step 3 takes the new password twice, then the PIN, each spread over one-digit fields.
        typeDigits(field(step3, "passwordView"), NEW_PASSWORD);
        typeDigits(field(step3, "confirmPasswordView"), NEW_PASSWORD);
        typePin(field(step3, "pinView"), AppDriver.PIN);
        click((View) field(step3, "validateButton"));
        waitUntil(() -> screen(offline) instanceof ForgotPasswordStep4Fragment);

        // the stand-in now holds the new password, and the old one no longer opens the account
        State.Customer customer = backend.state.customer(AppDriver.PHONE);
        // The backend keeps passwords in the form Call.sign returns, so the plain new password is
        // signed before comparing.
        assertEquals(Call.sign(NEW_PASSWORD), customer.password);
        // The reset must also leave a FORGOT_PASSWORD entry in the backend's activity log.
        assertTrue(backend.state.activityLog.stream().anyMatch(entry -> "FORGOT_PASSWORD".equals(entry.action)));

        // The success screen's action button goes back to sign-in; the check just after has no
        // wait, so the switch must finish within the click.
        click((View) field(binding(screen(offline)), "actionButton"));
        assertTrue(screen(offline) instanceof LoginFragment);

        // A fresh sign-in with the new password must reach the main activity.
        MainActivity main = AppDriver.signIn(AppDriver.PHONE, NEW_PASSWORD);
        // The customer object fetched before this sign-in is checked for zero failed logins.
        assertTrue(main != null && customer.failedLogins == 0);
        assertTrue(backend.state.activityLog.stream().anyMatch(entry -> "LOGIN".equals(entry.action)));
    }

    @Test
    public void aWrongPinShowsTheStandInsMessageAndClearsThePin() {
        FragmentActivity offline = toForgotPassword(AppDriver.PHONE);
        Object step1 = binding(screen(offline));
        type((EditText) field(step1, "inputField"), AppDriver.PHONE);
        click((View) field(step1, "submitButton"));
        waitUntil(() -> screen(offline) instanceof ForgotPasswordStep2Fragment);
        Object step2 = binding(screen(offline));
        type((EditText) field(step2, "answerInput"), "Alnoor");
        click((View) field(step2, "validateBtn"));
        waitUntil(() -> screen(offline) instanceof ForgotPasswordStep3Fragment);

        Object step3 = binding(screen(offline));
        typeDigits(field(step3, "passwordView"), NEW_PASSWORD);
        typeDigits(field(step3, "confirmPasswordView"), NEW_PASSWORD);
        // A PIN the test expects this customer not to have, so the backend refuses the reset.
        typePin(field(step3, "pinView"), "9999");
        click((View) field(step3, "validateButton"));
        // The latest dialog is checked for null first, since no dialog may have opened yet, and
        // then must show the "Wrong PIN" message.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Wrong PIN"));
        // After the refusal the first and fourth PIN fields are empty, so the PIN view was
        // cleared.
        Object pin = field(step3, "pinView");
        assertEquals("", ((EditText) field(pin, "firstField")).getText().toString());
        assertEquals("", ((EditText) field(pin, "fourthField")).getText().toString());
        // the password is unchanged in the stand-in
        assertNotEquals(Call.sign(NEW_PASSWORD), backend.state.customer(AppDriver.PHONE).password);
        // Besides not being the new password, the stored value still matches the signed original
        // password.
        assertEquals(Call.sign(AppDriver.PASSWORD), backend.state.customer(AppDriver.PHONE).password);
    }

    /** Activation then forgot password: the question picked at activation is listed with the same text when the password is forgotten. */
    @Test
    public void theQuestionPickedAtActivationIsFoundByItsText() {
        // A separate phone number, activated first in this test, so the question it picks belongs
        // to this account alone.
        FragmentActivity offline = AppDriver.toSignIn("773000003");
        Object credentials = AppDriver.activationForm(offline, "773000003", "11223344", "55667788", "5678");
        Spinner picked = (Spinner) field(credentials, "questionSpinner");
        // Position 2 is picked, not the spinner's default, so the test proves that a chosen
        // question is carried over; idle lets the selection settle before it is read.
        picked.setSelection(2);
        idle();
        String question = String.valueOf(picked.getSelectedItem());
        type((EditText) field(credentials, "answerInput"), "Dune");
        click((View) field(credentials, "submitButton"));
        // Activation counts as done once the offline activity has started another activity;
        // peekNextStartedActivity only looks and leaves it queued.
        waitUntil(() -> org.robolectric.Shadows.shadowOf(offline).peekNextStartedActivity() != null);

        FragmentActivity again = toForgotPassword("773000003");
        type((EditText) field(binding(screen(again)), "inputField"), "773000003");
        click((View) field(binding(screen(again)), "submitButton"));
        waitUntil(() -> screen(again) instanceof ForgotPasswordStep2Fragment);
        Object step2 = binding(screen(again));
        Spinner questions = (Spinner) field(step2, "secretQuestionSpinner");
        int listed = -1;
        // Keeps the last index whose item equals the picked text and -1 if none does; for example,
        // a match only at position 4 leaves listed at 4.
        for (int i = 0; i < questions.getCount(); i++) {
            listed = question.equals(questions.getItemAtPosition(i)) ? i : listed;
        }
        assertTrue(question + " is not listed", listed >= 0);
        questions.setSelection(listed);
        // The same answer given at activation, checked against the question chosen here.
        type((EditText) field(step2, "answerInput"), "Dune");
        click((View) field(step2, "validateBtn"));
        waitUntil(() -> screen(again) instanceof ForgotPasswordStep3Fragment);
    }

    /** From the launcher through the first-launch check to the sign-in screen, then its "forgot password" link. */
    private static FragmentActivity toForgotPassword(String phone) {
        FragmentActivity offline = AppDriver.toSignIn(phone);
        // On the sign-in screen the binding's titleText view is the forgot-password link.
        click((View) field(binding(screen(offline)), "titleText"));
        waitUntil(() -> screen(offline) instanceof ForgotPasswordStep1Fragment);
        return offline;
    }

    /** The eight one-digit fields of a password view, in order. */
    private static void typeDigits(Object passwordView, String digits) {
        String[] names = {"firstInput", "secondInput", "thirdInput", "fourthInput", "fifthInput", "sixthInput",
                "seventhInput", "eighthInput"};
        // Character i goes into field i; the digits must have at least eight characters or
        // substring throws, and any extra characters are ignored.
        for (int i = 0; i < names.length; i++) {
            type((EditText) field(passwordView, names[i]), digits.substring(i, i + 1));
        }
        // Lets the main looper handle the typing before the caller moves on.
        idle();
    }

    /**
     * Puts one character into each of the four PIN fields in order, so "9999" puts "9" into each;
     * fewer than four characters makes substring throw.
     */
    private static void typePin(Object pinView, String digits) {
        String[] names = {"firstField", "secondField", "thirdField", "fourthField"};
        for (int i = 0; i < names.length; i++) {
            type((EditText) field(pinView, names[i]), digits.substring(i, i + 1));
        }
        idle();
    }
}
