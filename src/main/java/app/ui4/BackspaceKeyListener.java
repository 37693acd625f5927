package app.ui4;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.s2m.yemenpost.customer.android.R;

/**
 * BackspaceKeyListener: Moves focus to the previous field when the backspace key is released.
 * Disabled on the first PIN field.
 */
public final class BackspaceKeyListener implements View.OnKeyListener {
  public final EditText currentField;
  public final EditText previousField;
  public BackspaceKeyListener(EditText paramEditText1, EditText paramEditText2) {
    super();
    currentField=paramEditText1;
    previousField=paramEditText2;

  }

  /**
   * Handles key events for backspace.
   * If backspace is released and the current field is not the first,
   * clears the previous field and moves focus to it.
   */
  @Override
  public boolean onKey(final View paramView, final int paramInt, final KeyEvent paramKeyEvent)
  {
    if (!((paramKeyEvent.getAction() != 1) || (paramInt != 67) || (currentField.getId() == R.id.pin1)))
    {
      previousField.setText(null);
      previousField.requestFocus();
      return true;
    }
    return false;
  }
}
