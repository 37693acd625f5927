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
    // The count 3 must stay above the highest slot read below, which is 2.
    this(root, databinding.DataBindingBase.z0(root, 3, null, sViewsWithIds));
  }

  private ServicesBinding(View root, Object[] bindings) {
    super(null, root, (RecyclerView) bindings[2]);
    // The header_layout slot can be null, so it is hidden only when present.
    if (bindings[1] != null) {
      ViewHelper.hideView((View) bindings[1]);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    B0(root);
    // Setting 0x1 here replaces the all-ones initializer. That value only holds between super()
    // returning and this call.
    x0();
  }

  @Override
  public final void x0() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    A0();
  }

  @Override
  public final boolean w0() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void t0() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
