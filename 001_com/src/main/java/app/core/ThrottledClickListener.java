package app.core;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that passes a click on only when the last one it passed is at least
 * {@link #MIN_INTERVAL_MS} old, so a double tap does not run an action twice.
 */
public final class ThrottledClickListener implements View.OnClickListener {

    public static final long MIN_INTERVAL_MS = 500;

    private final View.OnClickListener listener;
    private long lastClickTime;

    public ThrottledClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
