package com.s2m.yemenpostcustomer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.base.SplashScreenActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import client.ApiClient;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Drives the app as a user does, under Robolectric, against the backend stand-in: the launcher, the
 * screens' fields and buttons, and the shared sign-in to the dashboard.
 */
public final class AppDriver {

    public static final String PHONE = "771000001";
    public static final String PASSWORD = "24681357";
    public static final String PIN = "1234";

    public static Backend backend;

    private AppDriver() {
    }

    /** A fresh stand-in for each test, with the app's base URL pointed at it. */
    public static Backend startBackend() {
        if (backend != null) {
            backend.stop();
        }
        backend = Backend.start();
        ApiClient.baseUrl = backend.url();
        ApiClient.token = null;
        return backend;
    }

    /** Starts the launcher and lets its delay run out: returns the activity it opens (the sign-in screens). */
    public static FragmentActivity launch() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5200));
        return (FragmentActivity) next(splash);
    }

    /** Builds and shows the activity the given one started last. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("nothing was started from " + from.getClass().getSimpleName());
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** From the launcher to the dashboard, as the seeded customer signs in: first-launch check, then the keypad. */
    public static MainActivity signIn(String phone, String password) {
        return signIn(launch(), phone, password);
    }

    /** From the launcher through the first-launch check to the sign-in screen. */
    public static FragmentActivity toSignIn(String phone) {
        FragmentActivity offline = launch();
        firstLaunch(offline, phone);
        return offline;
    }

    /** On the first-launch screen (when shown): the login id and phone, on to the sign-in screen. */
    public static void firstLaunch(FragmentActivity offline, String phone) {
        if (screen(offline) instanceof com.s2m.yemenpostcustomer.Modules.Login.ui.FirstLaunchFragment) {
            Object form = binding(screen(offline));
            type((EditText) field(form, "loginIdField"), phone);
            type((EditText) field(form, "phoneNumberField"), phone);
            click((View) field(form, "loginButton"));
            waitUntil(() -> screen(offline) instanceof com.s2m.yemenpostcustomer.Modules.Login.ui.LoginFragment);
        }
    }

    /**
     * A customer not yet activated, on the sign-in screen: the temporary password, the code the stand-in
     * sent, then the new password and PIN. Returns the credentials form; its question, answer and submit
     * are the caller's.
     */
    public static Object activationForm(FragmentActivity offline, String phone, String temporaryPassword, String password, String pin) {
        Object form = binding(screen(offline));
        type((EditText) field(form, "firstEditText"), phone);
        keypad(offline, temporaryPassword);
        click((View) field(form, "extraButton"));
        waitUntil(() -> screen(offline) instanceof com.s2m.yemenpostcustomer.Modules.Login.ui.FirstLoginFragment);
        String code = backend.state.customer(phone).otp;
        for (int i = 0; i < 6; i++) {
            type((EditText) field(field(binding(screen(offline)), "otpFields"), "digit" + (i + 1)), code.substring(i, i + 1));
        }
        click((View) field(binding(screen(offline)), "validateButton"));
        waitUntil(() -> screen(offline) instanceof com.s2m.yemenpostcustomer.Modules.Login.ui.SetCredentialsFragment);
        Object credentials = binding(screen(offline));
        type((EditText) field(credentials, "passwordInput"), password);
        type((EditText) field(credentials, "confirmPasswordInput"), password);
        for (String pins : new String[] {"pinFields", "confirmPinFields"}) {
            for (int i = 1; i <= 4; i++) {
                type((EditText) field(field(credentials, pins), "digit" + i), pin.substring(i - 1, i));
            }
        }
        return credentials;
    }

    /** The sign-in from the first screens the launcher opened to the dashboard. */
    public static MainActivity signIn(FragmentActivity offline, String phone, String password) {
        firstLaunch(offline, phone);
        Object form = binding(screen(offline));
        type((EditText) field(form, "firstEditText"), phone);
        keypad(offline, password);
        click((View) field(form, "extraButton"));
        waitUntil(() -> shadowOf(offline).peekNextStartedActivity() != null);
        return (MainActivity) next(offline);
    }

    public static MainActivity signIn() {
        return signIn(PHONE, PASSWORD);
    }

    /** Presses the on-screen digit keys (their digits are shuffled) for each digit of the text. */
    public static void keypad(Activity activity, String digits) {
        int[] keys = {R.id.case1, R.id.case2, R.id.case3, R.id.case4, R.id.case5, R.id.case6, R.id.case7,
                R.id.case8, R.id.case9, R.id.case10};
        for (char digit : digits.toCharArray()) {
            for (int key : keys) {
                TextView button = activity.findViewById(key);
                if (button.getText().toString().equals(String.valueOf(digit))) {
                    click(button);
                    break;
                }
            }
        }
    }

    /** The fragment a navigation host shows now. */
    public static Fragment screen(FragmentActivity activity) {
        idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_home_fragment);
        if (host == null) {
            host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        }
        NavHostFragment navHost = (NavHostFragment) host;
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The data binding a screen keeps (its field "binding"), to reach the views that carry no id. */
    public static Object binding(Object screen) {
        return field(screen, "binding");
    }

    public static Object field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name + " in " + owner.getClass().getName());
    }

    public static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
        idle();
    }

    public static void click(View view) {
        // a check box or radio button changes its state even without a click listener
        if (!view.performClick() && !(view instanceof android.widget.CompoundButton)) {
            throw new AssertionError("nothing handles a click on " + view);
        }
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Recreates the activity as a rotation does and returns the new instance. */
    @SuppressWarnings("unchecked")
    public static FragmentActivity recreate(FragmentActivity activity) {
        activity.recreate();
        idle();
        return ((ActivityController<FragmentActivity>) ReflectionHelpers.getField(shadowOf(activity), "controller")).get();
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Every text shown on the screen now, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public static String screenText(Activity activity) {
        return String.join("\n", texts(activity.getWindow().getDecorView()));
    }

    /** The texts of the dialogs showing now (errors, confirmations, lists to choose from), latest last. */
    public static String dialogText() {
        idle();
        List<String> texts = new ArrayList<>();
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                texts.addAll(texts(dialog.getWindow().getDecorView()));
            }
        }
        return String.join("\n", texts);
    }

    /** Picks the entry with this text (its item, or a text its row shows) in the list of the dialog shown last. */
    public static void choose(String entry) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView list = find(dialog.getWindow().getDecorView(), android.widget.ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (entry.equals(String.valueOf(list.getAdapter().getItem(i))) || texts(row).contains(entry)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                idle();
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /** The first view of this type under root, depth first. */
    public static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
