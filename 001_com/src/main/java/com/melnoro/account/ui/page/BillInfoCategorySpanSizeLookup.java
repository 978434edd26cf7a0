/*
 * Sizes cells in the bill category grid: an item of type 2 spans five columns, and every other
 * item spans one.
 */
package com.melnoro.account.ui.page;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class BillInfoCategorySpanSizeLookup implements com.chad.library.adapter.base.listener.GridSpanSizeLookup {
    public final BillInfoCategoryListFragment fragment;

    public BillInfoCategorySpanSizeLookup(BillInfoCategoryListFragment billInfoCategoryListFragment) {
        this.fragment = billInfoCategoryListFragment;
    }

    @Override // com.chad.library.adapter.base.com.chad.library.adapter.base.listener.GridSpanSizeLookup
    public final int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int i) {
        // Looks up the view model's items by adapter position, so that list must follow the
        // adapter's order.
        return this.fragment.viewModel.items.get(i).getItemType() == 2 ? 5 : 1;
    }
}
