/*
 * Fills a chart marker when a bar is highlighted, showing the x-axis label for that position and
 * up to two data-set values. refreshContent fills the views found in the constructor. getOffset
 * then places the marker centred above the touched point.
 */
package com.melnoro.account.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.melnoro.account.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 柱状图标记视图
 */
public class BarChartMarkView extends MarkerView {

  public final DecimalFormat valueFormat;

  public final TextView dateView;
  public final TextView firstValueView;
  public final TextView secondValueView;

  public BarChartMarkView(Context context) {
    super(context, R.layout.layout_bar_markview);
    // Two fixed decimals: 12.5 shows as '12.50'.
    valueFormat = new DecimalFormat("0.00");
    dateView = findViewById(R.id.tv_date);
    firstValueView = findViewById(R.id.tv_value0);
    secondValueView = findViewById(R.id.tv_value1);
  }

  /*
   * (non-Javadoc)
   *
   * @see com.github.mikephil.charting.components.MarkerView#refreshContent(com.github .mikephil.charting.data.Entry,
   * com.github.mikephil.charting.highlight.Highlight)
   */
  @Override
  public final void refreshContent(Entry e, Highlight highlight) {
    final Chart chartView = getChartView();
    // Only a BarChart host is handled; the date line shows the touched bar's x-axis label and the
    // first two data sets fill the two value lines.
    if (chartView != null && chartView instanceof BarChart) {
      // Both value lines are hidden first, so a chart with one data set shows one line and text
      // left from an earlier highlight stays hidden.
      firstValueView.setVisibility(View.GONE);
      secondValueView.setVisibility(View.GONE);
      final BarChart barChart = (BarChart) chartView;
      final List<IBarDataSet> dataSets = barChart.getBarData().getDataSets();
      for (int i = 0; i < dataSets.size(); i++) {
        final BarDataSet dataSet = (BarDataSet) dataSets.get(i);
        final List<BarEntry> values = dataSet.getValues();
        // The truncated x value indexes every data set's list, so the lookup assumes values are
        // stored in x order from 0. Sets after the second are read but not shown.
        final float y = values.get((int) e.getX()).getY();
        if (i == 0) {
          firstValueView.setVisibility(View.VISIBLE);
          firstValueView.setText(dataSet.getLabel() + "：" + valueFormat.format(y));
        }
        if (i == 1) {
          secondValueView.setVisibility(View.VISIBLE);
          secondValueView.setText(dataSet.getLabel() + "：" + valueFormat.format(y));
        }
      }
      dateView.setText(barChart.getXAxis().getValueFormatter().getAxisLabel(e.getX(), barChart.getXAxis()));
    }
    super.refreshContent(e, highlight);
  }

  @Override
  public MPPointF getOffset() {
    // Moves the marker left by half its width and up by its full height, so a 200-pixel-wide
    // marker shifts 100 pixels left and its bottom edge sits on the point.
    return new MPPointF(-(getWidth() >> 1), -getHeight());
  }
}
