/*
 * On an SSL error the client first reads each raw certificate resource of the dialog into
 * dialog.pendingItems. It then walks that list for a certificate whose string form and saved-state
 * bundle values all match the one in the error. A match calls proceed on the handler; anything
 * else calls cancel. Every link is loaded into the same web view.
 */
package ui;

import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.s2m.yemenpostcustomer.base.TermsDialog;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;

/**
 * Web view client of the terms dialog. A certificate the platform rejects is accepted only when it
 * equals one of the dialog's bundled certificates (rawResourceIds); links stay in the web view.
 */
public final class TermsWebViewClient extends WebViewClient {
    public final TermsDialog dialog;

    public TermsWebViewClient(TermsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        // Must run before the loop, because the loop only looks at what pendingItems holds.
        loadCertificates();
        SslCertificate blockCert = error.getCertificate();
        // The saved-state bundle splits a certificate into keyed values, so two certificates can
        // be compared field by field.
        Bundle blockCertBundle = SslCertificate.saveState(blockCert);
        // The label lets the inner key loop drop the current candidate on its first mismatch and
        // move on to the next one.
        certLoop:
        for (Object item : dialog.pendingItems) {
            SslCertificate cert = (SslCertificate) item;
            // Equal string forms only pick a candidate; the bundle values below must also agree.
            if (TextUtils.equals(blockCert.toString(), cert.toString())) {
                Bundle bundle = SslCertificate.saveState(cert);
                for (String key : bundle.keySet()) {
                    Object obj1 = blockCertBundle.get(key);
                    Object obj2 = bundle.get(key);
                    // Arrays are compared by content, since equals on an array compares identity.
                    if (obj1 instanceof byte[] && obj2 instanceof byte[]) {
                        if (!Arrays.equals((byte[]) obj1, (byte[]) obj2)) {
                            continue certLoop;
                        }
                    } else if (obj1 != null && !obj1.equals(obj2)) {
                        continue certLoop;
                    }
                }
                handler.proceed();
                return;
            }
        }
        // Reached when no candidate passed both checks.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true after loadUrl keeps the navigation in this view.
        return true;
    }

    @SuppressWarnings("unchecked")
    private void loadCertificates() {
        try {
            // If the factory itself fails, no certificate is loaded for this error.
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            for (int id : dialog.rawResourceIds) {
                InputStream in = new BufferedInputStream(dialog.getResources().openRawResource(id));
                try {
                    // A resource that fails to parse is skipped, and the remaining ids are still
                    // read.
                    Certificate ca = cf.generateCertificate(in);
                    if (ca instanceof X509Certificate) {
                        dialog.pendingItems.add(new SslCertificate((X509Certificate) ca));
                    }
                } catch (CertificateException e) {
                    // unreadable certificates are skipped
                } finally {
                    // The stream is closed in finally, so a parse failure still releases the
                    // resource.
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (CertificateException e) {
            e.printStackTrace();
        }
    }
}
