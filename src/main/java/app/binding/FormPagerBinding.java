/*
 * Holds four views of a paged form as final fields: an edit text with its input layout, a
 * ViewPager2 and a submit button. It passes the root view and component to BaseBinding with a
 * field count of 0.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FormPagerBinding extends BaseBinding {
  public final EditText editText;

  public final TextInputLayout inputLayout;

  public final ViewPager2 pager;

  public final Button submitButton;

  public FormPagerBinding(Object component, View view, EditText editText,
      TextInputLayout inputLayout, ViewPager2 pager, Button submitButton) {
    super(view, 0, component);
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.pager = pager;
    this.submitButton = submitButton;
  }
}
