/*
 * The immutable base of the selection events. Its three public final fields are set once and read
 * directly, with no getters, and subclasses add aliases for them.
 */
package com.melnoro.account.ui.event;

/**
 * A selection posted between pages: what was chosen (key, for an icon its code or address), its
 * value (the icon name, or a time) and the action naming the kind of choice ("svgSelected",
 * "albumIconSelected", "svgIconCode" …). The icon pages read it under the names of its
 * subclasses.
 */
public class EventNotify {
    public final String key;
    public final String value;
    public final String action;

    public EventNotify(String key, String value, String action) {
        this.key = key;
        this.value = value;
        this.action = action;
    }
}
