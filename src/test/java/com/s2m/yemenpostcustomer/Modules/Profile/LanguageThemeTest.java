package com.s2m.yemenpostcustomer.Modules.Profile;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.InfoScreens;
import com.s2m.yemenpostcustomer.base.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import network.AppConfig;
import theme.ThemeController;

/** J46: the language and the colour theme picked on the sign-in screen, kept for the next screens. */
@RunWith(RobolectricTestRunner.class)
public class LanguageThemeTest {

    @Before
    public void setUp() {
        AppDriver.startBackend();
    }

    @Test
    public void languageAndThemeArePickedAndKept() {
        FragmentActivity offline = InfoScreens.toLoginScreen();
        click((View) field(binding(screen(offline)), "subtitleText"));
        AppDriver.choose("English");
        assertEquals("EN", ((TextView) field(binding(screen(offline)), "subtitleText")).getText().toString());
        assertEquals("en", offline.getSharedPreferences("languge", Context.MODE_PRIVATE).getString("key_languge", null));
        assertEquals(2, AppConfig.languageIndex);

        click((View) field(binding(screen(offline)), "eleventhButton"));
        Dialog palette = ShadowDialog.getLatestDialog();
        TextView green = palette.findViewById(R.id.greenColor);
        click(green);
        assertEquals(green.getText().toString(), ThemeController.selectedTheme(offline));

        // signed in, the main screens keep the language and the theme
        MainActivity main = AppDriver.signIn();
        assertNotNull(main.user);
        assertEquals("en", main.getSharedPreferences("languge", Context.MODE_PRIVATE).getString("key_languge", null));
        assertEquals(green.getText().toString(), ThemeController.selectedTheme(main));
    }
}
