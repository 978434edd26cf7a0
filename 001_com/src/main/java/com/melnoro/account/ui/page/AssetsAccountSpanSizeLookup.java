/*
 * Sets how many grid columns each entry spans by looking up the fragment's view-model item at the
 * adapter position: four for item type 1, one for every other type.
 */
package com.melnoro.account.ui.page;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AssetsAccountSpanSizeLookup implements com.chad.library.adapter.base.listener.GridSpanSizeLookup {
    public final AssetsAccountListBottomSheetDialogFragment fragment;

    public AssetsAccountSpanSizeLookup(AssetsAccountListBottomSheetDialogFragment assetsAccountListBottomSheetDialogFragment) {
        this.fragment = assetsAccountListBottomSheetDialogFragment;
    }

    /**
     * The position indexes the view model's items directly, so they must be the same list the
     * adapter shows.
     */
    @Override
    public final int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int i) {
        // Items of type 1 take the full row
        if (this.fragment.viewModel.items.get(i).getItemType() == 1) {
            int defaultIndex = AssetsAccountListBottomSheetDialogFragment.DEFAULT_INDEX;
            return 4;
        }
        return 1;
    }
}
