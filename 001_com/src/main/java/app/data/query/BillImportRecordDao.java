/*
 * Combines unrelated roles behind three untyped fields, and what each field holds depends on which
 * constructor built the instance. Built from the Room database, it deletes an import record by id
 * and then loads every bill_info row tagged with that record id and deletes those rows one by one.
 * Built from a ByteBuffer, a parser list and an ArrayPool, it reads an image's orientation and
 * type with Glide's header parsers and decodes a Bitmap, rewinding the buffer before each read.
 * Built from a store, it records a slot per download task under the cache's lock and copies a
 * track's progress to a download manager. No method checks which constructor was used; each relies
 * on the fields holding the types its matching constructor stores.
 */
package app.data.query;

import android.database.Cursor;
import android.graphics.BitmapFactory;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melnoro.account.data.entity.BillImportRecord;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.filemanager.FileDownloadManager;

import com.bumptech.glide.util.ByteBufferUtil;
import loader.DownloadTask;
import market.AppStoreNavigator;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import app.pool.Slot;
import app.pool.SlotCache;
import media.Timeline;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class BillImportRecordDao {
    /**
     * Holds the Room database, the image ByteBuffer or the Glide Engine, depending on the
     * constructor; deleteImportRecord casts it to RoomDatabase and the image methods cast it to
     * ByteBuffer.
     */
    public Object source;
    /**
     * Holds the deletion binder, the SlotCache, the ArrayPool or the pooled job;
     * deleteImportRecord uses it as the binder, bindTimeline as the SlotCache and
     * getImageOrientation as the pool.
     */
    public final Object recordDao;
    /**
     * Holds the insert adapter, the list of ImageHeaderParser or the resource callback; the image
     * methods read it as a List and bindTimeline reads it as an AmountTextWatcher, which is null
     * for instances from the store constructor because that constructor never sets it.
     */
    public Object parsers;

    /**
     * Keeps the database in source so deleteImportRecord can cast it to RoomDatabase, a cast that
     * succeeds only if the manager is a RoomDatabase. The binder placed in recordDao is what
     * deleteImportRecord hands the record to.
     */
    public BillImportRecordDao(RoomDatabaseManager database) {
        this.source = database;
        this.parsers = new MultiEntityInsertAdapter(database, 9);
        this.recordDao = new EntityDeletionOrUpdateBinder(database, 12);
        new EntityDeletionOrUpdateBinder(database, 13);
        new BillCategoryDao2(database, 7);
    }

    /**
     * Deletes by id only: a fresh BillImportRecord with just recordId set is passed to the binder,
     * so no stored fields need loading first. Returns the binder's int result from the first
     * transaction. If the binder throws, that transaction rolls back, the exception propagates and
     * the bills are left untouched.
     */
    public static int deleteImportRecord(BillImportRecordDao dao, long recordId) {
        BillImportRecord billImportRecord = new BillImportRecord();
        billImportRecord.setId(recordId);
        RoomDatabase __db = (RoomDatabase) dao.source;
        // Room throws here when called from inside a coroutine transaction, so this blocking path
        // has to run outside one.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        int _tmp;
        try {
            _tmp = ((EntityDeletionOrUpdateBinder) dao.recordDao).handle(billImportRecord);
            // Marking success before endTransaction is what makes the finally block commit;
            // without it endTransaction rolls the delete back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs even when handle throws, so the database is never left inside an open
            // transaction.
            __db.endTransaction();
        }
        // The bills imported by the record are removed in a second transaction.
        __db.beginTransaction();
        try {
            // Runs only after the record's own transaction has committed, so an exception here
            // leaves the record deleted while its bills remain.
            queryBillInfosByRecordId(dao, recordId);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _tmp;
    }

    /**
     * Returns nothing: it loads every bill_info row whose bill_import_record_id equals recordId
     * into BillInfo objects, then deletes each through the singleton database's billInfoDao rather
     * than through dao.source. With zero matching rows nothing is deleted.
     */
    public static void queryBillInfosByRecordId(BillImportRecordDao dao, long recordId) {
        final String sql = "select * from bill_info where bill_import_record_id=?";
        // Room pools statements by argument count; one placeholder means one bound argument, and
        // the release in the finally returns the statement to the pool, so it must not be used
        // afterwards.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        // SQL arguments are 1-based, so index 1 fills the single placeholder.
        _statement.bindLong(_argIndex, recordId);
        final RoomDatabase __db = (RoomDatabase) dao.source;
        __db.assertNotSuspendingTransaction();
        // The false flag tells Room not to copy the cursor into memory first, and null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final ArrayList<BillInfo> _result;
        try {
            // Each column index is resolved once by name before the loop; a missing column makes
            // getColumnIndexOrThrow throw IllegalArgumentException before any row is read, and the
            // finally block still closes the cursor and releases the statement.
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
            // The auto_bill_md5 column is stored through setEltaRioMD5.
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
            // Sized from the row count so the list does not grow while filling; for zero rows it
            // stays empty.
            _result = new ArrayList<BillInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BillInfo _item;
                _item = new BillInfo();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpParentId;
                _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
                _item.setParentId(_tmpParentId);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final long _tmpAccountBookId;
                _tmpAccountBookId = _cursor.getLong(_cursorIndexOfAccountBookId);
                _item.setAccountBookId(_tmpAccountBookId);
                final BigDecimal _tmpConsume;
                final double _tmp;
                _tmp = _cursor.getDouble(_cursorIndexOfConsume);
                // Money columns are read as double and turned into BigDecimal with valueOf, which
                // goes through Double.toString: a stored 0.1 becomes BigDecimal 0.1, whereas new
                // BigDecimal(0.1) would keep the full binary expansion
                // 0.1000000000000000055511151231257827....
                _tmpConsume = java.math.BigDecimal.valueOf(_tmp);
                _item.setConsume(_tmpConsume);
                final BigDecimal _tmpIncome;
                final double _tmp_1;
                _tmp_1 = _cursor.getDouble(_cursorIndexOfIncome);
                _tmpIncome = java.math.BigDecimal.valueOf(_tmp_1);
                _item.setIncome(_tmpIncome);
                final BigDecimal _tmpOriginalMoney;
                final double _tmp_2;
                _tmp_2 = _cursor.getDouble(_cursorIndexOfOriginalMoney);
                _tmpOriginalMoney = java.math.BigDecimal.valueOf(_tmp_2);
                _item.setOriginalMoney(_tmpOriginalMoney);
                final long _tmpAssetsAccountId;
                _tmpAssetsAccountId = _cursor.getLong(_cursorIndexOfAssetsAccountId);
                _item.setAssetsAccountId(_tmpAssetsAccountId);
                final String _tmpAssetsAccountName;
                // Text columns are checked with isNull first, so SQL NULL reaches the entity as
                // null instead of going through getString.
                if (_cursor.isNull(_cursorIndexOfAssetsAccountName)) {
                    _tmpAssetsAccountName = null;
                } else {
                    _tmpAssetsAccountName = _cursor.getString(_cursorIndexOfAssetsAccountName);
                }
                _item.setAssetsAccountName(_tmpAssetsAccountName);
                final BigDecimal _tmpBalance;
                final double _tmp_3;
                _tmp_3 = _cursor.getDouble(_cursorIndexOfBalance);
                _tmpBalance = java.math.BigDecimal.valueOf(_tmp_3);
                _item.setBalance(_tmpBalance);
                final long _tmpToAssetsAccountId;
                _tmpToAssetsAccountId = _cursor.getLong(_cursorIndexOfToAssetsAccountId);
                _item.setToAssetsAccountId(_tmpToAssetsAccountId);
                final String _tmpToAssetsAccountName;
                if (_cursor.isNull(_cursorIndexOfToAssetsAccountName)) {
                    _tmpToAssetsAccountName = null;
                } else {
                    _tmpToAssetsAccountName = _cursor.getString(_cursorIndexOfToAssetsAccountName);
                }
                _item.setToAssetsAccountName(_tmpToAssetsAccountName);
                final BigDecimal _tmpToAssetsAccountMoney;
                final double _tmp_4;
                _tmp_4 = _cursor.getDouble(_cursorIndexOfToAssetsAccountMoney);
                _tmpToAssetsAccountMoney = java.math.BigDecimal.valueOf(_tmp_4);
                _item.setToAssetsAccountMoney(_tmpToAssetsAccountMoney);
                final String _tmpToAssetsCurrencyCode;
                if (_cursor.isNull(_cursorIndexOfToAssetsCurrencyCode)) {
                    _tmpToAssetsCurrencyCode = null;
                } else {
                    _tmpToAssetsCurrencyCode = _cursor.getString(_cursorIndexOfToAssetsCurrencyCode);
                }
                _item.setToAssetsCurrencyCode(_tmpToAssetsCurrencyCode);
                final BigDecimal _tmpToAssetsBaseCurrencyRate;
                final double _tmp_5;
                _tmp_5 = _cursor.getDouble(_cursorIndexOfToAssetsBaseCurrencyRate);
                _tmpToAssetsBaseCurrencyRate = java.math.BigDecimal.valueOf(_tmp_5);
                _item.setToAssetsBaseCurrencyRate(_tmpToAssetsBaseCurrencyRate);
                final BigDecimal _tmpHandlingFee;
                final double _tmp_6;
                _tmp_6 = _cursor.getDouble(_cursorIndexOfHandlingFee);
                _tmpHandlingFee = java.math.BigDecimal.valueOf(_tmp_6);
                _item.setHandlingFee(_tmpHandlingFee);
                final BigDecimal _tmpReimbursementMoney;
                final double _tmp_7;
                _tmp_7 = _cursor.getDouble(_cursorIndexOfReimbursementMoney);
                _tmpReimbursementMoney = java.math.BigDecimal.valueOf(_tmp_7);
                _item.setReimbursementMoney(_tmpReimbursementMoney);
                final BigDecimal _tmpRefundMoney;
                final double _tmp_8;
                _tmp_8 = _cursor.getDouble(_cursorIndexOfRefundMoney);
                _tmpRefundMoney = java.math.BigDecimal.valueOf(_tmp_8);
                _item.setRefundMoney(_tmpRefundMoney);
                final String _tmpRemark;
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null;
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                }
                _item.setRemark(_tmpRemark);
                final long _tmpParentBillCategoryId;
                _tmpParentBillCategoryId = _cursor.getLong(_cursorIndexOfParentBillCategoryId);
                _item.setParentBillCategoryId(_tmpParentBillCategoryId);
                final String _tmpParentBillCategoryName;
                if (_cursor.isNull(_cursorIndexOfParentBillCategoryName)) {
                    _tmpParentBillCategoryName = null;
                } else {
                    _tmpParentBillCategoryName = _cursor.getString(_cursorIndexOfParentBillCategoryName);
                }
                _item.setParentBillCategoryName(_tmpParentBillCategoryName);
                final long _tmpBillCategoryId;
                _tmpBillCategoryId = _cursor.getLong(_cursorIndexOfBillCategoryId);
                _item.setBillCategoryId(_tmpBillCategoryId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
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
                final long _tmpRecycleId;
                _tmpRecycleId = _cursor.getLong(_cursorIndexOfRecycleId);
                _item.setRecycleId(_tmpRecycleId);
                final String _tmpAttachPath;
                if (_cursor.isNull(_cursorIndexOfAttachPath)) {
                    _tmpAttachPath = null;
                } else {
                    _tmpAttachPath = _cursor.getString(_cursorIndexOfAttachPath);
                }
                _item.setAttachPath(_tmpAttachPath);
                final long _tmpCreateBy;
                _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
                _item.setCreateBy(_tmpCreateBy);
                final long _tmpSameDate;
                _tmpSameDate = _cursor.getLong(_cursorIndexOfSameDate);
                _item.setSameDate(_tmpSameDate);
                final long _tmpMonetaryUnitId;
                _tmpMonetaryUnitId = _cursor.getLong(_cursorIndexOfMonetaryUnitId);
                _item.setMonetaryUnitId(_tmpMonetaryUnitId);
                final String _tmpMonetaryUnitIcon;
                if (_cursor.isNull(_cursorIndexOfMonetaryUnitIcon)) {
                    _tmpMonetaryUnitIcon = null;
                } else {
                    _tmpMonetaryUnitIcon = _cursor.getString(_cursorIndexOfMonetaryUnitIcon);
                }
                _item.setMonetaryUnitIcon(_tmpMonetaryUnitIcon);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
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
                final int _tmpForwardType;
                _tmpForwardType = _cursor.getInt(_cursorIndexOfForwardType);
                _item.setForwardType(_tmpForwardType);
                final int _tmpBillType;
                _tmpBillType = _cursor.getInt(_cursorIndexOfBillType);
                _item.setBillType(_tmpBillType);
                final long _tmpReimbursementDate;
                _tmpReimbursementDate = _cursor.getLong(_cursorIndexOfReimbursementDate);
                _item.setReimbursementDate(_tmpReimbursementDate);
                final long _tmpRefundDate;
                _tmpRefundDate = _cursor.getLong(_cursorIndexOfRefundDate);
                _item.setRefundDate(_tmpRefundDate);
                final String _tmpEltaRioMD5;
                if (_cursor.isNull(_cursorIndexOfEltaRioMD5)) {
                    _tmpEltaRioMD5 = null;
                } else {
                    _tmpEltaRioMD5 = _cursor.getString(_cursorIndexOfEltaRioMD5);
                }
                _item.setEltaRioMD5(_tmpEltaRioMD5);
                final long _tmpBillImportRecordId;
                _tmpBillImportRecordId = _cursor.getLong(_cursorIndexOfBillImportRecordId);
                _item.setBillImportRecordId(_tmpBillImportRecordId);
                final String _tmpTags;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmpTags = null;
                } else {
                    _tmpTags = _cursor.getString(_cursorIndexOfTags);
                }
                _item.setTags(_tmpTags);
                final int _tmpNoIncludeBudgetFlag;
                _tmpNoIncludeBudgetFlag = _cursor.getInt(_cursorIndexOfNoIncludeBudgetFlag);
                _item.setNoIncludeBudgetFlag(_tmpNoIncludeBudgetFlag);
                final int _tmpNoIncludeIncomeConsume;
                _tmpNoIncludeIncomeConsume = _cursor.getInt(_cursorIndexOfNoIncludeIncomeConsume);
                _item.setNoIncludeIncomeConsume(_tmpNoIncludeIncomeConsume);
                final long _tmpReimbursementDocumentId;
                _tmpReimbursementDocumentId = _cursor.getLong(_cursorIndexOfReimbursementDocumentId);
                _item.setReimbursementDocumentId(_tmpReimbursementDocumentId);
                final long _tmpDebtId;
                _tmpDebtId = _cursor.getLong(_cursorIndexOfDebtId);
                _item.setDebtId(_tmpDebtId);
                final int _tmpReconciliationFlag;
                _tmpReconciliationFlag = _cursor.getInt(_cursorIndexOfReconciliationFlag);
                _item.setReconciliationFlag(_tmpReconciliationFlag);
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
                // Rate columns follow the same double-to-BigDecimal path as the amounts, so a rate
                // keeps the shortest decimal form of the stored double.
                final BigDecimal _tmpBaseCurrencyRate;
                final double _tmp_9;
                _tmp_9 = _cursor.getDouble(_cursorIndexOfBaseCurrencyRate);
                _tmpBaseCurrencyRate = java.math.BigDecimal.valueOf(_tmp_9);
                _item.setBaseCurrencyRate(_tmpBaseCurrencyRate);
                final BigDecimal _tmpAssetsAccountMoney;
                final double _tmp_10;
                _tmp_10 = _cursor.getDouble(_cursorIndexOfAssetsAccountMoney);
                _tmpAssetsAccountMoney = java.math.BigDecimal.valueOf(_tmp_10);
                _item.setAssetsAccountMoney(_tmpAssetsAccountMoney);
                final String _tmpAssetsAccountCurrencyCode;
                if (_cursor.isNull(_cursorIndexOfAssetsAccountCurrencyCode)) {
                    _tmpAssetsAccountCurrencyCode = null;
                } else {
                    _tmpAssetsAccountCurrencyCode = _cursor.getString(_cursorIndexOfAssetsAccountCurrencyCode);
                }
                _item.setAssetsAccountCurrencyCode(_tmpAssetsAccountCurrencyCode);
                final BigDecimal _tmpAssetsAccountBaseCurrencyRate;
                final double _tmp_11;
                _tmp_11 = _cursor.getDouble(_cursorIndexOfAssetsAccountBaseCurrencyRate);
                _tmpAssetsAccountBaseCurrencyRate = java.math.BigDecimal.valueOf(_tmp_11);
                _item.setAssetsAccountBaseCurrencyRate(_tmpAssetsAccountBaseCurrencyRate);
                final long _tmpShoppingListId;
                _tmpShoppingListId = _cursor.getLong(_cursorIndexOfShoppingListId);
                _item.setShoppingListId(_tmpShoppingListId);
                // Each row yields exactly one BillInfo, added in cursor order.
                _result.add(_item);
            }
        } finally {
            // Closing and releasing happen even if mapping a row throws; in that case the
            // exception skips the delete loop below, so nothing is deleted.
            _cursor.close();
            _statement.release();
        }
        // Deletion starts only after the cursor is closed, so no read cursor is still open while
        // rows are removed.
        for (BillInfo item : _result) {
            RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao().delete(item);
        }
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public void stopGrowingBuffers() {
    }

    /**
     * Asks each parser in list order and returns the first answer other than -1. Example: with
     * parsers [A, B], A returns -1 and B returns 3, so 3 is returned and no later parser is asked.
     * Returns -1 when the buffer is null, the list is empty or every parser returns -1. An
     * IOException from a parser propagates and the remaining parsers are skipped.
     */
    public int getImageOrientation() throws IOException {
        List parsers = (List) this.parsers;
        // Rewinding sets the position to 0, so the first parser starts at the image's first byte.
        ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) this.source);
        ArrayPool byteArrayPool = (ArrayPool) this.recordDao;
        if (buffer != null) {
            int size = parsers.size();
            for (int i = 0; i < size; i++) {
                ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
                int orientation;
                try {
                    // The pool lets the parser borrow byte arrays for the read instead of
                    // allocating new ones.
                    orientation = parser.getOrientation(buffer, byteArrayPool);
                } finally {
                    // Every parser reads from the start of the buffer.
                    ((Buffer) buffer).position(0);
                }
                // -1 is Glide's unknown orientation, so the loop moves on to the next parser.
                if (orientation != -1) {
                    return orientation;
                }
            }
        }
        return -1;
    }

    /**
     * Rewinds the shared buffer and wraps it as a stream so BitmapFactory reads from the first
     * byte; the null argument means no padding rectangle is filled. The options pass straight
     * through, so with inJustDecodeBounds set the call returns null and only fills the size
     * fields.
     */
    public android.graphics.Bitmap decodeBitmap(android.graphics.BitmapFactory.Options options) {
        return BitmapFactory.decodeStream(ByteBufferUtil.toStream(ByteBufferUtil.rewind((ByteBuffer) this.source)), null, options);
    }

    public com.bumptech.glide.load.ImageHeaderParser.ImageType getImageType() throws IOException {
        // Glide tries the parsers in list order on the rewound buffer and returns the first type
        // that is not UNKNOWN, or UNKNOWN if none gives one.
        return com.bumptech.glide.load.ImageHeaderParserUtils.getType((List) this.parsers, ByteBufferUtil.rewind((ByteBuffer) this.source));
    }

    /**
     * Creates a Slot for the task's index, records it in the cache and binds the track to it, then
     * copies the track's progress into the download manager reachable through parsers, when there
     * is one.
     */
    public void bindTimeline(DownloadTask task, Timeline track) {
        SlotCache slotCache = (SlotCache) recordDao;
        AppStoreNavigator holderSource = slotCache.store;
        int taskId = task.index;
        // The result is discarded; the call throws NullPointerException when the cache has no
        // store, before any slot is created or stored.
        holderSource.getClass();
        Slot slot = new Slot(taskId);

        // The first slot is kept on its own, later ones are stored by task id.
        synchronized (slotCache) {
            // The check and the store happen under the cache's lock, so two tasks racing here
            // cannot both see recycled as null and both take the standalone place.
            if (slotCache.recycled == null) {
                slotCache.recycled = slot;
            } else {
                slotCache.slots.put(task.index, slot);
            }
            // A null track leaves the slot stored but unbound.
            if (track != null) {
                slot.bind(track);
            }
        }

        // For instances from the store constructor parsers is null, so this cast yields null and
        // the progress update is skipped.
        AmountTextWatcher listener = (AmountTextWatcher) parsers;
        if (listener != null) {
            FileDownloadManager manager = (FileDownloadManager) listener.target;
            // The watcher's target can be null too, which also skips the update.
            if (manager != null) {
                manager.progress = track.getProgress();
            }
        }
    }

    /**
     * Sets only recordDao; source and parsers stay null, and bindTimeline handles that by skipping
     * its listener step.
     */
    public BillImportRecordDao(AppStoreNavigator holderSource) {
        recordDao = new SlotCache(holderSource);
    }

    /**
     * Supplies the three fields the image methods cast: the buffer to read, the parser list for
     * header parsing and the pool for the parsers' temporary byte arrays. Those methods rewind the
     * buffer themselves, so the caller need not reset its position.
     */
    public BillImportRecordDao(ByteBuffer byteBuffer, ArrayList arrayList, ArrayPool byteArrayPool) {
        this.source = byteBuffer;
        this.parsers = arrayList;
        this.recordDao = byteArrayPool;
    }

    /**
     * None of the methods shown casts the fields to these types. Calling any of them on an
     * instance built this way throws ClassCastException. The job is Glide's engine job, seen
     * through its public pooled type.
     */
    public BillImportRecordDao(com.bumptech.glide.util.pool.FactoryPools.Poolable job, com.bumptech.glide.request.ResourceCallback resourceTranscoder, com.bumptech.glide.load.engine.Engine status) {
        // The job goes into recordDao, the callback into parsers and the engine into source, the
        // same fields the other constructors fill with unrelated types.
        this.recordDao = job;
        this.parsers = resourceTranscoder;
        this.source = status;
    }
}
