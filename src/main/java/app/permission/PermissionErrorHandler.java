/*
 * Sends permission failures to the PdfGenerator view in two ways: Dexter request errors become a
 * text message, while accept passes whatever it receives to handleError.
 */
package app.permission;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import androidx.core.util.Consumer;

public final class PermissionErrorHandler implements PermissionRequestErrorListener, Consumer {
    public final PdfGenerator view;

    public PermissionErrorHandler(PdfGenerator view) {
        this.view = view;
    }

    @Override // com.karumi.dexter.listener.PermissionRequestErrorListener
    public final void onError(DexterError dexterError) {
        // The error is shown through its toString text.
        this.view.showMessage("Error from Dexter (https://github.com/Karumi/Dexter) : " + dexterError.toString());
    }

    @Override // functions.Consumer
    public final void accept(Object error) {
        // The cast is unchecked, so an argument that is not a Throwable throws ClassCastException
        // before the view is reached.
        this.view.handleError((Throwable) error);
    }
}
