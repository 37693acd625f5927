package app.binding;

import android.view.View;

/**
 * Adds nothing to databinding.DataBindingBase. All three arguments pass through unchanged.
 */
public abstract class CheckbookBaseBinding extends BaseBinding {
  public CheckbookBaseBinding(View rootView, int localFieldCount, Object component) {
    super(rootView, localFieldCount, component);
  }
}
