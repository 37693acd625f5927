/*
 * Binding for a dialog with a logo, a message and yes/no buttons, whose views are passed in
 * already resolved. Its dirty flag only records whether invalidateAll ran since the last
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

public final class ConfirmDialogViewBinding extends ButtonTextBindingBase {

  /**
   * The table is filled when the class loads, but the constructor shown here never reads it
   * because the button and text view come in as arguments.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
        sViewsWithIds.put(R.id.dialog_logo, 1);
        sViewsWithIds.put(R.id.dialog_txt, 2);
        sViewsWithIds.put(R.id.options_buttons_layout, 3);
        sViewsWithIds.put(R.id.dialog_button_no, 4);
        sViewsWithIds.put(R.id.dialog_button_yes, 5);
    }

  /**
   * The constructor does not call invalidateAll, and mDirtyFlags starts at 0, so a new instance
   * reports no pending bindings.
   */
  public ConfirmDialogViewBinding(View root, Button button, TextView textView, Object bindingComponent) {
    super(root, button, textView, bindingComponent);
  }

  /**
   * Only resets mDirtyFlags. In this class the flag is read by hasPendingBindings() alone.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags;
}
