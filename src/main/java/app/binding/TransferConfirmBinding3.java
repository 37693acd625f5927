/*
 * Builds a transfer confirmation binding from an inflated view, where mapBindings fills a 31-slot
 * array. Slot 1 is a RelativeLayout holding two pin_view includes whose bindings land in slots 4
 * and 5, and viewIdMap places views in slots 3 and 6 to 30. The constructor hands selected slots
 * to TransferDetailsBinding, passes the header view to ViewHelper.bind, clears tags, links both
 * includes back to this binding and calls invalidateAll. After that, executeBindings writes the
 * required-field error text when bit 2 is set and then flushes both includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

import network.CallExecutor;
import views.ViewHelper;

public final class TransferConfirmBinding3 extends TransferDetailsBinding {
  /**
   * All bits are set at construction. The constructor's invalidateAll then stores 4, which still
   * has bit 2 set, so the first bind pass writes the error text.
   */
  public long dirtyFlags = -1L;

  public static final IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdMap;
  static {
      includedLayouts = new IncludedLayouts
          (31);
      // Both entries inflate pin_view; the binding in slot 4 becomes secretBinding and the one in
      // slot 5 becomes otpView.
      includedLayouts.setIncludes(1,
          new String[] { "pin_view", "pin_view" },
          new int[] { 4, 5 },
          new int[] { R.layout.pin_view, R.layout.pin_view });
      viewIdMap = new SparseIntArray();
          viewIdMap.put(R.id.header_layout, 3);
          viewIdMap.put(R.id.txt_from, 6);
          viewIdMap.put(R.id.wallet_id, 7);
          viewIdMap.put(R.id.acc_layout, 8);
          viewIdMap.put(R.id.acc_icon, 9);
          viewIdMap.put(R.id.acc_type, 10);
          viewIdMap.put(R.id.acc_number, 11);
          viewIdMap.put(R.id.acc_balance, 12);
          viewIdMap.put(R.id.txt_to, 13);
          viewIdMap.put(R.id.wallet_to, 14);
          viewIdMap.put(R.id.person_icon, 15);
          viewIdMap.put(R.id.benef_name, 16);
          viewIdMap.put(R.id.id_number, 17);
          viewIdMap.put(R.id.benef_phone, 18);
          viewIdMap.put(R.id.separate1, 19);
          viewIdMap.put(R.id.amount_layout, 20);
          viewIdMap.put(R.id.amount, 21);
          viewIdMap.put(R.id.fees_layout, 22);
          viewIdMap.put(R.id.fees, 23);
          viewIdMap.put(R.id.memo_layout, 24);
          viewIdMap.put(R.id.separate2, 25);
          viewIdMap.put(R.id.error_msg, 26);
          viewIdMap.put(R.id.secret_code_msg, 27);
          viewIdMap.put(R.id.confirm_secret_code_msg, 28);
          viewIdMap.put(R.id.validate_btn, 29);
          viewIdMap.put(R.id.cancel_btn, 30);
  }

  public TransferConfirmBinding3(View view) {
    this(view, databinding.DataBindingBase.mapBindings(view, 31, includedLayouts, viewIdMap));
  }

  // Takes the layout's views and included bindings, indexed as in the static maps.
  private TransferConfirmBinding3(View view, Object[] bindings) {
    // Slots reach TransferDetailsBinding by parameter position, not in slot order. For example,
    // slot 12 becomes accBalance, slot 30 backBtn, slot 1 headerLayout, slot 2 errorView and slot
    // 29 submitBtn.
    super(null, view, (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[10],
        (TextView) bindings[21], (TextView) bindings[16], (TextView) bindings[18],
        (Button) bindings[30], (RelativeLayout) bindings[1], (TextView) bindings[26],
        (TextView) bindings[23], (TextView) bindings[17], (TextView) bindings[2],
        (PinViewBinding) bindings[5], (PinViewBinding) bindings[4], (Button) bindings[29]);
    // Slot 3 holds the header_layout id; it is passed to ViewHelper.bind only when the layout
    // produced a view for it.
    Object header = bindings[3];
    if (header != null) {
      ViewHelper.bind((View) header);
    }
    // headerLayout is slot 1 and errorView is slot 2; together with the ScrollView in slot 0,
    // these are the views whose tags are cleared.
    headerLayout.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    errorView.setTag(null);
    // The containing binding of each include is set to this binding. Null includes are skipped.
    databinding.DataBindingBase otpBinding = this.otpView;
    if (otpBinding != null) {
      otpBinding.containingBinding = this;
    }
    databinding.DataBindingBase secretCodeBinding = this.secretBinding;
    if (secretCodeBinding != null) {
      secretCodeBinding.containingBinding = this;
    }
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed in one locked step, so an invalidateAll that arrives during
    // the rest of this pass leaves its 4 for the next pass.
    long flags = 0;
    synchronized(this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    // The initial -1 sets bit 2, and so does invalidateAll, so the text is written on the first pass and
    // after each invalidateAll. For example, flags 4 gives 4 & 4 = 4 and the text is applied; flags 0 skips
    // it.
    if ((flags & 4L) != 0) {
      CallExecutor.setErrorText(errorView, errorView.getResources().getString(R.string.requiredField));
    }
    // The includes are flushed after this binding's own text update, secretBinding before otpView,
    // the same order used in hasPendingBindings and invalidateAll.
    secretBinding.executePendingBindings();
    otpView.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) { return true; }
    }
    if (secretBinding.hasPendingBindings()) { return true; }
    if (otpView.hasPendingBindings()) { return true; }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 2, the bit executeBindings tests before writing the error text.
      dirtyFlags = 4;
    }
    secretBinding.invalidateAll();
    otpView.invalidateAll();
    requestRebind();
  }

}
