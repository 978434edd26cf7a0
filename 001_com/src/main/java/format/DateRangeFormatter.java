/*
 * Each end of the range is formatted on its own, so a range that crosses a year boundary mixes the
 * two forms.
 */
package format;

import org.joda.time.DateTime;

import app.core.DateUtils;

/**
 * Text of a date range as the report headers show it: "start-end", each date as MM/dd in the
 * current year and as yyyy/MM/dd otherwise.
 */
public final class DateRangeFormatter {

    private DateRangeFormatter() {
    }

    public static String formatDateRange(DateTime startDate, DateTime endDate) {
        // The two dates are joined by a bare dash with no spaces.
        return formatDate(startDate) + "-" + formatDate(endDate);
    }

    private static String formatDate(DateTime date) {
        // Compared with the current year on every call. A range from last December to this January
        // prints the first date with its year and the second without.
        return date.getYear() == DateTime.now().getYear()
                ? DateUtils.formatSlashMonthDay(date.toDate())
                : DateUtils.formatSlashDate(date.toDate());
    }
}
