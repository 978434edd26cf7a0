/*
 * Inserts, deletes and updates RecycleInfo records and the installment rows tied to them in a Room
 * database, and loads related account books, bill categories and installment bills for batches of
 * ids. Writes go through adapters and a shared statement that the constructor creates once, and
 * each write is wrapped in its own transaction. The static delete and restore helpers chain
 * several such writes and, for records of type 2, rebuild the installment schedule through the
 * singleton's installment-bill DAO. buildInstallmentBills splits a record's money and handling fee
 * across monthly installments. The fetch methods fill caller-supplied LongSparseArray maps and
 * split key sets larger than 999 into chunks.
 */
package app.data.query;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.InstallmentBill;
import com.melnoro.account.data.entity.RecycleInfo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.HandleFeeTypeEnums;
import com.melnoro.account.enums.RemainderIncludedEnums;
import com.melnoro.account.ui.state.CategorySelectConsumer;
import com.melnoro.account.ui.state.ItemMapper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

public final class RecycleDao {

  /**
   * The database every method here runs on; the adapters and the shared statement are built on the
   * same instance.
   */
  public final RoomDatabase database;
  public final MultiEntityInsertAdapter recycleInfoInsertAdapter;
  public final MultiEntityInsertionAdapter installmentBillsInsertAdapter;
  public final MultiEntityDeleteOrUpdateAdapter recycleInfoDeleteAdapter;
  public final MultiEntityDeleteOrUpdateAdapter recycleInfoUpdateAdapter;
  public final UserDataStatement deleteByRecycleIdStatement;

  /**
   * The integer passed to each adapter and to the statement selects what it prepares; all of them
   * share the one database.
   */
  public RecycleDao(RoomDatabaseManager roomDatabaseManager) {
    this.database = roomDatabaseManager;
    recycleInfoInsertAdapter = new MultiEntityInsertAdapter(roomDatabaseManager, 27);
    new MultiEntityInsertAdapter(roomDatabaseManager, 28);
    new MultiEntityInsertAdapter(roomDatabaseManager, 29);
    installmentBillsInsertAdapter = new MultiEntityInsertionAdapter(roomDatabaseManager, 0);
    recycleInfoDeleteAdapter = new MultiEntityDeleteOrUpdateAdapter(roomDatabaseManager, 12);
    recycleInfoUpdateAdapter = new MultiEntityDeleteOrUpdateAdapter(roomDatabaseManager, 13);
    new MultiEntityDeleteOrUpdateAdapter(roomDatabaseManager, 14);
    deleteByRecycleIdStatement = new UserDataStatement(roomDatabaseManager, 9);
  }

  /**
   * Inserts one record in its own transaction and returns the new row id from the adapter.
   * setTransactionSuccessful must come before endTransaction, or the insert is rolled back.
   */
  public final Long insertRecycleInfo(RecycleInfo recycleInfo) {
    RoomDatabase database = this.database;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long insertId = recycleInfoInsertAdapter.insertAndReturnId(recycleInfo);
      database.setTransactionSuccessful();
      return insertId;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Runs three separate writes: the record delete, the shared statement for its id, and, for type
   * 2, the installment-bill DAO's delete. They do not share one transaction, so an exception after
   * the first step leaves the record already deleted.
   */
  public static void deleteRecycleInfoAndInstallmentBills(
      RecycleDao recycleDao, RecycleInfo recycleInfo) {
    RoomDatabase database = recycleDao.database;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      recycleDao.recycleInfoDeleteAdapter.handle(recycleInfo);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
    recycleDao.deleteInstallmentBillsByRecycleId(recycleInfo.getId());

    if (recycleInfo.getType() == 2) {
      RoomDatabaseManager.Singleton.INSTANCE
          .getInstance()
          .installmentBillDao()
          .deleteById(recycleInfo.getId());
    }
  }

  /**
   * Clears the rows the shared statement matches for this id before anything is re-inserted, so
   * restoring twice does not keep the earlier copies. The record update and the inserts then each
   * run in their own transaction.
   */
  public static void restoreRecycleInfoAndInstallmentBills(
      RecycleDao recycleDao, RecycleInfo recycleInfo) {
    recycleDao.deleteInstallmentBillsByRecycleId(recycleInfo.getId());
    RoomDatabase database = recycleDao.database;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      recycleDao.recycleInfoUpdateAdapter.handle(recycleInfo);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }

    // ObjectUtils.isNotEmpty treats a null list as empty, so a record without tags skips this
    // step. Otherwise each tag is mapped by ItemMapper and inserted through
    // insertInstallmentBills.
    if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(recycleInfo.getTagList())) {
      recycleDao.insertInstallmentBills(
          (List) recycleInfo.getTagList().stream()
              .map(new ItemMapper(recycleInfo, 9))
              .collect(Collectors.toList()));
    }

    if (recycleInfo.getType() == 2) {
      RoomDatabaseManager.Singleton singleton = RoomDatabaseManager.Singleton.INSTANCE;
      singleton.getInstance().installmentBillDao().deleteById(recycleInfo.getId());
      // The schedule is rebuilt from the record's current fields after the old rows for the same
      // id are deleted. Each built bill passes through CategorySelectConsumer before insertAll.
      List installmentBills =
          (List)
              buildInstallmentBills(recycleInfo).stream()
                  .peek(new CategorySelectConsumer(recycleInfo, 4))
                  .collect(Collectors.toList());
      singleton.getInstance().installmentBillDao().insertAll(installmentBills);
    }
  }

  /** 构建分期账单 */
  public static ArrayList<InstallmentBill> buildInstallmentBills(RecycleInfo recycleInfo) {

    ArrayList<InstallmentBill> installmentBillList = new ArrayList<>();

    // Installment i is dated nextDate plus i months, so the first installment falls on nextDate
    // itself.
    DateTime nowDate = new DateTime(recycleInfo.getNextDate());
    int installmentTotalNum = recycleInfo.getInstallmentTotalNum();
    // The first installmentNum bills get status 1; the rest keep InstallmentBill's default status.
    int installmentNum = recycleInfo.getInstallmentNum();

    BigDecimal remainderMoney = BigDecimal.ZERO;
    BigDecimal remainderFee = BigDecimal.ZERO;

    BigDecimal fee = recycleInfo.getHandlingFee();

    // Rounds the per-installment fee half-up to cents. For example, a fee of 20.00 over 3 gives
    // 6.67, so remainderFee becomes 20.00 - 20.01 = -0.01, which shows this remainder can be
    // negative. A total of 0 throws ArithmeticException here, outside the try.
    BigDecimal handleFeeNum =
        fee.divide(BigDecimal.valueOf(installmentTotalNum), 2, BigDecimal.ROUND_HALF_UP);
    BigDecimal moneyNum = BigDecimal.ZERO;

    try {
      final BigDecimal money = recycleInfo.getMoney();
      // Money is rounded toward zero, so for a non-negative amount its remainder is never
      // negative. For example, 100.00 over 3 gives 33.33 and a remainderMoney of 0.01.
      moneyNum = money.divide(BigDecimal.valueOf(installmentTotalNum), 2, RoundingMode.DOWN);
      remainderMoney = money.subtract(moneyNum.multiply(BigDecimal.valueOf(installmentTotalNum)));
      remainderFee = fee.subtract(handleFeeNum.multiply(BigDecimal.valueOf(installmentTotalNum)));
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }

    for (int i = 0; i < installmentTotalNum; i++) {
      InstallmentBill installmentBill = new InstallmentBill();
      installmentBill.setCategory(recycleInfo.getCategory());
      // createAt is the build time, read separately for each bill.
      installmentBill.setCreateAt(new DateTime().getMillis());
      installmentBill.setMonetaryUnitId(recycleInfo.getMonetaryUnitId());
      installmentBill.setMonetaryUnitIcon(recycleInfo.getMonetaryUnitIcon());
      installmentBill.setInstallmentDate(nowDate.plusMonths(i).getMillis());
      installmentBill.setNum(i + 1);

      // Every bill starts with the rounded-down share; only the remainder handling below changes
      // the money of a single bill.
      installmentBill.setMoney(moneyNum);

      if (i < installmentNum) {
        installmentBill.setStatus(1);
      }

      HandleFeeTypeEnums handleFeeTypeEnums =
          HandleFeeTypeEnums.getHandleFeeTypeEnumsByValue(
              recycleInfo.getHandleFeeType());
      // FIRST and LAST put the whole fee on one bill and leave the others without a fee set, while
      // MONTH_AVG gives each bill the rounded share.
      switch (handleFeeTypeEnums) {
        case FIRST_FEE_TYPE:
          if (i == 0) {
            installmentBill.setHandleFree(fee);
          }

          break;
        case MONTH_AVG_FEE_TYPE:
          installmentBill.setHandleFree(handleFeeNum);

          RemainderIncludedEnums remainderIncludedEnums =
              RemainderIncludedEnums.getRemainderIncludedEnumsByValue(
                  recycleInfo.getRemainderIncluded());

          // Remainders go to the first bill (REMAINDER_INCLUDED_1) or the last
          // (REMAINDER_INCLUDED_2). Any other value drops them, so 100.00 over 3 would then total
          // only 99.99.
          switch (remainderIncludedEnums) {
            case REMAINDER_INCLUDED_1:
              if (i == 0) {
                // With 100.00 and a fee of 20.00 over 3, bill 1 gets 33.33 + 0.01 = 33.34 and a
                // fee of 6.67 - 0.01 = 6.66.
                installmentBill.setMoney(
                    installmentBill.getMoney().add(remainderMoney)
                        .setScale(2, BigDecimal.ROUND_HALF_UP));
                installmentBill.setHandleFree(
                    installmentBill.getHandleFree().add(remainderFee)
                        .setScale(2, BigDecimal.ROUND_HALF_UP));
              }
              break;
            case REMAINDER_INCLUDED_2:
              if (i == installmentTotalNum - 1) {
                installmentBill.setMoney(
                    installmentBill.getMoney().add(remainderMoney)
                        .setScale(2, BigDecimal.ROUND_HALF_UP));
                installmentBill.setHandleFree(
                    installmentBill.getHandleFree().add(remainderFee)
                        .setScale(2, BigDecimal.ROUND_HALF_UP));
              }
              break;
            default:
              break;
          }
          break;
        case LAST_FEE_TYPE:
          if (i == installmentTotalNum - 1) {
            installmentBill.setHandleFree(fee);
          }

          break;
        default:
          break;
      }

      installmentBillList.add(installmentBill);
    }

    return installmentBillList;
  }

  /** Fills the given map with account books keyed by account_book_id. */
  public final void fetchAccountBooks(LongSparseArray accountBooks) {
    // An empty map returns at once without querying.
    if (!accountBooks.isEmpty()) {
      // 999 keeps the IN list within SQLite's traditional default cap of 999 bound parameters per
      // statement.
      if (accountBooks.size() <= 999) {
        StringBuilder builder = StringUtil.newStringBuilder();
        int argCount =
            RoomRelationSql.inClause(builder, "SELECT `account_book_id`,`user_id`,`monetary_unit_id`,`monetary_unit_name`,`monetary_unit_icon`,`base_currency_code`,`status`,`is_sys_account_book`,`name`,`bg_res_id`,`cover_url`,`icon`,`remark`,`create_by`,`order_num` FROM `account_book` WHERE `account_book_id` IN (", accountBooks, ")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), argCount);
        // Starts at 1 because SQLite bind indexes are 1-based; each bindKeyAt call returns the
        // index to use for the next key.
        int argIndex = 1;
        for (int index = 0; index < accountBooks.size(); index++) {
          argIndex = RoomRelationSql.bindKeyAt(accountBooks, index, query, argIndex);
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
          // The key column is found by name and the others by their position in the SELECT. If the
          // key column is absent, the method returns with the map unchanged, and finally still
          // closes the cursor.
          int keyIndex = CursorUtil.getColumnIndex(cursor, "account_book_id");
          if (keyIndex == -1) {
            return;
          }
          while (cursor.moveToNext()) {
            if (!cursor.isNull(keyIndex)) {
              long key = cursor.getLong(keyIndex);
              // Rows whose id was not requested are skipped, and keys without a matching row keep
              // the value they already had.
              if (accountBooks.containsKey(key)) {
                AccountBook accountBook = new AccountBook();
                accountBook.setId(cursor.getLong(0));
                accountBook.setUserId(cursor.getLong(1));
                accountBook.setMonetaryUnitId(cursor.getLong(2));
                accountBook.setMonetaryUnitName(cursor.isNull(3) ? null : cursor.getString(3));
                accountBook.setMonetaryUnitIcon(cursor.isNull(4) ? null : cursor.getString(4));
                accountBook.setBaseCurrencyCode(cursor.isNull(5) ? null : cursor.getString(5));
                accountBook.setStatus(cursor.getInt(6));
                accountBook.setIsSysAccountBook(cursor.getInt(7));
                accountBook.setName(cursor.isNull(8) ? null : cursor.getString(8));
                accountBook.setBgResId(cursor.getInt(9));
                accountBook.setCoverUrl(cursor.isNull(10) ? null : cursor.getString(10));
                accountBook.setIcon(cursor.isNull(11) ? null : cursor.getString(11));
                accountBook.setRemark(cursor.isNull(12) ? null : cursor.getString(12));
                accountBook.setCreateBy(cursor.getLong(13));
                accountBook.setOrderNum(cursor.getInt(14));
                accountBooks.put(key, accountBook);
              }
            }
          }
        } finally {
          cursor.close();
        }
        return;
      }
      // Load in chunks of at most 999 keys.
      LongSparseArray chunk = new LongSparseArray<>(999);
      // Copies keys with null values into chunks of 999, loads each chunk by a recursive call and
      // merges it back with putAll; 2,500 keys take three queries of 999, 999 and 502. Because
      // putAll writes every chunk entry, a key without a row ends up null here.
      int size = accountBooks.size();
      int position = 0;
      int chunkSize = 0;
      while (position < size) {
        chunk.put(accountBooks.keyAt(position), null);
        position++;
        if (++chunkSize == 999) {
          fetchAccountBooks(chunk);
          accountBooks.putAll(chunk);
          chunk = new LongSparseArray<>(999);
          chunkSize = 0;
        }
      }
      // Loads the final partial chunk; chunkSize is 0 here only when the size is an exact multiple
      // of 999.
      if (chunkSize > 0) {
        fetchAccountBooks(chunk);
        accountBooks.putAll(chunk);
      }
    }
  }

  /** Fills the given map with bill categories keyed by bill_category_id. */
  public final void fetchBillCategories(LongSparseArray billCategories) {
    // Same flow as fetchAccountBooks for bill_category rows, with an empty map skipping the query.
    if (!billCategories.isEmpty()) {
      if (billCategories.size() <= 999) {
        StringBuilder builder = StringUtil.newStringBuilder();
        int argCount =
            RoomRelationSql.inClause(builder, "SELECT `bill_category_id`,`user_id`,`account_book_id`,`bill_category_parent_id`,`name`,`icon`,`color`,`category_name`,`status`,`order_num`,`path`,`last_assets_account_id`,`last_assets_account_name` FROM `bill_category` WHERE `bill_category_id` IN (", billCategories, ")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), argCount);
        int argIndex = 1;
        for (int index = 0; index < billCategories.size(); index++) {
          argIndex =
              RoomRelationSql.bindKeyAt(billCategories, index, query, argIndex);
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
          // Columns 0 to 12 follow the SELECT order; a missing key column ends the method early
          // with the cursor still closed.
          int keyIndex = CursorUtil.getColumnIndex(cursor, "bill_category_id");
          if (keyIndex == -1) {
            return;
          }
          while (cursor.moveToNext()) {
            if (!cursor.isNull(keyIndex)) {
              long key = cursor.getLong(keyIndex);
              if (billCategories.containsKey(key)) {
                BillCategory billCategory = new BillCategory();
                billCategory.setId(cursor.getLong(0));
                billCategory.setUserId(cursor.getLong(1));
                billCategory.setAccountBookId(cursor.getLong(2));
                billCategory.setParentId(cursor.getLong(3));
                billCategory.setName(cursor.isNull(4) ? null : cursor.getString(4));
                billCategory.setIcon(cursor.isNull(5) ? null : cursor.getString(5));
                billCategory.setColor(cursor.isNull(6) ? null : cursor.getString(6));
                billCategory.setCategoryName(cursor.isNull(7) ? null : cursor.getString(7));
                billCategory.setStatus(cursor.getInt(8));
                billCategory.setOrderNum(cursor.getInt(9));
                billCategory.setPath(cursor.isNull(10) ? null : cursor.getString(10));
                billCategory.setLastAssetsAccountId(cursor.getLong(11));
                billCategory.setLastAssetsAccountName(
                    cursor.isNull(12) ? null : cursor.getString(12));
                billCategories.put(key, billCategory);
              }
            }
          }
        } finally {
          cursor.close();
        }
        return;
      }
      // Load in chunks of at most 999 keys.
      LongSparseArray chunk = new LongSparseArray<>(999);
      // Chunked like fetchAccountBooks: 999 keys per recursive call and merged back with putAll,
      // so keys without a row become null.
      int size = billCategories.size();
      int position = 0;
      int chunkSize = 0;
      while (position < size) {
        chunk.put(billCategories.keyAt(position), null);
        position++;
        if (++chunkSize == 999) {
          fetchBillCategories(chunk);
          billCategories.putAll(chunk);
          chunk = new LongSparseArray<>(999);
          chunkSize = 0;
        }
      }
      if (chunkSize > 0) {
        fetchBillCategories(chunk);
        billCategories.putAll(chunk);
      }
    }
  }

  /** Appends installment bills to the lists keyed by recycle_id. */
  public final void fetchInstallmentBills(LongSparseArray installmentBills) {
    // Values must be pre-created lists, because each row is appended to the list stored under its
    // recycle_id.
    if (!installmentBills.isEmpty()) {
      if (installmentBills.size() <= 999) {
        StringBuilder builder = StringUtil.newStringBuilder();
        int argCount =
            RoomRelationSql.inClause(builder, "SELECT `installment_bill_id`,`num`,`installment_date`,`money`,`handle_free`,`status`,`recycle_id`,`category`,`create_at`,`monetary_unit_id`,`monetary_unit_icon` FROM `installment_bill` WHERE `recycle_id` IN (", installmentBills, ")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), argCount);
        int argIndex = 1;
        for (int index = 0; index < installmentBills.size(); index++) {
          argIndex =
              RoomRelationSql.bindKeyAt(installmentBills, index, query, argIndex);
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
          int keyIndex = CursorUtil.getColumnIndex(cursor, "recycle_id");
          if (keyIndex == -1) {
            return;
          }
          while (cursor.moveToNext()) {
            if (!cursor.isNull(keyIndex)) {
              // Keys whose value is null are skipped. Appending rather than replacing means a
              // second call with the same lists adds every bill again.
              ArrayList bills = (ArrayList) installmentBills.get(cursor.getLong(keyIndex));
              if (bills != null) {
                InstallmentBill installmentBill = new InstallmentBill();
                installmentBill.setId(cursor.getLong(0));
                installmentBill.setNum(cursor.getInt(1));
                installmentBill.setInstallmentDate(cursor.getLong(2));
                // money and handle_free are read as double and converted with BigDecimal.valueOf.
                installmentBill.setMoney(BigDecimal.valueOf(cursor.getDouble(3)));
                installmentBill.setHandleFree(BigDecimal.valueOf(cursor.getDouble(4)));
                installmentBill.setStatus(cursor.getInt(5));
                installmentBill.setRecycleId(cursor.getLong(6));
                installmentBill.setCategory(cursor.isNull(7) ? null : cursor.getString(7));
                installmentBill.setCreateAt(cursor.getLong(8));
                installmentBill.setMonetaryUnitId(cursor.getLong(9));
                installmentBill.setMonetaryUnitIcon(
                    cursor.isNull(10) ? null : cursor.getString(10));
                bills.add(installmentBill);
              }
            }
          }
        } finally {
          cursor.close();
        }
        return;
      }
      // Load in chunks of at most 999 keys.
      LongSparseArray chunk = new LongSparseArray<>(999);
      int size = installmentBills.size();
      int position = 0;
      int chunkSize = 0;
      while (position < size) {
        // Chunks carry the caller's own list objects, so appends made in the recursive call reach
        // the caller's map and no putAll is needed.
        chunk.put(installmentBills.keyAt(position), (ArrayList) installmentBills.valueAt(position));
        position++;
        if (++chunkSize == 999) {
          fetchInstallmentBills(chunk);
          chunk = new LongSparseArray<>(999);
          chunkSize = 0;
        }
      }
      if (chunkSize > 0) {
        fetchInstallmentBills(chunk);
      }
    }
  }

  /**
   * Inserts all bills in one transaction, so either every row is written or none is; the returned
   * ids are ignored.
   */
  public final void insertInstallmentBills(List installmentBills) {
    RoomDatabase database = this.database;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      installmentBillsInsertAdapter.insertAndReturnIdsArrayBox(installmentBills);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Takes the reusable statement, binds recycleId to its first placeholder and runs it in a
   * transaction. The release in finally returns the statement for reuse even if the update throws.
   */
  public final void deleteInstallmentBillsByRecycleId(long recycleId) {
    RoomDatabase database = this.database;
    database.assertNotSuspendingTransaction();
    SharedSQLiteStatement sharedStatement = this.deleteByRecycleIdStatement;
    SupportSQLiteStatement statement = sharedStatement.acquire();
    statement.bindLong(1, recycleId);
    database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      sharedStatement.release(statement);
    }
  }
}
