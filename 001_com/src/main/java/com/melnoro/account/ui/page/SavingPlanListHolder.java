/*
 * Keeps a reference to the SavingPlanListFragment passed in at construction.
 */
package com.melnoro.account.ui.page;

public final class SavingPlanListHolder {
    public final SavingPlanListFragment fragment;

    public SavingPlanListHolder(SavingPlanListFragment savingPlanListFragment) {
        this.fragment = savingPlanListFragment;
    }
}
