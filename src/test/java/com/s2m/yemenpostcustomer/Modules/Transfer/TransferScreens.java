package com.s2m.yemenpostcustomer.Modules.Transfer;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.base.MainActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.binding.PinViewBinding;

/** What the transfer and beneficiary tests share: waiting for a screen, reading it, the PIN fields. */
public final class TransferScreens {

    private TransferScreens() {
    }

    /** Runs the looper until the main navigation shows the destination. */
    public static void waitForScreen(MainActivity main, int destination) {
        AppDriver.waitUntil(() -> main.navController.getCurrentDestination() != null
                && main.navController.getCurrentDestination().getId() == destination);
    }

    /** The screen's fragment, once the navigation shows one of the given class. */
    public static <T extends Fragment> T screen(MainActivity main, Class<T> type) {
        AppDriver.waitUntil(() -> type.isInstance(AppDriver.screen(main)));
        return type.cast(AppDriver.screen(main));
    }

    public static Object binding(Fragment screen) {
        return AppDriver.binding(screen);
    }

    public static <T> T field(Object owner, String name) {
        @SuppressWarnings("unchecked")
        T value = (T) AppDriver.field(owner, name);
        return value;
    }

    /** The texts the screen's own view shows. */
    public static List<String> texts(Fragment screen) {
        return AppDriver.texts(screen.requireView());
    }

    /** The texts of the dialog shown last (the error dialog). */
    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog is showing");
        }
        return AppDriver.texts(dialog.getWindow().getDecorView());
    }

    public static void typePin(PinViewBinding pin, String digits) {
        EditText[] fields = {pin.firstField, pin.secondField, pin.thirdField, pin.fourthField};
        for (int i = 0; i < fields.length; i++) {
            AppDriver.type(fields[i], String.valueOf(digits.charAt(i)));
        }
    }

    public static void click(View view) {
        AppDriver.click(view);
    }

    /** Taps a radio button or check box: it changes its state itself, with no click listener. */
    public static void tap(View view) {
        view.performClick();
        AppDriver.idle();
    }
}
