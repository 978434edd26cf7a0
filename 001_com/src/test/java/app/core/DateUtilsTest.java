/*
 * Compares DateUtils.parseDateTime against epoch millis built with Calendar in the default time
 * zone, for each accepted date pattern and one rejected one.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Bill import reads the dates of a sheet's rows through DateUtils.parseDateTime. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain application: this needs none of App's start tasks
public class DateUtilsTest {

    private static long at(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time, milliseconds included, so fields not set stay at zero.
        calendar.clear();
        // Calendar months start at 0, so March is passed as 3 and set as 2.
        calendar.set(year, month - 1, day, hour, minute, second);
        return calendar.getTimeInMillis();
    }

    @Test
    public void parsesEachDateFormOfAnImportedSheet() {
        assertEquals(at(2024, 3, 5, 14, 30, 15), DateUtils.parseDateTime("2024-03-05 14:30:15"));
        // A missing seconds part reads as 0, and a date alone reads as midnight.
        assertEquals(at(2024, 3, 5, 14, 30, 0), DateUtils.parseDateTime("2024-03-05 14:30"));
        assertEquals(at(2024, 3, 5, 0, 0, 0), DateUtils.parseDateTime("2024-03-05"));
        assertEquals(at(2024, 3, 5, 14, 30, 0), DateUtils.parseDateTime("2024年03月05日 14:30"));
        assertEquals(at(2024, 3, 5, 14, 30, 15), DateUtils.parseDateTime("2024/03/05 14:30:15"));
        assertEquals(at(2024, 3, 5, 0, 0, 0), DateUtils.parseDateTime("2024/03/05"));
    }

    @Test
    public void anUnreadableDateGivesZero() {
        // Day-first with dots is none of the accepted patterns; an unreadable date yields 0 rather
        // than an exception.
        assertEquals(0L, DateUtils.parseDateTime("05.03.2024"));
    }
}
