/*
 * Declares the holder for a report card with a line chart: the chart view is fixed at
 * construction, the chart data is a public field, and one observable local field is reserved for
 * tracking.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.melnoro.account.data.entity.vo.BillCollectListChartVo;

public abstract class ItemIncomeConsumeReportChartBinding extends ViewDataBinding {
    public final LineChart chart;
    public BillCollectListChartVo chartData;
    public ItemIncomeConsumeReportChartBinding(DataBindingComponent _bindingComponent, View _root
        , LineChart chart) {
        super((Object) _bindingComponent, _root, 1);
        this.chart = chart;
    }
}
