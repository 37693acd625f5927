/*
 * Holds helpers for the view-model lookup. createCreationExtras picks the owner's default creation
 * extras, or empty ones, and createProvider wraps store, factory and extras in a
 * ViewModelResolver. createBundle dismisses a dialog and returns a one-string Bundle.
 */
package outlined;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;
import provider.ViewModelResolver;

/**
 * Steps shared by the screens: the view-model lookup and the arguments of the error screen.
 */
public class Factories {

    public static CreationExtras createCreationExtras(Object owner, ViewModelStore store, String storeName,
            ViewModelProvider.Factory factory, String factoryName) {
        // Each given name is used as the parameter name in the exception thrown when its value is
        // null.
        Intrinsics.checkNotNullParameter(store, storeName);
        Intrinsics.checkNotNullParameter(factory, factoryName);
        // Owners without default extras get CreationExtras.Empty.
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }

    public static ViewModelResolver createProvider(CreationExtras checked, String name, ViewModelStore store,
            ViewModelProvider.Factory factory, CreationExtras extras) {
        // Only the first argument is null-checked; store, factory and extras are passed on
        // unchecked.
        Intrinsics.checkNotNullParameter(checked, name);
        return new ViewModelResolver(store, factory, extras);
    }

    /** Dismisses the dialog and returns arguments holding the one value. */
    public static Bundle createBundle(DialogInterface dialog, String key, String value) {
        // The dialog is dismissed before the bundle is built.
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
