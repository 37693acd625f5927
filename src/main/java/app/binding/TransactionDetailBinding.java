package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.s2m.yemenpost.customer.android.R;

public final class TransactionDetailBinding extends ItemTransactionBindingBase {

  /**
   * Each id gets its own slot, numbered 1 to 18. A new id should take 19 so that no two ids share
   * a slot.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
        sViewsWithIds.put(R.id.share_layout, 1);
        sViewsWithIds.put(R.id.trans_title, 2);
        sViewsWithIds.put(R.id.separate1, 3);
        sViewsWithIds.put(R.id.service_type_tv, 4);
        sViewsWithIds.put(R.id.transaction_date, 5);
        sViewsWithIds.put(R.id.transaction_value_date, 6);
        sViewsWithIds.put(R.id.accNumber, 7);
        sViewsWithIds.put(R.id.to_tv, 8);
        sViewsWithIds.put(R.id.amount_tv, 9);
        sViewsWithIds.put(R.id.fees_tv, 10);
        sViewsWithIds.put(R.id.memo_layout, 11);
        sViewsWithIds.put(R.id.memo, 12);
        sViewsWithIds.put(R.id.transaction_layout, 13);
        sViewsWithIds.put(R.id.transaction_tv, 14);
        sViewsWithIds.put(R.id.share_img, 15);
        sViewsWithIds.put(R.id.validate_btn, 16);
        sViewsWithIds.put(R.id.shareBtn, 17);
        sViewsWithIds.put(R.id.printBtn, 18);
    }

  /**
   * This constructor takes the views directly and never calls invalidateAll(). mDirtyFlags stays at its
   * default of 0, so hasPendingBindings() reports false until invalidateAll() is called.
   */
  public TransactionDetailBinding(Object bindingComponent, View root, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, AppCompatImageButton imageButton, LinearLayout layout,
      TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, Button button) {
    super(bindingComponent, root, firstText, secondText, thirdText, fourthText, imageButton, layout, fifthText,
        sixthText, seventhText, eighthText, button);
  }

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

  /**
   * Bit 0x1 is set under the lock before requestRebind() runs, so a hasPendingBindings() call from another thread already
   * sees the binding as dirty.
   */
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
