/*
 * Reads a payment QR code and returns its text to the calling activity as the qrString result. In
 * camera mode a ZXing scanner view delivers decoded text to handleResult. When started with
 * isFromGallery, no layout or scanner is set up, and the text passed as resultString is processed
 * at once. Either way, handleResultText checks an optional amount suffix and then finishes the
 * activity. The parse and getTag helpers decode tag-length-value strings into map, and setAmount
 * normalises amount text to three decimals.
 */
package com.s2m.yemenpostcustomer.Modules.QrCodePayment.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.Result;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountsCallbackDispatcher;
import com.s2m.yemenpostcustomer.Modules.Accounts.ClickRouter;
import com.s2m.yemenpostcustomer.base.BaseActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import network.AppConfig;

public class QrCodeScannerActivity extends BaseActivity
        implements ZXingScannerView.ResultHandler {

    public static String drData = "";
    private final boolean isOk = false;
    private ZXingScannerView mScannerView;
    private String serviceTag = null;
    /**
     * Decides whether mScannerView exists; every scanner call is guarded by it, because gallery
     * mode never sets the layout.
     */
    private boolean isFromGallery = false;
    private String resultString = null;
    private String selecteEquipementId = "";
    TextView textCartItemCount;
    /**
     * Badge count; setupBadge hides the badge at zero and caps the shown number at 99.
     */
    public int mCartItemCount = 0;
    /**
     * Filled by parse and read by getTag; it is created in onCreate and never cleared, so entries
     * from earlier parses remain.
     */
    private HashMap<String, String> map;

    // Entry points for QrCodeScannerClickListener and the menu action view listener
    public static void dispatchToggleFlash(QrCodeScannerActivity activity, View view) {
        activity.onToggleFlash(view);
    }

    public static void menuItemClick(QrCodeScannerActivity activity, MenuItem item, View view) {
        activity.onMenuItemClick(item, view);
    }

    public static void dispatchBackClick(QrCodeScannerActivity activity, View view) {
        activity.onBackClick(view);
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        // Applies the theme returned by getSelectedTheme every time the theme is requested.
        drawables.EquipmentBackgrounds.applyTheme(theme, drawables.EquipmentBackgrounds.getSelectedTheme(this));
        return theme;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        Tools.hideKeyboardIfFocused(this);
        Tools.hideKeyboard(this);

        isFromGallery = getIntent().getBooleanExtra("isFromGallery", false);
        resultString = getIntent().getStringExtra("resultString");
        // The serviceTag extra must be present; the activity title shows cash-out only for CASHOUT
        // and merchant payment otherwise.
        serviceTag = getIntent().getStringExtra("serviceTag");
        if (serviceTag.equals("CASHOUT"))
            setTitle(getString(R.string.cashout));
        else setTitle(getString(R.string.merchant_payment));
        selecteEquipementId = getIntent().getStringExtra("selecteEquipementId");
        if (!isFromGallery) {
            setContentView(R.layout.scanner_layout);
            Tools.hideKeyboard(this);

            mScannerView = findViewById(R.id.zxscan);
            ImageButton flash        = findViewById(R.id.btn_flash);
            flash.setOnClickListener(new QrCodeScannerClickListener(this, 0));

            TextView title_activity = findViewById(R.id.title_activity);
            // The in-layout title reads the global AppConfig.serviceTag, ignoring case, rather
            // than the intent extra used for the activity title.
            if (AppConfig.serviceTag != null && AppConfig.serviceTag.equalsIgnoreCase("CASHOUT")) {
                title_activity.setText(getApplicationContext().getString(R.string.cashout));
            } else {
                title_activity.setText(getApplicationContext().getString(R.string.merchant_payment));
            }

            ImageButton btn_back = findViewById(R.id.btn_back);
            btn_back.setOnClickListener(new QrCodeScannerClickListener(this, 1));
            Tools.hideKeyboardIfFocused(this);
            Tools.hideKeyboard(this);
        }

        map = new HashMap<>();

        // In gallery mode the passed text is handled right away, which finishes the activity; with
        // no text, the activity stays open with no content view set.
        if (isFromGallery) {
            if(resultString != null)
                handleResultText(resultString);
        }

        Tools.hideKeyboard(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem item = menu.findItem(R.id.action_alerts);
        View v = item.getActionView();
        textCartItemCount = v.findViewById(R.id.cart_badge);
        setupBadge();
        // A custom action view does not trigger onOptionsItemSelected by itself, so a ClickRouter
        // listener is set on it for this item.
        v.setOnClickListener(new ClickRouter(this, item, 10));
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        Tools.hideKeyboard(this);
        // The camera is released on pause and restarted in onResume, in camera mode only.
        if (!isFromGallery)
            mScannerView.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();

        Tools.hideKeyboardIfFocused(this);
        Tools.hideKeyboard(this);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );
        if (!isFromGallery) {
            // The result handler is registered again before the camera starts, so decoded codes
            // reach handleResult.
            mScannerView.setResultHandler(this);
            mScannerView.startCamera();
            mScannerView.resumeCameraPreview(this);
        }
    }

    @Override
    public void handleResult(Result result) {
        handleResultText(result.getText());
    }

    private void handleResultText(String text) {
        String encryptedDataString = text;

        // A scanned code may carry an amount after ';'
        if (encryptedDataString.contains(";")) {
            // Limit -1 keeps an empty trailing piece, so "X;" yields ["X", ""] and fails the
            // number check, while "X;12.5" passes. Only the part before the first ';' and the
            // piece after it are examined.
            String[] entities = encryptedDataString.split(";", -1);
            encryptedDataString = entities[0];

            String scannedCardAmount = entities[1];
            // The amount is only checked, not kept: any value Double.parseDouble rejects shows an
            // invalid-code toast and closes the activity with no result.
            try {
                Double.parseDouble(scannedCardAmount);
            } catch (Exception exception) {
                Toast.makeText(
                        QrCodeScannerActivity.this,
                        getString(R.string.invalid_qr_code), Toast.LENGTH_SHORT
                ).show();
                finish();
                return;
            }
        }

        AccountsCallbackDispatcher pinConfig;

        if (encryptedDataString.startsWith("+") || encryptedDataString.startsWith("00"))
            pinConfig = Tools.PIN_CONFIG;
        else
            pinConfig = Tools.PIN_CONFIG;

        // The preview is resumed only when a scanner view exists.
        if (!isFromGallery)
            mScannerView.resumeCameraPreview(this);

        // The full original text is returned, amount suffix included, not just the part before
        // ';'.
        navigateToConfirmation(text);
    }

    private void onToggleFlash(View v) {
        // Flips the torch relative to its current state.
        mScannerView.setFlash(!mScannerView.getFlash());
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onMenuItemClick(MenuItem item, View v) {
        // Delegates so a click on the action view behaves like selecting the menu item.
        onOptionsItemSelected(item);
    }

    private void navigateToConfirmation(String qrString) {
        // The caller receives RESULT_OK with the scanned text under the qrString extra.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("qrString", qrString);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    private void setupBadge() {
        if (textCartItemCount != null) {
            if (mCartItemCount == 0) {
                if (textCartItemCount.getVisibility() != View.GONE) {
                    textCartItemCount.setVisibility(View.GONE);
                }
            } else {
                // Counts above 99 show as 99; for example, 150 displays 99.
                textCartItemCount.setText(String.valueOf(Math.min(mCartItemCount, 99)));
                if (textCartItemCount.getVisibility() != View.VISIBLE) {
                    textCartItemCount.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public String setAmount(String amount) {
        // Normalises an amount to exactly three decimals: commas become dots, short fractions are
        // padded with zeros, and longer ones are cut without rounding. For example, "12" gives
        // "12.000", "12,5" gives "12.500", "12." gives "12.000" and "1.23456" gives "1.234".
        String newMAmount = amount;
        String transactionAmount = newMAmount.replace(",", ".");
        if (!transactionAmount.contains(".")) {
            transactionAmount = transactionAmount.concat(".000");
        } else {
            // The fraction length is counted from the first dot.
            int substringLength = transactionAmount.substring(transactionAmount.indexOf(".") + 1).length();
            if (substringLength == 0) {
                transactionAmount = transactionAmount.concat("000");
            } else if (substringLength == 1) {
                transactionAmount = transactionAmount.concat("00");
            } else if (substringLength == 2) {
                transactionAmount = transactionAmount.concat("0");
            } else if (substringLength != 3) {
                if (substringLength > 3) {
                    transactionAmount = transactionAmount.substring(0, transactionAmount.indexOf(".") + 4);
                } else {
                    transactionAmount = "";
                }
            }
        }

        return transactionAmount;
    }

    public String getTag(String identifier) {
        // A missing tag comes back as an empty string, never null.
        String tag = map.get(identifier);
        if (tag == null) return "";
        return tag;
    }

    // Reads tag / two-digit length / value entries; tags 62 and 80 hold nested entries
    public void parse(String dataString) {
        int i = 0;
        while (i < dataString.length()) {
            // Each step reads 2 characters of identifier, 2 digits of decimal length, then that
            // many characters of value. For example, "000201" gives id "00", length 2 and value
            // "01", and the scan moves on to index 6.
            int nextPos = i + 2;
            String identifier = dataString.substring(i, nextPos);
            int start = i + 4;
            // The length must be two decimal digits; a non-numeric length makes parseInt throw,
            // and a length running past the end makes substring throw.
            int length = Integer.parseInt(dataString.substring(nextPos, start));
            String data = dataString.substring(start, start + length);
            i = start + length;
            // Nested entries share the flat map with top-level ones, so a repeated identifier
            // keeps only the value read last.
            switch (identifier) {
                case "62":
                    parse(data);
                    break;
                case "80":
                    parse(data);
                    break;
            }
            map.put(identifier, data);
        }
    }
}
