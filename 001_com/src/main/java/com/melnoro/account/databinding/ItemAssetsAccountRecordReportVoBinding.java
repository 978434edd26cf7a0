/*
 * Declares the view-model variable and the LineChart view for the balance report row. The 2 passed
 * to the base constructor is the number of observable fields that
 * ItemAssetsAccountRecordReportVoBindingImpl registers.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.melnoro.account.ui.state.AssetsAccountDetailsViewModel;

public abstract class ItemAssetsAccountRecordReportVoBinding extends ViewDataBinding {
    // variables
    public AssetsAccountDetailsViewModel mViewModel;
    // views
    public final LineChart chart;

    public ItemAssetsAccountRecordReportVoBinding(DataBindingComponent bindingComponent, View root, LineChart chart) {
        super((Object) bindingComponent, root, 2);
        this.chart = chart;
    }
}
