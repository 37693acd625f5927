/*
 * Concrete login form binding that attaches input validation rules to its two text fields. The
 * constructor maps the view tree into 13 slots, clears the tags on both fields and the root, and
 * calls invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings reads and clears
 * the flags under the lock, then applies the rules only when bit 0x1 was set. The login id gets a
 * minimum length of 7 and is required. The phone number gets a maximum and a minimum length read
 * from integer resources, and is also required.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

import databinding.DataBindingBase;
import network.CallExecutor;
import validation.FieldValidator;

public final class LoginFormBindingImpl extends LoginFormBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so bit 0x1 is already set before the constructor's invalidateAll sets the
     * flags to exactly 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        // The ids cover slots 3 to 12. The root at slot 0 and the two fields at slots 1 and 2 are
        // not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.img_logo, 4);
        sViewsWithIds.put(R.id.img_language, 5);
        sViewsWithIds.put(R.id.spinner_language, 6);
        sViewsWithIds.put(R.id.tv_language, 7);
        sViewsWithIds.put(R.id.title_login, 8);
        sViewsWithIds.put(R.id.body_layout, 9);
        sViewsWithIds.put(R.id.phone_layout, 10);
        sViewsWithIds.put(R.id.login_btn, 11);
        sViewsWithIds.put(R.id.sign_up_tv, 12);
    }

    public LoginFormBindingImpl(View view) {
        // Size 13 covers indices 0 to 12, the highest being the sign-up text at 12. No include
        // table is used.
        this(view, DataBindingBase.mapBindings(view, 13, null, sViewsWithIds));
    }

    private LoginFormBindingImpl(View view, Object[] bindings) {
        // Slot 11 becomes the login button, slot 1 the login id field, slot 2 the phone field,
        // slot 12 the sign-up text and slot 7 the language text.
        super(null, view, (Button) bindings[11], (EditText) bindings[1], (EditText) bindings[2], (TextView) bindings[12], (TextView) bindings[7]);
        loginIdField.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        phoneNumberField.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags into a local value and clears the field in one locked step. Work that
        // is invalidated while the rules are being applied therefore stays pending for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // With flags 0x1, 0x1 & 0x1 is non-zero and every rule is applied, while flags of zero
        // skip them all.
        if ((dirtyFlags & 0x1L) != 0) {
            // A login id shorter than 7 characters is reported with the loginErrorMessage string.
            FieldValidator.setMinLength(loginIdField,(R.string.loginErrorMessage),loginIdField, 7, true );
            int resId = R.string.requiredField;
            FieldValidator.setRequired(resId,loginIdField,loginIdField);
            EditText editText = phoneNumberField;
            // The maximum phone length comes from the maxPhoneNbr integer resource, and its error
            // text from phoneNumberErrorMessage.
            int maxPhoneNumber = editText.getResources().getInteger(R.integer.maxPhoneNbr);
            String str =  phoneNumberField.getResources().getString(R.string.phoneNumberErrorMessage);
            CallExecutor.setMaxLength(editText, maxPhoneNumber, str, true);
             editText = phoneNumberField;
            // The minimum phone length comes from the minPhoneNbr resource and reuses the same
            // phone number error message.
            FieldValidator.setMinLength(editText,(R.string.phoneNumberErrorMessage),editText,editText.getResources().getInteger(R.integer.minPhoneNbr), true);
            resId = R.string.requiredField;
            editText = phoneNumberField;
            // Marks the phone field as required, with the requiredField message, as was done for
            // the login id.
            FieldValidator.setRequired(resId,editText,editText);

        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
