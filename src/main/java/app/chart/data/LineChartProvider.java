/*
 * Adds line data access to a chart provider that already exposes the visible X range.
 */
package app.chart.data;

import com.github.mikephil.charting.data.LineData;

public interface LineChartProvider extends ChartDataProvider {

    LineData getLineData();
}
