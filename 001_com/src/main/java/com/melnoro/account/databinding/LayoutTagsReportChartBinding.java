/*
 * Declares a binding type that holds a CustomPieChart view, supplied by the caller and stored
 * once, and a BillInfoReportViewModel reference.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.chart.CustomPieChart;
import com.melnoro.account.ui.state.BillInfoReportViewModel;

public abstract class LayoutTagsReportChartBinding extends ViewDataBinding {
  public final CustomPieChart pieChart;

  public BillInfoReportViewModel mReportViewModel;

  public LayoutTagsReportChartBinding(DataBindingComponent _bindingComponent, View _root,
      CustomPieChart pieChart) {
    // Seven observable registration slots are reserved.
    super((Object) _bindingComponent, _root, 7);
    this.pieChart = pieChart;
  }
}
