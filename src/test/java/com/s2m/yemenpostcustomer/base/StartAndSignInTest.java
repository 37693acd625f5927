/*
 * Robolectric tests of start-up, sign-in and sessions, run against the backend AppDriver starts
 * before each test. They cover signing in onto the dashboard, a rejected password, first-time
 * activation, back navigation to the first-launch screen, logout, session expiry, the session
 * warning while the app is stopped, and switching to Arabic. Tests drive screens through
 * AppDriver's binding and field lookups and assert on both the UI and AppDriver.backend.state. The
 * time-based cases shorten backend.tokenLifetime before signing in, then advance the main looper's
 * virtual clock.
 */
package com.s2m.yemenpostcustomer.base;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.dialogText;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.screenText;
import static com.s2m.yemenpostcustomer.AppDriver.type;
import static com.s2m.yemenpostcustomer.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.Login.ui.FirstLaunchFragment;
import com.s2m.yemenpostcustomer.Modules.Login.ui.LoginFragment;
import com.s2m.yemenpostcustomer.database.AppDatabase;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Call;
import backend.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartAndSignInTest {

    @Before
    public void setUp() {
        // The returned backend isn't kept here; tests reach it through AppDriver.backend.
        AppDriver.startBackend();
    }

    @Test
    public void signInLandsOnTheDashboardWithTheWalletsAndBalances() {
        MainActivity main = AppDriver.signIn();
        assertTrue(screenText(main).contains("WALLET"));
        // Balances appear only after tapping img_show; the amount is expected with two decimals
        // and the YER suffix.
        click(main.findViewById(R.id.img_show));
        assertTrue(screenText(main), screenText(main).contains("50000.00 YER"));
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndStaysOnTheLoginScreen() {
        // The backend keys customers by the number with the +967 prefix, while the form takes the
        // local nine digits.
        FragmentActivity offline = AppDriver.toSignIn("771000001");
        Object form = binding(screen(offline));
        type((EditText) field(form, "firstEditText"), "771000001");
        // The password goes in through the app's keypad; the EditText only displays it masked.
        AppDriver.keypad(offline, "11112222");
        assertTrue(((EditText) field(form, "secondEditText")).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        assertTrue(screenText(offline).contains("Forgot your password?") && screenText(offline).contains("New customer? Sign up"));
        click((View) field(form, "extraButton"));
        waitUntil(() -> dialogText().contains("Wrong login or password"));
        assertTrue(screen(offline) instanceof LoginFragment);
        // Exactly one failed login must be counted for this attempt.
        assertEquals(1, AppDriver.backend.state.customer("+967771000001").failedLogins);
    }

    @Test
    public void activationAsksForTheCodeThenNewCredentialsAndLandsOnHome() {
        FragmentActivity offline = AppDriver.toSignIn("773000003");
        State.Customer customer = AppDriver.backend.state.customer("+967773000003");
        // The helper gets the phone, "11223344", the new password "55667788" and the new PIN
        // "2345", and returns the credentials form; the last two values are checked below.
        Object credentials = AppDriver.activationForm(offline, "773000003", "11223344", "55667788", "2345");
        type((EditText) field(credentials, "answerInput"), "Taiz");
        click((View) field(credentials, "submitButton"));
        // Activation ends by starting another activity, which next then builds.
        waitUntil(() -> shadowOf(offline).peekNextStartedActivity() != null);
        MainActivity main = (MainActivity) AppDriver.next(offline);

        assertTrue(customer.activated);
        // The backend stores the password and PIN in the form Call.sign produces, so the plain
        // values are compared through it.
        assertEquals(Call.sign("55667788"), customer.password);
        assertEquals(Call.sign("2345"), customer.pin);
        assertTrue(screenText(main).contains("WALLET"));
    }

    @Test
    public void backOnTheFirstScreenItLeadsToTheLoginScreenAgain() {
        FragmentActivity offline = AppDriver.toSignIn(AppDriver.PHONE);
        // Back on the login screen returns to the first-launch screen inside the same activity.
        offline.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.idle();
        assertTrue(screen(offline) instanceof FirstLaunchFragment);
        AppDriver.firstLaunch(offline, AppDriver.PHONE);
        assertTrue(screen(offline) instanceof LoginFragment);
    }

    @Test
    public void logoutReturnsToTheLoginScreenWithTheStoredUserGone() {
        MainActivity main = AppDriver.signIn();
        assertTrue(storedUsers() > 0);
        // Back on the dashboard opens the sign-out dialog, which logoutButton finds below.
        main.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.idle();
        click(logoutButton(main, "rightButton"));
        FragmentActivity offline = (FragmentActivity) AppDriver.next(main);
        assertTrue(screen(offline) instanceof LoginFragment);
        // The stored users are polled until none are left, even though the login screen is already
        // showing.
        waitUntil(() -> storedUsers() == 0);
    }

    @Test
    public void theSessionRunningOutShowsTheSessionExpiredError() {
        // A 90 s token lifetime lets the test pass the session's end by idling 91 s of virtual
        // time instead of waiting in real time.
        AppDriver.backend.tokenLifetime = 90;
        MainActivity main = AppDriver.signIn();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
        // next builds the activity the app started once the session expired; the expiry dialog is
        // expected there.
        AppDriver.next(main);
        assertTrue(dialogText(), dialogText().contains("Your session has expired"));
    }

    @Test
    public void theSessionWarningWhileTheAppIsInTheBackgroundDoesNotCrashIt() {
        AppDriver.backend.tokenLifetime = 90;
        FragmentActivity offline = AppDriver.toSignIn(AppDriver.PHONE);
        type((EditText) field(binding(screen(offline)), "firstEditText"), AppDriver.PHONE);
        AppDriver.keypad(offline, AppDriver.PASSWORD);
        click((View) field(binding(screen(offline)), "extraButton"));
        waitUntil(() -> shadowOf(offline).peekNextStartedActivity() != null);
        // Builds MainActivity by hand from the started intent so the test can drive its lifecycle
        // step by step.
        org.robolectric.android.controller.ActivityController<MainActivity> main = org.robolectric.Robolectric
                .buildActivity(MainActivity.class, shadowOf(offline).getNextStartedActivity()).setup();
        // Sends the activity to the background: paused, state saved, then stopped.
        main.pause().saveInstanceState(new android.os.Bundle()).stop();
        // the header's warning is due 60 s before the 90 s session ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // Worked numbers: 90 − 60 = 30 s, so 31 s of idling passes the warning while the activity
        // is stopped, and the activity must still not be finishing.
        assertFalse(main.get().isFinishing());
    }

    @Test
    public void choosingArabicOnTheFirstScreenLaysItOutRightToLeft() {
        org.robolectric.android.controller.ActivityController<SplashScreenActivity> splash =
                org.robolectric.Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // The same 5.2 s of virtual time lets the splash start the next activity, which is then
        // built from the captured intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5200));
        android.content.Intent next = shadowOf(splash.get()).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<OffLineActivity> offline =
                org.robolectric.Robolectric.buildActivity(OffLineActivity.class, next).setup();
        // The layout starts left-to-right before any language is chosen.
        assertEquals(View.LAYOUT_DIRECTION_LTR, offline.get().getWindow().getDecorView().getLayoutDirection());
        assertTrue(screen(offline.get()) instanceof FirstLaunchFragment);
        click((View) field(binding(screen(offline.get())), "languageText"));
        AppDriver.choose("العربية");
        // Recreating the activity applies the chosen language, after which the layout must be
        // right-to-left.
        offline.recreate();
        AppDriver.idle();
        assertEquals(View.LAYOUT_DIRECTION_RTL, offline.get().getWindow().getDecorView().getLayoutDirection());
    }

    private static View logoutButton(FragmentActivity main, String bindingField) {
        // Searches the activity's current fragments for the sign-out dialog and returns the named
        // view from its binding; fails the test if the dialog isn't there.
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.s2m.yemenpostcustomer.base.logout.LogOutScreenFragment) {
                return (View) field(binding(fragment), bindingField);
            }
        }
        throw new AssertionError("no sign-out dialog");
    }

    /** The users the app keeps in its database (Room refuses queries on the main thread). */
    private static int storedUsers() {
        // The count runs on its own thread and join waits for it; the AtomicInteger carries the
        // result back across threads.
        AtomicInteger count = new AtomicInteger();
        Thread reader = new Thread(() -> count.set(AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication())
                .userDao().loadUsers().size()));
        reader.start();
        try {
            reader.join();
        } catch (InterruptedException e) {
            // An interrupt while waiting fails the test rather than returning a count that may be
            // unset.
            throw new AssertionError(e);
        }
        return count.get();
    }
}
