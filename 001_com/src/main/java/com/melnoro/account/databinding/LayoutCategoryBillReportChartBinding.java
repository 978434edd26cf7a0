/*
 * Abstract base for the category line-chart layout. It holds the LineChart view and the
 * BillCategoryStatisticsViewModel that the Impl reads from.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.melnoro.account.ui.state.BillCategoryStatisticsViewModel;

public abstract class LayoutCategoryBillReportChartBinding extends ViewDataBinding {
  public final LineChart chart;

  public BillCategoryStatisticsViewModel mViewModel;

  public LayoutCategoryBillReportChartBinding(DataBindingComponent _bindingComponent, View _root,
      LineChart chart) {
    // Reserves two observable slots. The Impl uses slot 0 for the selected-tab LiveData and slot 1
    // for the chartData field.
    super((Object) _bindingComponent, _root, 2);
    this.chart = chart;
  }
}
