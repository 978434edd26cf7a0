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
        return FingerprintDeviceHelper.startOfDay((int) date).toGregorianCalendar();
    }
}
