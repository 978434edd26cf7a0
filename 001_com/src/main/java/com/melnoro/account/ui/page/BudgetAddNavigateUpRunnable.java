/*
 * Closes the budget-add screen by navigating up from the fragment held by the holder.
 */
package com.melnoro.account.ui.page;

import androidx.navigation.fragment.NavHostFragment;

public final class BudgetAddNavigateUpRunnable implements Runnable {
    public final int type;
    public final BudgetAddHolder holder;

    public BudgetAddNavigateUpRunnable(BudgetAddHolder budgetAddFragmentHolder, int i) {
        this.type = i;
        this.holder = budgetAddFragmentHolder;
    }

    @Override
    public final void run() {
        // Either type value takes the same path. The fragment is read from the holder when run
        // executes, not at construction, so the fragment the holder has at that moment is the one
        // used.
        int i = this.type;
        BudgetAddHolder budgetAddFragmentHolder = this.holder;
        switch (i) {
            case 0:
                BudgetAddFragment budgetAddFragment = budgetAddFragmentHolder.fragment;
                NavHostFragment.findNavController(budgetAddFragment).navigateUp();
                return;
            default:
                BudgetAddFragment budgetAddFragment2 = budgetAddFragmentHolder.fragment;
                NavHostFragment.findNavController(budgetAddFragment2).navigateUp();
                return;
        }
    }
}
