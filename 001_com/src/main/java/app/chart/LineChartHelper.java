/*
 * Configures an MPAndroidChart LineChart and loads ChartEntry lists into it as line data sets,
 * with optional gradient fills and a tap marker. The constructor sets the shared look once.
 * setLineData builds data set 0, taking each x from the list index; setupChart and
 * setLineDataWithFill wrap it with preset formatters and then fill that first line. addLine and
 * fillSecondLine work only on data already loaded, so one of the setters must run first. setMarker
 * reads markFormatter, which only setupChart assigns.
 */
package app.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import chart.ChartEntry;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.melnoro.account.R;
import com.melnoro.account.ui.widget.LineChartMarkView;

import app.data.query.ColorResolver;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.core.AppUtils;

public final class LineChartHelper {

  public final LineChart chart;
  public YAxis leftAxis;
  public YAxis rightAxis;
  public XAxis xAxis;
  public final Legend legend;
  /**
   * The marker's label source stays null until setupChart runs; while it is null, setMarker falls
   * back to the x-axis formatter.
   */
  public XLabelFormatter markFormatter;

  public LineChartHelper(LineChart chart) {
    this.chart = chart;
    this.leftAxis = chart.getAxisLeft();
    this.rightAxis = chart.getAxisRight();
    this.xAxis = chart.getXAxis();
    chart.setDrawGridBackground(false);
    chart.setBackgroundColor(ContextCompat.getColor(chart.getContext(), R.color.itemColorBackground));
    chart.setDrawBorders(false);
    chart.setDoubleTapToZoomEnabled(false);
    // Animation starts once here, at construction, and not on each data load.
    chart.animateY(500);
    chart.animateX(500);
    Description description = new Description();
    description.setEnabled(false);
    chart.setDescription(description);
    xAxis = chart.getXAxis();
    leftAxis = chart.getAxisLeft();
    rightAxis = chart.getAxisRight();
    xAxis.setDrawGridLines(false);
    rightAxis.setDrawGridLines(false);
    leftAxis.setDrawGridLines(false);
    leftAxis.enableGridDashedLine(10.f, 10.f, 0.f);
    rightAxis.setEnabled(false);
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    // Zero minimums match the index-based x values. setLineData later clears the left-axis bounds
    // so that axis autoscales.
    xAxis.setAxisMinimum(0);
    xAxis.setGranularity(1f);
    leftAxis.setAxisMinimum(0);
    rightAxis.setAxisMinimum(0);

    legend = chart.getLegend();
    legend.setForm(Legend.LegendForm.LINE);
    legend.setTextSize(12f);
    legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
    legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
    legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
    legend.setDrawInside(false);
    legend.setEnabled(false);
  }

  public void setMarker(Context context) {
    ValueFormatter formatter = markFormatter == null ? xAxis.getValueFormatter() : markFormatter;
    var markerView = new LineChartMarkView(context, R.layout.layout_markview);
    markerView.decimalFormat = new DecimalFormat("0.00");
    markerView.labelFormatter = formatter;
    markerView.dateView = markerView.findViewById(R.id.tv_date);
    markerView.firstValueView = markerView.findViewById(R.id.tv_value0);
    markerView.secondValueView = markerView.findViewById(R.id.tv_value1);
    markerView.setChartView(chart);
    chart.setMarker(markerView);
    chart.invalidate();
  }

  /**
   * Loads the list as the only line, then restyles the axes. The restyling runs after setLineData,
   * so its left-axis label count of 5 and dashed grid replace what setLineData just set.
   */
  public void setupChart(
      ArrayList<ChartEntry> list, String label, int color, Drawable drawable) {
    // Mode 1 labels every in-range index for the marker. The axis gets mode 2, which labels only
    // the first, middle and last entries: with 7 entries, that is indices 0, 3 and 6.
    markFormatter = new XLabelFormatter(list, 1);
    setLineData(
        list,
        label,
        color,
        list.size(),
        new XLabelFormatter(list, 2),
        new ChartValueFormatter(12),
        new ChartValueFormatter(13));
    int textColor = ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
    // The grid colour is the text colour at alpha 36 of 255, a faint tint of the same hue.
    int gridColorRGBA = Color.argb(36, Color.red(textColor), Color.green(textColor), Color.blue(textColor));
    xAxis.setTextSize(10);
    xAxis.setTextColor(textColor);
    xAxis.setDrawAxisLine(false);
    xAxis.setDrawGridLines(false);
    xAxis.setAvoidFirstLastClipping(true);
    leftAxis.setTextSize(10);
    leftAxis.setTextColor(textColor);
    leftAxis.setLabelCount(5, false);
    leftAxis.setDrawAxisLine(false);
    leftAxis.setDrawZeroLine(false);
    leftAxis.setDrawGridLines(true);
    leftAxis.setGridColor(gridColorRGBA);
    leftAxis.setGridLineWidth(0.5f);
    leftAxis.enableGridDashedLine(3.f, 4.f, 0.f);
    // Set 0 was just created by setLineData, so this thickens that line from 1 to 1.8.
    if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
      LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
      set1.setLineWidth(1.8f);
    }
    chart.invalidate();
    fillFirstLine(drawable);
  }

  /**
   * Appends another line after the existing sets, so the first line added here becomes index 1,
   * which is what fillSecondLine targets. It needs line data already set, because getLineData is
   * null before setData.
   */
  public void addLine(
      ArrayList<ChartEntry> list, String label, int color) {
    ArrayList<Entry> values = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      ChartEntry chartData = list.get(i);
      values.add(new Entry(i, chartData.getValue()));
    }
    LineDataSet set = new LineDataSet(values, label);
    styleLineSet(set, color, LineDataSet.Mode.HORIZONTAL_BEZIER);
    chart.getLineData().addDataSet(set);
    chart.invalidate();
  }

  /**
   * Replaces all chart data with a single data set built from list; valueCount is passed as an
   * unforced hint for the x label count.
   */
  public void setLineData(
      ArrayList<ChartEntry> list,
      String label,
      int color,
      int valueCount,
      ValueFormatter xAxisValueFormatter,
      ValueFormatter leftYAxisValueFormatter,
      ValueFormatter valuesFormatter) {
    ArrayList<Entry> values = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      ChartEntry chartData = list.get(i);
      // x is the list position, so entries sit one unit apart and line up with the index-based
      // XLabelFormatter.
      values.add(new Entry(i, chartData.getValue()));
    }
    xAxis.setLabelCount(valueCount, false);
    xAxis.setTextColor(ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary));
    xAxis.setDrawAxisLine(true);
    xAxis.setValueFormatter(xAxisValueFormatter);
    leftAxis.setLabelCount(8);
    // Clearing the fixed bounds lets the left axis fit the data, dropping the 0 minimum set in the
    // constructor.
    leftAxis.resetAxisMinimum();
    leftAxis.resetAxisMaximum();
    leftAxis.setZeroLineColor(Color.GRAY);
    leftAxis.setZeroLineWidth(1f);
    leftAxis.setAxisLineWidth(1f);
    leftAxis.setTextColor(ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary));
    leftAxis.setAxisLineColor(Color.GRAY);
    leftAxis.setValueFormatter(leftYAxisValueFormatter);
    LineDataSet set1 = new LineDataSet(values, label);
    styleLineSet(set1, color, LineDataSet.Mode.HORIZONTAL_BEZIER);
    set1.setValueFormatter(valuesFormatter);
    LineData data = new LineData(set1);
    chart.setData(data);
  }

  /**
   * This shared style turns off circles, value labels and fill, so callers switch on what they
   * need afterwards, as fillFirstLine and fillSecondLine do. A null mode falls back to horizontal
   * Bezier.
   */
  public static void styleLineSet(LineDataSet lineSet, int color, LineDataSet.Mode lineMode) {
    lineSet.setColor(color);
    lineSet.setCircleColor(color);
    lineSet.setLineWidth(1f);
    lineSet.setCircleRadius(3f);
    lineSet.setDrawCircles(false);
    lineSet.setDrawValues(false);
    lineSet.setDrawCircleHole(false);
    lineSet.setValueTextSize(10f);
    lineSet.setDrawFilled(false);
    lineSet.setFormLineWidth(1f);
    lineSet.setFormSize(15.f);
    if (lineMode == null) {
      lineSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
    } else {
      lineSet.setMode(lineMode);
    }
  }

  public void setLineDataWithFill(
      ArrayList<ChartEntry> list,
      String label,
      int color,
      Drawable drawable) {
    // Twelve x labels with kind 7 name positions 0–11 as months. Kind 8 shortens left-axis values
    // of 1000 or more to a "k" form, and kind 9 prints raw values.
    setLineData(
        list,
        label,
        color,
        12,
        new ChartValueFormatter(7),
        new ChartValueFormatter(8),
        new ChartValueFormatter(9));
    fillFirstLine(drawable);
  }

  public void fillFirstLine(Drawable drawable) {
    // With no data or no sets there is nothing to fill, so the call does nothing.
    if (chart.getData() == null || chart.getData().getDataSetCount() <= 0) {
      return;
    }
    var set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
    set1.setDrawFilled(true);
    set1.setFillDrawable(drawable);
    chart.invalidate();
  }

  public void fillSecondLine(Drawable drawable) {
    // Needs at least two sets, such as one added by addLine; otherwise it returns without change.
    if (chart.getData() == null || chart.getData().getDataSetCount() <= 1) {
      return;
    }
    var set2 = (LineDataSet) chart.getData().getDataSetByIndex(1);
    set2.setDrawFilled(true);
    set2.setFillDrawable(drawable);
    chart.invalidate();
  }
}
