// Stand-in for the month-click listener of CalendarView's year view (com.haibin:calendarview,
// not served), not its code.
package callback;

public interface YearMonthCallback {

    /** A month (1-12) of a year was clicked. */
    void onMonthSelected(int year, int month);
}
