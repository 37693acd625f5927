/*
 * Shows credit and debit movements for the user's selected equipment as a two-line chart, plus a
 * summary panel for one day. onCreate must run first, because it takes the activity, user, loading
 * dialog, view model and equipment (picked by the "position" argument) that the later callbacks
 * read. Each onResume and each wallet period button calls the view model. A non-null result stores
 * the item list, fills the summary with its last item, reverses the list in place and plots it; an
 * error opens ErrorFragment instead. Tapping a point maps its x value back to a list index and
 * refreshes the summary when the tapped amount matches that item.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ConsumptionDashboard;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import callback.ResultCallback;

import com.github.mikephil.charting.charts.LineChart;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.ConsumptionItem;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ConsumptionDashboard.api.WalletStatisticsResponse;
import com.s2m.yemenpostcustomer.Modules.CardSetting.viewmodel.ConsumptionDashboardViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import app.binding.AccountBindingBase;

import kotlin.reflect.KClass;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import androidx.navigation.NavController;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.BaseDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

public class ConsumptionDashboardFragment extends Fragment implements OnChartValueSelectedListener {
    private AccountBindingBase binding;
    private User currentUser;
    private NavController navController;
    /**
     * Each instance holds its own dialog, created in onCreate and bound to the current activity.
     */
    private AlertDialog dialogProgress;

    private ConsumptionDashboardViewModel consumptionDashboardViewModel;
    /**
     * Period codes 0, 1 and 2 match both the ConsumptionButtonClickListener indexes and the values
     * that changeBtnBackground tests.
     */
    private static final int LAST_WEEK = 0,LAST_MONTH = 1,LAST_TWO_MONTH = 2;
    private MainActivity activity;
    /**
     * Replaced by each response and reversed in place by filterData, after which position i is
     * chart x value i; getConsumptionItem indexes it that way.
     */
    private List<ConsumptionItem> consumptionItems;
    private Double maxDebit=0.0;
    /**
     * selectedPosition drives only the button styling, while selectedPeriodicity is what onResume
     * requests again; selectedPeriodicity changes only when callWsGetWalletStatistics runs.
     */
    private int selectedPosition=0;
    private int selectedPeriodicity=0;
    private Equipment currentEquipment=null;
    private static final float BAR_SPACE = 0.05f,BAR_WIDTH = 0.4f;
    private static final float GROUP_SPACE = 0.06f;
    /**
     * Index into the user's equipment list, read from the "position" argument; Bundle.getInt gives
     * 0 when the key is absent.
     */
    private int position = 0;
    /**
     * Currency code from the last response, appended to every amount in the summary.
     */
    private String currency = "";


    /* LIFE CYCLE + ENTRANCE POINT FUNCTIONS */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity, dialogProgress and currentUser are read once here; a host activity that is not
        // a MainActivity fails this cast with ClassCastException.
        activity = (MainActivity) getActivity();
        dialogProgress = Tools.createLoadingDialog(activity);
        currentUser = activity.user;


        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = getDefaultViewModelCreationExtras();
        provider.ViewModelResolver viewModelProvider = outlined.Statements.createProvider(creationExtras, "defaultCreationExtras",
                viewModelStore, factory, creationExtras);
        KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConsumptionDashboardViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        // Kotlin reflection reports no qualified name for local or anonymous classes, so no key
        // can be built for them.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        consumptionDashboardViewModel = (ConsumptionDashboardViewModel) viewModelProvider.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));

        if(getArguments() != null){
            position = getArguments().getInt("position");
            // When the list is non-empty, position must be a valid index into it. A null or empty
            // list leaves currentEquipment null, which skips the header update and stops the
            // buttons from making requests.
            if(currentUser.getEquipmentList() != null && currentUser.getEquipmentList().size()>0){
                currentEquipment= currentUser.getEquipmentList().get(position);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = databinding.DataBindingInflater.inflate(inflater, R.layout.consumption_dashboard_layout, container);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume with the last requested period, for any equipment type or none,
        // unlike the button handlers, which request only for WALLET.
        callWsGetWalletStatistics(selectedPeriodicity);
        // Reapplies the styling from selectedPosition to what may be a newly created view.
        changeBtnBackground();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment);

        // The chart stays hidden behind the no-data text until setDataForWeeksWise swaps the two
        // views after drawing.
        binding.chart.setVisibility(View.INVISIBLE);
        binding.noChartDataText.setVisibility(View.VISIBLE);

        // Without equipment, the header keeps the layout's default text.
        if(currentEquipment != null){
            updateEquipmentUI();
        }

        binding.lastWeekButton.setOnClickListener(new ConsumptionButtonClickListener(this,0));
        binding.lastMonthButton.setOnClickListener(new ConsumptionButtonClickListener(this,1));
        binding.lastTwoMonthsButton.setOnClickListener(new ConsumptionButtonClickListener(this,2));

        binding.hiddenLayout.setVisibility(View.GONE);
    }



    private void callWsGetWalletStatistics(int periodicity) {
        // Stored before the request, so a later onResume repeats this period even if the call
        // fails.
        selectedPeriodicity = periodicity;
        dialogProgress.show();
        consumptionDashboardViewModel.getWalletStatistics(currentUser, selectedPeriodicity, new ResultCallback<WalletStatisticsResponse>() {
            @Override
            public void onResult(WalletStatisticsResponse result) {
                // The dialog is dismissed on both paths before any UI change, so it does not stay
                // over the chart or the error screen.
                dialogProgress.dismiss();
                updateWalletBarChart(result);
            }

            @Override
            public void onError(Exception e) {
                dialogProgress.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("err_message", e.getLocalizedMessage());
                ErrorFragment errorFragment = new ErrorFragment();
                errorFragment.setArguments(bundle);
                activity.showFragment(errorFragment);
            }
        });
    }



    /**
     * Null stays null; any other value is narrowed to float, which loses precision beyond about
     * seven significant digits.
     */
    public static Float convertToFloat(Double doubleValue) {
        if (doubleValue == null)
            return null;

        return doubleValue.floatValue();
    }

    /**
     * Parses the hex digits left after removing every '#' and keeps only the low 24 bits as red,
     * green and blue. An alpha byte is therefore dropped and the result is opaque; for example
     * "#1A2B3C" gives r 26, g 43 and b 60. Non-hex text throws NumberFormatException.
     */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = (color >> 0) & 0xFF;
        return Color.rgb(r, g, b);
    }

    private void filterData() {
        // The reversal is in place, so the summary item just taken from the last element now sits
        // at index 0. Chart x values, labels and consumptionItems positions then all line up.
        Collections.reverse(consumptionItems);
        ArrayList<String> dayTitleList = new ArrayList<>();
        ArrayList<Double> debitConsumptionList = new ArrayList<>();
        ArrayList<Double> creditConsumptionList = new ArrayList<>();
        maxDebit =0.0;
        if(consumptionItems.size() > 0) {
            for (int i = 0; i < consumptionItems.size(); i++) {
                ConsumptionItem item = consumptionItems.get(i);
                try {
                    String date = item.getDate();
                    String formattedDatePattern = "yyyyMMdd";
                    // Turns a yyyyMMdd date into a dd/MM label. The fixed English locale keeps
                    // both parsing and the label digits independent of the device locale.
                    SimpleDateFormat sdf = new SimpleDateFormat(formattedDatePattern, Locale.ENGLISH);
                    SimpleDateFormat f = new SimpleDateFormat("dd/MM", Locale.ENGLISH);
                    String date_ = f.format(sdf.parse(date));
                    dayTitleList.add(date_);
                } catch (ParseException e) {
                    // A date that fails to parse adds no label, but its amounts below are still
                    // added, so each label after it sits one index earlier than its values.
                    e.printStackTrace();
                }
                creditConsumptionList.add(Double.valueOf(item.getCreditMovements()));
                debitConsumptionList.add(Double.valueOf(item.getDebitMovements()));
            }
        }
        // Called even for an empty list, which clears the chart and still shows it with no points.
        renderData(dayTitleList,creditConsumptionList,debitConsumptionList);
    }

    public void renderData(List<String> dayTitleList,List<Double> creditsList,List<Double> debitsList){
        LineChart chart = binding.chart;
        if(chart!=null){
            // clear the chart data and highlights
            chart.clear();
            chart.invalidate();
        }
        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // label count, kept between 2 and 25
        if(dayTitleList.size()>=15 && dayTitleList.size() <= 31){
            // Label counts by size: 15 to 31 points gives size/5 (30 gives 6), more than 31 gives
            // size/10 (60 gives 6), and fewer than 15 gives one per point (7 gives 7). Passing
            // false lets the library place the labels without forcing them.
            int granularity_value = dayTitleList.size()/5;
            xAxis.setLabelCount(granularity_value, false);
        } else if(dayTitleList.size() > 31){
            int granularity_value = dayTitleList.size()/10;
            xAxis.setLabelCount(granularity_value, false);
        } else{
            int granularity_value = dayTitleList.size();
            xAxis.setLabelCount(granularity_value, false);
        }

        // This is the last x index: 7 labels give an axis from 0 to 6, one unit per item.
        float groupCount = dayTitleList.size()-1;
        // custom axis maximum and range
        xAxis.setAxisMaximum(groupCount);
        xAxis.setAxisMinimum(0f);
        // IndexAxisValueFormatter looks up the label at each integer x, which is why every entry
        // uses its list index as x.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(dayTitleList));
        xAxis.setDrawLimitLinesBehindData(true);

        // x scale limits of the viewport
        binding.chart.setVisibleXRange(0f, groupCount);


        YAxis leftAxis = binding.chart.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines
        // setDataForWeeksWise resets the left axis minimum to automatic after the data is set.
        leftAxis.setAxisMinimum(Double.valueOf(-120).floatValue());
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.setValueFormatter(new ValueFormatter() {
            // Left-axis values appear with grouping and one decimal, for example 1234.5 as
            // "1,234.5" and -30 as "-30.0".
            DecimalFormat df = new DecimalFormat("###,###,##0.0");
            @Override
            public String getFormattedValue(float value) {
                return df.format(value);
            }
        });

        setDataForWeeksWise(creditsList, debitsList);
    }

    private void setDataForWeeksWise(List<Double> creditList,List<Double> debitList) {
        ArrayList<Entry> valuesCredit = new ArrayList<>();
        ArrayList<Entry> valuesDebit = new ArrayList<>();

        for (int i = 0; i < creditList.size(); i++) {
            float val1 = (i);
            // floatValue narrows the amount; getConsumptionItem repeats the same narrowing so that
            // a tapped y can be matched exactly.
            valuesCredit.add(new Entry(val1, creditList.get(i).floatValue()));
        }

        // Debits are negated so they plot below zero: a debit of 30 becomes y -30 at the same x as
        // that day's credit.
        for (int i = 0; i < debitList.size(); i++) {
            float val1 = (i);
            valuesDebit.add(new Entry(val1, debitList.get(i).floatValue() * -1f));
        }

        LineDataSet set1, set2;
        set1 = new LineDataSet(valuesCredit, getResources().getString(R.string.credit));
        set1.setDrawCircles(false);
        // A dash length of 10 with a zero gap draws as a continuous line.
        set1.enableDashedLine(10f, 0f, 0f);
        set1.enableDashedHighlightLine(10f, 0f, 0f);
        set1.setColor(getResources().getColor(R.color.colorPrimaryGbm,null));
        int primaryColor = getResources().getColor(R.color.colorPrimaryGbm,null);
        set1.setCircleColor(primaryColor);
        set1.setLineWidth(0.5f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(10f);
        set1.setDrawValues(false);
        set1.setDrawFilled(true);
        set1.setFormLineWidth(5f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(5f);
        set1.setFillColor(Color.WHITE);
        // The fill drawable is cleared on both sets here; the fade drawables set further down are the
        // values that stay.
        set1.setFillDrawable(null);

        set2 = new LineDataSet(valuesDebit, getResources().getString(R.string.debit));
        set2.setDrawCircles(false);
        set2.enableDashedLine(10f, 0f, 0f);
        set2.enableDashedHighlightLine(10f, 0f, 0f);
        set2.setColor(getResources().getColor(R.color.colorSecondary, null));
        int secondaryColor = getResources().getColor(R.color.colorSecondary, null);
        set2.setCircleColor(secondaryColor);
        set2.setLineWidth(0.5f);
        set2.setCircleRadius(5f);
        set2.setDrawCircleHole(false);
        set2.setValueTextSize(10f);
        set2.setDrawFilled(true);
        set2.setFormLineWidth(5f);
        set2.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set2.setFormSize(5f);
        set2.setFillColor(Color.WHITE);
        set2.setFillDrawable(null);
        set2.setDrawValues(false);

        set2.setFillDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.fade_secondary));
        set1.setFillDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.fade_primary));

        ArrayList<LineDataSet> dataSets = new ArrayList<>();
        // This order fixes the data set indexes: credit is 0 and debit is 1, which
        // getConsumptionItem checks against the highlight's data set index.
        dataSets.add(set1);
        dataSets.add(set2);
        LineData data = new LineData(dataSets);

        binding.chart.setData(data);
        // Granularity 1 keeps the x axis from labelling fractional positions between indexes,
        // which IndexAxisValueFormatter has no label for.
        binding.chart.getXAxis().setGranularity(1f);
        binding.chart.getXAxis().setGranularityEnabled(true);
        binding.chart.getXAxis().setGranularityEnabled(true);
        binding.chart.getAxisLeft().resetAxisMinimum();
        binding.chart.getAxisLeft().setGranularity(1f);
        binding.chart.getAxisLeft().setGranularityEnabled(true);
        binding.chart.getAxisLeft().setGranularityEnabled(true);

        binding.chart.setDrawGridBackground(false);
        binding.chart.setGridBackgroundColor(Color.WHITE);
        binding.chart.getAxisLeft().setDrawGridLines(true);
        binding.chart.getXAxis().setDrawGridLines(true);
        binding.chart.setDragEnabled(true);
        binding.chart.setDragXEnabled(true);
        binding.chart.setPinchZoom(false);
        binding.chart.setScaleEnabled(true);
        binding.chart.setTouchEnabled(true);
        binding.chart.setDragEnabled(true);
        binding.chart.getDescription().setEnabled(false);
        binding.chart.getAxisRight().setEnabled(false);
        binding.chart.setAutoScaleMinMaxEnabled(true);

        // Highlighting is enabled on every set so that taps reach onValueSelected, which is
        // registered below.
        if (binding.chart.getData() != null) {
            List<?> dataSetsList = binding.chart.getData().getDataSets();
            for (Object dataSet : dataSetsList) {
                ((BaseDataSet) dataSet).setHighlightEnabled(true);
            }
        }
        binding.chart.setOnChartValueSelectedListener(this);
        binding.chart.setHighlightPerDragEnabled(true);
        binding.chart.setDragEnabled(true);
        binding.chart.invalidate();
        // Reverses the hidden state that onViewCreated and a null response set.
        binding.chart.setVisibility(View.VISIBLE);
        binding.noChartDataText.setVisibility(View.INVISIBLE);
    }


    /**
     * A null list clears and hides the chart and shows the no-data message.
     */
    private void updateWalletBarChart(WalletStatisticsResponse response) {
        consumptionItems = response.getWalletConsumption();
        // currency is stored before any summary text is built, because updateInfoConsumption
        // appends it.
        currency = response.getCurIden();

        if (consumptionItems == null) {
            LineChart chart = binding.chart;
            // clear the chart data and highlights
            chart.clear();
            chart.invalidate();
            binding.chart.invalidate();
            // Only this path replaces the no-data text; an empty list instead draws an empty,
            // visible chart.
            binding.noChartDataText.setText(getString(R.string.no_chart_data_found));
            binding.chart.setVisibility(View.INVISIBLE);
            binding.noChartDataText.setVisibility(View.VISIBLE);
            return;
        }


        // Taken before filterData reverses the list, so the summary starts on the last item as
        // received.
        if (consumptionItems.size() > 0)
            updateInfoConsumption(consumptionItems.get(consumptionItems.size() - 1));

        filterData();

    }

    private void updateEquipmentUI(){
        Double balance = currentEquipment.getBalance();

        // The default header shows the formatted balance and the equipment id; the CARD branch
        // overwrites both.
        String balance_val = Tools.formatCurrency(currentEquipment.getCurrencyAlphaCode(),balance);
        binding.balanceText.setText(balance_val);
        binding.equipmentNumberText.setText(currentEquipment.getId());


        // The full name is first, optional middle, last and optional fourth name, joined by
        // spaces; only the middle and fourth names are null-checked.
        String customerName = currentUser.getFirstName();
        if(currentUser.getMiddleName() != null){
            customerName += " "+currentUser.getMiddleName();
        }
        customerName += " "+currentUser.getLastName();
        if(currentUser.getFourthName() != null) {
            customerName += " "+currentUser.getFourthName();
        }


        // These checks use case-sensitive equals, unlike the equalsIgnoreCase checks in the period
        // handlers; an unmatched type keeps the layout's label and icon.
        if(currentEquipment.getType().equals("WALLET")){
            binding.equipmentLabelText.setText(getResources().getString(R.string.wallet_num));
            binding.equipmentIcon.setBackgroundResource(R.drawable.ic_wallet_icon);
        }else if(currentEquipment.getType().equals("CARD")){
            binding.equipmentLabelText.setText(getResources().getString(R.string.card_number));
            binding.equipmentIcon.setBackgroundResource(R.drawable.ic_icon_card);
            binding.equipmentNumberText.setText(currentEquipment.getMaskedPan());
            // For cards, the balance field shows the customer name instead of an amount.
            binding.balanceText.setText(customerName);
        }else if(currentEquipment.getType().equals("BANK_ACCOUNT")){
            binding.equipmentLabelText.setText(getResources().getString(R.string.account_num));
            binding.equipmentIcon.setBackgroundResource(R.drawable.ic_icon_account);
        }
    }
    private void updateInfoConsumption(ConsumptionItem item) {
        binding.debitText.setText(item.getDebitMovements()+" "+currency);
        binding.creditText.setText(item.getCreditMovements()+" "+currency);
        try {
            // On a ParseException, the date field keeps its previous text while the other fields
            // still update.
            binding.dateText.setText(Tools.formatDateString(item.getDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        binding.itemBalanceText.setText(item.getBalance()+" "+currency);
    }

    @Override
    public void onValueSelected(Entry e, Highlight dataSet) {
        // x is truncated to an int index into consumptionItems, which is in chart order after
        // filterData; y widens from float to Double.
        float xIndex = e.getX();
        getConsumptionItem(Double.valueOf(e.getY()),dataSet.getDataSetIndex(),(int)xIndex);
    }

    /**
     * Updates the summary only when the tapped amount exactly equals the plotted float value of that
     * series (Double.equals). For set 0 that is the credit; for set 1 it is the negated debit.
     */
    private void getConsumptionItem(Double amount,int dataSetIndex,int index) {
        // debit values are drawn negated
        Double value = Double.valueOf(Double.valueOf(consumptionItems.get(index).getDebitMovements()).floatValue() * -1f);
           // Example: a credit of 12.5 is plotted at y 12.5 on set 0, so tapping it gives amount
           // 12.5 and the summary updates. A debit of 30 gives value -30.0, which matches only on
           // set 1. Any other case leaves the summary unchanged.
           if(Double.valueOf(Double.valueOf(consumptionItems.get(index).getCreditMovements()).floatValue()).equals(amount) && dataSetIndex == 0) {
               updateInfoConsumption(consumptionItems.get(index));
           }else if(value.equals(amount) && dataSetIndex ==  1){
               updateInfoConsumption(consumptionItems.get(index));
           }
    }

    /**
     * Clearing the highlight leaves the summary on the last item shown.
     */
    @Override
    public void onNothingSelected() {

    }

    /**
     * Only WALLET triggers a request. BANK_ACCOUNT and other types only move the highlight.
     * With no currentEquipment, only the highlight moves.
     */
    void onLastWeekClick(View view) {

        if(currentEquipment != null && currentEquipment.getType().equalsIgnoreCase("WALLET")) {
            callWsGetWalletStatistics(LAST_WEEK);
        }
        else if(currentEquipment != null && currentEquipment.getType().equalsIgnoreCase("BANK_ACCOUNT")) {

        }
        // Set even when no request is made, so the button highlight can differ from
        // selectedPeriodicity.
        selectedPosition = LAST_WEEK;
        changeBtnBackground();
    }

    /**
     * Same equipment gating as onLastWeekClick, using the LAST_MONTH code.
     */
    void onLastMonthClick(View view) {

        if(currentEquipment != null && currentEquipment.getType().equalsIgnoreCase("WALLET")) {
            callWsGetWalletStatistics(LAST_MONTH);
        }
        else if(currentEquipment != null && currentEquipment.getType().equalsIgnoreCase("BANK_ACCOUNT")) {

        }
        selectedPosition = LAST_MONTH;
        changeBtnBackground();
    }

    /**
     * Same equipment gating as onLastWeekClick, using the LAST_TWO_MONTH code.
     */
    void onLastTwoMonthsClick(View view) {
        if(currentEquipment != null && currentEquipment.getType().equalsIgnoreCase("WALLET")) {
            callWsGetWalletStatistics(LAST_TWO_MONTH);
        }
        else if(currentEquipment != null && currentEquipment.getType().equalsIgnoreCase("BANK_ACCOUNT")) {

        }
        selectedPosition = LAST_TWO_MONTH;
        changeBtnBackground();
    }

    /**
     * The selected button gets the bordered background and green text, and the other two get the
     * plain background and black text. A value outside 0 to 2 changes nothing.
     */
    private void changeBtnBackground(){
        if(selectedPosition == 0){
            binding.lastWeekButton.setBackground(activity.getDrawable(R.drawable.button_border));
            binding.lastMonthButton.setBackground(activity.getDrawable(R.drawable.button1));
            binding.lastTwoMonthsButton.setBackground(activity.getDrawable(R.drawable.button1));

            binding.lastWeekButton.setTextColor(activity.getColor(R.color.green));
            binding.lastMonthButton.setTextColor(Color.parseColor("#000000"));
            binding.lastTwoMonthsButton.setTextColor(Color.parseColor("#000000"));
        }else if(selectedPosition == 1){

            binding.lastMonthButton.setBackground(activity.getDrawable(R.drawable.button_border));
            binding.lastWeekButton.setBackground(activity.getDrawable(R.drawable.button1));
            binding.lastTwoMonthsButton.setBackground(activity.getDrawable(R.drawable.button1));

            binding.lastWeekButton.setTextColor(Color.parseColor("#000000"));
            binding.lastMonthButton.setTextColor(activity.getColor(R.color.green));
            binding.lastTwoMonthsButton.setTextColor(Color.parseColor("#000000"));
        }else if(selectedPosition == 2){
            binding.lastTwoMonthsButton.setBackground(activity.getDrawable(R.drawable.button_border));
            binding.lastMonthButton.setBackground(activity.getDrawable(R.drawable.button1));
            binding.lastWeekButton.setBackground(activity.getDrawable(R.drawable.button1));

            binding.lastWeekButton.setTextColor(Color.parseColor("#000000"));
            binding.lastMonthButton.setTextColor(Color.parseColor("#000000"));
            binding.lastTwoMonthsButton.setTextColor(activity.getColor(R.color.green));
        }
    }
}
