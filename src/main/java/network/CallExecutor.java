/*
 * Enqueues a Retrofit call, sorts the answer into an HTTP error, a business error read by
 * reflection from the body, or a result, and posts one callback to the main looper. View-rule
 * factories wrap a one-method check in a Rule on the field. Biometric settings and the encrypted
 * password hash live in the security_prefs preferences.
 */
package network;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.biometric.BiometricManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Keystore.Encryptor;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import callback.ResultCallback;
import errors.ApiException;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import rules.Rule;

/**
 * Runs the Retrofit calls and hands the outcome to a ResultCallback on the main thread; also the
 * small static helpers the screens share (permissions, lists, input rules, biometric settings).
 */
public class CallExecutor {

    /**
     * KEY_ALIAS names the keystore key used for both encrypting and decrypting the stored
     * password.
     */
    private static final String PREFS = "security_prefs";
    private static final String KEY_ALIAS = "user_password";

    /**
     * Must be set before initEncryption, which calls it; passwordHash holds the last value given
     * to setPasswordHash, in memory only.
     */
    public static Encryptor encryptor;
    private static String passwordHash;

    /**
     * Runs the call. A body whose responseCode is present and not "000" ends in an ApiException
     * (code, description), like an HTTP failure.
     */
    public static <T> void execute(Call<T> call, ResultCallback<T> callback) {
        run(call, callback, true);
    }

    /** Runs the call and hands any body to onResult; only an HTTP failure is an ApiException. */
    public static <T> void enqueue(Call<T> call, ResultCallback<T> callback) {
        run(call, callback, false);
    }

    private static <T> void run(Call<T> call, final ResultCallback<T> callback, final boolean checkCode) {
        // Bound to the main looper, so the callback reaches the UI thread whichever thread
        // Retrofit answers on.
        final Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                // Null for an unsuccessful response, and it can also be null on success, in which
                // case onResult receives null.
                final T body = response.body();
                final ApiException error;
                // An HTTP failure wins over any body check; enqueue skips the code check, so its
                // callers get business errors as ordinary results.
                if (!response.isSuccessful()) {
                    error = httpError(response);
                } else if (checkCode && body != null && read(body, "getResponseCode") != null
                        && !"000".equals(read(body, "getResponseCode"))) {
                    // A code of "105" gives ApiException("105", description); "000", a null code,
                    // or a body class without getResponseCode all fall to onResult.
                    error = new ApiException(read(body, "getResponseCode"), read(body, "getResponseDescription"));
                } else {
                    error = null;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (error != null) {
                            callback.onError(error);
                        } else {
                            callback.onResult(body);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<T> c, final Throwable t) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // Transport failures arrive here; a Throwable that is not an Exception is
                        // wrapped, so onError always receives an Exception.
                        callback.onError(t instanceof Exception ? (Exception) t : new Exception(t));
                    }
                });
            }
        });
    }

    /**
     * Starts from the HTTP status and reason phrase, and a JSON error body can override either
     * one: 400 with {"responseCode":"E12"} gives code E12 and keeps the reason phrase.
     */
    private static ApiException httpError(Response<?> response) {
        String code = String.valueOf(response.code());
        String message = response.message();
        try {
            JsonObject error = JsonParser.parseString(response.errorBody().string()).getAsJsonObject();
            if (error.has("responseCode")) {
                code = error.get("responseCode").getAsString();
            }
            if (error.has("responseDescription")) {
                message = error.get("responseDescription").getAsString();
            }
        } catch (Exception ignored) {
            // not a JSON answer: the HTTP status stands
        }
        return new ApiException(code, message);
    }

    /**
     * Calls a public no-argument getter by name so that any response type can be checked; a
     * missing or throwing getter gives null, as does a null value, and other values go through
     * toString.
     */
    private static String read(Object body, String getter) {
        try {
            Method method = body.getClass().getMethod(getter);
            Object value = method.invoke(body);
            return value == null ? null : value.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static void prepareRecycler(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    public static Executor getExecutor(Activity activity) {
        return ContextCompat.getMainExecutor(activity);
    }

    public static Class toJavaClass(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    /**
     * Needs an accessible no-argument constructor; any reflection failure is rethrown unchecked,
     * naming the class.
     */
    public static ViewModel createModel(Class modelClass) {
        try {
            return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    // Input rules of the binding classes, checked by validation.FormValidator and on each change.

    public static void setMaxLength(TextView view, final int maxLength, String errorMessage, boolean autoDismiss) {
        addRule(view, errorMessage, autoDismiss, new Check() {
            @Override
            public boolean isValid(String text) {
                // Counts UTF-16 chars, so an empty field passes; with maxLength 4, "1234" passes
                // and "12345" fails.
                return text.length() <= maxLength;
            }
        });
    }

    public static void setMinLengthError(TextView view, final int minLength, String errorMessage, boolean autoDismiss) {
        addRule(view, errorMessage, autoDismiss, new Check() {
            @Override
            public boolean isValid(String text) {
                // An empty field fails whenever minLength is above zero; minLength 0 accepts
                // everything.
                return text.length() >= minLength;
            }
        });
    }

    public static void setMatching(TextView view, final TextView other, String errorMessage) {
        addRule(view, errorMessage, true, new Check() {
            @Override
            public boolean isValid(String text) {
                // Reads the other field's text at check time, not at setup, so later edits to
                // either field count.
                return text.equals(other.getText().toString());
            }
        });
    }

    public static void setEmailFormat(TextView view) {
        addRule(view, null, true, new Check() {
            @Override
            public boolean isValid(String text) {
                // The whole text must match, so an empty field fails too.
                return Patterns.EMAIL_ADDRESS.matcher(text).matches();
            }
        });
    }

    public static void setErrorText(TextView view, String errorMessage) {
        addRule(view, errorMessage, true, new Check() {
            @Override
            public boolean isValid(String text) {
                // Whitespace-only input counts as empty: "  " fails, while " a " passes.
                return !text.trim().isEmpty();
            }
        });
    }

    public static void bindField(View view, Object tag) {
        view.setTag(tag);
    }

    public static void clearError(EditText view) {
        Rule.showError(view, null);
    }

    private interface Check {
        boolean isValid(String text);
    }

    private static void addRule(TextView view, String errorMessage, boolean autoDismiss, final Check check) {
        // Wraps the Check in a Rule bound to this view and message, so each factory above supplies
        // only its test.
        Rule.add(view, new Rule(view, errorMessage) {
            @Override
            protected boolean isValid(String text) {
                return check.isValid(text);
            }
        });
        // setMatching, setEmailFormat and setErrorText always pass true; only the length rules let
        // the caller leave the change hook off.
        if (autoDismiss) {
            Rule.dismissErrorOnChange(view);
        }
    }

    // Biometric sign-in settings and the password kept encrypted for it.

    private static SharedPreferences prefs() {
        // Uses the application context, so every screen shares these settings, and they outlive
        // the process.
        return AppController.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isBiometricAvailable() {
        // Weak biometrics also qualify; any status other than BIOMETRIC_SUCCESS counts as
        // unavailable.
        return BiometricManager.from(AppController.getInstance()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public static boolean isBiometricEnabled() {
        return prefs().getBoolean("biometric_enabled", false);
    }

    public static void setBiometricEnabled(boolean enabled) {
        prefs().edit().putBoolean("biometric_enabled", enabled).apply();
    }

    public static void setPasswordHash(String hash) {
        passwordHash = hash;
    }

    /** Keeps the password hash encrypted with the keystore key, for the biometric sign-in. */
    public static void initEncryption() {
        try {
            // Stores the ciphertext of the last hash given to setPasswordHash; a failure is only
            // printed and leaves any earlier stored value in place.
            prefs().edit().putString("password", encryptor.encrypt(KEY_ALIAS, passwordHash)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getEncryptedPassword() {
        // Null when nothing was ever stored; a decryption failure also gives null, so callers
        // cannot tell the two apart.
        String stored = prefs().getString("password", null);
        if (stored == null) {
            return null;
        }
        try {
            return new Encryptor().decrypt(KEY_ALIAS, stored);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
