/*
 * Sets up what every screen extending this class shares. MultiDex is installed before the
 * superclass runs. The font scale is capped, and the current language is stored in
 * AppConfig.languageIndex. The window's layout direction is then set: right-to-left for Arabic,
 * left-to-right for any other language.
 */
package com.s2m.yemenpostcustomer.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.multidex.MultiDex;

import localization.LocaleAwareActivity;

import network.AppConfig;

public class BaseActivity extends LocaleAwareActivity {

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MultiDex.install(this);
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the configuration read here is the one the activity was
        // created with.
        adjustFontScale(getResources().getConfiguration());
        String language = getCurrentLanguage().getLanguage();

        // Maps fr to 1, en to 2 and ar to 3. Any other code leaves AppConfig.languageIndex at its
        // previous value.
        if (language.equals("fr")) {
            AppConfig.languageIndex = 1;
        } else if (language.equals("en")) {
            AppConfig.languageIndex = 2;
        } else if (language.equals("ar")) {
            AppConfig.languageIndex = 3;
        }

        View decorView = getWindow().getDecorView();
        // For example, "ar" gives RTL, while "fr", "en" or any other code gives LTR.
        int layoutDirection = "ar".equals(language) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR;
        decorView.setLayoutDirection(layoutDirection);
    }


    /**
     * Edits the given configuration in place, and only when its scale is above 1.3. A system scale
     * of 1.5 becomes 1.3, and on a screen with density 2.0 scaledDensity becomes 2.6. A scale of
     * 1.3 or less is left as it is.
     */
    public void adjustFontScale(Configuration configuration) {

        if (configuration.fontScale > 1.3) {
            configuration.fontScale = (float) 1.3;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(
                    Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            // The capped configuration and metrics are applied to the base context's resources, so
            // text sized in sp stops growing beyond 1.3 times.
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        }
    }

    public static native String methd2();
}
