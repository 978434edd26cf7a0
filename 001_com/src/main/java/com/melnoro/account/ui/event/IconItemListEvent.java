/*
 * Carries a list of IconItem and a target string; the constructor stores the list reference
 * without copying, so later edits to that list are seen here.
 */
package com.melnoro.account.ui.event;

import com.melnoro.account.data.entity.IconItem;

import java.io.Serializable;
import java.util.List;

public class IconItemListEvent implements Serializable {
    /**
     * Package-private, unlike target, so same-package code may bypass the accessors.
     */
    List<IconItem> icons;
    private String target;

    public IconItemListEvent(List<IconItem> icons, String target) {
        this.icons = icons;
        this.target = target;
    }

    public List<IconItem> getIcons() {
        return icons;
    }

    public String getTarget() {
        return target;
    }

    public void setIcons(List<IconItem> icons) {
        this.icons = icons;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
