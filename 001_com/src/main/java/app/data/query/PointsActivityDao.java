/*
 * Reads points_activity rows from a Room database and holds the adapters and prepared statement
 * built on it. The constructor taking RoomDatabaseManager_Impl creates every adapter and fills the
 * typed aliases. The five-argument constructor stores whatever it is given as Object and leaves
 * the typed adapter aliases null. findPointsActivity, and getActivity through it, casts __db back
 * to RoomDatabaseManager_Impl, so it works only on an object whose __db is that type.
 */
package app.data.query;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melnoro.account.data.entity.PointsActivityEntity;
import com.melnoro.account.data.repository.db.RoomDatabaseManager_Impl;


public final class PointsActivityDao {
   // Hold either the Room database with its adapters or the values passed to the first constructor
   public final Object __db;
   /** The database, as __db. */
   public Object database;
   public final Object __insertionAdapterOfPointsActivity;
   public final Object __updateAdapterOfPointsActivity;
   public final Object __deleteAdapterOfPointsActivity;
   public final Object __preparedStmtOfPointsActivity;
   /** {@link #__insertionAdapterOfPointsActivity}, typed. */
   public MultiEntityInsertAdapter insertionAdapter;
   /** {@link #__updateAdapterOfPointsActivity}, typed. */
   public MultiEntityDeleteOrUpdateAdapter updateAdapter;

   /**
    * No type checks happen here; a wrong type for __db shows up later as a ClassCastException in
    * findPointsActivity.
    */
   public PointsActivityDao(Object __db, Object insertionAdapter, Object updateAdapter, Object deleteAdapter, Object preparedStmt) {
      this.__db = __db;
      this.database = this.__db;
      this.__insertionAdapterOfPointsActivity = insertionAdapter;
      this.__updateAdapterOfPointsActivity = updateAdapter;
      this.__deleteAdapterOfPointsActivity = deleteAdapter;
      this.__preparedStmtOfPointsActivity = preparedStmt;
   }

   /**
    * Returns the activity with this id for this user, mapped column by column from the first
    * matching row, or null when no row matches.
    */
   public PointsActivityEntity findPointsActivity(long pointsActivityId, long userId) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM points_activity WHERE points_activity_id = ? AND user_id = ?", 2);
      // Bind positions are 1-based and follow the ? order: the activity id goes at 1 and the user
      // id at 2.
      int _argIndex = 1;
      _statement.bindLong(_argIndex, pointsActivityId);
      _argIndex = 2;
      _statement.bindLong(_argIndex, userId);
      RoomDatabase database = (RoomDatabaseManager_Impl) this.__db;
      // Room throws here when this is called inside a suspending transaction, where this blocking
      // query is not allowed.
      database.assertNotSuspendingTransaction();
      // false means the cursor is not copied into memory first, and null means the query has no
      // cancellation signal.
      Cursor cursor = DBUtil.query(database, _statement, false, null);

      PointsActivityEntity _result;
      try {
         // _argIndex is reused to hold the points_activity_id column index; each lookup throws if
         // its column is missing from the result.
         _argIndex = CursorUtil.getColumnIndexOrThrow(cursor, "points_activity_id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
         int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
         int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "end_date");
         int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
         int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
         int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
         int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(cursor, "order_num");
         int _cursorIndexOfHomeTopFlag = CursorUtil.getColumnIndexOrThrow(cursor, "home_top_flag");
         int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(cursor, "create_at");
         int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
         // The SQL has no LIMIT, so when several rows match, only the first is read.
         if (cursor.moveToFirst()) {
            _result = new PointsActivityEntity();
            _result.setPointsActivityId(cursor.getLong(_argIndex));
            String _tmp;
            // Text columns go through isNull so that SQL NULL becomes a Java null; the numeric
            // columns below are read without such a check.
            if (cursor.isNull(_cursorIndexOfName)) {
               _tmp = null;
            } else {
               _tmp = cursor.getString(_cursorIndexOfName);
            }

            _result.setName(_tmp);
            if (cursor.isNull(_cursorIndexOfDescription)) {
               _tmp = null;
            } else {
               _tmp = cursor.getString(_cursorIndexOfDescription);
            }

            _result.setDescription(_tmp);
            _result.setStartDate(cursor.getLong(_cursorIndexOfStartDate));
            _result.setEndDate(cursor.getLong(_cursorIndexOfEndDate));
            _result.setStatus(cursor.getInt(_cursorIndexOfStatus));
            if (cursor.isNull(_cursorIndexOfIcon)) {
               _tmp = null;
            } else {
               _tmp = cursor.getString(_cursorIndexOfIcon);
            }

            _result.setIcon(_tmp);
            if (cursor.isNull(_cursorIndexOfColor)) {
               _tmp = null;
            } else {
               _tmp = cursor.getString(_cursorIndexOfColor);
            }

            _result.setColor(_tmp);
            _result.setOrderNum(cursor.getInt(_cursorIndexOfOrderNum));
            _result.setHomeTopFlag(cursor.getInt(_cursorIndexOfHomeTopFlag));
            _result.setCreateAt(cursor.getLong(_cursorIndexOfCreateAt));
            _result.setUserId(cursor.getLong(_cursorIndexOfUserId));
         } else {
            _result = null;
         }
      } finally {
         // Runs even if mapping throws, so on every path the cursor is closed and the statement is
         // returned to Room's pool.
         cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Builds the adapters on __db: insertion kind 23, delete kind 4 and update kind 5, with
    * BillCategoryDao2 index 27 kept as the prepared statement.
    */
   public PointsActivityDao(RoomDatabaseManager_Impl __db) {
      this.__db = __db;
      this.database = this.__db;
      this.__insertionAdapterOfPointsActivity = new MultiEntityInsertAdapter(__db, 23);
      this.__deleteAdapterOfPointsActivity = new MultiEntityDeleteOrUpdateAdapter(__db, 4);
      this.__updateAdapterOfPointsActivity = new MultiEntityDeleteOrUpdateAdapter(__db, 5);
      // The casts succeed because the Object fields were just given these exact types; both names
      // now refer to the same adapter objects.
      this.insertionAdapter = (MultiEntityInsertAdapter) this.__insertionAdapterOfPointsActivity;
      this.updateAdapter = (MultiEntityDeleteOrUpdateAdapter) this.__updateAdapterOfPointsActivity;
      new BillCategoryDao2(__db, 25);
      new BillCategoryDao2(__db, 26);
      this.__preparedStmtOfPointsActivity = new BillCategoryDao2(__db, 27);
   }

   /** {@link #findPointsActivity}. */
   public PointsActivityEntity getActivity(long pointsActivityId, long userId) {
      return findPointsActivity(pointsActivityId, userId);
   }
}
