/*
 * Sets up the debt entry editing page, binding the layout to its own view model, a tag view model,
 * the shared view model, a DebtInfoAddHolder click target and the fragment itself. onViewCreated
 * copies the debt type and an optional DebtInfoParam from the arguments into the view model,
 * building a fresh param when none was passed. It then registers three DebtInfoAddObserver
 * instances on shared locale, education and duty data.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.param.DebtInfoParam;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BillDetailsTagViewModel;
import com.melnoro.account.ui.state.DebtInfoAddViewModel;

import org.joda.time.DateTime;

import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * @description: 债务信息编辑页面
 *
 */
public class DebtInfoAddFragment extends BaseFragment {

    public DebtInfoAddViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public BillDetailsTagViewModel tagViewModel;

    @Override
    public final void initViewModel() {
        // viewModel and tagViewModel come from the fragment-scope lookup and sharedViewModel from
        // the activity-scope one; the binding config and onViewCreated need all three set.
        viewModel = getFragmentScopeViewModel(DebtInfoAddViewModel.class);
        sharedViewModel = getActivityScopeViewModel(SharedViewModel.class);
        tagViewModel = getFragmentScopeViewModel(BillDetailsTagViewModel.class);
    }

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // numbers are binding variable ids; a param is only set when its id is still free
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_debt_info_add, BR.vm, viewModel);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        DebtInfoAddHolder holder = new DebtInfoAddHolder(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        if (bindingParams.get(BR.vm1) == null) {
            bindingParams.put(BR.vm1, tagViewModel);
        }
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        if (bindingParams.get(BR.fragment) == null) {
            bindingParams.put(BR.fragment, DebtInfoAddFragment.this);
        }
        return config;
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each fromBundle call parses the arguments again; debtType is VALUE_0 when the bundle has
        // none, and it must be set before the fallback below reads it.
        viewModel.debtType = DebtInfoAddFragmentArgs.fromBundle(getArguments()).getDebtType();

        viewModel.saveEvent.setValue(DebtInfoAddFragmentArgs.fromBundle(getArguments()).getDebtInfoParam());

        if (viewModel.saveEvent.getValue() == null) {
            // With no param passed, a new one starts at the current time in epoch milliseconds and
            // takes its type code from the debt type, so saveEvent always holds a value after this
            // block.
            DebtInfoParam param = new DebtInfoParam();
            param.setStartDate(DateTime.now().getMillis());
            param.setType(viewModel.debtType.getType());
            viewModel.saveEvent.setValue(param);
        }

        // The index passed with each observer is what tells the three apart here; all three follow
        // the fragment's lifecycle, not the view's.
        sharedViewModel.localeLiveData.observe(DebtInfoAddFragment.this, new DebtInfoAddObserver(this, 0));

        sharedViewModel.educationLiveData.observe(DebtInfoAddFragment.this, new DebtInfoAddObserver(this, 1));

        sharedViewModel.dutyLiveData.observe(DebtInfoAddFragment.this, new DebtInfoAddObserver(this, 2));
    }

    @Override
    public final String getFragmentTag() {
        return getClass().getSimpleName();
    }
}
