/*
 * Declares the views and the view-model slot shared by the income and expense chart card binding:
 * a clickable chart frame, a line chart and a segmented tab group. It reserves the observable
 * slots that the implementation registers.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.melnoro.account.ui.state.BillInfoReportViewModel;
import com.melnoro.account.ui.widget.SegmentedGroup;

public abstract class LayoutIncomeConsumeReportChartBinding extends ViewDataBinding {
    /**
     * In the implementation, this frame receives the throttled click that requests date selection.
     */
    public final FrameLayout chartFrame;

    /**
     * 折线图
     */
    public final LineChart lineChart;

    public final SegmentedGroup segmentedGroup;

    /**
     * Assigned by setVariable in the implementation when the vm variable is bound.
     */
    public BillInfoReportViewModel billViewModel;

    public LayoutIncomeConsumeReportChartBinding(
            DataBindingComponent bindingComponent,
            View root,
            FrameLayout chartFrame,
            LineChart lineChart,
            SegmentedGroup segmentedGroup
    ) {
        // Reserves eight local observable slots, matching ids 0 to 7 handled by the
        // implementation's onFieldChange.
        super((Object) bindingComponent, root, 8);
        this.chartFrame = chartFrame;
        this.lineChart = lineChart;
        this.segmentedGroup = segmentedGroup;
    }
}
