/*
 * Closes the budget money dialog: when the fragment has a dialog, it hides the soft keyboard of
 * the dialog's window and then navigates up; otherwise it does nothing.
 */
package com.melnoro.account.ui.page;

import androidx.navigation.fragment.NavHostFragment;


public final class BudgetMoneyEditDialogCloser {

    public final BudgetMoneyEditFragment fragment;

    public BudgetMoneyEditDialogCloser(BudgetMoneyEditFragment fragment) {
        this.fragment = fragment;
    }

    public final void closeDialog() {
        if (fragment.getDialog() != null) {
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(fragment.getDialog().getWindow());
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
