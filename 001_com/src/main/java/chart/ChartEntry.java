/*
 * Contract every line-chart point implements: a float value plus the label drawn for it.
 */
package chart;

/**
 * One point of a line chart: its value and the label shown for it on the x axis and in the marker.
 */
public interface ChartEntry {
    float getValue();

    String getXLabel();
}
