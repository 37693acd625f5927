/*
 * Binds a currency form that nests an included PIN layout. The included pin_view binding sits at
 * slot 2 inside the LinearLayout at slot 1, and three IDs take slots 3 to 5. The constructor gives
 * the spinner, the nested PinViewBinding and the button to SpinnerButtonBinding and links the
 * nested binding back to this one. invalidateAll, hasPendingBindings and executeBindings each act
 * on this binding's own flag, then pass the call on to the nested binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;


import com.s2m.yemenpost.customer.android.R;


public final class PinCurrencyBinding extends SpinnerButtonBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;
    
    static {
        (includedLayouts = new IncludedLayouts(6)).setIncludes(1, new String[]{ "pin_view" }, new int[] { 2 }, new int[] { R.layout.pin_view });
        (sViewIds = new SparseIntArray()).put(R.id.currencies_spinner, 3);
        PinCurrencyBinding.sViewIds.put(R.id.pin_msg, 4);
        PinCurrencyBinding.sViewIds.put(R.id.validate_btn, 5);
    }
    
    public PinCurrencyBinding(final View view) {
        this(view, BaseBinding.mapBindings(view, 6, PinCurrencyBinding.includedLayouts, PinCurrencyBinding.sViewIds));
    }

    private PinCurrencyBinding(View view, Object[] views) {
        super(null, view, (Spinner) views[3], (PinViewBinding) views[2], (Button) views[5]);
        // Size 6 covers the root, the LinearLayout at slot 1, the included PIN binding at slot 2
        // and IDs 3 to 5.
        // The pin message is only checked against its expected type
        final TextView pinMessage = (TextView) views[4];
        this.dirtyFlags = -1L;
        ((ScrollView) views[0]).setTag((Object)null);
        ((LinearLayout) views[1]).setTag((Object)null);
        // Records this binding in the nested binding's containingBinding field. The step is
        // skipped when super.pinView is null.
        final BaseBinding pinView = super.pinView;
        if (pinView != null) {
            pinView.containingBinding = this;
        }
        setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The nested PIN binding runs its own pending pass after this binding has cleared its
        // flag.
        super.pinView.executePendingBindings();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The nested binding is asked only when this binding's own flag is 0.
        if (super.pinView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 differs from the 1 used by sibling bindings, but this class only tests
            // for nonzero, so both mean pending here.
            this.dirtyFlags = 2L;
        }
        super.pinView.invalidateAll();
        this.requestRebind();
    }
}
