/*
 * Keeps asset account balances in step with bills, and writes an audit record for every balance
 * change. Adding a bill runs buildAccountChangePlan to get a signed amount for the bill's own
 * account and, optionally, a linked amount for its to-account. insertBill then applies both
 * amounts through applyBillCreateDeltaInternal, which saves each account and logs its before and
 * after balance. Deleting a bill takes one of two paths: revokeBillBalances, which rebuilds the
 * reversal from the stored records, or the same plan negated. reconcileBills first deletes all
 * records, reverses every bill in reverse sort order, then replays them forward, so running
 * balances are rebuilt in order.
 */
package app.data.query;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.AssetsAccountRecord;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.LongExtractorFunction;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.BillTypeEnums;
import com.melnoro.account.ui.page.EntityMapperFunction;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Abstract so that the subclass supplies the queries and writes declared at the end. saveBillInfo,
 * insertBill and removeBill cast this to BillInfoDaoImpl to reach its database and prepared
 * statement, so any other subclass fails those casts with ClassCastException.
 */
public abstract class BillAccountLedger implements BillInfoDao {

  /**
   * Loads every record whose bill_info_id is in the list, in ascending record id order. The
   * database is taken from the record DAO's field rather than from this object. The statement is
   * assembled by hand with one placeholder per id.
   */
  public static ArrayList<AssetsAccountRecord> findRecordsByBillIds(ArrayList<Long> billInfoIdList) {
    RoomDatabase database = (RoomDatabase)
        RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsAccountRecordDao().database;
    StringBuilder builder = StringUtil.newStringBuilder();
    builder.append("select * from assets_account_record where bill_info_id in (");
    int size = billInfoIdList.size();
    // The number of placeholders equals the list size, so each id gets exactly one argument slot,
    // numbered from 1 in list order.
    StringUtil.appendPlaceholders(builder, size);
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
        builder.append(") order by assets_account_record_id asc").toString(), size);
    Iterator<Long> iterator = billInfoIdList.iterator();
    int argIndex = 1;
    while (iterator.hasNext()) {
      Long billInfoId = iterator.next();
      // A null id is bound as SQL NULL, which an IN comparison never matches, so it adds no rows.
      if (billInfoId == null) {
        query.bindNull(argIndex);
      } else {
        query.bindLong(argIndex, billInfoId);
      }
      argIndex++;
    }
    // Room's check that this blocking query is not run inside a suspending transaction. It must
    // come before the query runs.
    database.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(database, query, false, null);
    ArrayList<AssetsAccountRecord> records;
    try {
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assets_account_record_id");
      int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
      int assetsAccountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assets_account_id");
      int billInfoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bill_info_id");
      int totalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total");
      int balanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
      int moneyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "money");
      int originalCurrencyCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "original_currency_code");
      int baseCurrencyCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "base_currency_code");
      int baseCurrencyRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "base_currency_rate");
      int createAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "create_at");
      // Column indexes are looked up once, before the loop. The list is presized to the row count.
      records = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        AssetsAccountRecord record = new AssetsAccountRecord();
        record.setId(cursor.getLong(idIndex));
        record.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
        record.setUserId(cursor.getLong(userIdIndex));
        record.setAssetsAccountId(cursor.getLong(assetsAccountIdIndex));
        record.setBillInfoId(cursor.getLong(billInfoIdIndex));
        // Amounts are read as doubles and wrapped with BigDecimal.valueOf, which uses the double's
        // shortest decimal string. A stored 0.1 therefore becomes 0.1, not the long binary
        // expansion.
        record.setTotal(BigDecimal.valueOf(cursor.getDouble(totalIndex)));
        record.setBalance(BigDecimal.valueOf(cursor.getDouble(balanceIndex)));
        record.setMoney(BigDecimal.valueOf(cursor.getDouble(moneyIndex)));
        record.setOriginalCurrencyCode(cursor.isNull(originalCurrencyCodeIndex) ? null
            : cursor.getString(originalCurrencyCodeIndex));
        record.setBaseCurrencyCode(cursor.isNull(baseCurrencyCodeIndex) ? null
            : cursor.getString(baseCurrencyCodeIndex));
        record.setBaseCurrencyRate(BigDecimal.valueOf(cursor.getDouble(baseCurrencyRateIndex)));
        record.setCreateAt(cursor.getLong(createAtIndex));
        records.add(record);
      }
    } finally {
      cursor.close();
      query.release();
    }
    return records;
  }

  /**
   * Returns the bill's stored to-account amount, rounded half-up to two places, when it is
   * present. Otherwise rawIncome is scaled by the bill's base currency rate. Example: no stored
   * amount, rawIncome 12.345 and a rate the predicate rejects or that is null gives 12.345 × 1 =
   * 12.35.
   */
  public static BigDecimal resolveToAccountMoney(BillInfo billInfo, BigDecimal rawIncome) {
    BigDecimal toAmount = billInfo.getToAssetsAccountMoney();
    if (toAmount != null) {
      return toAmount.setScale(2, BigDecimal.ROUND_HALF_UP);
    }
    // The rate passes through predicate.DecimalPredicate before use. Anything filtered out, or a
    // null rate, falls back to ONE, which leaves the amount unscaled.
    BigDecimal txRate = (BigDecimal) Optional.ofNullable(billInfo.getBaseCurrencyRate())
        .filter(new predicate.DecimalPredicate(1))
        .orElse(BigDecimal.ONE);
    return rawIncome.multiply(txRate).setScale(2, BigDecimal.ROUND_HALF_UP);
  }

  /**
   * Fills the to-side fields of a transfer bill without overwriting values it already carries. The
   * one exception is the to-account amount, which is always replaced with resolvedMoney.
   */
  public static void fillTransferTarget(
      BillInfo billInfo, AssetsAccount toAccount, BigDecimal resolvedMoney) {
    // The currency code is copied from the target account only when the bill has none. A null
    // toAccount leaves it null.
    if (billInfo.getToAssetsCurrencyCode() == null && toAccount != null) {
      billInfo.setToAssetsCurrencyCode(toAccount.getCurrencyCode());
    }
    // A missing to-side rate is taken from the bill's base rate if the predicate accepts it, and
    // otherwise defaults to ONE.
    if (billInfo.getToAssetsBaseCurrencyRate() == null) {
      billInfo.setToAssetsBaseCurrencyRate(
          (BigDecimal) Optional.ofNullable(billInfo.getBaseCurrencyRate())
              .filter(new predicate.DecimalPredicate(7))
              .orElse(BigDecimal.ONE));
    }
    billInfo.setToAssetsAccountMoney(resolvedMoney);
  }

  /**
   * Groups records by the pair (bill id, account id), relying on RecordKey's equals and hashCode.
   * The first record for a key seeds a new BalanceAggregate. Each later record adds its balance
   * delta to that aggregate's total, and the sum is rounded half-up to two places after every
   * addition.
   */
  public static HashMap<RecordKey, BalanceAggregate> groupBalanceDeltas(
      ArrayList<AssetsAccountRecord> effectRecords) {
    HashMap<RecordKey, BalanceAggregate> map = new HashMap<>();
    for (AssetsAccountRecord record : effectRecords) {
      RecordKey key = new RecordKey(
          record.getBillInfoId(), record.getAssetsAccountId());
      BalanceAggregate agg = map.get(key);
      if (agg == null) {
        map.put(key, new BalanceAggregate(record));
      } else {
        agg.total = agg.total.add(record.getAccountBalanceDelta())
            .setScale(2, BigDecimal.ROUND_HALF_UP);
      }
    }
    return map;
  }

  /**
   * True only for a refund-type bill whose status is 1. This is the same pairing
   * buildAccountChangePlan uses to choose its category-dependent refund branch.
   */
  public static boolean isEffectiveRefund(BillInfo billInfo) {
    return billInfo.getStatus() == 1 && isRefundType(billInfo.getBillType());
  }

  /**
   * Both REFUND and REFUND_WITH_BILL count as refunds here. Any other bill type, including
   * REIMBURSEMENT, returns false.
   */
  public static boolean isRefundType(int billType) {
    return billType == BillTypeEnums.REFUND.getValue()
        || billType == BillTypeEnums.REFUND_WITH_BILL.getValue();
  }

  /**
   * 对账
   *
   * @param bills 账单列表
   */
  public final void reconcileBills(List<BillInfo> bills) {
    // Primary and secondary sort keys for BillSortComparator. Both the reversal pass and the
    // replay pass depend on the order this produces.
    LongExtractorFunction primaryKey = new LongExtractorFunction(3);
    LongExtractorFunction secondaryKey = new LongExtractorFunction(4);
    // Sorting a copy leaves the caller's list in its original order.
    ArrayList<BillInfo> allBills = new ArrayList<>(bills);
    allBills.sort(new BillSortComparator(primaryKey, secondaryKey, 0));
    // Collected before any bill is reversed, so the linked-bill lookups see the data as it stood
    // before reconciliation.
    final HashSet<Long> autoTransferIds = collectTransferBillIds(allBills);

    // Bill ids are extracted with the EntityMapperFunction mapper and used for the bulk record
    // delete.
    List billIds = (List) allBills.stream()
        .map(new EntityMapperFunction(26))
        .collect(Collectors.toList());

    // Every existing record for these bills is removed first. That is why the reversal below
    // passes writeRecords false: the reversal restores balances but writes no new audit rows.
    RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsAccountRecordDao()
        .deleteRecordsByBillInfoIds(billIds);
    // Bills are undone from last to first in sort order, mirroring the forward replay. Each
    // account's balance is stepped back to where it stood before the earliest bill.
    for (int i = allBills.size() - 1; i >= 0; i--) {
      BillInfo billInfo = allBills.get(i);
      if ("转账".equals(billInfo.getCategory())) {
        RoomDatabaseManager.Singleton.INSTANCE.getInstance()
            .billInfoDao()
            .deleteTransferBill(billInfo, false);
      } else {
        deleteBill(billInfo, false, autoTransferIds.contains(billInfo.getId()));
      }
    }

    // The replay follows the sort made by BillSortComparator. Because every record keeps a
    // running balance, changing this order changes the total and balance stored on each record.
    for (BillInfo billInfo : allBills) {
      // The flag is set before the bill is written back, so the saved row carries it on both the
      // transfer path and the insertBill path.
      billInfo.setReconciliationFlag(1);

      if (billInfo.getCategory().equals("转账")) {
        // The amount adjusted for the handling fee replaces the from-account amount only when the
        // calculator returns a value. A null result keeps the stored amount.
        BigDecimal corrected = AmountCalculator.AmountMath.applyHandlingFee(
            billInfo.getAssetsAccountMoney(), billInfo.getHandlingFee());
        if (corrected != null) {
          billInfo.setAssetsAccountMoney(corrected);
        }
        AssetsAccount toAccount = billInfo.getToAssetsAccountId() > 0L
            ? getAccountById(billInfo.getToAssetsAccountId()) : null;
        String fromCurrencyCode = billInfo.getAssetsAccountCurrencyCode();
        // A blank from-account currency falls back to the bill's original currency. A blank
        // to-account currency falls back to the target account's currency when the account exists.
        if (fromCurrencyCode == null || fromCurrencyCode.trim().isEmpty()) {
          fromCurrencyCode = billInfo.getOriginalCurrencyCode();
        }
        String toCurrencyCode = billInfo.getToAssetsCurrencyCode();
        if ((toCurrencyCode == null || toCurrencyCode.trim().isEmpty()) && toAccount != null) {
          toCurrencyCode = toAccount.getCurrencyCode();
        }
        BigDecimal toAccountMoney = AmountCalculator.AmountMath.computeToAssetsAccountMoney(
            billInfo.getToAssetsAccountMoney(), billInfo.getIncome(), billInfo.getConsume(),
            billInfo.getHandlingFee(), fromCurrencyCode, toCurrencyCode,
            billInfo.getAssetsAccountBaseCurrencyRate(), billInfo.getToAssetsBaseCurrencyRate());
        // A null result from computeToAssetsAccountMoney keeps the previously stored to-account
        // amount.
        if (toAccountMoney != null) {
          billInfo.setToAssetsAccountMoney(toAccountMoney);
        }
        saveTransferBill(billInfo, false);
        continue;
      }
      // Non-transfer bills are re-inserted with useCurrentTime false, so each record's createAt
      // comes from the bill's getCreateBy value instead of the clock.
      insertBill(billInfo, false, autoTransferIds.contains(billInfo.getId()));
    }
  }

  /**
   * Reverses a bill's effect using the records already stored for it rather than recomputing from
   * the bill. It returns false when nothing was reverted: the bill has no records, or every record
   * was skipped. It returns true otherwise, even if every account total nets to zero or an account
   * no longer exists.
   */
  public final boolean revokeBillBalances(
      long billId, long userId, String sourceBillName, boolean deleteUserVisibleRecords) {
    List<AssetsAccountRecord> effectRecords = RoomDatabaseManager.Singleton.INSTANCE.getInstance()
        .assetsAccountRecordDao()
        .getRecordsByBillInfoId(billId);
    if (effectRecords.isEmpty()) {
      return false;
    }

    Map<Long, BigDecimal> totalByAccount = new HashMap<>();
    Map<Long, AssetsAccountRecord> lastRecordByAccount = new HashMap<>();
    for (AssetsAccountRecord record : effectRecords) {
      // When deleteUserVisibleRecords is false, records named with the "退款账单 " or "撤销退款 " prefixes
      // are left out of the totals. deleteBill always passes true, so nothing is skipped there.
      if (!deleteUserVisibleRecords) {
        String name = record.getName();
        if (name != null
            && (name.startsWith("退款账单 ") || name.startsWith("撤销退款 "))) {
          continue;
        }
      }
      long accountId = record.getAssetsAccountId();
      // Deltas are summed per account without rounding. Rounding happens once, on the final total.
      totalByAccount.merge(
          accountId,
          record.getAccountBalanceDelta(),
          (prev, curr) -> prev.add(curr));
      AssetsAccountRecord lastRecord = lastRecordByAccount.get(accountId);
      // The record with the highest id per account supplies the base currency code and rate for
      // the reversal record.
      if (lastRecord == null || record.getId() > lastRecord.getId()) {
        lastRecordByAccount.put(accountId, record);
      }
    }
    // Reached when every record was skipped by the name filter.
    if (totalByAccount.isEmpty()) {
      return false;
    }

    for (Map.Entry<Long, BigDecimal> entry : totalByAccount.entrySet()) {
      BigDecimal total = entry.getValue().setScale(2, BigDecimal.ROUND_HALF_UP);
      // Accounts whose deltas cancel out, for example +10.00 and −10.00, get neither a balance
      // change nor a reversal record.
      if (total.compareTo(BigDecimal.ZERO) == 0) {
        continue;
      }
      AssetsAccount account = getAccountById(entry.getKey());
      if (account == null) {
        continue;
      }

      AssetsAccountRecord lastRecord = lastRecordByAccount.get(entry.getKey());
      // Example: stored deltas of −30.00 and +10.00 total −20.00, so revertMoney is 20.00. A
      // balance of 100.00 becomes 120.00, and the record stores total 100.00, money 20.00 and
      // balance 120.00.
      BigDecimal revertMoney = BigDecimal.ZERO.subtract(total);
      BigDecimal totalBefore = account.getBalance();
      account.setBalance(totalBefore.add(revertMoney).setScale(2, BigDecimal.ROUND_HALF_UP));
      updateAccount(account);

      AssetsAccountRecord revertRecord = new AssetsAccountRecord();
      revertRecord.setUserId(userId);
      revertRecord.setAssetsAccountId(account.getId());
      revertRecord.setBillInfoId(billId);
      revertRecord.setTotal(totalBefore);
      revertRecord.setMoney(revertMoney);
      revertRecord.setBalance(account.getBalance());
      revertRecord.setName("撤销账单 " + sourceBillName);
      revertRecord.setCreateAt(System.currentTimeMillis());
      revertRecord.setOriginalCurrencyCode(account.getCurrencyCode());
      // With no last record, the code falls back to "CNY" and a rate of ONE.
      revertRecord.setBaseCurrencyCode(
          lastRecord == null ? "CNY" : lastRecord.getBaseCurrencyCode());
      revertRecord.setBaseCurrencyRate(
          lastRecord == null ? BigDecimal.ONE : lastRecord.getBaseCurrencyRate());
      RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsAccountRecordDao().insertRecord(revertRecord);
    }
    return true;
  }

  /**
   * Wraps insertBill in a single transaction. The bill row, both balance updates, the records, the
   * tags and the category update then commit together, or are all rolled back if anything throws.
   * Records get the current time.
   */
  public final Long saveBillInfo(BillInfo billInfo) {
    // Room 生成的实现类持有数据库实例
    BillInfoDaoImpl impl = (BillInfoDaoImpl) this;
    RoomDatabase database = impl.database;
    database.beginTransaction();
    Long billId;
    try {
      billId = impl.insertBill(billInfo, true, false);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
    return billId;
  }

  /**
   * Builds the change plan before inserting, because the plan reads account currencies and bill
   * amounts but not the new id. It then inserts the row and applies the main leg followed by the
   * linked leg. Finally it writes the bill back with its id and balance snapshot.
   */
  public final Long insertBill(BillInfo billInfo, boolean useCurrentTime, boolean skipLinkedLeg) {
    AccountChangePlan billPlan = buildAccountChangePlan(billInfo, skipLinkedLeg);
    // useCurrentTime false is the replay path in reconcileBills, which keeps the bill's own
    // timestamp on its records.
    long recordCreateTime =
        useCurrentTime ? System.currentTimeMillis() : billInfo.getCreateBy();
    // The returned Long is unboxed, so insertBillRow must not return null. The id has to be set
    // before any record is written, because records copy billInfo.getId().
    Long billId = insertBillRow(billInfo);
    long billIdValue = billId;
    billInfo.setId(billIdValue);

    if (billInfo.getAssetsAccountId() > 0L) {
      applyBillCreateDeltaInternal(
          billInfo,
          billInfo.getAssetsAccountId(),
          billPlan.amount,
          billPlan.currencyCode,
          billPlan.baseCurrencyRate,
          "添加账单",
          true,
          recordCreateTime);
      // The bill stores the from-account balance as it stands after this bill's change.
      AssetsAccount updatedFromAccount = getAccountById(billInfo.getAssetsAccountId());
      if (updatedFromAccount != null) {
        billInfo.setBalance(updatedFromAccount.getBalance());
      }
    }

    long linkedAccountId = billPlan.linkedAccountId;
    // A linked leg exists only when the plan set linkedAccountId, meaning includeToDelta was true.
    // Its createAt is one millisecond later, so it sorts after the main leg's record.
    if (linkedAccountId > 0L) {
      applyBillCreateDeltaInternal(
          billInfo,
          linkedAccountId,
          billPlan.linkedAmount,
          billPlan.linkedCurrencyCode,
          billPlan.linkedBaseCurrencyRate,
          "添加账单",
          true,
          recordCreateTime + 1L);
    }

    // Persists the id, the balance snapshot and any other fields changed above.
    updateBill(billInfo);

    if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(billInfo.getBillTags())) {
      insertBillTags((List) billInfo.getBillTags().stream()
          .map(new BillTagMapper2(billInfo, 1))
          .collect(Collectors.toList()));
    }

    // 更新分类关联的资产账户
    if (billInfo.getBillCategoryId() != 0L) {
      long billCategoryId = billInfo.getBillCategoryId();
      long assetsAccountId = billInfo.getAssetsAccountId();
      String assetsAccountName = billInfo.getAssetsAccountName();
      BillInfoDaoImpl impl = (BillInfoDaoImpl) this;
      RoomDatabase database = impl.database;
      database.assertNotSuspendingTransaction();
      SharedSQLiteStatement updateStatement = impl.updateCategoryAssetsAccountStatement;
      SupportSQLiteStatement statement = updateStatement.acquire();
      statement.bindLong(1, assetsAccountId);
      if (assetsAccountName == null) {
        statement.bindNull(2);
      } else {
        statement.bindString(2, assetsAccountName);
      }
      statement.bindLong(3, billCategoryId);
      // Opens its own transaction. When called from saveBillInfo this nests inside the outer one,
      // and the update commits only with it. The statement is returned to the shared pool in
      // finally.
      database.beginTransaction();
      try {
        statement.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
        updateStatement.release(statement);
      }
      return billId;
    }

    return billId;
  }

  /**
   * Applies delta to one account and optionally logs the change. Ids that are zero or negative,
   * and accounts that cannot be found, are silently skipped, so a plan with no from-account still
   * works. createAt and actionName come from the caller so that adds and reversals can share this
   * method.
   */
  public final void applyBillCreateDeltaInternal(
      BillInfo billInfo,
      long assetsAccountId,
      BigDecimal delta,
      String recordOriginalCurrencyCode,
      BigDecimal recordBaseCurrencyRateAtTime,
      String actionName,
      boolean writeRecord,
      long createAt) {
    if (assetsAccountId <= 0L) {
      return;
    }

    AssetsAccount accountEntity = getAccountById(assetsAccountId);
    if (accountEntity == null) {
      return;
    }
    BigDecimal balanceBeforeChange = accountEntity.getBalance();
    // The new balance is rounded half-up to two places. Example: 100.00 + (−33.335) = 66.665,
    // which rounds to 66.67. The record keeps the unrounded delta as its money.
    accountEntity.setBalance(balanceBeforeChange.add(delta)
        .setScale(2, BigDecimal.ROUND_HALF_UP));
    updateAccount(accountEntity);

    // deleteBill passes false during reconciliation, because reconcileBills has already
    // bulk-deleted the records and this pass only undoes balances.
    if (writeRecord) {
      AssetsAccountRecord assetsAccountRecordEntity = new AssetsAccountRecord();
      assetsAccountRecordEntity.setOriginalCurrencyCode(recordOriginalCurrencyCode);
      assetsAccountRecordEntity.setBaseCurrencyCode(billInfo.getBaseCurrencyCode());
      assetsAccountRecordEntity.setBaseCurrencyRate(recordBaseCurrencyRateAtTime);
      assetsAccountRecordEntity.setBillInfoId(billInfo.getId());
      assetsAccountRecordEntity.setUserId(billInfo.getUserId());
      assetsAccountRecordEntity.setCreateAt(createAt);
      assetsAccountRecordEntity.setAssetsAccountId(accountEntity.getId());
      assetsAccountRecordEntity.setTotal(balanceBeforeChange);
      assetsAccountRecordEntity.setMoney(delta);
      assetsAccountRecordEntity.setBalance(accountEntity.getBalance());
      assetsAccountRecordEntity.setName(actionName + " " + billInfo.getName());
      RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsAccountRecordDao()
          .insertRecord(assetsAccountRecordEntity);
    }
  }

  /**
   * Writes an edit correction to one account. Null or zero adjustments change nothing and write no
   * record. The account is looked up first, so a missing account also means no change.
   */
  public final void applyEditAdjustment(
      BillInfo billInfo,
      long accountId,
      BigDecimal adjustMoney,
      String originalCurrencyCode,
      BigDecimal baseCurrencyRateAtTime) {
    AssetsAccount accountEntity = getAccountById(accountId);
    // The account is fetched before the zero check, but neither a balance update nor a record
    // happens unless both checks pass.
    if (accountEntity == null || adjustMoney == null
        || adjustMoney.compareTo(BigDecimal.ZERO) == 0) {
      return;
    }

    BigDecimal total = accountEntity.getBalance();
    accountEntity.setBalance(total.add(adjustMoney)
        .setScale(2, BigDecimal.ROUND_HALF_UP));
    updateAccount(accountEntity);

    AssetsAccountRecord assetsAccountRecordEntity = new AssetsAccountRecord();
    assetsAccountRecordEntity.setUserId(billInfo.getUserId());
    assetsAccountRecordEntity.setAssetsAccountId(accountId);
    assetsAccountRecordEntity.setBillInfoId(billInfo.getId());
    assetsAccountRecordEntity.setTotal(total);
    assetsAccountRecordEntity.setMoney(adjustMoney);
    assetsAccountRecordEntity.setBalance(accountEntity.getBalance());
    assetsAccountRecordEntity.setName("修改账单 " + billInfo.getName());
    assetsAccountRecordEntity.setCreateAt(System.currentTimeMillis());
    assetsAccountRecordEntity.setOriginalCurrencyCode(originalCurrencyCode);
    assetsAccountRecordEntity.setBaseCurrencyCode(billInfo.getBaseCurrencyCode());
    assetsAccountRecordEntity.setBaseCurrencyRate(baseCurrencyRateAtTime);
    RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsAccountRecordDao()
        .insertRecord(assetsAccountRecordEntity);
  }

  /**
   * Works out how much a bill moves its from-account and, for settled reimbursement or refund
   * bills, its to-account. Null amounts count as zero, and rates that are null or not positive
   * count as ONE. The converted results, currencies and rates go into an AccountChangePlan, which
   * insertBill applies and deleteBill negates.
   */
  public final AccountChangePlan buildAccountChangePlan(
      BillInfo billInfo, boolean skipLinkedLeg) {
    AssetsAccount fromAccount = billInfo.getAssetsAccountId() > 0L
        ? getAccountById(billInfo.getAssetsAccountId()) : null;
    AssetsAccount toAccount = billInfo.getToAssetsAccountId() > 0L
        ? getAccountById(billInfo.getToAssetsAccountId()) : null;
    BigDecimal ZERO_AMOUNT = AmountUtils.ZERO_AMOUNT;

    int billType = billInfo.getBillType();
    int status = billInfo.getStatus();
    String category = billInfo.getCategory();
    BigDecimal income = billInfo.getIncome();
    BigDecimal consume = billInfo.getConsume();
    BigDecimal reimbursementMoney = billInfo.getReimbursementMoney();
    BigDecimal refundMoney = billInfo.getRefundMoney();

    String billOriginalCurrency = billInfo.getOriginalCurrencyCode();
    String baseCurrency = billInfo.getBaseCurrencyCode();
    BigDecimal baseCurrencyRate = billInfo.getBaseCurrencyRate();

    String fromAccountCurrency =
        fromAccount == null ? null : fromAccount.getCurrencyCode();
    String fromAccountCurrencyCode = billInfo.getAssetsAccountCurrencyCode();
    BigDecimal fromAccountBaseCurrencyRateAtTime =
        billInfo.getAssetsAccountBaseCurrencyRate();
    BigDecimal fromAccountMoney =
        billInfo.getAssetsAccountMoney();

    long toAccountId = billInfo.getToAssetsAccountId();
    String toAccountCurrency =
        toAccount == null ? null : toAccount.getCurrencyCode();
    String toAccountCurrencyCode = billInfo.getToAssetsCurrencyCode();
    BigDecimal toAccountBaseCurrencyRateAtTime =
        billInfo.getToAssetsBaseCurrencyRate();
    BigDecimal toAccountMoney =
        billInfo.getToAssetsAccountMoney();

    // Example: a null, 0 or negative base rate becomes 1, so conversion behaves as though the bill
    // is already in base units.
    BigDecimal billCurrencyRate =
        baseCurrencyRate == null || baseCurrencyRate.compareTo(ZERO_AMOUNT) <= 0
            ? BigDecimal.ONE : baseCurrencyRate;
    // The bill currency is its original code, then its base code, then "CNY", each given to
    // normalizeCode as the fallback for the one before.
    String billCurrency = AmountUtils.normalizeCode(billOriginalCurrency,
        AmountUtils.normalizeCode(baseCurrency, "CNY"));

    BigDecimal billAccountDelta;
    // The branches are checked in order. The category "债务" comes first, so a debt bill of any type
    // uses income minus consume.
    if ("债务".equals(category)) {
      billAccountDelta = (income == null ? ZERO_AMOUNT : income)
          .subtract(consume == null ? ZERO_AMOUNT : consume);
    } else if (billType == BillTypeEnums.REIMBURSEMENT.getValue()) {
      billAccountDelta = ZERO_AMOUNT.subtract(
          reimbursementMoney == null ? ZERO_AMOUNT : reimbursementMoney);
    } else if ((billType == BillTypeEnums.REFUND.getValue()
        || billType == BillTypeEnums.REFUND_WITH_BILL.getValue())
        && status == 1) {
      // A refund-type bill with status 1: under the category "支出" the refund is subtracted, and
      // under any other category it is added. Example: refund 30 gives −30 or +30 respectively.
      if ("支出".equals(category)) {
        billAccountDelta = ZERO_AMOUNT.subtract(
            refundMoney == null ? ZERO_AMOUNT : refundMoney);
      } else {
        billAccountDelta = refundMoney == null ? ZERO_AMOUNT : refundMoney;
      }
    } else if (billType == BillTypeEnums.REFUND.getValue()) {
      // A REFUND bill whose status is not 1 is always negative, whatever its category.
      // REFUND_WITH_BILL with another status falls through to the plain case.
      billAccountDelta = ZERO_AMOUNT.subtract(
          refundMoney == null ? ZERO_AMOUNT : refundMoney);
    } else {
      // Plain case: income 0 and consume 50 give −50.
      billAccountDelta = (income == null ? ZERO_AMOUNT : income)
          .subtract(consume == null ? ZERO_AMOUNT : consume);
    }

    // The from-currency prefers the bill's stored code, then the account's code, then the bill
    // currency.
    String fromCurrency = AmountUtils.normalizeCode(fromAccountCurrencyCode,
        AmountUtils.normalizeCode(fromAccountCurrency, billCurrency));
    BigDecimal fromRate = fromAccountBaseCurrencyRateAtTime == null
        || fromAccountBaseCurrencyRateAtTime.compareTo(ZERO_AMOUNT) <= 0
        ? BigDecimal.ONE : fromAccountBaseCurrencyRateAtTime;
    // Converts from the bill currency into the from-account currency. The bill's stored
    // from-account amount is passed in as well.
    BigDecimal fromDelta = AmountUtils.convertAmount(
        billAccountDelta,
        billCurrency,
        fromCurrency,
        billCurrencyRate,
        fromRate,
        fromAccountMoney);

    // The linked leg needs a real to-account, status 1, a reimbursement or refund type, and no
    // caller request to skip it.
    boolean includeToDelta =
            toAccountId > 0L
            && status == 1
            && (billType == BillTypeEnums.REIMBURSEMENT.getValue()
                || billType == BillTypeEnums.REFUND.getValue()
                || billType == BillTypeEnums.REFUND_WITH_BILL.getValue())
            && !skipLinkedLeg;
    // Defaults to a zero amount at two-place scale when there is no linked leg.
    BigDecimal toDelta = ZERO_AMOUNT.setScale(2, RoundingMode.HALF_UP);
    String toCurrency = AmountUtils.normalizeCode(toAccountCurrencyCode,
        AmountUtils.normalizeCode(toAccountCurrency, billCurrency));
    BigDecimal toRate = toAccountBaseCurrencyRateAtTime == null
        || toAccountBaseCurrencyRateAtTime.compareTo(ZERO_AMOUNT) <= 0
        ? BigDecimal.ONE : toAccountBaseCurrencyRateAtTime;
    if (includeToDelta) {
      BigDecimal fallbackToDelta;
      // Reimbursement: income − consume + reimbursement. Example: 0 − 0 + 40 = 40 credited to the
      // to-account.
      if (billType == BillTypeEnums.REIMBURSEMENT.getValue()) {
        fallbackToDelta = (income == null ? ZERO_AMOUNT : income)
            .subtract(consume == null ? ZERO_AMOUNT : consume)
            .add(reimbursementMoney == null
                ? ZERO_AMOUNT : reimbursementMoney);
      } else {
        if ("支出".equals(category)) {
          fallbackToDelta = (refundMoney == null ? ZERO_AMOUNT : refundMoney)
              .add(income == null ? ZERO_AMOUNT : income)
              .subtract(consume == null ? ZERO_AMOUNT : consume);
        } else {
          fallbackToDelta = (refundMoney == null ? ZERO_AMOUNT : refundMoney)
              .subtract(income == null ? ZERO_AMOUNT : income)
              .add(consume == null ? ZERO_AMOUNT : consume);
        }
        // For any category other than "支出" the result is negated. Example: refund 30, income 0,
        // consume 0 gives 30 − 0 + 0 = 30, which is flipped to −30.
        if (!"支出".equals(category)) {
          fallbackToDelta = ZERO_AMOUNT.subtract(fallbackToDelta);
        }
      }
      toDelta = AmountUtils.convertAmount(
          fallbackToDelta,
          billCurrency,
          toCurrency,
          billCurrencyRate,
          toRate,
          toAccountMoney);
    }

    // The linked account id is 0 unless the linked leg applies, and callers use that 0 to skip the
    // second leg.
    return new AccountChangePlan(
        fromDelta,
        fromCurrency,
        fromRate,
        includeToDelta ? toAccountId : 0L,
        toDelta,
        toCurrency,
        toRate);
  }

  /**
   * Returns the count from countExistingBill whichever path runs. With writeRecords true, the
   * stored-record reversal is tried first, and the bill row is deleted only if that succeeds. With
   * writeRecords false, the plan is negated without records and the row is left in place.
   * Otherwise the per-type branches below recompute the reversal.
   */
  public final int deleteBill(BillInfo billInfo, boolean writeRecords, boolean skipLinkedLeg) {
    int billInfoCount = countExistingBill(billInfo);
    if (billInfoCount > 0 && writeRecords
        && revokeBillBalances(billInfo.getId(), billInfo.getUserId(), billInfo.getName(), true)) {
      deleteBillById(billInfo.getId());
      return billInfoCount;
    }
    // This path is used by reconcileBills. It reverses both legs with the same plan insertBill
    // would build, writes no records and does not call deleteBillById.
    if (billInfoCount > 0 && !writeRecords) {
      AccountChangePlan billPlan = buildAccountChangePlan(billInfo, skipLinkedLeg);
      applyBillCreateDeltaInternal(
          billInfo,
          billInfo.getAssetsAccountId(),
          billPlan.amount.negate(),
          billPlan.currencyCode,
          billPlan.baseCurrencyRate,
          "删除账单",
          false,
          0L);
      // Only the linked-leg branch returns early. Both routes end at the final return with the
      // same count.
      long linkedAccountId = billPlan.linkedAccountId;
      if (linkedAccountId > 0L) {
        applyBillCreateDeltaInternal(
            billInfo,
            linkedAccountId,
            billPlan.linkedAmount.negate(),
            billPlan.linkedCurrencyCode,
            billPlan.linkedBaseCurrencyRate,
            "删除账单",
            false,
            0L);
        return billInfoCount;
      }
    } else {
      // Reached when the bill does not exist, or when writeRecords is true but no record-based
      // reversal was applied. The two record templates share the bill's currency data. The second
      // is stamped one millisecond later so it sorts after the first.
      AssetsAccountRecord assetsAccountRecordEntity1 = new AssetsAccountRecord();
      assetsAccountRecordEntity1.setOriginalCurrencyCode(billInfo.getOriginalCurrencyCode());
      assetsAccountRecordEntity1.setBaseCurrencyCode(billInfo.getBaseCurrencyCode());
      assetsAccountRecordEntity1.setBaseCurrencyRate(billInfo.getBaseCurrencyRate());
      assetsAccountRecordEntity1.setBillInfoId(billInfo.getId());
      assetsAccountRecordEntity1.setUserId(billInfo.getUserId());
      assetsAccountRecordEntity1.setCreateAt(System.currentTimeMillis());

      AssetsAccountRecord assetsAccountRecordEntity2 = new AssetsAccountRecord();
      assetsAccountRecordEntity2.setOriginalCurrencyCode(billInfo.getOriginalCurrencyCode());
      assetsAccountRecordEntity2.setBaseCurrencyCode(billInfo.getBaseCurrencyCode());
      assetsAccountRecordEntity2.setBaseCurrencyRate(billInfo.getBaseCurrencyRate());
      assetsAccountRecordEntity2.setBillInfoId(billInfo.getId());
      assetsAccountRecordEntity2.setUserId(billInfo.getUserId());
      assetsAccountRecordEntity2.setCreateAt(System.currentTimeMillis() + 1L);

      // The literal bill types 1 and 2 combined with status 1 pick the branches. Any other
      // combination that has a from-account falls to the last branch.
      if (billInfoCount > 0) {
        if ("支出".equals(billInfo.getCategory())
            && billInfo.getBillType() == 1
            && billInfo.getStatus() == 1) {
          // 支出，报销
          if (billInfo.getAssetsAccountId() > 0L) {
            BigDecimal reimbursementMoney = billInfo.getReimbursementMoney();
            AssetsAccount accountEntity1 = getAccountById(billInfo.getAssetsAccountId());
            if (accountEntity1 != null) {
              assetsAccountRecordEntity1.setAssetsAccountId(accountEntity1.getId());
              assetsAccountRecordEntity1.setTotal(accountEntity1.getBalance());
              assetsAccountRecordEntity1.setMoney(reimbursementMoney);

              // Credits the from-account with reimbursementMoney scaled by the bill's base rate.
              // Unlike the other branches, this balance is not rounded to two places.
              accountEntity1.setBalance(
                  accountEntity1
                      .getBalance()
                      .add(
                          reimbursementMoney.multiply(
                              assetsAccountRecordEntity1.getBaseCurrencyRate())));
              assetsAccountRecordEntity1.setBalance(accountEntity1.getBalance());
              assetsAccountRecordEntity1.setName("删除账单 " + billInfo.getName());
              if (writeRecords) {
                RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsAccountRecordDao()
                    .insertRecord(assetsAccountRecordEntity1);
              }
              updateAccount(accountEntity1);
            }
          }

          if (billInfo.getToAssetsAccountId() != 0L) {
            // The to-account loses reimbursement + income − consume, which is not scaled by any
            // rate.
            BigDecimal amount = billInfo.getReimbursementMoney().add(billInfo.getIncome()).subtract(billInfo.getConsume());
            AssetsAccount toAccountEntity = getAccountById(billInfo.getToAssetsAccountId());
            if (toAccountEntity != null) {
              assetsAccountRecordEntity2.setAssetsAccountId(toAccountEntity.getId());
              assetsAccountRecordEntity2.setTotal(toAccountEntity.getBalance());
              assetsAccountRecordEntity2.setMoney(BigDecimal.ZERO.subtract(amount));

              // A record is inserted only when writeRecords is true, but the account balance is
              // always saved.
              toAccountEntity.setBalance(
                  toAccountEntity.getBalance().subtract(amount));
              assetsAccountRecordEntity2.setBalance(toAccountEntity.getBalance());
              assetsAccountRecordEntity2.setName("删除账单 " + billInfo.getName());
              if (writeRecords) {
                RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsAccountRecordDao()
                    .insertRecord(assetsAccountRecordEntity2);
              }
              updateAccount(toAccountEntity);
            }
          }
        } else if ("支出".equals(billInfo.getCategory())
            && billInfo.getBillType() == 2
            && billInfo.getStatus() == 1) {
          // 支出，退款
          if (billInfo.getAssetsAccountId() > 0L) {
            BigDecimal refundMoney = billInfo.getRefundMoney();
            AssetsAccount accountEntity1 = getAccountById(billInfo.getAssetsAccountId());
            if (accountEntity1 != null) {
              assetsAccountRecordEntity1.setAssetsAccountId(accountEntity1.getId());
              assetsAccountRecordEntity1.setTotal(accountEntity1.getBalance());
              assetsAccountRecordEntity1.setMoney(refundMoney);
              accountEntity1.setBalance(
                  accountEntity1
                      .getBalance().add(
                          refundMoney.multiply(assetsAccountRecordEntity1.getBaseCurrencyRate())).setScale(2, BigDecimal.ROUND_HALF_UP));
              assetsAccountRecordEntity1.setBalance(accountEntity1.getBalance());
              assetsAccountRecordEntity1.setName("删除账单 " + billInfo.getName());
              if (writeRecords) {
                RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsAccountRecordDao()
                    .insertRecord(assetsAccountRecordEntity1);
              }
              updateAccount(accountEntity1);
            }
          }

          if (billInfo.getToAssetsAccountId() != 0L) {
            // The to-account loses (refund + income − consume) × the bill's base rate, rounded
            // half-up to two places.
            BigDecimal amount = billInfo.getRefundMoney().add(billInfo.getIncome()).subtract(billInfo.getConsume());
            AssetsAccount toAccountEntity = getAccountById(billInfo.getToAssetsAccountId());
            if (toAccountEntity != null) {
              assetsAccountRecordEntity2.setAssetsAccountId(toAccountEntity.getId());
              assetsAccountRecordEntity2.setTotal(toAccountEntity.getBalance());
              assetsAccountRecordEntity2.setMoney(BigDecimal.ZERO.subtract(amount));

              toAccountEntity.setBalance(
                  toAccountEntity.getBalance()
                      .subtract(
                          amount.multiply(assetsAccountRecordEntity2.getBaseCurrencyRate()))
                      .setScale(2, BigDecimal.ROUND_HALF_UP));
              assetsAccountRecordEntity2.setBalance(toAccountEntity.getBalance());
              assetsAccountRecordEntity2.setName("删除账单 " + billInfo.getName());
              if (writeRecords) {
                RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsAccountRecordDao()
                    .insertRecord(assetsAccountRecordEntity2);
              }
              updateAccount(toAccountEntity);
            }
          }
        } else if ("收入".equals(billInfo.getCategory())
            && billInfo.getBillType() == 2
            && billInfo.getStatus() == 1) {
          // 收入，退款
          if (billInfo.getAssetsAccountId() > 0L) {
            BigDecimal refundMoney = billInfo.getRefundMoney();
            AssetsAccount accountEntity1 = getAccountById(billInfo.getAssetsAccountId());
            if (accountEntity1 != null) {
              assetsAccountRecordEntity1.setAssetsAccountId(accountEntity1.getId());
              assetsAccountRecordEntity1.setTotal(accountEntity1.getBalance());
              assetsAccountRecordEntity1.setMoney(refundMoney);
              accountEntity1.setBalance(
                  accountEntity1
                      .getBalance()
                      .subtract(
                          refundMoney.multiply(assetsAccountRecordEntity1.getBaseCurrencyRate()))
                      .setScale(2, BigDecimal.ROUND_HALF_UP));
              assetsAccountRecordEntity1.setBalance(accountEntity1.getBalance());
              assetsAccountRecordEntity1.setName("删除账单 " + billInfo.getName());
              if (writeRecords) {
                RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsAccountRecordDao()
                    .insertRecord(assetsAccountRecordEntity1);
              }
              updateAccount(accountEntity1);
            }
          }

          if (billInfo.getToAssetsAccountId() != 0L) {
            // For an income refund the from-account loses the refund. The to-account gains (refund
            // − income + consume) × the base rate.
            BigDecimal amount = billInfo.getRefundMoney().subtract(billInfo.getIncome()).add(billInfo.getConsume());
            AssetsAccount toAccountEntity = getAccountById(billInfo.getToAssetsAccountId());
            if (toAccountEntity != null) {
              assetsAccountRecordEntity2.setAssetsAccountId(toAccountEntity.getId());
              assetsAccountRecordEntity2.setTotal(toAccountEntity.getBalance());
              assetsAccountRecordEntity2.setMoney(amount);

              toAccountEntity.setBalance(
                  toAccountEntity.getBalance().add(
                          amount.multiply(assetsAccountRecordEntity2.getBaseCurrencyRate()))
                      .setScale(2, BigDecimal.ROUND_HALF_UP));
              assetsAccountRecordEntity2.setBalance(toAccountEntity.getBalance());
              assetsAccountRecordEntity2.setName("删除账单 " + billInfo.getName());
              if (writeRecords) {
                RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsAccountRecordDao()
                    .insertRecord(assetsAccountRecordEntity2);
              }
              updateAccount(toAccountEntity);
            }
          }
        } else if (billInfo.getAssetsAccountId() > 0L) {
          // 普通账单
          BigDecimal money =
              billInfo.getIncome()
                  .subtract(billInfo.getConsume())
                  .subtract(billInfo.getReimbursementMoney());
          // money is income − consume − reimbursement. Without a stored from-account amount it is
          // scaled by the bill's base rate. Example: 0 − 50 − 0 at rate 1 gives −50.00, and
          // subtracting it adds 50.00 back to the balance.
          AssetsAccount fromAccountEntity = getAccountById(billInfo.getAssetsAccountId());
          if (fromAccountEntity != null) {
            BigDecimal assetsAccountMoney =
                billInfo.getAssetsAccountMoney() == null
                    ? money.multiply(assetsAccountRecordEntity1.getBaseCurrencyRate())
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    : billInfo.getAssetsAccountMoney();
            // A stored from-account amount also supplies the record's currency code and rate, in
            // place of the bill's.
            if (billInfo.getAssetsAccountMoney() != null) {
              assetsAccountRecordEntity1.setOriginalCurrencyCode(
                  billInfo.getAssetsAccountCurrencyCode());
              assetsAccountRecordEntity1.setBaseCurrencyRate(
                  billInfo.getAssetsAccountBaseCurrencyRate());
            }

            assetsAccountRecordEntity1.setAssetsAccountId(fromAccountEntity.getId());
            assetsAccountRecordEntity1.setTotal(fromAccountEntity.getBalance());
            assetsAccountRecordEntity1.setMoney(BigDecimal.ZERO.subtract(assetsAccountMoney));

            fromAccountEntity.setBalance(
                fromAccountEntity.getBalance().subtract(assetsAccountMoney));
            assetsAccountRecordEntity1.setBalance(fromAccountEntity.getBalance());
            assetsAccountRecordEntity1.setName("删除账单 " + billInfo.getName());
            if (writeRecords) {
              RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsAccountRecordDao()
                  .insertRecord(assetsAccountRecordEntity1);
            }
            updateAccount(fromAccountEntity);
          }
        }
        // The bill row is deleted only when the bill existed. Every per-type branch reaches this
        // line, including bills with neither account.
        deleteBillById(billInfo.getId());
      }
    }
    return billInfoCount;
  }

  public final void removeBill(BillInfo billInfo) {
    BillInfoDaoImpl impl = (BillInfoDaoImpl) this;
    RoomDatabase database = impl.database;
    database.beginTransaction();
    try {
      impl.deleteBill(billInfo, true, impl.hasAutoGeneratedCounterpart(billInfo));
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  public final HashSet<Long> collectTransferBillIds(ArrayList<BillInfo> bills) {
    HashSet<Long> transferIds = new HashSet<>();
    for (BillInfo b : bills) {
      if (hasAutoGeneratedCounterpart(b)) {
        transferIds.add(b.getId());
      }
    }
    return transferIds;
  }

  /**
   * Unsaved bills and bills without a to-account never have a counterpart.
   */
  public final boolean hasAutoGeneratedCounterpart(BillInfo billInfo) {
    if (billInfo == null || billInfo.getId() <= 0L || billInfo.getToAssetsAccountId() <= 0L) {
      return false;
    }
    // A counterpart must be marked "自动生成", sit on this bill's to-account and have the category
    // "支出" or "收入". The first match ends the scan.
    for (BillInfo linked : queryLinkedBills(billInfo.getId())) {
      if ("自动生成".equals(linked.getBillFrom())
          && linked.getAssetsAccountId() == billInfo.getToAssetsAccountId()
          && ("支出".equals(linked.getCategory()) || "收入".equals(linked.getCategory()))) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true at the first bill that something references. An empty list returns false.
   */
  public final boolean hasReferencingBills(List<BillInfo> bills) {
    for (BillInfo billInfo : bills) {
      if (!queryReferencingBills(billInfo.getId()).isEmpty()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Thin delegates to the abstract queries, kept as separate entry points.
   */
  public final BillInfo getBillDetail(long billId) {
    return getBillInfoById(billId);
  }

  public final ArrayList<BillInfo> queryRecordsByBillId(long billId) {
    return queryLinkedBills(billId);
  }

  public final boolean hasRecordsForBills(List<BillInfo> bills) {
    return hasReferencingBills(bills);
  }

  public abstract BillInfo getBillInfoById(long billId);

  public abstract ArrayList queryBills(long userId, List filterIds, long startTime, long endTime,
      long minValue, long maxValue, String keyword);

  public abstract ArrayList queryBillsInRange(long userId, List filterIds, long startTime, long endTime);

  public abstract int updateBill(BillInfo billInfo);

  public abstract void updateAccount(AssetsAccount account);

  public abstract Long[] insertBillTags(List billTags);

  public abstract Long saveTransferBill(BillInfo billInfo, boolean writeRecords);

  /**
   * Its result decides whether deleteBill reverses balances and deletes the row. Zero skips both.
   */
  public abstract int countExistingBill(BillInfo billInfo);

  public abstract int deleteBillById(long billId);

  public abstract int deleteTransferBill(BillInfo billInfo, boolean writeRecords);

  public abstract BillInfo queryBillInfo(long billId);

  /**
   * Callers in this class treat a null result as a missing account and skip that balance change.
   */
  public abstract AssetsAccount getAccountById(long accountId);

  public abstract ArrayList<BillInfo> queryLinkedBills(long billId);

  public abstract LiveData observeBills(long userId, ArrayList filterIds, long startTime, long endTime);

  public abstract LiveData observeBillsByFilter(long userId, long accountBookId, long categoryId,
      long assetsAccountId, long startTime, long endTime, long billType);

  /**
   * Must return the new row id. insertBill unboxes it and sets it on the bill before writing any
   * record.
   */
  public abstract Long insertBillRow(BillInfo billInfo);

  public abstract ArrayList queryReferencingBills(long billId);

  public abstract ArrayList queryByRawQuery(SimpleSQLiteQuery query);
}
