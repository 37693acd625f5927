package app.ui4;

import android.view.View;
import android.widget.EditText;

import com.s2m.yemenpostcustomer.Modules.Accounts.AccountsCallbackDispatcher;
import com.s2m.yemenpostcustomer.utils.Tools;

/**
 * PinFocusPair: when the watched view gains focus, moves focus to the first of two
 * fields that passes the check.
 */
public final class PinFocusPair implements View.OnFocusChangeListener {

    public final int mode;
    public final EditText field1;
    public final EditText field2;

  public PinFocusPair(final int mode, final EditText paramEditText1, final EditText paramEditText2) {
    super();
    this.mode = mode;
    field1 =paramEditText1;
    field2=paramEditText2;
  }

  /**
   * Moves focus to the first field that passes the check when this view gains focus.
   */
  @Override
  public void onFocusChange(final View paramView, final boolean paramBoolean) {
    OnFocusChange(field1, field2,mode, paramBoolean);
  }


  /**
   * Assigns focus to the first field between field1 and field2 that passes the check.
   *
   * @param paramBoolean does this view get focus
   */
  public static void OnFocusChange(
          final EditText field1,
          final EditText field2,
          final int mode,
      final boolean paramBoolean)
  {
    // Static read of Tools; the value itself is unused
    final AccountsCallbackDispatcher pinConfig = Tools.PIN_CONFIG;
    switch (mode){
      case 0:if (paramBoolean && outlined.Statements.isEmpty(field1)) {
        field1.requestFocus();
      } else if (paramBoolean && outlined.Statements.isEmpty(field2)) {
        field2.requestFocus();
      }break;
      case 1:if (paramBoolean && outlined.Statements.isEmpty(field1)) {
        field1.requestFocus();
      } else if (paramBoolean && outlined.Statements.isEmpty(field2)) {
        field2.requestFocus();
      }break;
      default:
        if (paramBoolean && outlined.Statements.isEmpty(field1)) {
          field1.requestFocus();
        } else if (paramBoolean && outlined.Statements.isEmpty(field2)) {
          field2.requestFocus();
        }break;
    }

  }

}
