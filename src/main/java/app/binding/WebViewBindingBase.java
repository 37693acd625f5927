/*
 * Base class for a binding whose one named view is a WebView.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

public abstract class WebViewBindingBase extends BaseBinding {
    public final WebView webView;

    public WebViewBindingBase(Object obj, View view, WebView webView) {
        super(view, 0, obj);
        this.webView = webView;
    }
}
