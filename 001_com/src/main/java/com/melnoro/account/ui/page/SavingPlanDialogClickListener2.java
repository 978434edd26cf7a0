/*
 * Dialog button handler for one saving plan item. Type 0 runs an update task for the item on the
 * background executor. Any other type sets the item's status to 0 in memory, posts one runnable to
 * the main thread and runs another for the same item in the background.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.data.entity.vo.SavingPlanItemVo;

import app.core.BackgroundExecutor;

public final class SavingPlanDialogClickListener2 implements DialogInterface.OnClickListener {
  public final int type;

  public final SavingPlanDetailsObserver2 owner;

  public final SavingPlanItemVo item;

  public SavingPlanDialogClickListener2(SavingPlanDetailsObserver2 owner,
      SavingPlanItemVo item,
      int type) {
    this.type = type;
    this.owner = owner;
    this.item = item;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int id) {
    SavingPlanItemVo savingPlanItemVo = item;
    switch (type) {
      case 0:
        BackgroundExecutor.executor.execute(new SavingPlanItemUpdateTask(this, savingPlanItemVo, 0));
        break;
      default:
        // The status is set before either runnable is queued, and both receive this same item
        // object.
        savingPlanItemVo.getSavingPlanItem().setStatus(0);
        int defaultPage = SavingPlanDetailsFragment.DEFAULT_STATUS;
        BaseFragment.MAIN_HANDLER.post(new SavingPlanRunnable(this, savingPlanItemVo, 0));
        BackgroundExecutor.executor.execute(new SavingPlanRunnable(this, savingPlanItemVo, 1));
        break;
    }
  }
}
