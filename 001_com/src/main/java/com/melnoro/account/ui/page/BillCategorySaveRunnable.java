/*
 * Runs one of two follow-up steps for a bill category, chosen by action. Action 0 resets the
 * category's parent to -1, sets its order number to its last index, and passes it to background
 * CategoryDeleteTask 2. Any other action counts the category's children and, depending on the
 * count, schedules CategoryDeleteTask 0 on the main handler or CategoryDeleteTask 1 on the
 * background executor.
 */
package com.melnoro.account.ui.page;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.data.entity.BillCategory;

import app.core.BackgroundExecutor;
import account.points.BillCategoryRepository;

public final class BillCategorySaveRunnable implements Runnable {
    public final int action;
    public final BillCategoryOptMoreAction host;
    public final BillCategory category;

    public BillCategorySaveRunnable(BillCategoryOptMoreAction delayedOptMoreAction, BillCategory billCategory, int i) {
        this.action = i;
        this.host = delayedOptMoreAction;
        this.category = billCategory;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                BillCategory billCategory = this.category;
                billCategory.setParentId(-1L);
                // Both fields are changed on the shared object before the background task receives
                // it.
                billCategory.setOrderNum(billCategory.getLastIndex());
                BackgroundExecutor.INSTANCE.execute(new CategoryDeleteTask(this.host, billCategory, 2));
                return;
            default:
                BillCategoryOptMoreAction billCategoryFragment = this.host;
                BillCategoryRepository categoryRepository = billCategoryFragment.observer.fragment.viewModel.categoryState;
                BillCategory target = this.category;
                Long categoryId = target.getId();
                categoryRepository.getClass();
                // A category with at least one child goes to task 0 on the main thread; a category
                // with none goes to task 1 in the background.
                if (BillCategoryRepository.countChildCategories(categoryId) > 0) {
                    BaseFragment.MAIN_HANDLER.post(new CategoryDeleteTask(billCategoryFragment, target, 0));
                    return;
                } else {
                    BackgroundExecutor.INSTANCE.execute(new CategoryDeleteTask(billCategoryFragment, target, 1));
                    return;
                }
        }
    }
}
