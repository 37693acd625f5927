/*
 * Binds a password screen with a scroll view root, an inner layout holding three included
 * sub-layouts, a top bar, a back button and a validate button. The public constructor obtains an
 * index-ordered array from BaseBinding.mapBindings. The private constructor stores fields from
 * that array, links each nested binding back to this one and calls invalidateAll. After that,
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's flag word
 * first, then make the same call on the confirm-password, password and pin bindings, in that
 * order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.s2m.yemenpost.customer.android.R;


public final class PasswordValidationBindingImpl extends AbstractPasswordValidationBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;



    // views
    static {
        // There are eight entries, indices 0 to 7. The view at index 1 holds three includes at
        // indices 2, 3 and 4; the first two use the same password_view layout and the third uses
        // pin_view.
        includedLayouts = new IncludedLayouts(8);
        includedLayouts.setIncludes(1,
                new String[] {"password_view", "password_view", "pin_view",},
                new int[] {2, 3, 4},
                new int[] {R.layout.password_view ,R.layout.password_view,R.layout.pin_view });

        viewIndexMap = new SparseIntArray();
        // Indices 5 to 7 are matched by view id, and top_bar keeps no field.
        viewIndexMap.put(R.id.top_bar, 5);
        viewIndexMap.put(R.id.btn_back, 6);
        viewIndexMap.put(R.id.validate_btn, 7);


    }

    // variables
    public long dirtyFlags = -1L;

    /**
     * This binding sets no values itself; after clearing its flag it only calls
     * executePendingBindings on each nested binding.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        confirmPasswordView.executePendingBindings();
        passwordView.executePendingBindings();
        pinView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding makes the whole screen report pending, even when this
        // binding's own flag is 0.
        if (confirmPasswordView.hasPendingBindings()) {
            return true;
        }
        if (passwordView.hasPendingBindings()) {
            return true;
        }
        if (pinView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 8 is the flag word used here, while the nested bindings handle their own
            // flags through their invalidateAll calls below.
            dirtyFlags = 0x8L;
        }
        confirmPasswordView.invalidateAll();
        passwordView.invalidateAll();
        pinView.invalidateAll();
        requestRebind();

    }

    public PasswordValidationBindingImpl(View root)
    {
        // The count 8 matches IncludedLayouts(8) and covers every index the private constructor
        // reads.
        this(root, BaseBinding.mapBindings(root, 8, includedLayouts, viewIndexMap));
    }

    private PasswordValidationBindingImpl(View root, Object[] bindings)
    {
        // Index 3 becomes passwordView and index 2 becomes confirmPasswordView, so the first
        // password_view include is the confirmation field. Swapping the two indices would swap
        // which view each name reaches.
        super(null, root, (ImageButton) bindings[6], (FormFieldsBinding) bindings[3], (FormFieldsBinding) bindings[2],
                (PinViewBinding) bindings[4], (Button) bindings[7]);

        // views without a field are still cast to check their types
        RelativeLayout topBar = (RelativeLayout) bindings[5];

        // included layouts point back to this binding
        BaseBinding passwordBinding = this.passwordView;
        // Each nested binding gets this object as its containingBinding, but only when its field
        // is non-null.
        if (passwordBinding != null) {
            passwordBinding.containingBinding = this;
        }
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        BaseBinding confirmPasswordBinding = this.confirmPasswordView;
        if (confirmPasswordBinding != null) {
            confirmPasswordBinding.containingBinding = this;
        }
        BaseBinding pinBinding = this.pinView;
        if (pinBinding != null) {
            pinBinding.containingBinding = this;
        }
        setRootTag(root);
        // invalidateAll runs last because it calls invalidateAll on all three nested bindings,
        // which must already be assigned. It also replaces the initial -1 flag word with 8.
        invalidateAll();


    }


}
