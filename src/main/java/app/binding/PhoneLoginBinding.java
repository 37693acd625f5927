/*
 * Binds a phone-number login layout and attaches three validators to its number input. The public
 * constructor maps 8 slots and passes the button, input, scroll root and sign-up text to
 * AbstractLoginFormBinding. It then binds the included header view through ViewHelper, clears tags
 * and invalidates. On the first pass, executeBindings applies a maximum length, a minimum length
 * and a required check to passwordInput, in that order. The length limits come from the
 * maxPhoneNbr and minPhoneNbr integer resources.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.s2m.yemenpost.customer.android.R;

import network.CallExecutor;
import views.ViewHelper;
import validation.FieldValidator;

public final class PhoneLoginBinding extends AbstractLoginFormBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.img_logo, 4);
        sViewsWithIds.put(R.id.phone_edit_textTextField, 5);
        sViewsWithIds.put(R.id.login_btn, 6);
        sViewsWithIds.put(R.id.sign_up_tv, 7);
    }

    public PhoneLoginBinding(View root) {
        this(root, mapBindings(root, 8, null, sViewsWithIds));
    }

    private PhoneLoginBinding(View root, Object[] bindings) {
        // Slot 6 is login_btn, slot 7 is sign_up_tv, slot 0 is the scroll root, and slot 2 is an
        // input not listed in sViewsWithIds.
        super(null, root, (Button) bindings[6],
                (EditText) bindings[2],
                (NestedScrollView) bindings[0],
                (TextView) bindings[7]);
        // the included header layout has no variables of its own
        final View view0 = (View) bindings[3];
        // Slot 3 is header_layout; it is bound only when that view was found.
        if (view0 != null) {
            ViewHelper.bind(view0);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        this.passwordInput.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both limits are read from resources at bind time, and the same
            // phoneNumberErrorMessage text serves both the maximum and the minimum check.
            CallExecutor.setMaxLength(this.passwordInput, this.passwordInput.getResources().getInteger(R.integer.maxPhoneNbr), this.passwordInput.getResources().getString(R.string.phoneNumberErrorMessage), true);
            FieldValidator.setMinLength(this.passwordInput, R.string.phoneNumberErrorMessage, this.passwordInput, this.passwordInput.getResources().getInteger(R.integer.minPhoneNbr), true);
            // The required check uses This_field_is_required, not the requiredField string used by
            // the other forms.
            FieldValidator.setRequired(R.string.This_field_is_required, this.passwordInput, this.passwordInput);
        }
    }
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;

}
