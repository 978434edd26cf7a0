/*
 * Sizes each cell in the category icon grid from the item type at that adapter position in the
 * dialog view model's iconItems.
 */
package com.melnoro.account.ui.page;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class CategoryIconSpanSizeLookup implements com.chad.library.adapter.base.listener.GridSpanSizeLookup {
    public final CategoryIconListFragment fragment;

    public CategoryIconSpanSizeLookup(CategoryIconListFragment categoryIconListFragment) {
        this.fragment = categoryIconListFragment;
    }

    @Override
    public final int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int i) {
        // Type 1 takes one span and any other type takes five, so type 0 gets 5.
        return this.fragment.dialogViewModel.iconItems.get(i).getItemType() == 1 ? 1 : 5;
    }
}
