// Stand-in for the lunar-date helper of CalendarView (com.haibin:calendarview, not served), not
// its code. This stand-in's views show no lunar dates, so there is nothing to fill in for a day.
package calendar;

import com.haibin.calendarview.Calendar;

public final class LunarCalendarHelper {

    private LunarCalendarHelper() {
    }

    public static void setupLunar(Calendar calendar) {
    }
}
