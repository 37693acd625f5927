package com.s2m.yemenpostcustomer.Modules.CardSetting.ConsumptionDashboard;

import a3.d_2;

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

import c3.h_2;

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

import i6.c_2;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import k1.p_2;

import u2.g_2;

import v2.i_2;
import v2.j_2;
import v2.k_2;
import v2.l_2;

import w2.e_2;

/**
 * Shows one equipment of the signed-in user: a summary card plus a chart with credit and debit
 * movements over a chosen period. Chart selections come back through onValueSelected.
 */
public class ConsumptionDashboardFragment extends Fragment implements d_2 {
    private AccountBindingBase binding;
    private User currentUser;
    private p_2 navController;
    /**
     * The field is static, so all instances share it. Each onCreate replaces it with a dialog
     * bound to the current activity.
     */
    private static AlertDialog dialogProgress;

    private ConsumptionDashboardViewModel consumptionDashboardViewModel;
    /**
     * These values match the indexes given to ConsumptionButtonClickListener and the
     * selectedPosition checks in changeBtnBackground.
     */
    private static final int LAST_WEEK = 0,LAST_MONTH = 1,LAST_TWO_MONTH = 2;
    private MainActivity activity;
    private List<ConsumptionItem> consumptionItems;
    private Double maxDebit=0.0;
    private int selectedPosition=0;
    /**
     * Kept so that onResume reloads the period that was last requested.
     */
    private int selectedPeriodicity=0;
    private Equipment currentEquipment=null;
    private static final float BAR_SPACE = 0.05f,BAR_WIDTH = 0.4f;
    private static final float GROUP_SPACE = 0.06f;
    private int position = 0;
    private String currency = "";


    /* LIFE CYCLE + ENTRANCE POINT FUNCTIONS */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        dialogProgress = Tools.createLoadingDialog(activity);
        currentUser = activity.user;


        // Builds the view model by hand, using the same default key format as androidx
        // ViewModelProvider ("DefaultKey:" plus the canonical class name). Local and anonymous
        // classes have no canonical name, so they are rejected.
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        g1.b_2 creationExtras = getDefaultViewModelCreationExtras();
        a0.l_2 viewModelProvider = android.support.v4.media.a_2.c(creationExtras, "defaultCreationExtras",
                viewModelStore, factory, creationExtras);
        c_2 modelClass = i6.i_2.a(ConsumptionDashboardViewModel.class);
        String canonicalName = h1.b_2.n(modelClass);
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        consumptionDashboardViewModel = (ConsumptionDashboardViewModel) viewModelProvider.i(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));

        // "position" indexes the user's equipment list and defaults to 0. It must be in range, or
        // get throws. With no arguments or an empty list, currentEquipment stays null and
        // updateEquipmentUI is skipped.
        if(getArguments() != null){
            position = getArguments().getInt("position");
            if(currentUser.getEquipmentList() != null && currentUser.getEquipmentList().size()>0){
                currentEquipment= currentUser.getEquipmentList().get(position);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = x0.b_2.c(inflater, R.layout.consumption_dashboard_layout, container);
        return binding.c;
    }

    /**
     * Refetches on every resume with the last periodicity, then re-applies the button highlight.
     */
    @Override
    public void onResume() {
        super.onResume();
        callWsGetWalletStatistics(selectedPeriodicity);
        changeBtnBackground();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = h1.b_2.j(activity, R.id.nav_host_fragment);

        // The chart stays hidden behind the placeholder text until setDataForWeeksWise has set
        // data.
        binding.chart.setVisibility(View.INVISIBLE);
        binding.noChartDataText.setVisibility(View.VISIBLE);

        if(currentEquipment != null){
            updateEquipmentUI();
        }

        // The indexes 0, 1 and 2 map to the week, month and two-month handlers in
        // ConsumptionButtonClickListener.
        binding.lastWeekButton.setOnClickListener(new ConsumptionButtonClickListener(this,0));
        binding.lastMonthButton.setOnClickListener(new ConsumptionButtonClickListener(this,1));
        binding.lastTwoMonthsButton.setOnClickListener(new ConsumptionButtonClickListener(this,2));

        binding.hiddenLayout.setVisibility(View.GONE);
    }



    /**
     * Both callbacks dismiss the progress dialog before touching the UI. On error, the localized
     * message goes to an ErrorFragment under "err_message".
     */
    private void callWsGetWalletStatistics(int periodicity) {
        selectedPeriodicity = periodicity;
        dialogProgress.show();
        consumptionDashboardViewModel.getWalletStatistics(currentUser, selectedPeriodicity, new ResultCallback<WalletStatisticsResponse>() {
            @Override
            public void onResult(WalletStatisticsResponse result) {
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
     * A null input returns null instead of failing on unboxing.
     */
    public static Float convertToFloat(Double doubleValue) {
        if (doubleValue == null)
            return null;

        return doubleValue.floatValue();
    }

    /**
     * Accepts "#RRGGBB" or "RRGGBB". Parsing as a long lets longer hex strings parse without
     * overflowing parseInt. Only the low 24 bits are kept, so the result is always opaque. For
     * example, "#FF8000" gives r=255, g=128, b=0. Non-hex input throws NumberFormatException.
     */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = (color >> 0) & 0xFF;
        return Color.rgb(r, g, b);
    }

    /**
     * Reverses the shared consumptionItems field in place. Later list indexes, including those
     * used by getConsumptionItem, therefore follow the chart's x order. "yyyyMMdd" dates become
     * "dd/MM" labels. If a date fails to parse, its label is skipped but its amounts are still
     * added, so the label list can be shorter than the value lists.
     */
    private void filterData() {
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
                    SimpleDateFormat sdf = new SimpleDateFormat(formattedDatePattern, Locale.ENGLISH);
                    SimpleDateFormat f = new SimpleDateFormat("dd/MM", Locale.ENGLISH);
                    String date_ = f.format(sdf.parse(date));
                    dayTitleList.add(date_);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                creditConsumptionList.add(Double.valueOf(item.getCreditMovements()));
                debitConsumptionList.add(Double.valueOf(item.getDebitMovements()));
            }
        }
        renderData(dayTitleList,creditConsumptionList,debitConsumptionList);
    }

    /**
     * Clears the previous chart state, configures both axes, then hands the values to
     * setDataForWeeksWise.
     */
    public void renderData(List<String> dayTitleList,List<Double> creditsList,List<Double> debitsList){
        LineChart chart = binding.chart;
        if(chart!=null){
            // clear the chart data and highlights
            chart.c = null;
            chart.z = false;
            chart.A = null;
            chart.o.c = null;
            chart.invalidate();
        }
        g_2 xAxis = binding.chart.getXAxis();
        xAxis.I = 2;
        xAxis.w = new DashPathEffect(new float[]{10, 10}, 0);
        // label count, kept between 2 and 25
        if(dayTitleList.size()>=15 && dayTitleList.size() <= 31){
            // Examples: 30 points give 30/5 = 6 labels, 60 points give 60/10 = 6, 7 points give 7.
            // Zero or one point is raised to 2.
            int granularity_value = dayTitleList.size()/5;
            xAxis.o = granularity_value > 25 ? 25 : granularity_value < 2 ? 2 : granularity_value;
            xAxis.r = false;
        } else if(dayTitleList.size() > 31){
            int granularity_value = dayTitleList.size()/10;
            xAxis.o = granularity_value > 25 ? 25 : granularity_value < 2 ? 2 : granularity_value;
            xAxis.r = false;
        } else{
            int granularity_value = dayTitleList.size();
            xAxis.o = granularity_value > 25 ? 25 : granularity_value < 2 ? 2 : granularity_value;
            xAxis.r = false;
        }

        // Points sit at x = 0..size-1, so the last index is the axis maximum. With no data it is
        // -1.
        float groupCount = dayTitleList.size()-1;
        // custom axis maximum and range
        xAxis.D = true;
        xAxis.E = groupCount;
        xAxis.G = Math.abs(groupCount - xAxis.F);
        xAxis.e(0f);
        xAxis.f = new w2.c_2(dayTitleList);
        xAxis.y = true;

        // x scale limits of the viewport
        t2.b_2 chartBase = binding.chart;
        float axisRange = chartBase.j.G;
        float minScale = axisRange / 0f;
        float maxScale = axisRange / groupCount;
        c3.i_2 viewPortHandler = chartBase.t;
        viewPortHandler.g = minScale < 1f ? 1f : minScale;
        viewPortHandler.h = maxScale == 0f ? Float.MAX_VALUE : maxScale;
        viewPortHandler.d(viewPortHandler.a, viewPortHandler.b);


        u2.h_2 leftAxis = binding.chart.getAxisLeft();
        leftAxis.x.clear(); // reset all limit lines
        // setDataForWeeksWise calls e again on the left axis with 0 after the data is set.
        leftAxis.e(Double.valueOf(-120).floatValue());
        leftAxis.w = new DashPathEffect(new float[]{10, 10}, 0);
        leftAxis.J = false;
        leftAxis.y = true;
        // One decimal with thousands grouping in the default locale's symbols. For example,
        // 1234567 becomes "1,234,567.0".
        leftAxis.f = new e_2() {
            DecimalFormat df = new DecimalFormat("###,###,##0.0");
            @Override
            public String getFormattedValue(float value) {
                return df.format(value);
            }
        };

        setDataForWeeksWise(creditsList, debitsList);
    }

    /**
     * Credits are plotted as they are. Debits are negated so they fall below zero. x is the list
     * index, which is why onValueSelected can use x to look up consumptionItems.
     */
    private void setDataForWeeksWise(List<Double> creditList,List<Double> debitList) {
        ArrayList<j_2> valuesCredit = new ArrayList<>();
        ArrayList<j_2> valuesDebit = new ArrayList<>();

        for (int i = 0; i < creditList.size(); i++) {
            float val1 = (i);
            valuesCredit.add(new j_2(val1, creditList.get(i).floatValue()));
        }

        for (int i = 0; i < debitList.size(); i++) {
            float val1 = (i);
            valuesDebit.add(new j_2(val1, debitList.get(i).floatValue() * -1f));
        }

        l_2 set1, set2;
        set1 = new l_2(valuesCredit, getResources().getString(R.string.credit));
        set1.M = false;
        set1.K = new DashPathEffect(new float[]{10,0},0);
        set1.y = new DashPathEffect(new float[]{10,0},0);
        set1.j(getResources().getColor(R.color.colorPrimaryGbm,null));
        int primaryColor = getResources().getColor(R.color.colorPrimaryGbm,null);
        if (set1.F == null) {
            set1.F = new ArrayList<>();
        }
        set1.F.clear();
        set1.F.add(primaryColor);
        set1.C = h_2.c(0.5f);
        set1.N = false;
        set1.n = h_2.c(10f);
        set1.k = false;
        set1.D = true;
        set1.i = 5f;
        set1.j = new DashPathEffect(new float[]{10f, 5f}, 0f);
        set1.h = 5f;
        set1.z = Color.WHITE;
        // A is cleared on both sets here, and the fade drawables assigned further down are the
        // values that stay.
        set1.A =null;

        set2 = new l_2(valuesDebit, getResources().getString(R.string.debit));
        set2.M = false;
        set2.K = new DashPathEffect(new float[]{10,0},0);
        set2.y = new DashPathEffect(new float[]{10,0},0);
        set2.j(getResources().getColor(R.color.colorSecondary, null));
        int secondaryColor = getResources().getColor(R.color.colorSecondary, null);
        if (set2.F == null) {
            set2.F = new ArrayList<>();
        }
        set2.F.clear();
        set2.F.add(secondaryColor);
        set2.C = h_2.c(0.5f);
        set2.H = h_2.c(5f);
        set2.N = false;
        set2.n = h_2.c(10f);
        set2.D = true;
        set2.i = 5f;
        set2.j = new DashPathEffect(new float[]{10f, 5f}, 0f);
        set2.h = 5f;
        set2.z = Color.WHITE;
        set2.A =null;
        set2.k = false;

        set2.A =  d0.a_2.b(activity, R.drawable.fade_secondary);
        set1.A =  d0.a_2.b(activity, R.drawable.fade_primary);

        // Order matters: getConsumptionItem treats set 0 as credit and set 1 as debit.
        ArrayList<l_2> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        k_2 data = new k_2(dataSets);

        binding.chart.setData(data);
        binding.chart.getXAxis().p = 1f;
        binding.chart.getXAxis().q = true;
        binding.chart.getXAxis().q = true;
        binding.chart.getAxisLeft().e(0f);
        binding.chart.getAxisLeft().p = 1f;
        binding.chart.getAxisLeft().q = true;
        binding.chart.getAxisLeft().q = true;

        binding.chart.setDrawGridBackground(false);
        binding.chart.setGridBackgroundColor(Color.WHITE);
        binding.chart.getAxisLeft().s = true;
        binding.chart.getXAxis().s = true;
        binding.chart.setDragEnabled(true);
        binding.chart.setDragXEnabled(true);
        binding.chart.setPinchZoom(false);
        binding.chart.setScaleEnabled(true);
        binding.chart.setTouchEnabled(true);
        binding.chart.setDragEnabled(true);
        binding.chart.getDescription().a = false;
        binding.chart.getAxisRight().a = false;
        binding.chart.setAutoScaleMinMaxEnabled(true);

        if (binding.chart.getData() != null) {
            List<?> dataSetsList = ((k_2) binding.chart.getData()).i;
            for (Object dataSet : dataSetsList) {
                ((i_2) dataSet).e = true;
            }
        }
        // Taps on points reach onValueSelected on this fragment.
        binding.chart.setOnChartValueSelectedListener(this);
        binding.chart.setHighlightPerDragEnabled(true);
        binding.chart.setDragEnabled(true);
        binding.chart.invalidate();
        // Runs for an empty list too, so an empty chart replaces the placeholder.
        binding.chart.setVisibility(View.VISIBLE);
        binding.noChartDataText.setVisibility(View.INVISIBLE);
    }


    /**
     * A null list clears the chart and sets the no-data message without changing the chart's
     * visibility.
     */
    private void updateWalletBarChart(WalletStatisticsResponse response) {
        consumptionItems = response.getWalletConsumption();
        currency = response.getCurIden();

        if (consumptionItems == null) {
            LineChart chart = binding.chart;
            // clear the chart data and highlights
            chart.c = null;
            chart.z = false;
            chart.A = null;
            chart.o.c = null;
            chart.invalidate();
            binding.chart.invalidate();
            binding.noChartDataText.setText(getString(R.string.no_chart_data_found));
            return;
        }


        // The summary uses the last item in received order. This must run before filterData
        // reverses the list in place, or the first item would be shown instead.
        if (consumptionItems.size() > 0)
            updateInfoConsumption(consumptionItems.get(consumptionItems.size() - 1));

        filterData();

    }

    /**
     * For CARD, the masked PAN replaces the id, and the balance slot shows the customer name.
     * WALLET and BANK_ACCOUNT keep the id and the formatted balance. Types are matched
     * case-sensitively here, while the click handlers ignore case.
     */
    private void updateEquipmentUI(){
        Double balance = currentEquipment.getBalance();

        String balance_val = Tools.formatCurrency(currentEquipment.getCurrencyAlphaCode(),balance);
        binding.balanceText.setText(balance_val);
        binding.equipmentNumberText.setText(currentEquipment.getId());


        // Joins first, optional middle, last and optional fourth name with single spaces.
        String customerName = currentUser.getFirstName();
        if(currentUser.getMiddleName() != null){
            customerName += " "+currentUser.getMiddleName();
        }
        customerName += " "+currentUser.getLastName();
        if(currentUser.getFourthName() != null) {
            customerName += " "+currentUser.getFourthName();
        }


        if(currentEquipment.getType().equals("WALLET")){
            binding.equipmentLabelText.setText(getResources().getString(R.string.wallet_num));
            binding.equipmentIcon.setBackgroundResource(R.drawable.ic_wallet_icon);
        }else if(currentEquipment.getType().equals("CARD")){
            binding.equipmentLabelText.setText(getResources().getString(R.string.card_number));
            binding.equipmentIcon.setBackgroundResource(R.drawable.ic_icon_card);
            binding.equipmentNumberText.setText(currentEquipment.getMaskedPan());
            binding.balanceText.setText(customerName);
        }else if(currentEquipment.getType().equals("BANK_ACCOUNT")){
            binding.equipmentLabelText.setText(getResources().getString(R.string.account_num));
            binding.equipmentIcon.setBackgroundResource(R.drawable.ic_icon_account);
        }
    }
    /**
     * Amounts carry the currency from the latest response. An unparseable date leaves the previous
     * date text in place.
     */
    private void updateInfoConsumption(ConsumptionItem item) {
        binding.debitText.setText(item.getDebitMovements()+" "+currency);
        binding.creditText.setText(item.getCreditMovements()+" "+currency);
        try {
            binding.dateText.setText(Tools.formatDateString(item.getDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        binding.itemBalanceText.setText(item.getBalance()+" "+currency);
    }

    @Override
    public void onValueSelected(j_2 e, x2.c_2 dataSet) {
        // The cast truncates x to the list index the point was plotted at.
        float xIndex = e.a();
        getConsumptionItem(Double.valueOf(e.b()),dataSet.e,(int)xIndex);
    }

    /**
     * Updates the summary only when the tapped amount exactly equals the stored value of that
     * series (Double.equals). For set 0 that is the credit; for set 1 it is the negated debit.
     */
    private void getConsumptionItem(Double amount,int dataSetIndex,int index) {
        // debit values are drawn negated
        Double value = Double.valueOf(consumptionItems.get(index).getDebitMovements())*-1;
           if(Double.valueOf(consumptionItems.get(index).getCreditMovements()).equals(amount) && dataSetIndex == 0) {
               updateInfoConsumption(consumptionItems.get(index));
           }else if(value.equals(amount) && dataSetIndex ==  1){
               updateInfoConsumption(consumptionItems.get(index));
           }
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Only WALLET triggers a request. BANK_ACCOUNT and other types only move the highlight.
     * currentEquipment must be non-null, or getType throws.
     */
    void onLastWeekClick(View view) {

        if(currentEquipment.getType().equalsIgnoreCase("WALLET")) {
            callWsGetWalletStatistics(LAST_WEEK);
        }
        else if(currentEquipment.getType().equalsIgnoreCase("BANK_ACCOUNT")) {

        }
        selectedPosition = LAST_WEEK;
        changeBtnBackground();
    }

    /**
     * Same rules as onLastWeekClick, for LAST_MONTH.
     */
    void onLastMonthClick(View view) {

        if(currentEquipment.getType().equalsIgnoreCase("WALLET")) {
            callWsGetWalletStatistics(LAST_MONTH);
        }
        else if(currentEquipment.getType().equalsIgnoreCase("BANK_ACCOUNT")) {

        }
        selectedPosition = LAST_MONTH;
        changeBtnBackground();
    }

    /**
     * Same rules as onLastWeekClick, for LAST_TWO_MONTH.
     */
    void onLastTwoMonthsClick(View view) {
        if(currentEquipment.getType().equalsIgnoreCase("WALLET")) {
            callWsGetWalletStatistics(LAST_TWO_MONTH);
        }
        else if(currentEquipment.getType().equalsIgnoreCase("BANK_ACCOUNT")) {

        }
        selectedPosition = LAST_TWO_MONTH;
        changeBtnBackground();
    }

    /**
     * The selected button gets the border background and green text; the others get button1 and
     * black text. Values outside 0..2 leave all buttons unchanged.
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
