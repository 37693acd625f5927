/*
 * Abstract subtype of FragmentException that the not-found and not-restored exceptions extend; it
 * only forwards its arguments.
 */
package app.fragment.errors;

import androidx.fragment.app.Fragment;

public abstract class FragmentLookupException extends FragmentException {
    public FragmentLookupException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
