/*
 * Adds bar data access to a chart provider that already exposes the visible X range.
 */
package app.chart.data;

import com.github.mikephil.charting.data.BarData;

public interface BarChartProvider extends ChartDataProvider {

    BarData getBarData();
}
