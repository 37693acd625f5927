/*
 * Tracks rebinds for the payment-limits screen with a flag word and passes each rebind call on to
 * the nested pin view binding. invalidateAll sets the flag to 2, calls invalidateAll on the pin
 * view, then calls requestRebind. executeBindings clears the flag, then calls
 * executePendingBindings on the pin view. hasPendingBindings checks the flag first and then the
 * pin view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

public final class PaymentLimitsBindingImpl extends AbstractPaymentLimitsBinding
{

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;

    // variables
    public long dirtyFlags;

    static
    {
        // Twelve entries cover indices 0 to 11. The view at index 1 holds the pin_view include at
        // index 2, and indices 3 to 11 come from view ids.
        includedLayouts = new IncludedLayouts(12);
        includedLayouts.setIncludes(1, new String[] {"pin_view"}, new int[] {2}, new int[] {R.layout.pin_view});
        viewIndexMap = new SparseIntArray();
        // tv_control at index 3 and pin_msg at index 10 have no field in
        // AbstractPaymentLimitsBinding.
        viewIndexMap.put(R.id.tv_control, 3);
        viewIndexMap.put(R.id.daily_payment_amount, 4);
        viewIndexMap.put(R.id.weekly_payment_amount, 5);
        viewIndexMap.put(R.id.monthly_payment_amount, 6);
        viewIndexMap.put(R.id.daily_withdrawal_amount, 7);
        viewIndexMap.put(R.id.weekly_withdrawal_amount, 8);
        viewIndexMap.put(R.id.monthly_withdrawal_amount, 9);
        viewIndexMap.put(R.id.pin_msg, 10);
        viewIndexMap.put(R.id.btn_confirm, 11);
    }


    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0;
        }
        pinView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        // A pin view with pending work makes this screen report pending even when its own flag is
        // 0.
        if (pinView.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 2;
        }
        pinView.invalidateAll();
        requestRebind();

    }




    /**
     * This constructor takes views that are already found and reads neither static table.
     * dirtyFlags stays 0 and invalidateAll is not called, so nothing is pending until a caller
     * invalidates.
     */
    public PaymentLimitsBindingImpl(Object bindingComponent, View root, Button confirmButton, TextView dailyPaymentAmount, TextView weeklyPaymentAmount,TextView monthlyPaymentAmount, TextView dailyWithdrawalAmount, PinViewBinding pinView, TextView weeklyWithdrawalAmount, TextView monthlyWithdrawalAmount )
    {

        super(bindingComponent, root, confirmButton, dailyPaymentAmount,  weeklyPaymentAmount, monthlyPaymentAmount,dailyWithdrawalAmount, pinView,weeklyWithdrawalAmount,monthlyWithdrawalAmount);


    }


}
