package app.chart;

import chart.ChartEntry;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;

/**
 * Turns an x position into the label of the ChartEntry at that index; every element must be a
 * ChartEntry.
 */
public final class XLabelFormatter extends ValueFormatter {
  public final ArrayList labels;
  public final int mode;
  public XLabelFormatter(ArrayList labels, int mode) {
    this.mode = mode;
    this.labels = labels;
  }
  @Override
  public final String getFormattedValue(float value) {
    switch (mode) {
      case 0 -> {
       {
      // Negative values are not checked in this mode.
      if (value >= labels.size()) {
        return "";
      }
      return ((ChartEntry) labels.get((int) value)).getXLabel();
    }
  }
      case 1 -> {
        {
          int idx = (int) value;
          if (idx < 0 || idx >= labels.size()) {
            return "";
          }
          return ((ChartEntry) labels.get(idx)).getXLabel();
        }
      }
      default -> {
        {
    // only the first, middle and last labels are shown
    int idx = (int) value;
    // Mode 2 labels only the first, middle and last points, e.g. with 7 points the indexes 0, 3
    // and 6.
    if (idx < 0 || idx > labels.size() - 1) {
      return "";
    }
    int noOfLabels = labels.size() - 1;
    int min = noOfLabels / 2;
    if (idx == 0) {
      return ((ChartEntry) labels.get(idx)).getXLabel();
    }
    if (idx == min) {
      return ((ChartEntry) labels.get(idx)).getXLabel();
    }
    if (idx == noOfLabels) {
      return ((ChartEntry) labels.get(idx)).getXLabel();
    }
          return "";
        }
      }
    }
  }
}
