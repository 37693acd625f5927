/*
 * Keeps direct references to the views of one account layout as public final fields. The
 * constructor sets each field once and hands the root view and binding component to BaseBinding.
 * Code that fills the screen reads these fields rather than searching the view tree.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of the consumption dashboard of one account, in the order of the layout's field names.
 */
public abstract class AccountBindingBase extends BaseBinding {
    public final TextView equipmentNumberText;
    public final TextView balanceText;
    public final RelativeLayout hiddenLayout;
    public final TextView itemBalanceText;
    public final TextView creditText;
    public final TextView dateText;
    public final TextView debitText;
    public final TextView equipmentLabelText;
    public final ImageView equipmentIcon;
    public final Button lastMonthButton;
    public final Button lastTwoMonthsButton;
    public final Button lastWeekButton;
    /**
     * Typed as MPAndroidChart's LineChart, so data and styling can be set on it without a cast.
     */
    public final LineChart chart;
    public final TextView noChartDataText;

    /**
     * Eight of the arguments are TextViews, so swapping two of them still compiles but shows
     * values in the wrong places; callers must keep this exact order.
     */
    public AccountBindingBase(Object _bindingComponent, View _root, TextView equipmentNumberText, TextView balanceText, RelativeLayout hiddenLayout, TextView itemBalanceText, TextView creditText, TextView dateText, TextView debitText, TextView equipmentLabelText, ImageView equipmentIcon, Button lastMonthButton, Button lastTwoMonthsButton, Button lastWeekButton, LineChart chart, TextView noChartDataText) {
        super(_root, 0, _bindingComponent);
        this.equipmentNumberText = equipmentNumberText;
        this.balanceText = balanceText;
        this.hiddenLayout = hiddenLayout;
        this.itemBalanceText = itemBalanceText;
        this.creditText = creditText;
        this.dateText = dateText;
        this.debitText = debitText;
        this.equipmentLabelText = equipmentLabelText;
        this.equipmentIcon = equipmentIcon;
        this.lastMonthButton = lastMonthButton;
        this.lastTwoMonthsButton = lastTwoMonthsButton;
        this.lastWeekButton = lastWeekButton;
        this.chart = chart;
        this.noChartDataText = noChartDataText;
    }
}
