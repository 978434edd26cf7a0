/*
 * Sizes cells in the category bill selection grid: an item whose parentId is -1 spans five
 * columns, and every other item spans one.
 */
package com.melnoro.account.ui.page;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CategoryBillSelectSpanSizeLookup implements com.chad.library.adapter.base.listener.GridSpanSizeLookup {
    public final CategoryBillSelectFragment fragment;

    public CategoryBillSelectSpanSizeLookup(CategoryBillSelectFragment categoryBillSelectFragment) {
        this.fragment = categoryBillSelectFragment;
    }

    @Override // com.chad.library.adapter.base.com.chad.library.adapter.base.listener.GridSpanSizeLookup
    public final int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int i) {
        // Reads the item at the given adapter position from the view model's list; the layout
        // manager and viewType are not used.
        return this.fragment.categoryBillSelectViewModel.items.get(i).getParentId() != -1 ? 1 : 5;
    }
}
