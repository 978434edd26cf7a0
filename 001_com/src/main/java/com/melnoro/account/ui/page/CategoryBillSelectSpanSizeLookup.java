package com.melnoro.account.ui.page;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Grid span sizes for category selection: entries with a parentId of -1 span all 5 columns, and
 * children take 1.
 */
public final class CategoryBillSelectSpanSizeLookup implements BaseQuickAdapter.SpanSizeLookup {
    public final CategoryBillSelectFragment fragment;

    public CategoryBillSelectSpanSizeLookup(CategoryBillSelectFragment categoryBillSelectFragment) {
        this.fragment = categoryBillSelectFragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.SpanSizeLookup
    public final int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
        return this.fragment.categoryBillSelectViewModel.items.get(i).getParentId() != -1 ? 1 : 5;
    }
}
