/*
 * Shows a user's card consumption per channel in two charts: a pie of each channel's share and a
 * grouped bar chart comparing last-month and current-month sums. onCreate gets the view model and
 * starts getCardStatistics for the host activity's user. onViewCreated styles the pie and observes
 * two LiveData lists, one routed to setData for the pie and one to createBarChartData for the
 * bars. Both chart methods read binding, so they can only run after onCreateView has inflated the
 * layout; the two static submit helpers route lists into those same private methods.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ConsumptionDashboard;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;

import com.github.mikephil.charting.charts.BarChart;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.ChannelObject;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.CardSetting.viewmodel.ConsumptionDashboardViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;

import app.binding.ChartsBinding;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.animation.Easing.EasingFunction;

public class ConsumptionDashboard extends Fragment {
    private ChartsBinding binding;
    private MainActivity activity;
    private User currentUser;
    private NavController navController;
    private ConsumptionDashboardViewModel consumptionDashboardViewModel;
    private static final float BAR_WIDTH = 0.3f;
    /**
     * BAR_SPACE and GROUP_SPACE fix the width of one bar group in createBarChartData: 0.4 + 2 ×
     * (0.3 + 0) = 1.0 x-axis unit per channel. The axis maximum and the grouping loop both depend
     * on that span.
     */
    private static final float BAR_SPACE = 0f;
    private static final float GROUP_SPACE = 0.4f;
    /**
     * Held per instance and created in onCreate.
     */
    private AlertDialog dialogProgress;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root itself;
        // binding is kept so the chart callbacks can reach both charts.
        binding = DataBindingUtil.inflate(inflater, R.layout.consumption_dashboard_card_layout, container, false);
        return binding.getRoot();
    }

    /**
     * Runs before onCreateView, so the statistics request goes out once per fragment instance, not
     * each time the view is rebuilt. The charts are fed only from the view model's LiveData
     * observed in onViewCreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be MainActivity, or the cast throws ClassCastException; the user comes
        // from that activity's public user field.
        this.activity = (MainActivity) getActivity();
        this.dialogProgress = Tools.createLoadingDialog(activity);
        currentUser = activity.user;
        // The provider uses this fragment's own ViewModelStore, so the view model is scoped to
        // this fragment and kept across configuration changes rather than shared with the
        // activity.
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory viewModelFactory = getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, viewModelFactory, creationExtras);
        String canonicalName = ConsumptionDashboardViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, which could not form a stable
        // key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key equals the default key that the one-argument get(Class) builds, so a lookup by
        // class on this fragment returns this same instance.
        consumptionDashboardViewModel = viewModelProvider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName),
                ConsumptionDashboardViewModel.class);
        consumptionDashboardViewModel.getCardStatistics(currentUser , "");
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Percent mode draws each slice as its share of the total of all values, not as the raw
        // value.
        binding.pieChart.setUsePercentValues(true);
        binding.pieChart.getDescription().setEnabled(false);
        binding.pieChart.setExtraLeftOffset(5f);
        binding.pieChart.setExtraTopOffset(10f);
        binding.pieChart.setExtraRightOffset(30f);
        binding.pieChart.setExtraBottomOffset(5f);

        binding.pieChart.setDragDecelerationFrictionCoef(0.95f);
        binding.pieChart.setDrawHoleEnabled(true);
        binding.pieChart.setHoleColor(Color.WHITE);

        binding.pieChart.setTransparentCircleColor(Color.WHITE);
        binding.pieChart.setTransparentCircleAlpha(110);

        // Radii are percentages of the pie radius: the hole covers 58 and the translucent ring
        // reaches 61, leaving a 3-percent ring around the hole.
        binding.pieChart.setHoleRadius(58f);
        binding.pieChart.setTransparentCircleRadius(61f);

        binding.pieChart.setRotationAngle(0);
        // Transparent entry labels keep channel names off the slices, while the legend still lists
        // them by colour.
        binding.pieChart.setEntryLabelColor(Color.TRANSPARENT);
        // enable rotation of the chart by touch
        binding.pieChart.setRotationEnabled(true);
        binding.pieChart.setHighlightPerTapEnabled(true);

        // undo all highlights
        binding.pieChart.highlightValues(null);
        binding.pieChart.setLastHighlighted(null);
        binding.pieChart.invalidate();

        // The pie legend is a single column to the right, outside the drawing area.
        Legend legend = binding.pieChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
        legend.setXEntrySpace(7f);
        legend.setYEntrySpace(0);
        legend.setYOffset(0);

        // The observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed. A recreated view gets the latest list again, because LiveData delivers its
        // current value to a new observer.
        consumptionDashboardViewModel.getProportionByChannelMutableLiveData().observe(getViewLifecycleOwner() , list -> setData(list));
        consumptionDashboardViewModel.getCompareConsMutableLiveData().observe(getViewLifecycleOwner() , list -> createBarChartData(list));


    }

    private SpannableString generateCenterSpannableText(String amount , String curr) {

        SpannableString s = new SpannableString(amount+"\n"+curr);
        s.setSpan(new RelativeSizeSpan(1.7f), 0, 14, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 14, s.length() - 15, 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 14, s.length() - 15, 0);
        s.setSpan(new RelativeSizeSpan(.8f), 14, s.length() - 15, 0);
        s.setSpan(new StyleSpan(Typeface.ITALIC), s.length() - 14, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(Color.rgb(51, 181, 229)), s.length() - 14, s.length(), 0);
        return s;
    }


    /**
     * Turns one ChannelObject per channel into two BarDataSets, last month and current month, then
     * moves each bar's x so that the pair for channel i sits inside the slot [i, i + 1]. With bar
     * width 0.3, group 0 is centred at 0.35 and 0.65 and group 1 at 1.35 and 1.65, and each label
     * is centred in its slot.
     */
    private void createBarChartData(List<ChannelObject> compareConsMutableLiveData){
        ArrayList<BarEntry> lastPeriod = new ArrayList<>();
        ArrayList<BarEntry> currentPeriod = new ArrayList<>();
        BarData data;
        float groupCount = compareConsMutableLiveData.size();
        ArrayList xLabel = new ArrayList<>();
        for (int i = 0 ; i < compareConsMutableLiveData.size();i++){
           ChannelObject channelObject = compareConsMutableLiveData.get(i);
            // Each sum string must parse as a float, or parseFloat throws NumberFormatException.
            // The x of i is provisional; the grouping loop below replaces it.
            lastPeriod.add(new BarEntry(i, Float.parseFloat(channelObject.getLastMonthSum())));
            currentPeriod.add(new BarEntry(i, Float.parseFloat(channelObject.getCurrentMonthSum())));
            xLabel.add(channelObject.getChannelName());
        }
        BarDataSet set1, set2;
            // This order fixes the order inside each group: the last-month bar is placed left of
            // the current-month bar.
            set1 = new BarDataSet(lastPeriod, getResources().getString(R.string.last_mounth_values));
            set2 = new BarDataSet(currentPeriod, getResources().getString(R.string.current_mounth_values));

        int[] bar_colors = new int[]{getResources().getColor(R.color.colorSecondary, null),
                getResources().getColor(R.color.colorPrimaryGbm, null)};
            set1.setColor(bar_colors[0]);
            set2.setColor(bar_colors[1]);
            ArrayList dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            data = new BarData(dataSets);
            data.setBarWidth(0.85f);
        Legend legend = binding.barChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(true);
        legend.setYOffset(20f);
       legend.setXOffset(0.0f);
        legend.setYEntrySpace(0.0f);
       legend.setTextSize(8f);




        XAxis xAxis;
        xAxis = binding.barChart.getXAxis();
        // Granularity 1 allows at most one label per axis unit, which is one per channel slot.
        // Centred labels are drawn midway between grid positions, so each name sits under its pair
        // of bars.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setCenterAxisLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(7f);
        xAxis.setAxisMaximum(groupCount);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xLabel));
        // The right axis is hidden; the left axis starts at 0 and keeps 35 percent of its range
        // empty above the tallest bar.
        YAxis yAxis = binding.barChart.getAxisRight();
        yAxis.setEnabled(false);
        yAxis = binding.barChart.getAxisLeft();
        yAxis.setDrawGridLines(true);
        yAxis.setSpaceTop(35f);
        yAxis.setAxisMinimum(0);
        // Shortens large sums on the axis; for example, 1500 is shown as 1.5k.
        LargeValueFormatter yAxisFormatter = new LargeValueFormatter();
        yAxis.setValueFormatter(yAxisFormatter);
        binding.barChart.setData(data);
        binding.barChart.setDescription(null);
        binding.barChart.setPinchZoom(false);
        binding.barChart.setScaleEnabled(true);
        binding.barChart.setDrawBarShadow(false);
        binding.barChart.setDrawGridBackground(false);
        binding.barChart.getBarData().setBarWidth(0.3f);
        binding.barChart.getXAxis().setAxisMinimum(0);

        float groupSpace = GROUP_SPACE;
        float barSpace = BAR_SPACE;
        data = binding.barChart.getBarData();
        // Group span is 0.4 + 2 × (0.3 + 0) = 1.0, so for 5 channels r is 5.0 and the x axis runs
        // from 0 to 5.
        float barSpaceX = data.getBarWidth() + barSpace;
        float groupSpaceX = groupSpace;
        float barData = (float)data.getDataSets().size();
        float groupSpaceTotalX = groupSpaceX + barData * barSpaceX;

        float r = groupSpaceTotalX * groupCount + 0.0f;

        AxisBase axis = binding.barChart.getXAxis();
        axis.setAxisMaximum(r);

            // place the bars of every data set side by side inside each group
            BarChart barChart = binding.barChart;
            float from = 0.0f;
            if (barChart.getBarData() == null) {
                throw new RuntimeException("You need to set data for the chart before grouping bars.");
            } else {
                BarData chartBarData = barChart.getBarData();
                List sets = chartBarData.getDataSets();

                if (sets.size() <= 1) {
                    throw new RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.");
                } else {
                    // The number of groups is the entry count of the largest set, which here
                    // equals the channel count because both sets get one entry per channel.
                    int setCount = chartBarData.getMaxEntryCountSet().getEntryCount();
                    // Half a bar width, 0.15, because bar x values are centres.
                    float width = chartBarData.getBarWidth() / 2.0F;

                    float barSpaceX1 = chartBarData.getBarWidth() + barSpace;
                    float groupSpaceX1 = groupSpace;
                    float barData1 = (float)chartBarData.getDataSets().size();
                    float groupSpaceTotalX1 = groupSpaceX1 + barData1 * barSpaceX1;
                    float start = 0.0F;

                    for(int i = 0; i < setCount; ++i) {
                        float space = 0.0F;
                        // Left padding of 0.2 before the first bar of the group.
                        start += 0.2F;
                        Iterator setIterator = sets.iterator();

                        while(setIterator.hasNext()) {
                            BarDataSet set = (BarDataSet)setIterator.next();
                            space += 0.0F;
                            // Each bar's centre lies half a width past the cursor, and the cursor
                            // then moves a full width. For group 0 this gives centres 0.35 and
                            // 0.65, with the cursor ending at 0.8.
                            float x = start + space + width;
                            start = x + width + 0.0F;
                            if (i < set.getEntryCount()) {
                                BarEntry entry = set.getEntryForIndex(i);
                                if (entry != null) {
                                    entry.setX(x);
                                }
                            }
                        }

                        // Right padding of 0.2 brings the cursor to from + 1.0.
                        start += 0.2F;
                        // The gap between the ideal span of 1.0 and the distance the cursor moved
                        // is added back. Float rounding therefore does not build up across groups,
                        // and each group starts exactly one span after the previous one.
                        float extraSpaceForGroup = groupSpaceTotalX1 - (start - from);
                        if (extraSpaceForGroup > 0.0F || extraSpaceForGroup < 0.0F) {
                            start += extraSpaceForGroup;
                        }

                        from = start;
                    }

                    // Entry x values were changed in place, so the data and the chart must
                    // recompute their ranges before drawing.
                    chartBarData.notifyDataChanged();
                    barChart.notifyDataSetChanged();
                }
            }
            // Tapping a bar draws no highlight, because highlighting is turned off on every bar
            // data set.
            Iterator dataSetIterator = binding.barChart.getData().getDataSets().iterator();
            while (dataSetIterator.hasNext()) {
                ((DataSet) dataSetIterator.next()).setHighlightEnabled(false);
            }

        binding.barChart.invalidate();
    }


    private void pieChart(List<ChannelObject> proportionByChannelMutableLiveData) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i=0 ; i < proportionByChannelMutableLiveData.size() ; i++){
            float amount = Float.parseFloat(proportionByChannelMutableLiveData.get(i).getPercent());
            entries.add(new PieEntry(amount, ""));
         }
        PieDataSet ds = new PieDataSet(entries, "");
        ds.setDrawIcons(false);
        ds.setSliceSpace(3.0f);
        ds.setIconsOffset(new MPPointF(0, 40));
        ds.setSelectionShift(5f);
        ds.setValueTextSize(6f);
         PieData dataSets = new PieData(ds);
        dataSets.notifyDataChanged();
        DefaultValueFormatter valueFormatter = new DefaultValueFormatter(2);
        Iterator dataSetIterator = dataSets.getDataSets().iterator();
        while (dataSetIterator.hasNext()) {
            ((DataSet) dataSetIterator.next()).setValueFormatter(valueFormatter);
        }
        dataSets.setValueTextSize(6f);
        binding.pieChart.setData(dataSets);

        binding.pieChart.setUsePercentValues(true);
        binding.pieChart.setDrawHoleEnabled(true);
        binding.pieChart.setTransparentCircleRadius(25);
        binding.pieChart.setHoleRadius(25);
        binding.pieChart.setTouchEnabled(true);
        binding.pieChart.setClickable(true);
        ArrayList<Integer> args = new ArrayList<>();
        for (int c : ColorTemplate.MATERIAL_COLORS)
            args.add(c);
        ds.setColors(args);
        dataSets.setValueTextSize(8f);
        dataSets.setValueTextColor(Color.DKGRAY);

        binding.pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }
            @Override
            public void onNothingSelected() {
            }
        });

        // animate both phases of the pie over 1400 ms
        ChartAnimator chartAnimator = binding.pieChart.getAnimator();
        EasingFunction easing = Easing.EaseInOutQuad;
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(chartAnimator, "phaseX", 0f, 1f);
        animatorX.setInterpolator(easing);
        animatorX.setDuration(1400);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0f, 1f);
        animatorY.setInterpolator(easing);
        animatorY.setDuration(1400);
        animatorY.addUpdateListener(animation -> binding.pieChart.postInvalidate());
        animatorX.start();
        animatorY.start();

        Legend legend = binding.pieChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(true);
        legend.setXEntrySpace(7f);
        legend.setYEntrySpace(0);
        legend.setYOffset(0);
        binding.pieChart.setExtraLeftOffset(20f);
        binding.pieChart.setExtraTopOffset(0f);
        binding.pieChart.setExtraRightOffset(20f);
        binding.pieChart.setExtraBottomOffset(0f);

        binding.pieChart.setUsePercentValues(true);
        binding.pieChart.setUsePercentValues(true);
        binding.pieChart.setDrawCenterText(false);
    }

    /**
     * Parses a hex colour such as "#336699" into an opaque colour. The '#' is removed and the rest
     * is read in base 16; the low three bytes give r = 0x33 (51), g = 0x66 (102) and b = 0x99
     * (153). An alpha byte in an eight-digit value is discarded, and non-hex text throws
     * NumberFormatException.
     */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = (color >> 0) & 0xFF;
        return Color.rgb(r, g, b);
    }


    /**
     * Rebuilds the pie from the proportion list: one slice per channel, valued by its percent
     * string and labelled with the channel name, so the legend shows channel names. Because
     * percent mode is on, slices are normalised: percents 30 and 30 are drawn as two halves
     * labelled 50.0 %.
     */
    private void setData(List<ChannelObject> proportionByChannelMutableLiveData) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i=0 ; i < proportionByChannelMutableLiveData.size() ; i++){
            ChannelObject channelObject = proportionByChannelMutableLiveData.get(i);
            // A percent that does not parse as a number throws NumberFormatException and stops the
            // whole pie update.
            float amount = Float.parseFloat(channelObject.getPercent());
            String channel =channelObject.getChannelName();
            entries.add(new PieEntry(amount, channel));
        }
        PieDataSet ds = new PieDataSet(entries, "");
        ds.setDrawIcons(false);
        ds.setSliceSpace(3.0f);
        ds.setIconsOffset(new MPPointF(0, 40));
        ds.setSelectionShift(5f);
        ds.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        ArrayList<Integer> args = new ArrayList<>();
        // The material palette is copied into a list; with more channels than colours, the data
        // set reuses the colours in turn.
        for (int c : ColorTemplate.MATERIAL_COLORS)
            args.add(c);
        ds.setColors(args);
        PieDataSet[] dataSets = {ds};
        PieData dataSets1 = new PieData(dataSets[0]);

        dataSets1.notifyDataChanged();


        // Given the chart, the formatter appends a percent sign to the values produced by percent
        // mode.
        PercentFormatter yAxisFormatter = new PercentFormatter(binding.pieChart);

        Iterator dataSetIterator = dataSets1.getDataSets().iterator();
        while (dataSetIterator.hasNext()) {
            ((DataSet) dataSetIterator.next()).setValueFormatter(yAxisFormatter);
        }
        dataSets1.setValueTextSize(11);
        dataSets1.setValueTextColor(Color.BLACK);
        ds.setDrawIcons(false);
        binding.pieChart.setData(dataSets1);
        binding.pieChart.invalidate();
    }



    /** Hands an observed proportion list to setData (see ConsumptionListObserver). */
    static void submitSetData(ConsumptionDashboard dashboard, List<ChannelObject> list) {
        // binding must already exist, so this only works after onCreateView; before that, the
        // chart access fails with a NullPointerException.
        dashboard.setData(list);
    }

    /** Hands an observed comparison list to createBarChartData (see ConsumptionListObserver). */
    static void submitBarChartData(ConsumptionDashboard dashboard, List<ChannelObject> list) {
        dashboard.createBarChartData(list);
    }
}
