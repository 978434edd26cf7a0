package com.melnoro.account.ui.page;

/**
 * 预算添加 Fragment 持有类
 */
public final class BudgetAddHolder {
    /**
     * Keeps a direct reference to the budget add fragment.
     */
    public final BudgetAddFragment budgetAddFragment;
    /** The same fragment, under the name the layout's handlers use. */
    public final BudgetAddFragment fragment;

    public BudgetAddHolder(BudgetAddFragment budgetAddFragment) {
        this.budgetAddFragment = budgetAddFragment;
        this.fragment = budgetAddFragment;
    }
}
