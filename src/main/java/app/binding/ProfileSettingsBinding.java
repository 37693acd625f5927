/*
 * Attaches validation rules to the profile settings form whose views ProfileEditBinding holds. The
 * constructor forwards every view unchanged and does not set pendingFlags itself. invalidateAll
 * sets the word to 1 and requests a rebind. executeBindings snapshots and clears the word under
 * the lock. When bit 1 is set, it registers required, length, email format and matching rules on
 * ten EditText fields of the parent.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

import de.hdodenhof.circleimageview.CircleImageView;
import network.CallExecutor;
import validation.FieldValidator;

public final class ProfileSettingsBinding extends ProfileEditBinding {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public long pendingFlags;

    static {
        // Maps 24 layout ids to slots 11 to 34. Slots 0 to 10 are not in this table.
        VIEW_INDEXES.put(R.id.img_profile, 11);
        VIEW_INDEXES.put(R.id.name_user, 12);
        VIEW_INDEXES.put(R.id.identity_number, 13);
        VIEW_INDEXES.put(R.id.switch_touch_id, 14);
        VIEW_INDEXES.put(R.id.password_layout, 15);
        VIEW_INDEXES.put(R.id.password_items_layout, 16);
        VIEW_INDEXES.put(R.id.setPasswordBtn, 17);
        VIEW_INDEXES.put(R.id.pin_layout, 18);
        VIEW_INDEXES.put(R.id.pin_items_layout, 19);
        VIEW_INDEXES.put(R.id.setPindBtn, 20);
        VIEW_INDEXES.put(R.id.email_layout, 21);
        VIEW_INDEXES.put(R.id.email_items_layout, 22);
        VIEW_INDEXES.put(R.id.setEmail, 23);
        VIEW_INDEXES.put(R.id.account_number_cardView, 24);
        VIEW_INDEXES.put(R.id.account_number_layout, 25);
        VIEW_INDEXES.put(R.id.account_number_items_layout, 26);
        VIEW_INDEXES.put(R.id.language_layout, 27);
        VIEW_INDEXES.put(R.id.language_items_layout, 28);
        VIEW_INDEXES.put(R.id.phone_number_layout, 29);
        VIEW_INDEXES.put(R.id.phone_number_items_layout, 30);
        VIEW_INDEXES.put(R.id.phone_layout, 31);
        VIEW_INDEXES.put(R.id.set_phone_number, 32);
        VIEW_INDEXES.put(R.id.address, 33);
        VIEW_INDEXES.put(R.id.login_btn, 34);
    }

    /**
     * No slot mapping happens here. Callers supply views already found, in the parent's parameter
     * order.
     */
    public ProfileSettingsBinding(Object obj, View view, EditText editText, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, EditText editText2, EditText editText3, EditText editText4, EditText editText5, LinearLayout linearLayout3, TextView textView2, EditText editText6, CircleImageView circleImageView, EditText editText7, Button button, TextView textView3, EditText editText8, EditText editText9, EditText editText10, LinearLayout linearLayout4, TextView textView4, EditText editText11, LinearLayout linearLayout5, TextView textView5, LinearLayout linearLayout6, TextView textView6, Button button2, Button button3, Button button4, Button button5, Switch switchR) {
        super(obj, view, editText, linearLayout, linearLayout2, textView, editText2, editText3, editText4, editText5, linearLayout3, textView2, editText6, circleImageView, editText7, button, textView3, editText8, editText9, editText10, linearLayout4, textView4, editText11, linearLayout5, textView5, linearLayout6, textView6, button2, button3, button4, button5, switchR);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the word in one locked step means an invalidateAll that lands
            // during the block below leaves 1 behind for the next pass.
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Only bit 1 is tested, and invalidateAll sets exactly that bit, so each invalidation
        // calls every rule setter again.
        if ((j & 1) != 0) {
            // Both email fields and the new email field get a required check and an email format
            // check. accountNumber gets only the required check.
            EditText editText = this.secondExcludedInput;
            FieldValidator.setRequired(R.string.requiredField, editText, editText);
            CallExecutor.setEmailFormat(this.secondExcludedInput);
            // confirmPassword gets only the required rule and a match against newPassword. The
            // length rule of 8 is set on newPassword itself further down.
            EditText editText2 = this.confirmPassword;
            FieldValidator.setRequired(R.string.requiredField, editText2, editText2);
            EditText editText3 = this.confirmPassword;
            // The confirm password must equal newPassword, and a mismatch shows
            // notEqualPasswordErrorMessage.
            CallExecutor.setMatching(editText3, this.newPassword, editText3.getResources().getString(R.string.notEqualPasswordErrorMessage));
            EditText editText4 = this.confirmPin;
            // The confirm PIN is given a minimum of 4 with pinErrorMessage, and newPin gets the
            // same minimum below.
            FieldValidator.setMinLength(editText4, R.string.pinErrorMessage, editText4, 4, true);
            EditText editText5 = this.confirmPin;
            FieldValidator.setRequired(R.string.requiredField, editText5, editText5);
            EditText editText6 = this.confirmPin;
            // The confirm PIN is compared with newPin.
            CallExecutor.setMatching(editText6, this.newPin, editText6.getResources().getString(R.string.notEqualPinErrorMessage));
            EditText editText7 = this.email;
            FieldValidator.setRequired(R.string.requiredField, editText7, editText7);
            CallExecutor.setEmailFormat(this.email);
            EditText editText8 = this.accountNumber;
            FieldValidator.setRequired(R.string.requiredField, editText8, editText8);
            EditText editText9 = this.excludedInput;
            FieldValidator.setRequired(R.string.requiredField, editText9, editText9);
            CallExecutor.setEmailFormat(this.excludedInput);
            EditText editText10 = this.newPassword;
            // Both newPassword and oldPassword use a minimum of 8 with passwordErrorMessage before
            // their required rule.
            FieldValidator.setMinLength(editText10, R.string.passwordErrorMessage, editText10, 8, true);
            EditText editText11 = this.newPassword;
            FieldValidator.setRequired(R.string.requiredField, editText11, editText11);
            EditText editText12 = this.newPin;
            FieldValidator.setMinLength(editText12, R.string.pinErrorMessage, editText12, 4, true);
            EditText editText13 = this.newPin;
            FieldValidator.setRequired(R.string.requiredField, editText13, editText13);
            EditText editText14 = this.oldPassword;
            FieldValidator.setMinLength(editText14, R.string.passwordErrorMessage, editText14, 8, true);
            EditText editText15 = this.oldPassword;
            FieldValidator.setRequired(R.string.requiredField, editText15, editText15);
            EditText editText16 = this.phoneNumber;
            // The phone limits come from R.integer.maxPhoneNbr and R.integer.minPhoneNbr, read
            // from the field's resources on each pass. Both share phoneNumberErrorMessage, as on
            // the phone verification layout.
            CallExecutor.setMaxLength(editText16, editText16.getResources().getInteger(R.integer.maxPhoneNbr), this.phoneNumber.getResources().getString(R.string.phoneNumberErrorMessage), true);
            EditText editText17 = this.phoneNumber;
            // The first and third arguments are the same view: this.phoneNumber and its local
            // copy.
            FieldValidator.setMinLength(this.phoneNumber, R.string.phoneNumberErrorMessage, editText17, editText17.getResources().getInteger(R.integer.minPhoneNbr), true);
            EditText editText18 = this.phoneNumber;
            FieldValidator.setRequired(R.string.requiredField, editText18, editText18);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero word counts as pending.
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
