/*
 * Lets SQLiteDatabase create cursors through FrameworkSQLiteDatabase. Kind 0 treats the stored
 * object as a SupportSQLiteQuery, and any other kind treats it as a CursorFunction; either way,
 * all the framework arguments go to the matching static helper.
 */
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import lambdas.CursorFunction;

// Cursor factory whose creation path is selected by the kind stored in field a.
public final class a_2 implements SQLiteDatabase.CursorFactory {

    public final Object b;

    public final int a;

    /**
     * Target must fit kind, or newCursor throws ClassCastException.
     */
    public a_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String editTable, SQLiteQuery sQLiteQuery) {
        switch (a) {
            case 0:
                return FrameworkSQLiteDatabase.a((SupportSQLiteQuery) this.b, sQLiteDatabase, sQLiteCursorDriver, editTable, sQLiteQuery);
            default:
                return FrameworkSQLiteDatabase.b((CursorFunction) this.b, sQLiteDatabase, sQLiteCursorDriver, editTable, sQLiteQuery);
        }
    }
}
