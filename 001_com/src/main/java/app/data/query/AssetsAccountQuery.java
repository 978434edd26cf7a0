/*
 * Maps the rows of a Room query into AssetsAccount objects, wrapped as a Callable so the database
 * work runs wherever the caller executes it. The variant given at construction picks one of three
 * readers: call0 and call1 turn every row into a list entry, and call2 reads only the first row.
 * Each reader opens a cursor on the DAO's database with the stored query and resolves all column
 * indexes by name before reading any row. It then copies each column through the matching setter
 * and closes the cursor in a finally block. The stored query is released only in finalize, so call
 * can run more than once on the same instance.
 */
package app.data.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melnoro.account.data.entity.AssetsAccount;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Declared with the raw Callable type because call returns either a List or a single
 * AssetsAccount, depending on the variant.
 */
public final class AssetsAccountQuery implements Callable {

    /**
     * Picks the reader in call and is also switched on in finalize; 0 and 1 give lists, and every
     * other value, negative ones included, gives a single account or null.
     */
    public final int variant;
    /**
     * Only its database field is used, as the target of every cursor opened here.
     */
    public final AssetsAccountDao_Impl dao;
    /**
     * The bound statement executed by each reader; it stays held by this instance until finalize
     * releases it.
     */
    public final RoomSQLiteQuery sqlQuery;

    /**
     * Stores the three inputs only; no query runs until call is invoked.
     */
    public AssetsAccountQuery(AssetsAccountDao_Impl dao, RoomSQLiteQuery sqlQuery, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.sqlQuery = sqlQuery;
    }

    // Variants 0 and 1 return a list of accounts; any other variant returns the first account or null.
    @Override
    public Object call() {
        switch (variant) {
            case 0:
                return call0();
            case 1:
                return call1();
            // Any variant not matched above, such as 2 or -1, ends here and yields a single
            // account or null rather than a list.
            default:
                return call2();
        }
    }

    /**
     * Reads every row of the result into a list, keeping cursor order, so any ORDER BY in the
     * query decides the list order; an empty result gives an empty list, never null.
     */
    private List<AssetsAccount> call0() {
        // The false flag asks Room not to copy the cursor into memory first, and null passes no
        // cancellation signal, so the query cannot be cancelled through this call.
        final Cursor _cursor = DBUtil.query(dao.__db, sqlQuery, false, null);
        try {
            // Each lookup throws if the column is missing from the result, so a query whose
            // projection lacks any of these 22 columns fails here, before any row is read; the
            // finally block still closes the cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfMonetaryUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_id");
            final int _cursorIndexOfMonetaryUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_name");
            final int _cursorIndexOfMonetaryUnitIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_icon");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
            final int _cursorIndexOfIsIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_included");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "quota");
            final int _cursorIndexOfBillDay = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_day");
            final int _cursorIndexOfRepaymentDay = CursorUtil.getColumnIndexOrThrow(_cursor, "repayment_day");
            final int _cursorIndexOfFixedRepaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fixed_repayment_date");
            final int _cursorIndexOfPostponeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "postpone_day");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfMatchingKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "matching_keyword");
            final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
            final int _cursorIndexOfAccountBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_book_id");
            // Pre-sizes the list to the row count so adding rows never grows the backing array; a
            // count of 0 gives an empty list.
            final List<AssetsAccount> _result = new ArrayList<AssetsAccount>(_cursor.getCount());
            // moveToNext starts before the first row, so the first pass lands on row 0 and the
            // loop ends after the last row.
            while (_cursor.moveToNext()) {
                final AssetsAccount _item;
                _item = new AssetsAccount();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final String _tmpCategory;
                // Text columns are checked for SQL NULL first so that a NULL reaches the entity as
                // a Java null; the same pattern repeats for each text column below.
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                _item.setCategory(_tmpCategory);
                final long _tmpMonetaryUnitId;
                _tmpMonetaryUnitId = _cursor.getLong(_cursorIndexOfMonetaryUnitId);
                _item.setMonetaryUnitId(_tmpMonetaryUnitId);
                final String _tmpMonetaryUnitName;
                if (_cursor.isNull(_cursorIndexOfMonetaryUnitName)) {
                    _tmpMonetaryUnitName = null;
                } else {
                    _tmpMonetaryUnitName = _cursor.getString(_cursorIndexOfMonetaryUnitName);
                }
                _item.setMonetaryUnitName(_tmpMonetaryUnitName);
                final String _tmpMonetaryUnitIcon;
                if (_cursor.isNull(_cursorIndexOfMonetaryUnitIcon)) {
                    _tmpMonetaryUnitIcon = null;
                } else {
                    _tmpMonetaryUnitIcon = _cursor.getString(_cursorIndexOfMonetaryUnitIcon);
                }
                _item.setMonetaryUnitIcon(_tmpMonetaryUnitIcon);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                // Balance gets no null check, and BigDecimal.valueOf never returns null, so the
                // entity always receives a non-null BigDecimal here.
                final BigDecimal _tmpBalance;
                final double _tmp;
                _tmp = _cursor.getDouble(_cursorIndexOfBalance);
                // valueOf goes through the shortest decimal string of the double, so a stored 12.5
                // becomes 12.5 and 0.1 becomes 0.1, not the long binary expansion that new
                // BigDecimal(0.1) would give.
                _tmpBalance = BigDecimal.valueOf(_tmp);
                _item.setBalance(_tmpBalance);
                final String _tmpRemarks;
                if (_cursor.isNull(_cursorIndexOfRemarks)) {
                    _tmpRemarks = null;
                } else {
                    _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                }
                _item.setRemarks(_tmpRemarks);
                final boolean _tmpIsIncluded;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsIncluded);
                // Any non-zero integer counts as true, so stored values 1, 2 or -1 all give true
                // and only 0 gives false.
                _tmpIsIncluded = _tmp_1 != 0;
                _item.setIncluded(_tmpIsIncluded);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final BigDecimal _tmpQuota;
                final double _tmp_2;
                _tmp_2 = _cursor.getDouble(_cursorIndexOfQuota);
                // Converted the same way as balance, so a stored 5000.0 becomes the BigDecimal
                // 5000.0 with scale 1.
                _tmpQuota = BigDecimal.valueOf(_tmp_2);
                _item.setQuota(_tmpQuota);
                final int _tmpBillDay;
                _tmpBillDay = _cursor.getInt(_cursorIndexOfBillDay);
                _item.setBillDay(_tmpBillDay);
                final int _tmpRepaymentDay;
                _tmpRepaymentDay = _cursor.getInt(_cursorIndexOfRepaymentDay);
                _item.setRepaymentDay(_tmpRepaymentDay);
                final boolean _tmpIsFixedRepaymentDate;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfFixedRepaymentDate);
                // Same non-zero test as is_included: 0 gives false, anything else gives true.
                _tmpIsFixedRepaymentDate = _tmp_3 != 0;
                _item.setFixedRepaymentDate(_tmpIsFixedRepaymentDate);
                final int _tmpPostponeDay;
                _tmpPostponeDay = _cursor.getInt(_cursorIndexOfPostponeDay);
                _item.setPostponeDay(_tmpPostponeDay);
                final long _tmpCreateBy;
                _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
                _item.setCreateBy(_tmpCreateBy);
                final int _tmpOrderNum;
                _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
                _item.setOrderNum(_tmpOrderNum);
                final String _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                }
                _item.setIcon(_tmpIcon);
                final String _tmpMatchingKeyword;
                if (_cursor.isNull(_cursorIndexOfMatchingKeyword)) {
                    _tmpMatchingKeyword = null;
                } else {
                    _tmpMatchingKeyword = _cursor.getString(_cursorIndexOfMatchingKeyword);
                }
                _item.setMatchingKeyword(_tmpMatchingKeyword);
                final String _tmpCurrencyCode;
                if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
                    _tmpCurrencyCode = null;
                } else {
                    _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
                }
                _item.setCurrencyCode(_tmpCurrencyCode);
                final long _tmpAccountBookId;
                _tmpAccountBookId = _cursor.getLong(_cursorIndexOfAccountBookId);
                _item.setAccountBookId(_tmpAccountBookId);
                // Each row gets its own fresh entity, so no two list entries share an object.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Reads the same 22 columns with the same conversions as call0 and returns the full row list,
     * empty when the query matches nothing.
     */
    private List<AssetsAccount> call1() {
        // Uses the same stored query as every other reader, so what differs between variants is
        // the statement the DAO bound, not anything in this method.
        final Cursor _cursor = DBUtil.query(dao.__db, sqlQuery, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfMonetaryUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_id");
            final int _cursorIndexOfMonetaryUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_name");
            final int _cursorIndexOfMonetaryUnitIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_icon");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
            final int _cursorIndexOfIsIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_included");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "quota");
            final int _cursorIndexOfBillDay = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_day");
            final int _cursorIndexOfRepaymentDay = CursorUtil.getColumnIndexOrThrow(_cursor, "repayment_day");
            final int _cursorIndexOfFixedRepaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fixed_repayment_date");
            final int _cursorIndexOfPostponeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "postpone_day");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfMatchingKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "matching_keyword");
            final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
            final int _cursorIndexOfAccountBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_book_id");
            // Sized from the row count, as in call0.
            final List<AssetsAccount> _result = new ArrayList<AssetsAccount>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AssetsAccount _item;
                _item = new AssetsAccount();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                _item.setCategory(_tmpCategory);
                final long _tmpMonetaryUnitId;
                _tmpMonetaryUnitId = _cursor.getLong(_cursorIndexOfMonetaryUnitId);
                _item.setMonetaryUnitId(_tmpMonetaryUnitId);
                final String _tmpMonetaryUnitName;
                if (_cursor.isNull(_cursorIndexOfMonetaryUnitName)) {
                    _tmpMonetaryUnitName = null;
                } else {
                    _tmpMonetaryUnitName = _cursor.getString(_cursorIndexOfMonetaryUnitName);
                }
                _item.setMonetaryUnitName(_tmpMonetaryUnitName);
                final String _tmpMonetaryUnitIcon;
                if (_cursor.isNull(_cursorIndexOfMonetaryUnitIcon)) {
                    _tmpMonetaryUnitIcon = null;
                } else {
                    _tmpMonetaryUnitIcon = _cursor.getString(_cursorIndexOfMonetaryUnitIcon);
                }
                _item.setMonetaryUnitIcon(_tmpMonetaryUnitIcon);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final BigDecimal _tmpBalance;
                final double _tmp;
                _tmp = _cursor.getDouble(_cursorIndexOfBalance);
                // Double-to-BigDecimal through the shortest decimal form, so a stored 99.99 stays
                // 99.99.
                _tmpBalance = BigDecimal.valueOf(_tmp);
                _item.setBalance(_tmpBalance);
                final String _tmpRemarks;
                if (_cursor.isNull(_cursorIndexOfRemarks)) {
                    _tmpRemarks = null;
                } else {
                    _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                }
                _item.setRemarks(_tmpRemarks);
                final boolean _tmpIsIncluded;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsIncluded);
                // Non-zero means true here as well: a stored 1 gives true and a stored 0 gives
                // false.
                _tmpIsIncluded = _tmp_1 != 0;
                _item.setIncluded(_tmpIsIncluded);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final BigDecimal _tmpQuota;
                final double _tmp_2;
                _tmp_2 = _cursor.getDouble(_cursorIndexOfQuota);
                _tmpQuota = BigDecimal.valueOf(_tmp_2);
                _item.setQuota(_tmpQuota);
                final int _tmpBillDay;
                _tmpBillDay = _cursor.getInt(_cursorIndexOfBillDay);
                _item.setBillDay(_tmpBillDay);
                final int _tmpRepaymentDay;
                _tmpRepaymentDay = _cursor.getInt(_cursorIndexOfRepaymentDay);
                _item.setRepaymentDay(_tmpRepaymentDay);
                final boolean _tmpIsFixedRepaymentDate;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfFixedRepaymentDate);
                // 0 maps to false and every other integer maps to true.
                _tmpIsFixedRepaymentDate = _tmp_3 != 0;
                _item.setFixedRepaymentDate(_tmpIsFixedRepaymentDate);
                final int _tmpPostponeDay;
                _tmpPostponeDay = _cursor.getInt(_cursorIndexOfPostponeDay);
                _item.setPostponeDay(_tmpPostponeDay);
                final long _tmpCreateBy;
                _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
                _item.setCreateBy(_tmpCreateBy);
                final int _tmpOrderNum;
                _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
                _item.setOrderNum(_tmpOrderNum);
                final String _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                }
                _item.setIcon(_tmpIcon);
                final String _tmpMatchingKeyword;
                if (_cursor.isNull(_cursorIndexOfMatchingKeyword)) {
                    _tmpMatchingKeyword = null;
                } else {
                    _tmpMatchingKeyword = _cursor.getString(_cursorIndexOfMatchingKeyword);
                }
                _item.setMatchingKeyword(_tmpMatchingKeyword);
                final String _tmpCurrencyCode;
                if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
                    _tmpCurrencyCode = null;
                } else {
                    _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
                }
                _item.setCurrencyCode(_tmpCurrencyCode);
                final long _tmpAccountBookId;
                _tmpAccountBookId = _cursor.getLong(_cursorIndexOfAccountBookId);
                _item.setAccountBookId(_tmpAccountBookId);
                // Rows are appended in cursor order, so the list matches the order the query
                // returned.
                _result.add(_item);
            }
            // An empty cursor skips the loop and returns the empty list created above.
            return _result;
        } finally {
            // Closes the cursor on both success and failure, as in call0.
            _cursor.close();
        }
    }

    /**
     * Returns the account built from the first row only, or null when the query returns no rows;
     * any rows after the first are ignored, so a query matching three rows still yields one
     * object.
     */
    private AssetsAccount call2() {
        // Opened the same way as in the list readers: no in-memory copy and no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(dao.__db, sqlQuery, false, null);
        try {
            // The column checks run even when the result is empty, so a missing column throws
            // instead of returning null.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfMonetaryUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_id");
            final int _cursorIndexOfMonetaryUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_name");
            final int _cursorIndexOfMonetaryUnitIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_icon");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
            final int _cursorIndexOfIsIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_included");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "quota");
            final int _cursorIndexOfBillDay = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_day");
            final int _cursorIndexOfRepaymentDay = CursorUtil.getColumnIndexOrThrow(_cursor, "repayment_day");
            final int _cursorIndexOfFixedRepaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fixed_repayment_date");
            final int _cursorIndexOfPostponeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "postpone_day");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
            final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfMatchingKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "matching_keyword");
            final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
            final int _cursorIndexOfAccountBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_book_id");
            // Assigned exactly once on each branch below, either the built entity or null.
            final AssetsAccount _result;
            // moveToFirst returns false on an empty result, which selects the null branch without
            // touching any column.
            if (_cursor.moveToFirst()) {
                _result = new AssetsAccount();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                _result.setCategory(_tmpCategory);
                final long _tmpMonetaryUnitId;
                _tmpMonetaryUnitId = _cursor.getLong(_cursorIndexOfMonetaryUnitId);
                _result.setMonetaryUnitId(_tmpMonetaryUnitId);
                final String _tmpMonetaryUnitName;
                if (_cursor.isNull(_cursorIndexOfMonetaryUnitName)) {
                    _tmpMonetaryUnitName = null;
                } else {
                    _tmpMonetaryUnitName = _cursor.getString(_cursorIndexOfMonetaryUnitName);
                }
                _result.setMonetaryUnitName(_tmpMonetaryUnitName);
                final String _tmpMonetaryUnitIcon;
                if (_cursor.isNull(_cursorIndexOfMonetaryUnitIcon)) {
                    _tmpMonetaryUnitIcon = null;
                } else {
                    _tmpMonetaryUnitIcon = _cursor.getString(_cursorIndexOfMonetaryUnitIcon);
                }
                _result.setMonetaryUnitIcon(_tmpMonetaryUnitIcon);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final BigDecimal _tmpBalance;
                final double _tmp;
                _tmp = _cursor.getDouble(_cursorIndexOfBalance);
                // Same conversion as in the list readers: a stored 250.75 becomes the BigDecimal
                // 250.75.
                _tmpBalance = BigDecimal.valueOf(_tmp);
                _result.setBalance(_tmpBalance);
                final String _tmpRemarks;
                if (_cursor.isNull(_cursorIndexOfRemarks)) {
                    _tmpRemarks = null;
                } else {
                    _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                }
                _result.setRemarks(_tmpRemarks);
                final boolean _tmpIsIncluded;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsIncluded);
                // Any non-zero value gives true, so 1 becomes true and 0 becomes false.
                _tmpIsIncluded = _tmp_1 != 0;
                _result.setIncluded(_tmpIsIncluded);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _result.setStatus(_tmpStatus);
                final BigDecimal _tmpQuota;
                final double _tmp_2;
                _tmp_2 = _cursor.getDouble(_cursorIndexOfQuota);
                // The quota is never null, since valueOf always returns an object.
                _tmpQuota = BigDecimal.valueOf(_tmp_2);
                _result.setQuota(_tmpQuota);
                final int _tmpBillDay;
                _tmpBillDay = _cursor.getInt(_cursorIndexOfBillDay);
                _result.setBillDay(_tmpBillDay);
                final int _tmpRepaymentDay;
                _tmpRepaymentDay = _cursor.getInt(_cursorIndexOfRepaymentDay);
                _result.setRepaymentDay(_tmpRepaymentDay);
                final boolean _tmpIsFixedRepaymentDate;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfFixedRepaymentDate);
                // Only a stored 0 gives false.
                _tmpIsFixedRepaymentDate = _tmp_3 != 0;
                _result.setFixedRepaymentDate(_tmpIsFixedRepaymentDate);
                final int _tmpPostponeDay;
                _tmpPostponeDay = _cursor.getInt(_cursorIndexOfPostponeDay);
                _result.setPostponeDay(_tmpPostponeDay);
                final long _tmpCreateBy;
                _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
                _result.setCreateBy(_tmpCreateBy);
                final int _tmpOrderNum;
                _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
                _result.setOrderNum(_tmpOrderNum);
                final String _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                }
                _result.setIcon(_tmpIcon);
                final String _tmpMatchingKeyword;
                if (_cursor.isNull(_cursorIndexOfMatchingKeyword)) {
                    _tmpMatchingKeyword = null;
                } else {
                    _tmpMatchingKeyword = _cursor.getString(_cursorIndexOfMatchingKeyword);
                }
                _result.setMatchingKeyword(_tmpMatchingKeyword);
                final String _tmpCurrencyCode;
                if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
                    _tmpCurrencyCode = null;
                } else {
                    _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
                }
                _result.setCurrencyCode(_tmpCurrencyCode);
                final long _tmpAccountBookId;
                _tmpAccountBookId = _cursor.getLong(_cursorIndexOfAccountBookId);
                _result.setAccountBookId(_tmpAccountBookId);
            } else {
                // The null result is how callers learn that no row matched; they must check for it
                // before use.
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor whether a row was found, none was found, or a lookup threw.
            _cursor.close();
        }
    }

    /**
     * Runs when the garbage collector reclaims this instance; release hands the query object back
     * to Room's pool, so it must not be used after this.
     */
    @Override
    public void finalize() {
        // Every branch makes the same release call, so the variant does not change what happens
        // here.
        switch (variant) {
            case 0:
                sqlQuery.release();
                break;
            case 1:
                sqlQuery.release();
                break;
            default:
                sqlQuery.release();
                break;
        }
    }
}
