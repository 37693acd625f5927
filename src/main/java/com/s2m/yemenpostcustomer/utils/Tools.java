/*
 * Static helpers for an Android client: date and amount formatting, form and PIN-box handling,
 * view animation and capture, and building the JSON bodies for API calls. The static block loads
 * the native library that backs the HMAC, AES, key and payload methods, so none of them can run
 * before the class is initialised. parseTokenClaims reads a login token and stores its lifetime
 * and a decrypted signing key in AppConfig. The signed body builders then read that key, so they
 * depend on parseTokenClaims having run first. Every request builder attaches the same header
 * block, with app fields, device data and an optional location.
 */
package com.s2m.yemenpostcustomer.utils;

import network.CallExecutor;
import network.AppConfig;
import client.ApiClient;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.UserCurrenciesList;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountsCallbackDispatcher;

import validation.FieldValidator;

import config.JsonRequest;
import config.JsonSerializer;

import helpers.JsonUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui4.PinFocusSingle;
import app.ui4.PinFocusPair;
import app.ui4.PinFocusQuad;
import app.ui4.PinFocusFiveChain;
import app.ui4.PinFocusSixChain;
import app.ui4.HeightAnimation;
import app.ui4.BackspaceKeyListener;
import app.ui4.PinAutoAdvanceWatcher;
import app.ui4.PinFocusTriple;
import app.ui4.PinFocusChain;

public abstract class Tools {
    /**
     * Shared instance built once in the static block; its argument has no meaning that can be read
     * from this class.
     */
    public static final AccountsCallbackDispatcher PIN_CONFIG;
    /**
     * Runtime permissions handed out by getRequiredPermissions below API 33; the array is shared,
     * so any change to its contents affects every caller.
     */
    public static final String[] PERMISSIONS;

    static {
        // Must run before any native method below is called, otherwise those calls fail with
        // UnsatisfiedLinkError.
        System.loadLibrary("nativelib");
        PIN_CONFIG = new AccountsCallbackDispatcher(14);
        PERMISSIONS = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    }

    /**
     * Implemented in the native library; buildLoggedRequestBody and buildTransactionRequestBody
     * use its result as the request checksum, and signHmac uses it for its signature.
     */
    public static native byte[] computeHMAC(byte[] key, byte[] data);

    /**
     * parseTokenClaims uses this to decrypt the hex-decoded "advice" claim, with enky() as the key
     * and ivKy() as the IV, both as UTF-8 bytes.
     */
    public static native byte[] decryptAES(byte[] data, byte[] key, byte[] iv);

    /**
     * Combines the six transaction fields into the message that the signed builders then pass
     * through computeHMAC.
     */
    public static native String dataCr(String timestamp, String uuid, String appType, String currency, String account, String amount);

    /**
     * The key string for decryptAES in parseTokenClaims.
     */
    public static native String enky();

    /**
     * The IV string for decryptAES in parseTokenClaims.
     */
    public static native String ivKy();

    /**
     * Returns the HMAC key used by signHmac.
     */
    public static native String methd1();

    public static native String methd2();

    /**
     * Turns a compact yyyyMMdd string into "dd MMM yyyy", with Arabic month names when the device
     * language is Arabic and English names otherwise; throws ParseException if the start of the
     * text does not match the pattern.
     */
    public static String formatDateString(String dateStr) throws ParseException {
        // Both formatters share this locale, so the Arabic locale governs parsing as well as the
        // output.
        Locale locale = Locale.getDefault().getLanguage().equalsIgnoreCase("ar") ? new Locale("ar", "YE") : Locale.ENGLISH;
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyyMMdd", locale);
        SimpleDateFormat desFormat = new SimpleDateFormat("dd MMM yyyy", locale);
        // SimpleDateFormat is lenient by default, so an out-of-range month or day rolls into the
        // next period instead of throwing.
        Date formattedDate = originalFormat.parse(dateStr);
        String formatedStringDate = desFormat.format(formattedDate);
        return formatedStringDate;
    }

    /**
     * Formats epoch milliseconds as "yyyy-MM-dd HH:mm" in the device's default time zone; a null
     * argument throws NullPointerException when it is unboxed.
     */
    public static String formatTimestamp(Long timeStamp) {
        Date d = new Date(timeStamp.longValue());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        String formattedDate = format.format(d);
        return formattedDate;
    }

    /**
     * Clears old errors, then flags every empty field, so the user sees all missing entries at
     * once rather than only the first. A field with only spaces counts as filled because the text
     * is not trimmed.
     */
    public static boolean validateSixFields(EditText field1, EditText field2, EditText field3, EditText field4, EditText field5, EditText field6) {
        boolean isValid = true;
        field1.setError(null);
        field2.setError(null);
        field3.setError(null);
        field4.setError(null);
        field5.setError(null);
        field6.setError(null);
        // Sets an empty error text on a blank field to mark it, and keeps checking the rest.
        if (field1.getText().toString().isEmpty()) {
            field1.setError("");
            isValid = false;
        }
        if (field2.getText().toString().isEmpty()) {
            field2.setError("");
            isValid = false;
        }
        if (field3.getText().toString().isEmpty()) {
            field3.setError("");
            isValid = false;
        }
        if (field4.getText().toString().isEmpty()) {
            field4.setError("");
            isValid = false;
        }
        if (field5.getText().toString().isEmpty()) {
            field5.setError("");
            isValid = false;
        }
        // Returning false at once here gives the same result as setting isValid, because every
        // earlier field has already been checked and marked.
        if (field6.getText().toString().isEmpty()) {
            field6.setError("");
            return false;
        }
        return isValid;
    }

    /**
     * Same rule as validateSixFields for eight fields: reset all errors, mark each empty one, and
     * return false if any is empty.
     */
    public static boolean validateEightFields(EditText field1, EditText field2, EditText field3, EditText field4, EditText field5, EditText field6, EditText field7, EditText field8) {
        boolean isValid = true;
        field1.setError(null);
        field2.setError(null);
        field3.setError(null);
        field4.setError(null);
        field5.setError(null);
        field6.setError(null);
        field7.setError(null);
        field8.setError(null);
        if (field1.getText().toString().isEmpty()) {
            field1.setError("");
            isValid = false;
        }
        if (field2.getText().toString().isEmpty()) {
            field2.setError("");
            isValid = false;
        }
        if (field3.getText().toString().isEmpty()) {
            field3.setError("");
            isValid = false;
        }
        if (field4.getText().toString().isEmpty()) {
            field4.setError("");
            isValid = false;
        }
        if (field5.getText().toString().isEmpty()) {
            field5.setError("");
            isValid = false;
        }
        if (field6.getText().toString().isEmpty()) {
            field6.setError("");
            isValid = false;
        }
        if (field7.getText().toString().isEmpty()) {
            field7.setError("");
            isValid = false;
        }
        if (field8.getText().toString().isEmpty()) {
            field8.setError("");
            return false;
        }
        return isValid;
    }

    /**
     * Same rule as validateSixFields for four fields.
     */
    public static boolean validateFourFields(EditText field1, EditText field2, EditText field3, EditText field4) {
        boolean isValid = true;
        field1.setError(null);
        field2.setError(null);
        field3.setError(null);
        field4.setError(null);
        if (field1.getText().toString().isEmpty()) {
            field1.setError("");
            isValid = false;
        }
        if (field2.getText().toString().isEmpty()) {
            field2.setError("");
            isValid = false;
        }
        if (field3.getText().toString().isEmpty()) {
            field3.setError("");
            isValid = false;
        }
        if (field4.getText().toString().isEmpty()) {
            field4.setError("");
            return false;
        }
        return isValid;
    }

    /**
     * Resets the six fields to blank and error-free, then puts focus back on the first so entry
     * can start again.
     */
    public static void clearSixFields(EditText field1, EditText field2, EditText field3, EditText field4, EditText field5, EditText field6) {
        field1.setError(null);
        field2.setError(null);
        field3.setError(null);
        field4.setError(null);
        field5.setError(null);
        field6.setError(null);
        field1.setText("");
        field2.setText("");
        field3.setText("");
        field4.setText("");
        field5.setText("");
        field6.setText("");
        field1.requestFocus();
    }

    /**
     * Eight-field form of clearSixFields; focus returns to field1.
     */
    public static void clearEightFields(EditText field1, EditText field2, EditText field3, EditText field4, EditText field5, EditText field6, EditText field7, EditText field8) {
        field1.setError(null);
        field2.setError(null);
        field3.setError(null);
        field4.setError(null);
        field5.setError(null);
        field6.setError(null);
        field7.setError(null);
        field8.setError(null);
        field1.setText("");
        field2.setText("");
        field3.setText("");
        field4.setText("");
        field5.setText("");
        field6.setText("");
        field7.setText("");
        field8.setText("");
        field1.requestFocus();
    }

    /**
     * Four-field form of clearSixFields; focus returns to field1.
     */
    public static void clearFourFields(EditText field1, EditText field2, EditText field3, EditText field4) {
        field1.setError(null);
        field2.setError(null);
        field3.setError(null);
        field4.setError(null);
        field1.setText("");
        field2.setText("");
        field3.setText("");
        field4.setText("");
        field1.requestFocus();
    }

    /**
     * Animates the list from its current measured height down to a height of 1 pixel.
     */
    public static void collapseView(RecyclerView recyclerView) {
        int initialHeight = recyclerView.getMeasuredHeight();
        HeightAnimation anim = new HeightAnimation(recyclerView, initialHeight, 1);
        // Duration is 1 ms per density-independent pixel, so larger lists take longer; for
        // example, 600 px at density 3.0 gives 200 ms.
        anim.setDuration((int) (initialHeight / recyclerView.getContext().getResources().getDisplayMetrics().density));
        recyclerView.startAnimation(anim);
    }

    // Stores the token, its lifetime and the request signing key carried encrypted in the "advice" claim
    public static void parseTokenClaims(String token) {
        // The raw token is stored first, so it stays set even if the decoding or parsing below
        // fails.
        ApiClient.token = token;
        // Takes the second dot-separated segment, the payload, and decodes it as URL-safe Base64;
        // a token with no dot throws ArrayIndexOutOfBoundsException, which is not caught here.
        byte[] data = Base64.decode(token.split("\\.")[1], Base64.URL_SAFE);
        try {
            String text = new String(data, "UTF-8");
            JSONObject jsonObject = new JSONObject(text);
            long exp = jsonObject.getLong("exp");
            long iat = jsonObject.getLong("iat");
            // The session lifetime is the difference between the two claims, in the token's own
            // unit; for example, iat 1000 and exp 4600 give 3600.
            AppConfig.sessionTimeout = exp - iat;
            String temp = jsonObject.getString("advice");
            // An empty "advice" claim leaves the existing AppConfig.requestSigningKey unchanged; a
            // missing claim throws JSONException, which leaves both timeout and key untouched when
            // it happens before this point.
            if (!temp.equals("")) {
                // The claim is hex text; hexToBytes turns it into the ciphertext bytes before
                // decryption.
                byte[] temp1 = hexToBytes(temp);
                byte[] decftObj = decryptAES(temp1, enky().getBytes("UTF-8"), ivKy().getBytes("UTF-8"));
                // The signed builders read this value as their HMAC key, so they must run only
                // after a token that carries a non-empty "advice" claim.
                AppConfig.requestSigningKey = new String(decftObj, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.getLocalizedMessage();
        } catch (JSONException e2) {
            e2.getLocalizedMessage();
        }
    }

    /**
     * Opposite of collapseView: measures the full content height, shrinks the list to 1 pixel,
     * makes it visible and animates it up to that height.
     */
    public static void expandView(RecyclerView recyclerView) {
        // Measures against the parent's current width with no height limit, so targetHeight is the
        // full height the content needs; this requires the parent to be laid out already, since a
        // parent width of 0 gives a wrong measurement.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(((View) recyclerView.getParent()).getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
        int targetHeight = recyclerView.getMeasuredHeight();
        // Starting at 1 pixel stops the list from showing at full height for a moment before the
        // animation begins.
        recyclerView.getLayoutParams().height = 1;
        recyclerView.setVisibility(View.VISIBLE);
        HeightAnimation anim = new HeightAnimation(recyclerView, targetHeight, 0);
        // Uses the same 1 ms per dp rule as collapseView.
        anim.setDuration((int) (targetHeight / recyclerView.getContext().getResources().getDisplayMetrics().density));
        recyclerView.startAnimation(anim);
    }

    // In Arabic, swaps the parts around masked groups so they read correctly right-to-left
    public static String formatMaskedText(String message) {
        try {
            StringBuilder finalMessage = new StringBuilder();
            if (Locale.getDefault().getLanguage().equals("ar")) {
                String[] groups = message.split(" ");
                for (String group : groups) {
                    // The six-star check must come first because any six-star group also contains
                    // five stars, and splitting on five would leave a stray star.
                    if (group.contains("******")) {
                        String[] parts = group.split("\\*\\*\\*\\*\\*\\*");
                        // When a group ends with the mask, the split yields only one part and
                        // parts[1] throws; the catch below then returns the original message
                        // unchanged.
                        String temp = parts[1] + "******" + parts[0];
                        // Each group is added with a leading space, so the Arabic result starts
                        // with a space.
                        finalMessage.append(" " + temp);
                    } else if (group.contains("*****")) {
                        String[] parts2 = group.split("\\*\\*\\*\\*\\*");
                        String temp2 = parts2[1] + "*****" + parts2[0];
                        finalMessage.append(" " + temp2);
                    } else {
                        finalMessage.append(" " + group);
                    }
                }
            } else {
                finalMessage = new StringBuilder(message);
            }
            return finalMessage.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return message;
        }
    }

    /**
     * Formats an amount with the currency's own number of decimals, followed by the currency code;
     * a null amount is shown as zero.
     */
    public static String formatCurrency(String currency, Double amount) {
        // Builds a pattern like "%10.2f %s" when the currency has 2 decimals; the width of 10 pads
        // short numbers, and trim() below removes that padding.
        String decimalFormat = FieldValidator.concat("%10." + UserCurrenciesList.getCurrencyDecimal(currency) + "f", " %s");
        // English locale keeps '.' as the decimal mark and Latin digits in any UI language; for
        // example, 5.5 with a 2-decimal currency "USD" gives "5.50 USD".
        return amount != null ? amount.doubleValue() == 0.0d ? String.format(Locale.ENGLISH, decimalFormat, Double.valueOf(0.0d), currency).trim() : String.format(Locale.ENGLISH, decimalFormat, amount, currency).trim() : String.format(Locale.ENGLISH, decimalFormat, Double.valueOf(0.0d), currency).trim();
    }

    /**
     * Draws the layout into a new ARGB bitmap of its current size; the view must already be laid
     * out, because a width or height of 0 makes createBitmap throw.
     */
    public static Bitmap captureLayoutBitmap(LinearLayout outputLinearView) {
        int height = outputLinearView.getHeight();
        int width = outputLinearView.getWidth();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable drawable = outputLinearView.getBackground();
        // The background is painted first so the captured image matches what is on screen; with no
        // background, the canvas is filled with opaque white (-1 as an ARGB int) so the image has
        // no transparent areas.
        if (drawable != null) {
            drawable.draw(canvas);
        } else {
            canvas.drawColor(-1);
        }
        outputLinearView.draw(canvas);
        return bitmap;
    }

    /**
     * Signs the string with the key from methd1() and returns the result as Base64 on one line;
     * both strings are turned into bytes with the platform default charset.
     */
    public static String signHmac(String stringa) {
        byte[] hmacSHA256 = computeHMAC(methd1().getBytes(), stringa.getBytes());
        return Base64.encodeToString(hmacSHA256, Base64.NO_WRAP);
    }

    /**
     * Builds an unsigned request: the params at the top level plus a "headerRequest" object with
     * app fields and device data. A null params map gives a body that holds only the header.
     */
    public static RequestBody buildRequestBody(HashMap params) {
        JsonRequest headerJson = new JsonRequest();
        int language = AppConfig.languageIndex;
        headerJson.putString("appVersion", "1.2.9");
        headerJson.putString("institutionId", "8870002");
        headerJson.putNumber("preferredLanguage", AppConfig.languageIndex);
        headerJson.putNumber("requesTime", System.currentTimeMillis());
        headerJson.putString("appType", "C");
        headerJson.putString("appPlateform", "ANDROID");
        JsonRequest jsonRequestDeviceInfo = new JsonRequest();
        jsonRequestDeviceInfo.putString("osType", "01");
        jsonRequestDeviceInfo.putString("deviceType", "01");
        // The IMEI and deviceId are added only when phone-state permission is granted; the IMEI is
        // read only on API 26+, and a SecurityException or an empty value leaves it out.
        if (CallExecutor.checkSelfPermission(AppController.getInstance(), "android.permission.READ_PHONE_STATE") == 0) {
            TelephonyManager mTelephony = (TelephonyManager) AppController.getInstance().getSystemService("phone");
            String IMEI = null;
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    IMEI = mTelephony.getImei();
                } catch (SecurityException e) {
                    IMEI = null;
                }
            }
            if (IMEI != null && !IMEI.isEmpty()) {
                jsonRequestDeviceInfo.putString("imei", IMEI);
            }
            jsonRequestDeviceInfo.putString("deviceId", "android_id");
        }
        // Location is added only with fine-location permission, and only if the network provider
        // has a last known fix; otherwise deviceInfo has no coordinates.
        if (CallExecutor.checkSelfPermission(AppController.getInstance(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
            LocationManager manager = (LocationManager) AppController.getInstance().getSystemService("location");
            Location location = manager.getLastKnownLocation("network");
            if (location != null) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                jsonRequestDeviceInfo.putString("deviceLat", String.valueOf(latitude));
                jsonRequestDeviceInfo.putString("deviceLon", String.valueOf(longitude));
            }
        }
        // Each nested object is serialized and parsed back into a JsonRequest before being
        // attached, so the parent holds a JSON object rather than a Java object.
        JsonRequest deviceInfoInstance = JsonUtils.parseObject(new JsonSerializer().toJson(jsonRequestDeviceInfo));
        headerJson.putObject("deviceInfo", deviceInfoInstance);
        JsonRequest headerInstance = JsonUtils.parseObject(new JsonSerializer().toJson(headerJson));
        JsonRequest jsonRequest = new JsonRequest();
        if (params != null) {
            jsonRequest = JsonUtils.parseObject(new JsonSerializer().toJson(params));
        }
        // Added after the params, so this header replaces any "headerRequest" key the caller put
        // in params.
        jsonRequest.putObject("headerRequest", headerInstance);
        try {
            String iso = new String(jsonRequest.toString().getBytes("ISO-8859-1"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String body = new JsonSerializer().toJson(jsonRequest);
        return RequestBody.create(MediaType.parse("application/json"), body);
    }

    /**
     * Builds a signed request for a logged-in user: the params at the top level plus a
     * "loggedRequest" object that holds the header, agent id, login and phone number from
     * AppConfig. params must not be null, because containsKey is called on it.
     */
    public static RequestBody buildLoggedRequestBody(HashMap params) {
        JsonRequest headerJson = new JsonRequest();
        int language = AppConfig.languageIndex;
        headerJson.putString("appVersion", "1.2.9");
        headerJson.putString("institutionId", "8870002");
        headerJson.putNumber("preferredLanguage", AppConfig.languageIndex);
        headerJson.putNumber("requesTime", System.currentTimeMillis());
        headerJson.putString("appType", "C");
        headerJson.putString("appPlateform", "ANDROID");
        JsonRequest jsonRequestDeviceInfo = new JsonRequest();
        jsonRequestDeviceInfo.putString("osType", "01");
        jsonRequestDeviceInfo.putString("deviceType", "01");
        // These defaults ("0", "0000", "000") go into the checksum whenever the matching key is
        // absent from params.
        String userAccount = "0";
        if (params.containsKey("fromAccount")) {
            userAccount = String.valueOf(params.get("fromAccount"));
        }
        String amount = "0000";
        if (params.containsKey("amount")) {
            // Amount is scaled by 1000 and printed through BigDecimal; for example, an "amount" of
            // 12.5 becomes "12500". The value must parse as a double, otherwise
            // NumberFormatException is thrown.
            BigDecimal dex = new BigDecimal(Double.valueOf(String.valueOf(params.get("amount"))).doubleValue() * 1000.0d);
            amount = "" + dex;
        }
        String currency = "000";
        if (params.containsKey("fromCurrencyIsoCode")) {
            currency = String.valueOf(params.get("fromCurrencyIsoCode"));
        }
        // A fresh 32-character hex UUID per request; it goes into both the checksum and
        // deviceInfo, so each signed body is different.
        String uuid = UUID.randomUUID().toString().replace("-", "");
        long timeStampTr = System.currentTimeMillis();
        String finalnumero = dataCr("" + timeStampTr, uuid, "C", currency, userAccount, amount);
        // HMAC of the dataCr message keyed by AppConfig.requestSigningKey; it throws
        // NullPointerException if parseTokenClaims has never set that key.
        String checksum = Base64.encodeToString(computeHMAC(AppConfig.requestSigningKey.getBytes(StandardCharsets.UTF_8), finalnumero.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        jsonRequestDeviceInfo.putString("serialDeviceKernel", checksum);
        jsonRequestDeviceInfo.putString("uuid", uuid);
        if (CallExecutor.checkSelfPermission(AppController.getInstance(), "android.permission.READ_PHONE_STATE") == 0) {
            TelephonyManager mTelephony = (TelephonyManager) AppController.getInstance().getSystemService("phone");
            String imei = null;
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    // In this builder the "imei" field is filled from getMeid(), not getImei().
                    imei = mTelephony.getMeid();
                } catch (SecurityException e) {
                    imei = null;
                }
            }
            if (imei != null && !imei.isEmpty()) {
                jsonRequestDeviceInfo.putString("imei", imei);
            }
            jsonRequestDeviceInfo.putString("deviceId", "android_id");
        }
        if (CallExecutor.checkSelfPermission(AppController.getInstance(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
            LocationManager manager = (LocationManager) AppController.getInstance().getSystemService("location");
            Location location = manager.getLastKnownLocation("network");
            if (location != null) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                jsonRequestDeviceInfo.putString("deviceLat", String.valueOf(latitude));
                jsonRequestDeviceInfo.putString("deviceLon", String.valueOf(longitude));
            }
        }
        JsonRequest deviceInfoInstance = JsonUtils.parseObject(new JsonSerializer().toJson(jsonRequestDeviceInfo));
        headerJson.putObject("deviceInfo", deviceInfoInstance);
        JsonRequest headerInstance = JsonUtils.parseObject(new JsonSerializer().toJson(headerJson));
        JsonRequest jsonRequest = new JsonRequest();
        jsonRequest.putObject("headerRequest", headerInstance);
        jsonRequest.putString("customerAgentId", AppConfig.customerAgentId);
        jsonRequest.putString("login", AppConfig.login);
        jsonRequest.putString("phoneNumber", AppConfig.phoneNumber);
        JsonRequest loggedRequest = JsonUtils.parseObject(new JsonSerializer().toJson(jsonRequest));
        // The caller's params form the outer object, and "loggedRequest" is added after them, so
        // it replaces any key of that name in params.
        JsonRequest jsonRequest2 = JsonUtils.parseObject(new JsonSerializer().toJson(params));
        jsonRequest2.putObject("loggedRequest", loggedRequest);
        // Unlike the other builders, the body text here comes from jsonRequest2.toString() and is
        // sent with an explicit UTF-8 charset.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonRequest2.toString());
    }

    /**
     * The same structure as buildRequestBody: unsigned, params at the top level, and the header
     * under "headerRequest".
     */
    public static RequestBody buildHeaderRequestBody(HashMap params) {
        JsonRequest headerJson = new JsonRequest();
        int language = AppConfig.languageIndex;
        headerJson.putString("appVersion", "1.2.9");
        headerJson.putString("institutionId", "8870002");
        headerJson.putNumber("preferredLanguage", AppConfig.languageIndex);
        headerJson.putNumber("requesTime", System.currentTimeMillis());
        headerJson.putString("appType", "C");
        headerJson.putString("appPlateform", "ANDROID");
        JsonRequest jsonRequestDeviceInfo = new JsonRequest();
        jsonRequestDeviceInfo.putString("osType", "01");
        jsonRequestDeviceInfo.putString("deviceType", "01");
        if (CallExecutor.checkSelfPermission(AppController.getInstance(), "android.permission.READ_PHONE_STATE") == 0) {
            TelephonyManager mTelephony = (TelephonyManager) AppController.getInstance().getSystemService("phone");
            String IMEI = null;
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    IMEI = mTelephony.getImei();
                } catch (SecurityException e) {
                    IMEI = null;
                }
            }
            if (IMEI != null && !IMEI.isEmpty()) {
                jsonRequestDeviceInfo.putString("imei", IMEI);
            }
            jsonRequestDeviceInfo.putString("deviceId", "android_id");
        }
        if (CallExecutor.checkSelfPermission(AppController.getInstance(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
            LocationManager manager = (LocationManager) AppController.getInstance().getSystemService("location");
            Location location = manager.getLastKnownLocation("network");
            if (location != null) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                jsonRequestDeviceInfo.putString("deviceLat", String.valueOf(latitude));
                jsonRequestDeviceInfo.putString("deviceLon", String.valueOf(longitude));
            }
        }
        JsonRequest deviceInfoInstance = JsonUtils.parseObject(new JsonSerializer().toJson(jsonRequestDeviceInfo));
        headerJson.putObject("deviceInfo", deviceInfoInstance);
        JsonRequest headerInstance = JsonUtils.parseObject(new JsonSerializer().toJson(headerJson));
        JsonRequest jsonRequest = new JsonRequest();
        if (params != null) {
            jsonRequest = JsonUtils.parseObject(new JsonSerializer().toJson(params));
        }
        jsonRequest.putObject("headerRequest", headerInstance);
        String body = new JsonSerializer().toJson(jsonRequest);
        return RequestBody.create(MediaType.parse("application/json"), body);
    }

    /**
     * Builds a signed transaction request with two levels: userParams at the top, holding
     * "transactionRequest", which is transactionParams plus "loggedRequest". The checksum uses
     * fields from transactionParams only, and both maps must not be null.
     */
    public static RequestBody buildTransactionRequestBody(HashMap transactionParams, HashMap userParams) {
        JsonRequest headerJson = new JsonRequest();
        int language = AppConfig.languageIndex;
        headerJson.putString("appVersion", "1.2.9");
        headerJson.putString("institutionId", "8870002");
        headerJson.putNumber("preferredLanguage", AppConfig.languageIndex);
        headerJson.putNumber("requesTime", System.currentTimeMillis());
        headerJson.putString("appType", "C");
        headerJson.putString("appPlateform", "ANDROID");
        JsonRequest jsonRequestDeviceInfo = new JsonRequest();
        jsonRequestDeviceInfo.putString("osType", "01");
        jsonRequestDeviceInfo.putString("deviceType", "01");
        String userAccount = "0";
        if (transactionParams.containsKey("fromAccount")) {
            userAccount = String.valueOf(transactionParams.get("fromAccount"));
        }
        // Same defaults and ×1000 amount scaling as buildLoggedRequestBody, so both builders sign
        // the same message for the same input.
        String amount = "0000";
        if (transactionParams.containsKey("amount")) {
            BigDecimal dex = new BigDecimal(Double.valueOf(String.valueOf(transactionParams.get("amount"))).doubleValue() * 1000.0d);
            amount = "" + dex;
        }
        String currency = "000";
        if (transactionParams.containsKey("fromCurrencyIsoCode")) {
            currency = String.valueOf(transactionParams.get("fromCurrencyIsoCode"));
        }
        String uuid = UUID.randomUUID().toString().replace("-", "");
        long timeStampTr = System.currentTimeMillis();
        String finalnumero = dataCr("" + timeStampTr, uuid, "C", currency, userAccount, amount);
        // Depends on AppConfig.requestSigningKey in the same way as buildLoggedRequestBody.
        String checksum = Base64.encodeToString(computeHMAC(AppConfig.requestSigningKey.getBytes(StandardCharsets.UTF_8), finalnumero.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        jsonRequestDeviceInfo.putString("serialDeviceKernel", checksum);
        jsonRequestDeviceInfo.putString("uuid", uuid);
        if (CallExecutor.checkSelfPermission(AppController.getInstance(), "android.permission.READ_PHONE_STATE") == 0) {
            TelephonyManager mTelephony = (TelephonyManager) AppController.getInstance().getSystemService("phone");
            String IMEI = null;
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    IMEI = mTelephony.getImei();
                } catch (SecurityException e) {
                    IMEI = null;
                }
            }
            if (IMEI != null && !IMEI.isEmpty()) {
                jsonRequestDeviceInfo.putString("imei", IMEI);
            }
            jsonRequestDeviceInfo.putString("deviceId", "android_id");
        }
        if (CallExecutor.checkSelfPermission(AppController.getInstance(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
            LocationManager manager = (LocationManager) AppController.getInstance().getSystemService("location");
            Location location = manager.getLastKnownLocation("network");
            if (location != null) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                jsonRequestDeviceInfo.putString("deviceLat", String.valueOf(latitude));
                jsonRequestDeviceInfo.putString("deviceLon", String.valueOf(longitude));
            }
        }
        JsonRequest deviceInfoInstance = JsonUtils.parseObject(new JsonSerializer().toJson(jsonRequestDeviceInfo));
        headerJson.putObject("deviceInfo", deviceInfoInstance);
        JsonRequest headerInstance = JsonUtils.parseObject(new JsonSerializer().toJson(headerJson));
        JsonRequest jsonRequest = new JsonRequest();
        jsonRequest.putObject("headerRequest", headerInstance);
        jsonRequest.putString("customerAgentId", AppConfig.customerAgentId);
        jsonRequest.putString("login", AppConfig.login);
        jsonRequest.putString("phoneNumber", AppConfig.phoneNumber);
        JsonRequest loggedRequest = JsonUtils.parseObject(new JsonSerializer().toJson(jsonRequest));
        JsonRequest transactionRequest = JsonUtils.parseObject(new JsonSerializer().toJson(transactionParams));
        // The logged-in block sits inside the transaction object, one level deeper than in
        // buildLoggedRequestBody.
        transactionRequest.putObject("loggedRequest", loggedRequest);
        JsonRequest jsonRequest2 = JsonUtils.parseObject(new JsonSerializer().toJson(userParams));
        jsonRequest2.putObject("transactionRequest", JsonUtils.parseObject(new JsonSerializer().toJson(transactionRequest)));
        String body = new JsonSerializer().toJson(jsonRequest2);
        return RequestBody.create(MediaType.parse("application/json"), body);
    }

    /**
     * Picks the offline message for the device language. The Arabic and default texts hold a title
     * and a body joined by "@@"; the French text has no "@@".
     */
    public static String getNetworkErrorMessage() {
        String lang = Locale.getDefault().getLanguage();
        switch (lang) {
            case "ar":
                return "الشبكة غير متوفرة!@@لست متصلا بشبكة الانترنت. يرجى التأكد من اتصالك بالشبكة ثم المحاولة مرة أخرى.";
            case "fr":
                return "Erreur de connexion au serveur";
            default:
                return "Network unavailable@@You're not connect to the internet. Please check you connection then try again.";
        }
    }

    /**
     * Turns hex text into bytes two characters at a time; for example, "0aff" gives {10, -1}.
     * Empty input returns null, an odd last character is ignored, and a non-hex character throws
     * NumberFormatException.
     */
    public static byte[] hexToBytes(String hexString) {
        if (hexString.length() < 1) {
            return null;
        }
        byte[] result = new byte[hexString.length() / 2];
        for (int i = 0; i < hexString.length() / 2; i++) {
            int firstDigit = Integer.parseInt(hexString.substring(i * 2, (i * 2) + 1), 16);
            int lastDigit = Integer.parseInt(hexString.substring((i * 2) + 1, (i * 2) + 2), 16);
            // High nibble times 16 plus low nibble; values above 127 wrap to negative bytes when
            // cast.
            result[i] = (byte) ((firstDigit * 16) + lastDigit);
        }
        return result;
    }

    /**
     * Hides the soft keyboard; when nothing has focus, it falls back to a new unattached View so
     * the call still has a view to pass.
     */
    public static void hideKeyboard(Activity activity) {
        View view;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus == null) {
            view = new View(activity);
        } else {
            view = currentFocus;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the soft keyboard only when a view has focus; otherwise it does nothing.
     */
    public static void hideKeyboardIfFocused(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
        View v = activity.getCurrentFocus();
        if (v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 2);
        }
    }

    // '#' takes the next character of number; '*' is kept as a mask and skips one character
    public static String applyPattern(String number, String format) {
        StringBuilder formatted = new StringBuilder();
        int count = 0;
        for (int i = 0; i < format.length(); i++) {
            char ch = format.charAt(i);
            if (ch == '#') {
                formatted.append(number.charAt(count));
                count++;
            } else {
                int language = AppConfig.languageIndex;
                // A '*' copies itself but still uses up a digit, so the masked digits of number
                // are skipped rather than shifted.
                if (ch == "*".charAt(0)) {
                    formatted.append(ch);
                    count++;
                } else {
                    formatted.append(ch);
                }
            }
        }
        return formatted.toString();
    }

    /**
     * Wires four one-character PIN boxes: typing moves focus forward, backspace moves it back,
     * each digit is masked, and focus plus the keyboard go to the first box.
     */
    public static void setupPinInputs4(EditText pin1, EditText pin2, EditText pin3, EditText pin4) {
        pin1.addTextChangedListener(new PinAutoAdvanceWatcher(pin1, pin2));
        pin2.addTextChangedListener(new PinAutoAdvanceWatcher(pin2, pin3));
        pin3.addTextChangedListener(new PinAutoAdvanceWatcher(pin3, pin4));
        // The last box has no next box, so a full entry stays there; pin1's backspace listener
        // likewise has no previous box.
        pin4.addTextChangedListener(new PinAutoAdvanceWatcher(pin4, null));
        pin1.setOnKeyListener(new BackspaceKeyListener(pin1, null));
        pin2.setOnKeyListener(new BackspaceKeyListener(pin2, pin1));
        pin3.setOnKeyListener(new BackspaceKeyListener(pin3, pin2));
        pin4.setOnKeyListener(new BackspaceKeyListener(pin4, pin3));
        pin1.setTransformationMethod(new PasswordTransformationMethod());
        pin2.setTransformationMethod(new PasswordTransformationMethod());
        pin3.setTransformationMethod(new PasswordTransformationMethod());
        pin4.setTransformationMethod(new PasswordTransformationMethod());
        InputMethodManager imm = (InputMethodManager) AppController.getInstance().getSystemService("input_method");
        pin1.requestFocus();
        imm.showSoftInput(pin1, 2);
        // Focus listeners are set on boxes 2 to 4, each given all the boxes before it; pin1 has
        // none.
        pin2.setOnFocusChangeListener(new PinFocusSingle(pin1, 1));
        pin3.setOnFocusChangeListener(new PinFocusPair(1, pin1, pin2));
        pin4.setOnFocusChangeListener(new PinFocusTriple(pin1, pin2, pin3, 1));
    }

    /**
     * Six-box form of setupPinInputs4; it also makes every box focusable in touch mode and asks
     * the keyboard for each box before focusing the first.
     */
    public static void setupPinInputs6(EditText pin1, EditText pin2, EditText pin3, EditText pin4, EditText pin5, EditText pin6) {
        pin1.addTextChangedListener(new PinAutoAdvanceWatcher(pin1, pin2));
        pin2.addTextChangedListener(new PinAutoAdvanceWatcher(pin2, pin3));
        pin3.addTextChangedListener(new PinAutoAdvanceWatcher(pin3, pin4));
        pin4.addTextChangedListener(new PinAutoAdvanceWatcher(pin4, pin5));
        pin5.addTextChangedListener(new PinAutoAdvanceWatcher(pin5, pin6));
        pin6.addTextChangedListener(new PinAutoAdvanceWatcher(pin6, null));
        pin1.setOnKeyListener(new BackspaceKeyListener(pin1, null));
        pin2.setOnKeyListener(new BackspaceKeyListener(pin2, pin1));
        pin3.setOnKeyListener(new BackspaceKeyListener(pin3, pin2));
        pin4.setOnKeyListener(new BackspaceKeyListener(pin4, pin3));
        pin5.setOnKeyListener(new BackspaceKeyListener(pin5, pin4));
        pin6.setOnKeyListener(new BackspaceKeyListener(pin6, pin5));
        pin1.setTransformationMethod(new PasswordTransformationMethod());
        pin2.setTransformationMethod(new PasswordTransformationMethod());
        pin3.setTransformationMethod(new PasswordTransformationMethod());
        pin4.setTransformationMethod(new PasswordTransformationMethod());
        pin5.setTransformationMethod(new PasswordTransformationMethod());
        pin6.setTransformationMethod(new PasswordTransformationMethod());
        pin1.setFocusableInTouchMode(true);
        pin2.setFocusableInTouchMode(true);
        pin3.setFocusableInTouchMode(true);
        pin4.setFocusableInTouchMode(true);
        pin5.setFocusableInTouchMode(true);
        pin6.setFocusableInTouchMode(true);
        InputMethodManager imm = (InputMethodManager) AppController.getInstance().getSystemService("input_method");
        imm.showSoftInput(pin1, 1);
        imm.showSoftInput(pin2, 1);
        imm.showSoftInput(pin3, 1);
        imm.showSoftInput(pin4, 1);
        imm.showSoftInput(pin5, 1);
        imm.showSoftInput(pin6, 1);
        // Focus goes to pin1 last, so the keyboard ends up attached to the first box.
        pin1.requestFocus();
        imm.showSoftInput(pin1, 2);
        pin2.setOnFocusChangeListener(new PinFocusSingle(pin1, 2));
        pin3.setOnFocusChangeListener(new PinFocusPair(2, pin1, pin2));
        pin4.setOnFocusChangeListener(new PinFocusTriple(pin1, pin2, pin3, 2));
        pin5.setOnFocusChangeListener(new PinFocusQuad(pin1, pin2, pin3, pin4, 1));
        pin6.setOnFocusChangeListener(new PinFocusChain(pin1, pin2, pin3, pin4, pin5, 0));
    }

    /**
     * Eight-box form of setupPinInputs6, with the same forward, backward, masking and focus wiring
     * over eight boxes.
     */
    public static void setupPinInputs8(EditText pin1, EditText pin2, EditText pin3, EditText pin4, EditText pin5, EditText pin6, EditText pin7, EditText pin8) {
        pin1.addTextChangedListener(new PinAutoAdvanceWatcher(pin1, pin2));
        pin2.addTextChangedListener(new PinAutoAdvanceWatcher(pin2, pin3));
        pin3.addTextChangedListener(new PinAutoAdvanceWatcher(pin3, pin4));
        pin4.addTextChangedListener(new PinAutoAdvanceWatcher(pin4, pin5));
        pin5.addTextChangedListener(new PinAutoAdvanceWatcher(pin5, pin6));
        pin6.addTextChangedListener(new PinAutoAdvanceWatcher(pin6, pin7));
        pin7.addTextChangedListener(new PinAutoAdvanceWatcher(pin7, pin8));
        pin8.addTextChangedListener(new PinAutoAdvanceWatcher(pin8, null));
        pin1.setOnKeyListener(new BackspaceKeyListener(pin1, null));
        pin2.setOnKeyListener(new BackspaceKeyListener(pin2, pin1));
        pin3.setOnKeyListener(new BackspaceKeyListener(pin3, pin2));
        pin4.setOnKeyListener(new BackspaceKeyListener(pin4, pin3));
        pin5.setOnKeyListener(new BackspaceKeyListener(pin5, pin4));
        pin6.setOnKeyListener(new BackspaceKeyListener(pin6, pin5));
        pin7.setOnKeyListener(new BackspaceKeyListener(pin7, pin6));
        pin8.setOnKeyListener(new BackspaceKeyListener(pin8, pin7));
        pin1.setTransformationMethod(new PasswordTransformationMethod());
        pin2.setTransformationMethod(new PasswordTransformationMethod());
        pin3.setTransformationMethod(new PasswordTransformationMethod());
        pin4.setTransformationMethod(new PasswordTransformationMethod());
        pin5.setTransformationMethod(new PasswordTransformationMethod());
        pin6.setTransformationMethod(new PasswordTransformationMethod());
        pin7.setTransformationMethod(new PasswordTransformationMethod());
        pin8.setTransformationMethod(new PasswordTransformationMethod());
        pin1.setFocusableInTouchMode(true);
        pin2.setFocusableInTouchMode(true);
        pin3.setFocusableInTouchMode(true);
        pin4.setFocusableInTouchMode(true);
        pin5.setFocusableInTouchMode(true);
        pin6.setFocusableInTouchMode(true);
        pin7.setFocusableInTouchMode(true);
        pin8.setFocusableInTouchMode(true);
        InputMethodManager imm = (InputMethodManager) AppController.getInstance().getSystemService("input_method");
        imm.showSoftInput(pin1, 1);
        imm.showSoftInput(pin2, 1);
        imm.showSoftInput(pin3, 1);
        imm.showSoftInput(pin4, 1);
        imm.showSoftInput(pin5, 1);
        imm.showSoftInput(pin6, 1);
        imm.showSoftInput(pin7, 1);
        imm.showSoftInput(pin8, 1);
        pin1.requestFocus();
        imm.showSoftInput(pin1, 2);
        pin2.setOnFocusChangeListener(new PinFocusSingle(pin1, 0));
        pin3.setOnFocusChangeListener(new PinFocusPair(0, pin1, pin2));
        pin4.setOnFocusChangeListener(new PinFocusTriple(pin1, pin2, pin3, 0));
        pin5.setOnFocusChangeListener(new PinFocusQuad(pin1, pin2, pin3, pin4, 0));
        pin6.setOnFocusChangeListener(new PinFocusChain(pin1, pin2, pin3, pin4, pin5, 1));
        pin7.setOnFocusChangeListener(new PinFocusFiveChain(pin1, pin2, pin3, pin4, pin5, pin6));
        pin8.setOnFocusChangeListener(new PinFocusSixChain(pin1, pin2, pin3, pin4, pin5, pin6, pin7));
    }

    /**
     * Returns an unshown, non-cancellable dialog that uses the loading layout; back press and
     * outside taps cannot close it, so the caller must dismiss it.
     */
    public static AlertDialog createLoadingDialog(Context context) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setView(R.layout.layout_loading_dialog);
        AlertDialog alertDialog = dialogBuilder.create();
        // A transparent window background leaves only the layout's own shape visible; getWindow()
        // is non-null here because create() has already run.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return alertDialog;
    }

    /**
     * Captures the layout, adds it to the media store as an image, and opens a share chooser for
     * it; if the insert returns null, nothing is shared.
     */
    public static void shareLayout(Context mContext, LinearLayout outputLinearView) {
        Bitmap icon = captureLayoutBitmap(outputLinearView);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), icon, "share" + System.currentTimeMillis(), (String) null);
        if (path == null) {
            return;
        }
        Uri imageUri = Uri.parse(path);
        Intent share = new Intent("android.intent.action.SEND");
        share.setType("image/*");
        share.putExtra("android.intent.extra.STREAM", imageUri);
        try {
            // If no app can handle the chooser, the exception is caught and logged, and nothing is
            // shown.
            mContext.startActivity(Intent.createChooser(share, "Choose"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Below API 33 it returns the shared PERMISSIONS array; from API 33 on it returns an empty
     * array, so callers request nothing.
     */
    public static String[] getRequiredPermissions() {
        String[] permissions = new String[0];
        if (Build.VERSION.SDK_INT < 33) {
            return PERMISSIONS;
        }
        return permissions;
    }

    /**
     * Saves the layout as a PNG named "transaction-yyyyMMdd_HHmmss.png" in the DCIM folder. API
     * 29+ goes through MediaStore; older versions write a file and then scan it. Failures are
     * logged and the method returns.
     */
    public static void saveLayoutAsImage(LinearLayout outputLinearView) {
        Bitmap bitmap = captureLayoutBitmap(outputLinearView);
        String filename = "transaction-" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Long.valueOf(System.currentTimeMillis())) + ".png";
        File image;
        try {
            // On API 29+ the file is written through the content resolver under the "DCIM/"
            // relative path, so no direct path to external storage is used.
            if (Build.VERSION.SDK_INT >= 29) {
                ContentResolver resolver = AppController.getInstance().getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", filename);
                contentValues.put("mime_type", "image/png");
                contentValues.put("relative_path", "DCIM/");
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                try (OutputStream fos = resolver.openOutputStream(uri)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                }
                // Returns early because MediaStore already indexes the entry, so the scan at the
                // end is needed only for the file path.
                return;
            }
            String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString();
            File file = new File(imagesDir);
            if (!file.exists()) {
                // Creates the DCIM folder if needed; a failed mkdirs shows up later as an
                // exception when the stream is opened.
                file.mkdirs();
            }
            image = new File(file, filename);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        try (FileOutputStream fos = new FileOutputStream(image)) {
            // PNG is lossless, so the quality value (90 here, 100 above) does not change the
            // output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Asks the media scanner to index the new file so it shows in the gallery; this runs only
        // when the write above succeeded.
        MediaScannerConnection.scanFile(AppController.getInstance(), new String[]{image.getPath()}, new String[]{"image/png"}, null);
    }
}
