/*
 * Mutable holder pairing a bar's x position with its height as boxed, possibly null, floats.
 */
package chartdata;

/**
 * One bar of a bar chart: its x position and its height.
 */
public class ChartPoint {
    public Float x;
    public Float y;

    public ChartPoint(Float x, Float y) {
        this.x = x;
        this.y = y;
    }
}
