package app.binding;

import android.view.View;

/**
 * Adds nothing to x0.d_2. All three arguments pass through unchanged.
 */
public abstract class CheckbookBaseBinding extends x0.d_2 {
  public CheckbookBaseBinding(View rootView, int localFieldCount, Object component) {
    super(rootView, localFieldCount, component);
  }
}
