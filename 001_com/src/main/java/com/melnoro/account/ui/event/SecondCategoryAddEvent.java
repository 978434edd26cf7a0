/*
 * An immutable event with getters only. parentId is a primitive and cannot be null, but index is a
 * boxed Integer that may be, so readers that unbox it must check first.
 */
package com.melnoro.account.ui.event;

/**
 * Request to add a subcategory under a category (posted on LiveEventBus "SecondCategoryAddEvent"):
 * the parent category's id, its category type, its name and the index of the tab it is on.
 */
public class SecondCategoryAddEvent {
    private final long parentId;
    private final String category;
    private final String name;
    private final Integer index;

    public SecondCategoryAddEvent(long parentId, String category, String name, Integer index) {
        this.parentId = parentId;
        this.category = category;
        this.name = name;
        this.index = index;
    }

    public long getParentId() {
        return parentId;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public Integer getIndex() {
        return index;
    }
}
