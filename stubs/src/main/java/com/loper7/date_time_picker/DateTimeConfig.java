// Stand-in for loper7 DateTimePicker's formats (com.github.loper7:DateTimePicker, not served),
// not its code: the texts of year, day and month values, two digits at least.
package com.loper7.date_time_picker;

import java.util.Locale;

public final class DateTimeConfig {

    private DateTimeConfig() {
    }

    /** A year value. */
    public static String a(int value) {
        return String.format(Locale.ROOT, "%02d", value);
    }

    /** A day value. */
    public static String b(int value) {
        return String.format(Locale.ROOT, "%02d", value);
    }

    /** A month value. */
    public static String c(int value) {
        return String.format(Locale.ROOT, "%02d", value);
    }
}
