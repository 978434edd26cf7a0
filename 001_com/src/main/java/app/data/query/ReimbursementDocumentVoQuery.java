/*
 * Reads a Room query result into ReimbursementDocumentVo objects, each pairing a nested
 * ReimbursementDocument with a reimbursementMoney amount taken from the same row. The variant set
 * at construction picks one of two readers in call, and both apply the same column mapping. For
 * each row, the eight document columns decide whether a nested document is built at all: when
 * every one of them is NULL, the document is left null, while the money column is always read. The
 * cursor is closed in a finally block, and the stored query is released only in finalize.
 */
package app.data.query;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.vo.ReimbursementDocumentVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Typed as a Callable of a list, so every variant returns a list and never a single object.
 */
public final class ReimbursementDocumentVoQuery implements Callable<List<ReimbursementDocumentVo>> {

    /**
     * 0 selects callOriginal, and every other value, negative ones included, selects
     * callAlternate; finalize switches on it too.
     */
    public final int variant;
    /**
     * Provides the database that both readers query.
     */
    public final ReimbursementDocumentDao2 dao;
    /**
     * The bound statement run by both readers and released in finalize.
     */
    public final RoomSQLiteQuery sqlQuery;

    /**
     * Stores the inputs only; the query runs when call is invoked.
     */
    public ReimbursementDocumentVoQuery(ReimbursementDocumentDao2 dao, RoomSQLiteQuery sqlQuery, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.sqlQuery = sqlQuery;
    }

    @Override
    public List<ReimbursementDocumentVo> call() {
        switch (variant) {
            case 0:
                return callOriginal();

            default:
                return callAlternate();
        }
    }

    /**
     * Builds one Vo per row in cursor order; an empty result gives an empty list, never null.
     */
    private List<ReimbursementDocumentVo> callOriginal() {
        // The cast passes the DAO's database as the RoomDatabase that DBUtil.query takes; false
        // skips copying the cursor into memory, and null supplies no cancellation signal.
        final Cursor _cursor = DBUtil.query((RoomDatabase) dao.__db, sqlQuery, false, null);
        try {
            // Each lookup throws if its column is absent, so the query must return all nine
            // columns, reimbursementMoney included, or the call fails before any row is read.
            final int _cursorIndexOfReimbursementDocumentId = CursorUtil.getColumnIndexOrThrow(
                    _cursor, "reimbursement_document_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
            final int _cursorIndexOfAdvanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "advance_amount");
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
            final int _cursorIndexOfReimbursementMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursementMoney");
            final List<ReimbursementDocumentVo> _result = new ArrayList<ReimbursementDocumentVo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ReimbursementDocument _tmpReimbursementDocument;
                final boolean _tmp;
                // True only when all eight document columns are NULL; one non-null column, say
                // name, is enough to build the nested document, and reimbursementMoney is not part
                // of this test.
                _tmp = _cursor.isNull(_cursorIndexOfReimbursementDocumentId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCreateAt) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderNum) && _cursor.isNull(_cursorIndexOfAdvanceAmount) && _cursor.isNull(_cursorIndexOfRemarks);
                if (_tmp) {
                    // With every document column NULL, the Vo carries a null document but still
                    // gets its money value below.
                    _tmpReimbursementDocument = null;
                } else {
                    _tmpReimbursementDocument = new ReimbursementDocument();
                    // The id, user, time, status and order columns are read without their own null
                    // checks once the document exists; only name and remarks keep a Java null.
                    final long _tmpReimbursementDocumentId = _cursor.getLong(_cursorIndexOfReimbursementDocumentId);
                    _tmpReimbursementDocument.setReimbursementDocumentId(_tmpReimbursementDocumentId);
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpReimbursementDocument.setName(null);
                    } else {
                        _tmpReimbursementDocument.setName(_cursor.getString(_cursorIndexOfName));
                    }
                    // The user id is written straight to the entity's field rather than through a
                    // setter.
                    _tmpReimbursementDocument.userId = _cursor.getLong(_cursorIndexOfUserId);
                    final long _tmpCreateAt;
                    _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                    _tmpReimbursementDocument.setCreateAt(_tmpCreateAt);
                    final int _tmpStatus;
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                    _tmpReimbursementDocument.setStatus(_tmpStatus);
                    final int _tmpOrderNum;
                    _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
                    _tmpReimbursementDocument.setOrderNum(_tmpOrderNum);
                    final BigDecimal _tmpAdvanceAmount;
                    final double _tmp_1;
                    _tmp_1 = _cursor.getDouble(_cursorIndexOfAdvanceAmount);
                    // valueOf uses the shortest decimal form of the double, so a stored 40.5
                    // becomes 40.5.
                    _tmpAdvanceAmount = BigDecimal.valueOf(_tmp_1);
                    _tmpReimbursementDocument.setAdvanceAmount(_tmpAdvanceAmount);
                    if (_cursor.isNull(_cursorIndexOfRemarks)) {
                        _tmpReimbursementDocument.setRemarks(null);
                    } else {
                        _tmpReimbursementDocument.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
                    }
                }
                final ReimbursementDocumentVo _item;
                _item = new ReimbursementDocumentVo();
                final BigDecimal _tmpReimbursementMoney;
                final double _tmp_2;
                // The money column is read on every row, even when the document is null, so a row
                // with all document columns NULL and reimbursementMoney 15.0 gives a Vo with a
                // null document and money 15.0.
                _tmp_2 = _cursor.getDouble(_cursorIndexOfReimbursementMoney);
                _tmpReimbursementMoney = BigDecimal.valueOf(_tmp_2);
                _item.setReimbursementMoney(_tmpReimbursementMoney);
                _item.setReimbursementDocument(_tmpReimbursementDocument);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor on both the normal return and any exception thrown while reading.
            _cursor.close();
        }
    }

    /**
     * Applies the same columns, null test and conversions as callOriginal, so the two variants
     * differ only in the statement the DAO bound.
     */
    private List<ReimbursementDocumentVo> callAlternate() {
        final Cursor _cursor = DBUtil.query((RoomDatabase) dao.__db, sqlQuery, false, null);
        try {
            final int _cursorIndexOfReimbursementDocumentId = CursorUtil.getColumnIndexOrThrow(
                    _cursor, "reimbursement_document_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
            final int _cursorIndexOfAdvanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "advance_amount");
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
            final int _cursorIndexOfReimbursementMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursementMoney");
            final List<ReimbursementDocumentVo> _result = new ArrayList<ReimbursementDocumentVo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ReimbursementDocument _tmpReimbursementDocument;
                final boolean _tmp;
                // As above, the nested document is skipped only when all eight of its columns are
                // NULL.
                _tmp = _cursor.isNull(_cursorIndexOfReimbursementDocumentId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCreateAt) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderNum) && _cursor.isNull(_cursorIndexOfAdvanceAmount) && _cursor.isNull(_cursorIndexOfRemarks);
                if (_tmp) {
                    _tmpReimbursementDocument = null;
                } else {
                    _tmpReimbursementDocument = new ReimbursementDocument();
                    final long _tmpReimbursementDocumentId = _cursor.getLong(_cursorIndexOfReimbursementDocumentId);
                    _tmpReimbursementDocument.setReimbursementDocumentId(_tmpReimbursementDocumentId);
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpReimbursementDocument.setName(null);
                    } else {
                        _tmpReimbursementDocument.setName(_cursor.getString(_cursorIndexOfName));
                    }
                    // Assigned to the field directly, as in callOriginal.
                    _tmpReimbursementDocument.userId = _cursor.getLong(_cursorIndexOfUserId);
                    final long _tmpCreateAt;
                    _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                    _tmpReimbursementDocument.setCreateAt(_tmpCreateAt);
                    final int _tmpStatus;
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                    _tmpReimbursementDocument.setStatus(_tmpStatus);
                    final int _tmpOrderNum;
                    _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
                    _tmpReimbursementDocument.setOrderNum(_tmpOrderNum);
                    final BigDecimal _tmpAdvanceAmount;
                    final double _tmp_1;
                    _tmp_1 = _cursor.getDouble(_cursorIndexOfAdvanceAmount);
                    _tmpAdvanceAmount = BigDecimal.valueOf(_tmp_1);
                    _tmpReimbursementDocument.setAdvanceAmount(_tmpAdvanceAmount);
                    if (_cursor.isNull(_cursorIndexOfRemarks)) {
                        _tmpReimbursementDocument.setRemarks(null);
                    } else {
                        _tmpReimbursementDocument.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
                    }
                }
                final ReimbursementDocumentVo _item;
                _item = new ReimbursementDocumentVo();
                final BigDecimal _tmpReimbursementMoney;
                final double _tmp_2;
                _tmp_2 = _cursor.getDouble(_cursorIndexOfReimbursementMoney);
                _tmpReimbursementMoney = BigDecimal.valueOf(_tmp_2);
                _item.setReimbursementMoney(_tmpReimbursementMoney);
                // The document reference may be null here, so code reading a Vo must check it
                // before use.
                _item.setReimbursementDocument(_tmpReimbursementDocument);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Runs when the instance is garbage-collected; release returns the query object to Room's
     * pool, so it must not be used afterwards.
     */
    @Override
    public void finalize() {
        switch (variant) {
            case 0:
                sqlQuery.release();
                break;
            default:
                sqlQuery.release();
        }
    }
}
