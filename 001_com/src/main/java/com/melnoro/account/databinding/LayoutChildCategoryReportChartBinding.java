/*
 * Abstract binding base that holds the CustomPieChart view and the CategoryReportChartsViewModel.
 * It reserves one observable slot in ViewDataBinding, which the subclass uses for the view model's
 * chartData.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.chart.CustomPieChart;
import com.melnoro.account.ui.state.CategoryReportChartsViewModel;

public abstract class LayoutChildCategoryReportChartBinding extends ViewDataBinding {

  public final CustomPieChart chart;

  public CategoryReportChartsViewModel viewModel;

  public LayoutChildCategoryReportChartBinding(DataBindingComponent _bindingComponent, View _root, CustomPieChart chart) {
    super((Object) _bindingComponent, _root, 1);
    this.chart = chart;
  }
}
