/*
 * Binds a beneficiary confirmation screen whose root is a ScrollView. The public constructor lets
 * mapBindings collect the root's views into a 13-slot array. The private constructor casts eight
 * of those slots into the base-class fields, clears the root's tag and marks the binding dirty.
 * The dirty flag drives no view updates here: invalidateAll sets bit 0x1 and requests a rebind,
 * hasPendingBindings reports the bit, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.s2m.yemenpost.customer.android.R;

public final class BeneficiaryBinding3 extends ConfirmBindingBase {

  /**
   * Slot 0 holds the root ScrollView, so mapped ids start at 1 and the count of 13 is one above
   * the highest slot, 12. Slots 1, 3, 4 and 10 are mapped but never handed to the base class.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.benef_title, 2);
        sViewsWithIds.put(R.id.separate1, 3);
        sViewsWithIds.put(R.id.name_layout, 4);
        sViewsWithIds.put(R.id.benef_name, 5);
        sViewsWithIds.put(R.id.rib_layout, 6);
        sViewsWithIds.put(R.id.benef_acc, 7);
        sViewsWithIds.put(R.id.phone_layout, 8);
        sViewsWithIds.put(R.id.benef_phone, 9);
        sViewsWithIds.put(R.id.separate2, 10);
        sViewsWithIds.put(R.id.validate_btn, 11);
        sViewsWithIds.put(R.id.cancel_btn, 12);
    }

  public BeneficiaryBinding3(View root) {
    this(root, databinding.DataBindingBase.mapBindings(root, 13, null, sViewsWithIds));
  }

  private BeneficiaryBinding3(View root, Object[] bindings) {
    super(null, root
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[2]
      , (android.widget.Button) bindings[12]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.Button) bindings[11]
      );
    ((ScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value with bit 0x1, so hasPendingBindings stays true until the
    // first executeBindings.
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
    synchronized(this) {
        // Clearing the flag is the whole pass because no view depends on it in this class.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
