/*
 * Binds the four-field PIN layout and attaches a required-field rule to each field on rebind. The
 * constructor takes the root LinearLayout from slot 0 and the EditTexts from slots 1 to 4, clears
 * their tags, then invalidates so the first executeBindings installs the rules. Parent bindings
 * such as ConfirmTransferBindingImpl drive it by forwarding their invalidate, pending and execute
 * calls.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.s2m.yemenpost.customer.android.R;

import validation.FieldValidator;

public final class PinViewBinding extends BaseBinding {

    public final EditText firstField;
    public final EditText secondField;
    public final EditText thirdField;
    public final EditText fourthField;
    /**
     * digit1 to digit4 refer to the same EditText objects as firstField to fourthField.
     */
    public final EditText digit1;
    public final EditText digit2;
    public final EditText digit3;
    public final EditText digit4;
    public long dirtyFlags;

    public PinViewBinding(View view) {
        // Uses no include table and no id map: five slots, with the root at 0 and the fields at 1
        // to 4.
        this(view, BaseBinding.mapBindings(view, 5, null, null));
    }

    private PinViewBinding(View view, Object[] bindings) {
        super(view, 0, null);
        EditText first = (EditText) bindings[1];
        EditText second = (EditText) bindings[2];
        EditText third = (EditText) bindings[3];
        EditText fourth = (EditText) bindings[4];

        this.firstField = first;
        this.secondField = second;
        this.thirdField = third;
        this.fourthField = fourth;
        this.digit1 = first;
        this.digit2 = second;
        this.digit3 = third;
        this.digit4 = fourth;
        // Set to -1 before invalidateAll replaces it with 1, so the binding reports pending work
        // throughout construction.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstField.setTag(null);
        this.secondField.setTag(null);
        this.thirdField.setTag(null);
        this.fourthField.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copies and clears under the lock; bits that a concurrent invalidateAll sets after
            // this point trigger another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0 set: apply the required-field rule to every pin digit
        if ((dirty & 1) != 0) {
            FieldValidator.setRequired(R.string.requiredField, this.firstField, this.firstField);
            FieldValidator.setRequired(R.string.requiredField, this.secondField, this.secondField);
            FieldValidator.setRequired(R.string.requiredField, this.thirdField, this.thirdField);
            FieldValidator.setRequired(R.string.requiredField, this.fourthField, this.fourthField);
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
            // Bit 0 is the only bit executeBindings tests, so setting it makes the next pass
            // reinstall all four required rules.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
