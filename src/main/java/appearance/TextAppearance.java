package appearance;

import android.content.Context;
import android.text.TextPaint;

import callbacks.TextAppearanceCallback;

/**
 * A text appearance style, applied to a paint for measuring and for drawing; a font that loads
 * later is reported to the callback.
 */
public class TextAppearance extends com.google.android.material.resources.TextAppearance {

    public TextAppearance(Context context, int styleRes) {
        super(context, styleRes);
    }

    public void prepareTextPaint(Context context, TextPaint textPaint, TextAppearanceCallback callback) {
        updateMeasureState(context, textPaint, callback);
    }

    public void applyToTextPaint(Context context, TextPaint textPaint, TextAppearanceCallback callback) {
        updateDrawState(context, textPaint, callback);
    }
}
