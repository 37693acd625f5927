package app.ui4;

import android.view.View;
import android.widget.EditText;

import com.s2m.yemenpostcustomer.Modules.Accounts.AccountsCallbackDispatcher;
import com.s2m.yemenpostcustomer.utils.Tools;

/**
 * PinFocusChain: when the watched view gains focus, moves focus to the first of five
 * fields (in order) that passes the check.
 */
public final class PinFocusChain implements View.OnFocusChangeListener {

    public final int mode;
    public final EditText field1;
    public final EditText field2;
    public final EditText field3;
    public final EditText field4;
    public final EditText field5;
  public PinFocusChain(EditText paramEditText1, EditText paramEditText2, EditText paramEditText3, EditText paramEditText4, EditText paramEditText5,int mode) {
    super();
    this.mode = mode;
    field1=paramEditText1;
    field2=paramEditText2;
    field3=paramEditText3;
    field4=paramEditText4;
    field5=paramEditText5;
  }

  /**
   * When the view gains focus, moves focus to the first field that passes the check.
   */
  @Override
  public void onFocusChange(final View paramView, final boolean paramBoolean) {
    OnFocusChange(field1,field2,field3, field4, field5,mode, paramBoolean);
  }



  /**
   * Requests focus on the first of the five fields that passes the check,
   * but only when focus was gained.
   */
  public static void OnFocusChange(
          final EditText field1,
          final EditText field2,
          final EditText field3,
          final EditText field4,
          final EditText field5,
          final int mode,
      final boolean paramBoolean)
  {
    // Static read of Tools; the value itself is unused
    final AccountsCallbackDispatcher pinConfig = Tools.PIN_CONFIG;
    switch (mode){
      case   0:if (paramBoolean && outlined.Statements.isEmpty(field1)) {
        field1.requestFocus();
      } else if (paramBoolean && outlined.Statements.isEmpty(field2)) {
        field2.requestFocus();
      } else if (paramBoolean && outlined.Statements.isEmpty(field3)) {
        field3.requestFocus();
      } else if (paramBoolean && outlined.Statements.isEmpty(field4)) {
        field4.requestFocus();
      }else if (paramBoolean && outlined.Statements.isEmpty(field5)) {
        field5.requestFocus();
      }break;
      default:
        if (paramBoolean && outlined.Statements.isEmpty(field1)) {
          field1.requestFocus();
        } else if (paramBoolean && outlined.Statements.isEmpty(field2)) {
          field2.requestFocus();
        } else if (paramBoolean && outlined.Statements.isEmpty(field3)) {
          field3.requestFocus();
        } else if (paramBoolean && outlined.Statements.isEmpty(field4)) {
          field4.requestFocus();
        }else if (paramBoolean && outlined.Statements.isEmpty(field5)) {
          field5.requestFocus();
        }break;
    }
  }

}
