/*
 * Runs one of three steps of category deletion, chosen by action. Action 0 shows a two-choice
 * dialog whose options call BillCategoryDialogClickListener with this task and index 0 or 1.
 * Action 1 removes the category and reports the result in a toast. Any other action calls
 * deleteBillCategory with no feedback. Action 0 reads the Activity and strings from the holder's
 * fragment, so that fragment must still be attached.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import app.accountbook.util.BillUtils;
import app.data.query.ActionItem;
import account.points.BillCategoryRepository;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;

/**
 * 删除分类流程中的任务：按 action 弹出删除选项，或执行删除。
 */
public final class CategoryDeleteTask implements Runnable {

  /**
   * Reached through holder.observer.fragment to get the Activity and strings for the dialog in
   * action 0.
   */
  public final BillCategoryOptMoreAction holder;
  public final BillCategory category;

  public final int action;

  public CategoryDeleteTask(BillCategoryOptMoreAction holder,
      BillCategory category,
      int action) {
    this.action = action;
    this.holder = holder;
    this.category = category;
  }

  @Override
  public final void run() {
    switch (action) {
      case 0 -> BillUtils.showActionDialog(
          holder.observer.fragment.getActivity(),
          holder.observer.fragment.getString(R.string.ui_delete_category_title),
          holder.observer.fragment.getString(R.string.ui_delete_category_migrate_message),
          new ActionItem[] {
              new ActionItem(
                  holder.observer.fragment.getString(R.string.ui_delete_directly),
                  new BillCategoryDialogClickListener(this, 0)
              ),
              new ActionItem(
                  holder.observer.fragment.getString(R.string.ui_migrate_data),
                  new BillCategoryDialogClickListener(this, 1 )
              )
          }
      );
      case 1 -> {
        // 删除类别
        int deletedCount = BillCategoryRepository.removeBillCategory(category);
        // removeBillCategory returns a count, and any value of zero or below is reported as
        // failure.
        if (deletedCount > 0) {
          ToastUtils.showLong(R.string.ui_category_deleted_9abaa45);
        } else {
          ToastUtils.showLong(R.string.ui_failed_to_delete_category_02f8091);
        }
      }
      // The fallback for every other action deletes through a different repository method and
      // shows nothing to the user.
      default ->
          BillCategoryRepository.deleteBillCategory(category);
    }
  }
}
