/*
 * Saves a saving plan built from the add fragment's current edit parameters. Action 0 inserts a
 * new plan and any other action updates an existing one. Each write runs inside a Room transaction
 * that is ended in finally. It then shows a toast and posts a DeferredAction to the main handler:
 * code 5 after an insert and code 6 after an update.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import androidx.room.RoomDatabase;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.SavingPlan;
import com.melnoro.account.data.entity.param.SavingPlanEditParam;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.state.SavingPlanAddViewModel;
import app.core.AppUtils;
import app.data.query.MultiEntityDeleteOrUpdateAdapter;
import app.data.query.CollectBillsConsumer;

public final class SavingPlanSaveTask implements Runnable {

    /**
     * 0 means insert; every other value means update.
     */
    public final int action;
    public final SavingPlanAddFragment fragment;

    public SavingPlanSaveTask(SavingPlanAddFragment savingPlanAddFragment, int i) {
        this.action = i;
        this.fragment = savingPlanAddFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        SavingPlanAddFragment savingPlanAddFragment = this.fragment;
        switch (i) {
            case 0:
                SavingPlanAddViewModel viewModel = savingPlanAddFragment.viewModel;
                // Converts the latest edit-param value into the entity, so edits made after this
                // line are not included.
                SavingPlan savingPlan = SavingPlanEditParam.toSavingPlan(viewModel.editParam.getValue());
                CollectBillsConsumer savingPlanDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().savingPlanDao();
                RoomDatabase database = (RoomDatabase) savingPlanDao.database;
                database.beginTransaction();
                Long insertedId;
                try {
                    insertedId = CollectBillsConsumer.insertSavingPlan(savingPlanDao, savingPlan);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Only a positive row id counts as success; otherwise the task ends silently, with
                // no toast and no follow-up action.
                if (insertedId > 0L) {
                    ToastUtils.showLong(R.string.ui_added_successfully_6950d05);
                    // Sends the follow-up to the main thread through MAIN_HANDLER, since UI work
                    // must not run on whatever thread executed this task.
                    BaseFragment.MAIN_HANDLER.post(new DeferredAction(this, 5));
                    return;
                }
                return;
            default:
                SavingPlanAddViewModel viewModel2 = savingPlanAddFragment.viewModel;
                SavingPlan savingPlan2 = SavingPlanEditParam.toSavingPlan(viewModel2.editParam.getValue());
                CollectBillsConsumer savingPlanDao2 = RoomDatabaseManager.Singleton.INSTANCE.getInstance().savingPlanDao();
                RoomDatabase database2 = (RoomDatabase) savingPlanDao2.database;
                database2.assertNotSuspendingTransaction();
                database2.beginTransaction();
                try {
                    ((MultiEntityDeleteOrUpdateAdapter) savingPlanDao2.updateAdapter).handle(savingPlan2);
                    database2.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_updated_successfully_f8913eb));
                // Code 6 marks the update path for DeferredAction, as code 5 marks the insert
                // path.
                BaseFragment.MAIN_HANDLER.post(new DeferredAction(this, 6));
                return;
        }
    }
}
