/*
 * Fills a MarkerView's text views each time the chart highlights an entry. The x label goes
 * through labelFormatter. For the first two data sets, the y at the touched index goes through
 * decimalFormat. The text views and decimalFormat must be set before the first touch; only
 * labelFormatter may stay null.
 */
package com.melnoro.account.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Line chart marker: the x label of the touched point, then the value of each of the first two
 * lines at that point. The caller sets the format, the label formatter and the text views.
 */
public class LineChartMarkView extends MarkerView {

  public DecimalFormat decimalFormat;
  public ValueFormatter labelFormatter;

  public TextView dateView;
  public TextView firstValueView;
  public TextView secondValueView;

  public LineChartMarkView(Context context, int layoutResource) {
    super(context, layoutResource);
  }

  @Override
  public void refreshContent(Entry e, Highlight highlight) {
    final Chart chartView = getChartView();
    if (chartView instanceof LineChart) {
      // Both value rows are hidden first, so a line with no point at this index, or a chart with a
      // single line, leaves its row hidden.
      firstValueView.setVisibility(View.GONE);
      secondValueView.setVisibility(View.GONE);
      dateView.setText(labelFormatter == null ? "" : labelFormatter.getFormattedValue(e.getX()));
      // Every line has one entry per list index, so the touched x indexes all of them.
      final int index = (int) e.getX();
      final List<ILineDataSet> dataSets = ((LineChart) chartView).getLineData().getDataSets();
      // The loop stops at two lines because there are only two value views; any further lines are
      // not shown.
      for (int i = 0; i < dataSets.size() && i < 2; i++) {
        // The cast requires every shown data set to be a LineDataSet.
        final LineDataSet dataSet = (LineDataSet) dataSets.get(i);
        // An index past the end of a shorter line is skipped instead of throwing.
        if (index < 0 || index >= dataSet.getValues().size()) {
          continue;
        }
        final float y = dataSet.getValues().get(index).getY();
        final TextView valueView = i == 0 ? firstValueView : secondValueView;
        valueView.setVisibility(View.VISIBLE);
        // With a "#,##0.00" format, a line labelled Income with y 1234.5 shows "Income：1,234.50",
        // with the full-width colon as written.
        valueView.setText(dataSet.getLabel() + "：" + decimalFormat.format(y));
      }
    }
    // super runs last because MarkerView's refreshContent measures and lays out the view, so the
    // new text sets its size.
    super.refreshContent(e, highlight);
  }

  @Override
  public MPPointF getOffset() {
    // Centres the marker over the point with its bottom edge on it: a 200×80 marker gets offset
    // (-100, -80).
    return new MPPointF(-(getWidth() >> 1), -getHeight());
  }
}
