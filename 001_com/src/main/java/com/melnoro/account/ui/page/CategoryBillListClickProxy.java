package com.melnoro.account.ui.page;

/**
 * Hands the CategoryBillListFragment to its layout's click handlers.
 */
public final class CategoryBillListClickProxy {
    public final CategoryBillListFragment fragment;

    public CategoryBillListClickProxy(CategoryBillListFragment fragment) {
        this.fragment = fragment;
    }
}
