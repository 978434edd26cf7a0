/*
 * Holds the Room adapters and shared statements for the points_task table, built once over a
 * single database; callers run them themselves. The insert and the update both take their column
 * order from insertion kind 26.
 */
package app.data.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The statements of the points_task table, as the points activity screens use them: insert
 * (returning the new id), update of every column, and the status change of one task
 * ("UPDATE points_task SET status = ? WHERE points_task_id = ? AND user_id = ?").
 */
public final class PointsTaskDao {

    public final RoomDatabase database;

    /** INSERT OR ABORT of a task (points_task_id 0 gets a new id). */
    public final MultiEntityInsertAdapter insertionAdapter;

    /** UPDATE OR ABORT of every column of a task, by points_task_id. */
    public final MultiEntityDeleteOrUpdateAdapter updateAdapter;

    /** DELETE of a task by points_task_id. */
    public final MultiEntityDeleteOrUpdateAdapter deleteAdapter;

    /** Binds status, points_task_id, user_id. */
    public final SharedSQLiteStatement updateStatusStatement;

    /** Binds order_num, points_task_id, user_id. */
    public final SharedSQLiteStatement updateOrderStatement;

    public PointsTaskDao(RoomDatabase database) {
        this.database = database;
        // Kind 26 is the same insertion kind that the update adapter uses for its column list, so
        // inserts and updates bind the columns alike.
        this.insertionAdapter = new MultiEntityInsertAdapter(database, 26);
        // points_task is the sixth table of the delete/update family: 10 deletes, 11 updates.
        this.deleteAdapter = new MultiEntityDeleteOrUpdateAdapter(database, 10);
        this.updateAdapter = new MultiEntityDeleteOrUpdateAdapter(database, 11);
        // These kinds select status and order statements whose placeholders bind value, task id,
        // then user id.
        this.updateStatusStatement = new UserDataStatement(database, 7);
        this.updateOrderStatement = new UserDataStatement(database, 8);
    }
}
