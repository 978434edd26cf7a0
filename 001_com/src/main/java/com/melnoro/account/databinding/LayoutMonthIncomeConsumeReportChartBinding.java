/*
 * Declares the chart frame, the line chart and the report view model variable, all of which the
 * generated implementation fills in.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.melnoro.account.ui.state.BillInfoReportViewModel;

public abstract class LayoutMonthIncomeConsumeReportChartBinding extends ViewDataBinding {

    public final FrameLayout chartFrame;
    public final LineChart lineChart;
    public BillInfoReportViewModel viewModel;

    public LayoutMonthIncomeConsumeReportChartBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout chartFrame, LineChart lineChart) {
        // Eight observable slots are reserved, matching local ids 0 to 7 used by the
        // implementation's registrations.
        super((Object) _bindingComponent, _root, 8);
        this.chartFrame = chartFrame;
        this.lineChart = lineChart;
    }
}
