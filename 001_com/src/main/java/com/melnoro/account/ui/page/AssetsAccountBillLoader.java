/*
 * Builds one page of bill rows for a single asset account, as a Callable that returns display
 * objects. When the fragment has not loaded everything and its endTime is still 0, it first counts
 * the account's matching bills into the fragment's flowCursor. It then reads the newest matching
 * bill and stores its create_by and id in startTime and endTime; if there is no matching bill, it
 * returns an empty list at once. Next it gets the page from the view model's billRoomQueries,
 * loads this account's assets_account_record rows for the page's bills and sums their balance
 * deltas per bill. Each bill then gets two display amounts worked out for this account. The
 * fragment's paging fields are read and written here without synchronization.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ObjectUtils;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.AssetsAccountRecord;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.DisplayBillInfoVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.helper.AccountBillDisplayAmount;
import com.melnoro.account.ui.page.AssetsAccountDetailsFragment;

import app.data.query.AmountCalculator;
import app.data.query.BillInfoDaoImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

/**
 * Holds the inputs for one page load; call() does the database reads and amount building on
 * whatever thread runs it.
 */
public final class AssetsAccountBillLoader implements Callable<ArrayList<DisplayBillInfoVo>> {

    /**
     * Stores the four inputs as given. assetsAccount may be null, and each use of it below checks
     * for null first.
     */
    public AssetsAccountBillLoader(AssetsAccountDetailsFragment fragment, long userId, long assetsId, AssetsAccount assetsAccount) {
        this.fragment = fragment;
        this.userId = userId;
        this.assetsId = assetsId;
        this.assetsAccount = assetsAccount;
    }

    /**
     * Shared with the page: call() reads its hasLoadedAll, totalCount, recordCount and viewModel,
     * and writes flowCursor, startTime and endTime.
     */
    public final AssetsAccountDetailsFragment fragment;
    public final long userId;
    public final long assetsId;
    public final AssetsAccount assetsAccount;

    @Override
    public ArrayList<DisplayBillInfoVo> call() {
        // Copies the fields into locals, so the queries below bind the ids captured when this
        // loader was built.
        AssetsAccountDetailsFragment activeFragment = this.fragment;
        long userId = this.userId;
        long assetsId = this.assetsId;
        // First page: count the account's bills and remember the newest one
        if (!activeFragment.hasLoadedAll && activeFragment.endTime == 0L) {
            BillInfoDaoImpl billInfoDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
            long count = 0L;
            // A bill matches if it belongs to the user and either names this account as
            // assets_account_id, or names it as to_assets_account_id in one of three cases:
            // category '转账'; category '支出' with bill_type 1 and status 1; or category '支出' or '收入'
            // with bill_type 2 and status 1. The query at the newest-bill lookup repeats this
            // filter, and the two must stay identical or the count and the seed bill will describe
            // different sets.
            RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("select count(1) from bill_info b where b.user_id=? and (b.assets_account_id=? or (b.to_assets_account_id=? and (b.category='转账' or (b.category='支出' and b.bill_type=1 and b.status=1) or ((b.category in ('支出','收入') and b.bill_type=2 and b.status=1)))))", 3);
            sql.bindLong(1, userId);
            sql.bindLong(2, assetsId);
            sql.bindLong(3, assetsId);
            RoomDatabase __db = billInfoDao.database;
            __db.assertNotSuspendingTransaction();
            // The false argument tells Room not to copy the cursor into memory, and null means no
            // cancellation signal. assertNotSuspendingTransaction above makes Room reject the call
            // inside a suspending transaction.
            Cursor _cursor = DBUtil.query(__db, sql, false, null);
            try {
                // count(1) yields one row even when nothing matches, so count is then 0 rather
                // than left unread.
                if (_cursor.moveToFirst()) {
                    count = _cursor.getLong(0);
                }
            } finally {
                // release() hands the statement back to Room's shared pool. Neither it nor the
                // cursor may be touched after this finally block.
                _cursor.close();
                sql.release();
            }
            // flowCursor receives the total number of matching bills, counted before any page is
            // read.
            activeFragment.flowCursor = count;
            BillInfoDaoImpl _billInfoDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
            int _argIndex = 1;
            // Sorting by create_by then bill_info_id, both descending, with limit 1 picks a single
            // newest bill even when timestamps tie. For example, two bills with create_by 1000 and
            // ids 7 and 9 give id 9.
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from bill_info b where b.user_id=? and (b.assets_account_id=? or (b.to_assets_account_id=? and (b.category='转账' or (b.category='支出' and b.bill_type=1 and b.status=1) or ((b.category in ('支出','收入') and b.bill_type=2 and b.status=1))))) order by b.create_by desc, b.bill_info_id desc limit 1", 3);
            _argIndex = 1;
            _statement.bindLong(_argIndex, userId);
            _argIndex = 2;
            _statement.bindLong(_argIndex, assetsId);
            _argIndex = 3;
            _statement.bindLong(_argIndex, assetsId);
            __db = _billInfoDao.database;
            __db.assertNotSuspendingTransaction();
            _cursor = DBUtil.query(__db, _statement, false, null);
            BillInfo _result;
            try {
                  // getColumnIndexOrThrow throws if a column is missing, so a schema without any
                  // of these columns fails here before any row is read.
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_info_id");
              int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
              int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
              int _cursorIndexOfAccountBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_book_id");
              int _cursorIndexOfConsume = CursorUtil.getColumnIndexOrThrow(_cursor, "consume");
              int _cursorIndexOfIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "income");
              int _cursorIndexOfOriginalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "original_money");
              int _cursorIndexOfAssetsAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_id");
              int _cursorIndexOfAssetsAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_name");
              int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
              int _cursorIndexOfToAssetsAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_account_id");
              int _cursorIndexOfToAssetsAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_account_name");
              int _cursorIndexOfToAssetsAccountMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_account_money");
              int _cursorIndexOfToAssetsCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_currency_code");
              int _cursorIndexOfToAssetsBaseCurrencyRate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_base_currency_rate");
              int _cursorIndexOfHandlingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "handling_fee");
              int _cursorIndexOfReimbursementMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursement_money");
              int _cursorIndexOfRefundMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_money");
              int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
              int _cursorIndexOfParentBillCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_bill_category_id");
              int _cursorIndexOfParentBillCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_bill_category_name");
              int _cursorIndexOfBillCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_category_id");
              int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
              int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
              int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
              int _cursorIndexOfRecycleId = CursorUtil.getColumnIndexOrThrow(_cursor, "recycle_id");
              int _cursorIndexOfAttachPath = CursorUtil.getColumnIndexOrThrow(_cursor, "attach_path");
              int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
              int _cursorIndexOfSameDate = CursorUtil.getColumnIndexOrThrow(_cursor, "same_date");
              int _cursorIndexOfMonetaryUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_id");
              int _cursorIndexOfMonetaryUnitIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_icon");
              int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
              int _cursorIndexOfBillFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_from");
              int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
              int _cursorIndexOfForwardType = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_type");
              int _cursorIndexOfBillType = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_type");
              int _cursorIndexOfReimbursementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursement_date");
              int _cursorIndexOfRefundDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_date");
              int _cursorIndexOfEltaRioMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_bill_md5");
              int _cursorIndexOfBillImportRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_import_record_id");
              int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
              int _cursorIndexOfNoIncludeBudgetFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "no_include_budget_flag");
              int _cursorIndexOfNoIncludeIncomeConsume = CursorUtil.getColumnIndexOrThrow(_cursor, "no_include_income_consume");
              int _cursorIndexOfReimbursementDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursement_document_id");
              int _cursorIndexOfDebtId = CursorUtil.getColumnIndexOrThrow(_cursor, "debt_id");
              int _cursorIndexOfReconciliationFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reconciliation_flag");
              int _cursorIndexOfOriginalCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "original_currency_code");
              int _cursorIndexOfBaseCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency_code");
              int _cursorIndexOfBaseCurrencyRate = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency_rate");
              int _cursorIndexOfAssetsAccountMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_money");
              int _cursorIndexOfAssetsAccountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_currency_code");
              int _cursorIndexOfAssetsAccountBaseCurrencyRate = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_base_currency_rate");
              int _cursorIndexOfShoppingListId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_id");
              if (_cursor.moveToFirst()) {
                _result = new BillInfo();
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                _result.setParentId(_cursor.getLong(_cursorIndexOfParentId));
                _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                _result.setAccountBookId(_cursor.getLong(_cursorIndexOfAccountBookId));
                // Money columns are read as double. BigDecimal.valueOf goes through
                // Double.toString, so a stored 12.3 becomes exactly 12.3 and not the long binary
                // expansion that new BigDecimal(double) would give.
                _result.setConsume(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfConsume)));
                _result.setIncome(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfIncome)));
                _result.setOriginalMoney(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfOriginalMoney)));
                _result.setAssetsAccountId(_cursor.getLong(_cursorIndexOfAssetsAccountId));
                // Text columns are checked with isNull first, so a SQL NULL reaches the entity as
                // null and not as a string.
                _result.setAssetsAccountName(_cursor.isNull(_cursorIndexOfAssetsAccountName) ? null : _cursor.getString(_cursorIndexOfAssetsAccountName));
                _result.setBalance(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfBalance)));
                _result.setToAssetsAccountId(_cursor.getLong(_cursorIndexOfToAssetsAccountId));
                _result.setToAssetsAccountName(_cursor.isNull(_cursorIndexOfToAssetsAccountName) ? null : _cursor.getString(_cursorIndexOfToAssetsAccountName));
                _result.setToAssetsAccountMoney(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfToAssetsAccountMoney)));
                _result.setToAssetsCurrencyCode(_cursor.isNull(_cursorIndexOfToAssetsCurrencyCode) ? null : _cursor.getString(_cursorIndexOfToAssetsCurrencyCode));
                _result.setToAssetsBaseCurrencyRate(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfToAssetsBaseCurrencyRate)));
                _result.setHandlingFee(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfHandlingFee)));
                _result.setReimbursementMoney(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfReimbursementMoney)));
                _result.setRefundMoney(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfRefundMoney)));
                _result.setRemark(_cursor.isNull(_cursorIndexOfRemark) ? null : _cursor.getString(_cursorIndexOfRemark));
                _result.setParentBillCategoryId(_cursor.getLong(_cursorIndexOfParentBillCategoryId));
                _result.setParentBillCategoryName(_cursor.isNull(_cursorIndexOfParentBillCategoryName) ? null : _cursor.getString(_cursorIndexOfParentBillCategoryName));
                _result.setBillCategoryId(_cursor.getLong(_cursorIndexOfBillCategoryId));
                _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _result.setIcon(_cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon));
                _result.setCategory(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
                _result.setRecycleId(_cursor.getLong(_cursorIndexOfRecycleId));
                _result.setAttachPath(_cursor.isNull(_cursorIndexOfAttachPath) ? null : _cursor.getString(_cursorIndexOfAttachPath));
                _result.setCreateBy(_cursor.getLong(_cursorIndexOfCreateBy));
                _result.setSameDate(_cursor.getLong(_cursorIndexOfSameDate));
                _result.setMonetaryUnitId(_cursor.getLong(_cursorIndexOfMonetaryUnitId));
                _result.setMonetaryUnitIcon(_cursor.isNull(_cursorIndexOfMonetaryUnitIcon) ? null : _cursor.getString(_cursorIndexOfMonetaryUnitIcon));
                _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _result.setBillFrom(_cursor.isNull(_cursorIndexOfBillFrom) ? null : _cursor.getString(_cursorIndexOfBillFrom));
                _result.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
                _result.setForwardType(_cursor.getInt(_cursorIndexOfForwardType));
                _result.setBillType(_cursor.getInt(_cursorIndexOfBillType));
                _result.setReimbursementDate(_cursor.getLong(_cursorIndexOfReimbursementDate));
                _result.setRefundDate(_cursor.getLong(_cursorIndexOfRefundDate));
                _result.setEltaRioMD5(_cursor.isNull(_cursorIndexOfEltaRioMD5) ? null : _cursor.getString(_cursorIndexOfEltaRioMD5));
                _result.setBillImportRecordId(_cursor.getLong(_cursorIndexOfBillImportRecordId));
                _result.setTags(_cursor.isNull(_cursorIndexOfTags) ? null : _cursor.getString(_cursorIndexOfTags));
                _result.setNoIncludeBudgetFlag(_cursor.getInt(_cursorIndexOfNoIncludeBudgetFlag));
                _result.setNoIncludeIncomeConsume(_cursor.getInt(_cursorIndexOfNoIncludeIncomeConsume));
                _result.setReimbursementDocumentId(_cursor.getLong(_cursorIndexOfReimbursementDocumentId));
                _result.setDebtId(_cursor.getLong(_cursorIndexOfDebtId));
                _result.setReconciliationFlag(_cursor.getInt(_cursorIndexOfReconciliationFlag));
                _result.setOriginalCurrencyCode(_cursor.isNull(_cursorIndexOfOriginalCurrencyCode) ? null : _cursor.getString(_cursorIndexOfOriginalCurrencyCode));
                _result.setBaseCurrencyCode(_cursor.isNull(_cursorIndexOfBaseCurrencyCode) ? null : _cursor.getString(_cursorIndexOfBaseCurrencyCode));
                _result.setBaseCurrencyRate(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfBaseCurrencyRate)));
                _result.setAssetsAccountMoney(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfAssetsAccountMoney)));
                _result.setAssetsAccountCurrencyCode(_cursor.isNull(_cursorIndexOfAssetsAccountCurrencyCode) ? null : _cursor.getString(_cursorIndexOfAssetsAccountCurrencyCode));
                _result.setAssetsAccountBaseCurrencyRate(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfAssetsAccountBaseCurrencyRate)));
                _result.setShoppingListId(_cursor.getLong(_cursorIndexOfShoppingListId));
              } else {
                _result = null;
              }
            } finally {
              _cursor.close();
              _statement.release();
            }
            // With no matching bill, the empty list is returned and the paging fields stay as they
            // are. endTime stays 0, so the next call repeats the count and lookup.
            if (_result == null) {
                return new ArrayList<>();
            }
            // startTime gets the newest bill's create_by and endTime gets its id. The page query
            // receives both as its starting key.
            activeFragment.startTime = _result.getCreateBy();
            activeFragment.endTime = _result.getId();
        }
        // Supplies the paging key and the fragment's hasLoadedAll, totalCount and recordCount. The
        // returned list is edited in place below and returned as the result.
        ArrayList<DisplayBillInfoVo> result = activeFragment.viewModel.billRoomQueries.loadBillPage(
                userId, assetsId, activeFragment.startTime, activeFragment.endTime,
                activeFragment.hasLoadedAll, activeFragment.totalCount, activeFragment.recordCount
        );
        // An empty page skips the record lookup and is returned as is.
        if (!result.isEmpty()) {
            java.util.List<Long> billIds = result.stream()
                    .map(vo -> vo.getBillInfo().getId())
                    .collect(Collectors.toList());
            // The IN list has one placeholder per bill, so the SQL is built per call. For 3 bills
            // it reads "... assets_account_id=? and bill_info_id in (?,?,?)", with 4 arguments:
            // index 1 is assetsId and indexes 2 to 4 are the bill ids in page order.
            RoomDatabase roomDb = (RoomDatabase) RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsAccountRecordDao().database;
            int n = billIds.size();
            StringBuilder inBuilder = StringUtil.newStringBuilder();
            inBuilder.append("select * from assets_account_record where assets_account_id=");
            inBuilder.append("?");
            inBuilder.append(" and bill_info_id in (");
            StringUtil.appendPlaceholders(inBuilder, n);
            inBuilder.append(")");
            String inSql = inBuilder.toString();
            // The argument count is n + 1 because the account id takes slot 1 ahead of the n bill
            // ids.
            RoomSQLiteQuery inStmt = RoomSQLiteQuery.acquire(inSql, n + 1);
            inStmt.bindLong(1, assetsId);
            int bindIndex = 2;
            for (Long billId : billIds) {
                // A null id is bound as SQL NULL, which matches nothing in an IN list, so that
                // bill gets no record sum.
                if (billId == null) {
                    inStmt.bindNull(bindIndex);
                } else {
                    inStmt.bindLong(bindIndex, billId);
                }
                bindIndex++;
            }
            roomDb.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(roomDb, inStmt, false, null);
            ArrayList<AssetsAccountRecord> records;
            try {
                int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "assets_account_record_id");
                int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int userIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                int assetsAccountIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "assets_account_id");
                int billInfoIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "bill_info_id");
                int totalIdx = CursorUtil.getColumnIndexOrThrow(cursor, "total");
                int balanceIdx = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
                int moneyIdx = CursorUtil.getColumnIndexOrThrow(cursor, "money");
                int originalCodeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "original_currency_code");
                int baseCodeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "base_currency_code");
                int baseRateIdx = CursorUtil.getColumnIndexOrThrow(cursor, "base_currency_rate");
                int createAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "create_at");
                // The cursor starts before its first row, so moveToNext visits every row. The list
                // is sized from getCount to avoid regrowth.
                records = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    AssetsAccountRecord record = new AssetsAccountRecord();
                    record.setId(cursor.getLong(idIdx));
                    record.setName(cursor.isNull(nameIdx) ? null : cursor.getString(nameIdx));
                    record.setUserId(cursor.getLong(userIdIdx));
                    record.setAssetsAccountId(cursor.getLong(assetsAccountIdIdx));
                    record.setBillInfoId(cursor.getLong(billInfoIdIdx));
                    record.setTotal(BigDecimal.valueOf(cursor.getDouble(totalIdx)));
                    record.setBalance(BigDecimal.valueOf(cursor.getDouble(balanceIdx)));
                    record.setMoney(BigDecimal.valueOf(cursor.getDouble(moneyIdx)));
                    record.setOriginalCurrencyCode(cursor.isNull(originalCodeIdx) ? null : cursor.getString(originalCodeIdx));
                    record.setBaseCurrencyCode(cursor.isNull(baseCodeIdx) ? null : cursor.getString(baseCodeIdx));
                    record.setBaseCurrencyRate(BigDecimal.valueOf(cursor.getDouble(baseRateIdx)));
                    record.setCreateAt(cursor.getLong(createAtIdx));
                    records.add(record);
                }
            } finally {
                cursor.close();
                inStmt.release();
            }

            // Sum the balance deltas of the records per bill
            HashMap<Long, BigDecimal> recordMap = new HashMap<>();
            // merge adds up the deltas of records that share a bill id. For example, deltas of -30
            // and +10 for bill 5 give -20. Bills without records get no key, and get() returns
            // null for them below.
            for (AssetsAccountRecord record : records) {
                recordMap.merge(record.getBillInfoId(), record.getAccountBalanceDelta(),
                        (a, b) -> a.add(b) );
            }

            // First display amount: the summed record delta for this account, or else the amount
            // stored on the bill for this account's side.
            for (DisplayBillInfoVo vo : result) {
                BillInfo billInfo = vo.getBillInfo();
                BigDecimal rawAmount = recordMap.get(billInfo.getId());
                // If a bill names this account as both source and target, it counts as primary,
                // and the secondary branch is never taken.
                boolean isPrimary = billInfo.getAssetsAccountId() == assetsId;
                boolean isSecondary = !isPrimary && billInfo.getToAssetsAccountId() == assetsId;
                AccountBillDisplayAmount assetsAccountAmount = null;
                // A bill that names this account on neither side keeps assetsAccountAmount null,
                // so its existing display amount is not replaced.
                if (isPrimary || isSecondary) {
                    // The fallback is assetsAccountMoney for the source side and
                    // toAssetsAccountMoney for the target side.
                    if (rawAmount == null) {
                        rawAmount = isPrimary
                                ? billInfo.getAssetsAccountMoney()
                                : billInfo.getToAssetsAccountMoney();
                    }
                    if (rawAmount != null) {
                        String displayCurrencyCode = isPrimary
                                ? billInfo.getAssetsAccountCurrencyCode()
                                : billInfo.getToAssetsCurrencyCode();
                        // The currency falls back in this order: the bill's code for this side,
                        // then the account's own code, then "CNY". ObjectUtils.isEmpty treats both
                        // null and "" as empty.
                        if (ObjectUtils.isEmpty(displayCurrencyCode) && assetsAccount != null) {
                            displayCurrencyCode = assetsAccount.getCurrencyCode();
                        }
                        if (ObjectUtils.isEmpty(displayCurrencyCode)) displayCurrencyCode = "CNY";
                        BigDecimal displayRate = isPrimary
                                ? billInfo.getAssetsAccountBaseCurrencyRate()
                                : billInfo.getToAssetsBaseCurrencyRate();
                        // Whether to carry the bill's own amount and rate is decided by the
                        // display helper from the bill type and category alone.
                        boolean useBillBaseAmount = AccountBillDisplayAmount.shouldUseBillBaseCurrencyAmount(
                                billInfo.getBillType(), billInfo.getCategory());
                        String baseCurrencyCode = billInfo.getBaseCurrencyCode();
                        // "CNY" is filled in only when the bill amount is not used, so with
                        // useBillBaseAmount an empty base code passes through unchanged.
                        if (ObjectUtils.isEmpty(baseCurrencyCode) && !useBillBaseAmount) {
                            baseCurrencyCode = "CNY";
                        }
                        java.math.BigDecimal rawBillAmount = null;
                        java.math.BigDecimal billBaseRate = null;
                        // For a '收入' bill the bill amount is income; for any other category it is
                        // consume. It travels with the bill's base currency rate.
                        if (useBillBaseAmount) {
                            rawBillAmount = "收入".equals(billInfo.getCategory())
                                    ? billInfo.getIncome()
                                    : billInfo.getConsume();
                            billBaseRate = billInfo.getBaseCurrencyRate();
                        }
                        // The account amount is rounded to 2 places with half-up, so 3.005 becomes
                        // 3.01 and -12.345 becomes -12.35.
                        assetsAccountAmount = new AccountBillDisplayAmount(
                                rawAmount.setScale(2, BigDecimal.ROUND_HALF_UP),
                                displayCurrencyCode,
                                baseCurrencyCode,
                                billInfo.getOriginalCurrencyCode(),
                                displayRate,
                                rawBillAmount,
                                billBaseRate,
                                useBillBaseAmount
                        );
                    }
                }
                // Setting only a non-null amount leaves any earlier value on the bill in place
                // when no amount could be built.
                if (assetsAccountAmount != null) {
                    billInfo.setAccountBillDisplayAmount(assetsAccountAmount);
                }

                // Second display amount, for the item: it comes from the bill's stored money
                // fields and ignores the record sums.
                boolean isPrimary2 = billInfo.getAssetsAccountId() == assetsId;
                boolean isSecondary2 = !isPrimary2 && billInfo.getToAssetsAccountId() == assetsId;
                AccountBillDisplayAmount assetsDisplayAmount = null;
                if (isPrimary2 || isSecondary2) {
                    BigDecimal rawItemAmount = isPrimary2
                            ? billInfo.getAssetsAccountMoney()
                            : billInfo.getToAssetsAccountMoney();
                    // When the account is the target of a '转账', the stored toAssetsAccountMoney is
                    // replaced by a value AmountCalculator works out from income, consume,
                    // handling fee and both sides' codes and rates. The source code falls back to
                    // the original currency code, and the target code falls back to the account's
                    // code, which may be null.
                    if (isSecondary2 && "转账".equals(billInfo.getCategory())) {
                        String displayFromCode = ObjectUtils.isEmpty(billInfo.getAssetsAccountCurrencyCode())
                                ? billInfo.getOriginalCurrencyCode()
                                : billInfo.getAssetsAccountCurrencyCode();
                        String displayToCode = ObjectUtils.isEmpty(billInfo.getToAssetsCurrencyCode())
                                ? (assetsAccount == null ? null : assetsAccount.getCurrencyCode())
                                : billInfo.getToAssetsCurrencyCode();
                        // The first argument is passed as null. The computation then depends only
                        // on the listed bill fields and the two resolved codes.
                        rawItemAmount = AmountCalculator.AmountMath.computeToAssetsAccountMoney(
                                null,
                                billInfo.getIncome(),
                                billInfo.getConsume(),
                                billInfo.getHandlingFee(),
                                displayFromCode,
                                displayToCode,
                                billInfo.getAssetsAccountBaseCurrencyRate(),
                                billInfo.getToAssetsBaseCurrencyRate()
                        );
                    }
                    // Unlike the first amount, this one is not rounded, and the bill's base
                    // currency code is passed without a "CNY" default.
                    if (rawItemAmount != null) {
                        String displayCurrencyCode = isPrimary2
                                ? billInfo.getAssetsAccountCurrencyCode()
                                : billInfo.getToAssetsCurrencyCode();
                        // Here a code made only of spaces also counts as empty and gives way to
                        // the account's code. The first pass treats only null or "" that way.
                        if ((ObjectUtils.isEmpty(displayCurrencyCode) || displayCurrencyCode.trim().isEmpty()) && assetsAccount != null) {
                            displayCurrencyCode = assetsAccount.getCurrencyCode();
                        }
                        if (ObjectUtils.isEmpty(displayCurrencyCode)) displayCurrencyCode = "CNY";
                        BigDecimal displayRate = isPrimary2
                                ? billInfo.getAssetsAccountBaseCurrencyRate()
                                : billInfo.getToAssetsBaseCurrencyRate();
                        assetsDisplayAmount = new AccountBillDisplayAmount(
                                rawItemAmount,
                                displayCurrencyCode,
                                billInfo.getBaseCurrencyCode(),
                                displayRate
                        );
                    }
                }

                // This is set on every listed bill, even when null, so a bill that does not name
                // this account has its item amount cleared.
                billInfo.setAssetsAccountItemDisplayAmount(assetsDisplayAmount);
            }
        }
        // The list from loadBillPage is returned with its BillInfo objects changed in place. No
        // copies are made.
        return result;
    }
}
