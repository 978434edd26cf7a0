package app.binding2;

import chart.ChartEntry;

import java.util.function.Function;

/**
 * Gives a chart point's plotted value, rounded to a whole number, so the peaks of two series can
 * be compared. The kind names the series (4 expense, 5 income); both are read the same way.
 */
public final class ReportMaxMapper implements Function<ChartEntry, Integer> {
    public final int kind;

    public ReportMaxMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer apply(ChartEntry point) {
        return Math.round(point.getValue());
    }
}
