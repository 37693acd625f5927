/*
 * Keeps a TextPaint in step with a TextAppearance on behalf of a delegate drawable, and caches the
 * measured text width. updateTextAppearance reconfigures the paint, marks the width stale and
 * notifies the delegate. getTextWidth then measures once and reuses that result.
 */
package app.widget;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

import appearance.TextAppearance;
import callbacks.TextAppearanceCallback;

public final class TextDrawableHelper {

    public TextAppearance textAppearance;
    public float textWidth;
    public final TextPaint textPaint = new TextPaint(1);
    public final TextAppearanceCallback fontCallback = new TextAppearanceCallback(this, 1);
    /**
     * Stays true until the next measurement; it starts true so that the first getTextWidth call
     * measures.
     */
    public boolean textWidthDirty = true;

    /**
     * Weak, so the helper does not keep its delegate alive; once the reference is cleared, the
     * callbacks are skipped.
     */
    public WeakReference delegate = new WeakReference(null);

    public TextDrawableHelper(TextDrawableDelegate textDrawableDelegate) {
        this.delegate = new WeakReference(textDrawableDelegate);
    }

    public final float getTextWidth(String str) {
        // While the flag is false the cached width is returned for any str, so a new string is not
        // measured until the flag is set again.
        if (!this.textWidthDirty) {
            return this.textWidth;
        }
        float width = 0.0f;
        // A null str caches a width of 0.
        if (str != null) {
            TextPaint textPaint = this.textPaint;
            width = textPaint.measureText((CharSequence) str, 0, str.length());
        }
        this.textWidth = width;
        this.textWidthDirty = false;
        return width;
    }

    public final void updateTextAppearance(TextAppearance textAppearance, Context context) {
        // Passing the same instance again does nothing. Passing null stores it and notifies the
        // delegate, but leaves the paint and the cached width unchanged.
        if (this.textAppearance != textAppearance) {
            this.textAppearance = textAppearance;
            if (textAppearance != null) {
                TextPaint textPaint = this.textPaint;
                TextAppearanceCallback textAppearanceCallback = this.fontCallback;
                textAppearance.prepareTextPaint(context, textPaint, textAppearanceCallback);
                TextDrawableDelegate drawableDelegate = (TextDrawableDelegate) this.delegate.get();
                if (drawableDelegate != null) {
                    // The delegate's state is put on the paint between the two TextAppearance
                    // calls, so applyToTextPaint sees it.
                    textPaint.drawableState = drawableDelegate.getState();
                }
                textAppearance.applyToTextPaint(context, textPaint, textAppearanceCallback);
                this.textWidthDirty = true;
            }
            TextDrawableDelegate drawableDelegate2 = (TextDrawableDelegate) this.delegate.get();
            if (drawableDelegate2 != null) {
                drawableDelegate2.onTextSizeChange();
                // The return value of onStateChange is ignored.
                drawableDelegate2.onStateChange(drawableDelegate2.getState());
            }
        }
    }
}
