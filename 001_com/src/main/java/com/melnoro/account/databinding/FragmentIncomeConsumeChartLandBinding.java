/*
 * Abstract binding for a layout that holds handler and view model variables, a FrameLayout exposed
 * as backLayout and a LineChart, with four local field slots reserved for observables.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.melnoro.account.ui.page.IncomeConsumeChartLandHolder;
import com.melnoro.account.ui.state.IncomeConsumeChartLandViewModel;

public abstract class FragmentIncomeConsumeChartLandBinding extends ViewDataBinding {

  public IncomeConsumeChartLandHolder mHandler;

  public IncomeConsumeChartLandViewModel mViewModel;

  public final FrameLayout backLayout;

  public final LineChart chart;

  public FragmentIncomeConsumeChartLandBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout containerLayout, LineChart chart) {
    super((Object) _bindingComponent, _root, 4);
    // The constructor parameter containerLayout is stored under the name backLayout.
    this.backLayout = containerLayout;
    this.chart = chart;
  }
}
