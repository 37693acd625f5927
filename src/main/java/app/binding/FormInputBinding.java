/*
 * Holds a form's views as final fields: one label, one action button, and three text inputs, each
 * with its TextInputLayout. The constructor's parameter names differ from the fields they fill, so
 * follow the assignments, not the names.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FormInputBinding extends BaseBinding {
  public final Button actionButton;

  public final EditText firstInput;

  public final TextInputLayout firstInputLayout;

  public final TextInputLayout secondInputLayout;

  public final TextInputLayout thirdInputLayout;

  public final EditText secondInput;

  public final TextView labelView;

  public final EditText thirdInput;

  public FormInputBinding(Object component, View root, TextView pwdLTitle, Button actionBtn,
      EditText amountEt, TextInputLayout amountLTitle, EditText switch1,
      TextInputLayout descriptionLTitle, EditText pwdEt, TextInputLayout dateLTitle) {
    super(root, 0, component);
    this.labelView = pwdLTitle;
    this.actionButton = actionBtn;
    this.firstInput = amountEt;
    this.firstInputLayout = amountLTitle;
    // The fifth parameter fills thirdInput and the seventh fills secondInput, so the parameter
    // order does not follow the field numbering.
    this.thirdInput = switch1;
    this.thirdInputLayout = descriptionLTitle;
    this.secondInput = pwdEt;
    this.secondInputLayout = dateLTitle;
  }
}
