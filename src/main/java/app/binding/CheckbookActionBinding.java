/*
 * Tracks pending rebinds for a two-button checkbook action layout, mapping the validate and cancel
 * button ids to slots 1 and 2 and forwarding construction unchanged to CheckbookBaseBinding.
 * invalidateAll sets dirtyFlags to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings tests it, each under the object lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.s2m.yemenpost.customer.android.R;

public final class CheckbookActionBinding extends CheckbookBaseBinding {
  public long dirtyFlags;

  public static final SparseIntArray viewIdMap = new SparseIntArray()
      ;
  static {
          viewIdMap.put(R.id.validate_btn_checkbook, 1);
          viewIdMap.put(R.id.cancel_btn_checkbook, 2);
  }

  public CheckbookActionBinding(View view, int localFieldCount,
      Object component) {
    super(view, localFieldCount, component);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) { return true; }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Writes 1 even when bits are already pending, then calls requestRebind.
      dirtyFlags = 1;
    }
    requestRebind();
  }

}
