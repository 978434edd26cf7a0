/*
 * Persists debt records through Room and keeps the bills tied to them in step. createDebtWithBill
 * inserts the debt first and puts the new id on a matching bill. deleteDebt deletes the debt in
 * one transaction, then runs a second, separate transaction on the bill DAO for that debt id.
 * loadBillsByDebtIds fills caller-owned lists, grouped by debt id, from one IN query for each
 * chunk of keys. The fields are typed Object, so the Drawable.Callback constructor can store
 * font-asset data in them instead; every database method casts the fields back to the adapter
 * types set by the first constructor.
 */
package app.data.query;

import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.airbnb.lottie.model.MutablePair;
import app.core.DateUtils;
import com.airbnb.lottie.utils.Logger;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.DebtInfo;
import com.melnoro.account.data.entity.param.DebtInfoParam;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.TransferCategoryEnums;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Only an instance built with the RoomDatabaseManager constructor can run the database methods; on
 * the other kind, their casts throw ClassCastException.
 */
public final class DebtRepository {
    /**
     * Holds the RoomDatabaseManager, which deleteDebt and insertDebt cast to RoomDatabase to open
     * transactions.
     */
    public final Object database;
    /**
     * MultiEntityInsertAdapter used by insertDebt to write a DebtInfo and return its row id.
     */
    public final Object insertionAdapter;
    /**
     * EntityDeletionOrUpdateBinder whose handle(debtInfo) runs inside deleteDebt's transaction.
     */
    public final Object deletionAdapter;
    /**
     * Not final, unlike the other fields; it holds a BillCategoryDao2 or the string ".ttf",
     * depending on the constructor.
     */
    public Object balanceAdapter;
    /**
     * An EntityDeletionOrUpdateBinder under the database constructor, or an AssetManager (possibly
     * null) under the callback constructor.
     */
    public final Object updateAdapter;

    /**
     * All adapters get the same database instance, so their statements run on the connection whose
     * transactions this class opens.
     */
    public DebtRepository(RoomDatabaseManager database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(database, 19);
        this.deletionAdapter = new EntityDeletionOrUpdateBinder(database, 26);
        this.updateAdapter = new EntityDeletionOrUpdateBinder(database, 27);
        this.balanceAdapter = new BillCategoryDao2(database, 23);
    }

    /**
     * Static and takes the repository explicitly; deleteDebtInfo forwards here.
     */
    public static void deleteDebt(DebtRepository debtRepository, DebtInfo debtInfo) {
        RoomDatabase roomDatabase = (RoomDatabase) debtRepository.database;
        // Room throws here if the thread is inside a coroutine-based transaction, where a blocking
        // transaction could deadlock.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            EntityDeletionOrUpdateBinder entityDeletionOrUpdateBinder = (EntityDeletionOrUpdateBinder) debtRepository.deletionAdapter;
            entityDeletionOrUpdateBinder.handle(debtInfo);
            // Commits only if handle returned normally; otherwise endTransaction in finally rolls
            // the delete back and the bill step is never reached.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        CurrencyFixCallback currencyFixCallback = RoomDatabaseManager.currencyFixCallback;
        // The bill DAO comes from the singleton database, not from this.database, and is cast to
        // BillInfoDaoImpl to reach its database field.
        BillAccountLedger billAccountLedger = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
        // The id is read from the in-memory object, which is still available after its row has
        // been deleted.
        long id = debtInfo.getId();
        BillInfoDaoImpl billInfoDaoImpl = (BillInfoDaoImpl) billAccountLedger;
        RoomDatabase roomDatabase2 = billInfoDaoImpl.database;
        // This second transaction is independent: the debt delete has already committed before it
        // begins.
        roomDatabase2.beginTransaction();
        try {
            BillInfoDaoImpl.loadBillsByDebtId(billInfoDaoImpl, id);
            roomDatabase2.setTransactionSuccessful();
        } finally {
            roomDatabase2.endTransaction();
        }
    }

    /**
     * Worked case: type 0 with money "150.5" gives income 150.5 and consume 0; any other type
     * gives consume 150.5 and income 0. In both cases the bill's debtId is the id just inserted,
     * and that id is returned.
     */
    public static Long createDebtWithBill(DebtRepository debtRepository, UserDetailsVo userDetailsVo, DebtInfoParam debtInfoParam) {
        DebtInfo debtInfo = DebtInfoParam.toDebtInfo(debtInfoParam);
        // The debt is inserted first because its generated id is needed for the bill's debtId.
        Long insertDebt = debtRepository.insertDebt(debtInfo);
        BillInfo billInfo = new BillInfo();
        billInfo.setUserId(userDetailsVo.getUser().getId());
        billInfo.setCategory("债务");
        // The bill is dated at the debt's start date, and sameDate is the start-of-day millis of
        // that date, used to group bills by day.
        billInfo.setCreateBy(debtInfoParam.getStartDate());
        billInfo.setSameDate(DateUtils.getStartOfDayMillis(billInfo.getCreateBy()));
        billInfo.setDebtId(insertDebt);
        // A billCategoryId of 0 means the bill has no user category, only the fixed category label
        // set above.
        billInfo.setBillCategoryId(0L);
        // Original and base currency are both the user's base currency, which is why the rate is
        // exactly BigDecimal.ONE.
        billInfo.setOriginalCurrencyCode(userDetailsVo.user.getBaseCurrencyCode());
        billInfo.setBaseCurrencyCode(userDetailsVo.user.getBaseCurrencyCode());
        billInfo.setBaseCurrencyRate(BigDecimal.ONE);
        billInfo.setRemark(debtInfoParam.getBillRemarks());
        billInfo.setBillFrom("债务管理");
        billInfo.setBillTags(debtInfoParam.getTags());
        billInfo.setBillType(debtInfoParam.getType());
        billInfo.setAccountBookId(userDetailsVo.getCurrentAccountBookVo().getAccountBook().getId());
        // With no assets account chosen, the bill gets id 0 and a fixed placeholder account name.
        if (debtInfoParam.getAssetsAccount() != null) {
            billInfo.setAssetsAccountId(debtInfoParam.getAssetsAccount().getId());
            billInfo.setAssetsAccountName(debtInfoParam.getAssetsAccount().getName());
        } else {
            billInfo.setAssetsAccountId(0L);
            billInfo.setAssetsAccountName("无账户");
        }
        // Only type 0 takes this income branch with the PAY_BACK icon; every other type is
        // recorded as consumption with the BORROW_MONEY icon.
        if (debtInfoParam.getType() == 0) {
            TransferCategoryEnums transferCategoryEnums = TransferCategoryEnums.PAY_BACK;
            billInfo.setIcon(transferCategoryEnums.getIcon());
            billInfo.setName("债务-借入");
            billInfo.setConsume(BigDecimal.ZERO);
            try {
                // BigDecimal.valueOf goes through Double.toString, so "0.1" gives exactly 0.1
                // rather than the binary expansion new BigDecimal(double) would give.
                double parseDouble = Double.parseDouble(debtInfoParam.getMoney());
                billInfo.setIncome(BigDecimal.valueOf(parseDouble));
            } catch (NumberFormatException e) {
                // On unparsable money, the exception is only printed; the bill is still saved with
                // its amount field left at the BillInfo default.
                e.printStackTrace();
            }
        } else {
            TransferCategoryEnums transferCategoryEnums2 = TransferCategoryEnums.BORROW_MONEY;
            billInfo.setIcon(transferCategoryEnums2.getIcon());
            billInfo.setName("债务-借出");
            billInfo.setIncome(BigDecimal.ZERO);
            try {
                double parseDouble = Double.parseDouble(debtInfoParam.getMoney());
                billInfo.setConsume(BigDecimal.valueOf(parseDouble));
            } catch (NumberFormatException e2) {
                e2.printStackTrace();
            }
        }
        CurrencyFixCallback currencyFixCallback = RoomDatabaseManager.currencyFixCallback;
        // saveBill's result is not used; the method's result is always the debt id.
        RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao().saveBill(billInfo);
        // Returns the boxed id from insertDebt, which is the row id reported by the insert
        // adapter.
        return insertDebt;
    }

    /**
     * The map keys are debt ids and the values are caller-owned ArrayLists; each matching bill row
     * is appended to its debt's list, and the method returns nothing. An empty map runs no query,
     * and keys with no bills keep their lists unchanged.
     */
    public void loadBillsByDebtIds(LongSparseArray longSparseArray) {
        if (!longSparseArray.isEmpty()) {
            // Large key sets are queried in chunks of 999 keys.
            if (longSparseArray.size() > 999) {
                LongSparseArray longSparseArray2 = new LongSparseArray(999);
                int size = longSparseArray.size();
                int i = 0;
                int i2 = 0;
                // Chunks reuse the caller's ArrayList references, so recursive calls fill the same
                // lists; for example, 2100 keys are queried as chunks of 999, 999 and 102.
                while (i < size) {
                    longSparseArray2.put(longSparseArray.keyAt(i), (ArrayList) longSparseArray.valueAt(i));
                    i++;
                    i2++;
                    if (i2 == 999) {
                        loadBillsByDebtIds(longSparseArray2);
                        longSparseArray2 = new LongSparseArray(999);
                        i2 = 0;
                    }
                }
                // Flushes the last partial chunk; both returns keep the oversized map itself from
                // reaching the single-query path below.
                if (i2 > 0) {
                    loadBillsByDebtIds(longSparseArray2);
                    return;
                }
                return;
            }
            // At most 999 keys reach here, which stays within SQLite's classic limit on bound
            // parameters in one statement.
            StringBuilder c = StringUtil.newStringBuilder();
            int argCount = RoomRelationSql.inClause(c, "SELECT `bill_info_id`,`parent_id`,`user_id`,`account_book_id`,`consume`,`income`,`original_money`,`assets_account_id`,`assets_account_name`,`balance`,`to_assets_account_id`,`to_assets_account_name`,`to_assets_account_money`,`to_assets_currency_code`,`to_assets_base_currency_rate`,`handling_fee`,`reimbursement_money`,`refund_money`,`remark`,`parent_bill_category_id`,`parent_bill_category_name`,`bill_category_id`,`name`,`icon`,`category`,`recycle_id`,`attach_path`,`create_by`,`same_date`,`monetary_unit_id`,`monetary_unit_icon`,`status`,`bill_from`,`address`,`forward_type`,`bill_type`,`reimbursement_date`,`refund_date`,`auto_bill_md5`,`bill_import_record_id`,`tags`,`no_include_budget_flag`,`no_include_income_consume`,`reimbursement_document_id`,`debt_id`,`reconciliation_flag`,`original_currency_code`,`base_currency_code`,`base_currency_rate`,`assets_account_money`,`assets_account_currency_code`,`assets_account_base_currency_rate`,`shopping_list_id` FROM `bill_info` WHERE `debt_id` IN (", longSparseArray, ")");
            // argCount sizes the query's bind slots to match the IN list built above.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(c.toString(), argCount);
            // SQLite bind positions start at 1; bindKeyAt returns the next free position after
            // binding key i4.
            int i3 = 1;
            for (int i4 = 0; i4 < longSparseArray.size(); i4++) {
                i3 = RoomRelationSql.bindKeyAt(longSparseArray, i4, acquire, i3);
            }
            // The query runs without a cancellation signal and without copying the cursor into
            // memory first.
            Cursor query = DBUtil.query((RoomDatabase) this.database, acquire, false, null);
            try {
                // If the result has no debt_id column, the loop is skipped and no list is filled.
                int columnIndex = CursorUtil.getColumnIndex(query, "debt_id");
                if (columnIndex != -1) {
                    while (query.moveToNext()) {
                        // Rows with a null debt_id are skipped because they cannot be matched to a
                        // key.
                        if (!query.isNull(columnIndex)) {
                            // A debt_id missing from this chunk's map yields null, and that row is
                            // dropped.
                            ArrayList arrayList = (ArrayList) longSparseArray.get(query.getLong(columnIndex));
                            if (arrayList != null) {
                                BillInfo billInfo = new BillInfo();
                                // Columns are read by position, 0 to 52, in the same order as the
                                // SELECT list; debt_id is position 44. Reordering the SELECT means
                                // renumbering every read below.
                                billInfo.setId(query.getLong(0));
                                billInfo.setParentId(query.getLong(1));
                                billInfo.setUserId(query.getLong(2));
                                billInfo.setAccountBookId(query.getLong(3));
                                // Numeric money columns go through double; a NULL cell reads as
                                // 0.0 from the Android cursor, so it becomes BigDecimal 0.0 rather
                                // than null.
                                billInfo.setConsume(BigDecimal.valueOf(query.getDouble(4)));
                                billInfo.setIncome(BigDecimal.valueOf(query.getDouble(5)));
                                billInfo.setOriginalMoney(BigDecimal.valueOf(query.getDouble(6)));
                                billInfo.setAssetsAccountId(query.getLong(7));
                                // Text columns are checked with isNull so that a NULL cell stays
                                // null on the entity.
                                billInfo.setAssetsAccountName(query.isNull(8) ? null : query.getString(8));
                                billInfo.setBalance(BigDecimal.valueOf(query.getDouble(9)));
                                billInfo.setToAssetsAccountId(query.getLong(10));
                                billInfo.setToAssetsAccountName(query.isNull(11) ? null : query.getString(11));
                                billInfo.setToAssetsAccountMoney(BigDecimal.valueOf(query.getDouble(12)));
                                billInfo.setToAssetsCurrencyCode(query.isNull(13) ? null : query.getString(13));
                                billInfo.setToAssetsBaseCurrencyRate(BigDecimal.valueOf(query.getDouble(14)));
                                billInfo.setHandlingFee(BigDecimal.valueOf(query.getDouble(15)));
                                billInfo.setReimbursementMoney(BigDecimal.valueOf(query.getDouble(16)));
                                billInfo.setRefundMoney(BigDecimal.valueOf(query.getDouble(17)));
                                billInfo.setRemark(query.isNull(18) ? null : query.getString(18));
                                billInfo.setParentBillCategoryId(query.getLong(19));
                                billInfo.setParentBillCategoryName(query.isNull(20) ? null : query.getString(20));
                                billInfo.setBillCategoryId(query.getLong(21));
                                billInfo.setName(query.isNull(22) ? null : query.getString(22));
                                billInfo.setIcon(query.isNull(23) ? null : query.getString(23));
                                billInfo.setCategory(query.isNull(24) ? null : query.getString(24));
                                billInfo.setRecycleId(query.getLong(25));
                                billInfo.setAttachPath(query.isNull(26) ? null : query.getString(26));
                                billInfo.setCreateBy(query.getLong(27));
                                billInfo.setSameDate(query.getLong(28));
                                billInfo.setMonetaryUnitId(query.getLong(29));
                                billInfo.setMonetaryUnitIcon(query.isNull(30) ? null : query.getString(30));
                                billInfo.setStatus(query.getInt(31));
                                billInfo.setBillFrom(query.isNull(32) ? null : query.getString(32));
                                billInfo.setAddress(query.isNull(33) ? null : query.getString(33));
                                billInfo.setForwardType(query.getInt(34));
                                billInfo.setBillType(query.getInt(35));
                                billInfo.setReimbursementDate(query.getLong(36));
                                billInfo.setRefundDate(query.getLong(37));
                                billInfo.setEltaRioMD5(query.isNull(38) ? null : query.getString(38));
                                billInfo.setBillImportRecordId(query.getLong(39));
                                billInfo.setTags(query.isNull(40) ? null : query.getString(40));
                                billInfo.setNoIncludeBudgetFlag(query.getInt(41));
                                billInfo.setNoIncludeIncomeConsume(query.getInt(42));
                                billInfo.setReimbursementDocumentId(query.getLong(43));
                                billInfo.setDebtId(query.getLong(44));
                                billInfo.setReconciliationFlag(query.getInt(45));
                                billInfo.setOriginalCurrencyCode(query.isNull(46) ? null : query.getString(46));
                                billInfo.setBaseCurrencyCode(query.isNull(47) ? null : query.getString(47));
                                billInfo.setBaseCurrencyRate(BigDecimal.valueOf(query.getDouble(48)));
                                billInfo.setAssetsAccountMoney(BigDecimal.valueOf(query.getDouble(49)));
                                billInfo.setAssetsAccountCurrencyCode(query.isNull(50) ? null : query.getString(50));
                                billInfo.setAssetsAccountBaseCurrencyRate(BigDecimal.valueOf(query.getDouble(51)));
                                billInfo.setShoppingListId(query.getLong(52));
                                // The entity is appended to the list shared with the caller's map,
                                // which is how results are handed back.
                                arrayList.add(billInfo);
                            }
                        }
                    }
                }
            } finally {
                // Closing in finally releases the cursor even if building an entity throws.
                query.close();
            }
        }
    }

    /**
     * The return inside the try still runs endTransaction afterwards; because
     * setTransactionSuccessful was called first, the insert commits.
     */
    public Long insertDebt(DebtInfo debtInfo) {
        final DebtRepository debtRepository = this;
        RoomDatabase roomDatabase = (RoomDatabase) debtRepository.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            Object insertionAdapter = debtRepository.insertionAdapter;
            long insertAndReturnId = ((MultiEntityInsertAdapter) insertionAdapter).insertAndReturnId(debtInfo);
            roomDatabase.setTransactionSuccessful();
            // An insert that throws skips setTransactionSuccessful, so the transaction rolls back
            // and the exception reaches the caller.
            return Long.valueOf(insertAndReturnId);
        } finally {
            roomDatabase.endTransaction();
        }
    }

    // Font asset setup for a LottieDrawable; assets are only available when the callback is a View.
    public DebtRepository(Drawable.Callback callback) {
        // Stores a MutablePair, two empty HashMaps and the default extension ".ttf" in fields
        // otherwise used for Room adapters; the database methods above cannot be called on an
        // instance built this way.
        this.database = new MutablePair();
        this.insertionAdapter = new HashMap();
        this.deletionAdapter = new HashMap();
        this.balanceAdapter = ".ttf";
        // With a callback that is not a View, there is no Context to get an AssetManager from, so
        // updateAdapter is left null and a warning is logged.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.updateAdapter = null;
        } else {
            this.updateAdapter = ((View) callback).getContext().getAssets();
        }
    }

    /** {@link #deleteDebt}. */
    public static void deleteDebtInfo(DebtRepository debtRepository, DebtInfo debtInfo) {
        // Same behaviour as deleteDebt, including its two separate transactions.
        deleteDebt(debtRepository, debtInfo);
    }
}
