/*
 * Abstract binding base for the category report footer. It holds the CategoryReportChartsViewModel
 * whose item list decides whether the footer text shows.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.CategoryReportChartsViewModel;

public abstract class LayoutCategoryFootReportInfoBinding extends ViewDataBinding {
  public CategoryReportChartsViewModel mViewModel;

  public LayoutCategoryFootReportInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
