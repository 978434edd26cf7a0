/*
 * Manages reimbursement documents in Room and keeps the bill table consistent with them. A delete
 * first commits the document removal, then works on the bill rows tied to that document id through
 * the bill DAO taken from the singleton database manager. An insert reads the user's highest order
 * number and gives the new document the next one before storing it. The second constructor puts an
 * activity, a string and a main-looper task handler into the three adapter fields.
 */
package app.data.query;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.handler.TaskHandler;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

public final class ReimbursementDocumentDao2 {
  public Object __db;

  public final Object __insertionAdapterOfReimbursementDocument;

  public final Object __deletionAdapterOfReimbursementDocument;

  public final Object __updateAdapterOfReimbursementDocument;

  /**
   * The manager is stored as __db, which the static methods later cast to RoomDatabase, and it
   * also backs all three adapters.
   */
  public ReimbursementDocumentDao2(RoomDatabaseManager __db) {
    this.__db = __db;
    this.__insertionAdapterOfReimbursementDocument = new MultiEntityInsertionAdapter(__db, 1);
    this.__deletionAdapterOfReimbursementDocument = new MultiEntityDeleteOrUpdateAdapter(__db, 15);
    this.__updateAdapterOfReimbursementDocument = new MultiEntityDeleteOrUpdateAdapter(__db, 16);
  }

  /**
   * The document delete commits before any bill work, so a failure in the bill step leaves the
   * document already deleted. The flag chooses how the bill rows for the same document id are
   * handled.
   */
  public static void delete(ReimbursementDocumentDao2 obj, ReimbursementDocument entity,
      boolean isDeleteBill) {
    final RoomDatabase _db = (RoomDatabase) obj.__db;
    _db.assertNotSuspendingTransaction();
    _db.beginTransaction();
    try {
      ((MultiEntityDeleteOrUpdateAdapter) obj.__deletionAdapterOfReimbursementDocument).handle(entity);
      _db.setTransactionSuccessful();
    } finally {
      _db.endTransaction();
    }
    // This path wraps deleteByReimbursementDocumentId in an outer bill transaction and returns
    // early, so the prepared-statement path below never runs after it.
    if(isDeleteBill) {
    		CurrencyFixCallback databaseHolder = RoomDatabaseManager.currencyFixCallback;
    		BillInfoDao billDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
    		long reimbursementDocumentId = entity.getReimbursementDocumentId();
    		BillInfoDaoImpl billDaoImpl = (BillInfoDaoImpl) billDao;
    		RoomDatabase billDb = billDaoImpl.__db;
    		billDb.beginTransaction();
    		try {
    		  BillInfoDaoImpl.deleteByReimbursementDocumentId(billDaoImpl, reimbursementDocumentId);
    		  billDb.setTransactionSuccessful();
    		} finally {
    		  billDb.endTransaction();
    		}
    		return;
    }
    // Run the bill statement bound to this document id
    CurrencyFixCallback databaseHolder = RoomDatabaseManager.currencyFixCallback;
    BillInfoDao billInfoDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
    long reimbursementDocumentId = entity.getReimbursementDocumentId();
    BillInfoDaoImpl billInfoDaoImpl = (BillInfoDaoImpl) billInfoDao;
    RoomDatabase billDb = billInfoDaoImpl.__db;
    billDb.assertNotSuspendingTransaction();
    SharedSQLiteStatement preparedStmt = billInfoDaoImpl.__preparedStmtByReimbursementDocumentId;
    SupportSQLiteStatement _stmt = preparedStmt.acquire();
    _stmt.bindLong(1, reimbursementDocumentId);
    billDb.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      billDb.setTransactionSuccessful();
    } finally {
      billDb.endTransaction();
      // The statement is released after the transaction ends, including on failure, because it is
      // shared through the bill DAO.
      preparedStmt.release(_stmt);
    }
  }

  /**
   * For example, if the user's largest order_num is 4, the document gets 5. A user with no
   * documents gets -1 from coalesce, so the document gets 0. The method returns the row id
   * produced by the insertion adapter.
   */
  public static Long insertWithOrderNum(ReimbursementDocumentDao2 obj,
      ReimbursementDocument document) {
    final String _sql = "select coalesce(max(order_num), -1) from reimbursement_document where user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, document.getUserId());
    final RoomDatabase _db = (RoomDatabase) obj.__db;
    _db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    final int _result;
    try {
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else  {
        // An aggregate query yields one row, so this fallback also produces order 1 rather than 0.
        _result = 0;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    int maxOrderNum = _result;
    // The order lookup and this insert run as separate steps, not in one transaction.
    document.setOrderNum(maxOrderNum + 1);
    // 保存到数据库
    _db.assertNotSuspendingTransaction();
    _db.beginTransaction();
    try {
      long id = ((MultiEntityInsertionAdapter) obj.__insertionAdapterOfReimbursementDocument).insertAndReturnId(document);
      _db.setTransactionSuccessful();
      return id;
    } finally {
      _db.endTransaction();
    }
  }

  /**
   * __db stays unset here, and the task handler receives this object together with the main
   * looper.
   */
  public ReimbursementDocumentDao2(Activity activity, String value) {
    __updateAdapterOfReimbursementDocument = new TaskHandler(this, Looper.getMainLooper(), 6);
    this.__insertionAdapterOfReimbursementDocument = activity;
    this.__deletionAdapterOfReimbursementDocument = value;
  }
}
