/*
 * Keeps a dirty flag for a transfer form whose amount, memo, tel and mail inputs come from
 * TransferFormBinding5. On a pass with bit 0 set, it registers required, minimum-length and
 * maximum-length checks through FieldValidator and CallExecutor. The ID table places 18 IDs at
 * slots 6 to 23.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.s2m.yemenpost.customer.android.R;

import validation.FieldValidator;
import network.CallExecutor;

/**
 * Transfer form binding that attaches field validators during a binding pass after invalidateAll.
 */
public final class TransferFormBinding6 extends TransferFormBinding5 {
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.header_layout, 6);
        sViewIds.put(R.id.txt_from, 7);
        sViewIds.put(R.id.pager, 8);
        sViewIds.put(R.id.error_msg_from, 9);
        sViewIds.put(R.id.txt_to, 10);
        sViewIds.put(R.id.to_fragment, 11);
        sViewIds.put(R.id.tab_layout, 12);
        sViewIds.put(R.id.switch_beneficiary, 13);
        sViewIds.put(R.id.radio_list, 14);
        sViewIds.put(R.id.radio_add, 15);
        sViewIds.put(R.id.add_benef, 16);
        sViewIds.put(R.id.pager2, 17);
        sViewIds.put(R.id.error_msg_to, 18);
        sViewIds.put(R.id.phone_edit_textTextField, 19);
        sViewIds.put(R.id.rib_layout, 20);
        sViewIds.put(R.id.amount_layout, 21);
        sViewIds.put(R.id.memo_layout, 22);
        sViewIds.put(R.id.validation_btn, 23);
    }
    
    public long dirtyFlags;
    
    /**
     * dirtyFlags starts at 0, so no validator is attached until invalidateAll sets bit 0.
     */
    public TransferFormBinding6(final Object o, final View view, final LinearLayout linearLayout, final EditText editText, final TextInputLayout textInputLayout, final LinearLayout linearLayout2, final TextView textView, final TextView textView2, final EditText editText2, final TextInputLayout textInputLayout2, final ViewPager2 viewPager2, final ViewPager2 viewPager3, final EditText editText3, final TextInputLayout textInputLayout3, final RadioButton radioButton, final TextInputLayout textInputLayout4, final EditText editText4, final LinearLayout linearLayout3, final TabLayout tabLayout, final Button button) {
        super(o, view, linearLayout, editText, textInputLayout, linearLayout2, textView, textView2, editText2, textInputLayout2, viewPager2, viewPager3, editText3, textInputLayout3, radioButton, textInputLayout4, editText4, linearLayout3, tabLayout, button);
    }
    
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under one lock means a invalidateAll that comes later is left for
            // the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The field validators are attached on the first binding pass
        if ((flags & 0x1L) != 0L) {
            // Every invalidateAll sets bit 0 again, so this block runs on the next pass after each
            // call. For example, flags 1 gives 1 & 1 = 1 and the calls run, while a later pass
            // with flags 0 gives 0 and skips them.
            FieldValidator.setRequired(R.string.requiredField, this.amount, this.amount);
            final EditText firstNameEdit = this.amount;
            final int amountErrorMessage = R.string.amountErrorMessage;
            // amount gets a minimum of 0, while tel and mail get positive minimums below.
            FieldValidator.setMinLength(firstNameEdit, amountErrorMessage, this.amount, 0, true);
            FieldValidator.setRequired(R.string.requiredField, this.memo, this.memo);
            final EditText phoneEdit = this.tel;
            // The tel maximum comes from the integer resource maxPhoneNbr, read through the
            // field's resources at bind time. CallExecutor.setMaxLength takes the error text as a
            // resolved String, whereas FieldValidator.setMinLength takes the string resource ID.
            CallExecutor.setMaxLength(phoneEdit, phoneEdit.getResources().getInteger(R.integer.maxPhoneNbr), this.tel.getResources().getString(R.string.phoneNumberErrorMessage), true);
            FieldValidator.setMinLength(this.tel, R.string.phoneNumberErrorMessage, this.tel, this.tel.getResources().getInteger(R.integer.minPhoneNbr), true);
            // tel uses This_field_is_required as its message, while amount, memo and mail use
            // requiredField.
            FieldValidator.setRequired(R.string.This_field_is_required, this.tel, this.tel);
            // mail gets 24 for setMaxLength and 10 for setMinLength, both reporting
            // ribErrorMessage. A 12-character entry, for example, lies between the two limits.
            CallExecutor.setMaxLength(this.mail, 24, this.mail.getResources().getString(R.string.ribErrorMessage), true);
            final EditText emailEdit = this.mail;
            final int ribErrorMessage = R.string.ribErrorMessage;
            FieldValidator.setMinLength(emailEdit, ribErrorMessage, this.mail, 10, true);
            FieldValidator.setRequired(R.string.requiredField, this.mail, this.mail);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending until executeBindings clears it.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 1 keeps the value fixed however many times this runs before a pass, and it
            // is exactly the bit executeBindings tests.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
