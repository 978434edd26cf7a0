// Stand-in for CalendarLayout (com.haibin:calendarview, not served), not its code: a vertical
// layout holding a CalendarView and, below it, the content (a list). The one-letter fields are
// the names the app's code reads.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    /** The month grid of the calendar inside. */
    public View d;
    /** The content under the calendar. */
    public View h;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                ((CalendarView) child).g = this;
                d = ((CalendarView) child).b;
            } else if (h == null) {
                h = child;
            }
        }
    }

    /** Shows the whole month grid again, sliding the content back under it in duration ms. */
    public void b(int duration) {
        if (d != null) {
            d.setVisibility(VISIBLE);
        }
        if (h != null) {
            h.animate().translationY(0).setDuration(duration).start();
        }
    }

    void showContent() {
        if (h != null) {
            h.setVisibility(VISIBLE);
            h.animate().cancel();
            h.setTranslationY(0);
        }
    }
}
