/*
 * Gives every grid item a span size of 4, whatever its view type or position.
 */
package com.melnoro.account.ui.page;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class GridSpanSizeLookup implements com.chad.library.adapter.base.listener.GridSpanSizeLookup {

    @Override
    public final int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
        int i = AssetsAccountListBottomSheetDialogFragment.DEFAULT_INDEX;
        return 4;
    }
}
