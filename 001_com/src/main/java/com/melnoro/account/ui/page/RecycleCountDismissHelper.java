/*
 * Closes the recycle-count edit dialog by hiding the soft keyboard from the dialog's window and
 * then popping the navigation back stack one step.
 */
package com.melnoro.account.ui.page;

import androidx.navigation.fragment.NavHostFragment;

import app.data.query.ActivityHelper;

public final class RecycleCountDismissHelper {
    public final RecycleCountEditFragment fragment;

    public RecycleCountDismissHelper(RecycleCountEditFragment recycleCountEditFragment) {
        this.fragment = recycleCountEditFragment;
    }

    public final void closeDialog() {
        // With no dialog attached the call does nothing, so the keyboard is not hidden and the
        // back stack is not popped.
        if (this.fragment.getDialog() != null) {
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this.fragment.getDialog().getWindow());
            int defaultId = RecycleCountEditFragment.DEFAULT_ID;
            RecycleCountEditFragment recycleCountEditFragment = this.fragment;
            recycleCountEditFragment.getClass();
            NavHostFragment.findNavController(recycleCountEditFragment).navigateUp();
        }
    }
}
