/*
 * Static helpers for color state lists and view state arrays. sanitizeColorStateList turns null
 * into a list holding the single color 0, and otherwise returns its argument as given.
 * hasEnabledActiveState scans a state array for the enabled attribute together with a focus, press
 * or hover attribute.
 */
package app.ui.colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

abstract public class ColorStateUtils {
    /**
     * These arrays serve as state keys, for example ENABLED_PRESSED_STATE_SET as the state
     * argument to getColorForState below.
     */
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] SELECTED_PRESSED_STATE_SET = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] SELECTED_STATE_SET = {android.R.attr.state_selected};
    public static final int[] ENABLED_PRESSED_STATE_SET = {android.R.attr.state_enabled, android.R.attr.state_pressed};

    public static ColorStateList sanitizeColorStateList(ColorStateList colorStateList) {
        if (colorStateList == null) {
            // Example: a null argument gives a list that maps every state to color 0, so callers
            // never receive null.
            return ColorStateList.valueOf(0);
        } else if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE_SET, 0)) != 0) {
            // The pressed-state alpha is only inspected; the list is returned unchanged either way.
            return colorStateList;
        } else {
            return colorStateList;
        }
    }

    /**
     * Order in the array does not matter. For example, {state_pressed, state_enabled} gives true,
     * {state_enabled} alone gives false, and an empty array gives false.
     */
    public static boolean hasEnabledActiveState(int[] backgroundStates) {
        boolean hasState = false;
        boolean hasEnabledStateAttr = false;

        // A value equal to state_enabled only sets the enabled flag, because the first branch
        // catches it before the focus, press and hover test.
        for (int state : backgroundStates) {
            if (state == android.R.attr.state_enabled) {
                hasEnabledStateAttr = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                hasState = true;
            }
        }

        if (hasEnabledStateAttr && hasState) {
            return true;
        } else {
            return false;
        }
    }
}
