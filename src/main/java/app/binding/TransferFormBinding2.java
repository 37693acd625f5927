/*
 * Abstract base for transfer forms that hold two text inputs, a content layout, an account
 * ViewPager2, a submit button and one included InfoRowBinding. The constructor hands the root, the
 * value 1 and the binding component to BaseBinding, then stores each view in a final field.
 * Subclasses link the include back and drive its invalidation.
 */
package app.binding;

import android.view.View;

public abstract class TransferFormBinding2 extends BaseBinding {

  public final android.widget.EditText firstInput;

  public final android.widget.LinearLayout contentLayout;

  /**
   * A subclass may pass null here, so the includedBinding field can be null.
   */
  public final InfoRowBinding includedBinding;

  public final android.widget.EditText secondInput;

  public final androidx.viewpager2.widget.ViewPager2 accountPager;

  public final android.widget.Button submitButton;

  /**
   * The parameter order differs from the field order. Callers pass the submit button first and the
   * included binding last.
   */
  public TransferFormBinding2(View root_
        , android.widget.Button submitButton
        , android.widget.EditText firstInput
        , android.widget.EditText secondInput
        , android.widget.LinearLayout contentLayout
        , androidx.viewpager2.widget.ViewPager2 accountPager
        , Object bindingComponent
        , InfoRowBinding includedBinding) {
    super(root_, 1, bindingComponent);
    this.firstInput = firstInput;
    this.contentLayout = contentLayout;
    this.includedBinding = includedBinding;
    this.secondInput = secondInput;
    this.accountPager = accountPager;
    this.submitButton = submitButton;
  }
}
