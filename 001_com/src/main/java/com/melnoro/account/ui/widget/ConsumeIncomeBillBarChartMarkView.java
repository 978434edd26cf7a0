/*
 * Fills a bar-chart marker whose date line is computed from a start time. The caller must set the
 * format, start time, time unit and three text views through the public fields. refreshContent
 * reads them whenever a bar is highlighted. getOffset centres the marker above the touched point.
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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class ConsumeIncomeBillBarChartMarkView extends MarkerView {

  public DecimalFormat valueFormat;
  /**
   * Epoch milliseconds of bar 0. Bar x shows this time plus x days or x months.
   */
  public long startTime;
  // 1 按日显示，2 按月显示
  public int timeUnit;

  public TextView firstValueView;
  public TextView secondValueView;
  public TextView dateView;

  /**
   * The constructor leaves every field unset. They must be assigned before the marker is first
   * shown, or refreshContent fails on a null view or format.
   */
  public ConsumeIncomeBillBarChartMarkView(Context context, int layoutResource) {
    super(context, layoutResource);
  }

  /*
   * (non-Javadoc)
   *
   * @see com.github.mikephil.charting.components.MarkerView#refreshContent(com.github .mikephil.charting.data.Entry,
   * com.github.mikephil.charting.highlight.Highlight)
   */
  @Override
  public final void refreshContent(Entry e, Highlight highlight) {
    final DecimalFormat valueFormat = this.valueFormat;
    final long startTime = this.startTime;
    final TextView dateView = this.dateView;
    final TextView secondValueView = this.secondValueView;
    final TextView firstValueView = this.firstValueView;
    final Chart chartView = getChartView();
    if (chartView != null && chartView instanceof BarChart) {
      firstValueView.setVisibility(View.GONE);
      secondValueView.setVisibility(View.GONE);
      final BarChart barChart = (BarChart) chartView;
      final List<IBarDataSet> dataSets = barChart.getBarData().getDataSets();
      for (int i = 0; i < dataSets.size(); i++) {
        final BarDataSet dataSet = (BarDataSet) dataSets.get(i);
        final List<BarEntry> values = dataSet.getValues();
        // As in the plain bar marker, the truncated x indexes each data set's value list.
        final float y = values.get((int) e.getX()).getY();
        // With unit 1 and x = 4, the line shows the day four days after startTime, formatted by
        // formatMonthDay. Unit 2 adds four months and uses chineseMonthFormat. Any other unit
        // leaves the date line unchanged.
        if (timeUnit == 1) {
          final DateTime day = new DateTime(startTime).plusDays((int) e.getX());
          dateView.setText(DateUtils.formatMonthDay(day.toDate()));
        } else if (timeUnit == 2) {
          final Date month = new DateTime(startTime).plusMonths((int) e.getX()).toDate();
          String monthText;
          if (month == null) {
            SimpleDateFormat dateFormat = DateUtils.dateFormat;
            monthText = "";
          } else {
            monthText = DateUtils.chineseMonthFormat.format(month);
          }
          dateView.setText(monthText);
        }
        if (i == 0) {
          firstValueView.setVisibility(View.VISIBLE);
          firstValueView.setText(dataSet.getLabel() + "：" + valueFormat.format(y));
        }
        if (i == 1) {
          secondValueView.setVisibility(View.VISIBLE);
          secondValueView.setText(dataSet.getLabel() + "：" + valueFormat.format(y));
        }
      }
    }
    super.refreshContent(e, highlight);
  }

  @Override
  public MPPointF getOffset() {
    // Centres the marker horizontally with its bottom edge on the touched point.
    return new MPPointF(-(getWidth() >> 1), -getHeight());
  }
}
