/*
 * Runs one of two prepared debt queries when called, and kind decides the shape of the result.
 * Kind 0 maps only the first row to a DebtInfo and returns null when there are no rows. Any other
 * kind works inside a transaction on the owner's database. It gathers the distinct debt ids, has
 * the owner's loadBillsByDebtIds fill a list for each id, then rewinds the cursor and builds one
 * DebtInfoVo per row, pairing the debt with its bill list. call does not release the query;
 * finalize releases it for every kind.
 */
package app.data.query;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melnoro.account.data.entity.DebtInfo;
import com.melnoro.account.data.entity.vo.DebtInfoVo;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DebtInfoCallable implements Callable<Object> {

    /**
     * 0 selects single-row mapping; every other value, including 1, selects the list with bills.
     */
    public final int kind;
    /**
     * Supplies both the database, cast to RoomDatabase, and loadBillsByDebtIds.
     */
    public final DebtRepository owner;
    /**
     * Prepared and bound by the caller; this class only runs it and later releases it.
     */
    public final RoomSQLiteQuery query;

    public DebtInfoCallable(DebtRepository owner_, RoomSQLiteQuery query_, int kind_) {
        this.kind = kind_;
        this.owner = owner_;
        this.query = query_;
    }

    /**
     * Both branches release the query, so kind has no effect here; when this runs depends on
     * garbage collection.
     */
    @Override
    public final void finalize() {
        switch (kind) {
            case 1:
                query.release();
                break;
            case 0:
            default:
                query.release();
                break;
        }
    }

    /**
     * Returns a DebtInfo or null for kind 0, and for other kinds a non-null ArrayList of
     * DebtInfoVo, which may be empty.
     */
    @Override
    public Object call() {
        switch (kind) {
            case 0: {
                Object _result = null;
                final Cursor _cursor = DBUtil.query((RoomDatabase) owner.database, query, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the query leaves
                    // out any of these columns, before any row is read.
                    final int _cursorIndexOfDebtId = CursorUtil.getColumnIndexOrThrow(_cursor, "debt_id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
                    final int _cursorIndexOfIsAssetsFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "is_assets_flag");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    // Only the first row is mapped; further rows are ignored.
                    if (_cursor.moveToFirst()) {
                        final DebtInfo _tmpDebtInfo;
                        _tmpDebtInfo = new DebtInfo();
                        final Long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfDebtId);
                        _tmpDebtInfo.setId(_tmpId);
                        final Long _tmpUserId;
                        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                        _tmpDebtInfo.setUserId(_tmpUserId);
                        final String _tmpName;
                        // Name and remarks are the only columns checked for null; a null becomes a
                        // null field.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _tmpDebtInfo.setName(_tmpName);
                        final String _tmpRemarks;
                        if (_cursor.isNull(_cursorIndexOfRemarks)) {
                            _tmpRemarks = null;
                        } else {
                            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                        }
                        _tmpDebtInfo.setRemarks(_tmpRemarks);
                        final Integer _tmpIsAssetsFlag;
                        _tmpIsAssetsFlag = _cursor.getInt(_cursorIndexOfIsAssetsFlag);
                        _tmpDebtInfo.setIsAssetsFlag(_tmpIsAssetsFlag);
                        final Integer _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _tmpDebtInfo.setType(_tmpType);
                        final Long _tmpCreateAt;
                        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                        _tmpDebtInfo.setCreateAt(_tmpCreateAt);
                        final Integer _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        _tmpDebtInfo.setStatus(_tmpStatus);
                        _result = _tmpDebtInfo;
                    }
                } finally {
                    _cursor.close();
                }
                return _result;
            }
            case 1:
            default:
                DebtRepository owner_ = owner;
                RoomDatabase __db = (RoomDatabase) owner.database;
                ((RoomDatabase) owner_.database).beginTransaction();
                try {
                    // Passing true lets DBUtil copy the result into memory before the two passes
                    // over it.
                    final Cursor _cursor = DBUtil.query(__db, query, true, null);
                    try {
                        ArrayList<DebtInfoVo> _result_ = null;
                        final int _cursorIndexOfDebtId = CursorUtil.getColumnIndexOrThrow(_cursor, "debt_id");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
                        final int _cursorIndexOfIsAssetsFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "is_assets_flag");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        // Keyed by debt id, each with an initially empty list that
                        // loadBillsByDebtIds fills; rows with the same debt id share one list.
                        final LongSparseArray _collectionBillInfoList = new LongSparseArray();
                        while (_cursor.moveToNext()) {
                            final long _tmpKey;
                            // Rows with a null debt id add no key and later get a fresh empty bill
                            // list.
                            if (!(_cursor.isNull(_cursorIndexOfDebtId))) {
                                _tmpKey = _cursor.getLong(_cursorIndexOfDebtId);
                                ArrayList _tmpBillInfoCollection = (ArrayList) _collectionBillInfoList.get(_tmpKey);
                                if (_tmpBillInfoCollection == null) {
                                    _tmpBillInfoCollection = new ArrayList();
                                    _collectionBillInfoList.put(_tmpKey, _tmpBillInfoCollection);
                                }
                            }
                        }
                        // Moves back to before the first row; without this the second pass would
                        // see no rows and the result would be empty.
                        _cursor.moveToPosition(-1);
                        // Must run before the second pass, which hands out the same list objects
                        // held in the map.
                        owner_.loadBillsByDebtIds(_collectionBillInfoList);
                        // Sized to the row count, since each row, duplicates included, adds
                        // exactly one DebtInfoVo.
                        _result_ = new ArrayList<DebtInfoVo>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final DebtInfoVo _item;
                            final DebtInfo _tmpDebtInfo;
                            // A row with all eight columns null gets a null DebtInfo but is still
                            // added as a VO.
                            if (_cursor.isNull(_cursorIndexOfDebtId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfRemarks) && _cursor.isNull(_cursorIndexOfIsAssetsFlag) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCreateAt) && _cursor.isNull(_cursorIndexOfStatus)) {
                                _tmpDebtInfo = null;
                            } else {
                                _tmpDebtInfo = new DebtInfo();
                                final Long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfDebtId);
                                _tmpDebtInfo.setId(_tmpId);
                                final Long _tmpUserId;
                                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                                _tmpDebtInfo.setUserId(_tmpUserId);
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                _tmpDebtInfo.setName(_tmpName);
                                final String _tmpRemarks;
                                if (_cursor.isNull(_cursorIndexOfRemarks)) {
                                    _tmpRemarks = null;
                                } else {
                                    _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                                }
                                _tmpDebtInfo.setRemarks(_tmpRemarks);
                                final Integer _tmpIsAssetsFlag;
                                _tmpIsAssetsFlag = _cursor.getInt(_cursorIndexOfIsAssetsFlag);
                                _tmpDebtInfo.setIsAssetsFlag(_tmpIsAssetsFlag);
                                final Integer _tmpType;
                                _tmpType = _cursor.getInt(_cursorIndexOfType);
                                _tmpDebtInfo.setType(_tmpType);
                                final Long _tmpCreateAt;
                                _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                                _tmpDebtInfo.setCreateAt(_tmpCreateAt);
                                final Integer _tmpStatus;
                                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                                _tmpDebtInfo.setStatus(_tmpStatus);
                            }
                            ArrayList _tmpBillInfoList;
                            if (!(_cursor.isNull(_cursorIndexOfDebtId))) {
                                final long _tmpKey_ = _cursor.getLong(_cursorIndexOfDebtId);
                                _tmpBillInfoList = (ArrayList) _collectionBillInfoList.get(_tmpKey_);
                            } else {
                                _tmpBillInfoList = null;
                            }
                            _item = new DebtInfoVo();
                            // Swaps a missing list for a new empty one, so no VO carries a null
                            // bill list.
                            if (_tmpBillInfoList == null) {
                                _tmpBillInfoList = new ArrayList();
                            }
                            _item.setDebtInfo(_tmpDebtInfo);
                            _item.setBillInfoList(_tmpBillInfoList);
                            _result_.add(_item);
                        }
                        // Marked successful only after every row is mapped; the inner finally
                        // closes the cursor before the outer one ends the transaction.
                        __db.setTransactionSuccessful();
                        return _result_;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
        }
    }
}
