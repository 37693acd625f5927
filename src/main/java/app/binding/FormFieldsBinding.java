/*
 * Binds a layout of eight EditTexts under a LinearLayout root and marks each of them required. The
 * public constructor maps 9 slots with no include or id table, so slot 0 is the root and slots 1
 * to 8 are the inputs. Each input is stored, untagged and then aliased under an ordinal name.
 * invalidateAll sets bit 0x1. When executeBindings sees that bit, it calls
 * FieldValidator.setRequired on all eight inputs with the requiredField message.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.s2m.yemenpost.customer.android.R;

import validation.FieldValidator;

public final class FormFieldsBinding extends BaseBinding {

    /**
     * Slot 2, so it is the second input in slot order.
     */
    public final EditText amountEditText;
    /**
     * Slot 1. phoneNumberEditText2 to 6 sit in slots 3 to 7, so each number is one less than its
     * slot.
     */
    public final EditText phoneNumberEditText1;
    public final EditText phoneNumberEditText2;
    public final EditText phoneNumberEditText3;
    public final EditText phoneNumberEditText4;
    public final EditText phoneNumberEditText5;
    public final EditText phoneNumberEditText6;
    /**
     * Slot 8, the last input.
     */
    public final EditText subjectEditText;

    /** The eight fields in slot order, as the password screens read them. */
    public final EditText firstInput, secondInput, thirdInput, fourthInput, fifthInput, sixthInput, seventhInput, eighthInput;

    public FormFieldsBinding(View root) {
        // Both tables are null, so only the nine slots of this layout are filled.
        this(root, mapBindings(root, 9, null, null));
    }

    private FormFieldsBinding(View root, Object[] bindings) {
        // Passes 0 and no binding component to BaseBinding.
        super(root, 0, null);
        this.amountEditText = (EditText) bindings[2];
        this.amountEditText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.phoneNumberEditText1 = (EditText) bindings[1];
        this.phoneNumberEditText1.setTag(null);
        this.phoneNumberEditText2 = (EditText) bindings[3];
        this.phoneNumberEditText2.setTag(null);
        this.phoneNumberEditText3 = (EditText) bindings[4];
        this.phoneNumberEditText3.setTag(null);
        this.phoneNumberEditText4 = (EditText) bindings[5];
        this.phoneNumberEditText4.setTag(null);
        this.phoneNumberEditText5 = (EditText) bindings[6];
        this.phoneNumberEditText5.setTag(null);
        this.phoneNumberEditText6 = (EditText) bindings[7];
        this.phoneNumberEditText6.setTag(null);
        this.subjectEditText = (EditText) bindings[8];
        this.subjectEditText.setTag(null);
        // The ordinal aliases follow slot order 1 to 8. This places amountEditText (slot 2)
        // second, between phoneNumberEditText1 and phoneNumberEditText2.
        this.firstInput = phoneNumberEditText1;
        this.secondInput = amountEditText;
        this.thirdInput = phoneNumberEditText2;
        this.fourthInput = phoneNumberEditText3;
        this.fifthInput = phoneNumberEditText4;
        this.sixthInput = phoneNumberEditText5;
        this.seventhInput = phoneNumberEditText6;
        this.eighthInput = subjectEditText;
        setRootTag(root);
        // Invalidating last means the validators are attached only after every field has been
        // assigned.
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
        // Only bit 0x1 is tested. Both the all-ones start value and invalidateAll include it, so
        // the first rebind attaches the validators.
        if ((dirtyFlags & 0x1L) != 0) {
            // The calls run in slot order 1 to 8, matching firstInput to eighthInput.
            FieldValidator.setRequired(R.string.requiredField, this.phoneNumberEditText1, this.phoneNumberEditText1);
            FieldValidator.setRequired(R.string.requiredField, this.amountEditText, this.amountEditText);
            FieldValidator.setRequired(R.string.requiredField, this.phoneNumberEditText2, this.phoneNumberEditText2);
            FieldValidator.setRequired(R.string.requiredField, this.phoneNumberEditText3, this.phoneNumberEditText3);
            FieldValidator.setRequired(R.string.requiredField, this.phoneNumberEditText4, this.phoneNumberEditText4);
            FieldValidator.setRequired(R.string.requiredField, this.phoneNumberEditText5, this.phoneNumberEditText5);
            FieldValidator.setRequired(R.string.requiredField, this.phoneNumberEditText6, this.phoneNumberEditText6);
            FieldValidator.setRequired(R.string.requiredField, this.subjectEditText, this.subjectEditText);
        }
    }
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;

}
