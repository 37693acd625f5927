// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not served by
// Maven Central): only the members the app calls. The base of the charts with x and y axes: it maps values to the
// drawing area, draws the axes' labels and selects the entry nearest a tap.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    protected boolean pinchZoom;
    protected boolean scaleEnabled = true;
    protected boolean dragEnabled = true;
    protected boolean dragXEnabled = true;
    protected boolean highlightPerDragEnabled = true;
    protected boolean autoScaleMinMaxEnabled;
    protected boolean drawGridBackground;
    protected int gridBackgroundColor = Color.rgb(240, 240, 240);
    protected float minVisibleXRange;
    protected float maxVisibleXRange;
    /** The drawing area and the value range it shows, set on each draw. */
    protected final RectF content = new RectF();
    protected float xMin;
    protected float xMax;
    protected float yMin;
    protected float yMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDragXEnabled(boolean enabled) {
        dragXEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMaxEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    /** The smallest and largest x range the chart may show at once. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        // Both values are only stored and nothing here reads them, so the chart always shows the
        // whole x range. MPAndroidChart instead limits how far the user can zoom in or out to this
        // range.
        minVisibleXRange = minXRange;
        maxVisibleXRange = maxXRange;
    }

    /** The x range of the data; bar charts widen it by half a bar. */
    protected float dataXMin() {
        return data.getXMin();
    }

    protected float dataXMax() {
        return data.getXMax();
    }

    protected float toPixelX(float x) {
        return content.left + (xMax == xMin ? 0.5f : (x - xMin) / (xMax - xMin)) * content.width();
    }

    protected float toPixelY(float y) {
        return content.bottom - (yMax == yMin ? 0.5f : (y - yMin) / (yMax - yMin)) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        float legendHeight = drawLegend(canvas);
        paint.setTextSize(dp(xAxis.getTextSize()));
        float labelHeight = paint.getTextSize() + dp(4f);
        content.set(getPaddingLeft() + dp(extraLeftOffset) + (axisLeft.isEnabled() ? dp(40f) : dp(5f)),
                getPaddingTop() + dp(extraTopOffset) + dp(5f),
                getWidth() - getPaddingRight() - dp(extraRightOffset) - dp(5f),
                getHeight() - getPaddingBottom() - dp(extraBottomOffset) - legendHeight - labelHeight);
        xMin = xAxis.getAxisMinimum(dataXMin());
        xMax = xAxis.getAxisMaximum(dataXMax());
        yMin = axisLeft.getAxisMinimum(Math.min(0f, data.getYMin()));
        float top = Math.max(0f, data.getYMax());
        yMax = top + (top - yMin) * axisLeft.getSpaceTop() / 100f;
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(content, paint);
        }
        drawAxes(canvas);
        drawData(canvas);
    }

    private void drawAxes(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        canvas.drawLine(content.left, toPixelY(Math.max(yMin, 0f)), content.right, toPixelY(Math.max(yMin, 0f)), paint);
        if (xAxis.isEnabled()) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(dp(xAxis.getTextSize()));
            float step = Math.max(1f, (float) Math.ceil((xMax - xMin) / 25f));
            for (float x = (float) Math.ceil(xMin); x <= xMax; x += step) {
                float at = xAxis.isCenterAxisLabelsEnabled() ? x + 0.5f : x;
                if (at <= xMax) {
                    canvas.drawText(xAxis.getLabel(x), toPixelX(at), content.bottom + paint.getTextSize() + dp(2f), paint);
                }
            }
        }
        if (axisLeft.isEnabled()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setTextSize(dp(axisLeft.getTextSize()));
            for (int i = 0; i <= 4; i++) {
                float y = yMin + (yMax - yMin) * i / 4f;
                canvas.drawText(axisLeft.getLabel(y), content.left - dp(3f), toPixelY(y) + paint.getTextSize() / 3f, paint);
            }
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    /** Draws the entries in the drawing area. */
    protected abstract void drawData(Canvas canvas);

    /** A tap selects the nearest entry and tells the listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && highlightPerTapEnabled) {
            Entry nearest = null;
            int nearestSet = -1;
            float best = dp(40f);
            for (int i = 0; i < data.getDataSetCount(); i++) {
                DataSet<? extends Entry> set = data.getDataSetByIndex(i);
                if (!set.isHighlightEnabled()) {
                    continue;
                }
                for (Entry e : set.getValues()) {
                    float d = (float) Math.hypot(toPixelX(e.getX()) - event.getX(), toPixelY(e.getY()) - event.getY());
                    if (d < best) {
                        best = d;
                        nearest = e;
                        nearestSet = i;
                    }
                }
            }
            if (nearest == null) {
                highlightValues(null);
                if (selectionListener != null) {
                    selectionListener.onNothingSelected();
                }
            } else {
                Highlight h = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
                highlightValues(new Highlight[]{h});
                if (selectionListener != null) {
                    selectionListener.onValueSelected(nearest, h);
                }
            }
        }
        return true;
    }
}
