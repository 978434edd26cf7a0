// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served), not its code:
// a data set of a line chart.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
}
