// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served), not its code:
// the bar series of a bar chart, their bar width and grouping.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {

    private float barWidth = 0.85f;
    private float groupSpace = -1f;
    private float barSpace;

    public BarData() {
        super();
    }

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /** Places the bars of equal x side by side: each group is its sets' bars with their gaps. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // Only stores the spaces, ignoring fromX; MPAndroidChart rewrites the entries' x so
        // grouped bars sit side by side.
        this.groupSpace = groupSpace;
        this.barSpace = barSpace;
    }

    public boolean isGrouped() {
        return groupSpace >= 0f && getDataSetCount() > 1;
    }

    public float getBarSpace() {
        return barSpace;
    }
}
