/*
 * Builds a PIN-entry binding from an inflated view, where mapBindings fills an eight-slot array.
 * Slot 0 is the ScrollView, and slot 1 is a LinearLayout holding two included layouts whose
 * bindings land in slots 2 and 3. viewIdMap places views in slots 4 to 7. executeBindings,
 * hasPendingBindings and invalidateAll each act on this binding's dirtyFlags first and then on the
 * msgView and pinView includes, so a pending change in either include makes the whole binding
 * report pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

public final class EquipmentPinBinding extends ConfirmPinBinding2 {
  /**
   * Starts with all bits set, so the binding reads as pending until the constructor's
   * invalidateAll replaces the value with 4.
   */
  public long dirtyFlags = -1L;

  public static final IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdMap;
  static {
      includedLayouts = new IncludedLayouts
          (8);
      // Index 1 is the layout that contains both includes; their bindings go to slots 2 and 3, in
      // the same order as the names and layout ids.
      includedLayouts.setIncludes(1,
          new String[] { "equipment_from_layout", "pin_view" },
          new int[] { 2, 3 },
          new int[] { R.layout.equipment_from_layout, R.layout.pin_view });
      viewIdMap = new SparseIntArray();
          viewIdMap.put(R.id.pin_msg, 4);
          viewIdMap.put(R.id.confirm_msg, 5);
          viewIdMap.put(R.id.back_btn, 6);
          viewIdMap.put(R.id.submit_btn, 7);
  }

  public EquipmentPinBinding(View view) {
    this(view, databinding.DataBindingBase.mapBindings(view, 8, includedLayouts, viewIdMap));
  }

  // Takes the layout's views and included bindings, indexed as in the static maps.
  private EquipmentPinBinding(View view, Object[] bindings) {
    super(null, view, (Button) bindings[6], (TextView) bindings[5],
        (InfoRowBinding) bindings[2], (PinViewBinding) bindings[3], (Button) bindings[7]);
    // Points the containing binding of each included binding at this binding. A null include is skipped.
    databinding.DataBindingBase msgBinding = this.msgView;
    if (msgBinding != null) {
      msgBinding.containingBinding = this;
    }
    ((ScrollView) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    databinding.DataBindingBase pinBinding = this.pinView;
    if (pinBinding != null) {
      pinBinding.containingBinding = this;
    }
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // The includes are flushed after this binding's own flags are cleared, msgView first and then
    // pinView.
    msgView.executePendingBindings();
    pinView.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) { return true; }
    }
    if (msgView.hasPendingBindings()) { return true; }
    if (pinView.hasPendingBindings()) { return true; }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 2 (value 4). Both includes are invalidated before requestRebind runs.
      dirtyFlags = 4;
    }
    msgView.invalidateAll();
    pinView.invalidateAll();
    requestRebind();
  }

}
