package com.s2m.yemenpostcustomer.Modules.Profile;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.Profile.ui.InformationFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.State;

/** J42: the profile shows the customer the stand-in holds. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() {
        AppDriver.startBackend();
    }

    @Test
    public void profileShowsTheStandInsCustomer() {
        State.Customer customer = AppDriver.backend.state.customer("+967" + AppDriver.PHONE);
        customer.email = "amina.new@example.com";
        customer.addAdr1 = "Zubairi Street 3";
        MainActivity main = AppDriver.signIn();
        InformationFragment information = ProfileScreens.openInformation(main);
        Object form = binding(information);
        assertEquals("Amina Ahmed Saleh Omar", ((TextView) field(form, "fullName")).getText().toString());
        assertEquals("amina.new@example.com", ((TextView) field(form, "email")).getText().toString());
        assertEquals("Zubairi Street 3", ((TextView) field(form, "address")).getText().toString());
        assertEquals(AppDriver.PHONE, ((TextView) field(form, "phoneNumber")).getText().toString());
    }
}
