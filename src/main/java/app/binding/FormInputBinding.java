package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * switch1 is an EditText. pwdLTitle is a plain TextView, while the other LTitle fields are
 * TextInputLayout, so casts at call sites must match.
 */
public abstract class FormInputBinding extends x0.d_2 {
  public final Button actionBtn;

  public final EditText amountEt;

  public final TextInputLayout amountLTitle;

  public final TextInputLayout dateLTitle;

  public final TextInputLayout descriptionLTitle;

  public final EditText pwdEt;

  public final TextView pwdLTitle;

  public final EditText switch1;

  public FormInputBinding(Object component, View root, TextView pwdLTitle, Button actionBtn,
      EditText amountEt, TextInputLayout amountLTitle, EditText switch1,
      TextInputLayout descriptionLTitle, EditText pwdEt, TextInputLayout dateLTitle) {
    super(root, 0, component);
    this.pwdLTitle = pwdLTitle;
    this.actionBtn = actionBtn;
    this.amountEt = amountEt;
    this.amountLTitle = amountLTitle;
    this.switch1 = switch1;
    this.descriptionLTitle = descriptionLTitle;
    this.pwdEt = pwdEt;
    this.dateLTitle = dateLTitle;
  }
}
