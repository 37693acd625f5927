/*
 * Binding for a transaction success screen that extends DetailScrollBindingBase. Its many text
 * views, layouts, scroll view, share button and validate button arrive already resolved. The
 * instance tracks one dirty bit: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it. No view is changed in this class.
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

public final class TransactionSuccessBinding extends DetailScrollBindingBase {

  /**
   * Ids fill slots 1 to 25 with slot 0 left for the root. The constructor below takes its views
   * directly and does not consult this map.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
        sViewsWithIds.put(R.id.share_layout, 1);
        sViewsWithIds.put(R.id.title_success, 2);
        sViewsWithIds.put(R.id.separate1, 3);
        sViewsWithIds.put(R.id.service, 4);
        sViewsWithIds.put(R.id.biller_layout, 5);
        sViewsWithIds.put(R.id.biller_tv, 6);
        sViewsWithIds.put(R.id.service_type_layout, 7);
        sViewsWithIds.put(R.id.service_type_tv, 8);
        sViewsWithIds.put(R.id.denomination_layout, 9);
        sViewsWithIds.put(R.id.denomination_tv, 10);
        sViewsWithIds.put(R.id.fromAccount_layout, 11);
        sViewsWithIds.put(R.id.fromAccount, 12);
        sViewsWithIds.put(R.id.amount_layout, 13);
        sViewsWithIds.put(R.id.amount, 14);
        sViewsWithIds.put(R.id.benef_name_layout, 15);
        sViewsWithIds.put(R.id.benef_name, 16);
        sViewsWithIds.put(R.id.bill_client_layout, 17);
        sViewsWithIds.put(R.id.bill_client, 18);
        sViewsWithIds.put(R.id.bill_client_tv, 19);
        sViewsWithIds.put(R.id.ref_layout, 20);
        sViewsWithIds.put(R.id.reference, 21);
        sViewsWithIds.put(R.id.date_layout, 22);
        sViewsWithIds.put(R.id.date, 23);
        sViewsWithIds.put(R.id.validate_btn, 24);
        sViewsWithIds.put(R.id.shareBtn, 25);
    }

  public TransactionSuccessBinding(Object bindingComponent, View root, TextView firstText, TextView secondText,
      LinearLayout firstLayout, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText,
      LinearLayout secondLayout, TextView seventhText, TextView eighthText, TextView ninthText,
      NestedScrollView scrollView, TextView tenthText, AppCompatImageButton imageButton, LinearLayout thirdLayout,
      Button button) {
    // Every argument is forwarded in the same position, because the base class assigns them by
    // order.
    super(bindingComponent, root, firstText, secondText, firstLayout, thirdText, fourthText, fifthText, sixthText,
        secondLayout, seventhText, eighthText, ninthText, scrollView, tenthText, imageButton, thirdLayout, button);
  }

  /**
   * Only bit 0x1 is ever set. mDirtyFlags defaults to 0 and the constructor does not call invalidateAll(), so
   * the binding stays clean until something does.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // The flag is read under the same lock that invalidateAll and executeBindings use to write it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Reset is the only work, because no view value depends on the flag here.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags;
}
