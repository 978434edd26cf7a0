// Part of the CalendarView stand-in (com.haibin:calendarview, not served), not its code: when the
// week bar has slid away, the calendar shows the year selection for the given year.
package app.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.haibin.calendarview.CalendarView;

public final class CalendarViewSlideListener extends AnimatorListenerAdapter {

    private final CalendarView calendarView;
    private final int year;

    public CalendarViewSlideListener(CalendarView calendarView, int year) {
        this.calendarView = calendarView;
        this.year = year;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        calendarView.showYearGrid(year);
    }
}
