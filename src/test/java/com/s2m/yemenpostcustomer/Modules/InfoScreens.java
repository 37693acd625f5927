package com.s2m.yemenpostcustomer.Modules;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.type;
import static com.s2m.yemenpostcustomer.AppDriver.waitUntil;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.Login.ui.FirstLaunchFragment;
import com.s2m.yemenpostcustomer.Modules.Login.ui.LoginFragment;

import org.robolectric.shadows.ShadowDialog;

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

    /** Picks the row showing text in the selection dialog open now. */
    public static void pick(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = find(dialog.findViewById(android.R.id.content), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                AppDriver.idle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in the dialog");
    }

    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
