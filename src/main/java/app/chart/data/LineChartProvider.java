package app.chart.data;

import chartdata.LineChartData;

public interface LineChartProvider extends ChartDataProvider {

    /**
     * Returns the chart data typed as line data, next to the generic getData.
     */
    LineChartData getLineData();
}
