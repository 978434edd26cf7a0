/*
 * Pairs an IconItem with a target string, both set by the constructor.
 */
package com.melnoro.account.ui.event;

import com.melnoro.account.data.entity.IconItem;

import java.io.Serializable;

public class IconItemEvent implements Serializable {
    /**
     * Package-private rather than private, so classes in this package can read and write it
     * directly as well as through the getter and setter.
     */
    IconItem icon;
    private String target;

    public IconItemEvent(IconItem icon, String target) {
        this.icon = icon;
        this.target = target;
    }

    public IconItem getIcon() {
        return icon;
    }

    public String getTarget() {
        return target;
    }

    public void setIcon(IconItem icon) {
        this.icon = icon;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
