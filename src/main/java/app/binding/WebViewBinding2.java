package app.binding;

import android.view.View;
import android.webkit.WebView;

/**
 * Nothing here calls invalidateAll on construction, so dirtyFlags starts at 0. Until invalidateAll runs, hasPendingBindings returns
 * false.
 */
public final class WebViewBinding2 extends WebViewBindingBase {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public WebViewBinding2(Object obj, View view, WebView webView) {
        super(obj, view, webView);
    }
}
