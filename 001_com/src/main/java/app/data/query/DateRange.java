/*
 * Serves two unrelated roles, depending on which constructor built it: a Room database with the
 * statements for a user's currencies, or four report dates. The fields of the other role stay
 * null. `insert` uses only the database role, so it must be called on an instance built with a
 * database.
 */
package app.data.query;

import androidx.room.RoomDatabase;

import com.melnoro.account.data.entity.UserCurrenciesEntity;

/**
 * Two roles, chosen by the constructor. With a database it is the Room implementation of the
 * user currencies DAO (user_currencies). With four dates it is a report period: start (inclusive)
 * and end (exclusive), and the period before it, compared against it.
 */
public final class DateRange {
    public final Object start;
    public final Object end;
    public final Object previousStart;
    public final Object previousEnd;

    public final RoomDatabase database;
    public final RoomDatabase db;
    public final MultiEntityInsertionAdapter insertAdapter;
    /** Deletes one of a user's currencies by id. */
    public final UserDataStatement userDataStatement;

    /**
     * Builds the DAO role; the date fields stay null. Kind 8 of the insertion family writes
     * user_currencies.
     */
    public DateRange(RoomDatabase database) {
        this.database = database;
        this.db = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(database, 8);
        this.userDataStatement = new UserDataStatement(database, 18);
        this.start = null;
        this.end = null;
        this.previousStart = null;
        this.previousEnd = null;
    }

    public DateRange(Object start, Object end, Object previousStart, Object previousEnd) {
        this.start = start;
        this.end = end;
        this.previousStart = previousStart;
        this.previousEnd = previousEnd;
        this.database = null;
        this.db = null;
        this.insertAdapter = null;
        this.userDataStatement = null;
    }

    public long insert(UserCurrenciesEntity currency) {
        // Room throws here if called inside a suspending transaction, since this blocking insert
        // would deadlock it.
        database.assertNotSuspendingTransaction();
        // The transaction is ended in finally; it commits only if setTransactionSuccessful was
        // reached, so a failing insert rolls back.
        database.beginTransaction();
        try {
            long id = insertAdapter.insertAndReturnId(currency);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }
}
