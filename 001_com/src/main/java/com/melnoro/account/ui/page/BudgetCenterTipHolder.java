/*
 * Holds a final reference to one BudgetCenterTipFragment and nothing else.
 */
package com.melnoro.account.ui.page;

public final class BudgetCenterTipHolder {

    public final BudgetCenterTipFragment fragment;

    public BudgetCenterTipHolder(BudgetCenterTipFragment fragment) {
        this.fragment = fragment;
    }
}
