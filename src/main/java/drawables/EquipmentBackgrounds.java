package drawables;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.room.util.CursorUtil;

import com.s2m.yemenpost.customer.android.R;

import theme.ThemeController;

/**
 * Looks of the app: equipment card backgrounds, the colour theme the user picked and the colours
 * the list dialogs take from it; also the cursor and navigate-up helpers of the same callers.
 */
public class EquipmentBackgrounds {

    /** Card background of an equipment: green while active (status 1), grey otherwise. */
    public static Drawable getBackground(Context context, String type, int status) {
        return ContextCompat.getDrawable(context, status == 1 ? R.drawable.green_rectangle : R.drawable.gray_card);
    }

    public static int getColumnIndex(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }

    public static boolean navigateUp(NavController navController, AppBarConfiguration configuration) {
        return NavigationUI.navigateUp(navController, configuration);
    }

    /** Style of the theme picked through ThemeController; AppTheme until one is picked. */
    public static int getSelectedTheme(Activity activity) {
        Resources resources = activity.getResources();
        String name = ThemeController.selectedTheme(activity);
        int style = resources.getIdentifier(name, "style", resources.getResourcePackageName(R.style.AppTheme));
        return style != 0 ? style : R.style.AppTheme;
    }

    public static void applyTheme(Resources.Theme theme, int style) {
        theme.applyStyle(style, true);
    }

    /** The theme's primary colour. */
    public static int colorFor(Activity activity) {
        return themeValue(activity, androidx.appcompat.R.attr.colorPrimary).data;
    }

    /** The theme's window background colour. */
    public static int backgroundFor(Activity activity) {
        return themeValue(activity, android.R.attr.colorBackground).data;
    }

    public static int getHeaderBackground(Activity activity) {
        return colorFor(activity);
    }

    /** The theme's pressed-state item background (a drawable resource). */
    public static int getDialogBackground(Activity activity) {
        return themeValue(activity, android.R.attr.selectableItemBackground).resourceId;
    }

    /** Icon of the list dialogs: the app's logo (a drawable resource). */
    public static int iconFor(Activity activity) {
        return R.drawable.logo_post_money;
    }

    private static TypedValue themeValue(Activity activity, int attribute) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(attribute, value, true);
        return value;
    }
}
