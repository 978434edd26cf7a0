/*
 * Handles a dialog button press for a bill category in one of two ways, chosen by the type fixed
 * at construction. Type 0 hands a DeferredAction built around this listener to the shared
 * background executor. Any other type opens the transfer-bill screen with arguments that carry the
 * category and flag the bill for deletion.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;

import app.core.BackgroundExecutor;

import java.util.HashMap;

public final class BillCategoryDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 is special, and every other value takes the navigation
     * path.
     */
    public final int type;
    public final CategoryDeleteTask holder;

    public BillCategoryDialogClickListener(CategoryDeleteTask categoryDeleteTask, int i) {
        this.type = i;
        this.holder = categoryDeleteTask;
    }

    /**
     * The button index from the dialog is ignored; which action runs is decided only by the type
     * given at construction.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                BackgroundExecutor.INSTANCE.execute(new DeferredAction(this, 8));
                return;
            default:
                CategoryDeleteTask categoryDeleteTask = this.holder;
                BillCategory billCategory = categoryDeleteTask.category;
                String categoryName = billCategory.getCategoryName();
                // The keys category, billCategory and isDelBill go into the transfer arguments, so
                // the category name travels alongside the entity it came from; isDelBill is always
                // TRUE on this path.
                HashMap hashMap = new HashMap();
                hashMap.put("category", categoryName);
                hashMap.put("billCategory", billCategory);
                hashMap.put("isDelBill", Boolean.TRUE);
                TransferBillFragmentArgs transferBillFragmentArgs = new TransferBillFragmentArgs(hashMap);
                // Navigates from the category setting tab fragment reached through the task's holder
                // chain.
                BillInfoCategorySettingTabFragment settingTabFragment = categoryDeleteTask.holder.observer.fragment;
                settingTabFragment.navigate(R.id.action_billInfoCategorySettingTabFragment_to_transferBillFragment, settingTabFragment.getPageName(), transferBillFragmentArgs.toBundle());
                return;
        }
    }
}
