/*
 * Binds a spending-limit screen built from one switch, six seek bars and their amount labels. The
 * caller supplies all of these views, and they are forwarded unchanged to
 * ChangeLimitFragmentBinding. viewIndexMap assigns slots 1 to 26 by view id. The state is one
 * dirty flag: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it without
 * updating any view, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

public final class SpendingControlBinding extends ChangeLimitFragmentBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long mDirtyFlags;

    /**
     * Takes twenty views and forwards them by position. Twelve of them are TextViews and six are
     * SeekBars, so swapping two arguments of the same type still compiles but puts a label or seek
     * bar in the wrong superclass field.
     */
    public SpendingControlBinding(Object _bindingComponent, View _root, Button confirmButton, Switch controlSpendingSwitch, TextView dailyAmountTv, TextView weeklyAmountTv, TextView weeklyPaymentAmount, TextView monthlyAmountTv, TextView monthlyPaymentAmount, TextView dailyWithdrawalAmountTv, TextView dailyWithdrawalAmount, TextView weeklyWithdrawalAmountTv, SeekBar seekBarDailyPayment, SeekBar seekBarWeeklyPayment, SeekBar seekBarMonthlyPayment, SeekBar seekBarDailyWithdrawal, SeekBar seekBarWeeklyWithdrawal, SeekBar seekBarMonthlyWithdrawal, TextView tvControl, TextView weeklyWithdrawalAmount, TextView monthlyWithdrawalAmountTv, TextView monthlyWithdrawalAmount) {
        super(_bindingComponent, _root, confirmButton, controlSpendingSwitch, dailyAmountTv, weeklyAmountTv, weeklyPaymentAmount, monthlyAmountTv, monthlyPaymentAmount, dailyWithdrawalAmountTv, dailyWithdrawalAmount, weeklyWithdrawalAmountTv, seekBarDailyPayment, seekBarWeeklyPayment, seekBarMonthlyPayment, seekBarDailyWithdrawal, seekBarWeeklyWithdrawal, seekBarMonthlyWithdrawal, tvControl, weeklyWithdrawalAmount, monthlyWithdrawalAmountTv, monthlyWithdrawalAmount);
    }

    static {
        // Slots follow the screen order. The switch header takes 1 and 2, and then each limit gets
        // its own group: three slots for the daily payment (3 to 5) and four for every other
        // period (6 to 25). The confirm button ends the list at 26.
        viewIndexMap.put(R.id.tv_control, 1);
        viewIndexMap.put(R.id.control_spending_switch, 2);
        viewIndexMap.put(R.id.daily_amount_tv, 3);
        viewIndexMap.put(R.id.daily_payment_amount_seekBar, 4);
        viewIndexMap.put(R.id.seekBar_daily_payment, 5);
        viewIndexMap.put(R.id.weekly_amount_tv, 6);
        viewIndexMap.put(R.id.weekly_payment_amount, 7);
        viewIndexMap.put(R.id.weekly_payment_amount_seekBar, 8);
        viewIndexMap.put(R.id.seekBar_weekly_payment, 9);
        viewIndexMap.put(R.id.monthly_amount_tv, 10);
        viewIndexMap.put(R.id.monthly_payment_amount, 11);
        viewIndexMap.put(R.id.monthly_payment_amount_seekBar, 12);
        viewIndexMap.put(R.id.seekBar_monthly_payment, 13);
        viewIndexMap.put(R.id.daily_withdrawal_title, 14);
        viewIndexMap.put(R.id.daily_withdrawal_amount, 15);
        viewIndexMap.put(R.id.daily_withdrawal_amount_seekBar, 16);
        viewIndexMap.put(R.id.seekBar_daily_withdrawal, 17);
        viewIndexMap.put(R.id.weekly_withdrawal_title, 18);
        viewIndexMap.put(R.id.weekly_withdrawal_amount, 19);
        viewIndexMap.put(R.id.weekly_withdrawal_amount_seekBar, 20);
        viewIndexMap.put(R.id.seekBar_weekly_withdrawal, 21);
        viewIndexMap.put(R.id.monthly_withdrawal_title, 22);
        viewIndexMap.put(R.id.monthly_withdrawal_amount, 23);
        viewIndexMap.put(R.id.monthly_withdrawal_amount_seekBar, 24);
        viewIndexMap.put(R.id.seekBar_monthly_withdrawal, 25);
        viewIndexMap.put(R.id.btn_confirm, 26);
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset; this binding never writes the labels, switch or seek bars
        // itself.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true only while the flag is nonzero, which means from invalidateAll until the
        // next executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, and requestRebind runs after the lock is released.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
