/*
 * Concrete FragmentException directly under the base, outside the lookup branch, adding no state.
 */
package app.fragment.errors;

import androidx.fragment.app.Fragment;

public final class FragmentStateException extends FragmentException {
    public FragmentStateException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
