/*
 * Runs background jobs for the points screens, picked by kind. Kind 0 runs one aggregate query
 * over points_record for the view model's activity and user, loads the matching record list, and
 * posts both through the view model's mainHandler. Any other kind builds a GameRecords row from
 * the payload text, the two times and steps, and inserts it in a transaction. The constructor
 * fields take different meanings per kind.
 */
package com.melnoro.account.ui.state;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.melnoro.account.data.entity.GameRecords;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import account.points.BillRoomQueries;

import app.data.query.BillExportRequest;
import app.data.query.CurrencyFixCallback;
import app.data.query.MultiEntityInsertAdapter;
import app.data.query.PointsRecordDao;

import java.util.ArrayList;

public final class PointsQueryTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final long startTime;
    public final long endTime;
    public final int steps;

    public PointsQueryTask(Object payload, long startTime, long endTime, int steps, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.startTime = startTime;
        this.endTime = endTime;
        this.steps = steps;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                PointsRecordViewModel viewModel = (PointsRecordViewModel) payload;
                BillRoomQueries billRoomQueries = viewModel.loadingState;
                long accountId = viewModel.accountId;
                long cursorId = viewModel.cursorId;
                long startTime = this.startTime;
                long endTime = this.endTime;
                int steps = this.steps;
                billRoomQueries.getClass();
                CurrencyFixCallback currencyFixCallback = RoomDatabaseManager.currencyFixCallback;
                PointsRecordDao reimbursementDocumentDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().getReimbursementDocumentDao();
                reimbursementDocumentDao.getClass();
                // Each optional filter is written as (? = 0 OR ...), so binding 0 switches it off;
                // that is why each value is bound to two or three slots.
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) AS totalCount, COALESCE(SUM(CASE WHEN undo_flag = 0 THEN 1 ELSE 0 END), 0) AS activeCount, COALESCE(SUM(CASE WHEN undo_flag = 0 THEN points ELSE 0 END), 0) AS netPoints, COALESCE(SUM(CASE WHEN undo_flag = 0 AND points > 0 THEN points ELSE 0 END), 0) AS addPoints, COALESCE(SUM(CASE WHEN undo_flag = 0 AND points < 0 THEN points ELSE 0 END), 0) AS deductPoints FROM points_record WHERE activity_id = ? AND user_id = ? AND (? = 0 OR member_id = ?) AND (? = 0 OR date = ?) AND (? = 0 OR (? = 1 AND undo_flag = 0) OR (? = 2 AND undo_flag = 1))", 9);
                acquire.bindLong(1, accountId);
                acquire.bindLong(2, cursorId);
                // The startTime field fills the member_id slots here, so 0 counts every member and
                // 5 counts only member 5.
                acquire.bindLong(3, startTime);
                acquire.bindLong(4, startTime);
                // The endTime field fills the date slots, and 0 means any date.
                acquire.bindLong(5, endTime);
                acquire.bindLong(6, endTime);
                long stepsValue = steps;
                // The steps field picks status: 0 for all rows, 1 for only undo_flag = 0, 2 for
                // only undo_flag = 1. With 2, the active count and all point sums come out 0,
                // because they only add rows with undo_flag = 0.
                acquire.bindLong(7, stepsValue);
                acquire.bindLong(8, stepsValue);
                acquire.bindLong(9, stepsValue);
                RoomDatabase roomDatabase = reimbursementDocumentDao.database;
                roomDatabase.assertNotSuspendingTransaction();
                // Stays null when the cursor has no first row, and that null is posted as is.
                RecordSummary pointsRecordData = null;
                Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
                try {
                    if (query.moveToFirst()) {
                        RecordSummary record = new RecordSummary();
                        // Columns are read in SELECT order: total count, active count, net points,
                        // added points, and deducted points, the last being zero or negative.
                        record.first = query.getInt(0);
                        record.second = query.getInt(1);
                        record.third = query.getInt(2);
                        record.fourth = query.getInt(3);
                        record.fifth = query.getInt(4);
                        pointsRecordData = record;
                    }
                } finally {
                    // The cursor is closed and the query released even if reading throws.
                    query.close();
                    acquire.release();
                }
                long currentAccountId = viewModel.accountId;
                long currentCursorId = viewModel.cursorId;
                billRoomQueries.getClass();
                // The list query takes the same member, date and status filters, from offset 0.
                ArrayList loadPointsRecords = BillRoomQueries.loadPointsRecords(currentAccountId, startTime, endTime, steps, 0, currentCursorId);
                // The summary and the list travel in one posted runnable, so the receiver gets
                // them as a pair.
                PointsRecordViewModel.mainHandler.post(new androidx.room.e_2(13, viewModel, loadPointsRecords, pointsRecordData));
                return;
            default:
                // The payload must be a String in this branch.
                GameRecords gameRecords = new GameRecords((String) payload, this.startTime, this.endTime);
                gameRecords.setSteps(this.steps);
                CurrencyFixCallback fixCallback = RoomDatabaseManager.currencyFixCallback;
                BillExportRequest billExportRequest = RoomDatabaseManager.Singleton.INSTANCE.getInstance().getBillExportRequest();
                RoomDatabase recordsDatabase = (RoomDatabase) billExportRequest.value;
                recordsDatabase.assertNotSuspendingTransaction();
                recordsDatabase.beginTransaction();
                try {
                    ((MultiEntityInsertAdapter) billExportRequest.target).insertAndReturnId(gameRecords);
                    recordsDatabase.setTransactionSuccessful();
                    return;
                } finally {
                    recordsDatabase.endTransaction();
                }
        }
    }
}
