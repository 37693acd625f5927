/*
 * Covers the password change started from the profile's information page. toRecap fills the old,
 * new and confirmed passwords and returns the recap fragment, where a test types a PIN and
 * validates. With the right PIN the backend stores the new password, and the success screen ends
 * the session; a fresh launch then signs in with the new password. With a refused PIN an error
 * dialog appears and the stored password is unchanged. Passwords are compared through Call.sign,
 * since the record holds the signed form.
 */
package com.s2m.yemenpostcustomer.Modules.Profile;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.type;
import static com.s2m.yemenpostcustomer.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.Profile.ui.InformationFragment;
import com.s2m.yemenpostcustomer.Modules.Profile.ui.security.SecurityRecapFragment;
import com.s2m.yemenpostcustomer.Modules.Profile.ui.security.SecuritySuccessFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.base.OffLineActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Call;
import backend.State;

/** The password change with its PIN recap, then the sign-in with the new password. */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    /**
     * Typed as both the new and the confirmed password in toRecap.
     */
    static final String NEW_PASSWORD = "13572468";

    @Before
    public void setUp() {
        AppDriver.startBackend();
    }

    /**
     * Needs a signed-in MainActivity; returns once the recap is the current screen, before any PIN
     * is typed.
     */
    private static Fragment toRecap(MainActivity main, String newPassword) {
        InformationFragment information = ProfileScreens.openInformation(main);
        Object form = binding(information);
        // Expands the password section so its three fields and button can be used.
        click((View) field(form, "passwordHeader"));
        type((EditText) field(form, "oldPassword"), AppDriver.PASSWORD);
        type((EditText) field(form, "newPassword"), newPassword);
        type((EditText) field(form, "confirmPassword"), newPassword);
        click((View) field(form, "changePasswordButton"));
        waitUntil(() -> screen(main) instanceof SecurityRecapFragment);
        return screen(main);
    }

    @Test
    public void passwordChangeThenSignInWithTheNewPassword() {
        MainActivity main = AppDriver.signIn();
        Fragment recap = toRecap(main, NEW_PASSWORD);
        ProfileScreens.typePin(recap, AppDriver.PIN);
        click((View) field(binding(recap), "validateBtn"));
        waitUntil(() -> screen(main) instanceof SecuritySuccessFragment);

        State.Customer customer = AppDriver.backend.state.customer("+967" + AppDriver.PHONE);
        // The stored value equals the sign of the new password, not its plain text.
        assertEquals(Call.sign(NEW_PASSWORD), customer.password);

        // the success screen signs out; the new password signs in again
        click((View) field(binding(screen(main)), "validateButton"));
        // The success button starts another activity rather than switching fragments; waiting for
        // that start shows the session has ended.
        waitUntil(() -> org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null);
        // Starts the app again from its launcher, as a user would after a sign-out.
        FragmentActivity offline = AppDriver.launch();
        // the sign-in screens may restart once to apply the kept language
        if (org.robolectric.Shadows.shadowOf(offline).peekNextStartedActivity() != null) {
            // next follows the restart to the new activity, so the sign-in below runs on the
            // screen actually shown.
            offline = (FragmentActivity) AppDriver.next(offline);
        }
        MainActivity again = AppDriver.signIn(offline, AppDriver.PHONE, NEW_PASSWORD);
        // A non-null user on the new MainActivity shows the new password was accepted.
        assertNotNull(again.user);
    }

    @Test
    public void wrongPinIsRefusedAndThePasswordKept() {
        MainActivity main = AppDriver.signIn();
        Fragment recap = toRecap(main, NEW_PASSWORD);
        // A PIN the backend refuses, as the wait for the "Wrong PIN" dialog below requires.
        ProfileScreens.typePin(recap, "9999");
        click((View) field(binding(recap), "validateBtn"));
        waitUntil(() -> AppDriver.dialogText().contains("Wrong PIN"));
        State.Customer customer = AppDriver.backend.state.customer("+967" + AppDriver.PHONE);
        // The stored value still equals the sign of the old password, so a refused PIN changes
        // nothing.
        assertEquals(Call.sign(AppDriver.PASSWORD), customer.password);
    }
}
