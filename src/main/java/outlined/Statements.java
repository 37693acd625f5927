/*
 * Wraps small steps repeated across screens as static calls: reading text fields, showing toasts,
 * dismissing dialogs for a Bundle, inflating layouts and looking up view models. The view-model
 * methods pass straight through to Factories, so the extras returned by creationExtras are what
 * createProvider expects. The resolver it returns then creates models through the given factory.
 */
package outlined;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.HashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import provider.ViewModelResolver;

/**
 * Short statement sequences the app repeats, kept as the shrinker outlined them. Each method does only the statements its callers stand for.
 */
public final class Statements {

    /**
     * The private constructor keeps the class to its static methods.
     */
    private Statements() {
    }

    /** Per-digit setup of a PIN/OTP box: numeric keypad. */
    public static void useDigitKeypad(EditText field) {
        field.setRawInputType(Configuration.KEYBOARD_12KEY);
    }

    public static boolean isEmpty(EditText field) {
        // TextUtils.isEmpty is true for null text as well as for zero length.
        return TextUtils.isEmpty(field.getText());
    }

    public static StringBuilder appendText(EditText field, StringBuilder builder) {
        // Returns the same builder, so calls can be chained.
        return builder.append(field.getText().toString());
    }

    public static String appendTextAndJoin(EditText field, StringBuilder builder) {
        builder.append(field.getText().toString());
        // Returns the whole builder content, not only the field's text.
        return builder.toString();
    }

    public static void showToast(Context context, int resId, Context toastContext, int duration) {
        // The message is read from context while the toast is made with toastContext; the two need
        // not be the same.
        Toast.makeText(toastContext, context.getString(resId), duration).show();
    }

    public static Bundle dismissForBundle(DialogInterface dialog) {
        dialog.dismiss();
        // The returned bundle is empty, for the caller to fill.
        return new Bundle();
    }

    public static Bundle errorBundle(DialogInterface dialog, String key, String value) {
        // Same as Factories.createBundle: the dialog is dismissed first, then a bundle with one
        // string is returned.
        return Factories.createBundle(dialog, key, value);
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        // The inflater comes from parent's context, but the view attaches to root only when
        // attachToRoot is true, and in that case inflate returns root rather than the new view.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<>();
    }

    /** The creation extras of a view-model owner, as ViewModelProvider(owner) takes them. */
    public static CreationExtras creationExtras(Object owner, ViewModelStore store, String storeName,
            ViewModelProvider.Factory factory, String factoryName) {
        return Factories.createCreationExtras(owner, store, storeName, factory, factoryName);
    }

    public static ViewModelResolver createProvider(CreationExtras checked, String name, ViewModelStore store,
            ViewModelProvider.Factory factory, CreationExtras extras) {
        return Factories.createProvider(checked, name, store, factory, extras);
    }

    /** A factory's create for a Kotlin class reference: the create for its Java class. */
    public static ViewModel create(ViewModelProvider.Factory factory, KClass modelClass, CreationExtras extras) {
        // The Kotlin class reference is turned into its Java Class, which Factory.create takes.
        return factory.create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
