/*
 * Binds a permission request dialog rooted in a FrameLayout, with a title, a description, not-now
 * and yes buttons, and an ask-me-again checkbox with its label. Construction resolves the views
 * through mapBindings, passes four of them to CheckBoxBindingBase, clears the root's tag and marks
 * the binding dirty. executeBindings only resets that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.s2m.yemenpost.customer.android.R;

public final class PermissionDialogBinding extends CheckBoxBindingBase {

  /**
   * Slot 0 is the root FrameLayout, so ids run from 1 to 6 and the slot count is 7.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.description_tv, 2);
        sViewsWithIds.put(R.id.not_now_btn, 3);
        sViewsWithIds.put(R.id.yes_btn, 4);
        sViewsWithIds.put(R.id.ask_me_tv, 5);
        sViewsWithIds.put(R.id.ask_me_checkbox, 6);
    }

  public PermissionDialogBinding(View root) {
    this(root, databinding.DataBindingBase.mapBindings(root, 7, null, sViewsWithIds));
  }

  private PermissionDialogBinding(View root, Object[] bindings) {
    // Slot 6 is the checkbox, slot 5 its label, slot 3 the not-now button and slot 4 the yes
    // button. Slots 1 and 2, the title and description, stay unbound.
    super(null, root
      , (android.widget.CheckBox) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.Button) bindings[3]
      , (android.widget.Button) bindings[4]
      );
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets bit 0x1 in place of the all-ones start value.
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
