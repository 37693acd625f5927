/*
 * Builds the secret-question binding and, unlike its neighbours, does real binding work:
 * executeBindings attaches a required-field check to the answer input when bit 1 of dirtyFlags is
 * set. The constructor maps the root into six slots and hands slots 1, 3, 4 and 5 to
 * SecretQuestionBinding. It then clears the answer input's and the root's tags and runs
 * executeBindings once.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.s2m.yemenpost.customer.android.R;

import validation.FieldValidator;

public final class SecretQuestionBindingImpl extends SecretQuestionBinding {
    public static final SparseIntArray viewIds;
    /**
     * Starting at -1 sets every bit, so the executeBindings call at the end of the constructor
     * finds bit 1 set (-1 & 1 is 1). The validator is therefore attached during construction.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.top_bar, 2);
        sparseIntArray.put(R.id.btn_back, 3);
        sparseIntArray.put(R.id.secret_question_spinner, 4);
        sparseIntArray.put(R.id.validate_btn, 5);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Runs only after invalidateAll has set bit 1. A second call without one sees 0 and
        // binds nothing.
        if ((flags & 1) != 0) {
            FieldValidator.setRequired(R.string.requiredField, answerInput, answerInput);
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

    public SecretQuestionBindingImpl(View root) {
        this(root, BaseBinding.mapBindings(root, 6, null, viewIds));
    }

    // Receives the looked-up views so they can be handed to the super constructor.
    private SecretQuestionBindingImpl(View root, Object[] bindings) {
        // Slot 1, the answer input, has no viewIds entry, unlike slots 2 to 5.
        super(null, root, (EditText) bindings[1], (ImageButton) bindings[3], (Spinner) bindings[4], (Button) bindings[5]);
        RelativeLayout topBar = (RelativeLayout) bindings[2];
        this.answerInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        executeBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 1, so the next executeBindings attaches the required-field validator.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
