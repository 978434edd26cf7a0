/*
 * Holds a timeline's length, its completion and its ordered windows; callers fill the fields
 * directly and read them back through the getters.
 */
package media;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A timeline bound into a pooled slot (app.pool.Slot): its duration and its windows, each holding
 * one value.
 */
public class Timeline {

    public final List<Window> windows = new ArrayList<>();

    public long duration;

    public long getDuration() {
        return duration;
    }

    /** How much of it is done, 0 to 100. */
    public float progress;

    public float getProgress() {
        return progress;
    }

    /**
     * The index is zero-based into windows; a value outside 0 to size minus one throws
     * IndexOutOfBoundsException.
     */
    public Window getWindow(int index) {
        return windows.get(index);
    }

    /** One window of the timeline; its value is what the slot stores under the window's index. */
    public static class Window {

        /**
         * An AtomicReference lets one thread set a window's value while another reads it, with no
         * further locking.
         */
        public final AtomicReference<Object> value = new AtomicReference<>();
    }
}
