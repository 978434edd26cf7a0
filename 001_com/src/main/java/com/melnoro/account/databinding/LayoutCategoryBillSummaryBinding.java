/*
 * Abstract binding base for the category summary layout. It keeps the
 * BillCategoryStatisticsViewModel that the Impl reads the overview from.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.BillCategoryStatisticsViewModel;

public abstract class LayoutCategoryBillSummaryBinding extends ViewDataBinding {
  public BillCategoryStatisticsViewModel mViewModel;

  public LayoutCategoryBillSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
