/*
 * Tells the icon picker's grid how many spans each item takes, based on the item type held in the
 * fragment's view model.
 */
package com.melnoro.account.ui.page;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AccountIconSpanSizeLookup implements com.chad.library.adapter.base.listener.GridSpanSizeLookup {
    public final AccountIconSelectFragment fragment;

    public AccountIconSpanSizeLookup(AccountIconSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
        // position indexes viewModel.items directly, so that list must match adapter positions.
        // Type 0 takes one span and every other type takes four.
        return this.fragment.viewModel.items.get(position).getItemType() == 0 ? 1 : 4;
    }
}
