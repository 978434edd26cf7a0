/*
 * Bottom sheet for filling in a budget amount. It binds its own BudgetMoneyEditViewModel, the
 * app-scoped SharedViewModel and a BudgetMoneyEditDialogCloser for clicks. Once the view exists,
 * it seeds the view model's money value with the "target" navigation argument.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.helper.KeyboardHelper;
import com.melnoro.account.ui.state.BudgetMoneyEditViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * Describe: 预算填充界面
 */
public class BudgetMoneyEditFragment extends BaseBottomSheetDialogFragment {
    public BudgetMoneyEditViewModel budgetMoneyEditViewModel;

    public SharedViewModel sharedViewModel;

    @Override
    public final void initViewModel() {
        // Both must be set before getDataBindingConfig, which passes them to the layout.
        budgetMoneyEditViewModel = getFragmentScopeViewModel(BudgetMoneyEditViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // Binding variable ids: 17 view model, 14 shared view model, 3 click holder
        return new DataBindingConfig(R.layout.fragment_budget_money_edit, BR.vm, budgetMoneyEditViewModel)
                .addBindingParam(BR.sm, sharedViewModel)
                .addBindingParam(BR.click, new BudgetMoneyEditDialogCloser(this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // After the base setup, the KeyboardHelper singleton is added as an observer of this
        // fragment's lifecycle, so it receives this fragment's lifecycle events.
        super.onViewCreated(view, savedInstanceState);
        // 添加生命周期管理
        getLifecycle().addObserver(KeyboardHelper.instance);

        // fromBundle throws IllegalArgumentException if the "target" key is missing; the value,
        // possibly null, goes to moneyLiveData as is.
        BudgetMoneyEditFragmentArgs fromBundle = BudgetMoneyEditFragmentArgs.fromBundle(getArguments());
        budgetMoneyEditViewModel.moneyLiveData.setValue(fromBundle.getTarget());
    }

    /**
     * Constant 0, set in the static block.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
