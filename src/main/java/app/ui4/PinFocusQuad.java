package app.ui4;

import android.view.View;
import android.widget.EditText;

import com.s2m.yemenpostcustomer.Modules.Accounts.AccountsCallbackDispatcher;
import com.s2m.yemenpostcustomer.utils.Tools;

/**
 * PinFocusQuad: when the watched view gains focus, moves focus to the first of four
 * fields that passes the check.
 */
public final class PinFocusQuad implements View.OnFocusChangeListener {
  public final int mode;
  public final EditText field1;
  public final EditText field2;
  public final EditText field3;
  public final EditText field4;

  public PinFocusQuad(EditText paramEditText1,EditText paramEditText2, EditText paramEditText3, EditText paramEditText4, int mode) {
    super();
    this.mode = mode;
    field1=paramEditText1;
    field2=paramEditText2;
    field3=paramEditText3;
    field4=paramEditText4;
  }

  /**
   * When this view gains focus, moves focus to the first field in sequence
   * (field1 → field2 → field3 → field4) that passes the check.
   */
  @Override
  public void onFocusChange(final View paramView, final boolean paramBoolean) {
    OnFocusChange(field1,field2,field3,field4,mode, paramBoolean);
  }

  /**
   * Requests focus on the first field that passes the check; the others are skipped.
   */
  public static void OnFocusChange(  final EditText field1,
       final  EditText field2,
       final  EditText field3,
       final  EditText field4,int mode, final boolean paramBoolean)
  {
    // Static read of Tools; the value itself is unused
    final AccountsCallbackDispatcher pinConfig = Tools.PIN_CONFIG;
    switch (mode){
      case 0: if (paramBoolean && outlined.Statements.isEmpty(field1)) {
        field1.requestFocus();
      } else if (paramBoolean && outlined.Statements.isEmpty(field2)) {
        field2.requestFocus();
      } else if (paramBoolean && outlined.Statements.isEmpty(field3)) {
        field3.requestFocus();
      } else if (paramBoolean && outlined.Statements.isEmpty(field4)) {
        field4.requestFocus();
      }break;
      default: if (paramBoolean && outlined.Statements.isEmpty(field1)) {
        field1.requestFocus();
      } else if (paramBoolean && outlined.Statements.isEmpty(field2)) {
        field2.requestFocus();
      } else if (paramBoolean && outlined.Statements.isEmpty(field3)) {
        field3.requestFocus();
      } else if (paramBoolean && outlined.Statements.isEmpty(field4)) {
        field4.requestFocus();
      }break;
    }
  }
}
