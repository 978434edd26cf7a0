// Part of the CalendarView stand-in (com.haibin:calendarview, not served), not its code: when the
// month grid has shrunk away (kind 0), it is taken out of the layout.
package app.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.haibin.calendarview.CalendarView;

public final class CalendarViewFadeListener extends AnimatorListenerAdapter {

    private final CalendarView calendarView;
    private final int kind;

    public CalendarViewFadeListener(CalendarView calendarView, int kind) {
        this.calendarView = calendarView;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 0 && calendarView.a.V) {
            calendarView.b.setVisibility(View.GONE);
        }
    }
}
