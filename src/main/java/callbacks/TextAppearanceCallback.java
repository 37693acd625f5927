package callbacks;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

import app.widget.TextDrawableDelegate;
import app.widget.TextDrawableHelper;

/**
 * Font callback of a TextDrawableHelper: once a font arrives later (or fails), the text width is
 * measured again and the delegate is told its text size changed.
 */
public final class TextAppearanceCallback extends TextAppearanceFontCallback {

    public final TextDrawableHelper helper;

    public TextAppearanceCallback(TextDrawableHelper helper, int index) {
        this.helper = helper;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        if (!fontResolvedSynchronously) {
            onTextSizeChanged();
        }
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        onTextSizeChanged();
    }

    private void onTextSizeChanged() {
        helper.textWidthDirty = true;
        TextDrawableDelegate delegate = (TextDrawableDelegate) helper.delegate.get();
        if (delegate != null) {
            delegate.onTextSizeChange();
        }
    }
}
