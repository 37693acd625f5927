/*
 * Shows a terms page in a dialog that cannot be closed by back press or outside touch, sized from
 * the device display and holding a web view with JavaScript enabled. The url comes from the
 * constructor or, after recreation, from the saved state under the key "url". Both buttons get a
 * TermsButtonListener that is handed this fragment, one with index 0 and one with index 1. When
 * the dialog is dismissed, host is given the accepted flag unless the fragment's state has already
 * been saved.
 */
package com.s2m.yemenpostcustomer.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.s2m.yemenpost.customer.android.R;
import androidx.core.util.Consumer;
import com.s2m.yemenpostcustomer.Modules.SignUp.ui.SignUpRecap;

import java.util.ArrayList;

import ui.TermsButtonListener;
import ui.TermsWebViewClient;

import databinding.DataBindingInflater;

import app.binding.WebViewBinding;

/**
 * Shows a terms page in a web view. The caller sets host, and the accepted flag is reported
 * back on every dismiss the user makes.
 */
public class TermsDialog extends DialogFragment {

    public WebViewBinding binding;
    /**
     * Receives the accepted flag in onDismiss; while it is null, dismissing reports nothing.
     */
    public Consumer<Boolean> host;
    /**
     * Starts false, so a dismiss that happens before anything sets it reports false to host.
     */
    public boolean accepted = false;
    public String url = null;
    public static AlertDialog termsAlertDialog;

    public final int[] rawResourceIds = new int[]{
        R.raw.yemen_wallet_com_ye
    };

    public final ArrayList pendingItems = new ArrayList<>();

    public TermsDialog(String url) {
        this.url = url;
    }

    /**
     * Leaves url null until the caller sets it. Android uses this constructor when it recreates the
     * fragment, and onCreate then takes the url back from the saved state.
     */
    public TermsDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bundle exists only when the fragment is being recreated, so a fresh dialog keeps the
        // url given to its constructor.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("url");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored so that the no-argument constructor used on recreation can still load the same
        // page.
        outState.putString("url", url);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        RelativeLayout container = new RelativeLayout(getActivity());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog llDialog = new Dialog(getActivity());
        // The fragment-level flag is passed on to the dialog by DialogFragment, and the dialog
        // flags are set as well, so neither back press nor an outside touch closes it.
        setCancelable(false);
        llDialog.setCancelable(false);
        llDialog.setCanceledOnTouchOutside(false);
        llDialog.setContentView(container);
        llDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The display size is reduced by fixed pixel margins; a 1080 by 2340 display gives a
        // window 1000 pixels wide and 2220 high.
        llDialog.getWindow().setLayout(Resources.getSystem().getDisplayMetrics().widthPixels - 80, Resources.getSystem().getDisplayMetrics().heightPixels - 120);
        return llDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // DialogFragment sets the returned root as the dialog content, replacing the empty
        // container built in onCreateDialog.
        binding = (WebViewBinding) DataBindingInflater.inflate(inflater, R.layout.terms_dialog_layout, container);
        return binding.root;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // A dialog closed after its state was saved is being torn down for recreation, not
        // answered, so nothing is reported then.
        if (host != null && !isStateSaved()) {
            host.accept(accepted);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.primaryButton.setOnClickListener(new TermsButtonListener(this,0));
        binding.secondaryButton.setOnClickListener(new TermsButtonListener(this,1));

        WebSettings webViewSettings = binding.webView.getSettings();
        webViewSettings.setJavaScriptEnabled(true);
        binding.webView.setVerticalScrollBarEnabled(true);
        binding.webView.setHorizontalScrollBarEnabled(true);
        // With no url the web view stays blank and no TermsWebViewClient is attached.
        if(url != null){
            binding.webView.loadUrl(url);
            binding.webView.setWebViewClient(new TermsWebViewClient(this));
        }
    }
}
