package app.chart.data;

import chartdata.BarChartData;

public interface BarChartProvider extends ChartDataProvider {

    /**
     * Returns the chart data typed as bar data, next to the generic getData.
     */
    BarChartData getBarData();
}
