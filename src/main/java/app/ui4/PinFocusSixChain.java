/*
 * Redirects focus within a group of seven PIN fields. When the watched view gains focus, focus
 * jumps to the earliest field that passes outlined.Statements.isEmpty, so input resumes at the
 * first field matching that check. At most one field receives focus per event, and if none pass or
 * focus was lost, nothing changes.
 */
package app.ui4;

import android.view.View;
import android.widget.EditText;

import com.s2m.yemenpostcustomer.Modules.Accounts.AccountsCallbackDispatcher;
import com.s2m.yemenpostcustomer.utils.Tools;

public final class PinFocusSixChain implements View.OnFocusChangeListener {
  /**
   * These are the seven fields in the order they are scanned, and the constructor assigns them by
   * position.
   */
  public final EditText field1;
  public final EditText field2;
  public final EditText field3;
  public final EditText field4;
  public final EditText field5;
  public final EditText field6;
  public final EditText field7;
  public PinFocusSixChain(EditText paramEditText1, EditText paramEditText2, EditText paramEditText3, EditText paramEditText4, EditText paramEditText5, EditText paramEditText6, EditText paramEditText7) {
    super();
    field1=paramEditText1;
    field2=paramEditText2;
    field3=paramEditText3;
    field4=paramEditText4;
    field5=paramEditText5;
    field6=paramEditText6;
    field7=paramEditText7;
  }

  /**
   * When this view gains focus, transfers focus to the first of seven fields that passes the check.
   */
  @Override
  public void onFocusChange(final View paramView, final boolean paramBoolean) {
    // Static read of Tools; the value itself is unused
    final AccountsCallbackDispatcher pinConfig = Tools.PIN_CONFIG;
    // The else-if chain stops at the first match. If field1 and field2 fail and field3 passes,
    // only field3 requests focus, even when field5 also passes.
    if(paramBoolean && outlined.Statements.isEmpty(field1)){
      field1.requestFocus();
    }
    else
    if(paramBoolean && outlined.Statements.isEmpty(field2)){
      field2.requestFocus();
    }
    else
    if(paramBoolean && outlined.Statements.isEmpty(field3)){
      field3.requestFocus();
    } else
    if(paramBoolean && outlined.Statements.isEmpty(field4)){
      field4.requestFocus();
    } else
    if(paramBoolean && outlined.Statements.isEmpty(field5)){
      field5.requestFocus();
    }else
    if(paramBoolean && outlined.Statements.isEmpty(field6)){
      field6.requestFocus();
    }else
    if(paramBoolean && outlined.Statements.isEmpty(field7)){
      field7.requestFocus();
    }
  }
}
