/*
 * Shows the monthly income and consumption chart in landscape, filling its view model from the
 * navigation arguments when the view is created. initViewModel sets both view models.
 * isStatusBarDarkFont, onViewCreated and createDataBindingConfig all read them, so each depends on
 * initViewModel having run first. The layout binds the view model as vm, and a click holder built
 * on this fragment as click.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.helper.ActivityRequestedOrientationHelper;
import com.melnoro.account.ui.state.MonthIncomeConsumeChartLandViewModel;

import app.core.AppUtils;
import app.core.EdgeToEdgeUtils;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.util.ArrayList;

public class MonthIncomeConsumeChartLandFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;
    public MonthIncomeConsumeChartLandViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Returns false while no theme has been posted yet; otherwise the theme decides.
        return sharedViewModel.getThemeLiveData().getValue() != null
            && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentScopeViewModel(MonthIncomeConsumeChartLandViewModel.class);
        sharedViewModel = getAppScopeViewModel(SharedViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 更新edge to edge 状态
        EdgeToEdgeUtils.applyMarginInsets(view.findViewById(R.id.btn_detail), false, false, true, false);

        // The observer is registered on the fragment's lifecycle rather than the view's, so the
        // static helper instance follows the fragment itself across view rebuilds.
        getLifecycle().addObserver(ActivityRequestedOrientationHelper.instance);

        // The chart label comes from the application's string resources. It is always the
        // add-consume text, whatever list arrives in the arguments.
        viewModel.chartLiveData.setValue(AppUtils.getApplication().getString(R.string.delegate_index_add_consume));
        ArrayList list =
            IncomeConsumeChartLandFragmentArgs.fromBundle(getArguments()).getDataList();
        // addAll needs a non-null list from the arguments. Items replace any kept from an earlier
        // view (the view model outlives the turn to landscape), so they are not shown twice.
        viewModel.chartItems.clear();
        viewModel.chartItems.addAll(list);
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public DataBindingConfig createDataBindingConfig() {
        // 数据绑定变量 id：17 为 vm，3 为 proxy
        return new DataBindingConfig(R.layout.fragment_month_income_consume_chart_land, BR.vm, viewModel)
            .addBindingParam(BR.click, new MonthIncomeConsumeChartLandHolder(this));
    }
}
