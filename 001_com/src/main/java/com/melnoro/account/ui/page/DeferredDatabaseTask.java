/*
 * Does database work for several screens, chosen by type. Type 0 decides whether a bill and its
 * parent qualify under the source-string and refund rules. Type 1 reloads an account for the
 * refund editor. Type 2 loads a points activity together with its members and active tasks. Any
 * other type emits a toast event and loads the next page of points records. The first three
 * branches return their results to the UI through main-handler posts or postValue. The default
 * branch calls setValue, which LiveData only allows on the main thread.
 */
package com.melnoro.account.ui.page;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.PointsActivityEntity;
import com.melnoro.account.data.entity.PointsTaskEntity;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.state.PointsActivityEditViewModel;
import com.melnoro.account.ui.state.PointsActivitySaveTask;
import com.melnoro.account.ui.state.PointsRecordViewModel;

import app.data.query.BillAccountLedger;
import app.data.query.CurrencyFixCallback;
import app.data.query.PointsTaskDao;
import account.points.BillRoomQueries;

import java.util.ArrayList;

public final class DeferredDatabaseTask implements Runnable {
    public final /* synthetic */ int type;
    public final /* synthetic */ Object target;
    public final /* synthetic */ long id;

    /**
     * The argument order is type, id, target. The target's runtime class must match the branch
     * that type selects, or run() throws ClassCastException.
     */
    public /* synthetic */ DeferredDatabaseTask(int type, long id, Object target) {
        this.type = type;
        this.target = target;
        this.id = id;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        boolean result = true;
        long id = this.id;
        Object target = this.target;
        switch (type) {
            case 0:
                BillInfoDetailsDialogFragment billInfoDetailsDialogFragment = (BillInfoDetailsDialogFragment) target;
                billInfoDetailsDialogFragment.billInfoDetailsViewModel.detailsState.getClass();
                CurrencyFixCallback billDatabaseHandle = RoomDatabaseManager.currencyFixCallback;
                BillAccountLedger billDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
                BillInfo billDetail = billDao.getBillDetail(id);
                // The bill must exist, carry the same bill-source string that is checked below,
                // and not be an effective refund; otherwise the result is false.
                if (billDetail == null || !"成员记账".equals(billDetail.getBillFrom()) || BillAccountLedger.isEffectiveRefund(billDetail)) {
                    result = false;
                } else {
                    // A positive parentId means the checks move to the parent, and a parentId of 0
                    // or less makes the bill its own parent. For example, bill 42 with parentId 7
                    // checks bill 7 and bill 7's records.
                    long parentId = billDetail.getParentId() > 0 ? billDetail.getParentId() : billDetail.getId();
                    BillInfo parentDetail = billDao.getBillDetail(parentId);
                    // The parent must pass the same three tests as the bill itself.
                    if (parentDetail == null || !"成员记账".equals(parentDetail.getBillFrom()) || BillAccountLedger.isEffectiveRefund(parentDetail)) {
                        result = false;
                    } else {
                        ArrayList arrayList = new ArrayList();
                        boolean hasRefund = false;
                        // Records with another source are skipped. An effective refund among the
                        // matching records stops the loop at once.
                        for (BillInfo billInfo : billDao.queryRecordsByBillId(parentId)) {
                            if ("成员记账".equals(billInfo.getBillFrom())) {
                                if (BillAccountLedger.isEffectiveRefund(billInfo)) {
                                    hasRefund = true;
                                    break;
                                }
                                arrayList.add(billInfo);
                            }
                        }
                        // The result is true only when no refund was found, at least one matching
                        // record exists, and hasRecordsForBills reports false for them. For
                        // example, two matching records with no refund and no linked records give
                        // true.
                        result = !hasRefund && !arrayList.isEmpty() && !billDao.hasRecordsForBills(arrayList);
                    }
                }
                // The verdict is handed to the dialog on the main thread through
                // BillInfoDetailsTask in mode 0.
                BaseBottomSheetDialogFragment.MAIN_HANDLER.post(new BillInfoDetailsTask(billInfoDetailsDialogFragment, 0, result));
                return;
            case 1:
                RefundBillEditFragment refundBillEditFragment = (RefundBillEditFragment) target;
                refundBillEditFragment.viewModel.accountQueries.getClass();
                CurrencyFixCallback accountDatabaseHandle = RoomDatabaseManager.currencyFixCallback;
                // The lookup runs on this thread, and only the view update is posted to the main
                // handler.
                AssetsAccount assetsAccount = RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsAccountDao().findById(id);
                BaseFragment.MAIN_HANDLER.post(() -> {
                    // The loaded record replaces the placeholder only while that account is still
                    // the chosen one; the rate is refreshed either way.
                    AssetsAccount current = (AssetsAccount) refundBillEditFragment.viewModel.account.get();
                    if (assetsAccount != null && current != null && current.getId() == id) {
                        refundBillEditFragment.viewModel.account.set(assetsAccount);
                    }
                    refundBillEditFragment.refreshExchangeRate();
                });
                return;
            case 2:
                PointsActivityEditViewModel pointsActivityEditViewModel = (PointsActivityEditViewModel) target;
                ArrayList tasks = pointsActivityEditViewModel.tasks;
                ArrayList members = pointsActivityEditViewModel.members;
                long activityEndTime = pointsActivityEditViewModel.endTime;
                pointsActivityEditViewModel.memberSelectionState.getClass();
                CurrencyFixCallback pointsDatabaseHandle = RoomDatabaseManager.currencyFixCallback;
                // The activity is fetched first, and a null result only skips the activity updates
                // further down.
                PointsActivityEntity activity = RoomDatabaseManager.Singleton.INSTANCE.getInstance().pointsActivityDao().getActivity(id, activityEndTime);
                BillRoomQueries memberQueries = pointsActivityEditViewModel.taskSelectionState;
                long memberEndTime = pointsActivityEditViewModel.endTime;
                memberQueries.getClass();
                ArrayList loadedMembers = BillRoomQueries.loadPointsMembers(id, memberEndTime);
                BillRoomQueries taskQueries = pointsActivityEditViewModel.activityState;
                long taskEndTime = pointsActivityEditViewModel.endTime;
                taskQueries.getClass();
                PointsTaskDao pointsTaskDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().pointsTaskDao();
                pointsTaskDao.getClass();
                // Only tasks with status 0 for this activity are read, ordered by order_num
                // ascending. The two placeholders are bound next using 1-based indices.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM points_task WHERE activity_id = ? AND user_id = ? AND status = 0 ORDER BY order_num ASC", 2);
                query.bindLong(1, id);
                query.bindLong(2, taskEndTime);
                RoomDatabase database = pointsTaskDao.database;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                ArrayList<PointsTaskEntity> activeTasks;
                try {
                    // Column indexes are resolved once by name before the loop, and a missing
                    // column throws before any row is read.
                    int pointsTaskIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "points_task_id");
                    int activityIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int pointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "points");
                    int addPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "add_points");
                    int deductPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deduct_points");
                    int orderNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_num");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int createAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "create_at");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    activeTasks = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        PointsTaskEntity taskEntity = new PointsTaskEntity();
                        taskEntity.setPointsTaskId(cursor.getLong(pointsTaskIdIndex));
                        taskEntity.setActivityId(cursor.getLong(activityIdIndex));
                        // Name and icon stay null when the column is SQL NULL.
                        taskEntity.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                        taskEntity.setIcon(cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex));
                        taskEntity.setPoints(cursor.getInt(pointsIndex));
                        taskEntity.setAddPoints(cursor.getInt(addPointsIndex));
                        taskEntity.setDeductPoints(cursor.getInt(deductPointsIndex));
                        taskEntity.setOrderNum(cursor.getInt(orderNumIndex));
                        taskEntity.setStatus(cursor.getInt(statusIndex));
                        taskEntity.setCreateAt(cursor.getLong(createAtIndex));
                        taskEntity.setUserId(cursor.getLong(userIdIndex));
                        activeTasks.add(taskEntity);
                    }
                } finally {
                    // The cursor is closed and the query released back to Room even if mapping a
                    // row throws.
                    cursor.close();
                    query.release();
                }
                if (activity != null) {
                    pointsActivityEditViewModel.activityEntity.postValue(activity);
                    pointsActivityEditViewModel.mainHandler.post(new PointsActivitySaveTask(pointsActivityEditViewModel, activity, 1));
                }
                // The existing lists are cleared and refilled in place, so any holder of these
                // list references sees the new contents.
                members.clear();
                members.addAll(loadedMembers);
                tasks.clear();
                for (PointsTaskEntity pointsTaskEntity : activeTasks) {
                    // Each task passes through applyTaskPoints before it is added.
                    PointsActivityEditViewModel.applyTaskPoints(pointsTaskEntity);
                    tasks.add(pointsTaskEntity);
                }
                // Both notifications fire only after members and tasks are fully replaced.
                pointsActivityEditViewModel.notifyMemberChanged();
                pointsActivityEditViewModel.notifyTaskChanged();
                return;
            default:
                PointsRecordViewModel pointsRecordViewModel = (PointsRecordViewModel) target;
                // The id is emitted as the toast event before the next page is requested.
                pointsRecordViewModel.toastEvent.setValue(Long.valueOf(id));
                pointsRecordViewModel.loadNextPage();
                return;
        }
    }
}
