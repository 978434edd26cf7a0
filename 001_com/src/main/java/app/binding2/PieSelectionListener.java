/*
 * Writes the tapped pie slice's label and value into the chart's center text; e.g. a slice labeled
 * Food with value 25.0 shows "Food 25.0".
 */
package app.binding2;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * 饼状图点击的时候，在中心区域显示标签
 */
public final class PieSelectionListener implements OnChartValueSelectedListener {

  public final int mode;
  public final PieChart chart;

  public PieSelectionListener(final PieChart chart, final int mode) {
    this.mode = mode;
    this.chart = chart;
  }

  private final void nothingSelectedForFirstMode() {}

  private final void nothingSelectedForOtherModes() {}

  @Override
  public final void onNothingSelected() {
    int mode = this.mode;
  }

  @Override
  public final void onValueSelected(final Entry entry,
                                    final Highlight highlight) {
    // Every mode takes the default branch, so the mode value does not change the result.
    switch (this.mode) {
      default:
        // Entries that are not pie entries are ignored and leave the center text as it was.
        if (entry instanceof PieEntry) {
          String text = ((PieEntry) entry).getLabel() + " " + entry.getY();
          chart.setCenterText(text);
        }
        break;
    }
  }
}
