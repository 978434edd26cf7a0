/*
 * Gives the grid span size for each item in the category picker: items of view type 2 take 5
 * spans, and every other item takes 1.
 */
package com.melnoro.account.ui.page;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CategorySpanSizeLookup implements com.chad.library.adapter.base.listener.GridSpanSizeLookup {
    public final BillCategorySelectFragment fragment;

    public CategorySpanSizeLookup(BillCategorySelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.chad.library.adapter.base.com.chad.library.adapter.base.listener.GridSpanSizeLookup
    public final int getSpanSize(GridLayoutManager layoutManager, int viewType, int position) {
        // The item is looked up by adapter position in the view model's items, so that list has to
        // stay in the same order as the adapter's data.
        if (fragment.billCategorySelectViewModel.items.get(position).getItemType() == 2) {
            return 5;
        }
        return 1;
    }
}
