/*
 * Acts on the category held by the dialog: kind 0 removes it, any other kind detaches it from its
 * parent. It changes the in-memory object on the click thread before handing the repository call
 * to the background executor. Only deletion reports its result, as a toast.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;

import account.points.BillCategoryRepository;
import app.core.BackgroundExecutor;

/**
 * Confirm button of the dialogs that {@link OptMoreCategoryRunnable} opens on the second-level
 * category list: kind 0 deletes the category, any other kind turns it into a top-level category
 * (parent -1, moved to the last position). The database work runs on the background executor.
 */
public final class CategoryConfirmListener implements DialogInterface.OnClickListener {
    public final OptMoreCategoryRunnable runnable;
    public final BillCategory category;
    public final int kind;

    public CategoryConfirmListener(OptMoreCategoryRunnable runnable, BillCategory category, int kind) {
        this.runnable = runnable;
        this.category = category;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A local copy lets the lambdas below capture the category.
        BillCategory category = this.category;
        if (kind == 0) {
            // Success means removeBillCategory returned more than zero; zero or less shows the
            // failure message.
            BackgroundExecutor.INSTANCE.execute(() -> ToastUtils.showLong(BillCategoryRepository.removeBillCategory(category) > 0
                    ? R.string.ui_category_deleted_9abaa45 : R.string.ui_failed_to_delete_category_02f8091));
            return;
        }
        // The parent and order are set before the save is queued, so the background save writes
        // both. The save shows no result message.
        category.setParentId(-1L);
        category.setOrderNum(category.getLastIndex());
        BackgroundExecutor.INSTANCE.execute(() -> BillCategoryRepository.saveBillCategory(category));
    }
}
