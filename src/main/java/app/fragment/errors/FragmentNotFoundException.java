/*
 * Concrete FragmentLookupException that adds nothing beyond passing the fragment and message up.
 */
package app.fragment.errors;

import androidx.fragment.app.Fragment;

public final class FragmentNotFoundException extends FragmentLookupException {
    public FragmentNotFoundException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
