/*
 * Holds the BudgetCopyDialogFragment it was built with, for code needing it.
 */
package com.melnoro.account.ui.page;

public final class BudgetCopyDialogHolder {
    public final BudgetCopyDialogFragment fragment;

    public BudgetCopyDialogHolder(BudgetCopyDialogFragment fragment) {
        this.fragment = fragment;
    }
}
