// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not served by
// Maven Central): only the members the app calls. A bar chart: each entry a bar of the data's bar width, centred on its x.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return data;
    }

    /**
     * The flag is only stored: drawData never reads it, so this stub draws no bar shadow, unlike
     * MPAndroidChart, which fills a grey area behind each bar's full height when the flag is on.
     */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    @Override
    protected float dataXMin() {
        return data.getXMin() - data.getBarWidth() / 2f;
    }

    @Override
    protected float dataXMax() {
        return data.getXMax() + data.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = data.getBarWidth() / 2f;
        float base = toPixelY(Math.max(yMin, 0f));
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float top = toPixelY(e.getY() * animator.getPhaseY());
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawRect(toPixelX(e.getX() - half), Math.min(top, base), toPixelX(e.getX() + half), Math.max(top, base), paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(dp(set.getValueTextSize()));
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(formatValue(set, e.getY()), toPixelX(e.getX()), Math.min(top, base) - dp(2f), paint);
                    paint.setTextAlign(Paint.Align.LEFT);
                }
            }
        }
    }
}
