/*
 * A pie chart renderer that replaces value drawing. It walks the slices in order, starting from
 * the chart's rotation angle, and draws each slice's label at three quarters of the radius along
 * the slice's middle angle; slices smaller than the minimum share get no label.
 */
package render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Pie renderer of CustomPieChart: slices whose share is below percentText (such as "2.0%") get no
 * value label, so thin slices do not pile their labels on each other. Labels are drawn with paint.
 */
public class AccountDetailsObserver extends PieChartRenderer {
    public Paint paint;
    public String percentText;

    public AccountDetailsObserver(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawValues(Canvas canvas) {
        PieData data = mChart.getData();
        IPieDataSet set = data == null ? null : data.getDataSet();
        // No data, no data set, or values turned off means nothing is drawn.
        if (set == null || !set.isDrawValuesEnabled()) {
            return;
        }
        // percentText must be a number with an optional % sign: "2.0%" gives 2.0. Null gives 0,
        // which labels every slice; any other text throws NumberFormatException.
        float minPercent = percentText == null ? 0f : Float.parseFloat(percentText.replace("%", "").trim());
        // A paint that is set replaces the renderer's value paint; whichever one is used gets its
        // alignment, size and colour changed here.
        Paint textPaint = paint == null ? mValuePaint : paint;
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(set.getValueTextSize());
        RectF circle = mChart.getCircleBox();
        // Shares are taken against the chart's value sum; a sum of 0 or less makes every share 0.
        float total = mChart.getYValueSum();
        float radius = circle.width() / 2f;
        float angle = mChart.getRotationAngle();
        ValueFormatter formatter = set.getValueFormatter();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            // Example: y values 1 and 99 give shares 0.01 and 0.99, so with a 2.0 minimum the
            // first slice gets no label.
            float share = total <= 0f ? 0f : Math.abs(entry.getY()) / total;
            if (share * 100f >= minPercent) {
                // Adds half the slice's sweep, which is share times 360 degrees, halved. Example:
                // angle 0 and share 0.25 put the label at 45 degrees.
                float middle = (float) Math.toRadians(angle + share * 180f);
                // In percent mode, share 0.25 is labelled 25; otherwise the label is the raw y
                // value.
                float value = mChart.isUsePercentValuesEnabled() ? share * 100f : entry.getY();
                String text = formatter == null ? String.valueOf(value) : formatter.getPieLabel(value, entry);
                textPaint.setColor(set.getValueTextColor(i));
                // At 0.75 of the radius, the label sits inside the slice, between the centre and
                // the edge.
                canvas.drawText(text, circle.centerX() + (float) Math.cos(middle) * radius * 0.75f,
                        circle.centerY() + (float) Math.sin(middle) * radius * 0.75f, textPaint);
            }
            // The angle advances for every slice, labelled or not, so later labels stay on their
            // own slices.
            angle += share * 360f;
        }
    }
}
