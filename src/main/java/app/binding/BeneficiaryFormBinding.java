/*
 * Binds a form of three text inputs inside a ScrollView and attaches validation whenever bit 1 of
 * the dirty flags is set. Each input gets the required-field call. The second input also gets
 * length limits from the maxPhoneNbr and minPhoneNbr integer resources with the phone-number
 * message, and the third gets a fixed length limit of 10. The public constructor resolves views
 * into a slot array through BaseBinding.mapBindings, with sViewsWithIds placing the id-tagged
 * views. The private constructor hands those slots to FormInputBinding. mDirtyFlags, guarded by
 * this object's lock, decides whether executeBindings has work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.s2m.yemenpost.customer.android.R;

import network.CallExecutor;
import validation.FieldValidator;

public final class BeneficiaryFormBinding extends FormInputBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding reports pending work before any pass; the
     * constructor's invalidateAll then narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long flags;
        // Reads and clears the flags in one locked step, so an invalidateAll arriving after this
        // point is kept for the next pass instead of being lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            FieldValidator.setRequired(R.string.requiredField, firstInput, firstInput);
            CallExecutor.setMaxLength(secondInput, secondInput.getResources().getInteger(R.integer.maxPhoneNbr), secondInput.getResources().getString(R.string.phoneNumberErrorMessage), true);
            FieldValidator.setMinLength(secondInput, R.string.phoneNumberErrorMessage, secondInput, secondInput.getResources().getInteger(R.integer.minPhoneNbr), true);
            FieldValidator.setRequired(R.string.requiredField, secondInput, secondInput);
            // Maximum and minimum are both 10, so only an entry of exactly ten characters passes
            // both; a nine-character entry fails the minimum.
            CallExecutor.setMaxLength(thirdInput, 10, thirdInput.getResources().getString(R.string.ribErrorMessage), true);
            FieldValidator.setMinLength(thirdInput, R.string.ribErrorMessage, thirdInput, 10, true);
            FieldValidator.setRequired(R.string.requiredField, thirdInput, thirdInput);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.benef_title, 5);
        sViewsWithIds.put(R.id.name_beneficiaryTextField, 6);
        sViewsWithIds.put(R.id.rib_layout, 7);
        sViewsWithIds.put(R.id.phone_number_layout, 8);
        sViewsWithIds.put(R.id.login_btn, 9);
    }

    public BeneficiaryFormBinding(View _root) {
        this(_root, BaseBinding.mapBindings(_root, 10, null, sViewsWithIds));
    }

    private BeneficiaryFormBinding(View _root, Object[] views) {
        super(null, _root, (TextView) views[5], (Button) views[9],
                (EditText) views[1], (TextInputLayout) views[6],
                (EditText) views[3], (TextInputLayout) views[8],
                (EditText) views[2], (TextInputLayout) views[7]);
        TabLayout tabLayout = (TabLayout) views[4];
        ((ScrollView) views[0]).setTag(null);
        firstInput.setTag(null);
        secondInput.setTag(null);
        thirdInput.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
}
