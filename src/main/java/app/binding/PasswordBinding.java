package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.s2m.yemenpost.customer.android.R;

import network.CallExecutor;
import validation.FieldValidator;

public final class PasswordBinding extends SpinnerFormBindingBase {

  /**
   * The 9 here matches the count passed to z0. pin_view is included twice, at slots 5 and 6. The
   * name, slot and layout arrays line up entry by entry.
   */
  public static final androidx.recyclerview.widget.d_2 sIncludes = new androidx.recyclerview.widget.d_2(9);
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
        sIncludes.y(1
      , new String[] {"pin_view", "pin_view"}
      , new int[] {5, 6}
      , new int[] {R.layout.pin_view,
        R.layout.pin_view});
        sViewsWithIds.put(R.id.secret_qst, 7);
        sViewsWithIds.put(R.id.validate_btn, 8);
    }

  public PasswordBinding(View root) {
    this(root, x0.d_2.z0(root, 9, sIncludes, sViewsWithIds));
  }

  private PasswordBinding(View root, Object[] bindings) {
    super(null, root
      , (android.widget.EditText) bindings[3]
      , (PinViewBinding) bindings[6]
      , (android.widget.EditText) bindings[2]
      , (android.widget.EditText) bindings[4]
      , (android.widget.Spinner) bindings[7]
      , (PinViewBinding) bindings[5]
      , (android.widget.Button) bindings[8]
      );
    this.amountInput.setTag(null);
    if (this.countryPicker != null) {
      this.countryPicker.h_3 = this;
    }
    ((ScrollView) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    this.noteInput.setTag(null);
    this.referenceInput.setTag(null);
    if (this.currencyPicker != null) {
      this.currencyPicker.h_3 = this;
    }
    B0(root);
    x0();
  }

  @Override
  public final void x0() {
    synchronized(this) {
        // Bit 0x4 is the only bit t0() tests. The includes are marked after this class's own flag
        // is set.
        mDirtyFlags = 0x4L;
    }
    currencyPicker.x0();
    countryPicker.x0();
    A0();
  }

  @Override
  public final boolean w0() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
        // Own flags are checked first. The includes are asked only when this binding is clean, and
        // the first dirty one ends the search.
        if (currencyPicker.w0()) {
            return true;
        }
        if (countryPicker.w0()) {
            return true;
        }
    return false;
  }

  @Override
  public final void t0() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // attach the password validation rules to the inputs
        if ((dirtyFlags & 0x4L) != 0) {
                    // noteInput needs at least 8 characters and must equal amountInput, and all
                    // three inputs are required. These rules attach only when bit 0x4 was set.
                    FieldValidator.validateRequired(R.string.requiredField, this.amountInput, this.amountInput);
                    CallExecutor.validateEquals(this.amountInput, this.noteInput, this.amountInput.getResources().getString(R.string.notEqualPasswordErrorMessage));
                    FieldValidator.validateMinLength(this.noteInput
                , R.string.passwordErrorMessage, this.noteInput, 8, true);
                    FieldValidator.validateRequired(R.string.requiredField, this.noteInput, this.noteInput);
                    FieldValidator.validateRequired(R.string.requiredField, this.referenceInput, this.referenceInput);
        }
        // The includes are processed on every pass, whether or not this binding's own bit was set.
        currencyPicker.u0();
        countryPicker.u0();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
