// Stand-in for the settings object shared by the views of CalendarView (com.haibin:calendarview,
// not served), not its code. The one-letter fields are the names the app's code reads.
package calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.DefaultYearView;

import java.util.HashMap;
import java.util.Map;

public class CalendarDelegate {

    /** The first year the calendars show. */
    public int X = 1970;
    /** The month (1-12) of year X that the month positions count from. */
    public int Z = 1;
    /** The last year the calendars show. */
    public int maxYear = 2099;
    /** True while a CalendarView shows its year selection instead of its month. */
    public boolean V;

    public Calendar currentDate;
    public Map<String, Calendar> schemeDatesMap = new HashMap<>();

    public String yearViewClassPath;
    public Class<?> yearViewClass = DefaultYearView.class;
    public int yearViewMonthTextColor = Color.DKGRAY;
    public int yearViewDayTextColor = Color.DKGRAY;
    public int yearViewSchemeTextColor = Color.GRAY;
    /** How the year view shows a month; this stand-in draws every mode the same way. */
    public int yearViewMode;
    public int yearViewPadding;

    /**
     * attrs is ignored here, so the year range and year-view settings keep the defaults above. The
     * library's delegate reads them from the calendar's XML attributes.
     */
    public CalendarDelegate(Context context, AttributeSet attrs) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        currentDate = new Calendar();
        currentDate.setYear(now.get(java.util.Calendar.YEAR));
        currentDate.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        currentDate.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        currentDate.setCurrentDay(true);
        yearViewPadding = DisplayUtils.dpToPx(context, 7.0F);
    }

    /** The month position of year/month counted from month Z of year X. */
    public int position(int year, int month) {
        return (year - X) * 12 + month - Z;
    }

    public Calendar schemeOf(Calendar day) {
        return schemeDatesMap == null ? null : schemeDatesMap.get(day.toString());
    }
}
