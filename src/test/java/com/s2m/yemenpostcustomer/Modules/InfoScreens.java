package com.s2m.yemenpostcustomer.Modules;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.type;
import static com.s2m.yemenpostcustomer.AppDriver.waitUntil;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.Login.ui.FirstLaunchFragment;
import com.s2m.yemenpostcustomer.Modules.Login.ui.LoginFragment;


/** Steps the tests of the information and profile screens share (on top of AppDriver). */
public final class InfoScreens {

    private InfoScreens() {
    }

    /** From the launcher to the sign-in screen, where the rates, the locator and contact us open without signing in. */
    public static FragmentActivity toLoginScreen() {
        FragmentActivity offline = AppDriver.launch();
        if (screen(offline) instanceof FirstLaunchFragment) {
            Object form = binding(screen(offline));
            type((EditText) field(form, "loginIdField"), AppDriver.PHONE);
            type((EditText) field(form, "phoneNumberField"), AppDriver.PHONE);
            click((View) field(form, "loginButton"));
            waitUntil(() -> screen(offline) instanceof LoginFragment);
        }
        return offline;
    }

}
