/*
 * Mutable holder for a group of ViewItemState children, with named single-item slots, a title, a
 * payload and an expanded flag.
 */
package com.melnoro.account.ui.state;

import java.util.ArrayList;

public final class ItemGroup {

    public int depth;

    public Object payload;

    public String title;

    public long updatedAt;

    public final ArrayList<ViewItemState> children = new ArrayList<>();

    public ViewItemState headItem;

    public ViewItemState footItem;

    public ViewItemState leftItem;

    public ViewItemState rightItem;

    public ViewItemState topItem;

    public ViewItemState bottomItem;

    public ViewItemState extraItem;

    public boolean expanded;

    /**
     * Returns null instead of throwing for an index outside children, such as -1 or size().
     */
    public ViewItemState getChild(int n) {
        return n >= 0 && n < this.children.size() ? this.children.get(n) : null;
    }
}
