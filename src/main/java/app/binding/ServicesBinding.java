/*
 * Binds a services list rooted in a LinearLayout. mapBindings resolves a header and a
 * RecyclerView. Only the RecyclerView reaches ListBindingBase, and the header is hidden when
 * present. The dirty flag marks whether invalidateAll ran and has no view effect.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;

import views.ViewHelper;

public final class ServicesBinding extends ListBindingBase {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.services_recycle_view, 2);
    }

  public ServicesBinding(View root) {
    this(root, databinding.DataBindingBase.mapBindings(root, 3, null, sViewsWithIds));
  }

  private ServicesBinding(View root, Object[] bindings) {
    // Slot 2 holds services_recycle_view. The slot count of 3 covers slot 0, the root
    // LinearLayout, plus the two mapped ids.
    super(null, root, (RecyclerView) bindings[2]);
    // The header is hidden only when the inflated layout actually contains it, because the slot
    // may be null.
    if (bindings[1] != null) {
      ViewHelper.hideView((View) bindings[1]);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Moves the flags from all ones to 0x1 and requests the first rebind.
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
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
