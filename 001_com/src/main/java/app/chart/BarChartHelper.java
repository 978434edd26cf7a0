/*
 * Fills an MPAndroidChart BarChart with one series or with several grouped series, and attaches
 * tap markers. Both data setters first run styleChart, which turns off scaling, description and
 * legend, colours the three axes and installs ChartValueFormatter kinds 0 and 1, so both y axes
 * show empty labels. The animated flag is read inside styleChart, so it must be set before a data
 * setter is called. The marker methods only swap the chart's marker and redraw, so they can run
 * before or after the data is loaded.
 */
package app.chart;

import android.content.Context;

import androidx.core.content.ContextCompat;

import chartdata.ChartPoint;
import chartdata.ChartSeries;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.melnoro.account.R;
import com.melnoro.account.ui.widget.ConsumeIncomeBillBarChartMarkView;
import com.melnoro.account.ui.widget.WeekBillBarChartMarkView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.apache.commons.lang3.function.p0_2;

public final class BarChartHelper {

  /**
   * The chart and its three axes are captured once in the constructor; styleChart and the data
   * setters then configure these axis fields directly.
   */
  public final BarChart chart;

  public final YAxis leftAxis;

  public final YAxis rightAxis;

  public final XAxis xAxis;

  /**
   * When true, styleChart starts a 500 ms linear animation on both axes each time it runs, which
   * means on every data setter call; it defaults to false.
   */
  public boolean animated;

  public BarChartHelper(BarChart chart) {
    this.chart = chart;
    leftAxis = chart.getAxisLeft();
    rightAxis = chart.getAxisRight();
    xAxis = chart.getXAxis();
  }

  /**
   * The styling goes to the axes captured from the constructor's chart, so callers pass that same
   * chart, as both data setters do.
   */
  public void styleChart(BarChart chart) {
    chart.setBackgroundColor(ContextCompat.getColor(chart.getContext(), R.color.itemColorBackground));
    // 禁止 x 放大
    chart.setScaleXEnabled(false);
    // 禁用 y 放大
    chart.setScaleYEnabled(false);
    // 禁用 x,y 轴同时放大
    chart.setScaleEnabled(false);
    chart.setDrawBarShadow(false);
    chart.setHighlightFullBarEnabled(false);
    chart.setDrawBorders(false);
    chart.setDrawGridBackground(false);

    Description description = new Description();
    description.setEnabled(false);
    chart.setDescription(description);
    if (animated) {
      chart.animateY(500, Easing.Linear);
      chart.animateX(500, Easing.Linear);
    }
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setGranularity(1f);
    xAxis.setCenterAxisLabels(false);
    xAxis.setDrawAxisLine(false);
    xAxis.setDrawGridLines(false);
    xAxis.setTextColor(ContextCompat.getColor(chart.getContext(), R.color.colorTextPrimary));

    leftAxis.setDrawAxisLine(false);
    leftAxis.setDrawGridLines(false);
    leftAxis.setTextColor(ContextCompat.getColor(chart.getContext(), R.color.colorTextPrimary));

    rightAxis.setDrawAxisLine(false);
    rightAxis.setDrawGridLines(false);
    rightAxis.setTextColor(ContextCompat.getColor(chart.getContext(), R.color.colorTextPrimary));

    // Kinds 0 and 1 format every value as an empty string, which hides the numbers on both y axes.
    leftAxis.setValueFormatter(new ChartValueFormatter(0));
    rightAxis.setValueFormatter(new ChartValueFormatter(1));

    Legend legend = chart.getLegend();
    legend.setForm(Legend.LegendForm.LINE);
    legend.setTextSize(11f);
    legend.setEnabled(false);
    chart.getDescription().setEnabled(false);
  }

  /**
   * Builds a marker from layout_bar_markview and hands it the three text views found in that
   * layout, plus the start time and time unit. It becomes the chart's only marker, so a later call
   * to either marker method replaces it.
   */
  public void setConsumeMarker(Context context, long startTime,int timeUnit) {
    ConsumeIncomeBillBarChartMarkView markerView =
        new ConsumeIncomeBillBarChartMarkView(context, R.layout.layout_bar_markview);
    markerView.valueFormat = new DecimalFormat("0.00");
    markerView.startTime = startTime;
    markerView.dateView = markerView.findViewById(R.id.tv_date);
    markerView.firstValueView = markerView.findViewById(R.id.tv_value0);
    markerView.secondValueView = markerView.findViewById(R.id.tv_value1);
    markerView.timeUnit = timeUnit;
    markerView.setChartView(chart);
    chart.setMarker(markerView);
    chart.invalidate();
  }

  public void setWeekMarker(Context context, long startTime) {
    WeekBillBarChartMarkView markerView = new WeekBillBarChartMarkView(context, R.layout.layout_bar_markview);
    markerView.decimalFormat = new DecimalFormat("0.00");
    markerView.startTime = startTime;
    markerView.dateView = markerView.findViewById(R.id.tv_date);
    markerView.firstValueView = markerView.findViewById(R.id.tv_value0);
    markerView.secondValueView = markerView.findViewById(R.id.tv_value1);
    markerView.setChartView(chart);
    chart.setMarker(markerView);
    chart.invalidate();
  }

  /**
   * Builds a single-series bar chart; each entry must be a ChartPoint with non-null x and y.
   */
  public void setBarData(
      ChartSeries stat,
      ValueFormatter valueFormatter,
      int size,
      p0_2 config) {
    var chart = this.chart;
    styleChart(chart);

    ArrayList<BarEntry> values = new ArrayList<>();
    // Each bar sits at the point's own x rather than at its list position, so any gaps in x stay
    // as gaps on the chart.
    for (int i = 0; i < stat.points.size(); i++) {
      values.add(
          new BarEntry(
              stat.points.get(i).x.floatValue(),
              stat.points.get(i).y.floatValue()));
    }
    BarDataSet set1 = new BarDataSet(values, stat.label);
    int color = stat.color;
    // a series without a color is rejected
    if (color == 0) {
      throw new NullPointerException();
    }
    set1.setColor(color);
    set1.setValueTextSize(8f);
    set1.setFormLineWidth(1f);
    set1.setFormSize(15.f);
    set1.setDrawValues(true);
    set1.setValueFormatter(new ChartValueFormatter(2));

    ArrayList<IBarDataSet> dataSets = new ArrayList<>();
    dataSets.add(set1);

    BarData data = new BarData(dataSets);
    // Bars are 0.25 x units wide, and granularity 1 gives one slot per integer x.
    data.setBarWidth(0.25f);
    xAxis.setValueFormatter(valueFormatter);
    // size is only a hint, because force=false lets the library pick a nearby label count.
    xAxis.setLabelCount(size, false);
    chart.setData(data);
    // The config check runs after setData. Any non-null config turns value labels off whatever its
    // kind. A null config keeps them drawn with kind 2 formatting, which blanks zero-height bars.
    if (config != null) {
      switch (config.kind) {
        case 9:
          set1.setDrawValues(false);
          break;
        case 10:
          set1.setDrawValues(false);
          break;
        case 11:
          set1.setDrawValues(false);
          break;
        default:
          set1.setDrawValues(false);
          break;
      }
    }
  }

  /**
   * Adds one left-axis data set per series, in list order, then places them side by side when
   * there are at least two.
   */
  public void setGroupedBarData(
      ArrayList<ChartSeries> stats,
      ValueFormatter labelFormatter,
      int size,
      float barWidth,
      float barSpace,
      float groupSpace) {
    var chart = this.chart;
    styleChart(chart);

    BarData data = new BarData();
    int cout = 0;
    int entryCount = stats.size();
    for (var series : stats) {
      ArrayList<BarEntry> entries = new ArrayList<>();
      // cout ends as the point count of the last series and becomes the x-axis maximum, so every
      // series is expected to carry that many points; an empty stats list leaves it at 0.
      cout = series.points.size();
      for (ChartPoint point : series.points) {
        entries.add(new BarEntry(point.x.floatValue(), point.y.floatValue()));
      }
      BarDataSet set2 = new BarDataSet(entries, series.label);
      set2.setDrawValues(false);
      set2.setColor(series.color);
      set2.setValueTextSize(8.f);
      set2.setFormLineWidth(1f);
      set2.setFormSize(15.f);
      set2.setValueFormatter(new ChartValueFormatter(6));
      set2.setAxisDependency(YAxis.AxisDependency.LEFT);
      data.addDataSet(set2);
    }

    data.setBarWidth(barWidth);
    // groupBars re-positions the bars so groups start at x 0, one group per point. A group spans
    // (barWidth + barSpace) × seriesCount + groupSpace. For example, 2 series with 0.35, 0.05 and
    // 0.2 give 0.4 × 2 + 0.2 = 1.0, which fills each 1-unit slot up to cout. A single series keeps
    // its raw x values.
    if (entryCount > 1) {
      data.groupBars(0f, groupSpace, barSpace);
    }
    chart.setData(data);
    xAxis.setLabelCount(size - 1, false);
    xAxis.setAxisMinimum(0);
    xAxis.setAxisMaximum(cout);
    // Centred labels fall between ticks, under the middle of each 1-unit group.
    xAxis.setCenterAxisLabels(true);
    xAxis.setValueFormatter(labelFormatter);
    chart.setData(data);
  }
}
