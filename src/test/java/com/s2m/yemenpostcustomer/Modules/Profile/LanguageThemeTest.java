/*
 * Checks that the language and colour theme picked on the first screens apply there and after
 * sign-in. launch runs the splash screen and builds the offline activity under an
 * ActivityController from the intent the splash started, so a language change that recreates the
 * activity is still followed through offline.get(). Each check reads the latest dialog's texts or
 * the colour of a view on the current screen. AppDriver.choose picks an entry by its visible text
 * in the open dialog.
 */
package com.s2m.yemenpostcustomer.Modules.Profile;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;


import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.base.OffLineActivity;
import com.s2m.yemenpostcustomer.base.SplashScreenActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The language and the colour theme picked on the first screens show on them and after sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LanguageThemeTest {

    @Before
    public void setUp() {
        AppDriver.startBackend();
    }

    @Test
    public void frenchThenArabicThenEnglishShowEachLanguagesWords() {
        // Each offline.get() call below returns the current instance, which a language change may
        // have recreated.
        ActivityController<OffLineActivity> offline = launch();
        click((View) field(binding(screen(offline.get())), "languageText"));
        AppDriver.choose("Français");
        click((View) field(binding(screen(offline.get())), "languageText"));
        // The picker opened again after choosing French shows its French title, so the new
        // language is in use.
        assertTrue(latestDialogText(), latestDialogText().contains("LANGUE"));
        AppDriver.choose("العربية");

        // The first-launch check, done in Arabic, moves on to the sign-in screen, where the picker
        // opens from subtitleText.
        AppDriver.firstLaunch(offline.get(), AppDriver.PHONE);
        click((View) field(binding(screen(offline.get())), "subtitleText"));
        assertTrue(latestDialogText(), latestDialogText().contains("اللغة"));
        AppDriver.choose("English");

        click((View) field(binding(screen(offline.get())), "subtitleText"));
        assertTrue(latestDialogText(), latestDialogText().contains("LANGUAGE"));
        // The choice is stored in the app's language preferences as the code "en".
        assertEquals("en", offline.get().getSharedPreferences("languge", 0).getString("key_languge", null));
    }

    @Test
    public void thePickedThemeColoursTheSignInScreenAndTheDashboard() {
        ActivityController<OffLineActivity> offline = launch();
        AppDriver.firstLaunch(offline.get(), AppDriver.PHONE);
        // eleventhButton opens the theme dialog; the green colour is then picked from it.
        click((View) field(binding(screen(offline.get())), "eleventhButton"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.greenColor));

        int green = offline.get().getColor(R.color.greenThemePrimary);
        Button login = (Button) field(binding(screen(offline.get())), "extraButton");
        // Reads the sign-in button's tint for its current drawable state; 0 is only the fallback
        // when no colour matches.
        assertEquals(green, login.getBackgroundTintList().getColorForState(login.getDrawableState(), 0));
        MainActivity main = AppDriver.signIn(offline.get(), AppDriver.PHONE, AppDriver.PASSWORD);
        // After sign-in, the main toolbar's background is the same green.
        assertEquals(green, ((ColorDrawable) main.findViewById(R.id.toolbar).getBackground()).getColor());
    }

    /** The launcher, then the first screens under a controller that follows them when they are made again. */
    private static ActivityController<OffLineActivity> launch() {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // Moves the main looper on 5.2 seconds so the splash screen has started its next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5200));
        // Builds the offline activity from the intent the splash started, instead of letting
        // Robolectric start it, so the test holds a controller for it.
        ActivityController<OffLineActivity> offline = Robolectric.buildActivity(OffLineActivity.class,
                shadowOf(splash.get()).getNextStartedActivity()).setup();
        AppDriver.idle();
        return offline;
    }

    private static String latestDialogText() {
        // Joins every text shown in the latest dialog, one per line, for contains checks and
        // failure messages.
        return String.join("\n", AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }
}
