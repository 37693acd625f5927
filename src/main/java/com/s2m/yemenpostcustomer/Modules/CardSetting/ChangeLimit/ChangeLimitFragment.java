/*
 * Shows a card's six limits (payment and withdrawal, each daily, weekly and monthly) as seek bars,
 * and lets the user change and submit them. onCreate resolves two activity-scoped view models and
 * requests the limits for the equipment held by the account view model. onViewCreated observes the
 * response, which fills the six limit fields and sets up each bar through updateUIPayment and
 * updateUIWithdrawal. One shared listener shows each moved bar's value rounded down to its period
 * step, and the switch enables or disables all bars together. Confirming writes the rounded values
 * back into the limit objects, hands them to the change-limit view model and navigates to the
 * confirmation screen.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit;

import android.widget.Toast;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;

import databinding.DataBindingInflater;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.CardLimit;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.FragmentClickListener;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit.api.CardLimitResponse;
import com.s2m.yemenpostcustomer.Modules.CardSetting.viewmodel.ChangeLimitViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import helpers.JsonUtils;

import app.binding.ChangeLimitFragmentBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import provider.ViewModelResolver;

public class ChangeLimitFragment extends Fragment {

    /**
     * These are the step sizes per period. Shown and submitted values are rounded down to a
     * multiple of the step by integer division: a daily progress of 2345 gives 2345 / 100 = 23,
     * times 100 = 2300.
     */
    private static final int DAILY_PROGRESS = 100;
    private static final int WEEKLY_PROGRESS = 500;
    private static final int MONTHLY_PROGRESS = 1000;
    /**
     * This is assigned in onCreateView. All view access below goes through it, so none of that
     * code may run before the view is inflated.
     */
    private ChangeLimitFragmentBinding binding;
    /**
     * onCreate sets this from getActivity() with a cast, so the fragment must be hosted by
     * MainActivity or the cast throws. It supplies the user, the view-model store, strings and the
     * inflater context.
     */
    private MainActivity activity;

    /**
     * These stay null until assigned, and the update methods skip any null entry. validationBtn
     * does nothing until all six are set.
     */
    private CardLimit dailyPayment = null;
    private CardLimit weeklyPayment = null;
    private CardLimit monthlyPayment = null;

    private CardLimit dailyWithdrawal = null;
    private CardLimit weeklyWithdrawal = null;
    private CardLimit monthlyWithdrawal = null;

    /**
     * Both view models come from the activity's ViewModelStore, not the fragment's. The same
     * instances are therefore shared with other fragments of this activity and outlive this
     * fragment's view.
     */
    private ChangeLimitViewModel changeLimitViewModel;
    private AccountViewModel accountViewModel;
    /**
     * This is the signed-in user taken from MainActivity. Its id, login and phone go into the
     * limits request.
     */
    private User currentUser;
    /**
     * This is read once in onCreate from the account view model. Its id is sent with the limits
     * request and passed as cardCode when navigating to confirmation.
     */
    private Equipment equipment;
    private NavController navController;

    /**
     * The update methods set these as tags on the bars. The shared listener compares a bar's tag
     * against them to pick which value label to update, so the six strings must stay distinct.
     */
    private String dailyAmountPaymentTAG = "DailyAmountPayment";
    private String weeklyAmountPayment = "WeeklyAmountPayment";
    private String monthlyAmountPayment = "MonthlyAmountPayment";
    private String dailyAmountWithdrawalTAG = "DailyAmountWithdrawal";
    private String weeklyAmountWithdrawalTAG = "WeeklyAmountWithdrawal";
    private String monthlyAmountWithdrawalTAG = "monthlyAmountWithdrawal";
    /**
     * One listener instance is attached to all six bars. It is created in onViewCreated, and the
     * update methods attach it whenever a limits response is applied.
     */
    private SeekBar.OnSeekBarChangeListener seekBarOnChangeListner;

    /**
     * DispatchObserver kind 0 calls this static entry, which forwards to onCardLimitResponse.
     */
    public static void handleCardLimitResponse(CardLimitResponse response) {
        onCardLimitResponse(response);
    }

    /**
     * This is a static bridge that lets callers outside the class reach the private
     * onConfirmClick.
     */
    public static void onConfirmClick(ChangeLimitFragment fragment, View view) {
        fragment.onConfirmClick(view);
    }

    /**
     * Renders layout_seekbar_thumb, with the given number in tvProgress, into a bitmap drawable.
     * The inflated view has no parent, so it must be measured and laid out by hand before it can
     * be drawn onto a canvas of its measured size.
     */
    private Drawable getThumb(int progress) {
        View thumbView = LayoutInflater.from(activity).inflate(R.layout.layout_seekbar_thumb, null, false);
        ((TextView) thumbView.findViewById(R.id.tvProgress)).setText("" + progress);
        // A spec of 0 is MeasureSpec.UNSPECIFIED, so the view takes its natural size. If the
        // measured width or height comes out as 0, Bitmap.createBitmap throws
        // IllegalArgumentException.
        thumbView.measure(0, 0);
        Bitmap bitmap = Bitmap.createBitmap(thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Without a layout call the detached view has no bounds, and draw would render nothing.
        thumbView.layout(0, 0, thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight());
        thumbView.draw(canvas);
        return new BitmapDrawable(getResources(), bitmap);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Later code reads the user, the view-model store and strings through this field, so it
        // must be assigned first.
        activity = (MainActivity) getActivity();
        currentUser = activity.user;

        // This resolves ChangeLimitViewModel from the activity's store and default factory. The
        // key is DefaultKey plus the class's canonical name, the same key ViewModelProvider uses
        // by default, so any other lookup of this class on the activity returns the same instance.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras defaultCreationExtras = outlined.Statements.creationExtras(activity, viewModelStore, "store",
                defaultViewModelProviderFactory, "factory");
        ViewModelResolver viewModelResolver = outlined.Statements.createProvider(defaultCreationExtras,
                "defaultCreationExtras", viewModelStore, defaultViewModelProviderFactory, defaultCreationExtras);
        KClass changeLimitModelClass = Reflection.getOrCreateKotlinClass(ChangeLimitViewModel.class);
        String changeLimitModelName = JsonUtils.getCanonicalName(changeLimitModelClass);
        // Only local and anonymous classes have no canonical name, and without one no key can be
        // formed.
        if (changeLimitModelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        changeLimitViewModel = (ChangeLimitViewModel) viewModelResolver.get(changeLimitModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(changeLimitModelName));

        // The same resolution is repeated for AccountViewModel, again in the activity's store
        // rather than the fragment's.
        ViewModelStore accountViewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory accountViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras accountCreationExtras = outlined.Statements.creationExtras(activity, accountViewModelStore,
                "store", accountViewModelProviderFactory, "factory");
        ViewModelResolver accountViewModelResolver = outlined.Statements.createProvider(accountCreationExtras,
                "defaultCreationExtras", accountViewModelStore, accountViewModelProviderFactory,
                accountCreationExtras);
        KClass accountModelClass = Reflection.getOrCreateKotlinClass(AccountViewModel.class);
        String accountModelName = JsonUtils.getCanonicalName(accountModelClass);
        if (accountModelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        accountViewModel = (AccountViewModel) accountViewModelResolver.get(accountModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(accountModelName));
        // The limits request is made only when the equipment LiveData exists. Otherwise equipment
        // stays null, no limits arrive, and validationBtn returns early because the limit fields
        // stay null.
        if (accountViewModel.getEquipmentMutableLiveData() != null) {

            equipment = accountViewModel.getEquipmentMutableLiveData().getValue();
            // This requests the card limits using the user's id, login and phone together with the
            // equipment's id.
            changeLimitViewModel.getCardLimits(currentUser.getId(), currentUser.getLogin(), currentUser.getPhone(),
                    equipment.getId()
            );

        }

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // This inflates change_limit_fragment_layout into binding, and the root view is returned
        // as the fragment's view.
        binding = (ChangeLimitFragmentBinding) DataBindingInflater.inflate(inflater,
                R.layout.change_limit_fragment_layout, container);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is the controller of the activity's nav_host_fragment. validationBtn uses it to
        // open the confirmation screen.
        navController = JsonUtils.findNavController(activity, R.id.nav_host_fragment);

        // Each response fills the six limits and their bars.
        changeLimitViewModel.getCardLimitResponseMutableLiveData().observe(
                getViewLifecycleOwner(),
                response -> onLimitsLoaded((CardLimitResponse) response)
        );

        seekBarOnChangeListner = new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

                // Matches the bar by its tag and shows the progress rounded down to that period's
                // step. A weekly bar dragged to 1740 shows 1740 / 500 = 3, times 500 = 1500. Only
                // the label changes and the bar keeps its raw progress; validationBtn rounds again
                // when it submits. A bar with no tag set has no match here.
                if (seekBar.getTag().equals(dailyAmountPaymentTAG)) {

                    progress = (progress / DAILY_PROGRESS) * DAILY_PROGRESS;
                    binding.tvDailyPaymentValue.setText(String.valueOf(progress));

                } else if (seekBar.getTag().equals(weeklyAmountPayment)) {
                    progress = (progress / WEEKLY_PROGRESS) * WEEKLY_PROGRESS;
                    binding.tvWeeklyPaymentValue.setText(String.valueOf(progress));
                } else if (seekBar.getTag().equals(monthlyAmountPayment)) {
                    progress = (progress / MONTHLY_PROGRESS) * MONTHLY_PROGRESS;
                    binding.tvMonthlyPaymentValue.setText(String.valueOf(progress));
                } else if (seekBar.getTag().equals(dailyAmountWithdrawalTAG)) {
                    progress = (progress / DAILY_PROGRESS) * DAILY_PROGRESS;
                    binding.tvDailyWithdrawalValue.setText(String.valueOf(progress));
                } else if (seekBar.getTag().equals(weeklyAmountWithdrawalTAG)) {
                    progress = (progress / WEEKLY_PROGRESS) * WEEKLY_PROGRESS;
                    binding.tvWeeklyWithdrawalValue.setText(String.valueOf(progress));
                } else if (seekBar.getTag().equals(monthlyAmountWithdrawalTAG)) {
                    progress = (progress / MONTHLY_PROGRESS) * MONTHLY_PROGRESS;
                    binding.tvMonthlyWithdrawalValue.setText(String.valueOf(progress));
                }
            }

            // Touch start and stop need no handling, because the bars' values are read only when
            // the user confirms.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        // Validate clicks are routed through FragmentClickListener with code 20.
        binding.btnValidate.setOnClickListener(new FragmentClickListener(this, 20));
        // This runs after binding and the listener exist. It puts the bars' enabled state in line
        // with the switch's starting state, because the switch listener below only reacts to later
        // toggles.
        seekBarConfiguration();
        binding.switchActivate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // All six bars are enabled together when the switch is on and disabled when it is
                // off. Values can therefore only be dragged while activation is on, which matches
                // the check in onConfirmClick.
                if (b) {
                    binding.seekBarDailyPayment.setEnabled(true);
                    binding.seekBarMonthlyPayment.setEnabled(true);
                    binding.seekBarWeeklyPayment.setEnabled(true);
                    binding.seekBarDailyWithdrawal.setEnabled(true);
                    binding.seekBarWeeklyWithdrawal.setEnabled(true);
                    binding.seekBarMonthlyWithdrawal.setEnabled(true);
                } else {
                    binding.seekBarDailyPayment.setEnabled(false);
                    binding.seekBarMonthlyPayment.setEnabled(false);
                    binding.seekBarWeeklyPayment.setEnabled(false);
                    binding.seekBarDailyWithdrawal.setEnabled(false);
                    binding.seekBarWeeklyWithdrawal.setEnabled(false);
                    binding.seekBarMonthlyWithdrawal.setEnabled(false);
                }
            }
        });
    }

    /**
     * The limits come per period, the payment limit first and the withdrawal limit second.
     */
    private void onLimitsLoaded(CardLimitResponse response) {
        // Each period list needs at least two entries. With fewer, get(1) throws
        // IndexOutOfBoundsException before any field or bar is updated.
        dailyPayment = response.getLimitsList().daily.get(0);
        dailyWithdrawal = response.getLimitsList().daily.get(1);
        weeklyPayment = response.getLimitsList().weekly.get(0);
        weeklyWithdrawal = response.getLimitsList().weekly.get(1);
        monthlyPayment = response.getLimitsList().monthly.get(0);
        monthlyWithdrawal = response.getLimitsList().monthly.get(1);
        // Both update methods run only after all six fields are assigned, so every bar reflects
        // the same response.
        updateUIPayment();
        updateUIWithdrawal();
    }

    private static void onCardLimitResponse(CardLimitResponse value) {
        // The response is observed without further handling here.
    }

    private void onConfirmClick(View view) {
        // Limits are only submitted while the switch is on. Otherwise nothing is sent, and
        // R.string.activate_switch is passed to Statements.showToast instead.
        if (binding.switchActivate.isChecked()) {
            validationBtn();
        } else {
            // The same activity is passed to showToast both as the context and as the activity
            // argument.
            MainActivity activity = this.activity;
            outlined.Statements.showToast(activity, R.string.activate_switch, activity, Toast.LENGTH_SHORT);
        }
    }

    /**
     * incrementProgressBy adds the step to each bar's current progress, clamped to the bar's max
     * at that moment. Progress is later overwritten by setProgress in the update methods. The
     * enabled state of all bars is then set from the switch.
     */
    private void seekBarConfiguration() {
        binding.seekBarDailyPayment.incrementProgressBy(DAILY_PROGRESS);
        binding.seekBarWeeklyPayment.incrementProgressBy(WEEKLY_PROGRESS);
        binding.seekBarMonthlyPayment.incrementProgressBy(MONTHLY_PROGRESS);
        binding.seekBarDailyWithdrawal.incrementProgressBy(DAILY_PROGRESS);
        binding.seekBarWeeklyWithdrawal.incrementProgressBy(WEEKLY_PROGRESS);
        binding.seekBarMonthlyWithdrawal.incrementProgressBy(MONTHLY_PROGRESS);
        // This mirrors the switch listener's two branches so the first state is right before any
        // toggle.
        if (binding.switchActivate.isChecked()) {
            binding.seekBarDailyPayment.setEnabled(true);
            binding.seekBarMonthlyPayment.setEnabled(true);
            binding.seekBarWeeklyPayment.setEnabled(true);
            binding.seekBarDailyWithdrawal.setEnabled(true);
            binding.seekBarWeeklyWithdrawal.setEnabled(true);
            binding.seekBarMonthlyWithdrawal.setEnabled(true);
        } else {
            binding.seekBarDailyPayment.setEnabled(false);
            binding.seekBarMonthlyPayment.setEnabled(false);
            binding.seekBarWeeklyPayment.setEnabled(false);
            binding.seekBarDailyWithdrawal.setEnabled(false);
            binding.seekBarWeeklyWithdrawal.setEnabled(false);
            binding.seekBarMonthlyWithdrawal.setEnabled(false);
        }


    }

    /**
     * For each non-null payment limit, this formats the max with the limit's currency into the
     * period's label and sets the bar's max and progress from the limit. It then tags the bar and
     * attaches the shared listener. A null entry is skipped and its bar keeps whatever it last
     * showed.
     */
    private void updateUIPayment() {

        if (dailyPayment != null) {
            // formatCurrency gets the integer max as a double together with the currency
            // identifier. Its text is then the format argument of the daily_amount string.
            Double maxLimitPayment = Double.valueOf(dailyPayment.getMaxLimit());
            String maxLimitPaymentStr = Tools.formatCurrency(
                    dailyPayment.getCurrencyIden(),
                    maxLimitPayment);
            maxLimitPaymentStr = String.format(activity.getString(R.string.daily_amount),
                    maxLimitPaymentStr);
            binding.tvDailyPaymentMax.setText(maxLimitPaymentStr);
            // setMax comes before setProgress because setProgress clamps to the current max. With
            // max 5000 and a current limit of 7000 the bar shows 5000, while the label below shows
            // 7000.
            binding.seekBarDailyPayment.setMax(dailyPayment.getMaxLimit());
            binding.seekBarDailyPayment.setProgress(dailyPayment.getCurrentLimit());
            binding.seekBarDailyPayment.setTag(dailyAmountPaymentTAG);
            // This runs after setProgress, so the label shows the unrounded current limit until
            // the bar is moved.
            binding.tvDailyPaymentValue.setText(String.valueOf(dailyPayment.getCurrentLimit()));
            // The tag is set before the listener is attached, so that when the listener fires it
            // can match this bar.
            binding.seekBarDailyPayment.setOnSeekBarChangeListener(seekBarOnChangeListner);
        }

        if (weeklyPayment != null) {
            double maxLimitDepit = weeklyPayment.getMaxLimit();
            String maxLimitDepitStr = Tools.formatCurrency(
                    weeklyPayment.getCurrencyIden(),
                    maxLimitDepit);
            maxLimitDepitStr = String.format(activity.getString(R.string.weekly_amount),
                    maxLimitDepitStr);
            binding.tvWeeklyPaymentMax.setText(maxLimitDepitStr);
            binding.seekBarWeeklyPayment.setMax(weeklyPayment.getMaxLimit());
            binding.seekBarWeeklyPayment.setProgress(weeklyPayment.getCurrentLimit());
            binding.seekBarWeeklyPayment.setTag(weeklyAmountPayment);
            binding.tvWeeklyPaymentValue.setText(String.valueOf(weeklyPayment.getCurrentLimit()));
            binding.seekBarWeeklyPayment.setOnSeekBarChangeListener(seekBarOnChangeListner);
        }

        if (monthlyPayment != null) {
            Double maxLimitDepit = Double.valueOf(monthlyPayment.getMaxLimit());
            String maxLimitPaymentStr = Tools.formatCurrency(
                    monthlyPayment.getCurrencyIden(),
                    maxLimitDepit);
            maxLimitPaymentStr = String.format(activity.getString(R.string.monthly_amount),
                    maxLimitPaymentStr);
            binding.tvMonthlyPaymentMax.setText(maxLimitPaymentStr);
            binding.seekBarMonthlyPayment.setMax(monthlyPayment.getMaxLimit());
            binding.seekBarMonthlyPayment.setProgress(monthlyPayment.getCurrentLimit());
            binding.seekBarMonthlyPayment.setTag(monthlyAmountPayment);
            binding.tvMonthlyPaymentValue.setText(String.valueOf(monthlyPayment.getCurrentLimit()));
            binding.seekBarMonthlyPayment.setOnSeekBarChangeListener(seekBarOnChangeListner);
        }

    }

    /**
     * Applies the same steps as updateUIPayment to the three withdrawal limits. It reuses the
     * daily, weekly and monthly label strings and the shared listener, with the withdrawal tags
     * and views.
     */
    private void updateUIWithdrawal() {

        if (dailyWithdrawal != null) {
            Double maxLimitPayment = Double.valueOf(dailyWithdrawal.getMaxLimit());
            String maxLimitPaymentStr = Tools.formatCurrency(
                    dailyWithdrawal.getCurrencyIden(),
                    maxLimitPayment);
            maxLimitPaymentStr = String.format(activity.getString(R.string.daily_amount),
                    maxLimitPaymentStr);
            binding.tvDailyWithdrawalMax.setText(maxLimitPaymentStr);
            binding.seekBarDailyWithdrawal.setMax(dailyWithdrawal.getMaxLimit());
            binding.seekBarDailyWithdrawal.setProgress(dailyWithdrawal.getCurrentLimit());
            binding.seekBarDailyWithdrawal.setTag(dailyAmountWithdrawalTAG);
            binding.tvDailyWithdrawalValue.setText(String.valueOf(dailyWithdrawal.getCurrentLimit()));
            binding.seekBarDailyWithdrawal.setOnSeekBarChangeListener(seekBarOnChangeListner);
        }

        if (weeklyWithdrawal != null) {
            Double maxLimitDepit = Double.valueOf(weeklyWithdrawal.getMaxLimit());
            String maxLimitDepitStr = Tools.formatCurrency(
                    weeklyWithdrawal.getCurrencyIden(),
                    maxLimitDepit);
            maxLimitDepitStr = String.format(activity.getString(R.string.weekly_amount),
                    maxLimitDepitStr);
            binding.tvWeeklyWithdrawalMax.setText(maxLimitDepitStr);
            binding.seekBarWeeklyWithdrawal.setMax(weeklyWithdrawal.getMaxLimit());
            binding.seekBarWeeklyWithdrawal.setProgress(weeklyWithdrawal.getCurrentLimit());
            binding.seekBarWeeklyWithdrawal.setTag(weeklyAmountWithdrawalTAG);
            binding.tvWeeklyWithdrawalValue.setText(String.valueOf(weeklyWithdrawal.getCurrentLimit()));
            binding.seekBarWeeklyWithdrawal.setOnSeekBarChangeListener(seekBarOnChangeListner);
        }

        if (monthlyWithdrawal != null) {
            Double maxLimitDepit = Double.valueOf(monthlyWithdrawal.getMaxLimit());
            String maxLimitPaymentStr = Tools.formatCurrency(
                    monthlyWithdrawal.getCurrencyIden(),
                    maxLimitDepit);
            maxLimitPaymentStr = String.format(activity.getString(R.string.monthly_amount),
                    maxLimitPaymentStr);
            binding.tvMonthlyWithdrawalMax.setText(maxLimitPaymentStr);
            binding.seekBarMonthlyWithdrawal.setMax(monthlyWithdrawal.getMaxLimit());
            binding.seekBarMonthlyWithdrawal.setProgress(monthlyWithdrawal.getCurrentLimit());
            binding.seekBarMonthlyWithdrawal.setTag(monthlyAmountWithdrawalTAG);
            binding.tvMonthlyWithdrawalValue.setText(String.valueOf(monthlyWithdrawal.getCurrentLimit()));
            binding.seekBarMonthlyWithdrawal.setOnSeekBarChangeListener(seekBarOnChangeListner);
        }

    }

    /**
     * Requires all six limits, and does nothing if any is missing. Each bar's progress, rounded
     * down to its step, is written into the matching limit object: a monthly bar at 2999 is saved
     * as 2 * 1000 = 2000. The payment and withdrawal lists then go to the view model, and
     * navigation follows.
     */
    private void validationBtn() {
        if (dailyPayment == null || weeklyPayment == null || monthlyPayment == null
                || dailyWithdrawal == null || weeklyWithdrawal == null || monthlyWithdrawal == null) {
            return;
        }

        // Both lists are built in daily, weekly, monthly order, matching the bars.
        ArrayList<CardLimit> limitsPayment = new ArrayList<>();

        dailyPayment.setCurrentLimit((binding.seekBarDailyPayment.getProgress() / DAILY_PROGRESS) * DAILY_PROGRESS);
        // Each limit's currency is set from its own currency identifier before it is sent.
        dailyPayment.setCurrency(dailyPayment.getCurrencyIden());
        weeklyPayment.setCurrentLimit((binding.seekBarWeeklyPayment.getProgress() / WEEKLY_PROGRESS) * WEEKLY_PROGRESS);
        weeklyPayment.setCurrency(weeklyPayment.getCurrencyIden());
        monthlyPayment.setCurrentLimit((binding.seekBarMonthlyPayment.getProgress() / MONTHLY_PROGRESS) * MONTHLY_PROGRESS);
        monthlyPayment.setCurrency(monthlyPayment.getCurrencyIden());

        limitsPayment.add(dailyPayment);
        limitsPayment.add(weeklyPayment);
        limitsPayment.add(monthlyPayment);
        // The payment list is handed to the activity-scoped view model before navigation, so the
        // next screen can read it from the same instance.
        changeLimitViewModel.setPaymentLimits(limitsPayment);

        ArrayList<CardLimit> limitsWithdrawal = new ArrayList<>();
        dailyWithdrawal.setCurrentLimit((binding.seekBarDailyWithdrawal.getProgress() / DAILY_PROGRESS) * DAILY_PROGRESS);
        dailyWithdrawal.setCurrency(dailyWithdrawal.getCurrencyIden());
        weeklyWithdrawal.setCurrentLimit((binding.seekBarWeeklyWithdrawal.getProgress() / WEEKLY_PROGRESS) * WEEKLY_PROGRESS);
        weeklyWithdrawal.setCurrency(weeklyWithdrawal.getCurrencyIden());
        monthlyWithdrawal.setCurrentLimit((binding.seekBarMonthlyWithdrawal.getProgress() / MONTHLY_PROGRESS) * MONTHLY_PROGRESS);
        monthlyWithdrawal.setCurrency(monthlyWithdrawal.getCurrencyIden());
        limitsWithdrawal.add(dailyWithdrawal);
        limitsWithdrawal.add(weeklyWithdrawal);
        limitsWithdrawal.add(monthlyWithdrawal);

        // The withdrawal list is stored the same way and completes the data before navigating.
        changeLimitViewModel.setWithdrawalLimits(limitsWithdrawal);
        Bundle bundle = new Bundle();
        // cardCode carries the equipment id as the destination's argument.
        bundle.putString("cardCode", equipment.getId());
        navController.navigate(R.id.changeLimitConfirmationFragment,
                bundle,
                null);
    }
}
