/*
 * Handles a button press in a delete dialog for a bill category, choosing its action by kind. Kind
 * 0 hands a DelayedActionRunnable with code 20 to the shared background executor. Any other kind
 * opens the transfer page from the category settings fragment, passing the category and a flag
 * that marks the move as part of deleting it.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;
import android.os.Bundle;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;

import app.core.BackgroundExecutor;

import java.util.HashMap;

// com.melnoro.account.ui.page.BillCategoryDeleteClickListener
public final class BillCategoryDeleteClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DeleteCategoryRunnable deleteCategoryRunnable;

    public BillCategoryDeleteClickListener(DeleteCategoryRunnable deleteCategoryRunnable, int kind) {
        this.kind = kind;
        this.deleteCategoryRunnable = deleteCategoryRunnable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Both branches ignore which button was pressed, so the dialog has to attach this listener
        // only to the button that should act.
        switch (this.kind) {
            case 0:
                // Only this listener is handed over, so the runnable must reach any category state
                // through the listener's fields.
                BackgroundExecutor.INSTANCE.execute(new DelayedActionRunnable(this, 20));
                return;
            default:
                DeleteCategoryRunnable deleteCategoryRunnable = this.deleteCategoryRunnable;
                BillCategory billCategory = deleteCategoryRunnable.category;
                // The arguments carry the category name under "category", then isDelBill=true and
                // the full BillCategory object, and are turned into a Bundle for the navigation
                // call.
                HashMap map = androidx.documentfile.provider.a_2.mapOfOne("category", billCategory.getCategoryName());
                map.put("isDelBill", Boolean.TRUE);
                map.put("billCategory", billCategory);
                Bundle navArgs = new TransferBillFragmentArgs(map).toBundle();
                // The target fragment is reached through the runnable's owner and that owner's
                // observer, so each link in the chain must be set when the dialog is clicked.
                BillInfoCategorySettingTabFragment owner = deleteCategoryRunnable.owner.observer.fragment;
                owner.navigate(R.id.action_billInfoCategorySettingTabFragment_to_transferBillFragment, owner.getPageName(), navArgs);
                return;
        }
    }
}
