/*
 * Binds an equipment transfer form built on TransferFormBinding2. The form has two required text
 * inputs, a destination pager, a submit button and one included equipment_from_layout binding.
 * Construction resolves the views through mapBindings, hides the header, links the include back to
 * this binding and calls invalidateAll. invalidateAll dirties both this binding and the include.
 * executeBindings then attaches the required-field rules when bit 0x2 is set, and always lets the
 * include run its own pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.s2m.yemenpost.customer.android.R;

import validation.FieldValidator;
import views.ViewHelper;

public final class EquipmentTransferBinding extends TransferFormBinding2 {

  /**
   * The 12 matches the count passed to mapBindings. equipment_from_layout is included once, at slot 5.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(12);
  /**
   * Slot 0 is the root ScrollView and slots 1 to 3 are the layout and the two inputs, so the ids
   * start at 4. Slots 6, 7, 9 and 10 are mapped but not passed on.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
        sIncludes.setIncludes(1
      , new String[] {"equipment_from_layout"}
      , new int[] {5}
      , new int[] {R.layout.equipment_from_layout});
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.txt_from, 6);
        sViewsWithIds.put(R.id.txt_to, 7);
        sViewsWithIds.put(R.id.to_account_pager, 8);
        sViewsWithIds.put(R.id.amount_layout, 9);
        sViewsWithIds.put(R.id.note_layout, 10);
        sViewsWithIds.put(R.id.validate_btn, 11);
    }

  public EquipmentTransferBinding(View root) {
    this(root, databinding.DataBindingBase.mapBindings(root, 12, sIncludes, sViewsWithIds));
  }

  private EquipmentTransferBinding(View root, Object[] bindings) {
    // Slot 1 becomes contentLayout, slots 2 and 3 the two inputs, slot 8 the pager, slot 11 the
    // button and slot 5 the included binding. The binding component is passed as null.
    super(root
      , (android.widget.Button) bindings[11]
      , (android.widget.EditText) bindings[2]
      , (android.widget.EditText) bindings[3]
      , (android.widget.LinearLayout) bindings[1]
      , (androidx.viewpager2.widget.ViewPager2) bindings[8]
      , null
      , (InfoRowBinding) bindings[5]
      );
    // The header exists only in some layout variants, so it is hidden only when mapBindings found
    // it.
    if (bindings[4] != null) {
      ViewHelper.hideView((View) bindings[4]);
    }
    this.firstInput.setTag(null);
    this.contentLayout.setTag(null);
    // Setting containingBinding lets the include reach this binding as its parent.
    if (this.includedBinding != null) {
      this.includedBinding.containingBinding = this;
    }
    ((ScrollView) bindings[0]).setTag(null);
    this.secondInput.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2, so the first executeBindings attaches the
    // validators.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only bit executeBindings() tests. The include is marked right after it.
        mDirtyFlags = 0x2L;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
        // A clean parent still reports pending work while the include has some.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // both inputs are required
        if ((dirtyFlags & 0x2L) != 0) {
                    // Both inputs share the requiredField message. The rules attach on the first
                    // pass after construction and again after each invalidateAll().
                    FieldValidator.setRequired(R.string.requiredField, this.firstInput, this.firstInput);
                    FieldValidator.setRequired(R.string.requiredField, this.secondInput, this.secondInput);
        }
        // Runs on every pass, even when bit 0x2 was clear, so the include can flush its own flags.
        includedBinding.executePendingBindings();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
