/*
 * Binds a card layout whose views are handed in by the caller and passed unchanged to
 * BillDetailBinding, and tracks pending rebinds in one dirtyFlags word. invalidateAll sets the
 * word to 1 under the object lock and then calls requestRebind. executeBindings clears it to 0
 * without writing to any view, and hasPendingBindings reports true while it is nonzero. The field
 * starts at 0 and the constructor does not call invalidateAll, so a new instance reports nothing
 * pending until invalidateAll runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

public final class AccountCardBinding2 extends BillDetailBinding {
  /**
   * Pending-rebind bits, which this class reads and writes only inside synchronized(this) blocks.
   * Zero means no bind pass is due.
   */
  public long dirtyFlags;

  /**
   * Maps each layout view id to a slot index, 1 to 13, filled once by the static block when the
   * class loads.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray()
      ;
  static {
          viewIdMap.put(R.id.cardView, 1);
          viewIdMap.put(R.id.relativeLayout, 2);
          viewIdMap.put(R.id.icon_default, 3);
          viewIdMap.put(R.id.icon_non_default, 4);
          viewIdMap.put(R.id.acc_layout, 5);
          viewIdMap.put(R.id.acc_icon, 6);
          viewIdMap.put(R.id.acc_type, 7);
          viewIdMap.put(R.id.information, 8);
          viewIdMap.put(R.id.acc_number, 9);
          viewIdMap.put(R.id.acc_balance_layout, 10);
          viewIdMap.put(R.id.img_show, 11);
          viewIdMap.put(R.id.acc_balance, 12);
          viewIdMap.put(R.id.configuration_account, 13);
  }

  public AccountCardBinding2(Object component, View view, TextView amount_account_tv,
      ImageView card1, TextView card_expiration, TextView card_name,
      Button card_limit_change, ImageView card_status_img, ImageView icon_non_default,
      ImageView icon_default, RelativeLayout cardView, LinearLayout configuration_account) {
    super(component, view, amount_account_tv, card1, card_expiration, card_name, card_limit_change, card_status_img, icon_non_default, icon_default, cardView, configuration_account);
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole bind step here, because no view is updated, so a pass only
    // marks the binding clean.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The read happens under the lock, so it sees a value written by invalidateAll on another thread.
      if (dirtyFlags != 0) { return true; }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Always writes 1, replacing any other bits, before requestRebind runs.
      dirtyFlags = 1;
    }
    requestRebind();
  }

}
