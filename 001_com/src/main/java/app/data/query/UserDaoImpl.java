/*
 * Room-style data access for the user table and the rows tied to a user. It inserts and updates a
 * User through adapters, and it can either mark or delete a user's related data one prepared
 * statement at a time. It loads a bare User, or a UserDetailsVo that holds a current account book
 * and eight lists. Every method uses the one RoomDatabaseManager_Impl in __db, with transactions
 * around writes and around the details read. getUserDetails reads the user row to collect keys,
 * passes keyed maps to the fill methods, then reads the row again to build the result. Each fill
 * method runs one IN query per batch of keys and writes into those maps.
 */
package app.data.query;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillTemplate;
import com.melnoro.account.data.entity.DebtInfo;
import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.UserCurrenciesEntity;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager_Impl;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * All operations share __db and the adapters and holders below. No method keeps per-call data in
 * fields, so loading state lives only in locals and in the maps passed between getUserDetails and
 * the fill methods.
 */
public final class UserDaoImpl {
  /**
   * Every method reaches the database through this field, either directly or through the dao
   * argument of the two static methods. The constructor hands the same object to each adapter and
   * holder, so their statements run on this database and inside its transactions.
   */
  public final RoomDatabaseManager_Impl __db;
  /** The database, as __db. */
  public RoomDatabaseManager_Impl database;
  /** The database, as __db. */
  public RoomDatabaseManager_Impl db;

  /**
   * insertUser's only path to the user table: it calls insertAndReturnId with the caller's User
   * and passes the Long result back unchanged. The 9 is the only constructor argument besides the
   * database, and nothing shown reads its meaning.
   */
  public final MultiEntityInsertionAdapter __insertionAdapterOfUser;

  /**
   * Same class as __updateAdapterOfUser; the two differ only by the integer given to the
   * constructor, 0 here and 1 there. deleteUserData is the only caller of this one, and it returns
   * whatever int handle reports.
   */
  public final UserDeleteOrUpdateAdapter __deletionAdapterOfUser;

  /**
   * updateUser passes the caller's User straight to handle and ignores the result, so the caller
   * gets no row count back.
   */
  public final UserDeleteOrUpdateAdapter __updateAdapterOfUser;

  /**
   * Each Soft... holder is used only by markUserDataDeleted. That method binds the user id at
   * position 1 and the literal 1 at position 2 on every one of them. The holder class changes from
   * field to field, but both classes offer the same acquire and release pair, so every block in
   * that method has the same shape.
   */
  public final IndexedSharedStatement __preparedStmtOfSoftDeleteAssetsAccount;

  public final IndexedSharedStatement __preparedStmtOfSoftAccountBook;

  public final UserDataStatement __preparedStmtOfSoftBill;

  public final UserDataStatement __preparedStmtOfSoftBillTemplate;

  public final UserDataStatement __preparedStmtOfSoftBookkeepingTemplate;

  public final UserDataStatement __preparedStmtOfSoftBudget;

  public final UserDataStatement __preparedStmtOfSoftBillCategory;

  public final UserDataStatement __preparedStmtOfSoftDataTransferLog;

  public final UserDataStatement __preparedStmtOfSoftDebtInfo;

  public final UserDataStatement __preparedStmtOfSoftReimbursementDocument;

  public final IndexedSharedStatement __preparedStmtOfSoftTag;

  public final IndexedSharedStatement __preparedStmtOfSoftTagCategory;

  public final IndexedSharedStatement __preparedStmtOfSoftShoppingCartItem;

  public final IndexedSharedStatement __preparedStmtOfSoftShoppingList;

  /**
   * Runs fourteenth of the fifteen soft statements, just before the shopping-list holder, and
   * takes the same two arguments as the others.
   */
  public final UserDataStatement __preparedStmtOfSoftDeleteUserRecords;

  /**
   * The Delete... holders are used only by deleteUserData. Each takes one argument, the user id at
   * position 1, and their row counts are never read.
   */
  public final IndexedSharedStatement __preparedStmtOfDeleteAssetsAccount;

  public final IndexedSharedStatement __preparedStmtOfDeleteAccountBook;

  public final UserDataStatement __preparedStmtOfDeleteBill;

  public final UserDataStatement __preparedStmtOfDeleteBillTemplate;

  public final IndexedSharedStatement __preparedStmtOfDeleteBookkeepingTemplate;

  public final IndexedSharedStatement __preparedStmtOfDeleteBudget;

  public final IndexedSharedStatement __preparedStmtOfDeleteBillCategory;

  public final IndexedSharedStatement __preparedStmtOfDeleteDataTransferLog;

  /**
   * Builds every adapter and holder once, all on the same database object, so later calls only
   * acquire, bind and run. Within each class every integer is passed once: IndexedSharedStatement
   * gets 0 through 11 and UserDataStatement gets 19 through 29. Methods reach a holder only
   * through its field name. A null argument is stored as given; nothing here checks it.
   */
  public UserDaoImpl(RoomDatabaseManager_Impl __db) {
    this.__db = __db;
    // From here on both aliases refer to the same object as __db.
    this.database = this.__db;
    this.db = this.__db;
    this.__insertionAdapterOfUser = new MultiEntityInsertionAdapter(__db, 9);
    this.__deletionAdapterOfUser = new UserDeleteOrUpdateAdapter(__db, 0);
    this.__updateAdapterOfUser = new UserDeleteOrUpdateAdapter(__db, 1);
    // The holders are created in a different order from their declarations. Each field is read
    // only by name, so only the pairing of field and integer matters, not the order of these
    // lines.
    this.__preparedStmtOfSoftShoppingList = new IndexedSharedStatement(__db, 6);
    this.__preparedStmtOfSoftAccountBook = new IndexedSharedStatement(__db, 7);
    this.__preparedStmtOfSoftDeleteAssetsAccount = new IndexedSharedStatement(__db, 8);
    this.__preparedStmtOfSoftTag = new IndexedSharedStatement(__db, 9);
    this.__preparedStmtOfSoftTagCategory = new IndexedSharedStatement(__db, 10);
    this.__preparedStmtOfSoftShoppingCartItem = new IndexedSharedStatement(__db, 11);
    this.__preparedStmtOfSoftDeleteUserRecords = new UserDataStatement(__db, 19);
    this.__preparedStmtOfSoftBillCategory = new UserDataStatement(__db, 20);
    this.__preparedStmtOfSoftDataTransferLog = new UserDataStatement(__db, 21);
    this.__preparedStmtOfSoftDebtInfo = new UserDataStatement(__db, 22);
    this.__preparedStmtOfSoftReimbursementDocument = new UserDataStatement(__db, 23);
    this.__preparedStmtOfSoftBill = new UserDataStatement(__db, 24);
    this.__preparedStmtOfSoftBillTemplate = new UserDataStatement(__db, 25);
    this.__preparedStmtOfSoftBookkeepingTemplate = new UserDataStatement(__db, 26);
    this.__preparedStmtOfSoftBudget = new UserDataStatement(__db, 27);
    // Of the eight plain delete holders, the bill and bill-template ones use UserDataStatement
    // with 28 and 29. The six below use IndexedSharedStatement with 0 through 5.
    this.__preparedStmtOfDeleteBill = new UserDataStatement(__db, 28);
    this.__preparedStmtOfDeleteBillTemplate = new UserDataStatement(__db, 29);
    this.__preparedStmtOfDeleteBookkeepingTemplate = new IndexedSharedStatement(__db, 0);
    this.__preparedStmtOfDeleteBudget = new IndexedSharedStatement(__db, 1);
    this.__preparedStmtOfDeleteDataTransferLog = new IndexedSharedStatement(__db, 2);
    this.__preparedStmtOfDeleteBillCategory = new IndexedSharedStatement(__db, 3);
    this.__preparedStmtOfDeleteAccountBook = new IndexedSharedStatement(__db, 4);
    this.__preparedStmtOfDeleteAssetsAccount = new IndexedSharedStatement(__db, 5);
  }

  /**
   * Runs the insert in a transaction of its own and returns the id the adapter reports. If the
   * adapter throws, setTransactionSuccessful is skipped, endTransaction rolls the insert back, and
   * the exception reaches the caller.
   */
  public Long insertUser(final User user) {
    // Room's guard against this blocking work being called from inside a suspending transaction.
    // It throws before any transaction is begun.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfUser.insertAndReturnId(user);
      // Must run before endTransaction in the finally block. Without it the insert would be rolled
      // back even when no exception occurred.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always reached, even after the return inside the try, so every beginTransaction is paired
      // with exactly one endTransaction.
      __db.endTransaction();
    }
  }

  /**
   * Same transaction shape as insertUser: guard, begin, work, mark successful, end in finally. The
   * return value of handle is dropped, so a call that changes no rows still returns normally and
   * the caller cannot tell.
   */
  public void updateUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs each soft-delete statement for the user in its own transaction.
  public static void markUserDataDeleted(final UserDaoImpl dao, final long userId) {
    // The method is static and works on the dao argument, so dao must be non-null. Its __db is
    // read once here and reused for all fifteen blocks.
    final RoomDatabase __db = dao.__db;
    __db.assertNotSuspendingTransaction();
    // First of fifteen blocks with the same shape: acquire a statement from the holder, bind it,
    // run it in its own transaction, then release it in finally. The release in finally means the
    // holder gets the statement back even when execution throws.
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfSoftDeleteAssetsAccount.acquire();
    int _argIndex = 1;
    // Bind positions are 1-based, so the user id goes to the first ? of the holder's SQL.
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    // The second argument is the literal 1 in every block of this method; only the holder's SQL
    // gives it a meaning.
    _stmt.bindLong(_argIndex, 1);
    // Each block commits by itself, so a failure part-way leaves the earlier blocks committed. For
    // example, if the third block throws, the first two statements have already taken effect and
    // the remaining twelve never run.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed. The count is dropped here, so zero
      // matching rows looks the same to the caller as many.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction inside the same finally, so the statement goes back only
      // after the transaction has closed, on both the success and the failure path.
      dao.__preparedStmtOfSoftDeleteAssetsAccount.release(_stmt);
    }
    // The guard is repeated before each block, so every statement is checked as if it were called
    // on its own.
    __db.assertNotSuspendingTransaction();
    // Second block, the account-book holder, also an IndexedSharedStatement; the binding is again
    // userId then 1.
    final SupportSQLiteStatement _stmt_1 = dao.__preparedStmtOfSoftAccountBook.acquire();
    int _argIndex_1 = 1;
    _stmt_1.bindLong(_argIndex_1, userId);
    _argIndex_1 = 2;
    _stmt_1.bindLong(_argIndex_1, 1);
    __db.beginTransaction();
    try {
      _stmt_1.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      dao.__preparedStmtOfSoftAccountBook.release(_stmt_1);
    }
    __db.assertNotSuspendingTransaction();
    // Blocks three to ten, starting with this bill holder, all draw on UserDataStatement holders.
    // The binding stays userId at 1 and the literal 1 at 2.
    final SupportSQLiteStatement _stmt_2 = dao.__preparedStmtOfSoftBill.acquire();
    int _argIndex_2 = 1;
    _stmt_2.bindLong(_argIndex_2, userId);
    _argIndex_2 = 2;
    _stmt_2.bindLong(_argIndex_2, 1);
    __db.beginTransaction();
    try {
      _stmt_2.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      dao.__preparedStmtOfSoftBill.release(_stmt_2);
    }
    __db.assertNotSuspendingTransaction();
    // Bill-template block, fourth. If it throws, the first three statements stay committed and the
    // last eleven are skipped.
    final SupportSQLiteStatement _stmt_3 = dao.__preparedStmtOfSoftBillTemplate.acquire();
    int _argIndex_3 = 1;
    _stmt_3.bindLong(_argIndex_3, userId);
    _argIndex_3 = 2;
    _stmt_3.bindLong(_argIndex_3, 1);
    __db.beginTransaction();
    try {
      _stmt_3.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      dao.__preparedStmtOfSoftBillTemplate.release(_stmt_3);
    }
    __db.assertNotSuspendingTransaction();
    // Bookkeeping-template block, fifth of fifteen, with the same acquire, bind, run and release
    // steps.
    final SupportSQLiteStatement _stmt_4 = dao.__preparedStmtOfSoftBookkeepingTemplate.acquire();
    int _argIndex_4 = 1;
    _stmt_4.bindLong(_argIndex_4, userId);
    _argIndex_4 = 2;
    _stmt_4.bindLong(_argIndex_4, 1);
    __db.beginTransaction();
    try {
      _stmt_4.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      dao.__preparedStmtOfSoftBookkeepingTemplate.release(_stmt_4);
    }
    __db.assertNotSuspendingTransaction();
    // Budget block, sixth. Each block binds afresh on a newly acquired statement, so no argument
    // carries over from the previous one.
    final SupportSQLiteStatement _stmt_5 = dao.__preparedStmtOfSoftBudget.acquire();
    int _argIndex_5 = 1;
    _stmt_5.bindLong(_argIndex_5, userId);
    _argIndex_5 = 2;
    _stmt_5.bindLong(_argIndex_5, 1);
    __db.beginTransaction();
    try {
      _stmt_5.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      dao.__preparedStmtOfSoftBudget.release(_stmt_5);
    }
    __db.assertNotSuspendingTransaction();
    // Bill-category block, seventh of fifteen; its row count is dropped like the rest.
    final SupportSQLiteStatement _stmt_6 = dao.__preparedStmtOfSoftBillCategory.acquire();
    int _argIndex_6 = 1;
    _stmt_6.bindLong(_argIndex_6, userId);
    _argIndex_6 = 2;
    _stmt_6.bindLong(_argIndex_6, 1);
    __db.beginTransaction();
    try {
      _stmt_6.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      dao.__preparedStmtOfSoftBillCategory.release(_stmt_6);
    }
    __db.assertNotSuspendingTransaction();
    // Data-transfer-log block, eighth. After this block commits, eight statements have run for the
    // user.
    final SupportSQLiteStatement _stmt_7 = dao.__preparedStmtOfSoftDataTransferLog.acquire();
    int _argIndex_7 = 1;
    _stmt_7.bindLong(_argIndex_7, userId);
    _argIndex_7 = 2;
    _stmt_7.bindLong(_argIndex_7, 1);
    __db.beginTransaction();
    try {
      _stmt_7.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      dao.__preparedStmtOfSoftDataTransferLog.release(_stmt_7);
    }
    __db.assertNotSuspendingTransaction();
    // Debt-info block, ninth of fifteen, bound with the same two values.
    final SupportSQLiteStatement _stmt_8 = dao.__preparedStmtOfSoftDebtInfo.acquire();
    int _argIndex_8 = 1;
    _stmt_8.bindLong(_argIndex_8, userId);
    _argIndex_8 = 2;
    _stmt_8.bindLong(_argIndex_8, 1);
    __db.beginTransaction();
    try {
      _stmt_8.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      dao.__preparedStmtOfSoftDebtInfo.release(_stmt_8);
    }
    __db.assertNotSuspendingTransaction();
    // Reimbursement-document block, the last of the run of UserDataStatement holders; the next
    // three holders are IndexedSharedStatement.
    final SupportSQLiteStatement _stmt_9 = dao.__preparedStmtOfSoftReimbursementDocument.acquire();
    int _argIndex_9 = 1;
    _stmt_9.bindLong(_argIndex_9, userId);
    _argIndex_9 = 2;
    _stmt_9.bindLong(_argIndex_9, 1);
    __db.beginTransaction();
    try {
      _stmt_9.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      dao.__preparedStmtOfSoftReimbursementDocument.release(_stmt_9);
    }
    __db.assertNotSuspendingTransaction();
    // Tag block, eleventh, back on an IndexedSharedStatement holder.
    final SupportSQLiteStatement _stmt_10 = dao.__preparedStmtOfSoftTag.acquire();
    int _argIndex_10 = 1;
    _stmt_10.bindLong(_argIndex_10, userId);
    _argIndex_10 = 2;
    _stmt_10.bindLong(_argIndex_10, 1);
    __db.beginTransaction();
    try {
      _stmt_10.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      dao.__preparedStmtOfSoftTag.release(_stmt_10);
    }
    __db.assertNotSuspendingTransaction();
    // Tag-category block, twelfth; it runs only if all eleven blocks before it succeeded.
    final SupportSQLiteStatement _stmt_11 = dao.__preparedStmtOfSoftTagCategory.acquire();
    int _argIndex_11 = 1;
    _stmt_11.bindLong(_argIndex_11, userId);
    _argIndex_11 = 2;
    _stmt_11.bindLong(_argIndex_11, 1);
    __db.beginTransaction();
    try {
      _stmt_11.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      dao.__preparedStmtOfSoftTagCategory.release(_stmt_11);
    }
    __db.assertNotSuspendingTransaction();
    // Shopping-cart-item block, thirteenth of fifteen.
    final SupportSQLiteStatement _stmt_12 = dao.__preparedStmtOfSoftShoppingCartItem.acquire();
    int _argIndex_12 = 1;
    _stmt_12.bindLong(_argIndex_12, userId);
    _argIndex_12 = 2;
    _stmt_12.bindLong(_argIndex_12, 1);
    __db.beginTransaction();
    try {
      _stmt_12.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      dao.__preparedStmtOfSoftShoppingCartItem.release(_stmt_12);
    }
    __db.assertNotSuspendingTransaction();
    // Fourteenth block. Its holder is the UserDataStatement built with 19, and it binds the same
    // pair of values.
    final SupportSQLiteStatement _stmt_13 = dao.__preparedStmtOfSoftDeleteUserRecords.acquire();
    int _argIndex_13 = 1;
    _stmt_13.bindLong(_argIndex_13, userId);
    _argIndex_13 = 2;
    _stmt_13.bindLong(_argIndex_13, 1);
    __db.beginTransaction();
    try {
      _stmt_13.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      dao.__preparedStmtOfSoftDeleteUserRecords.release(_stmt_13);
    }
    // The shopping lists go with their items (shopping_item, above).
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt_14 = dao.__preparedStmtOfSoftShoppingList.acquire();
    // Unlike the blocks above, the positions are written as literals with no _argIndex variable.
    // The effect is the same: userId at 1 and the literal 1 at 2.
    _stmt_14.bindLong(1, userId);
    _stmt_14.bindLong(2, 1);
    __db.beginTransaction();
    try {
      _stmt_14.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Last release. The method returns nothing, so a caller learns of a failure only through an
      // exception, and by then the blocks before it stay committed.
      dao.__preparedStmtOfSoftShoppingList.release(_stmt_14);
    }
  }

  // Returns the row count of the user row's delete: 1 when the user was removed.
  public static int deleteUserData(final UserDaoImpl dao, final long userId) {
    // dao must be non-null; the database is read from it once and used for all eight statements
    // and the user delete.
    final RoomDatabase __db = dao.__db;
    __db.assertNotSuspendingTransaction();
    // Each delete binds only the user id. Its row count is discarded, except for the user row's.
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteAssetsAccount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    // Each delete gets its own transaction, so a throw in a later delete leaves the earlier ones
    // committed.
    __db.beginTransaction();
    try {
      // The count is discarded here, as it is for the next six deletes.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      dao.__preparedStmtOfDeleteAssetsAccount.release(_stmt);
    }
    __db.assertNotSuspendingTransaction();
    // Second delete, the account-book holder, bound with the user id only.
    final SupportSQLiteStatement _stmt_1 = dao.__preparedStmtOfDeleteAccountBook.acquire();
    int _argIndex_1 = 1;
    _stmt_1.bindLong(_argIndex_1, userId);
    __db.beginTransaction();
    try {
      _stmt_1.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      dao.__preparedStmtOfDeleteAccountBook.release(_stmt_1);
    }
    __db.assertNotSuspendingTransaction();
    // Bill delete, third; its holder is one of the two UserDataStatement delete holders.
    final SupportSQLiteStatement _stmt_2 = dao.__preparedStmtOfDeleteBill.acquire();
    int _argIndex_2 = 1;
    _stmt_2.bindLong(_argIndex_2, userId);
    __db.beginTransaction();
    try {
      _stmt_2.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      dao.__preparedStmtOfDeleteBill.release(_stmt_2);
    }
    __db.assertNotSuspendingTransaction();
    // Bill-template delete, which uses the other UserDataStatement delete holder.
    final SupportSQLiteStatement _stmt_3 = dao.__preparedStmtOfDeleteBillTemplate.acquire();
    int _argIndex_3 = 1;
    _stmt_3.bindLong(_argIndex_3, userId);
    __db.beginTransaction();
    try {
      _stmt_3.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      dao.__preparedStmtOfDeleteBillTemplate.release(_stmt_3);
    }
    __db.assertNotSuspendingTransaction();
    // Bookkeeping-template delete, fifth.
    final SupportSQLiteStatement _stmt_4 = dao.__preparedStmtOfDeleteBookkeepingTemplate.acquire();
    int _argIndex_4 = 1;
    _stmt_4.bindLong(_argIndex_4, userId);
    __db.beginTransaction();
    try {
      _stmt_4.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      dao.__preparedStmtOfDeleteBookkeepingTemplate.release(_stmt_4);
    }
    __db.assertNotSuspendingTransaction();
    // Budget delete, sixth; it is committed before the next block begins.
    final SupportSQLiteStatement _stmt_5 = dao.__preparedStmtOfDeleteBudget.acquire();
    int _argIndex_5 = 1;
    _stmt_5.bindLong(_argIndex_5, userId);
    __db.beginTransaction();
    try {
      _stmt_5.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      dao.__preparedStmtOfDeleteBudget.release(_stmt_5);
    }
    __db.assertNotSuspendingTransaction();
    // Bill-category delete, seventh. Once this block commits, seven deletes are in place whatever
    // happens next.
    final SupportSQLiteStatement _stmt_6 = dao.__preparedStmtOfDeleteBillCategory.acquire();
    int _argIndex_6 = 1;
    _stmt_6.bindLong(_argIndex_6, userId);
    __db.beginTransaction();
    try {
      _stmt_6.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      dao.__preparedStmtOfDeleteBillCategory.release(_stmt_6);
    }
    __db.assertNotSuspendingTransaction();
    // The data-transfer-log statement opens the last transaction, which also removes the user row.
    final SupportSQLiteStatement _stmt_7 = dao.__preparedStmtOfDeleteDataTransferLog.acquire();
    int _argIndex_7 = 1;
    _stmt_7.bindLong(_argIndex_7, userId);
    __db.beginTransaction();
    try {
      // The log delete and the user-row delete share this transaction. If the user delete throws,
      // the log delete rolls back with it, while the seven earlier deletes remain.
      _stmt_7.executeUpdateDelete();
      // The user row goes last; only its count reaches the caller.
      final User _user = new User();
      // Only the id is set on the new User, so the id is the only value the adapter has to
      // identify the row.
      _user.setId(userId);
      // If handle throws, nothing is returned and setTransactionSuccessful is skipped. The finally
      // still ends the transaction and releases the log statement.
      final int _result = dao.__deletionAdapterOfUser.handle(_user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // _stmt_7 is released here rather than right after its execute, because the user delete runs
      // in between inside the same try.
      dao.__preparedStmtOfDeleteDataTransferLog.release(_stmt_7);
    }
  }

  /**
   * Loads the user row and nine relations in one read transaction. It does a key pass over the
   * cursor, makes the nine fill calls, then reads the first row again to build the result. Returns
   * null when no row matches userId.
   */
  public UserDetailsVo getUserDetails(final long userId) {
    // Same SQL as findUser; its single ? is bound with userId below.
    final String _sql = "select * from user where user_id=?";
    // Room's pooled query object, sized for one argument; the inner finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // All ten queries run inside this one transaction: the user row plus the nine relation reads
    // made by the fill calls. So they all read the database in one state.
    __db.beginTransaction();
    try {
      // Passes true for the copy flag where findUser passes false. The null is the cancellation
      // signal, so this read cannot be cancelled.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Columns are found by name with getColumnIndexOrThrow. If any of these 36 columns is
        // missing from the result, the method throws before reading a row, whereas the fill
        // methods just return.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
        final int _cursorIndexOfWxOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "wx_open_id");
        final int _cursorIndexOfQqOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "qq_open_id");
        final int _cursorIndexOfAppleOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "apple_open_id");
        final int _cursorIndexOfAppleUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "apple_user_name");
        final int _cursorIndexOfHuaweiOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "huawei_open_id");
        final int _cursorIndexOfHuaweiUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "huawei_user_name");
        final int _cursorIndexOfWxUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "wx_user_name");
        final int _cursorIndexOfQqUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "qq_user_name");
        final int _cursorIndexOfRemoteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_user_id");
        final int _cursorIndexOfAccountBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_book_id");
        final int _cursorIndexOfAccountBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_book_name");
        final int _cursorIndexOfAssetsAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_id");
        final int _cursorIndexOfAssetsAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_name");
        final int _cursorIndexOfUseDays = CursorUtil.getColumnIndexOrThrow(_cursor, "use_days");
        final int _cursorIndexOfContinuousDays = CursorUtil.getColumnIndexOrThrow(_cursor, "continuous_days");
        final int _cursorIndexOfAvailableMonetaryUnitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "available_monetary_unit_count");
        final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
        final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
        final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "update_by");
        final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
        final int _cursorIndexOfWebDavServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "web_dav_server_url");
        final int _cursorIndexOfWebDavAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "web_dav_account");
        final int _cursorIndexOfWebDavPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "web_dav_password");
        final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
        final int _cursorIndexOfStartBillDay = CursorUtil.getColumnIndexOrThrow(_cursor, "start_bill_day");
        final int _cursorIndexOfIntervalBillMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_bill_month");
        final int _cursorIndexOfBillCustomConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_custom_config");
        final int _cursorIndexOfBaseCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency_code");
        // The current-book map is keyed by account_book_id and its values are whole entities. The
        // eight list maps are keyed by user_id, and their lists are filled in place.
        final androidx.collection.LongSparseArray<AccountBook> _collectionCurrentAccountBook = new androidx.collection.LongSparseArray<AccountBook>();
        final LongSparseArray<ArrayList<AccountBook>> _collectionOwnAccountBookList = new LongSparseArray<ArrayList<AccountBook>>();
        final LongSparseArray<ArrayList<DebtInfo>> _collectionDebtInfoList = new LongSparseArray<ArrayList<DebtInfo>>();
        final LongSparseArray<ArrayList<Tag>> _collectionOwnTags = new LongSparseArray<ArrayList<Tag>>();
        final LongSparseArray<ArrayList<TagCategory>> _collectionTagCategoryList = new LongSparseArray<ArrayList<TagCategory>>();
        final LongSparseArray<ArrayList<ReimbursementDocument>> _collectionOwnReimbursementDocumentList = new LongSparseArray<ArrayList<ReimbursementDocument>>();
        final LongSparseArray<ArrayList<UserCurrenciesEntity>> _collectionUserCurrenciesList = new LongSparseArray<ArrayList<UserCurrenciesEntity>>();
        final LongSparseArray<ArrayList<AssetsAccount>> _collectionOwnAssetsAccount = new LongSparseArray<ArrayList<AssetsAccount>>();
        final LongSparseArray<ArrayList<BillTemplate>> _collectionOwnBillTemplates = new LongSparseArray<ArrayList<BillTemplate>>();
        // The first pass only registers keys and builds no entity.
        while (_cursor.moveToNext()) {
          // A NULL account_book_id registers nothing. Otherwise a null placeholder is put, and
          // fillAccountBooks replaces it if it finds the book row.
          if (!_cursor.isNull(_cursorIndexOfAccountBookId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfAccountBookId);
            _collectionCurrentAccountBook.put(_tmpKey, null);
          }
          // The same user_id is registered in each of the eight list maps. Calling get before put
          // keeps an existing list, so a repeated user_id would share one list.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<AccountBook> _tmpAccountBookListCollection = _collectionOwnAccountBookList.get(_tmpKey_1);
            if (_tmpAccountBookListCollection == null) {
              _tmpAccountBookListCollection = new ArrayList<AccountBook>();
              _collectionOwnAccountBookList.put(_tmpKey_1, _tmpAccountBookListCollection);
            }
          }
          // Debt-info list key, the same column read again; each of the eight checks stands alone
          // and re-reads user_id.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<DebtInfo> _tmpDebtInfoListCollection = _collectionDebtInfoList.get(_tmpKey_2);
            if (_tmpDebtInfoListCollection == null) {
              _tmpDebtInfoListCollection = new ArrayList<DebtInfo>();
              _collectionDebtInfoList.put(_tmpKey_2, _tmpDebtInfoListCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<Tag> _tmpTagListCollection = _collectionOwnTags.get(_tmpKey_3);
            if (_tmpTagListCollection == null) {
              _tmpTagListCollection = new ArrayList<Tag>();
              _collectionOwnTags.put(_tmpKey_3, _tmpTagListCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<TagCategory> _tmpTagCategoryListCollection = _collectionTagCategoryList.get(_tmpKey_4);
            if (_tmpTagCategoryListCollection == null) {
              _tmpTagCategoryListCollection = new ArrayList<TagCategory>();
              _collectionTagCategoryList.put(_tmpKey_4, _tmpTagCategoryListCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<ReimbursementDocument> _tmpReimbursementDocumentListCollection = _collectionOwnReimbursementDocumentList.get(_tmpKey_5);
            if (_tmpReimbursementDocumentListCollection == null) {
              _tmpReimbursementDocumentListCollection = new ArrayList<ReimbursementDocument>();
              _collectionOwnReimbursementDocumentList.put(_tmpKey_5, _tmpReimbursementDocumentListCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<UserCurrenciesEntity> _tmpUserCurrenciesListCollection = _collectionUserCurrenciesList.get(_tmpKey_6);
            if (_tmpUserCurrenciesListCollection == null) {
              _tmpUserCurrenciesListCollection = new ArrayList<UserCurrenciesEntity>();
              _collectionUserCurrenciesList.put(_tmpKey_6, _tmpUserCurrenciesListCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<AssetsAccount> _tmpAssetsAccountListCollection = _collectionOwnAssetsAccount.get(_tmpKey_7);
            if (_tmpAssetsAccountListCollection == null) {
              _tmpAssetsAccountListCollection = new ArrayList<AssetsAccount>();
              _collectionOwnAssetsAccount.put(_tmpKey_7, _tmpAssetsAccountListCollection);
            }
          }
          // Eighth and last list map, bill templates.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<BillTemplate> _tmpBillTemplateListCollection = _collectionOwnBillTemplates.get(_tmpKey_8);
            if (_tmpBillTemplateListCollection == null) {
              _tmpBillTemplateListCollection = new ArrayList<BillTemplate>();
              _collectionOwnBillTemplates.put(_tmpKey_8, _tmpBillTemplateListCollection);
            }
          }
        }
        // Moves the cursor back before the first row after the key pass. The fill calls use their
        // own cursors, and moveToFirst below reads the row again.
        _cursor.moveToPosition(-1);
        // Each of the nine fill calls writes only into its own map, so their order does not change
        // the result. All of them run inside the transaction begun above.
        fillAccountBooks(_collectionCurrentAccountBook);
        fillAccountBooksByUser(_collectionOwnAccountBookList);
        fillDebtInfos(_collectionDebtInfoList);
        fillTags(_collectionOwnTags);
        fillTagCategories(_collectionTagCategoryList);
        fillReimbursementDocuments(_collectionOwnReimbursementDocumentList);
        fillUserCurrencies(_collectionUserCurrenciesList);
        fillAssetsAccounts(_collectionOwnAssetsAccount);
        fillBillTemplates(_collectionOwnBillTemplates);
        final UserDetailsVo _result;
        // Only the first row becomes the result. With no rows the method returns null, and the
        // transaction is still marked successful.
        if (_cursor.moveToFirst()) {
          final User _tmpUser;
          // The user is null only when all 36 columns are NULL; one non-null column is enough to
          // build a User.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPassword) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfWxOpenId) && _cursor.isNull(_cursorIndexOfQqOpenId) && _cursor.isNull(_cursorIndexOfAppleOpenId) && _cursor.isNull(_cursorIndexOfAppleUserName) && _cursor.isNull(_cursorIndexOfHuaweiOpenId) && _cursor.isNull(_cursorIndexOfHuaweiUserName) && _cursor.isNull(_cursorIndexOfWxUserName) && _cursor.isNull(_cursorIndexOfQqUserName) && _cursor.isNull(_cursorIndexOfRemoteUserId) && _cursor.isNull(_cursorIndexOfAccountBookId) && _cursor.isNull(_cursorIndexOfAccountBookName) && _cursor.isNull(_cursorIndexOfAssetsAccountId) && _cursor.isNull(_cursorIndexOfAssetsAccountName) && _cursor.isNull(_cursorIndexOfUseDays) && _cursor.isNull(_cursorIndexOfContinuousDays) && _cursor.isNull(_cursorIndexOfAvailableMonetaryUnitCount) && _cursor.isNull(_cursorIndexOfTheme) && _cursor.isNull(_cursorIndexOfExtra) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCreateBy) && _cursor.isNull(_cursorIndexOfUpdateBy) && _cursor.isNull(_cursorIndexOfRoles) && _cursor.isNull(_cursorIndexOfWebDavServerUrl) && _cursor.isNull(_cursorIndexOfWebDavAccount) && _cursor.isNull(_cursorIndexOfWebDavPassword) && _cursor.isNull(_cursorIndexOfSalt) && _cursor.isNull(_cursorIndexOfStartBillDay) && _cursor.isNull(_cursorIndexOfIntervalBillMonth) && _cursor.isNull(_cursorIndexOfBillCustomConfig) && _cursor.isNull(_cursorIndexOfBaseCurrencyCode)) {
            _tmpUser = null;
          } else {
            _tmpUser = new User();
            // user_id is read without a null test, unlike the text columns, which keep NULL as
            // null.
            _tmpUser.setId(_cursor.getLong(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpUser.setName(null);
            } else {
              _tmpUser.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpUser.setPassword(null);
            } else {
              _tmpUser.setPassword(_cursor.getString(_cursorIndexOfPassword));
            }
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpUser.setPhone(null);
            } else {
              _tmpUser.setPhone(_cursor.getString(_cursorIndexOfPhone));
            }
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpUser.setEmail(null);
            } else {
              _tmpUser.setEmail(_cursor.getString(_cursorIndexOfEmail));
            }
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpUser.setAvatar(null);
            } else {
              _tmpUser.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
            }
            if (_cursor.isNull(_cursorIndexOfWxOpenId)) {
              _tmpUser.setWxOpenId(null);
            } else {
              _tmpUser.setWxOpenId(_cursor.getString(_cursorIndexOfWxOpenId));
            }
            if (_cursor.isNull(_cursorIndexOfQqOpenId)) {
              _tmpUser.setQqOpenId(null);
            } else {
              _tmpUser.setQqOpenId(_cursor.getString(_cursorIndexOfQqOpenId));
            }
            if (_cursor.isNull(_cursorIndexOfAppleOpenId)) {
              _tmpUser.setAppleOpenId(null);
            } else {
              _tmpUser.setAppleOpenId(_cursor.getString(_cursorIndexOfAppleOpenId));
            }
            if (_cursor.isNull(_cursorIndexOfAppleUserName)) {
              _tmpUser.setAppleUserName(null);
            } else {
              _tmpUser.setAppleUserName(_cursor.getString(_cursorIndexOfAppleUserName));
            }
            if (_cursor.isNull(_cursorIndexOfHuaweiOpenId)) {
              _tmpUser.setHuaweiOpenId(null);
            } else {
              _tmpUser.setHuaweiOpenId(_cursor.getString(_cursorIndexOfHuaweiOpenId));
            }
            if (_cursor.isNull(_cursorIndexOfHuaweiUserName)) {
              _tmpUser.setHuaweiUserName(null);
            } else {
              _tmpUser.setHuaweiUserName(_cursor.getString(_cursorIndexOfHuaweiUserName));
            }
            if (_cursor.isNull(_cursorIndexOfWxUserName)) {
              _tmpUser.setWxUserName(null);
            } else {
              _tmpUser.setWxUserName(_cursor.getString(_cursorIndexOfWxUserName));
            }
            if (_cursor.isNull(_cursorIndexOfQqUserName)) {
              _tmpUser.setQqUserName(null);
            } else {
              _tmpUser.setQqUserName(_cursor.getString(_cursorIndexOfQqUserName));
            }
            // remote_user_id and account_book_id are read without null tests, and so are the other
            // numeric columns below.
            _tmpUser.setRemoteUserId(_cursor.getLong(_cursorIndexOfRemoteUserId));
            _tmpUser.setAccountBookId(_cursor.getLong(_cursorIndexOfAccountBookId));
            if (_cursor.isNull(_cursorIndexOfAccountBookName)) {
              _tmpUser.setAccountBookName(null);
            } else {
              _tmpUser.setAccountBookName(_cursor.getString(_cursorIndexOfAccountBookName));
            }
            _tmpUser.setAssetsAccountId(_cursor.getLong(_cursorIndexOfAssetsAccountId));
            if (_cursor.isNull(_cursorIndexOfAssetsAccountName)) {
              _tmpUser.setAssetsAccountName(null);
            } else {
              _tmpUser.setAssetsAccountName(_cursor.getString(_cursorIndexOfAssetsAccountName));
            }
            _tmpUser.setUseDays(_cursor.getInt(_cursorIndexOfUseDays));
            _tmpUser.setContinuousDays(_cursor.getInt(_cursorIndexOfContinuousDays));
            _tmpUser.setAvailableMonetaryUnitCount(_cursor.getInt(_cursorIndexOfAvailableMonetaryUnitCount));
            if (_cursor.isNull(_cursorIndexOfTheme)) {
              _tmpUser.setTheme(null);
            } else {
              _tmpUser.setTheme(_cursor.getString(_cursorIndexOfTheme));
            }
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpUser.setExtra(null);
            } else {
              _tmpUser.setExtra(_cursor.getString(_cursorIndexOfExtra));
            }
            _tmpUser.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _tmpUser.setCreateBy(_cursor.getLong(_cursorIndexOfCreateBy));
            // update_by is written to the field directly with no setter, as findUser also does.
            _tmpUser.updateBy = _cursor.getLong(_cursorIndexOfUpdateBy);
            if (_cursor.isNull(_cursorIndexOfRoles)) {
              _tmpUser.setRoles(null);
            } else {
              _tmpUser.setRoles(_cursor.getString(_cursorIndexOfRoles));
            }
            if (_cursor.isNull(_cursorIndexOfWebDavServerUrl)) {
              _tmpUser.setWebDavServerUrl(null);
            } else {
              _tmpUser.setWebDavServerUrl(_cursor.getString(_cursorIndexOfWebDavServerUrl));
            }
            if (_cursor.isNull(_cursorIndexOfWebDavAccount)) {
              _tmpUser.setWebDavAccount(null);
            } else {
              _tmpUser.setWebDavAccount(_cursor.getString(_cursorIndexOfWebDavAccount));
            }
            if (_cursor.isNull(_cursorIndexOfWebDavPassword)) {
              _tmpUser.setWebDavPassword(null);
            } else {
              _tmpUser.setWebDavPassword(_cursor.getString(_cursorIndexOfWebDavPassword));
            }
            if (_cursor.isNull(_cursorIndexOfSalt)) {
              _tmpUser.setSalt(null);
            } else {
              _tmpUser.setSalt(_cursor.getString(_cursorIndexOfSalt));
            }
            _tmpUser.setStartBillDay(_cursor.getInt(_cursorIndexOfStartBillDay));
            _tmpUser.setIntervalBillMonth(_cursor.getInt(_cursorIndexOfIntervalBillMonth));
            if (_cursor.isNull(_cursorIndexOfBillCustomConfig)) {
              _tmpUser.setBillCustomConfig(null);
            } else {
              _tmpUser.setBillCustomConfig(_cursor.getString(_cursorIndexOfBillCustomConfig));
            }
            if (_cursor.isNull(_cursorIndexOfBaseCurrencyCode)) {
              _tmpUser.setBaseCurrencyCode(null);
            } else {
              _tmpUser.setBaseCurrencyCode(_cursor.getString(_cursorIndexOfBaseCurrencyCode));
            }
          }
          // The current book is looked up by account_book_id. If fillAccountBooks found no row,
          // the null placeholder remains, so a set id can still give a null book.
          final AccountBook _tmpCurrentAccountBook;
          if (!_cursor.isNull(_cursorIndexOfAccountBookId)) {
            _tmpCurrentAccountBook = _collectionCurrentAccountBook.get(_cursor.getLong(_cursorIndexOfAccountBookId));
          } else {
            _tmpCurrentAccountBook = null;
          }
          // Each list comes from its map by user_id. A NULL user_id, or a key with no entry, falls
          // back to a new empty list, so none of the eight lists is ever null.
          final ArrayList<AccountBook> _tmpOwnAccountBookListCollection;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpOwnAccountBookListCollection = _collectionOwnAccountBookList.get(_cursor.getLong(_cursorIndexOfId));
          } else {
            _tmpOwnAccountBookListCollection = null;
          }
          final ArrayList<AccountBook> _tmpOwnAccountBookList = _tmpOwnAccountBookListCollection != null ? _tmpOwnAccountBookListCollection : new ArrayList<AccountBook>();
          final ArrayList<DebtInfo> _tmpDebtInfoListCollection;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpDebtInfoListCollection = _collectionDebtInfoList.get(_cursor.getLong(_cursorIndexOfId));
          } else {
            _tmpDebtInfoListCollection = null;
          }
          final ArrayList<DebtInfo> _tmpDebtInfoList = _tmpDebtInfoListCollection != null ? _tmpDebtInfoListCollection : new ArrayList<DebtInfo>();
          final ArrayList<Tag> _tmpOwnTagsCollection;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpOwnTagsCollection = _collectionOwnTags.get(_cursor.getLong(_cursorIndexOfId));
          } else {
            _tmpOwnTagsCollection = null;
          }
          final ArrayList<Tag> _tmpOwnTags = _tmpOwnTagsCollection != null ? _tmpOwnTagsCollection : new ArrayList<Tag>();
          final ArrayList<TagCategory> _tmpTagCategoryListCollection;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpTagCategoryListCollection = _collectionTagCategoryList.get(_cursor.getLong(_cursorIndexOfId));
          } else {
            _tmpTagCategoryListCollection = null;
          }
          final ArrayList<TagCategory> _tmpTagCategoryList = _tmpTagCategoryListCollection != null ? _tmpTagCategoryListCollection : new ArrayList<TagCategory>();
          final ArrayList<ReimbursementDocument> _tmpOwnReimbursementDocumentListCollection;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpOwnReimbursementDocumentListCollection = _collectionOwnReimbursementDocumentList.get(_cursor.getLong(_cursorIndexOfId));
          } else {
            _tmpOwnReimbursementDocumentListCollection = null;
          }
          final ArrayList<ReimbursementDocument> _tmpOwnReimbursementDocumentList = _tmpOwnReimbursementDocumentListCollection != null ? _tmpOwnReimbursementDocumentListCollection : new ArrayList<ReimbursementDocument>();
          final ArrayList<UserCurrenciesEntity> _tmpUserCurrenciesListCollection;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpUserCurrenciesListCollection = _collectionUserCurrenciesList.get(_cursor.getLong(_cursorIndexOfId));
          } else {
            _tmpUserCurrenciesListCollection = null;
          }
          final ArrayList<UserCurrenciesEntity> _tmpUserCurrenciesList = _tmpUserCurrenciesListCollection != null ? _tmpUserCurrenciesListCollection : new ArrayList<UserCurrenciesEntity>();
          final ArrayList<AssetsAccount> _tmpOwnAssetsAccountCollection;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpOwnAssetsAccountCollection = _collectionOwnAssetsAccount.get(_cursor.getLong(_cursorIndexOfId));
          } else {
            _tmpOwnAssetsAccountCollection = null;
          }
          final ArrayList<AssetsAccount> _tmpOwnAssetsAccount = _tmpOwnAssetsAccountCollection != null ? _tmpOwnAssetsAccountCollection : new ArrayList<AssetsAccount>();
          final ArrayList<BillTemplate> _tmpOwnBillTemplatesCollection;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpOwnBillTemplatesCollection = _collectionOwnBillTemplates.get(_cursor.getLong(_cursorIndexOfId));
          } else {
            _tmpOwnBillTemplatesCollection = null;
          }
          final ArrayList<BillTemplate> _tmpOwnBillTemplates = _tmpOwnBillTemplatesCollection != null ? _tmpOwnBillTemplatesCollection : new ArrayList<BillTemplate>();
          // Even an all-NULL row yields a result, holding a null user, a null current book and
          // eight empty lists.
          _result = new UserDetailsVo();
          // user is assigned as a field; every other part goes through a setter.
          _result.user = _tmpUser;
          _result.setCurrentAccountBook(_tmpCurrentAccountBook);
          _result.setOwnAccountBookList(_tmpOwnAccountBookList);
          _result.setDebtInfoList(_tmpDebtInfoList);
          _result.setOwnTags(_tmpOwnTags);
          _result.setTagCategoryList(_tmpTagCategoryList);
          _result.setOwnReimbursementDocumentList(_tmpOwnReimbursementDocumentList);
          _result.setUserCurrenciesList(_tmpUserCurrenciesList);
          _result.setOwnAssetsAccount(_tmpOwnAssetsAccount);
          _result.setOwnBillTemplates(_tmpOwnBillTemplates);
        } else {
          _result = null;
        }
        // Marked successful only once the result is fully built. A throw anywhere above skips this
        // line, and since only reads ran, ending the transaction discards nothing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor and returns the pooled query, and only then does the
        // outer finally end the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads the same row as getUserDetails, but with no transaction and no relations. Returns null
   * when no row matches.
   */
  public User findUser(final long userId) {
    final String _sql = "select * from user where user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // Uses a false copy flag and no cancellation signal, the same pair the fill methods use.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // If any of these 36 columns is missing from the result, getColumnIndexOrThrow throws before
      // a row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfWxOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "wx_open_id");
      final int _cursorIndexOfQqOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "qq_open_id");
      final int _cursorIndexOfAppleOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "apple_open_id");
      final int _cursorIndexOfAppleUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "apple_user_name");
      final int _cursorIndexOfHuaweiOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "huawei_open_id");
      final int _cursorIndexOfHuaweiUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "huawei_user_name");
      final int _cursorIndexOfWxUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "wx_user_name");
      final int _cursorIndexOfQqUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "qq_user_name");
      final int _cursorIndexOfRemoteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_user_id");
      final int _cursorIndexOfAccountBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_book_id");
      final int _cursorIndexOfAccountBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_book_name");
      final int _cursorIndexOfAssetsAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_id");
      final int _cursorIndexOfAssetsAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_name");
      final int _cursorIndexOfUseDays = CursorUtil.getColumnIndexOrThrow(_cursor, "use_days");
      final int _cursorIndexOfContinuousDays = CursorUtil.getColumnIndexOrThrow(_cursor, "continuous_days");
      final int _cursorIndexOfAvailableMonetaryUnitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "available_monetary_unit_count");
      final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
      final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "update_by");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfWebDavServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "web_dav_server_url");
      final int _cursorIndexOfWebDavAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "web_dav_account");
      final int _cursorIndexOfWebDavPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "web_dav_password");
      final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
      final int _cursorIndexOfStartBillDay = CursorUtil.getColumnIndexOrThrow(_cursor, "start_bill_day");
      final int _cursorIndexOfIntervalBillMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_bill_month");
      final int _cursorIndexOfBillCustomConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_custom_config");
      final int _cursorIndexOfBaseCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency_code");
      final User _result;
      // Unlike getUserDetails, any first row becomes a User, even one whose columns are all NULL;
      // rows after the first are ignored.
      if(_cursor.moveToFirst()) {
        _result = new User();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _result.setPassword(null);
        } else {
          _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _result.setPhone(null);
        } else {
          _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _result.setEmail(null);
        } else {
          _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        }
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _result.setAvatar(null);
        } else {
          _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        }
        if (_cursor.isNull(_cursorIndexOfWxOpenId)) {
          _result.setWxOpenId(null);
        } else {
          _result.setWxOpenId(_cursor.getString(_cursorIndexOfWxOpenId));
        }
        if (_cursor.isNull(_cursorIndexOfQqOpenId)) {
          _result.setQqOpenId(null);
        } else {
          _result.setQqOpenId(_cursor.getString(_cursorIndexOfQqOpenId));
        }
        if (_cursor.isNull(_cursorIndexOfAppleOpenId)) {
          _result.setAppleOpenId(null);
        } else {
          _result.setAppleOpenId(_cursor.getString(_cursorIndexOfAppleOpenId));
        }
        if (_cursor.isNull(_cursorIndexOfAppleUserName)) {
          _result.setAppleUserName(null);
        } else {
          _result.setAppleUserName(_cursor.getString(_cursorIndexOfAppleUserName));
        }
        if (_cursor.isNull(_cursorIndexOfHuaweiOpenId)) {
          _result.setHuaweiOpenId(null);
        } else {
          _result.setHuaweiOpenId(_cursor.getString(_cursorIndexOfHuaweiOpenId));
        }
        if (_cursor.isNull(_cursorIndexOfHuaweiUserName)) {
          _result.setHuaweiUserName(null);
        } else {
          _result.setHuaweiUserName(_cursor.getString(_cursorIndexOfHuaweiUserName));
        }
        if (_cursor.isNull(_cursorIndexOfWxUserName)) {
          _result.setWxUserName(null);
        } else {
          _result.setWxUserName(_cursor.getString(_cursorIndexOfWxUserName));
        }
        if (_cursor.isNull(_cursorIndexOfQqUserName)) {
          _result.setQqUserName(null);
        } else {
          _result.setQqUserName(_cursor.getString(_cursorIndexOfQqUserName));
        }
        // Numeric columns are read without null tests here too, as in getUserDetails.
        _result.setRemoteUserId(_cursor.getLong(_cursorIndexOfRemoteUserId));
        _result.setAccountBookId(_cursor.getLong(_cursorIndexOfAccountBookId));
        if (_cursor.isNull(_cursorIndexOfAccountBookName)) {
          _result.setAccountBookName(null);
        } else {
          _result.setAccountBookName(_cursor.getString(_cursorIndexOfAccountBookName));
        }
        _result.setAssetsAccountId(_cursor.getLong(_cursorIndexOfAssetsAccountId));
        if (_cursor.isNull(_cursorIndexOfAssetsAccountName)) {
          _result.setAssetsAccountName(null);
        } else {
          _result.setAssetsAccountName(_cursor.getString(_cursorIndexOfAssetsAccountName));
        }
        _result.setUseDays(_cursor.getInt(_cursorIndexOfUseDays));
        _result.setContinuousDays(_cursor.getInt(_cursorIndexOfContinuousDays));
        _result.setAvailableMonetaryUnitCount(_cursor.getInt(_cursorIndexOfAvailableMonetaryUnitCount));
        if (_cursor.isNull(_cursorIndexOfTheme)) {
          _result.setTheme(null);
        } else {
          _result.setTheme(_cursor.getString(_cursorIndexOfTheme));
        }
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _result.setExtra(null);
        } else {
          _result.setExtra(_cursor.getString(_cursorIndexOfExtra));
        }
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setCreateBy(_cursor.getLong(_cursorIndexOfCreateBy));
        _result.updateBy = _cursor.getLong(_cursorIndexOfUpdateBy);
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _result.setRoles(null);
        } else {
          _result.setRoles(_cursor.getString(_cursorIndexOfRoles));
        }
        if (_cursor.isNull(_cursorIndexOfWebDavServerUrl)) {
          _result.setWebDavServerUrl(null);
        } else {
          _result.setWebDavServerUrl(_cursor.getString(_cursorIndexOfWebDavServerUrl));
        }
        if (_cursor.isNull(_cursorIndexOfWebDavAccount)) {
          _result.setWebDavAccount(null);
        } else {
          _result.setWebDavAccount(_cursor.getString(_cursorIndexOfWebDavAccount));
        }
        if (_cursor.isNull(_cursorIndexOfWebDavPassword)) {
          _result.setWebDavPassword(null);
        } else {
          _result.setWebDavPassword(_cursor.getString(_cursorIndexOfWebDavPassword));
        }
        if (_cursor.isNull(_cursorIndexOfSalt)) {
          _result.setSalt(null);
        } else {
          _result.setSalt(_cursor.getString(_cursorIndexOfSalt));
        }
        _result.setStartBillDay(_cursor.getInt(_cursorIndexOfStartBillDay));
        _result.setIntervalBillMonth(_cursor.getInt(_cursorIndexOfIntervalBillMonth));
        if (_cursor.isNull(_cursorIndexOfBillCustomConfig)) {
          _result.setBillCustomConfig(null);
        } else {
          _result.setBillCustomConfig(_cursor.getString(_cursorIndexOfBillCustomConfig));
        }
        if (_cursor.isNull(_cursorIndexOfBaseCurrencyCode)) {
          _result.setBaseCurrencyCode(null);
        } else {
          _result.setBaseCurrencyCode(_cursor.getString(_cursorIndexOfBaseCurrencyCode));
        }
      } else {
        _result = null;
      }
      // Returned from inside the try; the finally still closes the cursor and releases the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds to each list in _map the user_currencies rows whose user_id equals its key. The lists are
   * changed in place and nothing is returned. Keys without rows keep their lists as they were
   * given.
   */
  public void fillUserCurrencies(final LongSparseArray<ArrayList<UserCurrenciesEntity>> _map) {
    // An empty map returns at once without running a query.
    if (_map.isEmpty()) {
      return;
    }
    // Room caps the bound parameters per query, so large key sets are split.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // With a cap of 999, 2,000 keys go out as calls of 999, 999 and 2. The inner maps hold the
      // same list objects as _map, so rows added in the recursive calls land in the caller's
      // lists.
      LongSparseArray<ArrayList<UserCurrenciesEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<UserCurrenciesEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is sent at once and a fresh map is started. The recursive call takes the
        // else branch because a batch never exceeds the cap.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fillUserCurrencies(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<UserCurrenciesEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder. When the key count is an exact multiple of the cap, _tmpIndex is 0
      // here and no empty call is made.
      if(_tmpIndex > 0) {
        fillUserCurrencies(_tmpInnerMap);
      }
    } else {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`user_id`,`currency_code`,`currency_rate`,`currency_name` FROM `user_currencies` WHERE `user_id` IN (");
        final int _inputSize = _map.size();
        // Adds one ? per key, separated by commas, before the closing parenthesis; three keys give
        // IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // No fixed argument comes before the keys, so the count is just the key count.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys bind in index order from position 1. LongSparseArray keeps its keys sorted
        // ascending, so keys 7 and 3 bind as 3 then 7.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        // No transaction is begun here; when getUserDetails is the caller, its transaction covers
        // this query.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Found by name. -1 means the column is absent; the method then returns with the lists
            // untouched, and the finally still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "user_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // The other indexes are fixed positions in the SELECT list, so changing that list
            // means renumbering these.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfUserId = 1;
            final int _cursorIndexOfCurrencyCode = 2;
            final int _cursorIndexOfCurrencyRate = 3;
            final int _cursorIndexOfCurrencyName = 4;
            while(_cursor.moveToNext()) {
                // Rows with a NULL key, or with a key that has no list in the map, are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<UserCurrenciesEntity> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final UserCurrenciesEntity _item_1;
                        _item_1 = new UserCurrenciesEntity();
                        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
                        _item_1.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
                          _item_1.setCurrencyCode(null);
                        } else {
                          _item_1.setCurrencyCode(_cursor.getString(_cursorIndexOfCurrencyCode));
                        }
                        // currency_rate passes through a double. BigDecimal.valueOf uses the
                        // double's shortest decimal form, so 6.5 becomes 6.5 with scale 1. A NULL
                        // is read without a null test.
                        _item_1.setCurrencyRate(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfCurrencyRate)));
                        if (_cursor.isNull(_cursorIndexOfCurrencyName)) {
                          _item_1.setCurrencyName(null);
                        } else {
                          _item_1.setCurrencyName(_cursor.getString(_cursorIndexOfCurrencyName));
                        }
                        // Rows are appended in cursor order. The SQL has no ORDER BY, so list
                        // order is whatever order SQLite returns.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
  }

  /**
   * Same batching and filling as fillUserCurrencies, but against the tags table keyed by user_id;
   * each tag row goes into the list of the user it names.
   */
  public void fillTags(final LongSparseArray<ArrayList<Tag>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Tag>> _tmpInnerMap = new LongSparseArray<ArrayList<Tag>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fillTags(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Tag>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillTags(_tmpInnerMap);
      }
    } else {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Nine columns, read below by fixed index 0 to 8. tag_id is at position 0 and becomes the
        // entity's id.
        _stringBuilder.append("SELECT `tag_id`,`tag_category_id`,`name`,`user_id`,`color`,`weight`,`status`,`create_by`,`remark` FROM `tags` WHERE `user_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // user_id is at position 3 in this SELECT. The key index is still found by name, so it
            // ends up equal to _cursorIndexOfUserId.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "user_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfTagCategoryId = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfUserId = 3;
            final int _cursorIndexOfColor = 4;
            final int _cursorIndexOfWeight = 5;
            final int _cursorIndexOfStatus = 6;
            final int _cursorIndexOfCreateBy = 7;
            final int _cursorIndexOfRemark = 8;
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<Tag> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final Tag _item_1;
                        _item_1 = new Tag();
                        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
                        _item_1.setTagCategoryId(_cursor.getLong(_cursorIndexOfTagCategoryId));
                        if (_cursor.isNull(_cursorIndexOfName)) {
                          _item_1.setName(null);
                        } else {
                          _item_1.setName(_cursor.getString(_cursorIndexOfName));
                        }
                        _item_1.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                          _item_1.setColor(null);
                        } else {
                          _item_1.setColor(_cursor.getString(_cursorIndexOfColor));
                        }
                        // weight and status are integers read without null tests.
                        _item_1.setWeight(_cursor.getInt(_cursorIndexOfWeight));
                        _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        _item_1.setCreateBy(_cursor.getLong(_cursorIndexOfCreateBy));
                        if (_cursor.isNull(_cursorIndexOfRemark)) {
                          _item_1.setRemark(null);
                        } else {
                          _item_1.setRemark(_cursor.getString(_cursorIndexOfRemark));
                        }
                        // Tags that share a user keep their cursor order within that user's list.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
  }

  /**
   * Loads tag_category rows for the users in _map into their lists, with the same empty check,
   * batching and in-place filling as the other list fills.
   */
  public void fillTagCategories(final LongSparseArray<ArrayList<TagCategory>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TagCategory>> _tmpInnerMap = new LongSparseArray<ArrayList<TagCategory>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fillTagCategories(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TagCategory>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillTagCategories(_tmpInnerMap);
      }
    } else {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Eight columns; user_id is at position 2 in this SELECT.
        _stringBuilder.append("SELECT `tag_category_id`,`name`,`user_id`,`weight`,`status`,`create_at`,`remark`,`sys_flag` FROM `tag_category` WHERE `user_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "user_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfUserId = 2;
            final int _cursorIndexOfWeight = 3;
            final int _cursorIndexOfStatus = 4;
            final int _cursorIndexOfCreateAt = 5;
            final int _cursorIndexOfRemark = 6;
            final int _cursorIndexOfSysFlag = 7;
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<TagCategory> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final TagCategory _item_1;
                        _item_1 = new TagCategory();
                        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
                        if (_cursor.isNull(_cursorIndexOfName)) {
                          _item_1.setName(null);
                        } else {
                          _item_1.setName(_cursor.getString(_cursorIndexOfName));
                        }
                        _item_1.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                        _item_1.setWeight(_cursor.getInt(_cursorIndexOfWeight));
                        _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        // create_at is read as a long without a null test.
                        _item_1.setCreateAt(_cursor.getLong(_cursorIndexOfCreateAt));
                        if (_cursor.isNull(_cursorIndexOfRemark)) {
                          _item_1.setRemark(null);
                        } else {
                          _item_1.setRemark(_cursor.getString(_cursorIndexOfRemark));
                        }
                        // sys_flag is kept as the raw int. Nothing here turns it into a boolean,
                        // unlike the two flags in fillAssetsAccounts.
                        _item_1.setSysFlag(_cursor.getInt(_cursorIndexOfSysFlag));
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
  }

  /**
   * Fills the user lists with reimbursement_document rows matched on user_id, splitting the keys
   * into batches when they exceed the bind cap.
   */
  public void fillReimbursementDocuments(
      final LongSparseArray<ArrayList<ReimbursementDocument>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ReimbursementDocument>> _tmpInnerMap = new LongSparseArray<ArrayList<ReimbursementDocument>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fillReimbursementDocuments(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ReimbursementDocument>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillReimbursementDocuments(_tmpInnerMap);
      }
    } else {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Eight columns in this order. reimbursement_document_id is at position 0 and goes to
        // setReimbursementDocumentId rather than a setId.
        _stringBuilder.append("SELECT `reimbursement_document_id`,`name`,`user_id`,`create_at`,`status`,`order_num`,`advance_amount`,`remarks` FROM `reimbursement_document` WHERE `user_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "user_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfReimbursementDocumentId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfUserId = 2;
            final int _cursorIndexOfCreateAt = 3;
            final int _cursorIndexOfStatus = 4;
            final int _cursorIndexOfOrderNum = 5;
            final int _cursorIndexOfAdvanceAmount = 6;
            final int _cursorIndexOfRemarks = 7;
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<ReimbursementDocument> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final ReimbursementDocument _item_1;
                        _item_1 = new ReimbursementDocument();
                        _item_1.setReimbursementDocumentId(_cursor.getLong(_cursorIndexOfReimbursementDocumentId));
                        if (_cursor.isNull(_cursorIndexOfName)) {
                          _item_1.setName(null);
                        } else {
                          _item_1.setName(_cursor.getString(_cursorIndexOfName));
                        }
                        // userId is written to the field directly; every other value goes through
                        // a setter.
                        _item_1.userId = _cursor.getLong(_cursorIndexOfUserId);
                        _item_1.setCreateAt(_cursor.getLong(_cursorIndexOfCreateAt));
                        _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        _item_1.setOrderNum(_cursor.getInt(_cursorIndexOfOrderNum));
                        // advance_amount passes through a double first, so a stored 120.25 becomes
                        // BigDecimal 120.25. A value a double cannot hold exactly arrives as the
                        // double's shortest decimal form.
                        _item_1.setAdvanceAmount(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfAdvanceAmount)));
                        if (_cursor.isNull(_cursorIndexOfRemarks)) {
                          _item_1.setRemarks(null);
                        } else {
                          _item_1.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
                        }
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
  }

  /**
   * Fills the user lists with debt_info rows matched on user_id, splitting the keys into batches
   * when they exceed the bind cap.
   */
  public void fillDebtInfos(final LongSparseArray<ArrayList<DebtInfo>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<DebtInfo>> _tmpInnerMap = new LongSparseArray<ArrayList<DebtInfo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fillDebtInfos(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DebtInfo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillDebtInfos(_tmpInnerMap);
      }
    } else {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // debt_id at position 0 becomes the entity's id; user_id is at position 1.
        _stringBuilder.append("SELECT `debt_id`,`user_id`,`name`,`remarks`,`is_assets_flag`,`type`,`create_at`,`status` FROM `debt_info` WHERE `user_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "user_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfUserId = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfRemarks = 3;
            final int _cursorIndexOfIsAssetsFlag = 4;
            final int _cursorIndexOfType = 5;
            final int _cursorIndexOfCreateAt = 6;
            final int _cursorIndexOfStatus = 7;
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<DebtInfo> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final DebtInfo _item_1;
                        _item_1 = new DebtInfo();
                        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
                        _item_1.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                        if (_cursor.isNull(_cursorIndexOfName)) {
                          _item_1.setName(null);
                        } else {
                          _item_1.setName(_cursor.getString(_cursorIndexOfName));
                        }
                        if (_cursor.isNull(_cursorIndexOfRemarks)) {
                          _item_1.setRemarks(null);
                        } else {
                          _item_1.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
                        }
                        // is_assets_flag stays an int, and so do type and status.
                        _item_1.setIsAssetsFlag(_cursor.getInt(_cursorIndexOfIsAssetsFlag));
                        _item_1.setType(_cursor.getInt(_cursorIndexOfType));
                        _item_1.setCreateAt(_cursor.getLong(_cursorIndexOfCreateAt));
                        _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
  }

  /**
   * Fills the user lists with bill_template rows matched on user_id. This is the widest SELECT in
   * the class, with 29 columns.
   */
  public void fillBillTemplates(final LongSparseArray<ArrayList<BillTemplate>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<BillTemplate>> _tmpInnerMap = new LongSparseArray<ArrayList<BillTemplate>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fillBillTemplates(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<BillTemplate>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillBillTemplates(_tmpInnerMap);
      }
    } else {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The 29 columns map to fixed indexes 0 to 28 below, in exactly this order; inserting a
        // column shifts every later index.
        _stringBuilder.append("SELECT `bill_template_id`,`user_id`,`account_book_id`,`money`,`assets_account_id`,`assets_account_name`,`to_assets_account_id`,`to_assets_account_name`,`handling_fee`,`remark`,`order_num`,`parent_bill_category_id`,`parent_bill_category_name`,`bill_category_id`,`name`,`icon`,`category`,`create_at`,`monetary_unit_id`,`monetary_unit_icon`,`status`,`forward_type`,`bill_type`,`tags`,`reimbursement_document_id`,`no_include_budget_flag`,`no_include_income_consume`,`start_time`,`end_time` FROM `bill_template` WHERE `user_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "user_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfUserId = 1;
            final int _cursorIndexOfAccountBookId = 2;
            final int _cursorIndexOfMoney = 3;
            final int _cursorIndexOfAssetsAccountId = 4;
            final int _cursorIndexOfAssetsAccountName = 5;
            final int _cursorIndexOfToAssetsAccountId = 6;
            final int _cursorIndexOfToAssetsAccountName = 7;
            final int _cursorIndexOfHandlingFee = 8;
            final int _cursorIndexOfRemark = 9;
            final int _cursorIndexOfOrderNum = 10;
            final int _cursorIndexOfParentBillCategoryId = 11;
            final int _cursorIndexOfParentBillCategoryName = 12;
            final int _cursorIndexOfBillCategoryId = 13;
            final int _cursorIndexOfName = 14;
            final int _cursorIndexOfIcon = 15;
            final int _cursorIndexOfCategory = 16;
            final int _cursorIndexOfCreateAt = 17;
            final int _cursorIndexOfMonetaryUnitId = 18;
            final int _cursorIndexOfMonetaryUnitIcon = 19;
            final int _cursorIndexOfStatus = 20;
            final int _cursorIndexOfForwardType = 21;
            final int _cursorIndexOfBillType = 22;
            final int _cursorIndexOfTags = 23;
            final int _cursorIndexOfReimbursementDocumentId = 24;
            final int _cursorIndexOfNoIncludeBudgetFlag = 25;
            final int _cursorIndexOfNoIncludeIncomeConsume = 26;
            final int _cursorIndexOfStartTime = 27;
            final int _cursorIndexOfEndTime = 28;
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<BillTemplate> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final BillTemplate _item_1;
                        _item_1 = new BillTemplate();
                        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
                        _item_1.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                        _item_1.setAccountBookId(_cursor.getLong(_cursorIndexOfAccountBookId));
                        // money passes through a double into BigDecimal, so 99.9 becomes 99.9 with
                        // scale 1; handling_fee below is converted the same way.
                        _item_1.setMoney(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfMoney)));
                        _item_1.setAssetsAccountId(_cursor.getLong(_cursorIndexOfAssetsAccountId));
                        if (_cursor.isNull(_cursorIndexOfAssetsAccountName)) {
                          _item_1.setAssetsAccountName(null);
                        } else {
                          _item_1.setAssetsAccountName(_cursor.getString(_cursorIndexOfAssetsAccountName));
                        }
                        _item_1.setToAssetsAccountId(_cursor.getLong(_cursorIndexOfToAssetsAccountId));
                        if (_cursor.isNull(_cursorIndexOfToAssetsAccountName)) {
                          _item_1.setToAssetsAccountName(null);
                        } else {
                          _item_1.setToAssetsAccountName(_cursor.getString(_cursorIndexOfToAssetsAccountName));
                        }
                        _item_1.setHandlingFee(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfHandlingFee)));
                        if (_cursor.isNull(_cursorIndexOfRemark)) {
                          _item_1.setRemark(null);
                        } else {
                          _item_1.setRemark(_cursor.getString(_cursorIndexOfRemark));
                        }
                        _item_1.setOrderNum(_cursor.getInt(_cursorIndexOfOrderNum));
                        _item_1.setParentBillCategoryId(_cursor.getLong(_cursorIndexOfParentBillCategoryId));
                        if (_cursor.isNull(_cursorIndexOfParentBillCategoryName)) {
                          _item_1.setParentBillCategoryName(null);
                        } else {
                          _item_1.setParentBillCategoryName(_cursor.getString(_cursorIndexOfParentBillCategoryName));
                        }
                        _item_1.setBillCategoryId(_cursor.getLong(_cursorIndexOfBillCategoryId));
                        if (_cursor.isNull(_cursorIndexOfName)) {
                          _item_1.setName(null);
                        } else {
                          _item_1.setName(_cursor.getString(_cursorIndexOfName));
                        }
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                          _item_1.setIcon(null);
                        } else {
                          _item_1.setIcon(_cursor.getString(_cursorIndexOfIcon));
                        }
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                          _item_1.setCategory(null);
                        } else {
                          _item_1.setCategory(_cursor.getString(_cursorIndexOfCategory));
                        }
                        _item_1.setCreateAt(_cursor.getLong(_cursorIndexOfCreateAt));
                        _item_1.setMonetaryUnitId(_cursor.getLong(_cursorIndexOfMonetaryUnitId));
                        if (_cursor.isNull(_cursorIndexOfMonetaryUnitIcon)) {
                          _item_1.setMonetaryUnitIcon(null);
                        } else {
                          _item_1.setMonetaryUnitIcon(_cursor.getString(_cursorIndexOfMonetaryUnitIcon));
                        }
                        _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        _item_1.setForwardType(_cursor.getInt(_cursorIndexOfForwardType));
                        _item_1.setBillType(_cursor.getInt(_cursorIndexOfBillType));
                        // tags is kept as one stored string; nothing here splits it.
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                          _item_1.setTags(null);
                        } else {
                          _item_1.setTags(_cursor.getString(_cursorIndexOfTags));
                        }
                        _item_1.setReimbursementDocumentId(_cursor.getLong(_cursorIndexOfReimbursementDocumentId));
                        _item_1.setNoIncludeBudgetFlag(_cursor.getInt(_cursorIndexOfNoIncludeBudgetFlag));
                        _item_1.setNoIncludeIncomeConsume(_cursor.getInt(_cursorIndexOfNoIncludeIncomeConsume));
                        // start_time and end_time are longs read without null tests.
                        _item_1.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                        _item_1.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
  }

  /**
   * Fills the user lists with assets_account rows matched on user_id, using the same batching as
   * the other list fills.
   */
  public void fillAssetsAccounts(final LongSparseArray<ArrayList<AssetsAccount>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<AssetsAccount>> _tmpInnerMap = new LongSparseArray<ArrayList<AssetsAccount>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fillAssetsAccounts(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AssetsAccount>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillAssetsAccounts(_tmpInnerMap);
      }
    } else {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // 22 columns, read by fixed indexes 0 to 21; account_book_id is the last one.
        _stringBuilder.append("SELECT `assets_account_id`,`user_id`,`category`,`monetary_unit_id`,`monetary_unit_name`,`monetary_unit_icon`,`name`,`balance`,`remarks`,`is_included`,`status`,`quota`,`bill_day`,`repayment_day`,`is_fixed_repayment_date`,`postpone_day`,`create_by`,`order_num`,`icon`,`matching_keyword`,`currency_code`,`account_book_id` FROM `assets_account` WHERE `user_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "user_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfUserId = 1;
            final int _cursorIndexOfCategory = 2;
            final int _cursorIndexOfMonetaryUnitId = 3;
            final int _cursorIndexOfMonetaryUnitName = 4;
            final int _cursorIndexOfMonetaryUnitIcon = 5;
            final int _cursorIndexOfName = 6;
            final int _cursorIndexOfBalance = 7;
            final int _cursorIndexOfRemarks = 8;
            final int _cursorIndexOfIsIncluded = 9;
            final int _cursorIndexOfStatus = 10;
            final int _cursorIndexOfQuota = 11;
            final int _cursorIndexOfBillDay = 12;
            final int _cursorIndexOfRepaymentDay = 13;
            final int _cursorIndexOfIsFixedRepaymentDate = 14;
            final int _cursorIndexOfPostponeDay = 15;
            final int _cursorIndexOfCreateBy = 16;
            final int _cursorIndexOfOrderNum = 17;
            final int _cursorIndexOfIcon = 18;
            final int _cursorIndexOfMatchingKeyword = 19;
            final int _cursorIndexOfCurrencyCode = 20;
            final int _cursorIndexOfAccountBookId = 21;
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<AssetsAccount> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final AssetsAccount _item_1;
                        _item_1 = new AssetsAccount();
                        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
                        _item_1.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                          _item_1.setCategory(null);
                        } else {
                          _item_1.setCategory(_cursor.getString(_cursorIndexOfCategory));
                        }
                        _item_1.setMonetaryUnitId(_cursor.getLong(_cursorIndexOfMonetaryUnitId));
                        if (_cursor.isNull(_cursorIndexOfMonetaryUnitName)) {
                          _item_1.setMonetaryUnitName(null);
                        } else {
                          _item_1.setMonetaryUnitName(_cursor.getString(_cursorIndexOfMonetaryUnitName));
                        }
                        if (_cursor.isNull(_cursorIndexOfMonetaryUnitIcon)) {
                          _item_1.setMonetaryUnitIcon(null);
                        } else {
                          _item_1.setMonetaryUnitIcon(_cursor.getString(_cursorIndexOfMonetaryUnitIcon));
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                          _item_1.setName(null);
                        } else {
                          _item_1.setName(_cursor.getString(_cursorIndexOfName));
                        }
                        _item_1.setBalance(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfBalance)));
                        if (_cursor.isNull(_cursorIndexOfRemarks)) {
                          _item_1.setRemarks(null);
                        } else {
                          _item_1.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
                        }
                        // A stored int flag becomes a boolean by comparing it with 0: 0 gives
                        // false, and any other value, such as 1 or 2, gives true.
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsIncluded);
                        _item_1.setIncluded(_tmp != 0);
                        _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        // quota, like balance above, passes through a double into BigDecimal.
                        _item_1.setQuota(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfQuota)));
                        _item_1.setBillDay(_cursor.getInt(_cursorIndexOfBillDay));
                        _item_1.setRepaymentDay(_cursor.getInt(_cursorIndexOfRepaymentDay));
                        // is_fixed_repayment_date gets the same zero or non-zero test as
                        // is_included.
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFixedRepaymentDate);
                        _item_1.setFixedRepaymentDate(_tmp_1 != 0);
                        _item_1.setPostponeDay(_cursor.getInt(_cursorIndexOfPostponeDay));
                        _item_1.setCreateBy(_cursor.getLong(_cursorIndexOfCreateBy));
                        _item_1.setOrderNum(_cursor.getInt(_cursorIndexOfOrderNum));
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                          _item_1.setIcon(null);
                        } else {
                          _item_1.setIcon(_cursor.getString(_cursorIndexOfIcon));
                        }
                        if (_cursor.isNull(_cursorIndexOfMatchingKeyword)) {
                          _item_1.setMatchingKeyword(null);
                        } else {
                          _item_1.setMatchingKeyword(_cursor.getString(_cursorIndexOfMatchingKeyword));
                        }
                        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
                          _item_1.setCurrencyCode(null);
                        } else {
                          _item_1.setCurrencyCode(_cursor.getString(_cursorIndexOfCurrencyCode));
                        }
                        _item_1.setAccountBookId(_cursor.getLong(_cursorIndexOfAccountBookId));
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
  }

  /**
   * Unlike the other list fills, the keys here are account book ids, and each bill_category row
   * joins the list of the book it names.
   */
  public void fillBillCategories(final LongSparseArray<ArrayList<BillCategory>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<BillCategory>> _tmpInnerMap = new LongSparseArray<ArrayList<BillCategory>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fillBillCategories(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<BillCategory>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillBillCategories(_tmpInnerMap);
      }
    } else {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The IN filter is on account_book_id, not user_id.
        _stringBuilder.append("SELECT `bill_category_id`,`user_id`,`account_book_id`,`bill_category_parent_id`,`name`,`icon`,`color`,`category_name`,`status`,`order_num`,`path`,`last_assets_account_id`,`last_assets_account_name` FROM `bill_category` WHERE `account_book_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The key column is account_book_id, found by name; it equals position 2.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account_book_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfUserId = 1;
            final int _cursorIndexOfAccountBookId = 2;
            final int _cursorIndexOfParentId = 3;
            final int _cursorIndexOfName = 4;
            final int _cursorIndexOfIcon = 5;
            final int _cursorIndexOfColor = 6;
            final int _cursorIndexOfCategoryName = 7;
            final int _cursorIndexOfStatus = 8;
            final int _cursorIndexOfOrderNum = 9;
            final int _cursorIndexOfPath = 10;
            final int _cursorIndexOfLastAssetsAccountId = 11;
            final int _cursorIndexOfLastAssetsAccountName = 12;
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<BillCategory> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final BillCategory _item_1;
                        _item_1 = new BillCategory();
                        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
                        _item_1.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                        _item_1.setAccountBookId(_cursor.getLong(_cursorIndexOfAccountBookId));
                        // bill_category_parent_id goes to setParentId and is read without a null
                        // test.
                        _item_1.setParentId(_cursor.getLong(_cursorIndexOfParentId));
                        if (_cursor.isNull(_cursorIndexOfName)) {
                          _item_1.setName(null);
                        } else {
                          _item_1.setName(_cursor.getString(_cursorIndexOfName));
                        }
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                          _item_1.setIcon(null);
                        } else {
                          _item_1.setIcon(_cursor.getString(_cursorIndexOfIcon));
                        }
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                          _item_1.setColor(null);
                        } else {
                          _item_1.setColor(_cursor.getString(_cursorIndexOfColor));
                        }
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                          _item_1.setCategoryName(null);
                        } else {
                          _item_1.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
                        }
                        _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        _item_1.setOrderNum(_cursor.getInt(_cursorIndexOfOrderNum));
                        if (_cursor.isNull(_cursorIndexOfPath)) {
                          _item_1.setPath(null);
                        } else {
                          _item_1.setPath(_cursor.getString(_cursorIndexOfPath));
                        }
                        _item_1.setLastAssetsAccountId(_cursor.getLong(_cursorIndexOfLastAssetsAccountId));
                        if (_cursor.isNull(_cursorIndexOfLastAssetsAccountName)) {
                          _item_1.setLastAssetsAccountName(null);
                        } else {
                          _item_1.setLastAssetsAccountName(_cursor.getString(_cursorIndexOfLastAssetsAccountName));
                        }
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
  }

  /**
   * Maps account book ids to their monetary units through the account_book_monetary_unit junction
   * table. Each list gets one MonetaryUnit per junction row.
   */
  public void fillAccountBookMonetaryUnits(
      final LongSparseArray<ArrayList<MonetaryUnit>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MonetaryUnit>> _tmpInnerMap = new LongSparseArray<ArrayList<MonetaryUnit>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fillAccountBookMonetaryUnits(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MonetaryUnit>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillAccountBookMonetaryUnits(_tmpInnerMap);
      }
    } else {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The join returns the unit columns, aliased to their own names, plus the junction's
        // account_book_id, six columns in all.
        _stringBuilder.append("SELECT `monetary_unit`.`monetary_unit_id` AS `monetary_unit_id`,`monetary_unit`.`en_name` AS `en_name`,`monetary_unit`.`zh_name` AS `zh_name`,`monetary_unit`.`icon` AS `icon`,`monetary_unit`.`status` AS `status`,_junction.`account_book_id` FROM `account_book_monetary_unit` AS _junction INNER JOIN `monetary_unit` ON (_junction.`monetary_unit_id` = `monetary_unit`.`monetary_unit_id`) WHERE _junction.`account_book_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The junction's account_book_id is the sixth selected column.
            final int _itemKeyIndex = 5;
            // The unit columns sit at fixed positions 0 to 4.
            final int _cursorIndexOfMonetaryUnitId = 0;
            final int _cursorIndexOfEnName = 1;
            final int _cursorIndexOfZhName = 2;
            final int _cursorIndexOfIcon = 3;
            final int _cursorIndexOfStatus = 4;
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // A unit linked to several requested books is built once per link, so each
                    // book's list gets its own object.
                    final ArrayList<MonetaryUnit> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final MonetaryUnit _item_1;
                        _item_1 = new MonetaryUnit();
                        _item_1.setId(_cursor.getLong(_cursorIndexOfMonetaryUnitId));
                        if (_cursor.isNull(_cursorIndexOfEnName)) {
                          _item_1.setEnName(null);
                        } else {
                          _item_1.setEnName(_cursor.getString(_cursorIndexOfEnName));
                        }
                        if (_cursor.isNull(_cursorIndexOfZhName)) {
                          _item_1.setZhName(null);
                        } else {
                          _item_1.setZhName(_cursor.getString(_cursorIndexOfZhName));
                        }
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                          _item_1.setIcon(null);
                        } else {
                          _item_1.setIcon(_cursor.getString(_cursorIndexOfIcon));
                        }
                        _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
  }

  /**
   * Fills a one-to-one map: each key is a monetary_unit_id, and its null value is replaced with
   * the unit read from that row. Keys with no row keep null.
   */
  public void fillMonetaryUnits(final LongSparseArray<MonetaryUnit> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<MonetaryUnit> _tmpInnerMap = new LongSparseArray<MonetaryUnit>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batches carry keys only, with null values. The recursive call writes the units it finds
        // into the inner map, and putAll copies them back into _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fillMonetaryUnits(_tmpInnerMap);
          // Copied back right after each batch, before the inner map is replaced; without this
          // step the units found would be lost.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<MonetaryUnit>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillMonetaryUnits(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
    } else {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `monetary_unit_id`,`en_name`,`zh_name`,`icon`,`status` FROM `monetary_unit` WHERE `monetary_unit_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "monetary_unit_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfEnName = 1;
            final int _cursorIndexOfZhName = 2;
            final int _cursorIndexOfIcon = 3;
            final int _cursorIndexOfStatus = 4;
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // containsKey is used instead of a null test because every requested key
                    // starts out mapped to null.
                    if (_map.containsKey(_tmpKey)) {
                        final MonetaryUnit _item_1;
                        _item_1 = new MonetaryUnit();
                        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
                        if (_cursor.isNull(_cursorIndexOfEnName)) {
                          _item_1.setEnName(null);
                        } else {
                          _item_1.setEnName(_cursor.getString(_cursorIndexOfEnName));
                        }
                        if (_cursor.isNull(_cursorIndexOfZhName)) {
                          _item_1.setZhName(null);
                        } else {
                          _item_1.setZhName(_cursor.getString(_cursorIndexOfZhName));
                        }
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                          _item_1.setIcon(null);
                        } else {
                          _item_1.setIcon(_cursor.getString(_cursorIndexOfIcon));
                        }
                        _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        // Replaces the placeholder; if two rows had the same id, the later one
                        // would stay.
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
  }

  /**
   * Fills each user's list with every account_book row whose user_id matches; getUserDetails uses
   * it for the own-book list.
   */
  public void fillAccountBooksByUser(final LongSparseArray<ArrayList<AccountBook>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<AccountBook>> _tmpInnerMap = new LongSparseArray<ArrayList<AccountBook>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fillAccountBooksByUser(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AccountBook>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillAccountBooksByUser(_tmpInnerMap);
      }
    } else {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Same 15 columns as fillAccountBooks, but filtered on user_id instead of account_book_id.
        _stringBuilder.append("SELECT `account_book_id`,`user_id`,`monetary_unit_id`,`monetary_unit_name`,`monetary_unit_icon`,`base_currency_code`,`status`,`is_sys_account_book`,`name`,`bg_res_id`,`cover_url`,`icon`,`remark`,`create_by`,`order_num` FROM `account_book` WHERE `user_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // user_id is at position 1 of the SELECT and is found by name.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "user_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfUserId = 1;
            final int _cursorIndexOfMonetaryUnitId = 2;
            final int _cursorIndexOfMonetaryUnitName = 3;
            final int _cursorIndexOfMonetaryUnitIcon = 4;
            final int _cursorIndexOfBaseCurrencyCode = 5;
            final int _cursorIndexOfStatus = 6;
            final int _cursorIndexOfIsSysAccountBook = 7;
            final int _cursorIndexOfName = 8;
            final int _cursorIndexOfBgResId = 9;
            final int _cursorIndexOfCoverUrl = 10;
            final int _cursorIndexOfIcon = 11;
            final int _cursorIndexOfRemark = 12;
            final int _cursorIndexOfCreateBy = 13;
            final int _cursorIndexOfOrderNum = 14;
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<AccountBook> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final AccountBook _item_1;
                        _item_1 = new AccountBook();
                        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
                        _item_1.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                        _item_1.setMonetaryUnitId(_cursor.getLong(_cursorIndexOfMonetaryUnitId));
                        if (_cursor.isNull(_cursorIndexOfMonetaryUnitName)) {
                          _item_1.setMonetaryUnitName(null);
                        } else {
                          _item_1.setMonetaryUnitName(_cursor.getString(_cursorIndexOfMonetaryUnitName));
                        }
                        if (_cursor.isNull(_cursorIndexOfMonetaryUnitIcon)) {
                          _item_1.setMonetaryUnitIcon(null);
                        } else {
                          _item_1.setMonetaryUnitIcon(_cursor.getString(_cursorIndexOfMonetaryUnitIcon));
                        }
                        if (_cursor.isNull(_cursorIndexOfBaseCurrencyCode)) {
                          _item_1.setBaseCurrencyCode(null);
                        } else {
                          _item_1.setBaseCurrencyCode(_cursor.getString(_cursorIndexOfBaseCurrencyCode));
                        }
                        _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        // is_sys_account_book stays an int, and bg_res_id below is also read as an
                        // int.
                        _item_1.setIsSysAccountBook(_cursor.getInt(_cursorIndexOfIsSysAccountBook));
                        if (_cursor.isNull(_cursorIndexOfName)) {
                          _item_1.setName(null);
                        } else {
                          _item_1.setName(_cursor.getString(_cursorIndexOfName));
                        }
                        _item_1.setBgResId(_cursor.getInt(_cursorIndexOfBgResId));
                        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                          _item_1.setCoverUrl(null);
                        } else {
                          _item_1.setCoverUrl(_cursor.getString(_cursorIndexOfCoverUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                          _item_1.setIcon(null);
                        } else {
                          _item_1.setIcon(_cursor.getString(_cursorIndexOfIcon));
                        }
                        if (_cursor.isNull(_cursorIndexOfRemark)) {
                          _item_1.setRemark(null);
                        } else {
                          _item_1.setRemark(_cursor.getString(_cursorIndexOfRemark));
                        }
                        _item_1.setCreateBy(_cursor.getLong(_cursorIndexOfCreateBy));
                        _item_1.setOrderNum(_cursor.getInt(_cursorIndexOfOrderNum));
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
  }

  /**
   * Fills a one-to-one map from account_book_id to AccountBook. getUserDetails passes its
   * current-book map, in which every value starts as a null placeholder.
   */
  public void fillAccountBooks(final LongSparseArray<AccountBook> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<AccountBook> _tmpInnerMap = new LongSparseArray<AccountBook>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys go into each batch; results come back through putAll below.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fillAccountBooks(_tmpInnerMap);
          // Copies a batch's results into _map before the next batch starts.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<AccountBook>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fillAccountBooks(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
    } else {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Filtered on account_book_id; a key with no matching row keeps its null value.
        _stringBuilder.append("SELECT `account_book_id`,`user_id`,`monetary_unit_id`,`monetary_unit_name`,`monetary_unit_icon`,`base_currency_code`,`status`,`is_sys_account_book`,`name`,`bg_res_id`,`cover_url`,`icon`,`remark`,`create_by`,`order_num` FROM `account_book` WHERE `account_book_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account_book_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfUserId = 1;
            final int _cursorIndexOfMonetaryUnitId = 2;
            final int _cursorIndexOfMonetaryUnitName = 3;
            final int _cursorIndexOfMonetaryUnitIcon = 4;
            final int _cursorIndexOfBaseCurrencyCode = 5;
            final int _cursorIndexOfStatus = 6;
            final int _cursorIndexOfIsSysAccountBook = 7;
            final int _cursorIndexOfName = 8;
            final int _cursorIndexOfBgResId = 9;
            final int _cursorIndexOfCoverUrl = 10;
            final int _cursorIndexOfIcon = 11;
            final int _cursorIndexOfRemark = 12;
            final int _cursorIndexOfCreateBy = 13;
            final int _cursorIndexOfOrderNum = 14;
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // containsKey rather than a null test, because every requested key is present
                    // with a null value.
                    if (_map.containsKey(_tmpKey)) {
                        final AccountBook _item_1;
                        _item_1 = new AccountBook();
                        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
                        _item_1.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                        _item_1.setMonetaryUnitId(_cursor.getLong(_cursorIndexOfMonetaryUnitId));
                        if (_cursor.isNull(_cursorIndexOfMonetaryUnitName)) {
                          _item_1.setMonetaryUnitName(null);
                        } else {
                          _item_1.setMonetaryUnitName(_cursor.getString(_cursorIndexOfMonetaryUnitName));
                        }
                        if (_cursor.isNull(_cursorIndexOfMonetaryUnitIcon)) {
                          _item_1.setMonetaryUnitIcon(null);
                        } else {
                          _item_1.setMonetaryUnitIcon(_cursor.getString(_cursorIndexOfMonetaryUnitIcon));
                        }
                        if (_cursor.isNull(_cursorIndexOfBaseCurrencyCode)) {
                          _item_1.setBaseCurrencyCode(null);
                        } else {
                          _item_1.setBaseCurrencyCode(_cursor.getString(_cursorIndexOfBaseCurrencyCode));
                        }
                        _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        _item_1.setIsSysAccountBook(_cursor.getInt(_cursorIndexOfIsSysAccountBook));
                        if (_cursor.isNull(_cursorIndexOfName)) {
                          _item_1.setName(null);
                        } else {
                          _item_1.setName(_cursor.getString(_cursorIndexOfName));
                        }
                        _item_1.setBgResId(_cursor.getInt(_cursorIndexOfBgResId));
                        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                          _item_1.setCoverUrl(null);
                        } else {
                          _item_1.setCoverUrl(_cursor.getString(_cursorIndexOfCoverUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                          _item_1.setIcon(null);
                        } else {
                          _item_1.setIcon(_cursor.getString(_cursorIndexOfIcon));
                        }
                        if (_cursor.isNull(_cursorIndexOfRemark)) {
                          _item_1.setRemark(null);
                        } else {
                          _item_1.setRemark(_cursor.getString(_cursorIndexOfRemark));
                        }
                        _item_1.setCreateBy(_cursor.getLong(_cursorIndexOfCreateBy));
                        _item_1.setOrderNum(_cursor.getInt(_cursorIndexOfOrderNum));
                        // Overwrites the placeholder under the same key.
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
  }

  /** {@link #findUser}. */
  public User findById(long userId) {
    // Forwards without change, so it returns null when no row matches.
    return findUser(userId);
  }

  /** {@link #findUser}. */
  public User getUserById(long userId) {
    // Behaves exactly like findById; both forward to findUser.
    return findUser(userId);
  }

  /** {@link #insertUser}: the new user's id. */
  public long insert(User user) {
    // Unboxes the Long from insertUser, so a null id from the adapter would show up here as a
    // NullPointerException.
    return insertUser(user);
  }
}
