/*
 * Background query that loads points records for one activity between startDate and endDate and
 * hands them to the main thread. Each row is mapped into a PointsRecordEntity, and the list is
 * posted as a PointsRecordLoadedTask through PointsWeekViewModel.mainHandler. That task, not this
 * one, decides whether the list still applies to the model.
 */
package com.melnoro.account.ui.state;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melnoro.account.data.entity.PointsRecordEntity;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import app.data.query.CurrencyFixCallback;
import app.data.query.PointsRecordDao;
import account.points.BillRoomQueries;

import java.util.ArrayList;

public final class PointsRecordQueryTask implements Runnable {
  public final PointsWeekViewModel viewModel;
  public final long activityId;
  public final long startDate;
  public final long endDate;
  public final long memberId;

  public PointsRecordQueryTask(PointsWeekViewModel viewModel, long activityId, long startDate, long endDate,
      long memberId) {
    super();
    this.viewModel = viewModel;
    this.activityId = activityId;
    this.startDate = startDate;
    this.endDate = endDate;
    this.memberId = memberId;
  }

  @Override
  public final void run() {
    PointsWeekViewModel viewModel = this.viewModel;
    BillRoomQueries dao = viewModel.recordQueries;
    // Read once at the start of run, and bound below as the query's user_id.
    long requestId = viewModel.lastRequestSeq;
    // Dereferencing dao fails fast with a NullPointerException if recordQueries is null.
    dao.getClass();
    CurrencyFixCallback callback = RoomDatabaseManager.currencyFixCallback;
    PointsRecordDao documentDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().pointsRecordDao();
    documentDao.getClass();
    // Both date bounds are inclusive, and undone records are excluded in SQL. Rows come back
    // ordered by date, then by creation time.
    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM "
        + "points_record" +
        " WHERE activity_id = ? AND user_id = ? AND date >= ? AND date <= ? AND undo_flag = 0" +
        " ORDER BY date ASC, create_at ASC", 4);
    // Parameters bind in order: activity_id, then user_id from lastRequestSeq, then the startDate
    // and endDate bounds.
    acquire.bindLong(1, activityId);
    acquire.bindLong(2, requestId);
    acquire.bindLong(3, startDate);
    acquire.bindLong(4, endDate);
    RoomDatabase roomDatabase = documentDao.database;
    // Room's guard against issuing this blocking query inside a suspending transaction.
    roomDatabase.assertNotSuspendingTransaction();
    // A blocking read with no cursor copy and no cancellation signal, so the calling thread waits
    // for it.
    Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is missing from the result,
      // before any row is read.
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "points_record_id");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "activity_id");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "member_id");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "task_id");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "date");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "points");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "note");
      int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "create_at");
      int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "undo_flag");
      int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "record_type");
      int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "bill_info_id");
      int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "user_id");
      // Sized to the row count up front, so the list is not grown while it is filled.
      ArrayList arrayList = new ArrayList(query.getCount());
      while (query.moveToNext()) {
        PointsRecordEntity pointsRecordEntity = new PointsRecordEntity();
        pointsRecordEntity.setPointsRecordId(query.getLong(columnIndexOrThrow));
        pointsRecordEntity.setActivityId(query.getLong(columnIndexOrThrow2));
        pointsRecordEntity.setMemberId(query.getLong(columnIndexOrThrow3));
        pointsRecordEntity.setTaskId(query.getLong(columnIndexOrThrow4));
        pointsRecordEntity.setDate(query.getLong(columnIndexOrThrow5));
        pointsRecordEntity.setPoints(query.getInt(columnIndexOrThrow6));
        // note is the only column checked for SQL NULL; the others are read straight into
        // primitives.
        pointsRecordEntity
            .setNote(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
        pointsRecordEntity.setCreateAt(query.getLong(columnIndexOrThrow8));
        pointsRecordEntity.setUndoFlag(query.getInt(columnIndexOrThrow9));
        pointsRecordEntity.setRecordType(query.getInt(columnIndexOrThrow10));
        pointsRecordEntity.setBillInfoId(query.getLong(columnIndexOrThrow11));
        pointsRecordEntity.setUserId(query.getLong(columnIndexOrThrow12));
        arrayList.add(pointsRecordEntity);
      }
      // memberId, activityId and startDate fill the loaded task's first three long parameters,
      // which it compares with the model before applying the rows.
      PointsWeekViewModel.mainHandler.post(new PointsRecordLoadedTask(this.viewModel,
          memberId, activityId, startDate, arrayList));
    } finally {
      // Runs even if mapping throws: the cursor is closed and the query is returned to Room's
      // pool, and nothing is posted.
      query.close();
      acquire.release();
    }
  }
}
