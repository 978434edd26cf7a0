/*
 * Sets the night-mode flag captured at construction on each Theme passed to accept; any other
 * object type makes the cast throw.
 */
package app.main.callbacks;

import com.melnoro.account.MainActivity;
import com.melnoro.account.theme.Theme;

import java.util.function.Consumer;

public final class NightModeConsumer implements Consumer {

    public final boolean nightMode;

    public NightModeConsumer(boolean nightMode) {
        this.nightMode = nightMode;
    }

    @Override
    public final void accept(Object obj) {
        Theme theme = (Theme) obj;
        int i = MainActivity.DEFAULT_ZERO;
        theme.setNightMode(this.nightMode);
    }
}
