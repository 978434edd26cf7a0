/*
 * Performs category deletion steps for BillCategoryOptMoreAction, chosen by the mode given at
 * construction. Mode 0 shows a dialog that offers deleting directly or migrating data; each option
 * is wired to a BillCategoryDeleteClickListener that refers back to this runnable. Mode 1 calls
 * saveBillCategory and shows a success toast when it returns a positive count, or a failure toast
 * otherwise. Other modes call removeBillCategory without feedback.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import app.accountbook.util.BillUtils;
import account.points.BillCategoryRepository;
import app.data.query.ActionItem;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;

/**
 * 删除账单分类相关的操作
 */
public final class DeleteCategoryRunnable implements Runnable {
    /**
     * 0 shows the choice dialog, 1 saves through the repository with a result toast, and any other
     * value removes the category silently.
     */
    public final int mode;
    public final BillCategoryOptMoreAction owner;
    public final BillCategory category;

    public DeleteCategoryRunnable(BillCategoryOptMoreAction billCategoryOptMoreAction, BillCategory billCategory, int i) {
        this.mode = i;
        this.owner = billCategoryOptMoreAction;
        this.category = billCategory;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Both options receive this same runnable, so their listeners reach the same owner
                // and category; only the listener mode, 0 or 1, tells them apart.
                BillUtils.showActionDialog(this.owner.observer.fragment.getActivity(), this.owner.observer.fragment.getString(R.string.ui_delete_category_title), this.owner.observer.fragment.getString(R.string.ui_delete_category_migrate_message), new ActionItem[]{new ActionItem(this.owner.observer.fragment.getString(R.string.ui_delete_directly), new BillCategoryDeleteClickListener(this, 0)), new ActionItem(this.owner.observer.fragment.getString(R.string.ui_migrate_data), new BillCategoryDeleteClickListener(this, 1))});
                return;
            case 1:
                // The getClass call does nothing with its result. It only fails if the view model
                // or its category repository is null.
                this.owner.observer.fragment.viewModel.categoryState.getClass();
                // A return value of zero or less counts as failure.
                if (BillCategoryRepository.saveBillCategory(this.category) > 0) {
                    ToastUtils.showLong(R.string.ui_category_deleted_9abaa45);
                    return;
                } else {
                    ToastUtils.showLong(R.string.ui_failed_to_delete_category_02f8091);
                    return;
                }
            default:
                this.owner.observer.fragment.viewModel.categoryState.getClass();
                BillCategoryRepository.removeBillCategory(this.category);
                return;
        }
    }
}
