/*
 * Gives grid span sizes for the category selection list. An item of type 2 spans 5 columns, and
 * every other item spans 1.
 */
package com.melnoro.account.ui.page;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CategoryBillSpanSizeLookup implements com.chad.library.adapter.base.listener.GridSpanSizeLookup {
   public final CategoryBillVoSelectFragment fragment;

   public CategoryBillSpanSizeLookup(final CategoryBillVoSelectFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final int getSpanSize(final GridLayoutManager manager, final int viewType, final int position) {
      // position indexes the view model's items directly, so that list must match the adapter's
      // order. viewType is not consulted.
      if (this.fragment.categoryBillVoSelectViewModel.items.get(position).getItemType() == 2) {
         return 5;
      }

      return 1;
   }
}
