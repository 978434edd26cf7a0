/*
 * Picks one of two navigation actions on the budget center fragment, which it reaches through the
 * observer, by the kind fixed at construction.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.R;

/**
 * Runs on the main thread when a category budget cannot be edited: kind 0 opens the login page
 * for a signed-out user, any other kind the VIP page.
 */
public final class BudgetCenterDelayedTask implements Runnable {
    public final BudgetCenterObserver observer;
    public final int kind;

    public BudgetCenterDelayedTask(BudgetCenterObserver observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BudgetCenterFragment fragment = observer.fragment;
        if (kind == 0) {
            // Only the login action passes a second argument, the page name from getPageName.
            fragment.navigate(R.id.action_budgetCenterFragment_to_loginFragment, fragment.getPageName());
        } else {
            fragment.navigate(R.id.action_budgetCenterFragment_to_vipFeaturesFragment);
        }
    }
}
