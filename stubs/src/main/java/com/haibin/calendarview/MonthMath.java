// Part of the CalendarView stand-in (com.haibin:calendarview, not served), not its code: the
// placing of a month's days in a grid of weeks that start on Sunday.
package com.haibin.calendarview;

final class MonthMath {

    private MonthMath() {
    }

    /** Column (0 = Sunday) of the first day of the month (1-12). */
    static int firstWeekday(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }
}
