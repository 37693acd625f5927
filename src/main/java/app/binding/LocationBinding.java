/*
 * Tracks pending rebinds for a location row whose views are passed in and handed unchanged to
 * ReceiptBinding2, with viewIdMap pairing four location view ids with slots 1 to 4. dirtyFlags
 * starts at 0. invalidateAll sets it to 1 and calls requestRebind, executeBindings resets it
 * without updating any view, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

public final class LocationBinding extends ReceiptBinding2 {
  public long dirtyFlags;

  public static final SparseIntArray viewIdMap = new SparseIntArray()
      ;
  static {
          viewIdMap.put(R.id.location_title, 1);
          viewIdMap.put(R.id.location_detail, 2);
          viewIdMap.put(R.id.location_addr, 3);
          viewIdMap.put(R.id.location_dist, 4);
  }

  public LocationBinding(Object component, View view, TextView address, TextView bno,
      TextView officeName, RelativeLayout photoView, TextView title) {
    super(component, view, address, bno, officeName, photoView, title);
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
      // Always 1, whatever was pending before. Only executeBindings clears it.
      dirtyFlags = 1;
    }
    requestRebind();
  }

}
