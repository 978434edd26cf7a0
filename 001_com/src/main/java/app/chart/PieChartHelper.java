/*
 * Sets up an MPAndroidChart PieChart as a ring and loads a list of named values into it as one
 * data set. The constructor picks the hole colour from the dark-mode state at construction time.
 * In percent mode, slice values reach the formatter as percentages.
 */
package app.chart;

import model.NamedValue;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.melnoro.account.R;
import com.melnoro.account.ui.page.MappingFunction;

import app.data.query.ColorResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.core.AppUtils;

public final class PieChartHelper {
  public final PieChart chart;

  public PieChartHelper(PieChart chart) {
    this.chart = chart;
    Description description = chart.getDescription();
    description.setEnabled(false);
    chart.setExtraOffsets(5, 10, 5, 10);
    chart.setHoleRadius(40);
    if (ColorResolver.isDarkMode(chart.getContext())) {
      chart.setHoleColor(ColorResolver.getColor(AppUtils.getApplication(),R.color.itemColorBackgroundDark));
    } else {
      chart.setHoleColor(ColorResolver.getColor(AppUtils.getApplication(),R.color.itemColorBackground));
    }
    chart.setTransparentCircleRadius(45f);
    chart.setDrawCenterText(true);
    chart.setDrawHoleEnabled(true);
    chart.setCenterTextColor(ColorResolver.getColor(AppUtils.getApplication(),R.color.colorTextSecondary));
    chart.setRotationAngle(90);
    chart.setRotationEnabled(true);
    // Percent mode makes the library turn each slice into its share of the total before
    // formatting, which kind 14 then prints with two decimals.
    chart.setUsePercentValues(true);
    chart.getLegend().setEnabled(false);
    Description description2 = new Description();
    description2.setText("");
    chart.setDescription(description2);
    chart.setDrawEntryLabels(false);
    chart.animateY(500);
    chart.animateX(500);
  }

  /**
   * Entries, colours and value text colours are all derived from list in the same order, so slice
   * i uses the i-th mapped colour; an empty list gives a chart with no slices.
   */
  public void setPieData(ArrayList<NamedValue> list) {
    ArrayList<PieEntry> values = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      values.add(new PieEntry(list.get(i).getValue(), list.get(i).getName()));
    }

    PieDataSet dataSet = new PieDataSet(values, "");
    dataSet.setDrawValues(true);
    dataSet.setValueTextSize(10f);
    dataSet.setColors(
        (List) list.stream().map(new MappingFunction(24)).collect(Collectors.toList()));
    // Both the value and the label sit outside the slice, joined to it by a two-part line drawn in
    // the slice's colour.
    dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
    dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
    dataSet.setValueLinePart1Length(0.5f);
    dataSet.setValueLinePart2Length(0.7f);
    dataSet.setValueFormatter(new PercentFormatter());
    dataSet.setValueTextColors(
        (List) list.stream().map(new MappingFunction(25)).collect(Collectors.toList()));
    dataSet.setUsingSliceColorAsValueLineColor(true);
    // This formatter replaces PercentFormatter, so labels read as name plus percent, for example
    // "Food 25.50%".
    dataSet.setValueFormatter(new ChartValueFormatter(14));
    PieData data = new PieData(dataSet);
    chart.setData(data);
    chart.invalidate();
  }
}
