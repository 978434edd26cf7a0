// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served), not its code:
// a line per data set, through its entries in order, with circles and an optional fill.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws each visible set as a polyline through its first shown entries, then adds the fill and the
 * circles. Unlike MPAndroidChart, it draws no values and no circle holes.
 */
public class LineChart extends BarLineChartBase<LineData> {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            YAxis axis = axisOf(set);
            LineDataSet style = set instanceof LineDataSet ? (LineDataSet) set : null;
            int shown = Math.max(1, Math.round(set.getEntryCount() * mAnimator.getPhaseX()));
            Path path = new Path();
            for (int i = 0; i < shown; i++) {
                Entry e = set.getEntryForIndex(i);
                float px = toPixelX(e.getX());
                float py = toPixelY(e.getY(), axis);
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            if (style != null && style.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(toPixelX(set.getEntryForIndex(shown - 1).getX()), c.bottom);
                fill.lineTo(toPixelX(set.getEntryForIndex(0).getX()), c.bottom);
                fill.close();
                linePaint.setStyle(Paint.Style.FILL);
                // The fill reuses the line colour at alpha 60 and runs down to the bottom of the
                // content area. MPAndroidChart uses a separate fill colour and alpha.
                linePaint.setColor(set.getColor(0));
                linePaint.setAlpha(60);
                canvas.drawPath(fill, linePaint);
                linePaint.setAlpha(255);
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(set.getColor(0));
            linePaint.setStrokeWidth(dp(style == null ? 1f : style.getLineWidth()));
            canvas.drawPath(path, linePaint);
            if (style != null && style.isDrawCirclesEnabled()) {
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setColor(style.getCircleColor());
                for (int i = 0; i < shown; i++) {
                    Entry e = set.getEntryForIndex(i);
                    canvas.drawCircle(toPixelX(e.getX()), toPixelY(e.getY(), axis), dp(style.getCircleRadius()), linePaint);
                }
            }
        }
    }
}
