/*
 * Holds a final reference to one CategoryBillListFragment, set by the constructor and never
 * reassigned.
 */
package com.melnoro.account.ui.page;

public final class CategoryBillListFragmentHolder {
    public final CategoryBillListFragment fragment;

    public CategoryBillListFragmentHolder(final CategoryBillListFragment fragment) {
        this.fragment = fragment;
    }
}
