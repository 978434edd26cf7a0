/*
 * Reads and writes points records through Room. Inserts and the single-record undo run in their
 * own transactions, and two sums total the records that were not undone. The shared statements are
 * acquired, bound, run and then released, so that one compiled statement can be reused.
 */
package app.data.query;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnoro.account.data.entity.PointsRecordEntity;

/**
 * The Room implementation of the points record DAO: points given, taken and exchanged for the
 * members of a points activity. An undone record stays with undo_flag 1 and no longer counts.
 */
public final class PointsRecordDao {
    public final RoomDatabase db;
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter insertAdapter;
    /** Deletes the records of an activity (activity id, user id). */
    public final SharedSQLiteStatement deleteByActivityStatement;
    /** Marks undone the records of a member, task and day (binds member, task, date, user). */
    public final SharedSQLiteStatement deleteRecordStatement;
    /**
     * Binds the record id and the user id, in the order undoRecord binds them.
     */
    private final SharedSQLiteStatement undoStatement;

    public PointsRecordDao(RoomDatabase database) {
        this.db = database;
        this.database = database;
        // Kind 25 of the insertion family writes the points_record table.
        this.insertAdapter = new MultiEntityInsertAdapter(database, 25);
        this.deleteByActivityStatement = new UserDataStatement(database, 1);
        this.deleteRecordStatement = new UserDataStatement(database, 3);
        this.undoStatement = new UserDataStatement(database, 2);
    }

    public long insert(PointsRecordEntity record) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = insertAdapter.insertAndReturnId(record);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    /** Marks one record of the user as undone; returns 1 when it was found. */
    public int undoRecord(long recordId, long userId) {
        database.assertNotSuspendingTransaction();
        // Binding happens before the transaction; release in finally returns the statement even
        // when execution throws, so it can be reused.
        SupportSQLiteStatement statement = undoStatement.acquire();
        statement.bindLong(1, recordId);
        statement.bindLong(2, userId);
        database.beginTransaction();
        try {
            int count = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return count;
        } finally {
            database.endTransaction();
            undoStatement.release(statement);
        }
    }

    /**
     * Binds each value as a long in its order of appearance, so the arguments must match the
     * placeholders of sql one to one.
     */
    private int sum(String sql, long... args) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            query.bindLong(i + 1, args[i]);
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // coalesce makes the sum 0 when no row matches instead of null; an empty cursor also
            // gives 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The points a member holds in an activity: the sum of the records not undone. */
    public int getAvailablePoints(long memberId, long activityId, long userId) {
        return sum("select coalesce(sum(points),0) from points_record where member_id=? and activity_id=?"
                + " and user_id=? and undo_flag=0", memberId, activityId, userId);
    }

    /** The points a member got from the given day on, records not undone. */
    public int countPoints(long memberId, long userId, long fromDate) {
        // The date comparison is inclusive: records dated exactly fromDate count.
        return sum("select coalesce(sum(points),0) from points_record where member_id=? and user_id=?"
                + " and date>=? and undo_flag=0", memberId, userId, fromDate);
    }
}
