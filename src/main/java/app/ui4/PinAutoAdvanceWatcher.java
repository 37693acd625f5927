/*
 * Moves focus forward through a chain of PIN fields as each one receives a single character. Each
 * instance is attached to one field and holds that field plus the field to focus next.
 */
package app.ui4;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.s2m.yemenpost.customer.android.R;

/**
 * PinAutoAdvanceWatcher: When the current PIN field has 1 character entered,
 * automatically shift focus to the next one.
 */
public final class PinAutoAdvanceWatcher implements TextWatcher {
  public final EditText currentField;
  public final EditText nextField;
  public PinAutoAdvanceWatcher(EditText paramEditText1, EditText paramEditText2) {
    super();
    currentField=paramEditText1;
    nextField=paramEditText2;
  }

  /**
   * Called after text changes. If exactly 1 character is entered, move to the next field.
   */
  @Override
  public void afterTextChanged(final Editable paramEditable)
  {

      // Every branch from pin1 to pin5 applies the same rule, and a field with any other id never
      // advances. Typing "7" into pin3 gives length 1, so nextField takes focus; pasting "78"
      // gives length 2, so focus stays.
      final String mCurrentValue = paramEditable.toString();
    final int id=currentField.getId();
      if (id == R.id.pin1) {
        // A null nextField ends the chain, so the call is skipped instead of dereferencing null.
        if (mCurrentValue.length() == 1&&nextField!=null)
          nextField.requestFocus();
      }
      else
    if (id == R.id.pin2) {
      if (mCurrentValue.length() == 1&&nextField!=null)
        nextField.requestFocus();
    }
      else
      if (id == R.id.pin3) {
        if (mCurrentValue.length() == 1&&nextField!=null)
          nextField.requestFocus();
      }
      else
      if (id == R.id.pin4) {
        if (mCurrentValue.length() == 1&&nextField!=null)
          nextField.requestFocus();
      }
      else
      if (id == R.id.pin5) {
        if (mCurrentValue.length() == 1&&nextField!=null)
          nextField.requestFocus();
      }
  }


  /**
   * TextWatcher requires these two callbacks, and both are left empty.
   */
  @Override
  public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

  }

  @Override
  public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

  }
}
