/*
 * Manages account books in a Room database: it reads a user's books, inserts books with a missing
 * base currency filled in first, copies a book with its two-level category tree, and deletes a
 * book after removing its bills and related rows in a fixed order. Three batch loaders fill
 * LongSparseArray maps that the caller supplies, keyed by book id or unit id, and split large key
 * sets to stay under Room's bind-parameter limit. All database work goes through the one manager
 * stored at construction and cast back at each use. The static helpers take the DAO as an argument
 * and also reach other DAOs through the RoomDatabaseManager singleton. Each write step made here
 * runs in its own begin, mark-successful, end transaction.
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
import com.melnoro.account.data.entity.AccountBookMonetaryUnit;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.AccountBookVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.data.repository.db.RoomDatabaseManager_Impl;
import com.melnoro.account.enums.CurrencyEnums;

import app.bill.OverviewAmountPredicate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds adapters and statements that the constructor builds once and every call reuses; shared
 * statements are acquired and released around each single use.
 */
public final class AccountBookDao {
    /**
     * Same object as db, but typed Object; every method casts it back to RoomDatabaseManager_Impl
     * before use, so assigning anything else here makes those casts throw ClassCastException.
     */
    public Object database;
    /** The database, as database. */
    public RoomDatabase db;
    /**
     * Built with the same manager as the other helpers; insertAccountBook uses this adapter, and
     * insertBookWithUnits uses the next two for the junction row and the category batch.
     */
    public Object accountBookInsertionAdapter;
    public Object accountBookMonetaryUnitInsertionAdapter;
    public Object billCategoryInsertionAdapter;
    /**
     * Used by deleteAccountBook as its last step; its handle result becomes that method's return
     * value.
     */
    public Object accountBookDeletionAdapter;
    public Object accountBookUpdateAdapter;
    /**
     * The four statements are each run by deleteAccountBook in this order, with the book id bound
     * as parameter 1: bills, categories, units, then book units.
     */
    public Object deleteBillsStatement;
    public Object deleteCategoriesStatement;
    public Object deleteUnitsStatement;
    public Object deleteBookUnitsStatement;

    /**
     * Points both database fields at the same manager and builds every adapter and statement
     * against it, so all of them work on one database.
     */
    public AccountBookDao(RoomDatabaseManager_Impl database) {
        this.database = database;
        this.db = database;
        accountBookInsertionAdapter = new MultiEntityInsertAdapter(database, 0);
        accountBookMonetaryUnitInsertionAdapter = new MultiEntityInsertAdapter(database, 1);
        billCategoryInsertionAdapter = new MultiEntityInsertAdapter(database, 2);
        accountBookDeletionAdapter = new EntityDeletionOrUpdateBinder(database, 0);
        accountBookUpdateAdapter = new EntityDeletionOrUpdateBinder(database, 1);
        new AssetsAccountRecordStatements(database, 1);
        deleteBillsStatement = new AssetsAccountRecordStatements(database, 2);
        deleteCategoriesStatement = new AssetsAccountRecordStatements(database, 3);
        deleteUnitsStatement = new AssetsAccountRecordStatements(database, 4);
        deleteBookUnitsStatement = new AssetsAccountRecordStatements(database, 0);
    }

    /**
     * 根據賬本id刪除所有關聯的賬單
     *
     * @param accountBookId 賬本id
     */
    public static void deleteBillInfoByAccountBookId(AccountBookDao dao, long accountBookId) {
        // Loads every bill row of the book into BillInfo objects first and deletes them only after
        // the cursor has been closed, so no cursor is open while the deletes run. Each delete goes
        // through the BillInfo DAO of the singleton manager, one bill at a time, and not through a
        // single SQL statement.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire("select * from bill_info where account_book_id=?", 1);
        _stmt.bindLong(1, accountBookId);
        RoomDatabase db = (RoomDatabaseManager_Impl) dao.database;
        // Room's guard that throws when called inside a suspending (coroutine) transaction, where
        // blocking queries like this one are not allowed.
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
        ArrayList<BillInfo> _result;
        try {
            // Column positions are looked up by name once before the loop; if a column is missing
            // from the result, getColumnIndexOrThrow throws and the finally block still closes the
            // cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_info_id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfAccountBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_book_id");
            final int _cursorIndexOfConsume = CursorUtil.getColumnIndexOrThrow(_cursor, "consume");
            final int _cursorIndexOfIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "income");
            final int _cursorIndexOfOriginalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "original_money");
            final int _cursorIndexOfAssetsAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_id");
            final int _cursorIndexOfAssetsAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_name");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfToAssetsAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_account_id");
            final int _cursorIndexOfToAssetsAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_account_name");
            final int _cursorIndexOfToAssetsAccountMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_account_money");
            final int _cursorIndexOfToAssetsCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_currency_code");
            final int _cursorIndexOfToAssetsBaseCurrencyRate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_base_currency_rate");
            final int _cursorIndexOfHandlingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "handling_fee");
            final int _cursorIndexOfReimbursementMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursement_money");
            final int _cursorIndexOfRefundMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_money");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfParentBillCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_bill_category_id");
            final int _cursorIndexOfParentBillCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_bill_category_name");
            final int _cursorIndexOfBillCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_category_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfRecycleId = CursorUtil.getColumnIndexOrThrow(_cursor, "recycle_id");
            final int _cursorIndexOfAttachPath = CursorUtil.getColumnIndexOrThrow(_cursor, "attach_path");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfSameDate = CursorUtil.getColumnIndexOrThrow(_cursor, "same_date");
            final int _cursorIndexOfMonetaryUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_id");
            final int _cursorIndexOfMonetaryUnitIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_icon");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfBillFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_from");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfForwardType = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_type");
            final int _cursorIndexOfBillType = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_type");
            final int _cursorIndexOfReimbursementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursement_date");
            final int _cursorIndexOfRefundDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_date");
            final int _cursorIndexOfEltaRioMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_bill_md5");
            final int _cursorIndexOfBillImportRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_import_record_id");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfNoIncludeBudgetFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "no_include_budget_flag");
            final int _cursorIndexOfNoIncludeIncomeConsume = CursorUtil.getColumnIndexOrThrow(_cursor, "no_include_income_consume");
            final int _cursorIndexOfReimbursementDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursement_document_id");
            final int _cursorIndexOfDebtId = CursorUtil.getColumnIndexOrThrow(_cursor, "debt_id");
            final int _cursorIndexOfReconciliationFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reconciliation_flag");
            final int _cursorIndexOfOriginalCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "original_currency_code");
            final int _cursorIndexOfBaseCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency_code");
            final int _cursorIndexOfBaseCurrencyRate = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency_rate");
            final int _cursorIndexOfAssetsAccountMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_money");
            final int _cursorIndexOfAssetsAccountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_currency_code");
            final int _cursorIndexOfAssetsAccountBaseCurrencyRate = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_base_currency_rate");
            final int _cursorIndexOfShoppingListId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_id");
            // Sized to the row count; a book with no bills yields an empty list, and the delete
            // loop below then does nothing.
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BillInfo _item = new BillInfo();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setParentId(_cursor.getLong(_cursorIndexOfParentId));
                _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                _item.setAccountBookId(_cursor.getLong(_cursorIndexOfAccountBookId));
                // Money columns are read as double and wrapped with BigDecimal.valueOf, which uses
                // the double's shortest decimal string: a stored 0.1 becomes 0.1, not the
                // 0.1000000000000000055511151231257827021181583404541015625 that new
                // BigDecimal(double) would give.
                _item.setConsume(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfConsume)));
                _item.setIncome(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfIncome)));
                _item.setOriginalMoney(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfOriginalMoney)));
                _item.setAssetsAccountId(_cursor.getLong(_cursorIndexOfAssetsAccountId));
                // Text columns turn SQL NULL into a Java null explicitly; the integer and real
                // columns have no such check and take whatever the cursor returns.
                _item.setAssetsAccountName(_cursor.isNull(_cursorIndexOfAssetsAccountName) ? null
                        : _cursor.getString(_cursorIndexOfAssetsAccountName));
                _item.setBalance(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfBalance)));
                _item.setToAssetsAccountId(_cursor.getLong(_cursorIndexOfToAssetsAccountId));
                _item.setToAssetsAccountName(_cursor.isNull(_cursorIndexOfToAssetsAccountName) ? null
                        : _cursor.getString(_cursorIndexOfToAssetsAccountName));
                _item.setToAssetsAccountMoney(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfToAssetsAccountMoney)));
                final String _tmpToAssetsCurrencyCode;
                if (_cursor.isNull(_cursorIndexOfToAssetsCurrencyCode)) {
                    _tmpToAssetsCurrencyCode = null;
                } else {
                    _tmpToAssetsCurrencyCode = _cursor.getString(_cursorIndexOfToAssetsCurrencyCode);
                }
                _item.setToAssetsCurrencyCode(_tmpToAssetsCurrencyCode);
                _item.setToAssetsBaseCurrencyRate(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfToAssetsBaseCurrencyRate)));
                _item.setHandlingFee(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfHandlingFee)));
                _item.setReimbursementMoney(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfReimbursementMoney)));
                _item.setRefundMoney(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfRefundMoney)));
                final String _tmpRemark;
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null;
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                }
                _item.setRemark(_tmpRemark);
                _item.setParentBillCategoryId(_cursor.getLong(_cursorIndexOfParentBillCategoryId));
                _item.setParentBillCategoryName(_cursor.isNull(_cursorIndexOfParentBillCategoryName) ? null
                        : _cursor.getString(_cursorIndexOfParentBillCategoryName));
                _item.setBillCategoryId(_cursor.getLong(_cursorIndexOfBillCategoryId));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                final String _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                }
                _item.setIcon(_tmpIcon);
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                _item.setCategory(_tmpCategory);
                _item.setRecycleId(_cursor.getLong(_cursorIndexOfRecycleId));
                _item.setAttachPath(_cursor.isNull(_cursorIndexOfAttachPath) ? null : _cursor.getString(_cursorIndexOfAttachPath));
                _item.setCreateBy(_cursor.getLong(_cursorIndexOfCreateBy));
                _item.setSameDate(_cursor.getLong(_cursorIndexOfSameDate));
                _item.setMonetaryUnitId(_cursor.getLong(_cursorIndexOfMonetaryUnitId));
                _item.setMonetaryUnitIcon(_cursor.isNull(_cursorIndexOfMonetaryUnitIcon) ? null
                        : _cursor.getString(_cursorIndexOfMonetaryUnitIcon));
                _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                final String _tmpBillFrom;
                if (_cursor.isNull(_cursorIndexOfBillFrom)) {
                    _tmpBillFrom = null;
                } else {
                    _tmpBillFrom = _cursor.getString(_cursorIndexOfBillFrom);
                }
                _item.setBillFrom(_tmpBillFrom);
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                _item.setAddress(_tmpAddress);
                _item.setForwardType(_cursor.getInt(_cursorIndexOfForwardType));
                _item.setBillType(_cursor.getInt(_cursorIndexOfBillType));
                _item.setReimbursementDate(_cursor.getLong(_cursorIndexOfReimbursementDate));
                _item.setRefundDate(_cursor.getLong(_cursorIndexOfRefundDate));
                _item.setEltaRioMD5(_cursor.isNull(_cursorIndexOfEltaRioMD5) ? null : _cursor.getString(_cursorIndexOfEltaRioMD5));
                _item.setBillImportRecordId(_cursor.getLong(_cursorIndexOfBillImportRecordId));
                _item.setTags(_cursor.isNull(_cursorIndexOfTags) ? null : _cursor.getString(_cursorIndexOfTags));
                _item.setNoIncludeBudgetFlag(_cursor.getInt(_cursorIndexOfNoIncludeBudgetFlag));
                _item.setNoIncludeIncomeConsume(_cursor.getInt(_cursorIndexOfNoIncludeIncomeConsume));
                _item.setReimbursementDocumentId(_cursor.getLong(_cursorIndexOfReimbursementDocumentId));
                _item.setDebtId(_cursor.getLong(_cursorIndexOfDebtId));
                _item.setReconciliationFlag(_cursor.getInt(_cursorIndexOfReconciliationFlag));
                final String _tmpOriginalCurrencyCode;
                if (_cursor.isNull(_cursorIndexOfOriginalCurrencyCode)) {
                    _tmpOriginalCurrencyCode = null;
                } else {
                    _tmpOriginalCurrencyCode = _cursor.getString(_cursorIndexOfOriginalCurrencyCode);
                }
                _item.setOriginalCurrencyCode(_tmpOriginalCurrencyCode);
                final String _tmpBaseCurrencyCode;
                if (_cursor.isNull(_cursorIndexOfBaseCurrencyCode)) {
                    _tmpBaseCurrencyCode = null;
                } else {
                    _tmpBaseCurrencyCode = _cursor.getString(_cursorIndexOfBaseCurrencyCode);
                }
                _item.setBaseCurrencyCode(_tmpBaseCurrencyCode);
                _item.setBaseCurrencyRate(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfBaseCurrencyRate)));
                _item.setAssetsAccountMoney(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfAssetsAccountMoney)));
                final String _tmpAssetsAccountCurrencyCode;
                if (_cursor.isNull(_cursorIndexOfAssetsAccountCurrencyCode)) {
                    _tmpAssetsAccountCurrencyCode = null;
                } else {
                    _tmpAssetsAccountCurrencyCode = _cursor.getString(_cursorIndexOfAssetsAccountCurrencyCode);
                }
                _item.setAssetsAccountCurrencyCode(_tmpAssetsAccountCurrencyCode);
                _item.setAssetsAccountBaseCurrencyRate(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfAssetsAccountBaseCurrencyRate)));
                _item.setShoppingListId(_cursor.getLong(_cursorIndexOfShoppingListId));
                _result.add(_item);
            }
        } finally {
            // The cursor is closed and the pooled query released even when mapping throws, so the
            // deletes below run only after a complete read.
            _cursor.close();
            _stmt.release();
        }
        // If one delete throws, the bills deleted before it stay deleted unless the caller holds a
        // transaction; deleteAccountBook does, and its rollback then undoes the whole bill step.
        for (BillInfo billInfo : _result) {
            CurrencyFixCallback companion = RoomDatabaseManager.currencyFixCallback;
            RoomDatabaseManager.Singleton.INSTANCE.getInstance().getBillInfoDao().deleteBillInfo(billInfo);
        }
    }

    /**
     * Removes the book in six steps: its bills one by one, then four shared delete statements
     * bound with the book id, then the book row through the deletion adapter. Each step commits in
     * its own transaction, so an exception partway through leaves the earlier steps applied and
     * the book row still present. The book id is read again before each step, and nothing here
     * changes it between steps.
     */
    public static int deleteAccountBook(AccountBookDao dao, AccountBook accountBook) {
        long accountBookId = accountBook.getId();
        RoomDatabase db = (RoomDatabaseManager_Impl) dao.database;
        // The bill query and all the per-bill deletes share this transaction, so a failing delete
        // rolls back the whole bill step instead of leaving some bills deleted.
        db.beginTransaction();
        try {
            deleteBillInfoByAccountBookId(dao, accountBookId);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        long billsAccountBookId = accountBook.getId();
        db.assertNotSuspendingTransaction();
        // Acquired, bound, run and released in one pass; the release in finally returns the
        // compiled statement for the next caller even if executeUpdateDelete throws.
        SharedSQLiteStatement deleteBills = (AssetsAccountRecordStatements) dao.deleteBillsStatement;
        SupportSQLiteStatement deleteBillsStmt = deleteBills.acquire();
        deleteBillsStmt.bindLong(1, billsAccountBookId);
        db.beginTransaction();
        try {
            // The row count that executeUpdateDelete returns is discarded here and in the three
            // steps that follow; only the final step's count reaches the caller.
            deleteBillsStmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteBills.release(deleteBillsStmt);
        }
        long categoriesAccountBookId = accountBook.getId();
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteCategories = (AssetsAccountRecordStatements) dao.deleteCategoriesStatement;
        SupportSQLiteStatement deleteCategoriesStmt = deleteCategories.acquire();
        deleteCategoriesStmt.bindLong(1, categoriesAccountBookId);
        db.beginTransaction();
        try {
            deleteCategoriesStmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteCategories.release(deleteCategoriesStmt);
        }
        long unitsAccountBookId = accountBook.getId();
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteUnits = (AssetsAccountRecordStatements) dao.deleteUnitsStatement;
        SupportSQLiteStatement deleteUnitsStmt = deleteUnits.acquire();
        deleteUnitsStmt.bindLong(1, unitsAccountBookId);
        db.beginTransaction();
        try {
            deleteUnitsStmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteUnits.release(deleteUnitsStmt);
        }
        long bookUnitsAccountBookId = accountBook.getId();
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteBookUnits = (AssetsAccountRecordStatements) dao.deleteBookUnitsStatement;
        SupportSQLiteStatement deleteBookUnitsStmt = deleteBookUnits.acquire();
        deleteBookUnitsStmt.bindLong(1, bookUnitsAccountBookId);
        db.beginTransaction();
        try {
            deleteBookUnitsStmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteBookUnits.release(deleteBookUnitsStmt);
        }
        // The book row is removed last, so it still exists while the related rows above are being
        // deleted.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        int handle;
        try {
            // The value from the deletion adapter's handle call is what deleteAccountBook returns.
            handle = ((EntityDeletionOrUpdateBinder) dao.accountBookDeletionAdapter).handle(accountBook);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return handle;
    }

    // 保存数据同时关联
    public static long copyAccountBook(AccountBookDao dao, AccountBookVo accountBookVo) {
        // Copies a book by inserting the given book object itself as a new row and then copying
        // its categories two levels deep. The book inside the AccountBookVo is changed in place,
        // so the caller's object ends up with the new id. prevId has to be read before setId(0)
        // below, because it is the only link left to the source book's categories.
        long prevId = accountBookVo.getAccountBook().getId();
        AccountBook accountBook = accountBookVo.getAccountBook();
        // The insert receives id 0, and the id it returns then replaces it; the copy gets the
        // current time in createBy and IsSysAccountBook 0, whatever the source had.
        accountBook.setId(0L);
        accountBook.setCreateBy(System.currentTimeMillis());
        accountBook.setIsSysAccountBook(0);
        // insertAccountBook first fills a missing base currency from the book's user, so the copy
        // may gain a code that the source lacked.
        long accountBookId = dao.insertAccountBook(accountBook);
        accountBook.setId(accountBookId);
        CurrencyFixCallback companion = RoomDatabaseManager.currencyFixCallback;
        // Categories are fetched by passing prevId to findByUserId; the one list is then streamed
        // twice, through OverviewAmountPredicate with arguments 1 and 2, to split it into a top
        // level and the entries attached beneath it.
        Collection categoryList = RoomDatabaseManager.Singleton.INSTANCE.getInstance().getBillCategoryDao()
                .findByUserId(prevId);
        List<BillCategory> billCategoryList = (List<BillCategory>) categoryList.stream()
                .filter(new OverviewAmountPredicate(1)).collect(Collectors.toList());

        // Each entry from the second filter is appended to the child list of every top-level
        // category whose id equals its parent id. This matching compares source ids, so it has to
        // finish before the loop below resets ids to 0. An entry that matches no parent is not
        // attached here. With 10 top-level and 40 second-level entries the nested loops make 400
        // comparisons.
        for (BillCategory billCategory : (List<BillCategory>) categoryList.stream()
                .filter(new OverviewAmountPredicate(2)).collect(Collectors.toList())) {
            for (BillCategory category : billCategoryList) {
                if (billCategory.getParentId() == category.getId()) {
                    category.getChildBillBillCategoryList().add(billCategory);
                }
            }
        }

        // Each top-level category is inserted as a new row under the new book, and the id it
        // receives becomes its children's parent id, so the copied tree points at the copied
        // parents rather than the source ones.
        for (BillCategory category : billCategoryList) {
            category.setId(0L);
            category.setAccountBookId(accountBook.getId());
            Long parentId = RoomDatabaseManager.Singleton.INSTANCE.getInstance().getBillCategoryDao()
                    .insertBillCategory(category);
            // 如果賬單分類的子分類不為空，修改id為 0，然後設置賬本id和父id
            if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(category.getChildBillBillCategoryList())) {
                for (BillCategory billCategory : category.getChildBillBillCategoryList()) {
                    billCategory.setId(0L);
                    billCategory.setAccountBookId(accountBook.getId());
                    billCategory.setParentId(parentId);
                    RoomDatabaseManager.Singleton.INSTANCE.getInstance().getBillCategoryDao()
                            .insertBillCategory(billCategory);
                }
            }
        }
        // No transaction spans the copy, so a failure partway through leaves the new book and
        // whatever categories were already inserted; the source book's rows are never written to.
        return accountBookId;
    }

    /**
     * Inserts a book for newUserId, then a junction row linking it to the book's own monetary unit
     * id, then the given categories moved to the new book, each write in its own transaction. The
     * book and its unit link are committed before the categories are written, so a failing
     * category insert leaves a book that has its unit link but no categories.
     */
    public static long insertBookWithUnits(AccountBookDao dao,
                                           long newUserId,
                                           AccountBook updateAccountBook,
                                           ArrayList accountCategoryList) {
        // The user id must be set before fillBaseCurrency, which looks up this user when the base
        // currency is missing; in the other order it would consult the book's previous user.
        updateAccountBook.setUserId(newUserId);
        fillBaseCurrency(updateAccountBook);

        long accountBookId = dao.insertAccountBook(updateAccountBook);

        AccountBookMonetaryUnit accountBookMonetaryUnit = new AccountBookMonetaryUnit();
        accountBookMonetaryUnit.setAccountBookId(accountBookId);
        // The junction row pairs the new book id with the book's monetary unit id; the row id
        // returned by insertAndReturnId is not used.
        accountBookMonetaryUnit.setBookMonetaryUnitId(updateAccountBook.getMonetaryUnitId());

        RoomDatabase db = (RoomDatabaseManager_Impl) dao.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((MultiEntityInsertAdapter) dao.accountBookMonetaryUnitInsertionAdapter).insertAndReturnId(accountBookMonetaryUnit);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Each category is moved to the new book before the categories are inserted below.
        for (Object category : accountCategoryList) {
            ((BillCategory) category).setAccountBookId(accountBookId);
        }

        // The categories go in as one batch inside one transaction, each keeping whatever id it
        // already carries. The list is raw, so an element that is not a BillCategory has already
        // thrown ClassCastException at the cast in the loop above.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((MultiEntityInsertAdapter) dao.billCategoryInsertionAdapter).insertAndReturnIdsArrayBox(accountCategoryList);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Only the book id is returned; the ids that the batch insert assigned to the categories
        // are discarded.
        return accountBookId;
    }

    // 沒有基礎貨幣時，取用戶的基礎貨幣，默認 CNY
    public static void fillBaseCurrency(AccountBook accountBook) {
        // Null books and books that already have a base currency code are left alone. Otherwise
        // the code comes from the book's user; when no user row is found, null is passed to
        // normalizeCurrencyCode and its fallback argument decides.
        if (accountBook != null && !accountBook.hasBaseCurrencyCode()) {
            CurrencyFixCallback companion = RoomDatabaseManager.currencyFixCallback;
            User user = RoomDatabaseManager.Singleton.INSTANCE.getInstance().getUserDao()
                    .findUser(accountBook.getUserId());
            accountBook.setBaseCurrencyCode(
                    CurrencyEnums.normalizeCurrencyCode(
                            user == null ? null : user.getBaseCurrencyCode(),
                            "CNY"));
        }
    }

    /**
     * Appends to the lists already stored in the map: each bill_category row whose account_book_id
     * is a key goes into that key's list. A key mapped to null receives nothing, and a key with no
     * rows keeps its list as passed.
     */
    public void loadBillCategories(LongSparseArray<ArrayList<BillCategory>> billCategoryMap) {
        if (billCategoryMap.isEmpty()) {
            return;
        }

        // Above Room's bind limit (MAX_BIND_PARAMETER_CNT, 999) the keys are split into chunks and
        // each chunk recurses: 2500 keys become calls with 999, 999 and 502 keys. The chunk maps
        // hold the caller's own list objects, so rows appended during the recursion land in the
        // caller's lists and nothing needs copying back.
        if (billCategoryMap.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ArrayList<BillCategory>> tmpMap = new LongSparseArray<>(
                    RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int count = 0;

            for (int i = 0; i < billCategoryMap.size(); i++) {
                tmpMap.put(billCategoryMap.keyAt(i), billCategoryMap.valueAt(i));
                count++;
                if (count == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadBillCategories(tmpMap);
                    tmpMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    count = 0;
                }
            }
            if (count > 0) {
                loadBillCategories(tmpMap);
            }
            return;
        }
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        // The return of inClause is used as the number of bind arguments, and bindKeyAt returns
        // the next argument index, so the keys are bound in map order starting at 1.
        final int _argCount = RoomRelationSql.inClause(stringBuilder, "SELECT `bill_category_id`,`user_id`,`account_book_id`,`bill_category_parent_id`,`name`,`icon`,`color`,`category_name`,`status`,`order_num`,`path`,`last_assets_account_id`,`last_assets_account_name` FROM `bill_category` WHERE `account_book_id` IN (", billCategoryMap, ")");
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(stringBuilder.toString(), _argCount);
        int _argIndex = 1;
        for (int i = 0; i < billCategoryMap.size(); i++) {
            _argIndex = RoomRelationSql.bindKeyAt(billCategoryMap, i, _stmt, _argIndex);
        }
        final Cursor _cursor = DBUtil.query((RoomDatabaseManager_Impl) database, _stmt, false, null);
        try {
            // getColumnIndex returns -1 instead of throwing, so a result without the key column
            // loads nothing, and the finally block still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account_book_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                // Rows with a NULL book id, or with a book id that is not a key in the map, are
                // skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    ArrayList<BillCategory> _tmpRelation = billCategoryMap
                            .get(_cursor.getLong(_itemKeyIndex));
                    if (_tmpRelation != null) {
                        final BillCategory _item_1 = new BillCategory();
                        // Columns are read by their position in the SELECT, from 0 for
                        // bill_category_id to 12 for last_assets_account_name, so any change to
                        // the column list needs the same change to these indexes.
                        _item_1.setId(_cursor.getLong(0));
                        _item_1.setUserId(_cursor.getLong(1));
                        _item_1.setAccountBookId(_cursor.getLong(2));
                        _item_1.setParentId(_cursor.getLong(3));
                        _item_1.setName(_cursor.isNull(4) ? null : _cursor.getString(4));
                        _item_1.setIcon(_cursor.isNull(5) ? null : _cursor.getString(5));
                        _item_1.setColor(_cursor.isNull(6) ? null : _cursor.getString(6));
                        _item_1.setCategoryName(_cursor.isNull(7) ? null : _cursor.getString(7));
                        _item_1.setStatus(_cursor.getInt(8));
                        _item_1.setOrderNum(_cursor.getInt(9));
                        _item_1.setPath(_cursor.isNull(10) ? null : _cursor.getString(10));
                        _item_1.setLastAssetsAccountId(_cursor.getLong(11));
                        _item_1.setLastAssetsAccountName(_cursor.isNull(12) ? null : _cursor.getString(12));
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Replaces each key's value with a new MonetaryUnit built from the monetary_unit row with that
     * id; on this unchunked path, a key with no row keeps its old value.
     */
    public void loadMonetaryUnits(LongSparseArray<MonetaryUnit> monetaryUnitMap) {
        if (monetaryUnitMap.isEmpty()) {
            return;
        }
        // Values here are replaced rather than appended to, so each chunk starts with null values,
        // is filled by the recursion, and is copied back with putAll. A chunk key with no row
        // comes back null and overwrites the caller's value.
        if (monetaryUnitMap.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<MonetaryUnit> tmpMap = new LongSparseArray<>(
                    RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int count = 0;
            for (int i = 0; i < monetaryUnitMap.size(); i++) {
                tmpMap.put(monetaryUnitMap.keyAt(i), null);
                count++;
                if (count == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadMonetaryUnits(tmpMap);
                    monetaryUnitMap.putAll(tmpMap);
                    tmpMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    count = 0;
                }
            }
            if (count > 0) {
                loadMonetaryUnits(tmpMap);
                monetaryUnitMap.putAll(tmpMap);
            }
            return;
        }
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        final int _argCount = RoomRelationSql.inClause(stringBuilder, "SELECT `monetary_unit_id`,`en_name`,`zh_name`,`icon`,`status` FROM `monetary_unit` WHERE `monetary_unit_id` IN (", monetaryUnitMap, ")");
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(stringBuilder.toString(), _argCount);
        int _argIndex = 1;
        for (int i = 0; i < monetaryUnitMap.size(); i++) {
            _argIndex = RoomRelationSql.bindKeyAt(monetaryUnitMap, i, _stmt, _argIndex);
        }
        final Cursor _cursor = DBUtil.query((RoomDatabaseManager_Impl) database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "monetary_unit_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // containsKey is needed because values in the map may be null, so a get alone
                    // could not tell a requested key from one that was never asked for.
                    if (monetaryUnitMap.containsKey(_tmpKey)) {
                        final MonetaryUnit _item_1 = new MonetaryUnit();
                        _item_1.setId(_cursor.getLong(0));
                        _item_1.setEnName(_cursor.isNull(1) ? null : _cursor.getString(1));
                        _item_1.setZhName(_cursor.isNull(2) ? null : _cursor.getString(2));
                        _item_1.setIcon(_cursor.isNull(3) ? null : _cursor.getString(3));
                        _item_1.setStatus(_cursor.getInt(4));
                        // Example: with keys {3, 7} and only unit 3 in the table, key 3 gets a new
                        // unit and key 7 keeps its previous value.
                        monetaryUnitMap.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // 賬本的货币信息
    public void loadBookMonetaryUnits(LongSparseArray<ArrayList<MonetaryUnit>> monetaryUnitMap) {
        // Appends to each book's list every monetary unit linked to it through the
        // account_book_monetary_unit junction, so one book can get several units, and a unit
        // linked to two books becomes two separate objects.
        if (monetaryUnitMap.isEmpty()) {
            return;
        }
        // Chunks the same way as loadBillCategories: the chunk maps share the caller's lists, so
        // nothing is copied back.
        if (monetaryUnitMap.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ArrayList<MonetaryUnit>> tmpMap = new LongSparseArray<>(
                    RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int count = 0;
            for (int i = 0; i < monetaryUnitMap.size(); i++) {
                tmpMap.put(monetaryUnitMap.keyAt(i), monetaryUnitMap.valueAt(i));
                count++;
                if (count == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadBookMonetaryUnits(tmpMap);
                    tmpMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    count = 0;
                }
            }
            if (count > 0) {
                loadBookMonetaryUnits(tmpMap);
            }
            return;
        }
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        // The inner join drops junction rows whose monetary_unit_id has no matching unit row;
        // unlike the other loaders, this method reads the book key by position without looking up
        // the column first.
        final int _argCount = RoomRelationSql.inClause(stringBuilder, "SELECT `monetary_unit`.`monetary_unit_id` AS `monetary_unit_id`,`monetary_unit`.`en_name` AS `en_name`,`monetary_unit`.`zh_name` AS `zh_name`,`monetary_unit`.`icon` AS `icon`,`monetary_unit`.`status` AS `status`,_junction.`account_book_id` FROM `account_book_monetary_unit` AS _junction INNER JOIN `monetary_unit` ON (_junction.`monetary_unit_id` = `monetary_unit`.`monetary_unit_id`) WHERE _junction.`account_book_id` IN (", monetaryUnitMap, ")");
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(stringBuilder.toString(), _argCount);
        int _argIndex = 1;
        for (int i = 0; i < monetaryUnitMap.size(); i++) {
            _argIndex = RoomRelationSql.bindKeyAt(monetaryUnitMap, i, _stmt, _argIndex);
        }
        final Cursor _cursor = DBUtil.query((RoomDatabaseManager_Impl) database, _stmt, false, null);
        try {
            // 第 5 列是 junction 表的 account_book_id
            while (_cursor.moveToNext()) {
                // Rows whose book id is NULL or not a key are skipped; a junction row that appears
                // twice adds the same unit to the list twice.
                if (!_cursor.isNull(5)) {
                    ArrayList<MonetaryUnit> _tmpRelation = monetaryUnitMap.get(_cursor.getLong(5));
                    if (_tmpRelation != null) {
                        final MonetaryUnit _item_1 = new MonetaryUnit();
                        _item_1.setId(_cursor.getLong(0));
                        _item_1.setEnName(_cursor.isNull(1) ? null : _cursor.getString(1));
                        _item_1.setZhName(_cursor.isNull(2) ? null : _cursor.getString(2));
                        _item_1.setIcon(_cursor.isNull(3) ? null : _cursor.getString(3));
                        _item_1.setStatus(_cursor.getInt(4));
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Returns every account_book row of the user in a new list, which is empty rather than null
     * when the user has none; the cursor and the pooled query are released in finally, even when
     * getColumnIndexOrThrow throws for a missing column.
     */
    public ArrayList<AccountBook> queryAccountBooks(long userId) {
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire("select * from account_book where  user_id=?", 1);
        _stmt.bindLong(1, userId);
        RoomDatabase db = (RoomDatabaseManager_Impl) this.database;
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
        ArrayList<AccountBook> _result;
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_book_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfMonetaryUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_id");
            final int _cursorIndexOfMonetaryUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_name");
            final int _cursorIndexOfMonetaryUnitIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_icon");
            final int _cursorIndexOfBaseCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency_code");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsSysAccountBook = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sys_account_book");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBgResId = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_res_id");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AccountBook _item = new AccountBook();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                // Only the unit id, name and icon stored on the book row are read; no unit or
                // category relations are loaded here.
                _item.setMonetaryUnitId(_cursor.getLong(_cursorIndexOfMonetaryUnitId));
                _item.setMonetaryUnitName(_cursor.isNull(_cursorIndexOfMonetaryUnitName) ? null
                        : _cursor.getString(_cursorIndexOfMonetaryUnitName));
                _item.setMonetaryUnitIcon(_cursor.isNull(_cursorIndexOfMonetaryUnitIcon) ? null
                        : _cursor.getString(_cursorIndexOfMonetaryUnitIcon));
                _item.setBaseCurrencyCode(_cursor.isNull(_cursorIndexOfBaseCurrencyCode) ? null
                        : _cursor.getString(_cursorIndexOfBaseCurrencyCode));
                _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _item.setIsSysAccountBook(_cursor.getInt(_cursorIndexOfIsSysAccountBook));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _item.setBgResId(_cursor.getInt(_cursorIndexOfBgResId));
                _item.setCoverUrl(_cursor.isNull(_cursorIndexOfCoverUrl) ? null : _cursor.getString(_cursorIndexOfCoverUrl));
                final String _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                }
                _item.setIcon(_tmpIcon);
                _item.setRemark(_cursor.isNull(_cursorIndexOfRemark) ? null : _cursor.getString(_cursorIndexOfRemark));
                _item.setCreateBy(_cursor.getLong(_cursorIndexOfCreateBy));
                _item.setOrderNum(_cursor.getInt(_cursorIndexOfOrderNum));
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _stmt.release();
        }
        return _result;
    }

    /**
     * Fills a missing base currency first so that the inserted row carries one, then inserts
     * inside its own transaction. The return inside try runs after setTransactionSuccessful, so
     * endTransaction in finally commits; if the insert throws, the success mark is skipped and the
     * transaction rolls back.
     */
    public Long insertAccountBook(AccountBook accountBook) {
        fillBaseCurrency(accountBook);
        RoomDatabase db = (RoomDatabaseManager_Impl) this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            long insertAndReturnId = ((MultiEntityInsertAdapter) accountBookInsertionAdapter).insertAndReturnId(accountBook);
            db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Leaves every field null; any method that reaches the database or an adapter through such an
     * instance throws NullPointerException, so only the constructor that takes the manager gives a
     * working DAO.
     */
    public AccountBookDao() {}

    /** {@link #insertAccountBook}: the new book's id. */
    public long insert(AccountBook accountBook) {
        // The Long from insertAccountBook is boxed from a primitive, so unboxing it here cannot
        // hit a null.
        return insertAccountBook(accountBook);
    }

    /** {@link #queryAccountBooks}: the user's books. */
    public ArrayList<AccountBook> queryAll(long userId) {
        // Adds no checks of its own, so the same cursor mapping, the empty-list result and the
        // exceptions for missing columns apply.
        return queryAccountBooks(userId);
    }

    /**
     * The book with its currencies and categories (totals 0), or null; the same query as the
     * user's current-book LiveData, run once in a transaction.
     */
    public AccountBookVo getAccountBookVoById(long accountBookId) {
        // The callable receives the user DAO taken from the singleton, not this DAO, together with
        // the query and the argument 2; whatever it returns, null included, is cast to
        // AccountBookVo.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select b.*,0 as consumeTotal,0 as incomeTotal,0 as count, NULL as snapshotCurrencyCode from account_book b where account_book_id=?",
                1);
        query.bindLong(1, accountBookId);
        UserDaoImpl userDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().userDao();
        RoomDatabase db = (RoomDatabase) database;
        // The result is returned from inside try after the success mark, so endTransaction
        // commits; an exception from call ends the transaction without that mark.
        db.beginTransaction();
        try {
            AccountBookVo accountBookVo = (AccountBookVo) new RoomQueryCallable(userDao, query, 2).call();
            db.setTransactionSuccessful();
            return accountBookVo;
        } finally {
            db.endTransaction();
        }
    }
}
