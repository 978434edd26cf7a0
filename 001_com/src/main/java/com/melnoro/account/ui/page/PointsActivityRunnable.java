/*
 * Deletes a points activity in two steps that share one class. Type 0 removes the record from the
 * database inside a Room transaction and then posts a type 1 copy to the main handler. That copy
 * drops the entity from the list in the view model and shows a success toast.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.PointsActivityEntity;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.state.PointsActivityListViewModel;

import app.core.AppUtils;
import account.points.DeletePointsActivityTask;

public final class PointsActivityRunnable implements Runnable {
    public final int type;
    public final PointsActivityListFragment fragment;
    /**
     * The activity being deleted. It may be null, in which case the database step is skipped but
     * the type 1 follow-up is still posted.
     */
    public final PointsActivityEntity entity;

    public PointsActivityRunnable(PointsActivityListFragment pointsActivityListFragment, PointsActivityEntity pointsActivityEntity, int i) {
        this.type = i;
        this.fragment = pointsActivityListFragment;
        this.entity = pointsActivityEntity;
    }

    @Override
    public final void run() {
        int i = this.type;
        PointsActivityEntity pointsActivityEntity = this.entity;
        PointsActivityListFragment pointsActivityListFragment = this.fragment;
        switch (i) {
            case 0:
                PointsActivityListViewModel pointsActivityListViewModel = pointsActivityListFragment.viewModel;
                // The view model's lastId is passed to the delete task together with the activity
                // id.
                long userId = pointsActivityListViewModel.lastId;
                if (pointsActivityEntity != null) {
                    long pointsActivityId = pointsActivityEntity.getPointsActivityId();
                    RoomDatabaseManager roomDatabaseManager = RoomDatabaseManager.Singleton.INSTANCE.getInstance();
                    roomDatabaseManager.runInTransaction(new DeletePointsActivityTask(roomDatabaseManager, pointsActivityId, userId));
                }
                // Update the list back on the main thread
                BaseFragment.MAIN_HANDLER.post(new PointsActivityRunnable(pointsActivityListFragment, pointsActivityEntity, 1));
                return;
            default:
                // List removal matches by equals, so an entity absent from the list leaves it
                // unchanged; the toast is shown either way.
                pointsActivityListFragment.viewModel.items.remove(pointsActivityEntity);
                ToastUtils.showShort(AppUtils.getApplication().getString(R.string.ui_deleted_successfully_86e8d12));
                return;
        }
    }
}
