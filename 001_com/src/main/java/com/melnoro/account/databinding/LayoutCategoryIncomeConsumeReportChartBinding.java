/*
 * Abstract binding base for the income and consume analysis chart layout. It only forwards the
 * constructor arguments to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCategoryIncomeConsumeReportChartBinding extends ViewDataBinding {
  public LayoutCategoryIncomeConsumeReportChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
