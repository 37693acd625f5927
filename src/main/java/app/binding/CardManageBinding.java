/*
 * Declares the id-to-slot map for a card management layout, with 36 view ids at slots 1 to 36. It
 * also tracks pending rebinds for a binding whose views CardLimitBaseBinding sets up from the
 * given root view, field count and component. The three bind methods share dirtyFlags under the
 * object lock: invalidateAll stores 1 and calls requestRebind, hasPendingBindings returns true
 * while the flags are nonzero, and executeBindings zeroes them without touching any view. The flag
 * starts at 0, so nothing is pending until invalidateAll is first called.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.s2m.yemenpost.customer.android.R;

public final class CardManageBinding extends CardLimitBaseBinding {
  /**
   * Zero on construction; in this class, only invalidateAll makes it nonzero.
   */
  public long dirtyFlags;

  /**
   * Each put pairs a view resource id with the array slot it is stored in; the slots run without
   * gaps from 1 to 36.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray()
      ;
  static {
          viewIdMap.put(R.id.card1, 1);
          viewIdMap.put(R.id.cardView, 2);
          viewIdMap.put(R.id.relativeLayout, 3);
          viewIdMap.put(R.id.configuration_account, 4);
          viewIdMap.put(R.id.acc_layout, 5);
          viewIdMap.put(R.id.icon_account, 6);
          viewIdMap.put(R.id.type_account_tv, 7);
          viewIdMap.put(R.id.information, 8);
          viewIdMap.put(R.id.id_tv, 9);
          viewIdMap.put(R.id.amount_account_tv, 10);
          viewIdMap.put(R.id.carte_visa_title, 11);
          viewIdMap.put(R.id.card_number, 12);
          viewIdMap.put(R.id.card_expiration, 13);
          viewIdMap.put(R.id.card_name, 14);
          viewIdMap.put(R.id.switch1, 15);
          viewIdMap.put(R.id.card_status_img, 16);
          viewIdMap.put(R.id.card_status_tv, 17);
          viewIdMap.put(R.id.product_layout, 18);
          viewIdMap.put(R.id.product_txt, 19);
          viewIdMap.put(R.id.card_limit_change, 20);
          viewIdMap.put(R.id.container_actions, 21);
          viewIdMap.put(R.id.container_desactivate, 22);
          viewIdMap.put(R.id.img_action_1, 23);
          viewIdMap.put(R.id.payment_amount, 24);
          viewIdMap.put(R.id.img_action_2, 25);
          viewIdMap.put(R.id.payment_amount_2, 26);
          viewIdMap.put(R.id.container_change_limit, 27);
          viewIdMap.put(R.id.img_action_3, 28);
          viewIdMap.put(R.id.withdrawal_amount, 29);
          viewIdMap.put(R.id.img_action_4, 30);
          viewIdMap.put(R.id.weekly_cash, 31);
          viewIdMap.put(R.id.img_action_5, 32);
          viewIdMap.put(R.id.weekly_cash_disbursements, 33);
          viewIdMap.put(R.id.img_action_6, 34);
          viewIdMap.put(R.id.mothly_sales_draft, 35);
          viewIdMap.put(R.id.btn_confirm, 36);
  }

  public CardManageBinding(View view, int localFieldCount,
      Object component) {
    // Forwards all three arguments unchanged; this constructor neither maps views nor calls
    // invalidateAll.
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
      // Always writes exactly 1, dropping any other pending bits, before requestRebind runs.
      dirtyFlags = 1;
    }
    requestRebind();
  }

}
