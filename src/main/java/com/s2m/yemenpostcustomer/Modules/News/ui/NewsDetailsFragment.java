/*
 * Shows one news page in a WebView, taking the link and title from fragment arguments and putting
 * the title on the action bar. A loading dialog stays up until a page finishes, and every followed
 * link stays inside the same WebView. When the WebView reports an SSL error, the bundled raw
 * certificates are parsed and the server certificate is checked against them field by field. A
 * match lets the load proceed, otherwise it is cancelled.
 */
package com.s2m.yemenpostcustomer.Modules.News.ui;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.binding.WebViewBindingBase;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;

import databinding.DataBindingInflater;

public class NewsDetailsFragment extends Fragment {
    /**
     * Static, so it is shared by all instances; each onCreate replaces it with a new dialog built
     * for the current activity.
     */
    private static AlertDialog dialogProgress;
    WebViewBindingBase binding;
    String newsLink, title;
    private MainActivity activity;

    /**
     * Raw resource ids of the certificates accepted in onReceivedSslError; each is parsed as X.509
     * by loadSSLCertificates.
     */
    private final int[] CERTIFICATES = {
            R.raw.yemen_wallet_com_ye
    };

    /**
     * Appended to on each loadSSLCertificates call and read by the SSL error check.
     */
    private ArrayList<SslCertificate> certificates = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = (MainActivity) getActivity();
        dialogProgress = Tools.createLoadingDialog(activity);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so returning to this fragment reuses the
        // same inflated root view.
        if (binding == null)
            binding = DataBindingInflater.inflate(inflater, R.layout.news_details_fragment, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            newsLink = (String) getArguments().getSerializable("newsLink");
            title = (String) getArguments().getSerializable("title");
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);

        }
        // JavaScript is turned on and the page is laid out at its wide viewport width, zoomed out
        // to fit, with built-in pinch zoom.
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);

        dialogProgress.show();

        settings.setJavaScriptEnabled(true);
        binding.webView.loadUrl(newsLink);
        binding.webView.setWebViewClient(new webviewClient());
    }

    public class webviewClient extends WebViewClient {

        private webviewClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslResult, SslError sslError) {

            loadSSLCertificates();
            SslCertificate blockCert = sslError.getCertificate();
            // The saved state bundle exposes the certificate's stored values as key and value
            // pairs, so both certificates can be compared entry by entry.
            Bundle blockCertBundle = SslCertificate.saveState(blockCert);

            // Proceed only when the server certificate matches one of the bundled certificates
            certLoop:
            for (SslCertificate cert : certificates) {
                // A string match on the certificate summary picks candidates. The bundle loop then
                // compares every entry of the bundled certificate, byte arrays by content and
                // other values with equals, and any difference jumps to the next bundled
                // certificate.
                if (TextUtils.equals(blockCert.toString(), cert.toString())) {
                    Bundle bundle = SslCertificate.saveState(cert);
                    for (String key : bundle.keySet()) {
                        Object obj1 = blockCertBundle.get(key);
                        Object obj2 = bundle.get(key);
                        if (obj1 instanceof byte[] && obj2 instanceof byte[]) {
                            if (!Arrays.equals((byte[]) obj1, (byte[]) obj2)) {
                                continue certLoop;
                            }
                        } else if (obj1 != null && !obj1.equals(obj2)) {
                            continue certLoop;
                        }
                    }
                    sslResult.proceed();
                    return;
                }
            }

            // Reached when no bundled certificate matched, for example when the single bundled
            // certificate differs in one byte array entry, so the page load is stopped.
            sslResult.cancel();
            sslError.getPrimaryError();


        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every followed link inside this
            // WebView instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Checked because the dialog is shared and may already be dismissed when later pages
            // finish.
            if (dialogProgress != null && dialogProgress.isShowing()) {
                dialogProgress.dismiss();
            }
        }
    }

    /**
     * A resource that fails to parse is skipped so the others still load; if the X.509 factory
     * itself is unavailable, this call adds nothing.
     */
    private void loadSSLCertificates() {
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            for (int CERTIFICATE : CERTIFICATES) {
                InputStream caInput = getResources().openRawResource(CERTIFICATE);
                InputStream in = new BufferedInputStream(caInput);

                try {
                    Certificate ca = cf.generateCertificate(in);
                    if (ca instanceof X509Certificate){
                        X509Certificate x509 = (X509Certificate) ca;
                        SslCertificate sslCertificate = new SslCertificate(x509);
                        certificates.add(sslCertificate);

                    }
                } catch (CertificateException e) {
                    // unreadable certificates are skipped
                } finally {
                    // Both the buffered wrapper and the raw stream are closed even when parsing
                    // fails.
                    try {
                        in.close();
                        caInput.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (CertificateException e) {
            e.printStackTrace();
        }
    }
    public void NewsFragment() {
    }
}
