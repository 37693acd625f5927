package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.s2m.yemenpost.customer.android.R;

import network.CallExecutor;
import validation.FieldValidator;
import views.ViewHelper;

public final class DenominationsBinding extends PagerFormBindingBase {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
        // Mapped slots start at 3 because 0 to 2 hold the ScrollView, the LinearLayout and the
        // EditText cast below. The count 16 passed to mapBindings is one above the highest slot, 15.
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.from_account_pager, 4);
        sViewsWithIds.put(R.id.mno_item, 5);
        sViewsWithIds.put(R.id.evoucher_operator_name_label, 6);
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.evoucher_operator_name, 8);
        sViewsWithIds.put(R.id.bill_reference_layout, 9);
        sViewsWithIds.put(R.id.denomination_tv, 10);
        sViewsWithIds.put(R.id.denominations_recycle_view, 11);
        sViewsWithIds.put(R.id.error_msg, 12);
        sViewsWithIds.put(R.id.memo_layout, 13);
        sViewsWithIds.put(R.id.memo, 14);
        sViewsWithIds.put(R.id.submit_btn, 15);
    }

  public DenominationsBinding(View root) {
    this(root, databinding.DataBindingBase.mapBindings(root, 16, null, sViewsWithIds));
  }

  private DenominationsBinding(View root, Object[] bindings) {
    super(null, root
      , (androidx.recyclerview.widget.RecyclerView) bindings[11]
      , (android.widget.EditText) bindings[2]
      , (android.widget.TextView) bindings[8]
      , (androidx.viewpager2.widget.ViewPager2) bindings[4]
      , (android.widget.EditText) bindings[14]
      , (android.widget.Button) bindings[15]
      );
    // Slot 3 can be null, so it is hidden only when present.
    if (bindings[3] != null) {
      ViewHelper.hideView((View) bindings[3]);
    }
    this.searchInput.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    setRootTag(root);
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
    // Flags are copied and cleared under the lock, and the work runs outside it. An invalidateAll() arriving
    // meanwhile sets bit 0x1 again for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // attach the phone number validation rules to the input
        if ((dirtyFlags & 0x1L) != 0) {
                    // Runs only when bit 0x1 was set. That happens on the first pass after
                    // construction and again after each later invalidateAll(). Both limits come from the
                    // maxPhoneNbr and minPhoneNbr resources and share phoneNumberErrorMessage.
                    CallExecutor.setMaxLength(this.searchInput, this.searchInput.getResources().getInteger(R.integer.maxPhoneNbr), this.searchInput.getResources().getString(R.string.phoneNumberErrorMessage), true);
                    FieldValidator.setMinLength(this.searchInput
                , R.string.phoneNumberErrorMessage, this.searchInput, this.searchInput.getResources().getInteger(R.integer.minPhoneNbr), true);
                    FieldValidator.setRequired(R.string.This_field_is_required, this.searchInput, this.searchInput);
        }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
