package theme;

import android.app.Activity;
import android.content.Context;

/**
 * Switches the app's colour theme: keeps the name of the picked theme (a style name) and shows the
 * activity again in it. drawables.EquipmentBackgrounds applies the kept theme to each activity.
 */
public class ThemeController {

    private static final String PREFERENCES = "theme";
    private static final String KEY_THEME = "selected_theme";

    private final Activity activity;

    public ThemeController(Activity activity, int paletteSize) {
        // The palette size the callers pass plays no part in switching the theme.
        this.activity = activity;
    }

    public void select(String themeName) {
        activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY_THEME, themeName).apply();
        activity.recreate();
    }

    public static String selectedTheme(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_THEME, "AppTheme");
    }
}
