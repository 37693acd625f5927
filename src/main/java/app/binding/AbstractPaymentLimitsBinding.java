/*
 * Holds the confirm button, six text views for the daily, weekly and monthly payment and
 * withdrawal amounts, and a nested PinViewBinding. It passes 1 to BaseBinding, which matches its
 * single nested binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class AbstractPaymentLimitsBinding extends BaseBinding
{

    public final Button confirmButton;

    public final TextView dailyPaymentAmount;
    public final TextView weeklyPaymentAmount;
    public final TextView monthlyPaymentAmount;
    public final TextView dailyWithdrawalAmount;
    public final TextView weeklyWithdrawalAmount;
    public final TextView monthlyWithdrawalAmount;

    public final PinViewBinding pinView;

    /**
     * The pin view argument sits between dailyWithdrawalAmount and weeklyWithdrawalAmount, so
     * callers must keep that order. The withdrawal text views share a type, and a swap among them
     * would still compile.
     */
    public AbstractPaymentLimitsBinding(Object bindingComponent, View root, Button confirmButton, TextView dailyPaymentAmount, TextView weeklyPaymentAmount,
            TextView monthlyPaymentAmount, TextView dailyWithdrawalAmount, PinViewBinding pinView, TextView weeklyWithdrawalAmount, TextView monthlyWithdrawalAmount)
    {
        super(root, 1, bindingComponent);
        this.confirmButton = confirmButton;
        this.dailyPaymentAmount = dailyPaymentAmount;
        this.weeklyPaymentAmount = weeklyPaymentAmount;
        this.monthlyPaymentAmount = monthlyPaymentAmount;
        this.dailyWithdrawalAmount = dailyWithdrawalAmount;
        this.pinView = pinView;
        this.weeklyWithdrawalAmount = weeklyWithdrawalAmount;
        this.monthlyWithdrawalAmount = monthlyWithdrawalAmount;
    }
}
