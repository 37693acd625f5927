package app.ui4;

import android.view.View;
import android.widget.EditText;

import com.s2m.yemenpostcustomer.Modules.Accounts.AccountsCallbackDispatcher;
import com.s2m.yemenpostcustomer.utils.Tools;

/**
 * PinFocusSingle: when the watched view gains focus, moves focus to a single field
 * if that field passes the check.
 */
public final class PinFocusSingle implements View.OnFocusChangeListener {

    public final int mode;
    public final EditText field1;
  public PinFocusSingle(EditText paramEditText1,int mode) {
    super();
    this.mode = mode;
    field1=paramEditText1;
  }

  /**
   * Handles focus change events and moves focus to the field if it passes the check.
   *
   * @param view The view whose focus changed.
   * @param hasFocus True if the view has gained focus.
   */

  @Override
  public void onFocusChange(final View view, final boolean hasFocus) {
    OnFocusChange(field1,mode,hasFocus);
  }

  public static void OnFocusChange(
          final EditText field1,
          final int mode,
          final boolean hasFocus)
  {
    // Static read of Tools; the value itself is unused
    final AccountsCallbackDispatcher pinConfig = Tools.PIN_CONFIG;
    switch (mode){
      case 0:if (hasFocus && outlined.Statements.isEmpty(field1)) {
        field1.requestFocus();
      }break;
      case 1:if (hasFocus && outlined.Statements.isEmpty(field1)) {
        field1.requestFocus();
      }break;
      default:
        if (hasFocus && outlined.Statements.isEmpty(field1)) {
          field1.requestFocus();
        }break;
    }
  }

}
