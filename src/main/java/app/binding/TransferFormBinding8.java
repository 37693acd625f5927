package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.s2m.yemenpost.customer.android.R;

import validation.FieldValidator;
import views.ViewHelper;

public final class TransferFormBinding8 extends FormPagerBinding {
  /**
   * Starts at -1, so the first executeBindings sees bit 0 set and applies the required-field message.
   */
  public long dirtyFlags = -1L;

  public static final SparseIntArray viewIdMap;
  static {
      viewIdMap = new SparseIntArray();
          viewIdMap.put(R.id.header_layout, 2);
          viewIdMap.put(R.id.container_view_pager, 3);
          viewIdMap.put(R.id.from_account_pager, 4);
          viewIdMap.put(R.id.bill_reference_layout, 5);
          viewIdMap.put(R.id.memo_layout, 6);
          viewIdMap.put(R.id.memo, 7);
          viewIdMap.put(R.id.validation_btn, 8);
  }

  public TransferFormBinding8(View view) {
    // Nine slots, indices 0 to 8. Slot 1 is not in viewIdMap, yet it is read as the EditText
    // below.
    this(view, databinding.DataBindingBase.mapBindings(view, 9, null, viewIdMap));
  }

  // Takes the layout's views, indexed as in viewIdMap.
  private TransferFormBinding8(View view, Object[] bindings) {
    super(null, view, (EditText) bindings[1], (TextInputLayout) bindings[5],
        (ViewPager2) bindings[4], (Button) bindings[8]);
    // Slot 2 may be null. It is handed to ViewHelper.bind only when present.
    Object header = bindings[2];
    if (header != null) {
      ViewHelper.bind((View) header);
    }
    editText.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long flags = 0;
    synchronized(this) {
      // Flags are copied and zeroed under the lock, then acted on outside it. An invalidateAll arriving after
      // the copy is kept for the next pass.
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    // Runs only when bit 0 was set, meaning on the first pass or after invalidateAll.
    if ((flags & 1L) != 0) {
      FieldValidator.setRequired(R.string.requiredField, editText, editText);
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

}
