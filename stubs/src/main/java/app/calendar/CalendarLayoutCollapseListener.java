// Part of the CalendarView stand-in (com.haibin:calendarview, not served), not its code: ends the
// content's slide of a CalendarLayout. Kind 2: the content slid away for the year selection and
// is hidden.
package app.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.haibin.calendarview.CalendarLayout;

public final class CalendarLayoutCollapseListener extends AnimatorListenerAdapter {

    private final CalendarLayout layout;
    private final int kind;

    public CalendarLayoutCollapseListener(CalendarLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 2 && layout.h != null) {
            layout.h.setVisibility(View.INVISIBLE);
        }
    }
}
