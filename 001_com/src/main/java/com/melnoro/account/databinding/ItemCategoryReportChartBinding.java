package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.melnoro.account.data.entity.vo.CategoryReportChartVo;

/**
 * This is the base (non-layout specific) class useful for adding runtime bindings to the app.
 */
public abstract class ItemCategoryReportChartBinding extends ViewDataBinding {

    // variables
    public CategoryReportChartVo reportChartVo;
    // views
    public final PieChart pieChart;

    /**
     * Base holder for the category report chart item; reportChartVo feeds both the pie chart and
     * the income/expense tab group.
     */
    public ItemCategoryReportChartBinding(DataBindingComponent bindingComponent, View root, PieChart pieChart) {
        // The 1 reserves one observed-field slot, which the Impl uses for the
        // checkedIncomeConsumeTab LiveData.
        super((Object) bindingComponent, root, 1);
        this.pieChart = pieChart;
    }
}
