/*
 * Stores and reads asset accounts in a Room database, and keeps linked rows in step when an
 * account is saved or deleted. The reads map each assets_account column onto an AssetsAccount:
 * nullable text columns stay null and integer flags become booleans. The two static helpers,
 * saveAccount and deleteAssetsAccount, drive the flow. They call this class's own update and
 * shared-statement methods in a fixed order, and they reach the bill-info, installment-bill and
 * account-record DAOs through the RoomDatabaseManager singleton. Each write done in this class
 * runs in its own transaction on the one shared database, and each shared statement is acquired,
 * bound, run and released within a single call.
 */
package app.data.query;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.AssetsAccountRecord;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.data.repository.db.RoomDatabaseManager_Impl;

import app.core.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetsAccountDao_Impl extends AssetsAccountDao {
  // Every adapter and shared statement below is bound to this database; the database and db fields
  // refer to the same instance.
  public final RoomDatabaseManager_Impl __db;
  /** The database, as __db. */
  public RoomDatabaseManager_Impl database;
  /** The database, as __db. */
  public RoomDatabaseManager_Impl db;

  // Batch insert adapter that insertAssetsAccounts uses to write a list of accounts and return
  // their row ids.
  public final MultiEntityInsertAdapter __insertAdapterOfAssetsAccount;

  // Delete binder that deleteAssetsAccount uses to remove the account row, inside a transaction
  // the caller opens.
  public final EntityDeletionOrUpdateBinder __deleteAdapterOfAssetsAccount;

  // Update binder behind updateAccount; the value its handle call returns is what saveAccount
  // hands back to its caller.
  public final EntityDeletionOrUpdateBinder __updateAdapterOfAssetsAccount;

  /** {@link #__updateAdapterOfAssetsAccount}. */
  public final EntityDeletionOrUpdateBinder updateAdapter;

  // Each shared statement must be released after it is acquired, in a finally block, so that the
  // cached statement is returned for the next call. This one takes an account id, a name and a
  // user id, in that order.
  public final AssetsAccountRecordStatements __preparedStmtOfCountAssetsAccounts;

  // Used by updateBillAssetsName, which binds the name first and the account id second.
  public final AssetsAccountRecordStatements __preparedStmtOfUpdateBillAssetsName;

  // Used by updateBillCategoryName, with the same name-then-id binding.
  public final AssetsAccountRecordStatements __preparedStmtOfUpdateBillCategoryName;

  // Used by updateMatchingKeyword, with the same name-then-id binding.
  public final AssetsAccountRecordStatements __preparedStmtOfUpdateMatchingKeyword;

  // Run by deleteAssetsAccount only when bills are kept, bound with the account id.
  public final AssetsAccountRecordStatements __preparedStmtOfDeleteBalanceRecordsByAssetsAccountId;

  // Run by deleteAssetsAccount on both branches, after the branch-specific deletes, bound with the
  // account id.
  public final AssetsAccountRecordStatements __preparedStmtOfDeleteAssetsAccountRecordByUserId;

  // Run by deleteAssetsAccount only when bills are kept, bound with the account id.
  public final AssetsAccountRecordStatements __preparedStmtOfDeleteAssetsAccountBillByUserId;

  // Run by deleteAssetsAccount only when bills are deleted, bound with the account id.
  public final AssetsAccountRecordStatements __preparedStmtOfDeleteAssetsAccountBillByFromAssetsAccountIdOrToAssetsAccountId;

  // Run by deleteAssetsAccount right after the bill delete when bills are deleted, bound with the
  // account id.
  public final AssetsAccountRecordStatements __preparedStmtOfDeleteFirstOrSecondRecordsByAssetsAccountId;

  // Run by deleteAssetsAccount only when deleteAssetsAccountRecord is true, bound with the
  // account's user id.
  public final AssetsAccountRecordStatements __preparedStmtOfDeleteRecordsByAssetsAccountId;

  // Builds every adapter and shared statement once, all against the given database, so that later
  // calls only acquire, bind and run them.
  public AssetsAccountDao_Impl(final RoomDatabaseManager_Impl __db) {
    this.__db = __db;
    this.database = this.__db;
    this.db = this.__db;
    this.__insertAdapterOfAssetsAccount = new MultiEntityInsertAdapter(__db, 3);
    // created but never kept
    new MultiEntityInsertAdapter(__db, 4);
    this.__deleteAdapterOfAssetsAccount = new EntityDeletionOrUpdateBinder(__db, 2);
    this.__updateAdapterOfAssetsAccount = new EntityDeletionOrUpdateBinder(__db, 3);
    this.updateAdapter = this.__updateAdapterOfAssetsAccount;
    this.__preparedStmtOfCountAssetsAccounts = new AssetsAccountRecordStatements(__db, 10);
    this.__preparedStmtOfUpdateBillAssetsName = new AssetsAccountRecordStatements(__db, 11);
    this.__preparedStmtOfUpdateBillCategoryName = new AssetsAccountRecordStatements(__db, 12);
    this.__preparedStmtOfUpdateMatchingKeyword = new AssetsAccountRecordStatements(__db, 13);
    this.__preparedStmtOfDeleteBalanceRecordsByAssetsAccountId = new AssetsAccountRecordStatements(__db, 14);
    this.__preparedStmtOfDeleteAssetsAccountRecordByUserId = new AssetsAccountRecordStatements(__db, 5);
    this.__preparedStmtOfDeleteAssetsAccountBillByUserId = new AssetsAccountRecordStatements(__db, 6);
    this.__preparedStmtOfDeleteAssetsAccountBillByFromAssetsAccountIdOrToAssetsAccountId = new AssetsAccountRecordStatements(__db, 7);
    this.__preparedStmtOfDeleteFirstOrSecondRecordsByAssetsAccountId = new AssetsAccountRecordStatements(__db, 8);
    this.__preparedStmtOfDeleteRecordsByAssetsAccountId = new AssetsAccountRecordStatements(__db, 9);
  }

  // Saves edits to an account and returns the result of updateAccount, or 0 when a revise finds no
  // stored row. A revise keeps the stored balance and records the gap as a generated bill. The
  // plain path writes the new balance and logs the gap as an account record. In both cases the
  // account's name is pushed to bill categories and matching keywords, and, when isSyncBill is
  // set, also to bills.
  public static int saveAccount(final AssetsAccountDao_Impl dao, final AssetsAccount assetsAccount,
      final boolean isSyncBill, final boolean isRevise, final UserDetailsVo userDetailsVo,
      final BillCategory billCategory) {
    // All three conditions are needed for the revise path; with isRevise set but a null
    // userDetailsVo or billCategory, the call falls through to the plain path.
    if (isRevise && userDetailsVo != null && billCategory != null) {
      // keep the stored balance and book the difference as an auto-generated bill
      final AssetsAccount storedAccount = dao.findAssetsAccountById(assetsAccount.getId());
      // The requested balance is captured before the next steps overwrite it, because the
      // difference computed below needs it.
      final BigDecimal newBalance = assetsAccount.getBalance();
      if (storedAccount != null) {
        final BigDecimal storedBalance = storedAccount.getBalance();
        // The entity now carries the stored balance, so the update writes the other edited fields
        // but leaves the balance column as it was.
        assetsAccount.setBalance(storedAccount.getBalance());
        final int _result = dao.updateAccount(assetsAccount);
        // For a default account, countAssetsAccounts binds this account's id and name to the first
        // two parameters and the user id to the third.
        if (assetsAccount.isDefaultAssetsAccount()) {
          dao.countAssetsAccounts(assetsAccount.getUserId(), assetsAccount.getId(), assetsAccount.getName());
        }
        // These two renames run on every revise, whatever isSyncBill holds; only the bill-assets
        // rename waits on the flag.
        dao.updateBillCategoryName(assetsAccount.getId(), assetsAccount.getName());
        dao.updateMatchingKeyword(assetsAccount.getId(), assetsAccount.getName());
        if (isSyncBill) {
          dao.updateBillAssetsName(assetsAccount.getId(), assetsAccount.getName());
        }
        // Example: new 150.005 and stored 100 give 50.005, which HALF_UP rounds to 50.01; new 90
        // and stored 100 give -10.00. A null new balance throws here, after the account update has
        // already committed.
        final BigDecimal difference = newBalance.subtract(storedBalance).setScale(2, BigDecimal.ROUND_HALF_UP);
        final BillInfo billInfo = new BillInfo();
        billInfo.setCategory(billCategory.getCategoryName());
        // Only two fixed category names set an amount: the first sets consume and the second sets
        // income, both as the absolute difference, so the sign is dropped. Any other name leaves
        // both unset. getCategoryName must not be null, or equals throws.
        if (billCategory.getCategoryName().equals("\u652f\u51fa")) {
          billInfo.setConsume(difference.abs());
        } else if (billCategory.getCategoryName().equals("\u6536\u5165")) {
          billInfo.setIncome(difference.abs());
        }
        billInfo.setBillCategoryId(billCategory.getId());
        billInfo.setName(billCategory.getName());
        // Parent id and name are copied only when the category holds a parent object; the id comes
        // from the category itself and the name from that parent.
        if (billCategory.getParentBillCategory() != null) {
          billInfo.setParentBillCategoryId(billCategory.getParentId());
          billInfo.setParentBillCategoryName(billCategory.getParentBillCategory().getName());
        }
        billInfo.setIcon(billCategory.getIcon());
        billInfo.setMonetaryUnitId(assetsAccount.getMonetaryUnitId());
        billInfo.setMonetaryUnitIcon(assetsAccount.getMonetaryUnitIcon());
        billInfo.setAssetsAccountId(assetsAccount.getId());
        billInfo.setAssetsAccountName(assetsAccount.getName());
        // The original and base currency are both the user's base code and the rate is ONE, so the
        // generated bill needs no conversion.
        billInfo.setOriginalCurrencyCode(userDetailsVo.user.getBaseCurrencyCode());
        billInfo.setBaseCurrencyCode(userDetailsVo.user.getBaseCurrencyCode());
        billInfo.setBaseCurrencyRate(BigDecimal.ONE);
        billInfo.setBillFrom("\u81ea\u52a8\u751f\u6210");
        billInfo.setUserId(assetsAccount.getUserId());
        billInfo.setRemark(assetsAccount.getName() + "-\u5dee\u989d\u8865\u9f50\u8d26\u5355");
        billInfo.setAccountBookId(userDetailsVo.getUser().getAccountBookId());
        // createBy is the current time in milliseconds, and sameDate is the start of that same day
        // as computed by DateUtils.
        billInfo.setCreateBy(System.currentTimeMillis());
        billInfo.setSameDate(DateUtils.getStartOfDayMillis(System.currentTimeMillis()));
        // The bill is written through the singleton's bill DAO, outside any transaction opened
        // here, after the account update and renames have committed.
        RoomDatabaseManager.Singleton.INSTANCE.getInstance().getBillInfoDao().insertBillInfo(billInfo);
        return _result;
      }
      // With no stored row nothing is written and 0 is returned, even though isRevise was set.
      return 0;
    }
    // Plain path: the stored row is read first so that the record below can log the old and new
    // balances.
    final AssetsAccount storedAccount = dao.findAssetsAccountById(assetsAccount.getId());
    if (storedAccount != null) {
      final BigDecimal storedBalance = storedAccount.getBalance();
      // The record logs the change: total is the stored balance, balance is the new one, and money
      // is their rounded difference. Example: stored 80 and new 100.456 give money 20.46. A null
      // new balance throws.
      final AssetsAccountRecord record = new AssetsAccountRecord();
      record.setCreateAt(System.currentTimeMillis());
      record.setUserId(assetsAccount.getUserId());
      record.setAssetsAccountId(assetsAccount.getId());
      record.setTotal(storedBalance);
      record.setBalance(assetsAccount.getBalance());
      record.setName("\u4fee\u6539\u8d26\u6237 " + assetsAccount.getName());
      record.setMoney(assetsAccount.getBalance().subtract(storedBalance).setScale(2, BigDecimal.ROUND_HALF_UP));
      RoomDatabaseManager.Singleton.INSTANCE.getInstance().getAssetsAccountRecordDao().insertRecord(record);
    }
    // The update runs even when no stored row was found; in that case no record is logged.
    final int _result = dao.updateAccount(assetsAccount);
    // A default account is written with its own id and name. When the account is not default but
    // the user's details point at this id, the call passes id 0 and an empty name instead.
    // Otherwise the call is skipped.
    if (assetsAccount.isDefaultAssetsAccount()) {
      dao.countAssetsAccounts(assetsAccount.getUserId(), assetsAccount.getId(), assetsAccount.getName());
    } else if (userDetailsVo != null && userDetailsVo.getUser().getAssetsAccountId() == assetsAccount.getId()) {
      dao.countAssetsAccounts(assetsAccount.getUserId(), 0L, "");
    }
    // As on the revise path, these renames always run and the bill rename depends on isSyncBill.
    dao.updateBillCategoryName(assetsAccount.getId(), assetsAccount.getName());
    dao.updateMatchingKeyword(assetsAccount.getId(), assetsAccount.getName());
    if (isSyncBill) {
      dao.updateBillAssetsName(assetsAccount.getId(), assetsAccount.getName());
    }
    return _result;
  }

  // Removes an account and the rows tied to it, in a fixed order. The order is: the account row,
  // its installment bills, its records through the record DAO, then one pair of deletes chosen by
  // deleteBill, one more delete that always runs, and a last delete only when
  // deleteAssetsAccountRecord is set. Each step commits on its own, so an exception part way
  // through leaves the earlier deletions in place.
  public static void deleteAssetsAccount(final AssetsAccountDao_Impl dao, final AssetsAccount assetsAccount,
      final boolean deleteBill, final boolean deleteAssetsAccountRecord) {
    final RoomDatabase db = dao.__db;
    // Room's check that this thread is not inside a suspending transaction; it is repeated before
    // each blocking transaction below.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // setTransactionSuccessful must follow the delete before endTransaction runs; without it the
      // transaction rolls back.
      dao.__deleteAdapterOfAssetsAccount.handle(assetsAccount);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    final RoomDatabaseManager.Singleton singleton = RoomDatabaseManager.Singleton.INSTANCE;
    // The installment deletes run inside a transaction opened on that DAO's own database, reached
    // by casting its database field.
    final InputPopupDao installmentBillDao = singleton.getInstance().getInstallmentBillDao();
    final long assetsAccountId = assetsAccount.getId();
    final RoomDatabase installmentDb = (RoomDatabase) installmentBillDao.database;
    installmentDb.beginTransaction();
    try {
      InputPopupDao.deleteInstallmentBillByAssetsAccountId(installmentBillDao, assetsAccountId);
      installmentDb.setTransactionSuccessful();
    } finally {
      installmentDb.endTransaction();
    }
    // Account records for this id are removed through the record DAO before any of the statements
    // below run.
    singleton.getInstance().getAssetsAccountRecordDao().deleteByAssetsAccountId(assetsAccount.getId());
    // With deleteBill set, the bill delete is followed by the record delete; otherwise the
    // balance-record delete and a different bill delete run.
    if (deleteBill) {
      final long billAccountId = assetsAccount.getId();
      db.assertNotSuspendingTransaction();
      final SharedSQLiteStatement billStatement = dao.__preparedStmtOfDeleteAssetsAccountBillByFromAssetsAccountIdOrToAssetsAccountId;
      final SupportSQLiteStatement _billStmt = billStatement.acquire();
      // The single placeholder takes the account id.
      _billStmt.bindLong(1, billAccountId);
      db.beginTransaction();
      try {
        _billStmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
        // The statement is released after endTransaction, inside finally, so it goes back to the
        // cache even when the delete throws.
        billStatement.release(_billStmt);
      }
      final long recordAccountId = assetsAccount.getId();
      db.assertNotSuspendingTransaction();
      final SharedSQLiteStatement recordStatement = dao.__preparedStmtOfDeleteFirstOrSecondRecordsByAssetsAccountId;
      final SupportSQLiteStatement _recordStmt = recordStatement.acquire();
      // The account id is bound again, for the record delete that follows the bill delete.
      _recordStmt.bindLong(1, recordAccountId);
      db.beginTransaction();
      try {
        _recordStmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
        recordStatement.release(_recordStmt);
      }
    } else {
      // Bills are kept: balance records go first, then the statement held for this branch's bill
      // delete.
      final long balanceAccountId = assetsAccount.getId();
      db.assertNotSuspendingTransaction();
      final SharedSQLiteStatement balanceStatement = dao.__preparedStmtOfDeleteBalanceRecordsByAssetsAccountId;
      final SupportSQLiteStatement _balanceStmt = balanceStatement.acquire();
      _balanceStmt.bindLong(1, balanceAccountId);
      db.beginTransaction();
      try {
        _balanceStmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
        balanceStatement.release(_balanceStmt);
      }
      final long billAccountId = assetsAccount.getId();
      db.assertNotSuspendingTransaction();
      final SharedSQLiteStatement billStatement = dao.__preparedStmtOfDeleteAssetsAccountBillByUserId;
      final SupportSQLiteStatement _billStmt = billStatement.acquire();
      // This statement is bound with the account id.
      _billStmt.bindLong(1, billAccountId);
      db.beginTransaction();
      try {
        _billStmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
        billStatement.release(_billStmt);
      }
    }
    // Runs on both branches, bound with the account id.
    final long recordAccountId = assetsAccount.getId();
    db.assertNotSuspendingTransaction();
    final SharedSQLiteStatement recordStatement = dao.__preparedStmtOfDeleteAssetsAccountRecordByUserId;
    final SupportSQLiteStatement _recordStmt = recordStatement.acquire();
    _recordStmt.bindLong(1, recordAccountId);
    db.beginTransaction();
    try {
      _recordStmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      recordStatement.release(_recordStmt);
    }
    // Only on request; this last statement binds the account's user id rather than its id.
    if (deleteAssetsAccountRecord) {
      final long userId = assetsAccount.getUserId();
      db.assertNotSuspendingTransaction();
      final SharedSQLiteStatement userStatement = dao.__preparedStmtOfDeleteRecordsByAssetsAccountId;
      final SupportSQLiteStatement _userStmt = userStatement.acquire();
      _userStmt.bindLong(1, userId);
      db.beginTransaction();
      try {
        _userStmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
        userStatement.release(_userStmt);
      }
    }
  }

  // Returns the first row whose assets_account_id matches, mapped onto a new AssetsAccount, or
  // null when there is no row. The cursor and pooled query are closed in finally whatever happens.
  @Override
  public final AssetsAccount findAssetsAccountById(final long assetsAccountId) {
    final String _sql = "select * from assets_account where assets_account_id=?";
    // A pooled query sized for one argument; it is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assetsAccountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing, so a schema mismatch fails here rather than
      // filling the wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfMonetaryUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_id");
      final int _cursorIndexOfMonetaryUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_name");
      final int _cursorIndexOfMonetaryUnitIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_icon");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_included");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "quota");
      final int _cursorIndexOfBillDay = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_day");
      final int _cursorIndexOfRepaymentDay = CursorUtil.getColumnIndexOrThrow(_cursor, "repayment_day");
      final int _cursorIndexOfIsFixedRepaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fixed_repayment_date");
      final int _cursorIndexOfPostponeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "postpone_day");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfMatchingKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "matching_keyword");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfAccountBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_book_id");
      final AssetsAccount _result;
      // Only the first row is read; any further rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = new AssetsAccount();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        final String _tmpCategory;
        // Nullable text columns are checked first, so a SQL NULL becomes a Java null rather than a
        // string.
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.setCategory(_tmpCategory);
        _result.setMonetaryUnitId(_cursor.getLong(_cursorIndexOfMonetaryUnitId));
        final String _tmpMonetaryUnitName;
        if (_cursor.isNull(_cursorIndexOfMonetaryUnitName)) {
          _tmpMonetaryUnitName = null;
        } else {
          _tmpMonetaryUnitName = _cursor.getString(_cursorIndexOfMonetaryUnitName);
        }
        _result.setMonetaryUnitName(_tmpMonetaryUnitName);
        final String _tmpMonetaryUnitIcon;
        if (_cursor.isNull(_cursorIndexOfMonetaryUnitIcon)) {
          _tmpMonetaryUnitIcon = null;
        } else {
          _tmpMonetaryUnitIcon = _cursor.getString(_cursorIndexOfMonetaryUnitIcon);
        }
        _result.setMonetaryUnitIcon(_tmpMonetaryUnitIcon);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final BigDecimal _tmpBalance;
        // The balance is read as a double and wrapped with valueOf, which goes through the
        // double's shortest string. For example, 0.1 becomes 0.1 and not its long binary
        // expansion, but digits beyond double precision are lost on read.
        _tmpBalance = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfBalance));
        _result.setBalance(_tmpBalance);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _result.setRemarks(_tmpRemarks);
        final boolean _tmpIncluded;
        final int _tmp;
        // Any nonzero integer counts as true.
        _tmp = _cursor.getInt(_cursorIndexOfIncluded);
        _tmpIncluded = _tmp != 0;
        _result.setIncluded(_tmpIncluded);
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final BigDecimal _tmpQuota;
        // Quota goes through the same double-to-BigDecimal step as balance.
        _tmpQuota = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfQuota));
        _result.setQuota(_tmpQuota);
        _result.setBillDay(_cursor.getInt(_cursorIndexOfBillDay));
        _result.setRepaymentDay(_cursor.getInt(_cursorIndexOfRepaymentDay));
        final boolean _tmpIsFixedRepaymentDate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFixedRepaymentDate);
        _tmpIsFixedRepaymentDate = _tmp_1 != 0;
        _result.setFixedRepaymentDate(_tmpIsFixedRepaymentDate);
        _result.setPostponeDay(_cursor.getInt(_cursorIndexOfPostponeDay));
        _result.setCreateBy(_cursor.getLong(_cursorIndexOfCreateBy));
        _result.setOrderNum(_cursor.getInt(_cursorIndexOfOrderNum));
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _result.setIcon(_tmpIcon);
        final String _tmpMatchingKeyword;
        if (_cursor.isNull(_cursorIndexOfMatchingKeyword)) {
          _tmpMatchingKeyword = null;
        } else {
          _tmpMatchingKeyword = _cursor.getString(_cursorIndexOfMatchingKeyword);
        }
        _result.setMatchingKeyword(_tmpMatchingKeyword);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        _result.setCurrencyCode(_tmpCurrencyCode);
        _result.setAccountBookId(_cursor.getLong(_cursorIndexOfAccountBookId));
      } else {
        // No matching row gives null, which both branches of saveAccount check.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts the whole list in one transaction, so either every row goes in or none does, and
  // returns the boxed row ids from the adapter.
  @Override
  public final Long[] insertAssetsAccounts(final List<AssetsAccount> assetsAccounts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertAdapterOfAssetsAccount.insertAndReturnIdsArrayBox(assetsAccounts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Lists the user's accounts whose status is not 2 and whose account book is the given one or 0,
  // ordered by order_num. Rows with book 0 therefore show up for every book. It returns an empty
  // list, never null, when nothing matches.
  @Override
  public final ArrayList<AssetsAccount> findAssetsAccounts(final long userId,
      final long accountBookId) {
    final String _sql = "select * from assets_account where user_id=? and status!=2 and (account_book_id=? or account_book_id=0)  order by order_num";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountBookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfMonetaryUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_id");
      final int _cursorIndexOfMonetaryUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_name");
      final int _cursorIndexOfMonetaryUnitIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_icon");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_included");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "quota");
      final int _cursorIndexOfBillDay = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_day");
      final int _cursorIndexOfRepaymentDay = CursorUtil.getColumnIndexOrThrow(_cursor, "repayment_day");
      final int _cursorIndexOfIsFixedRepaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fixed_repayment_date");
      final int _cursorIndexOfPostponeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "postpone_day");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfMatchingKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "matching_keyword");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfAccountBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_book_id");
      // The list is presized to the cursor's row count, so adding rows does not regrow it.
      final ArrayList<AssetsAccount> _result = new ArrayList<AssetsAccount>(_cursor.getCount());
      // Each row is mapped with the same null and flag rules as findAssetsAccountById.
      while (_cursor.moveToNext()) {
        final AssetsAccount _item;
        _item = new AssetsAccount();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        _item.setMonetaryUnitId(_cursor.getLong(_cursorIndexOfMonetaryUnitId));
        final String _tmpMonetaryUnitName;
        if (_cursor.isNull(_cursorIndexOfMonetaryUnitName)) {
          _tmpMonetaryUnitName = null;
        } else {
          _tmpMonetaryUnitName = _cursor.getString(_cursorIndexOfMonetaryUnitName);
        }
        _item.setMonetaryUnitName(_tmpMonetaryUnitName);
        final String _tmpMonetaryUnitIcon;
        if (_cursor.isNull(_cursorIndexOfMonetaryUnitIcon)) {
          _tmpMonetaryUnitIcon = null;
        } else {
          _tmpMonetaryUnitIcon = _cursor.getString(_cursorIndexOfMonetaryUnitIcon);
        }
        _item.setMonetaryUnitIcon(_tmpMonetaryUnitIcon);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final BigDecimal _tmpBalance;
        _tmpBalance = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfBalance));
        _item.setBalance(_tmpBalance);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _item.setRemarks(_tmpRemarks);
        final boolean _tmpIncluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIncluded);
        _tmpIncluded = _tmp != 0;
        _item.setIncluded(_tmpIncluded);
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final BigDecimal _tmpQuota;
        _tmpQuota = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfQuota));
        _item.setQuota(_tmpQuota);
        _item.setBillDay(_cursor.getInt(_cursorIndexOfBillDay));
        _item.setRepaymentDay(_cursor.getInt(_cursorIndexOfRepaymentDay));
        final boolean _tmpIsFixedRepaymentDate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFixedRepaymentDate);
        _tmpIsFixedRepaymentDate = _tmp_1 != 0;
        _item.setFixedRepaymentDate(_tmpIsFixedRepaymentDate);
        _item.setPostponeDay(_cursor.getInt(_cursorIndexOfPostponeDay));
        _item.setCreateBy(_cursor.getLong(_cursorIndexOfCreateBy));
        _item.setOrderNum(_cursor.getInt(_cursorIndexOfOrderNum));
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpMatchingKeyword;
        if (_cursor.isNull(_cursorIndexOfMatchingKeyword)) {
          _tmpMatchingKeyword = null;
        } else {
          _tmpMatchingKeyword = _cursor.getString(_cursorIndexOfMatchingKeyword);
        }
        _item.setMatchingKeyword(_tmpMatchingKeyword);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        _item.setCurrencyCode(_tmpCurrencyCode);
        _item.setAccountBookId(_cursor.getLong(_cursorIndexOfAccountBookId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the shared statement with the account id, the name and the user id bound in placeholder
  // order 1, 2 and 3. It returns the number of rows the statement changed, which saveAccount
  // ignores.
  @Override
  public final int countAssetsAccounts(final long userId, final long assetsAccountId, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCountAssetsAccounts.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, assetsAccountId);
    _argIndex = 2;
    // A null name is bound as SQL NULL, because bindString does not accept null.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfCountAssetsAccounts.release(_stmt);
    }
  }

  // Runs the update binder in its own transaction and returns the value of its handle call;
  // saveAccount passes this straight back to its caller.
  public final int updateAccount(final AssetsAccount assetsAccount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfAssetsAccount.handle(assetsAccount);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the name first and the account id second, then runs in its own transaction; the
  // changed-row count is discarded.
  public final void updateBillAssetsName(final long assetsAccountId, final String assetsAccountName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBillAssetsName.acquire();
    int _argIndex = 1;
    if (assetsAccountName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, assetsAccountName);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, assetsAccountId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBillAssetsName.release(_stmt);
    }
  }

  // Same shape as updateBillAssetsName, but against the category-name statement.
  public final void updateBillCategoryName(final long assetsAccountId,
      final String assetsAccountName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBillCategoryName.acquire();
    int _argIndex = 1;
    if (assetsAccountName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, assetsAccountName);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, assetsAccountId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBillCategoryName.release(_stmt);
    }
  }

  // Same shape again, against the matching-keyword statement; saveAccount calls it on every save
  // with the account's current name.
  public final void updateMatchingKeyword(final long assetsAccountId, final String assetsAccountName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMatchingKeyword.acquire();
    int _argIndex = 1;
    if (assetsAccountName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, assetsAccountName);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, assetsAccountId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMatchingKeyword.release(_stmt);
    }
  }

  /** {@link #saveAccount}. */
  public static int saveAssetsAccount(final AssetsAccountDao_Impl dao, final AssetsAccount assetsAccount,
      final boolean isSyncBill, final boolean isRevise, final UserDetailsVo userDetailsVo,
      final BillCategory billCategory) {
    // Forwards all arguments unchanged, so both names behave the same.
    return saveAccount(dao, assetsAccount, isSyncBill, isRevise, userDetailsVo, billCategory);
  }
}
