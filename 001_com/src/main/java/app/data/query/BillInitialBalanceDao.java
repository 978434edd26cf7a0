/*
 * Removes and inserts bill initial balance rows through Room. The range delete binds a bill id and
 * a currency id to a shared prepared statement. The insert passes a single entity to an insertion
 * adapter. Each write runs in its own transaction. The database and adapters are held as plain
 * objects and cast when used.
 */
package app.data.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnoro.account.data.entity.BillInitialBalance;

public final class BillInitialBalanceDao {
  public Object __db;

  public Object __insertionAdapterOfBillInitialBalance;

  public Object __deletionAdapterOfBillInitialBalance;

  public Object __updateAdapterOfBillInitialBalance;

  public Object __preparedStmtOfDeleteRange;

  /**
   * billId binds to the first placeholder and currencyId to the second, before the transaction
   * starts.
   */
  public void deleteRange(long billId, long currencyId) {
    final RoomDatabase _db = (RoomDatabase) __db;
    _db.assertNotSuspendingTransaction();
    final SharedSQLiteStatement _preparedStmt = (BillCategoryDao2) __preparedStmtOfDeleteRange;
    final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, billId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, currencyId);
    _db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      _db.setTransactionSuccessful();
    } finally {
      _db.endTransaction();
      // Releasing in the finally block returns the shared statement even if the delete throws, so
      // later calls can acquire it again.
      _preparedStmt.release(_stmt);
    }
  }

  public void insert(BillInitialBalance billInitialBalance) {
    final RoomDatabase _db = (RoomDatabase) __db;
    _db.assertNotSuspendingTransaction();
    _db.beginTransaction();
    try {
      ((MultiEntityInsertAdapter) __insertionAdapterOfBillInitialBalance).insert(billInitialBalance);
      _db.setTransactionSuccessful();
    } finally {
      _db.endTransaction();
    }
  }
}
