package app.data.query;

import androidx.lifecycle.LiveData;
import com.melnoro.account.data.entity.vo.CategoryReportVo;
import java.math.BigDecimal;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.InstallmentBill;
import com.melnoro.account.data.entity.RecycleInfo;
import com.melnoro.account.data.entity.vo.AssetsAccountFlowSummaryVo;
import com.melnoro.account.data.entity.vo.RecycleInfoUpdateVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager_Impl;

import io.reactivex.rxjava3.core.Maybe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The Room implementation of the bill DAO. The bill rules live in BillAccountLedger; this class
 * runs their SQL. Lists of bills are mapped by DisplayBillInfoQuery, per-currency totals by its
 * overview mapping. The database is the same object under the three names callers read.
 */
public final class BillInfoDaoImpl extends BillAccountLedger {

  /**
   * The totals of one currency, in the column order DisplayBillInfoQuery's overview mapping reads
   * by position (sameDate, billDay, baseCurrencyCode, then the sums).
   */
  private static final String OVERVIEW_COLUMNS = "SELECT max(same_date) AS sameDate, NULL AS billDay, "
      + "base_currency_code AS baseCurrencyCode,"
      + "SUM(CASE WHEN (bill_type = 1 AND category = '支出' AND status=0) THEN reimbursement_money*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END) AS normalReimbursementAmountTotal,"
      + "SUM(CASE WHEN (bill_type = 1 AND category = '支出' AND status=1) THEN reimbursement_money*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END) AS alreadyReimbursementAmountTotal,"
      + "SUM(CASE WHEN (bill_type = 1 AND category = '支出' AND status=1) THEN reimbursement_money*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END)+income*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END)-consume*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END) AS realAlreadyReimbursementAmountTotal,"
      + "COUNT(1) AS total,"
      + "SUM(CASE WHEN (category = '收入' AND no_include_income_consume = 1) THEN income*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END) AS noIncomeAmountTotal,"
      + "SUM(CASE WHEN (category = '支出' AND no_include_income_consume = 1) THEN consume*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END) AS noConsumeAmountTotal,"
      + "SUM(CASE WHEN (category = '支出' AND no_include_budget_flag = 1) THEN consume*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END) AS noConsumeBudgetAmountTotal,"
      + "SUM(CASE WHEN (bill_type = 1 AND category = '支出') THEN reimbursement_money*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END) AS reimbursementAmountTotal,"
      + "SUM(CASE WHEN (bill_type = 2 AND category = '支出') THEN (refund_money*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) + income*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) - consume*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END)) ELSE 0 END) AS refundAmountTotal,"
      + "SUM(CASE WHEN (category = '转账') THEN handling_fee*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END) AS forwardAmountTotal,"
      + "SUM(CASE WHEN (category = '转账') THEN income*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) - consume*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END) AS serviceAmountTotal,"
      + "SUM(CASE WHEN (category = '收入' AND no_include_income_consume != 1) THEN income*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END) AS incomeAmountTotal,"
      + "SUM(CASE WHEN (category = '支出' AND no_include_income_consume != 1) THEN consume*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END) AS consumeAmountTotal,"
      + "SUM(CASE WHEN (original_money > 0 and status=0) THEN original_money*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) + income*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) - consume*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END) AS normalDiscountAmountTotal,"
      + "SUM(CASE WHEN (original_money > 0 AND bill_type = 2 AND status=1) THEN original_money*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) - refund_money*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END) AS refundDiscountAmountTotal,"
      + "SUM(CASE WHEN (original_money > 0 AND bill_type = 1 AND status=1) THEN original_money*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) - reimbursement_money*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END) AS reimbursementDiscountAmountTotal,"
      + "SUM(CASE WHEN category = '债务' AND bill_type = 0 THEN income*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END) AS debtIncomeAmountTotal,"
      + "SUM(CASE WHEN category = '债务' AND bill_type = 1 THEN consume*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END) AS debtConsumeAmountTotal,"
      + "SUM(CASE WHEN category = '债务' AND bill_type = 2 THEN consume*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END) AS repaymentAmountTotal,"
      + "SUM(CASE WHEN category = '债务' AND bill_type = 3 THEN income*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END) AS collectionAmountTotal"
      + " FROM bill_info b WHERE b.user_id=? AND b.create_by BETWEEN ? AND ? AND b.account_book_id IN (";

  public final RoomDatabaseManager_Impl __db;
  public final RoomDatabaseManager_Impl database;
  public final RoomDatabaseManager_Impl db;

  private final MultiEntityInsertAdapter insertAdapter;
  private final MultiEntityInsertAdapter billTagsInsertAdapter;
  private final EntityDeletionOrUpdateBinder updateAdapter;
  private final EntityDeletionOrUpdateBinder accountUpdateAdapter;
  private final EntityDeletionOrUpdateBinder recycleInfoUpdateAdapter;
  private final SharedSQLiteStatement deleteTagsStatement;
  private final SharedSQLiteStatement moveCategoryStatement;

  /** Sets last_assets_account_id/name of a category (used by BillAccountLedger.insertBill). */
  public final SharedSQLiteStatement updateCategoryAssetsAccountStatement;

  /** Unlinks the bills of a deleted reimbursement document. */
  public final SharedSQLiteStatement __preparedStmtByReimbursementDocumentId;

  public BillInfoDaoImpl(RoomDatabaseManager_Impl __db) {
    this.__db = __db;
    this.database = __db;
    this.db = __db;
    this.insertAdapter = new MultiEntityInsertAdapter(__db, 4);
    this.billTagsInsertAdapter = new MultiEntityInsertAdapter(__db, 11);
    this.updateAdapter = new EntityDeletionOrUpdateBinder(__db, 15);
    this.accountUpdateAdapter = new EntityDeletionOrUpdateBinder(__db, 3);
    this.recycleInfoUpdateAdapter = new EntityDeletionOrUpdateBinder(__db, 17);
    this.deleteTagsStatement = new BillCategoryDao2(__db, 14);
    this.moveCategoryStatement = new BillCategoryDao2(__db, 8);
    this.updateCategoryAssetsAccountStatement = new BillCategoryDao2(__db, 10);
    this.__preparedStmtByReimbursementDocumentId = new BillCategoryDao2(__db, 15);
  }

  // ---- queries ----

  private RoomSQLiteQuery acquire(String sql, long... args) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      query.bindLong(i + 1, args[i]);
    }
    return query;
  }

  /** Whole bill rows, mapped by DisplayBillInfoQuery kind 17; that query releases the statement. */
  @SuppressWarnings("unchecked")
  private ArrayList<BillInfo> queryBillList(String sql, long... args) {
    return (ArrayList<BillInfo>) new DisplayBillInfoQuery(this, acquire(sql, args), 17).call();
  }

  private BillInfo firstOrNull(List<BillInfo> bills) {
    return bills.isEmpty() ? null : bills.get(0);
  }

  /** The per-currency totals of a user's bills in some account books and a time range. */
  private RoomSQLiteQuery overviewQuery(long userId, List accountBookIds, long startTime, long endTime) {
    StringBuilder sql = new StringBuilder(OVERVIEW_COLUMNS);
    androidx.room.util.StringUtil.appendPlaceholders(sql, accountBookIds.size());
    sql.append(") GROUP BY base_currency_code");
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), 3 + accountBookIds.size());
    query.bindLong(1, userId);
    query.bindLong(2, startTime);
    query.bindLong(3, endTime);
    int index = 4;
    for (Object id : accountBookIds) {
      query.bindLong(index++, ((Number) id).longValue());
    }
    return query;
  }

  @Override
  public BillInfo getBillInfoById(long billId) {
    return firstOrNull(queryBillList("select * from bill_info where bill_info_id=?", billId));
  }

  @Override
  public BillInfo queryBillInfo(long billId) {
    return getBillInfoById(billId);
  }

  /**
   * A user's bills in some account books and a time range whose amount lies between minValue and
   * maxValue (0 = no bound) and whose name or remark contains keyword (null or empty = any).
   */
  @Override
  public ArrayList queryBills(long userId, List filterIds, long startTime, long endTime,
      long minValue, long maxValue, String keyword) {
    StringBuilder sql = new StringBuilder("select * from bill_info where user_id=? and create_by between ? and ?"
        + " and (?=0 or consume+income>=?) and (?=0 or consume+income<=?)"
        + " and (? is null or name like '%' || ? || '%' or remark like '%' || ? || '%') and account_book_id in (");
    androidx.room.util.StringUtil.appendPlaceholders(sql, filterIds.size());
    sql.append(") order by create_by desc");
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), 10 + filterIds.size());
    query.bindLong(1, userId);
    query.bindLong(2, startTime);
    query.bindLong(3, endTime);
    query.bindLong(4, minValue);
    query.bindLong(5, minValue);
    query.bindLong(6, maxValue);
    query.bindLong(7, maxValue);
    String text = keyword == null || keyword.isEmpty() ? null : keyword;
    for (int i = 8; i <= 10; i++) {
      if (text == null) {
        query.bindNull(i);
      } else {
        query.bindString(i, text);
      }
    }
    int index = 11;
    for (Object id : filterIds) {
      query.bindLong(index++, ((Number) id).longValue());
    }
    return (ArrayList) new DisplayBillInfoQuery(this, query, 17).call();
  }

  /** Per-currency totals (IncomeConsumeOverview rows) of a user's bills in a range. */
  @Override
  public ArrayList queryBillsInRange(long userId, List filterIds, long startTime, long endTime) {
    return new ArrayList((List) new DisplayBillInfoQuery(this,
        overviewQuery(userId, filterIds, startTime, endTime), 15).call());
  }

  @Override
  public LiveData observeBills(long userId, ArrayList filterIds, long startTime, long endTime) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"bill_info"}, false,
        new DisplayBillInfoQuery(this, overviewQuery(userId, filterIds, startTime, endTime), 15));
  }

  /**
   * Display rows of a user's bills in a time range; each filter of 0 (or billType -1) is left out.
   */
  @Override
  public LiveData observeBillsByFilter(long userId, long accountBookId, long categoryId,
      long assetsAccountId, long startTime, long endTime, long billType) {
    RoomSQLiteQuery query = acquire("select b.*,strftime('%Y-%m-%d', b.create_by / 1000, 'unixepoch', 'localtime') AS billDay,t.tags as tags"
            + " from bill_info b LEFT JOIN (SELECT  bill_info_id,GROUP_CONCAT(tag_id) as tags FROM bill_tags GROUP BY bill_info_id) t ON b.bill_info_id=t.bill_info_id where b.user_id=? and b.create_by between ? and ?"
            + " and (?=0 or b.account_book_id=?) and (?=0 or b.bill_category_id=? or b.parent_bill_category_id=?)"
            + " and (?=0 or b.assets_account_id=? or b.to_assets_account_id=?) and (?=-1 or b.bill_type=?)"
            + " order by b.create_by desc",
        userId, startTime, endTime, accountBookId, accountBookId, categoryId, categoryId, categoryId,
        assetsAccountId, assetsAccountId, assetsAccountId, billType, billType);
    return __db.getInvalidationTracker().createLiveData(new String[] {"bill_info", "bill_tags"}, false,
        new DisplayBillInfoQuery(this, query, 1));
  }

  @Override
  public AssetsAccount getAccountById(long accountId) {
    return __db.getAssetsAccountDao().findAssetsAccountById(accountId);
  }

  /** The bills that point at this one through parent_id (split members, generated legs). */
  @Override
  public ArrayList<BillInfo> queryLinkedBills(long billId) {
    return queryBillList("select * from bill_info where parent_id=? order by bill_info_id", billId);
  }

  @Override
  public ArrayList queryReferencingBills(long billId) {
    return queryLinkedBills(billId);
  }

  @Override
  public ArrayList queryByRawQuery(SimpleSQLiteQuery query) {
    return new ArrayList((List) new BillInfoQueryTask(this, query, 0).call());
  }

  @Override
  public int countExistingBill(BillInfo billInfo) {
    RoomSQLiteQuery query = acquire("select count(1) from bill_info where bill_info_id=?", billInfo.getId());
    Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      return cursor.moveToFirst() ? cursor.getInt(0) : 0;
    } finally {
      cursor.close();
      query.release();
    }
  }

  // ---- writes ----

  /** Inserts a new bill, or rewrites the row of a bill whose id is already stored. */
  @Override
  public Long insertBillRow(BillInfo billInfo) {
    if (billInfo.getId() > 0L && countExistingBill(billInfo) > 0) {
      updateBill(billInfo);
      return billInfo.getId();
    }
    return insertAdapter.insertAndReturnId(billInfo);
  }

  @Override
  public int updateBill(BillInfo billInfo) {
    __db.assertNotSuspendingTransaction();
    return updateAdapter.handle(billInfo);
  }

  @Override
  public void updateAccount(AssetsAccount account) {
    __db.assertNotSuspendingTransaction();
    accountUpdateAdapter.handle(account);
  }

  @Override
  public Long[] insertBillTags(List billTags) {
    return billTagsInsertAdapter.insertAndReturnIdsArrayBox(billTags);
  }

  private void executeById(SharedSQLiteStatement shared, long id) {
    SupportSQLiteStatement statement = shared.acquire();
    statement.bindLong(1, id);
    try {
      statement.executeUpdateDelete();
    } finally {
      shared.release(statement);
    }
  }

  /** Deletes the bill row and its tag links. */
  @Override
  public int deleteBillById(long billId) {
    executeById(deleteTagsStatement, billId);
    SupportSQLiteStatement statement = __db.compileStatement("delete from bill_info where bill_info_id=?");
    statement.bindLong(1, billId);
    return statement.executeUpdateDelete();
  }

  private static BigDecimal orZero(BigDecimal value) {
    return value == null ? BigDecimal.ZERO : value;
  }

  /** What a transfer takes from its source account (negative). */
  private static BigDecimal transferFromDelta(BillInfo billInfo) {
    if (billInfo.getAssetsAccountMoney() != null) {
      return billInfo.getAssetsAccountMoney();
    }
    return BigDecimal.ZERO.subtract(orZero(billInfo.getHandlingFee()));
  }

  /** What a transfer brings to its target account. */
  private static BigDecimal transferToDelta(BillInfo billInfo) {
    return resolveToAccountMoney(billInfo, orZero(billInfo.getIncome())
        .subtract(orZero(billInfo.getConsume())).add(orZero(billInfo.getHandlingFee())));
  }

  /**
   * Stores a transfer and moves its amounts between the two accounts, writing one balance record
   * on each. Records are stamped now, or with the bill's own time when it is replayed.
   */
  @Override
  public Long saveTransferBill(BillInfo billInfo, boolean useCurrentTime) {
    long recordTime = useCurrentTime ? System.currentTimeMillis() : billInfo.getCreateBy();
    Long billId = insertBillRow(billInfo);
    billInfo.setId(billId);
    // Stored with the bill, as the transfer form does, so a re-save or replay moves the same amount.
    billInfo.setAssetsAccountMoney(transferFromDelta(billInfo));
    if (billInfo.getAssetsAccountId() > 0L) {
      applyBillCreateDeltaInternal(billInfo, billInfo.getAssetsAccountId(),
          transferFromDelta(billInfo), billInfo.getAssetsAccountCurrencyCode(),
          billInfo.getAssetsAccountBaseCurrencyRate(), "添加账单", true, recordTime);
      AssetsAccount fromAccount = getAccountById(billInfo.getAssetsAccountId());
      if (fromAccount != null) {
        billInfo.setBalance(fromAccount.getBalance());
      }
    }
    if (billInfo.getToAssetsAccountId() > 0L) {
      BigDecimal toDelta = transferToDelta(billInfo);
      fillTransferTarget(billInfo, getAccountById(billInfo.getToAssetsAccountId()), toDelta);
      applyBillCreateDeltaInternal(billInfo, billInfo.getToAssetsAccountId(), toDelta,
          billInfo.getToAssetsCurrencyCode(), billInfo.getToAssetsBaseCurrencyRate(), "添加账单",
          true, recordTime + 1L);
    }
    updateBill(billInfo);
    if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(billInfo.getBillTags())) {
      insertBillTags((List) billInfo.getBillTags().stream()
          .map(new BillTagMapper2(billInfo, 1))
          .collect(Collectors.toList()));
    }
    return billId;
  }

  /**
   * Deletes a transfer. With writeRecords its balance records are reverted with a record each;
   * without, both accounts are moved back silently and the row stays for the replay.
   */
  @Override
  public int deleteTransferBill(BillInfo billInfo, boolean writeRecords) {
    int count = countExistingBill(billInfo);
    if (count == 0) {
      return 0;
    }
    if (writeRecords) {
      revokeBillBalances(billInfo.getId(), billInfo.getUserId(), billInfo.getName(), true);
      deleteBillById(billInfo.getId());
      return count;
    }
    applyBillCreateDeltaInternal(billInfo, billInfo.getAssetsAccountId(),
        transferFromDelta(billInfo).negate(), billInfo.getAssetsAccountCurrencyCode(),
        billInfo.getAssetsAccountBaseCurrencyRate(), "删除账单", false, 0L);
    applyBillCreateDeltaInternal(billInfo, billInfo.getToAssetsAccountId(),
        transferToDelta(billInfo).negate(), billInfo.getToAssetsCurrencyCode(),
        billInfo.getToAssetsBaseCurrencyRate(), "删除账单", false, 0L);
    return count;
  }

  /** A user's bills in one account book and time range, oldest first. */
  public ArrayList<BillInfo> queryBookBills(long userId, long accountBookId, long startTime, long endTime) {
    return queryBillList("select * from bill_info where user_id=? and account_book_id=?"
        + " and create_by between ? and ? order by create_by asc", userId, accountBookId, startTime, endTime);
  }

  /** The bill stored from an automatic reading with this fingerprint, or null. */
  public BillInfo findByEltaRioMd5(String md5) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from bill_info where auto_bill_md5=? limit 1", 1);
    query.bindString(1, md5);
    return firstOrNull((List<BillInfo>) new DisplayBillInfoQuery(this, query, 17).call());
  }

  // ---- the names callers use ----

  public List<BillInfo> queryByParentId(long parentId) {
    return queryLinkedBills(parentId);
  }

  public BillInfo findBill(long billId) {
    return getBillInfoById(billId);
  }

  public BillInfo findById(long billId) {
    return getBillInfoById(billId);
  }

  public LiveData getBillInfoLiveData(long userId, List accountBookIds, long startTime, long endTime) {
    return observeBills(userId, new ArrayList(accountBookIds), startTime, endTime);
  }

  public LiveData queryByDateRange(long userId, List accountBookIds, long startTime, long endTime) {
    return observeBills(userId, new ArrayList(accountBookIds), startTime, endTime);
  }

  public Long saveBill(BillInfo billInfo) {
    return saveBillInfo(billInfo);
  }

  public Long insertBillInfo(BillInfo billInfo) {
    return saveBillInfo(billInfo);
  }

  public Long applyBill(BillInfo billInfo) {
    return saveBillInfo(billInfo);
  }

  public Long applyTransferBill(BillInfo billInfo, boolean useCurrentTime) {
    __db.beginTransaction();
    try {
      Long billId = saveTransferBill(billInfo, useCurrentTime);
      __db.setTransactionSuccessful();
      return billId;
    } finally {
      __db.endTransaction();
    }
  }

  public void delete(BillInfo billInfo) {
    removeBill(billInfo);
  }

  public void deleteBillInfo(BillInfo billInfo) {
    removeBill(billInfo);
  }

  public List rawQuery(SimpleSQLiteQuery query) {
    return queryByRawQuery(query);
  }

  /** Tag totals (BillTagIncomeConsumeOverview rows) of a query built by the tag report. */
  public Maybe queryTagReport(SimpleSQLiteQuery query) {
    return Maybe.fromCallable(new BillInfoQueryTask(this, query, 4));
  }

  public int updateAdapterFour(BillInfo billInfo) {
    return updateBill(billInfo);
  }

  public int batchUpdate(List<BillInfo> bills) {
    __db.assertNotSuspendingTransaction();
    return updateAdapter.handleMultiple(bills);
  }

  // ---- the rules callers run inside their own transaction ----

  /** Undoes the stored bill's balance changes and tag links, ready to store it again. */
  private static void revokeStored(BillInfoDaoImpl dao, BillInfo billInfo) {
    BillInfo stored = dao.getBillInfoById(billInfo.getId());
    if (stored != null) {
      dao.revokeBillBalances(stored.getId(), stored.getUserId(), stored.getName(), false);
    }
    dao.executeById(dao.deleteTagsStatement, billInfo.getId());
  }

  /** Saves an edited bill: the old balance changes are reverted and the new ones applied. */
  public static void updateBill(BillInfoDaoImpl dao, BillInfo billInfo) {
    revokeStored(dao, billInfo);
    dao.insertBill(billInfo, true, false);
  }

  /** Saves an edited transfer the same way. */
  public static void updateTransferBill(BillInfoDaoImpl dao, BillInfo billInfo) {
    revokeStored(dao, billInfo);
    dao.saveTransferBill(billInfo, true);
  }

  /** Saves an edited transfer in its own transaction. */
  public void updateTransferBill(BillInfo billInfo, boolean useCurrentTime) {
    __db.beginTransaction();
    try {
      revokeStored(this, billInfo);
      saveTransferBill(billInfo, useCurrentTime);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static void updateBillInfo(BillInfoDaoImpl dao, BillInfo billInfo) {
    updateTransferBill(dao, billInfo);
  }

  public static void updateNonTransferBill(BillInfoDaoImpl dao, BillInfo billInfo) {
    updateBill(dao, billInfo);
  }

  public static Long insertBillInfo(BillInfoDaoImpl dao, BillInfo billInfo) {
    return dao.insertBill(billInfo, true, false);
  }

  public static Long insertTransferBillInfo(BillInfoDaoImpl dao, BillInfo billInfo) {
    return dao.saveTransferBill(billInfo, true);
  }

  private static void deleteAll(BillInfoDaoImpl dao, List<BillInfo> bills) {
    for (BillInfo billInfo : bills) {
      if ("转账".equals(billInfo.getCategory())) {
        dao.deleteTransferBill(billInfo, true);
      } else {
        dao.deleteBill(billInfo, true, dao.hasAutoGeneratedCounterpart(billInfo));
      }
    }
  }

  /** Deletes the bills of a debt, reverting their balance changes. */
  public static void loadBillsByDebtId(BillInfoDaoImpl dao, long debtId) {
    deleteAll(dao, dao.queryBillList("select * from bill_info where debt_id=?", debtId));
  }

  /** Deletes the bills of a reimbursement document, reverting their balance changes. */
  public static void deleteByReimbursementDocumentId(BillInfoDaoImpl dao, long documentId) {
    deleteAll(dao, dao.queryBillList("select * from bill_info where reimbursement_document_id=?", documentId));
  }

  /** Moves every bill of one category to another category. */
  public static void moveToCategory(BillInfoDaoImpl dao, long fromCategoryId, BillCategory target) {
    BillCategory parent = target.getParentBillCategory();
    SupportSQLiteStatement statement = dao.moveCategoryStatement.acquire();
    statement.bindLong(1, target.getId());
    statement.bindLong(2, target.getParentId());
    if (target.getName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, target.getName());
    }
    if (parent == null || parent.getName() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, parent.getName());
    }
    if (target.getIcon() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, target.getIcon());
    }
    statement.bindLong(6, fromCategoryId);
    try {
      statement.executeUpdateDelete();
    } finally {
      dao.moveCategoryStatement.release(statement);
    }
  }

  /**
   * Undoes a split among members: the member bills are deleted and their amounts go back to the
   * first bill, which becomes a plain bill again. False when the bill is not a split.
   */
  public static boolean revokeMemberSplit(BillInfoDaoImpl dao, long billId) {
    BillInfo bill = dao.getBillInfoById(billId);
    if (bill == null) {
      return false;
    }
    BillInfo parent = bill.getParentId() > 0L ? dao.getBillInfoById(bill.getParentId()) : bill;
    if (parent == null) {
      return false;
    }
    ArrayList<BillInfo> members = dao.queryLinkedBills(parent.getId());
    if (members.isEmpty()) {
      return false;
    }
    BigDecimal consume = orZero(parent.getConsume());
    BigDecimal income = orZero(parent.getIncome());
    for (BillInfo member : members) {
      consume = consume.add(orZero(member.getConsume()));
      income = income.add(orZero(member.getIncome()));
      dao.deleteBill(member, true, false);
    }
    parent.setConsume(consume);
    parent.setIncome(income);
    parent.setParentId(0L);
    parent.setBillFrom("手动记账");
    updateBill(dao, parent);
    return true;
  }

  /**
   * Inflow and outflow of a user's accounts in one account book, from their balance records;
   * with ranged set to 1 only records between startTime and endTime count.
   */
  public static AssetsAccountFlowSummaryVo findUserFlowSummaryAccountGroupById(BillInfoDaoImpl dao,
      long userId, long accountBookId, int ranged, long startTime, long endTime) {
    RoomSQLiteQuery query = dao.acquire("select"
            + " sum(case when r.money > 0 then r.money else 0 end) as inflow,"
            + " sum(case when r.money < 0 then -r.money else 0 end) as outflow"
            + " from assets_account_record r join assets_account a on a.assets_account_id=r.assets_account_id"
            + " where r.user_id=? and r.assets_account_id=? and (?=0 or r.create_at between ? and ?)",
        userId, accountBookId, ranged, startTime, endTime);
    Cursor cursor = DBUtil.query(dao.__db, query, false, null);
    try {
      AssetsAccountFlowSummaryVo summary = new AssetsAccountFlowSummaryVo();
      if (cursor.moveToFirst()) {
        summary.inflow = cursor.getDouble(0);
        summary.outflow = cursor.getDouble(1);
      }
      return summary;
    } finally {
      cursor.close();
      query.release();
    }
  }

  /** Stores what one run of the recurring bills made: the new bills and the advanced templates. */
  public static void updateRecycleInfo(BillInfoDaoImpl dao, RecycleInfoUpdateVo updateVo) {
    for (RecycleInfo recycleInfo : updateVo.getRecycleInfoList()) {
      dao.recycleInfoUpdateAdapter.handle(recycleInfo);
    }
    for (BillInfo billInfo : updateVo.getBillInfoList()) {
      if ("转账".equals(billInfo.getCategory())) {
        dao.saveTransferBill(billInfo, true);
      } else {
        dao.insertBill(billInfo, true, false);
      }
    }
    for (InstallmentBill installmentBill : updateVo.getInstallmentBillList()) {
      SupportSQLiteStatement statement = dao.__db.compileStatement(
          "update installment_bill set status=? where installment_bill_id=?");
      statement.bindLong(1, installmentBill.getStatus());
      statement.bindLong(2, installmentBill.getId());
      statement.executeUpdateDelete();
    }
  }

  /**
   * Per category and currency: the number of bills, consume and income of the period
   * [startTime, endTime] and, as lastConsume and lastIncome, of the period [compareStart,
   * compareEnd], amounts times the bill's base currency rate (1 when it is not above 0). With
   * categoryId 0 the rows are the first-level categories (a child bill counts for its parent);
   * otherwise the categories of the subtree of categoryId. Updated when bills or categories change.
   */
  public LiveData<List<CategoryReportVo>> getCurrentAndComparePeriodSum(long userId, long accountBookId,
      long startTime, long endTime, long compareStart, long compareEnd, long categoryId) {
    final String rate = "(CASE WHEN b.base_currency_rate > 0 THEN b.base_currency_rate ELSE 1 END)";
    final String current = "b.create_by >= ?1 AND b.create_by <= ?2";
    final String previous = "b.create_by >= ?3 AND b.create_by <= ?4";
    final String sql = "SELECT bc.bill_category_id AS billCategoryId, bc.name AS categoryName, bc.icon AS icon, bc.color AS iconColor, "
        + "bc.category_name AS category, b.base_currency_code AS baseCurrencyCode, "
        + "SUM(CASE WHEN " + current + " THEN 1 ELSE 0 END) AS count, "
        + "SUM(CASE WHEN " + current + " THEN b.consume * " + rate + " ELSE 0 END) AS consume, "
        + "SUM(CASE WHEN " + current + " THEN b.income * " + rate + " ELSE 0 END) AS income, "
        + "SUM(CASE WHEN " + previous + " THEN b.consume * " + rate + " ELSE 0 END) AS lastConsume, "
        + "SUM(CASE WHEN " + previous + " THEN b.income * " + rate + " ELSE 0 END) AS lastIncome "
        + "FROM bill_info b JOIN bill_category bc ON bc.bill_category_id = "
        + "(CASE WHEN ?7 = 0 AND b.parent_bill_category_id > 0 THEN b.parent_bill_category_id ELSE b.bill_category_id END) "
        + "WHERE b.user_id = ?5 AND b.account_book_id = ?6 AND ((" + current + ") OR (" + previous + ")) "
        + "AND (?7 = 0 OR b.parent_bill_category_id = ?7 OR b.bill_category_id = ?7) "
        + "GROUP BY bc.bill_category_id, b.base_currency_code ORDER BY consume DESC, income DESC";
    return __db.getInvalidationTracker().createLiveData(new String[] {"bill_info", "bill_category"}, false, () -> {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 7);
      query.bindLong(1, startTime);
      query.bindLong(2, endTime);
      query.bindLong(3, compareStart);
      query.bindLong(4, compareEnd);
      query.bindLong(5, userId);
      query.bindLong(6, accountBookId);
      query.bindLong(7, categoryId);
      Cursor cursor = DBUtil.query(__db, query, false, null);
      try {
        List<CategoryReportVo> rows = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
          CategoryReportVo row = new CategoryReportVo();
          row.setBillCategoryId(cursor.getLong(0));
          row.setCategoryName(cursor.isNull(1) ? null : cursor.getString(1));
          row.setIcon(cursor.isNull(2) ? null : cursor.getString(2));
          row.setIconColor(cursor.isNull(3) ? null : cursor.getString(3));
          row.setCategory(cursor.isNull(4) ? null : cursor.getString(4));
          row.setBaseCurrencyCode(cursor.isNull(5) ? null : cursor.getString(5));
          row.setCount(cursor.getInt(6));
          row.setConsume(BigDecimal.valueOf(cursor.getDouble(7)));
          row.setIncome(BigDecimal.valueOf(cursor.getDouble(8)));
          row.setLastConsume(BigDecimal.valueOf(cursor.getDouble(9)));
          row.setLastIncome(BigDecimal.valueOf(cursor.getDouble(10)));
          rows.add(row);
        }
        return rows;
      } finally {
        cursor.close();
        query.release();
      }
    });
  }

  /**
   * The per-tag, per-currency overview of a user's bills between two times, for queryTagReport
   * (BillInfoQueryTask's tag-level mapping reads the columns by name: tagId, tagName, tagColor,
   * baseCurrencyCode, total and the amount totals). Empty book or tag lists mean every book or
   * tag; a tag category other than null or 0 keeps the tags of that category.
   */
  public static androidx.sqlite.db.SimpleSQLiteQuery tagOverviewQuery(long userId, List<Long> accountBookIds,
      long startTime, long endTime, List<Long> tagIds, Long tagCategoryId) {
    String books = " AND b.account_book_id IN (";
    String columns = OVERVIEW_COLUMNS.substring(0, OVERVIEW_COLUMNS.length() - books.length());
    StringBuilder inner = new StringBuilder(columns.replace(" FROM bill_info b WHERE",
        ", bt.tag_id AS tid FROM bill_info b JOIN bill_tags bt ON bt.bill_info_id = b.bill_info_id WHERE"));
    List<Object> args = new ArrayList<>();
    args.add(userId);
    args.add(startTime);
    args.add(endTime);
    if (accountBookIds != null && !accountBookIds.isEmpty()) {
      inner.append(books);
      androidx.room.util.StringUtil.appendPlaceholders(inner, accountBookIds.size());
      inner.append(")");
      args.addAll(accountBookIds);
    }
    if (tagIds != null && !tagIds.isEmpty()) {
      inner.append(" AND bt.tag_id IN (");
      androidx.room.util.StringUtil.appendPlaceholders(inner, tagIds.size());
      inner.append(")");
      args.addAll(tagIds);
    }
    if (tagCategoryId != null && tagCategoryId != 0L) {
      inner.append(" AND bt.tag_id IN (SELECT tag_id FROM tags WHERE tag_category_id = ?)");
      args.add(tagCategoryId);
    }
    inner.append(" GROUP BY bt.tag_id, b.base_currency_code");
    String sql = "SELECT t.tag_id AS tagId, t.name AS tagName, t.color AS tagColor, s.* FROM (" + inner
        + ") s JOIN tags t ON t.tag_id = s.tid ORDER BY s.consumeAmountTotal DESC";
    return new androidx.sqlite.db.SimpleSQLiteQuery(sql, args.toArray());
  }
}
