/*
 * Converts dp to pixels with the display metrics of the given context; at density 2.0,
 * dpToPx(context, 8) returns 16.0.
 */
package app.widget;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen measures.
 */
public class ViewMetrics {

    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
