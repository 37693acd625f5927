/*
 * Adds the visible X range and narrows getData to MPAndroidChart's BarLineScatterCandleBubbleData
 * type.
 */
package app.chart.data;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;

public interface ChartDataProvider extends BaseChartProvider {
    float getHighestVisibleX();

    float getLowestVisibleX();

    BarLineScatterCandleBubbleData getData();
}
