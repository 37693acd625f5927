/*
 * Runs the Launch test through JUnitCore and prints what the app shows at each step. Launch starts
 * the backend and lists its seeded customers, then launches whichever activity the manifest marks
 * as the launcher. It lets the splash's timed work run, signs in on the activity that follows, and
 * prints that screen's texts. main prints each failure trace and exits with 1 if any test failed,
 * 0 otherwise.
 */
package com.s2m.yemenpostcustomer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import backend.Backend;
import backend.State;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start example: starts the backend stand-in, launches the manifest's launcher activity under
 * Robolectric, signs the first seeded customer in, and prints what each screen shows.
 */
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Prints each text AppDriver collects from the activity's decor view, indented under a heading
     * line.
     */
    static void print(String screen, Activity activity) {
        System.out.println("== " + screen);
        for (String text : AppDriver.texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void launcher() throws Exception {
            Backend backend = AppDriver.startBackend();
            System.out.println("== backend stand-in at " + backend.url() + ", customers:");
            for (State.Customer customer : backend.state.customers) {
                System.out.println("  " + customer.login + " " + customer.firstName + " " + customer.lastName
                        + (customer.activated ? "" : " (not activated yet)"));
            }
            Context context = RuntimeEnvironment.getApplication();
            // The launcher activity is looked up through the package manager rather than named, so
            // the printout follows whatever the manifest declares.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity splash = Robolectric.buildActivity(launcher, intent).setup().get();
            print(launcher.getSimpleName(), splash);
            // Advances the main looper by 5.2 s of virtual time, so work the splash posted with a
            // delay up to that long runs and starts the next activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5200));
            FragmentActivity offline = (FragmentActivity) AppDriver.next(splash);
            print(AppDriver.screen(offline).getClass().getSimpleName(), offline);
            // Signs in with the default phone number and password that AppDriver holds.
            Activity main = AppDriver.signIn(offline, AppDriver.PHONE, AppDriver.PASSWORD);
            print(AppDriver.screen((FragmentActivity) main).getClass().getSimpleName() + " of " + AppDriver.PHONE, main);
        }
    }
}
