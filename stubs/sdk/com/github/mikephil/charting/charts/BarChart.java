// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): bars: with
// groupBars the bars of the same index stand side by side, scaled to the axis ranges, with the X
// labels from the axis formatter and the custom legend underneath.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private int maxVisibleValueCount = 100;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private float groupFromX = Float.NaN;
    private float groupSpace;
    private float barSpace;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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

    public BarData getBarData() {
        return data;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Puts the bars of the same index side by side, groups starting at fromX. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        this.groupFromX = fromX;
        this.groupSpace = groupSpace;
        this.barSpace = barSpace;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        int sets = data.getDataSetCount();
        int groups = 0;
        float maxY = 0f;
        for (int s = 0; s < sets; s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            groups = Math.max(groups, set.getValues().size());
            for (BarEntry entry : set.getValues()) {
                maxY = Math.max(maxY, entry.getY());
            }
        }
        boolean grouped = !Float.isNaN(groupFromX);
        float groupWidth = grouped ? data.getGroupWidth(groupSpace, barSpace) : 1f;
        float minX = !Float.isNaN(xAxis.getAxisMinimum()) ? xAxis.getAxisMinimum() : (grouped ? groupFromX : -0.5f);
        float maxX = !Float.isNaN(xAxis.getAxisMaximum()) ? xAxis.getAxisMaximum() : minX + groups * groupWidth;
        float minY = !Float.isNaN(axisLeft.getAxisMinimum()) ? axisLeft.getAxisMinimum() : 0f;
        float topY = maxY * (1f + axisLeft.getSpaceTop() / 100f);
        if (maxX <= minX || topY <= minY) {
            return;
        }
        float legendHeight = legend.isEnabled() && !legend.getEntries().isEmpty() ? dp(24f) : 0f;
        float labelHeight = xAxis.isEnabled() ? dp(xAxis.getTextSize()) * 2f : 0f;
        float bottom = getHeight() - legendHeight - labelHeight - dp(extraBottomOffset);
        float width = getWidth();
        paint.setStyle(Paint.Style.FILL);
        for (int g = 0; g < groups; g++) {
            for (int s = 0; s < sets; s++) {
                IBarDataSet set = data.getDataSetByIndex(s);
                if (g >= set.getValues().size()) {
                    continue;
                }
                BarEntry entry = set.getValues().get(g);
                float left = grouped
                        ? groupFromX + g * groupWidth + groupSpace / 2f + s * (data.getBarWidth() + barSpace) + barSpace / 2f
                        : entry.getX() - data.getBarWidth() / 2f;
                float right = left + data.getBarWidth();
                float top = bottom - (entry.getY() - minY) / (topY - minY) * bottom;
                paint.setColor(set.getColor(g));
                canvas.drawRect((left - minX) / (maxX - minX) * width, top, (right - minX) / (maxX - minX) * width, bottom, paint);
            }
            if (xAxis.isEnabled() && xAxis.getValueFormatter() != null) {
                float center = grouped ? groupFromX + g * groupWidth + groupWidth / 2f : g;
                applyTextStyle(xAxis);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(center, xAxis),
                        (center - minX) / (maxX - minX) * width, bottom + labelHeight * 0.75f, paint);
            }
        }
        if (legendHeight > 0f) {
            applyTextStyle(legend);
            paint.setTextAlign(Paint.Align.LEFT);
            float x = dp(8f);
            float y = getHeight() - legendHeight / 2f;
            for (LegendEntry entry : legend.getEntries()) {
                int textColor = paint.getColor();
                paint.setColor(entry.formColor);
                canvas.drawCircle(x + dp(4f), y, dp(4f), paint);
                paint.setColor(textColor);
                canvas.drawText(entry.label, x + dp(12f), y + paint.getTextSize() / 3f, paint);
                x += dp(20f) + paint.measureText(entry.label);
            }
        }
    }
}
