/*
 * Gives the welcome screen binding its dirty-flag handling; WelcomeBaseBinding stores the views
 * passed through the constructor. No expressions are evaluated, so a rebind only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

public final class WelcomeBinding extends WelcomeBaseBinding {

    public static final SparseIntArray idsByViewId;
    /**
     * Has no initializer, and this class's constructor does not call invalidateAll, so the flag
     * stays 0 until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        idsByViewId = new SparseIntArray();
        // Maps the layout's views to slots 1 to 11; slot 0 is left for the root.
        idsByViewId.put(R.id.img_logo, 1);
        idsByViewId.put(R.id.img_language, 2);
        idsByViewId.put(R.id.spinner_language, 3);
        idsByViewId.put(R.id.welcome_tv, 4);
        idsByViewId.put(R.id.description_tv, 5);
        idsByViewId.put(R.id.login_btn, 6);
        idsByViewId.put(R.id.register_tv, 7);
        idsByViewId.put(R.id.linearLayout, 8);
        idsByViewId.put(R.id.img_call, 9);
        idsByViewId.put(R.id.img_rate, 10);
        idsByViewId.put(R.id.img_location, 11);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Passes its six views to WelcomeBaseBinding unchanged and in the same order.
     */
    public WelcomeBinding(Object o, View view, ImageView imageView, ImageView imageView2, ImageView imageView4, Button button, TextView textView0, Spinner spinner) {
        super(o, view, imageView, imageView2, imageView4, button, textView0, spinner);
    }
}
