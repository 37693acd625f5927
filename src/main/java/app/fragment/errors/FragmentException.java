/*
 * Unchecked base exception that carries the Fragment it concerns; the constructor rejects a null
 * fragment via Kotlin's Intrinsics check before storing it.
 */
package app.fragment.errors;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentException extends RuntimeException {
    public final Fragment fragment;

    public FragmentException(Fragment fragment, String message) {
        super(message);
        Intrinsics.checkNotNull(fragment, "fragment");
        this.fragment = fragment;
    }
}
