/*
 * Holds the views of a transfer details screen as final fields for subclasses: account and
 * beneficiary texts, an amount, a bill text, an error text, a header layout, back and submit
 * buttons, and two included PIN bindings, otpView and secretBinding. The constructor stores each
 * parameter in the field of the same name. It passes the root and component to BaseBinding with a
 * field count of 2, the number of included bindings.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class TransferDetailsBinding extends BaseBinding {
  public final TextView accBalance;

  public final TextView accNumber;

  public final TextView accType;

  public final TextView amount;

  public final Button backBtn;

  public final TextView beneficiaryId;

  public final TextView beneficiaryName;

  public final TextView beneficiaryPhone;

  public final TextView bill;

  public final TextView errorView;

  public final RelativeLayout headerLayout;

  public final PinViewBinding otpView;

  public final TextView personName;

  public final PinViewBinding secretBinding;

  public final Button submitBtn;

  public TransferDetailsBinding(Object component, View root, TextView accBalance,
      TextView accNumber, TextView accType, TextView amount, TextView beneficiaryId,
      TextView beneficiaryName, Button backBtn, RelativeLayout headerLayout,
      TextView beneficiaryPhone, TextView bill, TextView personName, TextView errorView,
      PinViewBinding otpView, PinViewBinding secretBinding, Button submitBtn) {
    super(root, 2, component);
    this.accBalance = accBalance;
    this.accNumber = accNumber;
    this.accType = accType;
    this.amount = amount;
    this.beneficiaryId = beneficiaryId;
    this.beneficiaryName = beneficiaryName;
    this.backBtn = backBtn;
    this.headerLayout = headerLayout;
    this.beneficiaryPhone = beneficiaryPhone;
    this.bill = bill;
    this.personName = personName;
    this.errorView = errorView;
    this.otpView = otpView;
    this.secretBinding = secretBinding;
    this.submitBtn = submitBtn;
  }
}
