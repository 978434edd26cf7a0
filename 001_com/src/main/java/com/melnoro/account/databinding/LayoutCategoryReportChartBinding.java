/*
 * Abstract base for the category pie-chart layout. It holds the CustomPieChart view and the
 * BillInfoReportViewModel, and reserves six observable slots for its implementation.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.chart.CustomPieChart;
import com.melnoro.account.ui.state.BillInfoReportViewModel;

public abstract class LayoutCategoryReportChartBinding extends ViewDataBinding {

  public BillInfoReportViewModel viewModel;

  public final CustomPieChart chart;

  public LayoutCategoryReportChartBinding(DataBindingComponent _bindingComponent, View _root,
      CustomPieChart chart) {
    // The third argument reserves six local observable slots, numbered 0 to 5, for registrations
    // made by the implementation.
    super((Object) _bindingComponent, _root, 6);
    this.chart = chart;
  }
}
