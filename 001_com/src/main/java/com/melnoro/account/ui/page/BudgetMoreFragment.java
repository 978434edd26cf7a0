/*
 * Shows a dialog for one budget. The binding config pairs the layout with the fragment-scoped
 * BudgetMoreViewModel as vm and with a BudgetMoreFragmentHolder as the click proxy. After the view
 * is created, the budget from the navigation arguments is pushed into moreLiveData.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BudgetMoreViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class BudgetMoreFragment extends BaseDialogFragment {
    /**
     * Fragment-scoped state that the layout reads as BR.vm; it stays null until initViewModel
     * assigns it.
     */
    public BudgetMoreViewModel budgetMoreViewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig value = new DataBindingConfig(R.layout.fragment_budget_more, BR.vm,
                budgetMoreViewModel);
        BudgetMoreFragmentHolder clickProxy = new BudgetMoreFragmentHolder(this);
        // 绑定点击事件代理（变量 id 3），已绑定时不覆盖
        SparseArray bindingParams = (SparseArray) value.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, clickProxy);
        }
        return value;
    }

    @Override
    public final void initViewModel() {
        // Both view models must be set here, because getDataBindingConfig() reads
        // budgetMoreViewModel when it builds the binding config.
        budgetMoreViewModel = getFragmentScopeViewModel(BudgetMoreViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fromBundle stores null when the "budget" argument is absent, so moreLiveData can receive
        // null here and observers must handle it.
        budgetMoreViewModel.moreLiveData.setValue(
                BudgetMoreFragmentArgs.fromBundle(getArguments()).getBudget());
    }
}
