// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served), not its code:
// the base of the line and bar charts: two y axes, grid, labels and limit lines, and the entries
// placed by their x and y.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Lays out and paints the axes, grid and limit lines around the entries that a subclass draws in
 * drawData, and works out the ranges again on every draw. Unlike MPAndroidChart, the scale, pinch
 * and double-tap flags are only stored here, and no drag or zoom gesture is handled.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoom;
    protected boolean mDoubleTapToZoom = true;
    protected final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint();

    {
        // set here, not in init(): the super constructor calls init() before this field is set
        mGridPaint.setStyle(Paint.Style.STROKE);
    }
    protected final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** x range shown: {min, max}. */
    protected final float[] mXRange = new float[2];

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }

    /** Extra room on each side of the x range (half a bar for bar charts). */
    protected float xPadding() {
        return 0f;
    }

    /** Works out the axis ranges from the data. */
    protected void calcMinMax() {
        float[] b = mData.bounds();
        float yMin = Math.min(0f, b[0]);
        float yMax = Math.max(0f, b[1]);
        mAxisLeft.calculate(yMin, yMax);
        mAxisRight.calculate(yMin, yMax);
        mXAxis.calculate(b[2] - xPadding(), b[3] + xPadding());
        mXRange[0] = mXAxis.mAxisMinimum;
        mXRange[1] = mXAxis.mAxisMaximum;
    }

    protected float toPixelX(float x) {
        RectF c = mViewPortHandler.getContentRect();
        return c.left + (x - mXRange[0]) / (mXRange[1] - mXRange[0]) * c.width();
    }

    protected float toPixelY(float y, YAxis axis) {
        RectF c = mViewPortHandler.getContentRect();
        float phase = mAnimator.getPhaseY();
        float base = Math.max(axis.mAxisMinimum, Math.min(0f, axis.mAxisMaximum));
        float value = base + (y - base) * phase;
        return c.bottom - (value - axis.mAxisMinimum) / (axis.mAxisMaximum - axis.mAxisMinimum) * c.height();
    }

    protected YAxis axisOf(IDataSet<? extends Entry> set) {
        return set instanceof com.github.mikephil.charting.data.BaseDataSet
                && ((com.github.mikephil.charting.data.BaseDataSet<?>) set).getAxisDependency() == YAxis.AxisDependency.RIGHT
                ? mAxisRight : mAxisLeft;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcMinMax();
        RectF c = mViewPortHandler.getContentRect();
        mLabelPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        float left = mAxisLeft.isEnabled() && mAxisLeft.mDrawLabels ? mLabelPaint.measureText(mAxisLeft.labelFor(mAxisLeft.mAxisMaximum)) + dp(6f) : dp(2f);
        float right = mAxisRight.isEnabled() && mAxisRight.mDrawLabels ? mLabelPaint.measureText(mAxisRight.labelFor(mAxisRight.mAxisMaximum)) + dp(6f) : dp(2f);
        float bottom = mXAxis.isEnabled() && mXAxis.mDrawLabels ? dp(mXAxis.getTextSize()) + dp(6f) : dp(2f);
        c.set(c.left + left, c.top + dp(4f), c.right - right, c.bottom - bottom);
        if (c.width() <= 0f || c.height() <= 0f) {
            return;
        }
        if (mDrawGridBackground) {
            mGridPaint.setStyle(Paint.Style.FILL);
            mGridPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, mGridPaint);
            mGridPaint.setStyle(Paint.Style.STROKE);
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas);
        // Only the left axis's limit lines and behind-data flag are used here. MPAndroidChart also
        // draws the limit lines of the right axis and the x axis.
        if (mAxisLeft.mDrawLimitLinesBehindData) {
            drawLimitLines(canvas);
        }
        drawData(canvas);
        if (!mAxisLeft.mDrawLimitLinesBehindData) {
            drawLimitLines(canvas);
        }
        if (mDrawBorders) {
            mGridPaint.setColor(Color.BLACK);
            canvas.drawRect(c, mGridPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF c = mViewPortHandler.getContentRect();
        int count = axis.getLabelCount();
        mLabelPaint.setColor(axis.getTextColor());
        mLabelPaint.setTextSize(dp(axis.getTextSize()));
        mLabelPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < count; i++) {
            // Labels split the range into equal steps and ignore forced labels and granularity,
            // where MPAndroidChart picks rounded intervals.
            float value = axis.mAxisMinimum + (axis.mAxisMaximum - axis.mAxisMinimum) * i / (count - 1);
            float y = c.bottom - c.height() * i / (count - 1);
            if (axis.mDrawGridLines) {
                mGridPaint.setColor(axis.mGridColor);
                mGridPaint.setStrokeWidth(axis.mGridLineWidth);
                mGridPaint.setPathEffect(axis.mGridDashPathEffect);
                canvas.drawLine(c.left, y, c.right, y, mGridPaint);
                mGridPaint.setPathEffect(null);
            }
            if (axis.mDrawLabels) {
                canvas.drawText(axis.labelFor(value), leftSide ? c.left - dp(3f) : c.right + dp(3f), y + mLabelPaint.getTextSize() / 3f, mLabelPaint);
            }
        }
        if (axis.isDrawZeroLineEnabled() && axis.mAxisMinimum < 0f && axis.mAxisMaximum > 0f) {
            mGridPaint.setColor(axis.getZeroLineColor());
            float y = toPixelY(0f, axis);
            canvas.drawLine(c.left, y, c.right, y, mGridPaint);
        }
        if (axis.mDrawAxisLine) {
            mAxisPaint.setColor(axis.mAxisLineColor);
            mAxisPaint.setStrokeWidth(axis.mAxisLineWidth);
            float x = leftSide ? c.left : c.right;
            canvas.drawLine(x, c.top, x, c.bottom, mAxisPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        RectF c = mViewPortHandler.getContentRect();
        mLabelPaint.setColor(mXAxis.getTextColor());
        mLabelPaint.setTextSize(dp(mXAxis.getTextSize()));
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        float from = (float) Math.ceil(mXRange[0]);
        float to = (float) Math.floor(mXRange[1]);
        float step = Math.max(1f, (float) Math.ceil((to - from + 1f) / mXAxis.getLabelCount()));
        for (float x = from; x <= to; x += step) {
            float px = toPixelX(x);
            if (mXAxis.mDrawGridLines) {
                mGridPaint.setColor(mXAxis.mGridColor);
                mGridPaint.setStrokeWidth(mXAxis.mGridLineWidth);
                canvas.drawLine(px, c.top, px, c.bottom, mGridPaint);
            }
            if (mXAxis.mDrawLabels) {
                // X labels always go below the content area, while MPAndroidChart's x axis sits at
                // the top by default.
                canvas.drawText(mXAxis.labelFor(x), px, c.bottom + mLabelPaint.getTextSize() + dp(2f), mLabelPaint);
            }
        }
        if (mXAxis.mDrawAxisLine) {
            mAxisPaint.setColor(mXAxis.mAxisLineColor);
            mAxisPaint.setStrokeWidth(mXAxis.mAxisLineWidth);
            canvas.drawLine(c.left, c.bottom, c.right, c.bottom, mAxisPaint);
        }
    }

    private void drawLimitLines(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        for (LimitLine line : mAxisLeft.getLimitLines()) {
            float y = toPixelY(line.getLimit(), mAxisLeft);
            mAxisPaint.setColor(line.getLineColor());
            mAxisPaint.setStrokeWidth(dp(line.getLineWidth()));
            mAxisPaint.setPathEffect(line.getDashPathEffect());
            canvas.drawLine(c.left, y, c.right, y, mAxisPaint);
            mAxisPaint.setPathEffect(null);
            if (line.getLabel() != null) {
                mLabelPaint.setColor(line.getTextColor());
                mLabelPaint.setTextSize(dp(line.getTextSize()));
                mLabelPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(line.getLabel(), c.right - dp(2f), y - dp(2f), mLabelPaint);
            }
        }
    }

    /** Draws the entries. */
    protected abstract void drawData(Canvas canvas);

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (!set.isVisible()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // Only horizontal distance counts, and the first set wins a tie. MPAndroidChart
                // also uses the vertical position to choose among sets at the same x.
                float distance = Math.abs(entryPixelX(s, e) - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    /** Where on screen an entry of set number setIndex is drawn, across. */
    protected float entryPixelX(int setIndex, Entry e) {
        return toPixelX(e.getX());
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        YAxis axis = axisOf(mData.getDataSetByIndex(highlight.getDataSetIndex()));
        return new float[]{entryPixelX(highlight.getDataSetIndex(), new Entry(highlight.getX(), highlight.getY())),
                toPixelY(highlight.getY(), axis)};
    }
}
