/*
 * Binds a list row with a key view and a value view. The public constructor maps three slots from
 * the root, clears the tag on the slot-0 layout, tags the root and calls invalidateAll. No
 * expressions are bound, so executeBindings only clears the flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.s2m.yemenpost.customer.android.R;


public final class CardLimitItemBinding extends CardLimitBaseBinding {
  /**
   * Fills slots 1 and 2; slot 0 is a LinearLayout not in this map, so mapping needs three slots.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.card_limit_item_key, 1);
    viewIdMap.put(R.id.card_limit_item_value, 2);
  }

  public CardLimitItemBinding(View _root) {
    this(_root, BaseBinding.mapBindings(_root, 3, null, viewIdMap));
  }

  // Takes the views mapped from the root before the superclass is set up.
  private CardLimitItemBinding(View _root, Object[] bindings) {
    super(_root, 0, null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
