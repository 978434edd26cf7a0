/*
 * Base binding for a layout that holds an MPAndroidChart LineChart and a
 * BillInitialBalanceListViewModel variable.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.melnoro.account.ui.state.BillInitialBalanceListViewModel;

public abstract class LayoutBillInitialBalanceReportChartBinding extends ViewDataBinding {
  
  // variables
  public BillInitialBalanceListViewModel billInitialBalanceViewModel;
  public final LineChart chart;

  public LayoutBillInitialBalanceReportChartBinding(DataBindingComponent _bindingComponent, View _root,
      LineChart chart) {
    // Reserves one observable-field slot and keeps the chart view it is given.
    super((Object) _bindingComponent, _root, 1);
    this.chart = chart;
  }
}
