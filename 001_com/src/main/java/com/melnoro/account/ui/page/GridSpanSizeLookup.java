package com.melnoro.account.ui.page;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Every item takes 4 spans, whatever its position.
 */
public final class GridSpanSizeLookup implements BaseQuickAdapter.SpanSizeLookup {

    @Override
    public final int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        int i = AssetsAccountListBottomSheetDialogFragment.DEFAULT_INDEX;
        return 4;
    }
}
