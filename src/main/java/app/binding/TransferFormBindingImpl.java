/*
 * Binds the transfer form and attaches input rules to its fields on a rebind. The public
 * constructor obtains a 17-entry array from BaseBinding.mapBindings. The private constructor hands
 * nine of its views to FormBinding, binds the header through ViewHelper when it is present, clears
 * tags and calls invalidateAll, which sets flag bit 0x1. executeBindings then copies and clears
 * the flags under the lock and, when bit 0x1 is set, applies required, maximum-length and
 * minimum-length rules read from resources.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.s2m.yemenpost.customer.android.R;

import network.CallExecutor;
import validation.FieldValidator;
import views.ViewHelper;

public final class TransferFormBindingImpl extends FormBinding {

    public static final SparseIntArray viewIndexMap;



    // views
    static {
        viewIndexMap = new SparseIntArray();

        // Indices 5 to 16 come from these ids, while indices 0 to 4 have no id entry here; index 0
        // is cast to the root ScrollView below.
        viewIndexMap.put(R.id.header_layout, 5);
        viewIndexMap.put(R.id.txt_from, 6);
        viewIndexMap.put(R.id.separator2, 7);
        viewIndexMap.put(R.id.pager, 8);
        viewIndexMap.put(R.id.txt_to, 9);
        viewIndexMap.put(R.id.phone_edit_textTextField, 10);
        viewIndexMap.put(R.id.amount_layout, 11);
        viewIndexMap.put(R.id.memo_layout, 12);
        viewIndexMap.put(R.id.favorite_layout, 13);
        viewIndexMap.put(R.id.add_favorite_tv, 14);
        viewIndexMap.put(R.id.add_favorite_checkbox, 15);
        viewIndexMap.put(R.id.validation_btn, 16);
    }

    // variables
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        // The flags are copied and reset inside the lock but acted on outside it. An invalidateAll
        // that arrives while the rules are applied therefore sets a fresh flag for the next pass
        // instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, after invalidateAll the copy is 1, 1 & 0x1 is non-zero, and every rule
        // runs. A second call with no invalidate in between copies 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            FieldValidator.setRequired(R.string.requiredField, this.emailInput, this.emailInput);
            FieldValidator.setRequired(R.string.requiredField, this.passwordInput, this.passwordInput);
            {
                // The maximum comes from the maxPhoneNbr integer resource and shares the
                // phone-number error message with the minimum rule below.
                final int max = this.codeInput.getResources().getInteger(R.integer.maxPhoneNbr);
                final String msg = this.codeInput.getResources().getString(R.string.phoneNumberErrorMessage);
                final EditText codeInput = this.codeInput;
                CallExecutor.setMaxLength(codeInput, max, msg,true);
            }
            {
                final int min = this.codeInput.getResources().getInteger(R.integer.minPhoneNbr);
                final EditText codeInput = this.codeInput;
                // The code input fills both view positions, as in the setRequired calls, with
                // minPhoneNbr as the minimum.
                FieldValidator.setMinLength(this.codeInput, R.string.phoneNumberErrorMessage, codeInput,min, true);
            }
            // The required rule on the code input uses This_field_is_required, a different string
            // from the requiredField text used for email and password.
            FieldValidator.setRequired(R.string.This_field_is_required, this.codeInput, this.codeInput);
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();

    }

    public TransferFormBindingImpl(View root)
    {
        // 17 covers indices 0 to 16, with no included layouts.
        this(root, BaseBinding.mapBindings(root, 17, null, viewIndexMap));
    }

    private TransferFormBindingImpl(View root, Object[] bindings)
    {
        // Views reach FormBinding by position: EditTexts from indices 3, 4 and 2, their layouts
        // from 11, 12 and 10, the LinearLayout from 1, the pager from 8 and the button from 16.
        super(null, root, (EditText) bindings[3], (TextInputLayout) bindings[11], (LinearLayout) bindings[1],
                (EditText) bindings[4], (TextInputLayout) bindings[12], (ViewPager2) bindings[8],
                (EditText) bindings[2], (TextInputLayout) bindings[10], (Button) bindings[16]);

        // views without a field are still cast to check their types
        CheckBox addFavoriteCheckbox = (CheckBox) bindings[15];
        TextView addFavoriteText = (TextView) bindings[14];
        RelativeLayout favoriteLayout = (RelativeLayout) bindings[13];
        Object headerLayout = bindings[5];
        // The header is kept as Object and checked for null, so ViewHelper.bind runs only when the
        // array holds a view at index 5.
        if (headerLayout != null) {
            ViewHelper.bind((View) headerLayout);
        }
        View separator = (View) bindings[7];
        TextView fromText = (TextView) bindings[6];
        TextView toText = (TextView) bindings[9];

        // initialize components
        emailInput.setTag(null);
        linkLayout.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.passwordInput.setTag(null);
        codeInput.setTag(null);

        // initialize root view
        setRootTag(root);
        // invalidateAll sets bit 0x1, so the first executeBindings attaches the rules. The initial
        // -1 flag word would also have passed that bit test.
        invalidateAll();



    }


}
