/*
 * Runs a Room query inside a transaction and turns each result row into an AssetsAccountRecordVo
 * that holds an AssetsAccountRecord, its related AssetsAccount and BillInfo, and three linked-bill
 * values. call reads the cursor in two passes. The first pass gathers the distinct ids in columns
 * 3 and 4 into LongSparseArrays and hands them to the AccountDataAccess loaders. The second pass
 * rewinds and builds one object per row, taking the related entities from those arrays. The
 * variant selects a switch branch, but every branch runs the same steps, and this object keeps the
 * bound query until finalize releases it.
 */
package app.data.query;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.AssetsAccountRecord;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.AssetsAccountRecordVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Raw Callable: call is declared to return Object, so callers receive the ArrayList of
 * AssetsAccountRecordVo untyped and must cast it.
 */
public final class AssetsAccountRecordQuery implements Callable {
    /**
     * Picks the switch branch in call and finalize; 0 and 1 have their own branches, and every
     * other value, 2 included, takes the last one.
     */
    public final int variant;

    /**
     * Supplies both the RoomDatabase, read from its database field and cast, and the two loaders
     * that resolve related rows by id.
     */
    public final AccountDataAccess database;
    /**
     * Bound statement whose columns 0 to 14 are read by position in call; it is reused on every
     * call and released only in finalize.
     */
    public final RoomSQLiteQuery query;

    public AssetsAccountRecordQuery(AccountDataAccess accountDataAccess, RoomSQLiteQuery roomSQLiteQuery, int variant) {
        this.variant = variant;
        this.database = accountDataAccess;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        int currentVariant = this.variant;
        switch (currentVariant) {
            case 0:
                AccountDataAccess that = this.database;
                // __db and __db_1 are the same RoomDatabase read twice from that.database, so the
                // transaction begun on one is the one ended on the other.
                RoomDatabase __db = (RoomDatabase) that.database;
                RoomSQLiteQuery _statement = this.query;
                RoomDatabase __db_1 = (RoomDatabase) that.database;
                // The transaction is opened before the main query, so the cursor read and the
                // loader queries that follow all run inside one transaction.
                __db.beginTransaction();
                try {
                    // The null argument means no cancellation signal; the cursor is read by column
                    // index, so the statement's column order must match the positions used below.
                    Cursor _cursor = DBUtil.query(__db_1, _statement, true, null);
                    try {
                        // Keys are the ids from columns 3 and 4; putting a key that is already
                        // present keeps a single entry, so rows with account ids 5, 5 and 9 give
                        // two keys and each related row is fetched once.
                        LongSparseArray<AssetsAccount> _collectionAssetsAccount = new LongSparseArray<AssetsAccount>();
                        LongSparseArray<BillInfo> _collectionBillInfo = new LongSparseArray<BillInfo>();
                        // Collect the keys of the related rows so they can be fetched in bulk
                        while (_cursor.moveToNext()) {
                            // A NULL id adds no key; such a row later gets a null AssetsAccount
                            // without any lookup.
                            if (!_cursor.isNull(3)) {
                                final long _tmpKey;
                                _tmpKey = _cursor.getLong(3);
                                _collectionAssetsAccount.put(_tmpKey, null);
                            }
                            if (!_cursor.isNull(4)) {
                                final long _tmpKey_1;
                                _tmpKey_1 = _cursor.getLong(4);
                                _collectionBillInfo.put(_tmpKey_1, null);
                            }
                        }
                        // Rewinds to before the first row so the second loop's moveToNext starts
                        // at row one; without it that loop would end at once and the list would
                        // come back empty.
                        _cursor.moveToPosition(-1);
                        // After these calls each related entity is read with get(key); a key whose
                        // value stays null, or was never added, yields a null AssetsAccount or
                        // BillInfo.
                        that.loadAssetsAccounts(_collectionAssetsAccount);
                        that.loadBillInfos(_collectionBillInfo);
                        // Sized to the row count, since exactly one object is added per row.
                        final ArrayList<AssetsAccountRecordVo> _result = new ArrayList<AssetsAccountRecordVo>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            AssetsAccountRecord _tmpAssetsAccountRecord;
                            // The record is null only when all twelve columns 0 to 11 are NULL;
                            // one non-null column, say just the name, is enough to build a record
                            // whose other fields are read as they are.
                            if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11)) {
                                _tmpAssetsAccountRecord = null;
                            } else {
                                _tmpAssetsAccountRecord = new AssetsAccountRecord();
                                final long _tmpId;
                                // Columns 0, 2, 3, 4 and 11 are read with getLong without a null
                                // check, while the name and the two currency codes keep NULL as
                                // null.
                                _tmpId = _cursor.getLong(0);
                                _tmpAssetsAccountRecord.setId(_tmpId);
                                final String _tmpName;
                                if (_cursor.isNull(1)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(1);
                                }
                                _tmpAssetsAccountRecord.setName(_tmpName);
                                final long _tmpUserId;
                                _tmpUserId = _cursor.getLong(2);
                                _tmpAssetsAccountRecord.setUserId(_tmpUserId);
                                final long _tmpAssetsAccountId;
                                _tmpAssetsAccountId = _cursor.getLong(3);
                                _tmpAssetsAccountRecord.setAssetsAccountId(_tmpAssetsAccountId);
                                final long _tmpBillInfoId;
                                _tmpBillInfoId = _cursor.getLong(4);
                                _tmpAssetsAccountRecord.setBillInfoId(_tmpBillInfoId);
                                // BigDecimal.valueOf goes through Double.toString, so a stored 0.1
                                // becomes 0.1 with scale 1 rather than the long binary expansion
                                // that new BigDecimal(0.1) gives; a stored 100 comes back as
                                // 100.0, which equals() treats as different from 100, so compare
                                // amounts with compareTo.
                                _tmpAssetsAccountRecord.setTotal(BigDecimal.valueOf(_cursor.getDouble(5)));
                                _tmpAssetsAccountRecord.setBalance(BigDecimal.valueOf(_cursor.getDouble(6)));
                                _tmpAssetsAccountRecord.setMoney(BigDecimal.valueOf(_cursor.getDouble(7)));
                                _tmpAssetsAccountRecord.setOriginalCurrencyCode(_cursor.isNull(8) ? null : _cursor.getString(8));
                                _tmpAssetsAccountRecord.setBaseCurrencyCode(_cursor.isNull(9) ? null : _cursor.getString(9));
                                _tmpAssetsAccountRecord.setBaseCurrencyRate(BigDecimal.valueOf(_cursor.getDouble(10)));
                                final long _tmpCreateAt;
                                _tmpCreateAt = _cursor.getLong(11);
                                _tmpAssetsAccountRecord.setCreateAt(_tmpCreateAt);
                            }
                            AssetsAccount _tmpAssetsAccount;
                            final long _tmpKey_2;
                            final boolean _isNull;
                            // Column 3 serves twice, as the record's assetsAccountId above and as
                            // the lookup key here, so both always come from the same cell.
                            _isNull = _cursor.isNull(3);
                            if (_isNull) {
                                _tmpAssetsAccount = null;
                            } else {
                                _tmpKey_2 = _cursor.getLong(3);
                                // Gives null when the key is absent or its value was left null.
                                _tmpAssetsAccount = _collectionAssetsAccount.get(_tmpKey_2);
                            }
                            BillInfo _tmpBillInfo;
                            final long _tmpKey_3;
                            final boolean _isNull_1;
                            // Same lookup for column 4, against the BillInfo array.
                            _isNull_1 = _cursor.isNull(4);
                            if (_isNull_1) {
                                _tmpBillInfo = null;
                            } else {
                                _tmpKey_3 = _cursor.getLong(4);
                                _tmpBillInfo = _collectionBillInfo.get(_tmpKey_3);
                            }
                            final AssetsAccountRecordVo _item;
                            _item = new AssetsAccountRecordVo();
                            final int _tmpLinkedBillType;
                            // Columns 12 to 14 belong to the row, not the record, so they are
                            // filled even when the record is null; 12 and 13 are read as int with
                            // no null check.
                            _tmpLinkedBillType = _cursor.getInt(12);
                            _item.linkedBillType = _tmpLinkedBillType;
                            final int _tmpLinkedParentBillType;
                            _tmpLinkedParentBillType = _cursor.getInt(13);
                            _item.linkedParentBillType = _tmpLinkedParentBillType;
                            final String _tmpLinkedBillFrom;
                            if (_cursor.isNull(14)) {
                                _tmpLinkedBillFrom = null;
                            } else {
                                _tmpLinkedBillFrom = _cursor.getString(14);
                            }
                            _item.linkedBillFrom = _tmpLinkedBillFrom;
                            // The record is assigned straight to the field, while the related
                            // entities go through setters.
                            _item.assetsAccountRecord = _tmpAssetsAccountRecord;
                            _item.setAssetsAccount(_tmpAssetsAccount);
                            _item.setBillInfo(_tmpBillInfo);
                            _result.add(_item);
                        }
                        // Marked successful only after every row is mapped; an exception before
                        // this point ends the transaction without success.
                        __db_1.setTransactionSuccessful();
                        // Returning inside the try still runs both finally blocks: the cursor is
                        // closed first, then the transaction is ended.
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    // Ends the transaction on every path, normal or exceptional, so each
                    // beginTransaction is paired with one end.
                    __db_1.endTransaction();
                }
            // Same steps as case 0 on separately named locals; control never falls through from
            // the case above, because that branch either returns or throws.
            case 1:
                AccountDataAccess that_1 = this.database;
                RoomDatabase __db_2 = (RoomDatabase) that_1.database;
                RoomSQLiteQuery _statement_1 = this.query;
                RoomDatabase __db_3 = (RoomDatabase) that_1.database;
                __db_2.beginTransaction();
                try {
                    Cursor _cursor_1 = DBUtil.query(__db_3, _statement_1, true, null);
                    try {
                        LongSparseArray<AssetsAccount> _collectionAssetsAccount_1 = new LongSparseArray<AssetsAccount>();
                        LongSparseArray<BillInfo> _collectionBillInfo_1 = new LongSparseArray<BillInfo>();
                        while (_cursor_1.moveToNext()) {
                            if (!_cursor_1.isNull(3)) {
                                final long _tmpKey_4;
                                _tmpKey_4 = _cursor_1.getLong(3);
                                _collectionAssetsAccount_1.put(_tmpKey_4, null);
                            }
                            if (!_cursor_1.isNull(4)) {
                                final long _tmpKey_5;
                                _tmpKey_5 = _cursor_1.getLong(4);
                                _collectionBillInfo_1.put(_tmpKey_5, null);
                            }
                        }
                        // Rewind before the mapping pass, as in case 0.
                        _cursor_1.moveToPosition(-1);
                        that_1.loadAssetsAccounts(_collectionAssetsAccount_1);
                        that_1.loadBillInfos(_collectionBillInfo_1);
                        final ArrayList<AssetsAccountRecordVo> _result_1 = new ArrayList<AssetsAccountRecordVo>(_cursor_1.getCount());
                        while (_cursor_1.moveToNext()) {
                            AssetsAccountRecord _tmpAssetsAccountRecord_1;
                            // The same all-NULL rule over columns 0 to 11 decides when the record
                            // is null.
                            if (_cursor_1.isNull(0) && _cursor_1.isNull(1) && _cursor_1.isNull(2) && _cursor_1.isNull(3) && _cursor_1.isNull(4) && _cursor_1.isNull(5) && _cursor_1.isNull(6) && _cursor_1.isNull(7) && _cursor_1.isNull(8) && _cursor_1.isNull(9) && _cursor_1.isNull(10) && _cursor_1.isNull(11)) {
                                _tmpAssetsAccountRecord_1 = null;
                            } else {
                                _tmpAssetsAccountRecord_1 = new AssetsAccountRecord();
                                final long _tmpId_1;
                                _tmpId_1 = _cursor_1.getLong(0);
                                _tmpAssetsAccountRecord_1.setId(_tmpId_1);
                                final String _tmpName_1;
                                if (_cursor_1.isNull(1)) {
                                    _tmpName_1 = null;
                                } else {
                                    _tmpName_1 = _cursor_1.getString(1);
                                }
                                _tmpAssetsAccountRecord_1.setName(_tmpName_1);
                                final long _tmpUserId_1;
                                _tmpUserId_1 = _cursor_1.getLong(2);
                                _tmpAssetsAccountRecord_1.setUserId(_tmpUserId_1);
                                final long _tmpAssetsAccountId_1;
                                _tmpAssetsAccountId_1 = _cursor_1.getLong(3);
                                _tmpAssetsAccountRecord_1.setAssetsAccountId(_tmpAssetsAccountId_1);
                                final long _tmpBillInfoId_1;
                                _tmpBillInfoId_1 = _cursor_1.getLong(4);
                                _tmpAssetsAccountRecord_1.setBillInfoId(_tmpBillInfoId_1);
                                _tmpAssetsAccountRecord_1.setTotal(BigDecimal.valueOf(_cursor_1.getDouble(5)));
                                _tmpAssetsAccountRecord_1.setBalance(BigDecimal.valueOf(_cursor_1.getDouble(6)));
                                _tmpAssetsAccountRecord_1.setMoney(BigDecimal.valueOf(_cursor_1.getDouble(7)));
                                _tmpAssetsAccountRecord_1.setOriginalCurrencyCode(_cursor_1.isNull(8) ? null : _cursor_1.getString(8));
                                _tmpAssetsAccountRecord_1.setBaseCurrencyCode(_cursor_1.isNull(9) ? null : _cursor_1.getString(9));
                                _tmpAssetsAccountRecord_1.setBaseCurrencyRate(BigDecimal.valueOf(_cursor_1.getDouble(10)));
                                final long _tmpCreateAt_1;
                                _tmpCreateAt_1 = _cursor_1.getLong(11);
                                _tmpAssetsAccountRecord_1.setCreateAt(_tmpCreateAt_1);
                            }
                            AssetsAccount _tmpAssetsAccount_1;
                            final long _tmpKey_6;
                            // Not final here: the one flag holds the column 3 test and is then
                            // overwritten with the column 4 test, each read right before its own
                            // branch, so the two results never mix.
                            boolean _isNull_2;
                            _isNull_2 = _cursor_1.isNull(3);
                            if (_isNull_2) {
                                _tmpAssetsAccount_1 = null;
                            } else {
                                _tmpKey_6 = _cursor_1.getLong(3);
                                _tmpAssetsAccount_1 = _collectionAssetsAccount_1.get(_tmpKey_6);
                            }
                            BillInfo _tmpBillInfo_1;
                            final long _tmpKey_7;
                            _isNull_2 = _cursor_1.isNull(4);
                            if (_isNull_2) {
                                _tmpBillInfo_1 = null;
                            } else {
                                _tmpKey_7 = _cursor_1.getLong(4);
                                _tmpBillInfo_1 = _collectionBillInfo_1.get(_tmpKey_7);
                            }
                            final AssetsAccountRecordVo _item_1;
                            _item_1 = new AssetsAccountRecordVo();
                            final int _tmpLinkedBillType_1;
                            _tmpLinkedBillType_1 = _cursor_1.getInt(12);
                            _item_1.linkedBillType = _tmpLinkedBillType_1;
                            final int _tmpLinkedParentBillType_1;
                            _tmpLinkedParentBillType_1 = _cursor_1.getInt(13);
                            _item_1.linkedParentBillType = _tmpLinkedParentBillType_1;
                            final String _tmpLinkedBillFrom_1;
                            if (_cursor_1.isNull(14)) {
                                _tmpLinkedBillFrom_1 = null;
                            } else {
                                _tmpLinkedBillFrom_1 = _cursor_1.getString(14);
                            }
                            _item_1.linkedBillFrom = _tmpLinkedBillFrom_1;
                            _item_1.assetsAccountRecord = _tmpAssetsAccountRecord_1;
                            _item_1.setAssetsAccount(_tmpAssetsAccount_1);
                            _item_1.setBillInfo(_tmpBillInfo_1);
                            _result_1.add(_item_1);
                        }
                        __db_3.setTransactionSuccessful();
                        return _result_1;
                    } finally {
                        _cursor_1.close();
                    }
                } finally {
                    __db_3.endTransaction();
                }
            // Case 2 and default share this branch, so a variant such as 7 or -1 runs it too.
            case 2:
            default:
                AccountDataAccess that_2 = this.database;
                RoomDatabase __db_4 = (RoomDatabase) that_2.database;
                RoomSQLiteQuery _statement_2 = this.query;
                RoomDatabase __db_5 = (RoomDatabase) that_2.database;
                __db_4.beginTransaction();
                try {
                    // Third copy of the same query path; a change to the row mapping has to be
                    // made in all three branches to keep the variants alike.
                    Cursor _cursor_2 = DBUtil.query(__db_5, _statement_2, true, null);
                    try {
                        LongSparseArray<AssetsAccount> _collectionAssetsAccount_2 = new LongSparseArray<AssetsAccount>();
                        LongSparseArray<BillInfo> _collectionBillInfo_2 = new LongSparseArray<BillInfo>();
                        while (_cursor_2.moveToNext()) {
                            if (!_cursor_2.isNull(3)) {
                                final long _tmpKey_8;
                                _tmpKey_8 = _cursor_2.getLong(3);
                                _collectionAssetsAccount_2.put(_tmpKey_8, null);
                            }
                            if (!_cursor_2.isNull(4)) {
                                final long _tmpKey_9;
                                _tmpKey_9 = _cursor_2.getLong(4);
                                _collectionBillInfo_2.put(_tmpKey_9, null);
                            }
                        }
                        _cursor_2.moveToPosition(-1);
                        that_2.loadAssetsAccounts(_collectionAssetsAccount_2);
                        that_2.loadBillInfos(_collectionBillInfo_2);
                        final ArrayList<AssetsAccountRecordVo> _result_2 = new ArrayList<AssetsAccountRecordVo>(_cursor_2.getCount());
                        while (_cursor_2.moveToNext()) {
                            AssetsAccountRecord _tmpAssetsAccountRecord_2;
                            if (_cursor_2.isNull(0) && _cursor_2.isNull(1) && _cursor_2.isNull(2) && _cursor_2.isNull(3) && _cursor_2.isNull(4) && _cursor_2.isNull(5) && _cursor_2.isNull(6) && _cursor_2.isNull(7) && _cursor_2.isNull(8) && _cursor_2.isNull(9) && _cursor_2.isNull(10) && _cursor_2.isNull(11)) {
                                _tmpAssetsAccountRecord_2 = null;
                            } else {
                                _tmpAssetsAccountRecord_2 = new AssetsAccountRecord();
                                final long _tmpId_2;
                                _tmpId_2 = _cursor_2.getLong(0);
                                _tmpAssetsAccountRecord_2.setId(_tmpId_2);
                                final String _tmpName_2;
                                if (_cursor_2.isNull(1)) {
                                    _tmpName_2 = null;
                                } else {
                                    _tmpName_2 = _cursor_2.getString(1);
                                }
                                _tmpAssetsAccountRecord_2.setName(_tmpName_2);
                                final long _tmpUserId_2;
                                _tmpUserId_2 = _cursor_2.getLong(2);
                                _tmpAssetsAccountRecord_2.setUserId(_tmpUserId_2);
                                final long _tmpAssetsAccountId_2;
                                _tmpAssetsAccountId_2 = _cursor_2.getLong(3);
                                _tmpAssetsAccountRecord_2.setAssetsAccountId(_tmpAssetsAccountId_2);
                                final long _tmpBillInfoId_2;
                                _tmpBillInfoId_2 = _cursor_2.getLong(4);
                                _tmpAssetsAccountRecord_2.setBillInfoId(_tmpBillInfoId_2);
                                _tmpAssetsAccountRecord_2.setTotal(BigDecimal.valueOf(_cursor_2.getDouble(5)));
                                _tmpAssetsAccountRecord_2.setBalance(BigDecimal.valueOf(_cursor_2.getDouble(6)));
                                _tmpAssetsAccountRecord_2.setMoney(BigDecimal.valueOf(_cursor_2.getDouble(7)));
                                _tmpAssetsAccountRecord_2.setOriginalCurrencyCode(_cursor_2.isNull(8) ? null : _cursor_2.getString(8));
                                _tmpAssetsAccountRecord_2.setBaseCurrencyCode(_cursor_2.isNull(9) ? null : _cursor_2.getString(9));
                                _tmpAssetsAccountRecord_2.setBaseCurrencyRate(BigDecimal.valueOf(_cursor_2.getDouble(10)));
                                final long _tmpCreateAt_2;
                                _tmpCreateAt_2 = _cursor_2.getLong(11);
                                _tmpAssetsAccountRecord_2.setCreateAt(_tmpCreateAt_2);
                            }
                            AssetsAccount _tmpAssetsAccount_2;
                            final long _tmpKey_10;
                            final boolean _isNull_3;
                            _isNull_3 = _cursor_2.isNull(3);
                            if (_isNull_3) {
                                _tmpAssetsAccount_2 = null;
                            } else {
                                _tmpKey_10 = _cursor_2.getLong(3);
                                _tmpAssetsAccount_2 = _collectionAssetsAccount_2.get(_tmpKey_10);
                            }
                            BillInfo _tmpBillInfo_2;
                            final long _tmpKey_11;
                            final boolean _isNull_4;
                            _isNull_4 = _cursor_2.isNull(4);
                            if (_isNull_4) {
                                _tmpBillInfo_2 = null;
                            } else {
                                _tmpKey_11 = _cursor_2.getLong(4);
                                _tmpBillInfo_2 = _collectionBillInfo_2.get(_tmpKey_11);
                            }
                            final AssetsAccountRecordVo _item_2;
                            _item_2 = new AssetsAccountRecordVo();
                            final int _tmpLinkedBillType_2;
                            _tmpLinkedBillType_2 = _cursor_2.getInt(12);
                            _item_2.linkedBillType = _tmpLinkedBillType_2;
                            final int _tmpLinkedParentBillType_2;
                            _tmpLinkedParentBillType_2 = _cursor_2.getInt(13);
                            _item_2.linkedParentBillType = _tmpLinkedParentBillType_2;
                            final String _tmpLinkedBillFrom_2;
                            if (_cursor_2.isNull(14)) {
                                _tmpLinkedBillFrom_2 = null;
                            } else {
                                _tmpLinkedBillFrom_2 = _cursor_2.getString(14);
                            }
                            _item_2.linkedBillFrom = _tmpLinkedBillFrom_2;
                            _item_2.assetsAccountRecord = _tmpAssetsAccountRecord_2;
                            _item_2.setAssetsAccount(_tmpAssetsAccount_2);
                            _item_2.setBillInfo(_tmpBillInfo_2);
                            _result_2.add(_item_2);
                        }
                        // As in the other branches, success is marked only after the loop
                        // finishes.
                        __db_5.setTransactionSuccessful();
                        return _result_2;
                    } finally {
                        _cursor_2.close();
                    }
                } finally {
                    __db_5.endTransaction();
                }
        }
    }

    // Releases the query once this callable is collected
    @Override
    public final void finalize() {
        // Every branch calls query.release(), so the variant makes no difference here; since call
        // never releases the query, call may run any number of times before this point.
        switch (variant) {
            case 0:
                query.release();
                return;
            case 1:
                query.release();
                return;
            case 2:
                query.release();
                return;
            default:
                query.release();
                return;
        }
    }
}
