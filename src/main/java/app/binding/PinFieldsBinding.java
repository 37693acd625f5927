/*
 * Binds a row of six PIN EditTexts inside a LinearLayout and calls FieldValidator.setRequired on
 * each. The constructor maps seven slots, keeps slots 1 to 6 as the fields, then calls
 * invalidateAll, which sets the dirty flag to 1 and requests a rebind. executeBindings copies and
 * clears that flag under the lock, and only when bit 1 is set does it register the validator on
 * the six fields, field one first.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.s2m.yemenpost.customer.android.R;

import validation.FieldValidator;

public final class PinFieldsBinding extends BaseBinding {
    public final EditText fieldFive;
    public final EditText fieldFour;
    public final EditText fieldOne;
    public final EditText fieldSix;
    public final EditText fieldThree;
    public final EditText fieldTwo;
    public final EditText digit1;
    public final EditText digit2;
    public final EditText digit3;
    public final EditText digit4;
    public final EditText digit5;
    public final EditText digit6;
    public final EditText pinDigit1;
    public final EditText pinDigit2;
    public final EditText pinDigit3;
    public final EditText pinDigit4;
    public final EditText pinDigit5;
    public final EditText pinDigit6;
    public long dirtyFlags;

    public PinFieldsBinding(View root) {
        // Seven slots: slot 0 is the root LinearLayout and slots 1 to 6 the fields; no include
        // table or id map is given.
        this(root, mapBindings(root, 7, null, null));
    }

    // Builds the binding from the views already mapped out of the layout.
    private PinFieldsBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.fieldOne = (EditText) bindings[1];
        this.fieldTwo = (EditText) bindings[2];
        this.fieldThree = (EditText) bindings[3];
        this.fieldFour = (EditText) bindings[4];
        this.fieldFive = (EditText) bindings[5];
        this.fieldSix = (EditText) bindings[6];
        // The digit and pinDigit fields alias the same six views, so digit3, pinDigit3 and
        // fieldThree are one EditText and a change made through any of these names shows through
        // all three.
        this.digit1 = fieldOne;
        this.digit2 = fieldTwo;
        this.digit3 = fieldThree;
        this.digit4 = fieldFour;
        this.digit5 = fieldFive;
        this.digit6 = fieldSix;
        this.pinDigit1 = fieldOne;
        this.pinDigit2 = fieldTwo;
        this.pinDigit3 = fieldThree;
        this.pinDigit4 = fieldFour;
        this.pinDigit5 = fieldFive;
        this.pinDigit6 = fieldSix;
        // Starts with every bit set; invalidateAll below replaces it with 1.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.fieldOne.setTag(null);
        this.fieldTwo.setTag(null);
        this.fieldThree.setTag(null);
        this.fieldFour.setTag(null);
        this.fieldFive.setTag(null);
        this.fieldSix.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means an invalidateAll arriving while the
            // validators are being attached sets a fresh flag and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every field gets the requiredField message on the initial pass.
        if ((dirtyFlags & 1L) != 0L) {
            EditText fieldOne = this.fieldOne;
            // Passes the same EditText as both the second and third arguments.
            FieldValidator.setRequired(R.string.requiredField, fieldOne, fieldOne);
            EditText fieldTwo = this.fieldTwo;
            FieldValidator.setRequired(R.string.requiredField, fieldTwo, fieldTwo);
            EditText fieldThree = this.fieldThree;
            FieldValidator.setRequired(R.string.requiredField, fieldThree, fieldThree);
            EditText fieldFour = this.fieldFour;
            FieldValidator.setRequired(R.string.requiredField, fieldFour, fieldFour);
            EditText fieldFive = this.fieldFive;
            FieldValidator.setRequired(R.string.requiredField, fieldFive, fieldFive);
            EditText fieldSix = this.fieldSix;
            FieldValidator.setRequired(R.string.requiredField, fieldSix, fieldSix);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
