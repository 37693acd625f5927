/*
 * Builds a tab-header binding straight from an inflated view. mapBindings walks the view tree into
 * a six-slot array using viewIdMap. The button in slot 4 and the text in slot 2 go to
 * MessageActionBinding, and the root layout's tag is cleared before setRootTag and invalidateAll
 * run. Rebind state lives in dirtyFlags, which executeBindings only zeroes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

public final class AccountTabsBinding extends MessageActionBinding {
  /**
   * Starts at -1, with every bit set, so a new binding counts as dirty until executeBindings clears it.
   */
  public long dirtyFlags = -1L;

  public static final SparseIntArray viewIdMap;
  static {
      viewIdMap = new SparseIntArray();
          viewIdMap.put(R.id.tab_layout, 1);
          viewIdMap.put(R.id.account_title, 2);
          viewIdMap.put(R.id.separate1, 3);
          viewIdMap.put(R.id.validate_btn, 4);
          viewIdMap.put(R.id.history_btn, 5);
  }

  public AccountTabsBinding(View view) {
    // The array size 6 covers slot 0, read below as the RelativeLayout, plus the five mapped ids
    // at slots 1 to 5.
    this(view, databinding.DataBindingBase.mapBindings(view, 6, null, viewIdMap));
  }

  // Takes the layout's views, indexed as in viewIdMap.
  private AccountTabsBinding(View view, Object[] bindings) {
    super(view, (Button) bindings[4], (TextView) bindings[2], null);
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

}
