package com.melnoro.account.ui.page;

/**
 * 预算添加 Fragment 持有类
 */
public final class BudgetAddHolder {
    /**
     * Keeps a direct reference to the budget add fragment.
     */
    public final BudgetAddFragment budgetAddFragment;

    public BudgetAddHolder(BudgetAddFragment budgetAddFragment) {
        this.budgetAddFragment = budgetAddFragment;
    }
}
