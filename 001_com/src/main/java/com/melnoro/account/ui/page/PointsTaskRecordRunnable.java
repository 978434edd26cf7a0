/*
 * Toggles a member's points record for one task on one day. It does its database work on the
 * calling thread and then posts the outcome to the main handler. It first looks up the task in the
 * view model's current task list. If a record already exists, it is deleted inside a transaction
 * and dropped from the in-memory map. Otherwise a non-zero points value inserts a new record.
 * After either change the task items and totals are rebuilt. The result holder and the caller's
 * note go to a main-thread task.
 */
package com.melnoro.account.ui.page;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.data.entity.PointsRecordEntity;
import com.melnoro.account.data.entity.PointsTaskEntity;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.state.PointsWeekViewModel;

import app.data.query.CurrencyFixCallback;
import app.data.query.PointsRecordDao;
import holder.ValueHolder;
import account.points.BillRoomQueries;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PointsTaskRecordRunnable implements Runnable {
    public final PointsWeekFragment fragment;
    public final long memberId;
    public final long taskId;
    public final long date;
    public final int points;
    public final String note;

    public PointsTaskRecordRunnable(PointsWeekFragment pointsWeekFragment, long memberId, long taskId, long date, int points, String note) {
        this.fragment = pointsWeekFragment;
        this.memberId = memberId;
        this.taskId = taskId;
        this.date = date;
        this.points = points;
        this.note = note;
    }

    @Override
    public final void run() {
        final PointsWeekFragment fragment = this.fragment;
        PointsWeekViewModel pointsWeekViewModel = fragment.viewModel;
        BillRoomQueries pointsRepository = pointsWeekViewModel.recordQueries;
        // This is a snapshot of the LiveData value, and a null list counts as task not found.
        List list = (List) pointsWeekViewModel.tasksLiveData.getValue();
        long taskId = this.taskId;
        PointsTaskEntity pointsTaskEntity;
        // The labeled blocks leave the search with the first entity whose id matches, skipping
        // null entries. Breaking out of notFound assigns null instead.
        found: {
            notFound: {
                if (list != null) {
                    Iterator iterator = list.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break notFound;
                        }
                        pointsTaskEntity = (PointsTaskEntity) iterator.next();
                    } while (pointsTaskEntity == null || pointsTaskEntity.getPointsTaskId() != taskId);
                    break found;
                }
            }
            pointsTaskEntity = null;
        }
        ValueHolder result;
        if (pointsTaskEntity == null) {
            // Every outcome builds the holder with the same second argument, 5. Only the entity
            // differs, and it is null when the task is absent.
            result = new ValueHolder(null, 5);
        } else {
            long memberId = this.memberId;
            long date = this.date;
            // An existing record for this task and day is removed, otherwise a new one is added
            if (pointsWeekViewModel.hasTaskRecord(memberId, taskId, date)) {
                // The same lastRequestSeq value is bound as the fourth delete parameter here and
                // set as userId on new records below.
                long userId = pointsWeekViewModel.lastRequestSeq;
                pointsRepository.getClass();
                CurrencyFixCallback instanceHolder = RoomDatabaseManager.currencyFixCallback;
                PointsRecordDao dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().pointsRecordDao();
                RoomDatabase database = dao.database;
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement deleteStatement = dao.deleteRecordStatement;
                // The statement is released in finally even if the update throws. endTransaction
                // rolls back unless setTransactionSuccessful has run.
                SupportSQLiteStatement statement = deleteStatement.acquire();
                statement.bindLong(1, memberId);
                statement.bindLong(2, taskId);
                statement.bindLong(3, date);
                statement.bindLong(4, userId);
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    deleteStatement.release(statement);
                }
                HashMap recordsByMember = pointsWeekViewModel.recordsByMemberAndDate;
                Map recordsByDate = (Map) recordsByMember.get(memberId);
                // Records of other tasks are kept, an emptied date entry is removed, and an
                // emptied member map is removed too. Example: tasks 10 and 12 on that day;
                // deleting 10 leaves [12].
                if (recordsByDate != null) {
                    List records = (List) recordsByDate.get(date);
                    if (records != null) {
                        ArrayList remaining = new ArrayList<>();
                        for (PointsRecordEntity record : (List<PointsRecordEntity>) records) {
                            if (record != null && record.getTaskId() != taskId) {
                                remaining.add(record);
                            }
                        }
                        if (remaining.isEmpty()) {
                            recordsByDate.remove(Long.valueOf(date));
                        } else {
                            recordsByDate.put(date, remaining);
                        }
                        if (recordsByDate.isEmpty()) {
                            recordsByMember.remove(Long.valueOf(memberId));
                        }
                        // Items and totals are rebuilt only when the member's list for that day
                        // existed in memory.
                        pointsWeekViewModel.buildTaskItems();
                        pointsWeekViewModel.computeTotals(pointsWeekViewModel.getAllRecords());
                    }
                }
                result = new ValueHolder(pointsTaskEntity, 5);
            } else {
                int points = this.points;
                // Zero points inserts nothing but still reports the found task.
                if (points == 0) {
                    result = new ValueHolder(pointsTaskEntity, 5);
                } else {
                    PointsRecordEntity record = new PointsRecordEntity();
                    record.setUserId(pointsWeekViewModel.lastRequestSeq);
                    record.setActivityId(pointsWeekViewModel.accountId);
                    record.setMemberId(memberId);
                    record.setTaskId(pointsTaskEntity.getPointsTaskId());
                    record.setDate(date);
                    record.setPoints(points);
                    // The stored note is empty; this.note only travels to the main-thread task.
                    record.setNote("");
                    record.setCreateAt(System.currentTimeMillis());
                    record.setUndoFlag(0);
                    record.setRecordType(PointsRecordEntity.RECORD_TYPE_TASK);
                    pointsRepository.getClass();
                    CurrencyFixCallback instanceHolder = RoomDatabaseManager.currencyFixCallback;
                    // The id returned by the insert is written back onto the record.
                    record.setPointsRecordId(RoomDatabaseManager.Singleton.INSTANCE.getInstance().pointsRecordDao().insert(record));
                    // undoFlag was set to 0 above, so unless the insert changes it, the record is
                    // added to memory.
                    if (record.getUndoFlag() == 0) {
                        pointsWeekViewModel.addRecord(record);
                        pointsWeekViewModel.buildTaskItems();
                        pointsWeekViewModel.computeTotals(pointsWeekViewModel.getAllRecords());
                    }
                    result = new ValueHolder(pointsTaskEntity, 5);
                }
            }
        }
        // The outcome is posted with the fragment and the caller's note so the UI reacts on the
        // main thread.
        BaseFragment.MAIN_HANDLER.post(new androidx.room.e_2(11, fragment, this.note, result));
    }
}
