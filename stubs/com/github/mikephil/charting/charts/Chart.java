// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not served by
// Maven Central): only the members the app calls. The base of every chart view: it keeps the data, the legend and the
// settings it is given, and draws the data plainly (sizes given in dp).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the data, legend and settings and draws the legend itself. This stub handles no touches,
 * unlike the library, so the touch switches, the listener and the friction are only stored.
 * setData here redraws at once and gives no default value formatter, so a set without one prints
 * its values through String.valueOf. The library fills in a default formatter and waits for
 * invalidate().
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T data;
    protected Description description = new Description();
    protected final Legend legend = new Legend();
    protected final ChartAnimator animator = new ChartAnimator();
    protected OnChartValueSelectedListener selectionListener;
    protected Highlight[] indicesToHighlight;
    protected Highlight[] lastHighlighted;
    protected boolean touchEnabled = true;
    protected boolean highlightPerTapEnabled = true;
    protected float dragDecelerationFrictionCoef = 0.9f;
    protected float extraLeftOffset;
    protected float extraTopOffset;
    protected float extraRightOffset;
    protected float extraBottomOffset;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        indicesToHighlight = null;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return data;
    }

    /** Drops the data and every highlight. */
    public void clear() {
        data = null;
        indicesToHighlight = null;
        lastHighlighted = null;
        invalidate();
    }

    /** The data changed: its range is worked out again. */
    public void notifyDataSetChanged() {
        if (data != null) {
            // Unlike the library, where the caller must call notifyDataChanged on the data first,
            // this works the data's range out itself.
            data.notifyDataChanged();
        }
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void highlightValues(Highlight[] highlights) {
        indicesToHighlight = highlights;
        setLastHighlighted(highlights);
        invalidate();
    }

    public void setLastHighlighted(Highlight[] highlights) {
        lastHighlighted = highlights;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // Stored as given, while the library clamps it to no less than 0 and below 1.
        dragDecelerationFrictionCoef = coef;
    }

    public void setExtraLeftOffset(float offset) {
        extraLeftOffset = offset;
    }

    public void setExtraTopOffset(float offset) {
        extraTopOffset = offset;
    }

    public void setExtraRightOffset(float offset) {
        extraRightOffset = offset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected String formatValue(DataSet<? extends Entry> set, float value) {
        ValueFormatter formatter = set.getValueFormatter();
        return formatter != null ? formatter.getFormattedValue(value) : String.valueOf(value);
    }

    /** The legend's colour and label pairs: one per data set. */
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            colors.add(set.getColor(0));
            labels.add(set.getLabel());
        }
    }

    /** Draws the legend in one row (one column when vertical) at its place, and returns its height. */
    protected float drawLegend(Canvas canvas) {
        if (data == null || !legend.isEnabled()) {
            return 0f;
        }
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        collectLegend(colors, labels);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(legend.getTextSize()));
        float box = dp(8f);
        float line = paint.getTextSize() + dp(legend.getYEntrySpace()) + dp(2f);
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float height = vertical ? line * labels.size() : line;
        float x = getPaddingLeft() + dp(5f);
        if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
            x = getWidth() - getPaddingRight() - dp(5f) - legendWidth(labels, box, vertical);
        } else if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER) {
            x = (getWidth() - legendWidth(labels, box, vertical)) / 2f;
        }
        float y = getPaddingTop() + dp(5f);
        if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
            y = getHeight() - getPaddingBottom() - height;
        } else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER) {
            y = (getHeight() - height) / 2f;
        }
        for (int i = 0; i < labels.size(); i++) {
            paint.setColor(colors.get(i));
            canvas.drawRect(x, y + (line - box) / 2f, x + box, y + (line + box) / 2f, paint);
            paint.setColor(android.graphics.Color.BLACK);
            String label = labels.get(i) == null ? "" : labels.get(i);
            canvas.drawText(label, x + box + dp(4f), y + line / 2f + paint.getTextSize() / 3f, paint);
            if (vertical) {
                y += line;
            } else {
                x += box + dp(4f) + paint.measureText(label) + dp(legend.getXEntrySpace());
            }
        }
        return legend.isDrawInsideEnabled() || legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER ? 0f : height;
    }

    private float legendWidth(List<String> labels, float box, boolean vertical) {
        float width = 0f;
        for (String label : labels) {
            float w = box + dp(4f) + paint.measureText(label == null ? "" : label);
            width = vertical ? Math.max(width, w) : width + w + dp(legend.getXEntrySpace());
        }
        return width;
    }
}
