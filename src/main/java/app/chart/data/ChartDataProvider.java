package app.chart.data;

import chartdata.AxisChartData;

public interface ChartDataProvider extends BaseChartProvider {
    float getHighestVisibleX();

    float getLowestVisibleX();

    /**
     * Narrows the base getData return type to axis chart data for axis-based charts.
     */
    AxisChartData getData();
}
