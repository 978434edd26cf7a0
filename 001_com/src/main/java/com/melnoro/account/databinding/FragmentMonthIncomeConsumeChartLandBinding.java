/*
 * Abstract binding for a landscape chart screen that exposes a FrameLayout and a LineChart and
 * holds a click proxy and the screen view model as public fields. The constructor passes 4 as the
 * observable field count, matching the four local fields the subclass registers and checks in
 * onFieldChange.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.melnoro.account.ui.page.MonthIncomeConsumeChartLandHolder;
import com.melnoro.account.ui.state.MonthIncomeConsumeChartLandViewModel;

public abstract class FragmentMonthIncomeConsumeChartLandBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final LineChart lineChart;

    public MonthIncomeConsumeChartLandHolder mClickProxy;
    public MonthIncomeConsumeChartLandViewModel mViewModel;

    public FragmentMonthIncomeConsumeChartLandBinding(DataBindingComponent _bindingComponent, View _root,
        FrameLayout frameLayout,
        LineChart lineChart
    ) {
        super((Object) _bindingComponent, _root, 4);
        this.frameLayout = frameLayout;
        this.lineChart = lineChart;
    }
}
