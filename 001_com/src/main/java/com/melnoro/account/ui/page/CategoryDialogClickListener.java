/*
 * Handles a dialog button for a bill category action by running a BillCategorySaveRunnable on
 * BackgroundExecutor, so the work happens off the click callback.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;

import app.core.BackgroundExecutor;

import com.melnoro.account.data.entity.BillCategory;

public final class CategoryDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final BillCategoryOptMoreAction viewModel;
    public final BillCategory category;

    public CategoryDialogClickListener(BillCategoryOptMoreAction delayedOptMoreAction, BillCategory billCategory, int type) {
        this.type = type;
        this.viewModel = delayedOptMoreAction;
        this.category = billCategory;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Type 0 passes 1 to the runnable and any other type passes 0. The index of the clicked
        // button is not used.
        switch (this.type) {
            case 0:
                BackgroundExecutor.INSTANCE.execute(new BillCategorySaveRunnable(this.viewModel, this.category, 1));
                return;
            default:
                BackgroundExecutor.INSTANCE.execute(new BillCategorySaveRunnable(this.viewModel, this.category, 0));
                return;
        }
    }
}
