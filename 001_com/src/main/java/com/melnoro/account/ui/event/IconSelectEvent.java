/*
 * Adds two aliases: svg repeats key and iconName repeats value, so both pairs of names always
 * agree.
 */
package com.melnoro.account.ui.event;

/**
 * An icon chosen for a category: svg is the icon's code or file address, iconName its name.
 */
public class IconSelectEvent extends EventNotify {
    public final String svg;
    public final String iconName;

    public IconSelectEvent(String key, String value, String action) {
        super(key, value, action);
        this.svg = key;
        this.iconName = value;
    }
}
