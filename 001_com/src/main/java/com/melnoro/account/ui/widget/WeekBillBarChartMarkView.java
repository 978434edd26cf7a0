/*
 * Marker shown over a touched bar of the week chart. refreshContent finds which day the touched
 * entry falls on, writes that day's date counted from startTime, and shows each of up to two data
 * sets' values for that day. It then lets MarkerView lay itself out, and getOffset places the
 * marker centred above the touch point. decimalFormat, startTime and the three text views are
 * public fields that must be filled before the chart draws a marker.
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

import app.core.DateUtils;

import java.text.DecimalFormat;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Marker of the week bar chart: the day of the touched bar and the value of each of the first two
 * data sets on that day. Bars follow the week's days in order from startTime, the first day.
 */
public class WeekBillBarChartMarkView extends MarkerView {

  public DecimalFormat decimalFormat;
  public long startTime;

  public TextView dateView;
  public TextView firstValueView;
  public TextView secondValueView;

  public WeekBillBarChartMarkView(Context context, int layoutResource) {
    super(context, layoutResource);
  }

  @Override
  public void refreshContent(Entry e, Highlight highlight) {
    final Chart chartView = getChartView();
    if (chartView instanceof BarChart) {
      // Both values start hidden, so a set with no bar for the day stays hidden.
      firstValueView.setVisibility(View.GONE);
      secondValueView.setVisibility(View.GONE);
      final List<IBarDataSet> dataSets = ((BarChart) chartView).getBarData().getDataSets();
      // The touched bar's position in its own set; grouped sets hold the same days in the same
      // order.
      int index = 0;
      // The first set holding the entry decides the index; when no set holds it, the index stays 0
      // and the first day is shown.
      for (IBarDataSet set : dataSets) {
        int found = ((BarDataSet) set).getValues().indexOf(e);
        if (found >= 0) {
          index = found;
          break;
        }
      }
      // For example, index 3 with startTime on a Monday gives the Thursday of that week.
      dateView.setText(DateUtils.formatMonthDay(new DateTime(startTime).plusDays(index).toDate()));
      for (int i = 0; i < dataSets.size() && i < 2; i++) {
        final BarDataSet dataSet = (BarDataSet) dataSets.get(i);
        final List<BarEntry> values = dataSet.getValues();
        // A set shorter than the index has no value for that day and is skipped.
        if (index >= values.size()) {
          continue;
        }
        final TextView valueView = i == 0 ? firstValueView : secondValueView;
        valueView.setVisibility(View.VISIBLE);
        valueView.setText(dataSet.getLabel() + "：" + decimalFormat.format(values.get(index).getY()));
      }
    }
    super.refreshContent(e, highlight);
  }

  @Override
  public MPPointF getOffset() {
    // Shifts left by half the width and up by the full height; a 200 by 80 marker gets (-100,
    // -80), so it sits centred above the point.
    return new MPPointF(-(getWidth() >> 1), -getHeight());
  }
}
