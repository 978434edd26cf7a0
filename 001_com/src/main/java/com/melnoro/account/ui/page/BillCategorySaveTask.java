/*
 * A Runnable whose mode picks one of two category jobs. Each job ends by handing a
 * CategoryDeleteTask to either the background executor or the main-thread handler, and the task
 * carries the same presenter and category.
 */
package com.melnoro.account.ui.page;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.data.entity.BillCategory;

import app.core.BackgroundExecutor;

import account.points.BillCategoryRepository;

public final class BillCategorySaveTask implements Runnable {
    public final int mode;
    public final BillCategoryOptMoreAction presenter;
    public final BillCategory category;

    public BillCategorySaveTask(BillCategoryOptMoreAction presenter, BillCategory category, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.category = category;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                BillCategory category = this.category;
                // Mode 0 detaches the category by giving it parent id -1 and moving its order
                // number to getLastIndex, then passes it on as CategoryDeleteTask mode 2 on the
                // background executor.
                category.setParentId(-1L);
                category.setOrderNum(category.getLastIndex());
                BackgroundExecutor.INSTANCE.execute(new CategoryDeleteTask(this.presenter, category, 2));
                return;
            default:
                BillCategoryOptMoreAction val = this.presenter;
                BillCategoryRepository repo = val.observer.fragment.viewModel.categoryState;
                BillCategory targetCategory = this.category;
                // The child count is read on the current thread. A category with children goes to
                // the main handler as mode 0, and one with none goes to the background executor as
                // mode 1.
                if (BillCategoryRepository.countChildCategories(targetCategory.getId()) > 0) {
                    BaseFragment.MAIN_HANDLER.post(new CategoryDeleteTask(val, targetCategory, 0));
                } else {
                    BackgroundExecutor.INSTANCE.execute(new CategoryDeleteTask(val, targetCategory, 1));
                }
        }
    }

}
