// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served), not its code:
// a bar per entry, grown from zero; several sets stand side by side when grouped.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawBarShadow;
    private boolean highlightFullBar;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return mData;
    }

    public void setDrawBarShadow(boolean enabled) {
        // Only stored: drawData draws no shadow, while the library draws a shadow bar behind each
        // bar when this is on.
        drawBarShadow = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    @Override
    protected float xPadding() {
        return mData.getBarWidth() * Math.max(1, groupCount()) / 2f + 0.1f;
    }

    private int groupCount() {
        return mData.isGrouped() ? mData.getDataSetCount() : 1;
    }

    /** Centre of the bar of set number setIndex at entry e, in x units. */
    private float barCenter(int setIndex, Entry e) {
        int groups = groupCount();
        if (groups <= 1) {
            return e.getX();
        }
        float width = mData.getBarWidth() + mData.getBarSpace();
        return e.getX() - width * groups / 2f + width * (setIndex + 0.5f);
    }

    @Override
    protected float entryPixelX(int setIndex, Entry e) {
        return toPixelX(barCenter(setIndex, e));
    }

    @Override
    protected void drawData(Canvas canvas) {
        float halfWidth = mData.getBarWidth() / 2f;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            if (!set.isVisible()) {
                continue;
            }
            YAxis axis = axisOf(set);
            ValueFormatter formatter = set.getValueFormatter();
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float center = barCenter(s, e);
                float left = toPixelX(center - halfWidth);
                float right = toPixelX(center + halfWidth);
                float top = toPixelY(Math.max(e.getY(), 0f), axis);
                float bottom = toPixelY(Math.min(e.getY(), 0f), axis);
                barPaint.setColor(set.getColor(i));
                canvas.drawRect(left, top, right, bottom, barPaint);
                if (set.isDrawValuesEnabled()) {
                    barPaint.setColor(set.getValueTextColor(i));
                    barPaint.setTextSize(dp(set.getValueTextSize()));
                    barPaint.setTextAlign(Paint.Align.CENTER);
                    String text = formatter == null ? String.valueOf(e.getY()) : formatter.getBarLabel(e);
                    canvas.drawText(text, (left + right) / 2f, top - dp(2f), barPaint);
                }
            }
        }
    }
}
