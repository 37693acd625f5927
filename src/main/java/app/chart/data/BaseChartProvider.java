/*
 * Lets callers read a chart's Y limits, maximum highlight distance, maximum visible count and data
 * through one interface.
 */
package app.chart.data;

import com.github.mikephil.charting.data.ChartData;

public interface BaseChartProvider {
    float getYChartMin();

    float getYChartMax();

    float getMaxHighlightDistance();

    int getMaxVisibleCount();

    ChartData getData();
}
