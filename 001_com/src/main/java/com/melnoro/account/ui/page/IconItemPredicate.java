/*
 * Filters icon items against a reference item: mode 0 keeps items whose icon matches the
 * reference's by ==, and any other mode keeps every item not equal to it by equals.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.IconItem;

import java.util.function.Predicate;

public final class IconItemPredicate implements Predicate {

    public final int mode;
    public final IconItem item;

    public IconItemPredicate(IconItem item, int mode) {
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final boolean test(Object value) {
        switch (mode) {
            case 0:
                return ((IconItem) value).getIcon() == item.getIcon();
            default:
                return !((IconItem) value).equals(item);
        }
    }
}
