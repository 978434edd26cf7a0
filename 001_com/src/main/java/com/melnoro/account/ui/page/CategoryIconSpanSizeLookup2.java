/*
 * Sets the grid column span of each entry in the icon-selection list by reading its item type from
 * the page's view model.
 */
package com.melnoro.account.ui.page;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CategoryIconSpanSizeLookup2 implements com.chad.library.adapter.base.listener.GridSpanSizeLookup {

  public final CategoryIconSelectFragment mFragment;

  public CategoryIconSpanSizeLookup2(CategoryIconSelectFragment fragment) {
    mFragment = fragment;
  }

  /** 类型为 1 的图标项占一格，其余项（如分组标题）占满一行。 */
  @Override
  public final int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
    // position indexes viewModel.items directly, so the adapter must show that same list;
    // returning 6 fills a row only when the grid has 6 spans.
    if (mFragment.viewModel.items.get(position).getItemType() == 1) {
      return 1;
    }
    return 6;
  }
}
