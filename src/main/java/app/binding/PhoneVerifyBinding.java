/*
 * Binds a phone number entry layout with a back button, one text field and a validate button, and
 * attaches length and required checks to the field. The constructor maps six slots, passes slots
 * 3, 1 and 5 to the parent, clears tags and calls invalidateAll. executeBindings registers the
 * checks when bit 1 of the snapshot taken under the lock is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.s2m.yemenpost.customer.android.R;

import network.CallExecutor;
import validation.FieldValidator;

public final class PhoneVerifyBinding extends SearchInputBinding {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public long pendingFlags;

    static {
        // Slots 0 and 1 are not listed, and the constructor reads them as the root LinearLayout
        // and the phone EditText.
        VIEW_INDEXES.put(R.id.top_bar, 2);
        VIEW_INDEXES.put(R.id.btn_back, 3);
        VIEW_INDEXES.put(R.id.phone_layout, 4);
        VIEW_INDEXES.put(R.id.validate_btn, 5);
    }

    public PhoneVerifyBinding(View view) {
        this(view, BaseBinding.mapBindings(view, 6, null, VIEW_INDEXES));
    }

    private PhoneVerifyBinding(View view, Object[] mapBindings) {
        super(null, view, ((ImageButton) mapBindings[3]), ((EditText) mapBindings[1]), (Button) mapBindings[5]);
        ImageButton backButton = (ImageButton) mapBindings[3];
        LinearLayout phoneLayout = (LinearLayout) mapBindings[4];
        EditText phoneText = (EditText) mapBindings[1];
        RelativeLayout topBar = (RelativeLayout) mapBindings[2];
        this.pendingFlags = -1;
        ((LinearLayout) mapBindings[0]).setTag((Object) null);
        // Set only after super has stored the field into inputField.
        this.inputField.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        if ((j & 1) != 0) {
            EditText editText = this.inputField;
            // The upper bound is read from R.integer.maxPhoneNbr on each pass, so changing that
            // resource changes the limit without touching this code. The message is
            // phoneNumberErrorMessage.
            CallExecutor.setMaxLength(editText, editText.getResources().getInteger(R.integer.maxPhoneNbr), this.inputField.getResources().getString(R.string.phoneNumberErrorMessage), true);
            EditText editText2 = this.inputField;
            // The lower bound comes from R.integer.minPhoneNbr. Both length rules are given the
            // same phoneNumberErrorMessage.
            FieldValidator.setMinLength(this.inputField, R.string.phoneNumberErrorMessage, editText2, editText2.getResources().getInteger(R.integer.minPhoneNbr), true);
            EditText editText3 = this.inputField;
            FieldValidator.setRequired(R.string.requiredField, editText3, editText3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }
}
