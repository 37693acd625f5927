/*
 * Abstract base holding a WebView and two buttons. The buttons are stored as primary then
 * secondary in argument order, and 0 is passed as BaseBinding's second argument.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;


public abstract class WebViewBinding extends BaseBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final WebView webView;

    public WebViewBinding(Object obj, View view, Button button, Button button2, WebView webView2) {
        super(view, 0, obj);
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.webView = webView2;
    }
}
