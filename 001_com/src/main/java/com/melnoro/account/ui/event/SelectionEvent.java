/*
 * Three constructors that all end in IconSelectEvent's, filling in the action when none is given.
 */
package com.melnoro.account.ui.event;

/**
 * A key and the value chosen for it; with an action it is an icon choice (see
 * {@link EventNotify}).
 */
public class SelectionEvent extends IconSelectEvent {

    public SelectionEvent(String key, String value, String action) {
        super(key, value, action);
    }

    public SelectionEvent(String key, String value) {
        // The key doubles as the action, so ("a", "b") gives action "a".
        this(key, value, key);
    }

    /** A time chosen within a group: the group's update time and the chosen time, in millis. */
    public SelectionEvent(long key, long value) {
        // Example: (5, 9) gives key "5", value "9" and action "5".
        this(String.valueOf(key), String.valueOf(value));
    }
}
