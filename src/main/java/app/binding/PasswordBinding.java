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
   * The 9 here matches the count passed to mapBindings. pin_view is included twice, at slots 5 and 6. The
   * name, slot and layout arrays line up entry by entry.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(9);
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
        sIncludes.setIncludes(1
      , new String[] {"pin_view", "pin_view"}
      , new int[] {5, 6}
      , new int[] {R.layout.pin_view,
        R.layout.pin_view});
        sViewsWithIds.put(R.id.secret_qst, 7);
        sViewsWithIds.put(R.id.validate_btn, 8);
    }

  public PasswordBinding(View root) {
    this(root, databinding.DataBindingBase.mapBindings(root, 9, sIncludes, sViewsWithIds));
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
    this.confirmPasswordInput.setTag(null);
    if (this.confirmPinFields != null) {
      this.confirmPinFields.containingBinding = this;
    }
    ((ScrollView) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    this.passwordInput.setTag(null);
    this.answerInput.setTag(null);
    if (this.pinFields != null) {
      this.pinFields.containingBinding = this;
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the only bit executeBindings() tests. The includes are marked after this class's own flag
        // is set.
        mDirtyFlags = 0x4L;
    }
    pinFields.invalidateAll();
    confirmPinFields.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
        // Own flags are checked first. The includes are asked only when this binding is clean, and
        // the first dirty one ends the search.
        if (pinFields.hasPendingBindings()) {
            return true;
        }
        if (confirmPinFields.hasPendingBindings()) {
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
        // attach the password validation rules to the inputs
        if ((dirtyFlags & 0x4L) != 0) {
                    // passwordInput needs at least 8 characters and must equal confirmPasswordInput, and all
                    // three inputs are required. These rules attach only when bit 0x4 was set.
                    FieldValidator.setRequired(R.string.requiredField, this.confirmPasswordInput, this.confirmPasswordInput);
                    CallExecutor.setMatching(this.confirmPasswordInput, this.passwordInput, this.confirmPasswordInput.getResources().getString(R.string.notEqualPasswordErrorMessage));
                    FieldValidator.setMinLength(this.passwordInput
                , R.string.passwordErrorMessage, this.passwordInput, 8, true);
                    FieldValidator.setRequired(R.string.requiredField, this.passwordInput, this.passwordInput);
                    FieldValidator.setRequired(R.string.requiredField, this.answerInput, this.answerInput);
        }
        // The includes are processed on every pass, whether or not this binding's own bit was set.
        pinFields.executePendingBindings();
        confirmPinFields.executePendingBindings();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
