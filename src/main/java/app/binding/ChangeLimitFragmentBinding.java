/*
 * Keeps references to the views of the spending limit layout as public final fields. The
 * constructor assigns each field once, after BaseBinding receives the root view and binding
 * component. Each of six limits (payment and withdrawal, each daily, weekly and monthly) has a
 * SeekBar plus two TextViews named Max and Value, with the switch and validate button alongside.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

/**
 * Views of the spending limits screen, in the order of the layout's field names.
 */
public abstract class ChangeLimitFragmentBinding extends BaseBinding {
    public final Button btnValidate;
    public final Switch switchActivate;
    /**
     * Field order differs between the two kinds: payment limits list Max before Value, withdrawal
     * limits list Value before Max, and the constructor follows the same pattern.
     */
    public final TextView tvDailyPaymentMax;
    public final TextView tvDailyPaymentValue;
    public final TextView tvDailyWithdrawalValue;
    public final TextView tvDailyWithdrawalMax;
    public final TextView tvMonthlyPaymentMax;
    public final TextView tvMonthlyPaymentValue;
    public final TextView tvMonthlyWithdrawalValue;
    public final TextView tvMonthlyWithdrawalMax;
    /**
     * The six seek bars are grouped together, apart from their text views, which sit before and
     * after them in the argument list.
     */
    public final SeekBar seekBarDailyPayment;
    public final SeekBar seekBarDailyWithdrawal;
    public final SeekBar seekBarMonthlyPayment;
    public final SeekBar seekBarMonthlyWithdrawal;
    public final SeekBar seekBarWeeklyPayment;
    public final SeekBar seekBarWeeklyWithdrawal;
    public final TextView tvWeeklyPaymentMax;
    public final TextView tvWeeklyPaymentValue;
    public final TextView tvWeeklyWithdrawalValue;
    public final TextView tvWeeklyWithdrawalMax;

    /**
     * Twenty views are passed in, twelve of them TextViews. Payment and withdrawal pairs swap the
     * Max and Value order: tvDailyPaymentMax comes third but tvDailyWithdrawalMax sixth. Misplaced
     * arguments therefore compile and show limits in the wrong view.
     */
    public ChangeLimitFragmentBinding(Object _bindingComponent, View _root, Button btnValidate, Switch switchActivate, TextView tvDailyPaymentMax, TextView tvDailyPaymentValue, TextView tvDailyWithdrawalValue, TextView tvDailyWithdrawalMax, TextView tvMonthlyPaymentMax, TextView tvMonthlyPaymentValue, TextView tvMonthlyWithdrawalValue, TextView tvMonthlyWithdrawalMax, SeekBar seekBarDailyPayment, SeekBar seekBarDailyWithdrawal, SeekBar seekBarMonthlyPayment, SeekBar seekBarMonthlyWithdrawal, SeekBar seekBarWeeklyPayment, SeekBar seekBarWeeklyWithdrawal, TextView tvWeeklyPaymentMax, TextView tvWeeklyPaymentValue, TextView tvWeeklyWithdrawalValue, TextView tvWeeklyWithdrawalMax) {
        super(_root, 0, _bindingComponent);
        this.btnValidate = btnValidate;
        this.switchActivate = switchActivate;
        this.tvDailyPaymentMax = tvDailyPaymentMax;
        this.tvDailyPaymentValue = tvDailyPaymentValue;
        this.tvDailyWithdrawalValue = tvDailyWithdrawalValue;
        this.tvDailyWithdrawalMax = tvDailyWithdrawalMax;
        this.tvMonthlyPaymentMax = tvMonthlyPaymentMax;
        this.tvMonthlyPaymentValue = tvMonthlyPaymentValue;
        this.tvMonthlyWithdrawalValue = tvMonthlyWithdrawalValue;
        this.tvMonthlyWithdrawalMax = tvMonthlyWithdrawalMax;
        this.seekBarDailyPayment = seekBarDailyPayment;
        this.seekBarDailyWithdrawal = seekBarDailyWithdrawal;
        this.seekBarMonthlyPayment = seekBarMonthlyPayment;
        this.seekBarMonthlyWithdrawal = seekBarMonthlyWithdrawal;
        this.seekBarWeeklyPayment = seekBarWeeklyPayment;
        this.seekBarWeeklyWithdrawal = seekBarWeeklyWithdrawal;
        this.tvWeeklyPaymentMax = tvWeeklyPaymentMax;
        this.tvWeeklyPaymentValue = tvWeeklyPaymentValue;
        this.tvWeeklyWithdrawalValue = tvWeeklyWithdrawalValue;
        this.tvWeeklyWithdrawalMax = tvWeeklyWithdrawalMax;
    }
}
