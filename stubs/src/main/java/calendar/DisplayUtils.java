// Stand-in for the size helper of CalendarView (com.haibin:calendarview, not served), not its code.
package calendar;

import android.content.Context;

public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}
