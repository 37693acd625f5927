/*
 * Binds a form of eight text fields under a top bar with back and validate buttons, attaching
 * field checks whenever bit 1 of the dirty flags is set. Every field gets the required-field call.
 * The field in slot 4, the date field, also gets a validator and an ErrorMessageRule carrying the
 * date error text. The public constructor maps 12 slots through BaseBinding.mapBindings. The
 * private one hands the buttons to ImageButtonBinding2 and keeps the eight fields itself.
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

import rules.ErrorMessageRule;
import helpers.JsonUtils;
import validation.FieldValidator;

public final class ValidationFormBinding extends ImageButtonBinding2 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts fully set; the constructor's invalidateAll then sets exactly 1, the only bit
     * executeBindings tests.
     */
    public long mDirtyFlags = -1L;
    public final EditText dateField;
    public final EditText firstField;
    public final EditText fifthField;
    public final EditText fourthField;
    public final EditText secondField;
    public final EditText seventhField;
    public final EditText sixthField;
    public final EditText thirdField;

    @Override
    public final void executeBindings() {
        long flag = 0;
        // Flags are read and cleared under the lock, so an invalidation that lands during the pass
        // stays set for the next one.
        synchronized (this) {
            flag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((flag & 1) != 0) {
            FieldValidator.setRequired(R.string.requiredField, firstField, firstField);
            FieldValidator.setRequired(R.string.requiredField, secondField, secondField);
            FieldValidator.setRequired(R.string.requiredField, thirdField, thirdField);
            String dateErrorMessage = dateField.getResources().getString(R.string.dateErrorMessage);
            // The date field gets attachValidator first, then the ErrorMessageRule through
            // addRule, and only then the required-field call that the other fields get alone.
            JsonUtils.attachValidator(dateField);
            // Fall back to the default date message when none is set.
            String errorMessage = dateErrorMessage == null
                    ? dateField.getContext().getString(R.string.error_message_date_validation)
                    : dateErrorMessage;
            JsonUtils.addRule(dateField, new ErrorMessageRule(dateField, errorMessage));
            FieldValidator.setRequired(R.string.requiredField, dateField, dateField);
            FieldValidator.setRequired(R.string.requiredField, fourthField, fourthField);
            FieldValidator.setRequired(R.string.requiredField, fifthField, fifthField);
            FieldValidator.setRequired(R.string.requiredField, sixthField, sixthField);
            FieldValidator.setRequired(R.string.requiredField, seventhField, seventhField);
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
        sViewsWithIds.put(R.id.top_bar, 9);
        sViewsWithIds.put(R.id.btn_back, 10);
        sViewsWithIds.put(R.id.validate_btn, 11);
    }

    public ValidationFormBinding(View root) {
        this(root, BaseBinding.mapBindings(root, 12, null, sViewsWithIds));
    }

    private ValidationFormBinding(View root, Object[] bindings) {
        super(null, root, ((ImageButton) bindings[10]), (Button) bindings[11]);
        ImageButton backButton = (ImageButton) bindings[10];
        RelativeLayout topBar = (RelativeLayout) bindings[9];
        ((LinearLayout) bindings[0]).setTag(null);
        // Slots 1 to 8 are absent from sViewsWithIds yet are read here as the eight fields. They
        // are assigned before the final invalidateAll because executeBindings dereferences every
        // one of them.
        firstField = (EditText) bindings[1];
        firstField.setTag(null);
        secondField = (EditText) bindings[2];
        secondField.setTag(null);
        thirdField = (EditText) bindings[3];
        thirdField.setTag(null);
        dateField = (EditText) bindings[4];
        dateField.setTag(null);
        fourthField = (EditText) bindings[5];
        fourthField.setTag(null);
        fifthField = (EditText) bindings[6];
        fifthField.setTag(null);
        sixthField = (EditText) bindings[7];
        sixthField.setTag(null);
        seventhField = (EditText) bindings[8];
        seventhField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
