/*
 * Shows the budget tip layout as a bottom sheet, bound to its own fragment-scoped
 * BudgetCenterTipViewModel and to a BudgetCenterTipHolder built around this fragment for clicks.
 */
package com.melnoro.account.ui.page;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.state.BudgetCenterTipViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class BudgetCenterTipFragment extends BaseBottomSheetDialogFragment {

    public BudgetCenterTipViewModel budgetCenterTipViewModel;

    @Override
    public final void initViewModel() {
        // Must run before getDataBindingConfig, which hands this field to the binding.
        budgetCenterTipViewModel = getFragmentScopeViewModel(BudgetCenterTipViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // Binding variable ids: 17 view model, 3 click holder
        return new DataBindingConfig(R.layout.fragment_budget_center_tip, BR.vm, budgetCenterTipViewModel)
                .addBindingParam(BR.click, new BudgetCenterTipHolder(this));
    }


    /**
     * Constant 0, set in the static block.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
