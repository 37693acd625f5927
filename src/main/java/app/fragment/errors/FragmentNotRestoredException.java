/*
 * Concrete FragmentLookupException, sibling of the not-found case, forwarding fragment and message
 * unchanged.
 */
package app.fragment.errors;

import androidx.fragment.app.Fragment;

public final class FragmentNotRestoredException extends FragmentLookupException {
    public FragmentNotRestoredException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
