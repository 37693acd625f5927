/*
 * Binding for an operation success screen that extends BillPaymentSuccessBinding. The constructor
 * receives its views resolved and forwards them unchanged. Only a dirty flag is tracked:
 * invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings reports whether any bit is
 * set, and executeBindings clears it without touching a view. All three methods lock on the
 * instance, so the flag reads and writes stay consistent across threads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;

import com.s2m.yemenpost.customer.android.R;

public final class OperationSuccessBinding extends BillPaymentSuccessBinding {

  /**
   * The static map lists 33 ids at slots 1 to 33, with slot 0 left for the root. The constructor
   * shown here does not read it, because its views arrive as arguments.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
        sViewsWithIds.put(R.id.share_layout, 1);
        sViewsWithIds.put(R.id.title_success, 2);
        sViewsWithIds.put(R.id.separate1, 3);
        sViewsWithIds.put(R.id.service, 4);
        sViewsWithIds.put(R.id.view4, 5);
        sViewsWithIds.put(R.id.operation_date_layout, 6);
        sViewsWithIds.put(R.id.operation_date, 7);
        sViewsWithIds.put(R.id.serviceLabellayout, 8);
        sViewsWithIds.put(R.id.serviceLabel_tv, 9);
        sViewsWithIds.put(R.id.productLabel_layout, 10);
        sViewsWithIds.put(R.id.biller_tv, 11);
        sViewsWithIds.put(R.id.intitule_layout, 12);
        sViewsWithIds.put(R.id.intitule_txt, 13);
        sViewsWithIds.put(R.id.intitule_tv, 14);
        sViewsWithIds.put(R.id.voucherSerial_layout, 15);
        sViewsWithIds.put(R.id.bill_amount_tv, 16);
        sViewsWithIds.put(R.id.fee_layout, 17);
        sViewsWithIds.put(R.id.fee_tv, 18);
        sViewsWithIds.put(R.id.memo_layout, 19);
        sViewsWithIds.put(R.id.memo, 20);
        sViewsWithIds.put(R.id.expiryDate_layout, 21);
        sViewsWithIds.put(R.id.expiryDate_tv, 22);
        sViewsWithIds.put(R.id.transaction_date, 23);
        sViewsWithIds.put(R.id.transaction_value_date, 24);
        sViewsWithIds.put(R.id.benef_name_layout, 25);
        sViewsWithIds.put(R.id.benef_name, 26);
        sViewsWithIds.put(R.id.mnoLabel_layout, 27);
        sViewsWithIds.put(R.id.transaction_number, 28);
        sViewsWithIds.put(R.id.otherInfo_layout, 29);
        sViewsWithIds.put(R.id.otherInfo_tv, 30);
        sViewsWithIds.put(R.id.validate_btn, 31);
        sViewsWithIds.put(R.id.shareBtn, 32);
        sViewsWithIds.put(R.id.printBtn, 33);
    }

  /**
   * The views arrive already resolved, so nothing is hidden or re-tagged here. mDirtyFlags starts
   * at 0 and no invalidateAll() call runs, so hasPendingBindings() stays false until invalidateAll() is called.
   */
  public OperationSuccessBinding(Object bindingComponent, View root, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText,
      NestedScrollView scrollView, TextView eighthText, TextView ninthText, AppCompatImageButton imageButton,
      LinearLayout layout, TextView tenthText, TextView eleventhText, Button button) {
    // The arguments keep the exact order of the base constructor, which binds each one by
    // position.
    super(bindingComponent, root, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText,
        scrollView, eighthText, ninthText, imageButton, layout, tenthText, eleventhText, button);
  }

  /**
   * Only bit 0x1 is ever written, so any nonzero value means invalidateAll ran after the last
   * executeBindings.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Only this binding's own flag is checked, because it holds no included bindings.
   */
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
    // Clearing under the same lock as invalidateAll keeps a concurrent invalidation from being
    // lost between a read and the reset.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags;
}
