/*
 * Abstract binding holding the bar chart and pie chart of a charts layout. It passes zero local
 * fields and the owner object to DataBindingBase.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import databinding.DataBindingBase;

public abstract class ChartsBinding extends DataBindingBase {
    @NonNull
    public final BarChart barChart;
    @NonNull
    public final PieChart pieChart;

    public ChartsBinding(Object obj, View v, BarChart barChart, PieChart pieChart) {
        super(v, 0, obj);
        this.barChart = barChart;
        this.pieChart = pieChart;
    }
}
