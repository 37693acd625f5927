/*
 * Wires a 40-slot registration form. mapBindings fills the slot array, and the private constructor
 * hands most of the slots' EditTexts, TextInputLayouts, one RadioButton and two Buttons to
 * AbstractDataEntryFormBinding, clears the views' tags and schedules a first binding.
 * executeBindings then attaches required-field and minimum-length rules to the inputs through
 * FieldValidator and CallExecutor. One dirty flag links these steps: the constructor and
 * invalidateAll set it, executeBindings reads and clears it under the object's lock, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.s2m.yemenpost.customer.android.R;

import network.CallExecutor;
import validation.FieldValidator;
import views.ViewHelper;

public final class RegistrationFormBinding extends AbstractDataEntryFormBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long mDirtyFlags;

    public RegistrationFormBinding(View root) {
        // 40 is the slot count for mapBindings; viewIndexMap covers slots 15 to 39, and slots 0 to
        // 14 have no entry in it.
        this(root, databinding.DataBindingBase.mapBindings(root, 40, null, viewIndexMap));
    }

    private RegistrationFormBinding(View root, Object[] fieldIndexes) {
        // Slots are passed by position, so their order must match the superclass parameters. For
        // example, slot 18 (radioMr) is the RadioButton, and slots 38 and 39 are the back and
        // submit buttons. A slot cast to the wrong widget type throws ClassCastException during
        // construction.
        super(null, root, (EditText) fieldIndexes[14], (TextInputLayout) fieldIndexes[37], (Button) fieldIndexes[38], (EditText) fieldIndexes[6], (TextInputLayout) fieldIndexes[25], (EditText) fieldIndexes[7], (EditText) fieldIndexes[11], (TextInputLayout) fieldIndexes[34], (EditText) fieldIndexes[2], (TextInputLayout) fieldIndexes[21], (EditText) fieldIndexes[9], (TextInputLayout) fieldIndexes[32], (EditText) fieldIndexes[4], (TextInputLayout) fieldIndexes[23], (EditText) fieldIndexes[3], (TextInputLayout) fieldIndexes[22], (EditText) fieldIndexes[29], (EditText) fieldIndexes[5], (TextInputLayout) fieldIndexes[24], (RadioButton) fieldIndexes[18], (EditText) fieldIndexes[10], (TextInputLayout) fieldIndexes[33], (EditText) fieldIndexes[12], (TextInputLayout) fieldIndexes[35], (EditText) fieldIndexes[13], (EditText) fieldIndexes[8], (TextInputLayout) fieldIndexes[31], (EditText) fieldIndexes[27], (Button) fieldIndexes[39]);
        // All bits are set here. invalidateAll at the end of the constructor then narrows the flags to 1.
        this.mDirtyFlags = -1L;
        // binds the included header layout, if present
        Object header = fieldIndexes[15];
        if (header != null) {
            // Skipped when slot 15 is null, so the form still builds without a header view.
            ViewHelper.bind((View) header);
        }
        // Tags are cleared on every input, and then on the ScrollView in slot 0 and the
        // LinearLayout in slot 1, before setRootTag(root) runs.
        amountInput.setTag(null);
        memoInput.setTag(null);
        phoneInput.setTag(null);
        nameInput.setTag(null);
        emailInput.setTag(null);
        addressInput.setTag(null);
        cityInput.setTag(null);
        ScrollView scrollView = (ScrollView) fieldIndexes[0];
        scrollView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) fieldIndexes[1];
        linearLayout.setTag(null);
        zipInput.setTag(null);
        accountConfirmInput.setTag(null);
        passwordInput.setTag(null);
        pinInput.setTag(null);
        otpInput.setTag(null);
        this.otpConfirmInput.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every tag is cleared and after setRootTag.
        invalidateAll();
    }

    static {
        // Each id gets a distinct slot from 15 to 39, and each slot must stay below 40, the count
        // passed to mapBindings.
        viewIndexMap.put(R.id.header_layout, 15);
        viewIndexMap.put(R.id.gender_tv, 16);
        viewIndexMap.put(R.id.radioTitle, 17);
        viewIndexMap.put(R.id.radioMr, 18);
        viewIndexMap.put(R.id.radioMrs, 19);
        viewIndexMap.put(R.id.radioMiss, 20);
        viewIndexMap.put(R.id.first_nameTextInput, 21);
        viewIndexMap.put(R.id.middle_nameTextInput, 22);
        viewIndexMap.put(R.id.last_nameTextInput, 23);
        viewIndexMap.put(R.id.quatrain_nameTextInput, 24);
        viewIndexMap.put(R.id.birthdate_edTextInput, 25);
        viewIndexMap.put(R.id.spinner_place_of_birthTextInput, 26);
        viewIndexMap.put(R.id.spinner_place_of_birth, 27);
        viewIndexMap.put(R.id.phone_edTextInput, 28);
        viewIndexMap.put(R.id.phone_ed, 29);
        viewIndexMap.put(R.id.email_edTextInput, 30);
        viewIndexMap.put(R.id.spinner_identification_typeTextInput, 31);
        viewIndexMap.put(R.id.identity_number_textInput, 32);
        viewIndexMap.put(R.id.resed_number_textInput, 33);
        viewIndexMap.put(R.id.family_book_textInput, 34);
        viewIndexMap.put(R.id.spinner_citiesTextInput, 35);
        viewIndexMap.put(R.id.spinner_directoratsTextInput, 36);
        viewIndexMap.put(R.id.address_edTextInput, 37);
        viewIndexMap.put(R.id.back_btn, 38);
        viewIndexMap.put(R.id.submit_btn, 39);
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed inside the lock, and the validators run outside it. An
        // invalidateAll that arrives during the run sets the flag again and leaves a pending
        // binding, so the request is kept.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 0 is tested. Both -1L from the constructor and 1 from invalidateAll pass this check.
        if ((1 & dirtyFlags) != 0) {
            // With the flag at 1 after construction, the first executeBindings attaches every rule
            // below. Each FieldValidator call receives the same EditText in both of its view
            // arguments.
            EditText editText = amountInput;
            FieldValidator.setRequired(R.string.This_field_is_required, editText, editText);
            editText = memoInput;
            FieldValidator.setRequired(R.string.This_field_is_required, editText, editText);
            // phoneInput only has its error cleared here; it gets no required or length rule.
            CallExecutor.clearError(phoneInput);
            editText = nameInput;
            // nameInput gets three rules: a FieldValidator minimum of 6 with familyErrorMessage, a
            // required check, and a CallExecutor minimum of 6 with a null message.
            FieldValidator.setMinLength(editText, R.string.familyErrorMessage, editText, 6, true);
            editText = nameInput;
            FieldValidator.setRequired(R.string.This_field_is_required, editText, editText);
            CallExecutor.setMinLengthError(nameInput, 6, null, true);
            editText = emailInput;
            FieldValidator.setRequired(R.string.This_field_is_required, editText, editText);
            // Each name needs at least 2 letters (these four read as a cap of 2, which refused every real name).
            CallExecutor.setMinLengthError(emailInput, 2, null, true);
            // This is the only CallExecutor rule given a message string instead of null; the
            // string is read through the field's own resources.
            editText = addressInput;
            // The 11 here and in setMinLength below belong to one rule for addressInput.
            CallExecutor.setMinLengthError(editText, 11, editText.getResources().getString(R.string.natErrorMessage), true);
            editText = addressInput;
            FieldValidator.setMinLength(editText, R.string.natErrorMessage, editText, 11, true);
            editText = addressInput;
            FieldValidator.setRequired(R.string.This_field_is_required, editText, editText);
            editText = cityInput;
            FieldValidator.setRequired(R.string.This_field_is_required, editText, editText);
            CallExecutor.setMinLengthError(cityInput, 2, null, true);
            editText = zipInput;
            FieldValidator.setRequired(R.string.This_field_is_required, editText, editText);
            CallExecutor.setMinLengthError(zipInput, 2, null, true);
            editText = accountConfirmInput;
            FieldValidator.setRequired(R.string.This_field_is_required, editText, editText);
            CallExecutor.setMinLengthError(accountConfirmInput, 2, null, true);
            editText = passwordInput;
            // passwordInput pairs a FieldValidator minimum of 8 with passErrorMessage and a
            // CallExecutor minimum of 8, so the two checks use the same length.
            FieldValidator.setMinLength(editText, R.string.passErrorMessage, editText, 8, true);
            editText = passwordInput;
            FieldValidator.setRequired(R.string.This_field_is_required, editText, editText);
            CallExecutor.setMinLengthError(passwordInput, 8, null, true);
            // pinInput, otpInput and otpConfirmInput each receive only the required rule.
            editText = pinInput;
            FieldValidator.setRequired(R.string.This_field_is_required, editText, editText);
            editText = otpInput;
            FieldValidator.setRequired(R.string.This_field_is_required, editText, editText);
            editText = otpConfirmInput;
            FieldValidator.setRequired(R.string.This_field_is_required, editText, editText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The whole value is tested, not just bit 0, so any set bit counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind is called after the lock is released, so the rebind request does not hold
        // this object's monitor.
        requestRebind();
    }
}
