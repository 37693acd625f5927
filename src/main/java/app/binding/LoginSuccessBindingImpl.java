/*
 * Builds the login-success binding from an inflated root. The static table places three view ids
 * in slots 1 to 3, and mapBindings fills a four-slot array with the LinearLayout root at slot 0.
 * The private constructor hands slots 3 and 2 to LoginSuccessBinding as button and message.
 * dirtyFlags, read and written under the instance lock, drives hasPendingBindings, and
 * executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;


public final class LoginSuccessBindingImpl extends LoginSuccessBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.img_logo, 1);
        sparseIntArray.put(R.id.succes_message, 2);
        sparseIntArray.put(R.id.login_btn, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public LoginSuccessBindingImpl(View root) {
        this(root, BaseBinding.mapBindings(root, 4, null, viewIds));
    }

    // Receives the looked-up views so they can be handed to the super constructor.
    private LoginSuccessBindingImpl(View root, Object[] bindings) {
        // The argument order follows LoginSuccessBinding: root, the button from slot 3, the
        // message from slot 2, then a null binding component.
        super(root, (Button) bindings[3], (TextView) bindings[2], null);
        ImageView imgLogo = (ImageView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        executeBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
