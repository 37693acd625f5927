/*
 * Checks the profile's change-of-phone-number flow: the new number is entered on the information
 * screen, and the backend's six-digit activation code is typed on the recap screen. toRecap takes
 * the user from the information screen to the recap, and typeCode fills the code fields. The
 * backend keys numbers with a +967 prefix, so the pending change and the customer record are
 * looked up by "+967" plus the signed-in phone. One test uses the real code, the other a code sure
 * to differ from it.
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

import androidx.fragment.app.Fragment;

import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.Profile.ui.ChangePhoneNumberRecapFragment;
import com.s2m.yemenpostcustomer.Modules.Profile.ui.ChangePhoneNumberSuccessFragment;
import com.s2m.yemenpostcustomer.Modules.Profile.ui.InformationFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.ProfileEndpoints;
import backend.State;

/** The wallet's phone number changed with the activation code sent to the new number. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneNumberTest {

    /**
     * Typed without the country code; the backend stores it as "+967" + NEW_PHONE.
     */
    static final String NEW_PHONE = "771999888";

    @Before
    public void setUp() {
        AppDriver.startBackend();
    }

    private static Fragment toRecap(MainActivity main) {
        // ProfileScreens.openInformation returns the information fragment shown in this activity.
        InformationFragment information = ProfileScreens.openInformation(main);
        Object form = binding(information);
        // The phone header is clicked before the phone number field is typed into.
        click((View) field(form, "phoneHeader"));
        type((EditText) field(form, "phoneNumber"), NEW_PHONE);
        click((View) field(form, "changePhoneButton"));
        waitUntil(() -> screen(main) instanceof ChangePhoneNumberRecapFragment);
        // Returns the recap fragment so the caller can type the code into it and press validate.
        return screen(main);
    }

    private static void typeCode(Fragment recap, String code) {
        // The six code fields sit inside the view the recap binding holds as "toolbar".
        Object fields = field(binding(recap), "toolbar");
        String[] names = {"fieldOne", "fieldTwo", "fieldThree", "fieldFour", "fieldFive", "fieldSix"};
        // Character i goes into field i; the code must have at least six characters or substring
        // throws.
        for (int i = 0; i < 6; i++) {
            type((EditText) field(fields, names[i]), code.substring(i, i + 1));
        }
    }

    @Test
    public void phoneNumberChangedWithTheActivationCode() {
        MainActivity main = AppDriver.signIn();
        Fragment recap = toRecap(main);
        // the code the stand-in "sent by SMS" to the new number
        ProfileEndpoints.PendingChange pending = ProfileEndpoints.of(AppDriver.backend).pending.get("+967" + AppDriver.PHONE);
        // The pending change is stored under the old number and names the new one.
        assertEquals("+967" + NEW_PHONE, pending.newPhoneNumber);
        typeCode(recap, pending.activationCode);
        click((View) field(binding(recap), "validateButton"));
        waitUntil(() -> screen(main) instanceof ChangePhoneNumberSuccessFragment);

        State.Customer customer = AppDriver.backend.state.customer("+967" + AppDriver.PHONE);
        // The record is still looked up under the old number, but its phone field now holds the
        // new one.
        assertEquals("+967" + NEW_PHONE, customer.phone);
    }

    @Test
    public void wrongActivationCodeIsRefused() {
        MainActivity main = AppDriver.signIn();
        Fragment recap = toRecap(main);
        String code = ProfileEndpoints.of(AppDriver.backend).pending.get("+967" + AppDriver.PHONE).activationCode;
        // Picks a code sure to differ from the real one: "111111" when the real code is "000000",
        // otherwise "000000".
        typeCode(recap, code.equals("000000") ? "111111" : "000000");
        click((View) field(binding(recap), "validateButton"));
        // The refusal shows as a dialog holding this message.
        waitUntil(() -> AppDriver.dialogText().contains("Wrong activation code"));
        // The phone number on record stays the old one.
        assertEquals("+967" + AppDriver.PHONE, AppDriver.backend.state.customer("+967" + AppDriver.PHONE).phone);
    }
}
