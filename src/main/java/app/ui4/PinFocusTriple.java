package app.ui4;

import android.view.View;
import android.widget.EditText;

import com.s2m.yemenpostcustomer.Modules.Accounts.AccountsCallbackDispatcher;
import com.s2m.yemenpostcustomer.utils.Tools;

/**
 * PinFocusTriple: when the watched view gains focus, moves focus to the first of three
 * fields that passes the check.
 */
public final class PinFocusTriple implements View.OnFocusChangeListener {

  public final int mode;
  public final EditText field1;
  public final EditText field2;
  public final EditText field3;

  public PinFocusTriple(final EditText paramEditText1, final EditText paramEditText2,
          final EditText paramEditText3,final int mode) {
    super();
    this.mode = mode;
    field1=paramEditText1;
    field2=paramEditText2;
    field3=paramEditText3;
  }

  /**
   * When focus is gained, switches focus to the first field in sequence
   * (field1 → field2 → field3) that passes the check.
   */
  @Override
  public void onFocusChange(final View paramView, final boolean paramBoolean) {
    OnFocusChange(field1,field2, field3,mode, paramBoolean);

  }

  /**
   * Handles focus switching among three fields.
   *
   * @param mode listener variant.
   * @param paramBoolean True if the view gained focus.
   */
  public static void OnFocusChange(final EditText field1, final EditText field2, final EditText field3, final int mode,
          final boolean paramBoolean)
  {
    // Static read of Tools; the value itself is unused
    final AccountsCallbackDispatcher pinConfig = Tools.PIN_CONFIG;
    switch (mode){
      case 0:if (paramBoolean && outlined.Statements.isEmpty(field1)) {
        field1.requestFocus();
      } else if (paramBoolean && outlined.Statements.isEmpty(field2)) {
        field2.requestFocus();
      } else if (paramBoolean && outlined.Statements.isEmpty(field3)) {
        field3.requestFocus();
      }break;
      case 1:if (paramBoolean && outlined.Statements.isEmpty(field1)) {
        field1.requestFocus();
      } else if (paramBoolean && outlined.Statements.isEmpty(field2)) {
        field2.requestFocus();
      } else if (paramBoolean && outlined.Statements.isEmpty(field3)) {
        field3.requestFocus();
      }break;
      default:
        if (paramBoolean && outlined.Statements.isEmpty(field1)) {
          field1.requestFocus();
        } else if (paramBoolean && outlined.Statements.isEmpty(field2)) {
          field2.requestFocus();
        } else if (paramBoolean && outlined.Statements.isEmpty(field3)) {
          field3.requestFocus();
        }break;
    }
  }

}
