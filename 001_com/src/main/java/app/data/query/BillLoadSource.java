/*
 * Converts between day numbers of the form yyyyMMdd, Joda DateTime values, Calendar and epoch
 * milliseconds, and lists the seven days of a Monday-to-Sunday week. Every method goes through
 * FingerprintDeviceHelper, which turns a time into its day number and turns a day number back into
 * the start of that day.
 */
package app.data.query;

import org.joda.time.DateTime;

import java.util.Calendar;

/**
 * Day numbers of the points records: a day is stored as the integer yyyyMMdd.
 */
public final class BillLoadSource {

    /** Today as yyyyMMdd. */
    public static long today() {
        return FingerprintDeviceHelper.toDateInt(DateTime.now());
    }

    /** The start of the given yyyyMMdd day; today's time for 0 or less. */
    public static Calendar toCalendar(long date) {
        // The long is cast to int before the lookup, and an eight-digit yyyyMMdd number fits in an
        // int.
        return FingerprintDeviceHelper.startOfDay((int) date).toGregorianCalendar();
    }

    /** The day of the given time as yyyyMMdd. */
    public static long fromMillis(long millis) {
        return FingerprintDeviceHelper.toDateInt(new DateTime(millis));
    }

    /** The seven days, Monday first, of the week that holds the given yyyyMMdd day. */
    public static long[] getWeekDays(long date) {
        // withDayOfWeek(1) moves to the Monday of the same ISO week, so a Wednesday goes back two
        // days and a Sunday goes back six. Index 0 is that Monday and index 6 is its Sunday.
        DateTime monday = FingerprintDeviceHelper.startOfDay((int) date).withDayOfWeek(1);
        long[] days = new long[7];
        for (int index = 0; index < 7; index++) {
            days[index] = FingerprintDeviceHelper.toDateInt(monday.plusDays(index));
        }
        return days;
    }

    /** The Sunday, as yyyyMMdd, of the week that holds the given yyyyMMdd day. */
    public static long getWeekEnd(long date) {
        return getWeekDays(date)[6];
    }
}
