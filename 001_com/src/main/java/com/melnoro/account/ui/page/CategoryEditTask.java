/*
 * Runnable that moves the budget center fragment, reached through its observer, to another screen.
 * Type 0 opens the login page, and any other type logs a debug line and opens the VIP features
 * page; both navigations pass the fragment's page name.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.LogUtils;
import com.melnoro.account.R;

public final class CategoryEditTask implements Runnable {
    public final int type;
    /**
     * Supplies the fragment to navigate from; it is read when run executes, not at construction.
     */
    public final BudgetCenterObserver owner;

    public CategoryEditTask(BudgetCenterObserver budgetCenterObserver, int i) {
        this.type = i;
        this.owner = budgetCenterObserver;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                BudgetCenterFragment budgetCenterFragment = this.owner.fragment;
                budgetCenterFragment.navigate(R.id.action_budgetCenterFragment_to_loginFragment, budgetCenterFragment.getPageName());
                return;
            default:
                // Regular users are sent to the VIP features page
                LogUtils.d("普通用户限制预算中心");
                BudgetCenterFragment budgetCenterFragment2 = this.owner.fragment;
                budgetCenterFragment2.navigate(R.id.action_budgetCenterFragment_to_vipFeaturesFragment, budgetCenterFragment2.getPageName());
                return;
        }
    }
}
