package app.binding;

import android.view.View;
import android.webkit.WebView;

/**
 * Nothing here calls x0 on construction, so dirtyFlags starts at 0. Until x0 runs, w0 returns
 * false.
 */
public final class WebViewBinding2 extends WebViewBindingBase {
    public long dirtyFlags;

    @Override
    public final void t0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean w0() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void x0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        A0();
    }

    public WebViewBinding2(Object obj, View view, WebView webView) {
        super(obj, view, webView);
    }
}
