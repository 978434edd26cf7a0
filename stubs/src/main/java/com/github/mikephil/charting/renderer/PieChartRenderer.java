// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served), not its code:
// draws the slices of a pie chart, its hole and centre text, and the slice values.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {

    protected final PieChart mChart;
    protected final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void drawData(Canvas canvas) {
        PieData data = mChart.getData();
        IPieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || !set.isVisible()) {
            return;
        }
        RectF circle = mChart.getCircleBox();
        float total = mChart.getYValueSum();
        float angle = mChart.getRotationAngle();
        for (int i = 0; i < set.getEntryCount(); i++) {
            // Plain arcs here; MPAndroidChart also leaves the gaps set by setSliceSpace and pushes
            // out a highlighted slice.
            float sweep = total <= 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / total * 360f * mAnimator.getPhaseY();
            mRenderPaint.setColor(set.getColor(i));
            canvas.drawArc(circle, angle, sweep, true, mRenderPaint);
            angle += sweep;
        }
    }

    @Override
    public void drawValues(Canvas canvas) {
        PieData data = mChart.getData();
        IPieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || !set.isDrawValuesEnabled()) {
            return;
        }
        RectF circle = mChart.getCircleBox();
        float total = mChart.getYValueSum();
        float radius = circle.width() / 2f;
        float angle = mChart.getRotationAngle();
        ValueFormatter formatter = set.getValueFormatter();
        mValuePaint.setTextSize(set.getValueTextSize());
        // Every value goes at 0.75 of the radius, with no entry label; MPAndroidChart honours
        // OUTSIDE_SLICE with value lines and also draws entry labels.
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float share = total <= 0f ? 0f : Math.abs(entry.getY()) / total;
            float middle = (float) Math.toRadians(angle + share * 180f);
            float value = mChart.isUsePercentValuesEnabled() ? share * 100f : entry.getY();
            String text = formatter == null ? String.valueOf(value) : formatter.getPieLabel(value, entry);
            mValuePaint.setColor(set.getValueTextColor(i));
            canvas.drawText(text, circle.centerX() + (float) Math.cos(middle) * radius * 0.75f,
                    circle.centerY() + (float) Math.sin(middle) * radius * 0.75f, mValuePaint);
            angle += share * 360f;
        }
    }

    @Override
    public void drawExtras(Canvas canvas) {
        RectF circle = mChart.getCircleBox();
        if (mChart.isDrawHoleEnabled()) {
            mHolePaint.setColor(mChart.getHoleColor());
            // MPAndroidChart also draws the transparent circle around the hole.
            canvas.drawCircle(circle.centerX(), circle.centerY(), circle.width() / 2f * mChart.getHoleRadius() / 100f, mHolePaint);
        }
        CharSequence center = mChart.getCenterText();
        if (mChart.isDrawCenterTextEnabled() && !TextUtils.isEmpty(center)) {
            mCenterTextPaint.setColor(mChart.getCenterTextColor());
            // Fixed 12sp on each draw; MPAndroidChart keeps the size set by
            // PieChart.setCenterTextSize.
            mCenterTextPaint.setTextSize(12f * mChart.getResources().getDisplayMetrics().scaledDensity);
            canvas.drawText(center.toString(), circle.centerX(), circle.centerY() + mCenterTextPaint.getTextSize() / 3f, mCenterTextPaint);
        }
    }
}
