/*
 * Attaches input validation rules to the contact form's fields when a rebind runs. The views
 * arrive through the constructor and are held by BaseFormBinding. This class adds dirty-flag
 * handling and, in executeBindings, a regex rule, required rules and phone-number length bounds.
 * invalidateAll sets bit 0 and requests a rebind, and the next executeBindings consumes the flags
 * and installs every rule in one pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.s2m.yemenpost.customer.android.R;

import helpers.JsonUtils;
import network.CallExecutor;
import validation.FieldValidator;
import validators.RegexRule;

public final class ContactUsBinding extends BaseFormBinding {

    public static final SparseIntArray idsByViewId;
    /**
     * Has no initializer, so it starts at 0: until invalidateAll runs, hasPendingBindings is false
     * and no rule is installed.
     */
    public long dirtyFlags;

    static {
        idsByViewId = new SparseIntArray();
        idsByViewId.put(R.id.top_bar, 7);
        idsByViewId.put(R.id.btn_back, 8);
        idsByViewId.put(R.id.send_rate_title, 9);
        idsByViewId.put(R.id.send_rate_layout, 10);
        idsByViewId.put(R.id.star_1, 11);
        idsByViewId.put(R.id.star_2, 12);
        idsByViewId.put(R.id.star_3, 13);
        idsByViewId.put(R.id.star_4, 14);
        idsByViewId.put(R.id.star_5, 15);
        idsByViewId.put(R.id.opinion_ed, 16);
        idsByViewId.put(R.id.btn_send_rate, 17);
        idsByViewId.put(R.id.spinnerRequestTypeTextField, 18);
        idsByViewId.put(R.id.full_nameTextField, 19);
        idsByViewId.put(R.id.email_edTextField, 20);
        idsByViewId.put(R.id.phone_edit_textTextField, 21);
        idsByViewId.put(R.id.subject_spinnerTextField, 22);
        idsByViewId.put(R.id.message_tvTextField, 23);
        idsByViewId.put(R.id.btn_send_message, 24);
        idsByViewId.put(R.id.container_call, 25);
        idsByViewId.put(R.id.call_img, 26);
        idsByViewId.put(R.id.call_center_ed, 27);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. An invalidateAll that arrives during
            // rule setup therefore sets a fresh bit and causes another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirty & 1) != 0) {
            View editText = this.nameField;
            // nameField gets the email-format message; if the lookup yields null, the generic
            // regex-validation message is used instead.
            String invalidEmail = editText.getResources().getString(R.string.invalid_email);
            if (invalidEmail == null) {
                invalidEmail = editText.getContext().getString(R.string.error_message_regex_validation);
            }
            // Accepts an empty value or a basic e-mail address pattern
            JsonUtils.addRule(editText, new RegexRule(editText, "(.+@.+\\.[a-z]+$|^$)", invalidEmail, 4));
            // The five required rules all use the same This_field_is_required message and pass
            // each field as both arguments.
            FieldValidator.setRequired(R.string.This_field_is_required, this.passwordField, this.passwordField);
            FieldValidator.setRequired(R.string.This_field_is_required, this.phoneField, this.phoneField);
            // noteField gets the phone-number length bounds from maxPhoneNbr and, below,
            // minPhoneNbr, both with the phone-number error message.
            CallExecutor.setMaxLength(this.noteField, this.noteField.getResources().getInteger(R.integer.maxPhoneNbr), this.noteField.getResources().getString(R.string.phoneNumberErrorMessage), true);
            EditText editText2 = this.noteField;
            // The length bounds come from integer resources, so the accepted phone length can vary
            // by resource configuration without changes here.
            int minPhoneNbr = editText2.getResources().getInteger(R.integer.minPhoneNbr);

            FieldValidator.setMinLength(this.noteField, R.string.phoneNumberErrorMessage, editText2, minPhoneNbr, true);
            // The required rule is added on top of the length bounds, so an empty noteField is
            // also rejected.
            FieldValidator.setRequired(R.string.This_field_is_required, this.noteField, this.noteField);
            FieldValidator.setRequired(R.string.This_field_is_required, this.emailField, this.emailField);
            FieldValidator.setRequired(R.string.This_field_is_required, this.extraField, this.extraField);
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
     * Passes all 26 views to BaseFormBinding unchanged and in the same order; the fields read in
     * executeBindings, such as nameField and noteField, are declared there.
     */
    public ContactUsBinding(Object o, View view, Button button5, Button button6, TextView textView2, ImageView imageView4, LinearLayout linearLayout10, EditText editText16, EditText editText1, TextInputLayout textInputLayout6, EditText editText2, TextInputLayout textInputLayout7, EditText editText3, EditText editText4, TextInputLayout textInputLayout8, LinearLayout linearLayout14, TextView textView19, EditText editText17, TextInputLayout textInputLayout9, ImageView imageView20, ImageView imageView21, ImageView imageView22, ImageView imageView23, ImageView imageView24, EditText editText18, TextInputLayout textInputLayout10) {
        super(o, view, button5, button6, textView2, imageView4, linearLayout10, editText16, editText1, textInputLayout6, editText2, textInputLayout7, editText3, editText4, textInputLayout8, linearLayout14, textView19, editText17, textInputLayout9, imageView20, imageView21, imageView22, imageView23, imageView24, editText18, textInputLayout10);
    }

}
