/*
 * Posts its stored action onto the watched view's queue whenever a layout pass changes that view's
 * width; changes to height or position alone are ignored.
 */
package statistics;

import android.view.View;

public final class LayoutChangeRunner implements View.OnLayoutChangeListener {
    public final View view;
    public final androidx.room.e_2 action;

    public LayoutChangeRunner(View view, androidx.room.e_2 action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft) {
            this.view.post(action);
        }
    }
}
