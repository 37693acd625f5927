/*
 * Checks the fingerprint offer shown after sign-in and the fingerprint switch on the profile's
 * security page. setUp makes the shadow BiometricManager report a strong biometric that can
 * authenticate. offer finds the offer fragment among the activity's fragments, and security finds
 * the security page among the profile's child fragments. The switch only turns on after the shadow
 * BiometricPrompt reports success. The "don't ask again" choice is kept in shared preferences and
 * checked by signing in two more times.
 */
package com.s2m.yemenpostcustomer.Modules.Profile;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.Profile.ui.FingerPrint.FingerPrintServiceFragment;
import com.s2m.yemenpostcustomer.Modules.Profile.ui.ProfileFragment;
import com.s2m.yemenpostcustomer.Modules.Profile.ui.security.SecurityFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import network.CallExecutor;

/** The fingerprint offer after sign-in, and the fingerprint switch confirmed by a touch. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintTest {

    @Before
    public void setUp() {
        // A backend per test; both tests sign in against it.
        AppDriver.startBackend();
        // the device has a (strong) fingerprint enrolled
        BiometricManager manager = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ShadowBiometricManager shadow = Shadow.extract(manager);
        // Without this the device would report no usable biometric, and the switch would have
        // nothing to ask.
        shadow.setCanAuthenticate(true);
        shadow.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
    }

    /**
     * Searches only the activity's top-level fragments and returns null when the offer is not
     * shown.
     */
    static FingerPrintServiceFragment offer(FragmentActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FingerPrintServiceFragment) {
                return (FingerPrintServiceFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void offerLeadsToTheSwitchAndATouchEnablesIt() {
        MainActivity main = AppDriver.signIn();
        waitUntil(() -> offer(main) != null);
        // The offer's secondaryButton leads to the profile screen.
        click((View) field(binding(offer(main)), "secondaryButton"));
        waitUntil(() -> screen(main) instanceof ProfileFragment);
        Fragment profile = screen(main);
        // The security page is a child of the profile fragment and may be added after it, so the
        // test waits for it and its view.
        waitUntil(() -> security(profile) != null && security(profile).getView() != null);
        CompoundButton toggle = (CompoundButton) field(binding(security(profile)), "enabledSwitch");
        // The switch can only be used because setUp made a biometric available.
        assertTrue(toggle.isEnabled());
        // Turning the switch on opens a biometric prompt instead of changing the setting straight
        // away.
        toggle.performClick();
        AppDriver.idle();
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        // A successful touch stores the choice, read back through CallExecutor, and leaves the
        // switch checked.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        AppDriver.idle();
        assertTrue(CallExecutor.isBiometricEnabled());
        assertTrue(toggle.isChecked());
    }

    @Test
    public void cancelledTouchLeavesItOffAndNotNowIsRemembered() {
        MainActivity main = AppDriver.signIn();
        waitUntil(() -> offer(main) != null);
        click((View) field(binding(offer(main)), "secondaryButton"));
        waitUntil(() -> screen(main) instanceof ProfileFragment);
        Fragment profile = screen(main);
        waitUntil(() -> security(profile) != null && security(profile).getView() != null);
        CompoundButton toggle = (CompoundButton) field(binding(security(profile)), "enabledSwitch");
        toggle.performClick();
        AppDriver.idle();
        // Cancelling by the user must leave the biometric setting off.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled");
        // the prompt reports the error once its dialog has gone
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertFalse(CallExecutor.isBiometricEnabled());

        // "don't ask again" then "not now": the next sign-in offers nothing
        MainActivity again = AppDriver.signIn();
        waitUntil(() -> offer(again) != null);
        // Kept before clicking footerText so its checked state can be read after the click.
        CheckBox dontAsk = (CheckBox) field(binding(offer(again)), "actionCheckbox");
        // Clicking the footer text ticks the "don't ask again" box.
        click((View) field(binding(offer(again)), "footerText"));
        assertTrue(dontAsk.isChecked());
        // The primaryButton closes the offer; with the box ticked, ASK_ME_AGAIN is written as
        // false.
        click((View) field(binding(offer(again)), "primaryButton"));
        // The default of true means a missing value also fails this check, so the preference must
        // have been written.
        assertFalse(again.getSharedPreferences("TOUCH_ID_CONFIG_PREF", Context.MODE_PRIVATE).getBoolean("ASK_ME_AGAIN", true));
        MainActivity third = AppDriver.signIn();
        // Lets the third sign-in run to an idle looper, so an offer would already be shown if one
        // were coming.
        AppDriver.idle();
        assertNull(offer(third));
    }

    /**
     * Returns the first SecurityFragment among the profile's child fragments, or null before that
     * page exists.
     */
    private static SecurityFragment security(Fragment profile) {
        for (Fragment page : profile.getChildFragmentManager().getFragments()) {
            if (page instanceof SecurityFragment) {
                return (SecurityFragment) page;
            }
        }
        return null;
    }
}
