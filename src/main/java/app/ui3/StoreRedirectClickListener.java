/*
 * Click handler for an ErrorFragment dialog button. It dismisses the dialog, pops the navigation
 * stack back to nav_home when the key matches, and for one error code sends the user to the app's
 * store listing.
 */
package app.ui3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.base.ErrorFragment;

import helpers.JsonUtils;
import network.AppConfig;

public final class StoreRedirectClickListener implements View.OnClickListener {
    public final ErrorFragment fragment;
    public final String expectedKey;
    /**
     * Pieces of the error; they are only checked when there are exactly two.
     */
    public final String[] parts;

    public StoreRedirectClickListener(ErrorFragment fragment, String expectedKey, String message, String[] parts) {
        this.fragment = fragment;
        this.expectedKey = expectedKey;
        this.parts = parts;
    }

    @Override
    public final void onClick(View view) {
        ErrorFragment errorFragment = fragment;
        // The dialog is dismissed first, so it is gone before any navigation or store screen
        // starts.
        errorFragment.getDialog().dismiss();
        String homeKey = AppConfig.goHome;
        // Runs only when expectedKey matches AppConfig.goHome.
        if (expectedKey.equals(homeKey)) {
            JsonUtils.findNavController(errorFragment.getActivity(), R.id.nav_host_fragment).popBackStack(R.id.nav_home, false);
        }
        String[] parts = this.parts;
        int length = parts.length;
        // Error code 384 opens the app's store listing
        if (length == 2 && parts[1].equals("384")) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=com.example.mobileapp"));
            // startActivity throws when nothing can handle the market: scheme. The catch then
            // retries with a web link that a browser can open, and a second failure is ignored, so
            // the click ends without an exception.
            try {
                errorFragment.startActivity(intent);
            } catch (Exception unused) {
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.mobileapp"));
                try {
                    errorFragment.startActivity(intent);
                } catch (Exception ignored) {
                }
            }
        }
    }
}
