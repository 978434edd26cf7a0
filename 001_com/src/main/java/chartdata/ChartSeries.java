/*
 * Groups the bars of one bar-chart data set; the points list reference is final but the list
 * itself stays mutable.
 */
package chartdata;

import java.util.ArrayList;

/**
 * The bars of one data set of a bar chart, with the legend label and colour of the set.
 */
public class ChartSeries {
    public final ArrayList<ChartPoint> points = new ArrayList<>();
    public String label;
    public int color;
}
