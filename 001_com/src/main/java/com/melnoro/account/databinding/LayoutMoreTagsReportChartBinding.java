/*
 * Declares the pie chart view and two view model variables of the same type for a tag report
 * layout, and reserves two observable slots in the base binding for registrations.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.chart.CustomPieChart;
import com.melnoro.account.ui.state.BillInfoTagReportViewModel;

public abstract class LayoutMoreTagsReportChartBinding extends ViewDataBinding {
    public BillInfoTagReportViewModel mViewModel;

    public final CustomPieChart pieChart;
    public BillInfoTagReportViewModel viewModel;

    public LayoutMoreTagsReportChartBinding(DataBindingComponent _bindingComponent, View _root, CustomPieChart pieChart) {
        super((Object) _bindingComponent, _root, 2);
        this.pieChart = pieChart;
    }
}
