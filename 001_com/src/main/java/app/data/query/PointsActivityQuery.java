/*
 * Runs one prepared Room query against the DAO's database and maps the rows into points-activity
 * objects, with the shape of the result chosen by mode. Mode 0 reads at most the first row into a
 * single PointsActivityEntity or null. Mode 1 maps every row into a list of entities. Any other
 * mode maps each row into a PointsActivityHomeVo that pairs an entity, or null, with that row's
 * todayPoints value. The statement is released only in finalize, so it stays bound across repeated
 * call() invocations until the object is collected.
 */
package app.data.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melnoro.account.data.entity.PointsActivityEntity;
import com.melnoro.account.data.entity.vo.PointsActivityHomeVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 积分活动表(PointsActivity)的查询类
 */
public final class PointsActivityQuery implements Callable {

    /** 0: 单条活动, 1: 活动列表, 其他: 带今日积分的首页列表 */
    public final int mode;

    /**
     * Source of the database through its __db field; every branch casts that field to
     * RoomDatabaseManager_Impl, so a DAO backed by any other RoomDatabase subclass fails with
     * ClassCastException on the first call.
     */
    public final PointsActivityDao dao;

    /**
     * Prepared SQL with its arguments already bound; its result set must contain every column the
     * chosen branch looks up by name, or getColumnIndexOrThrow throws IllegalArgumentException
     * before any row is read.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores the three values without checking them, so a null dao or statement only shows up as a
     * NullPointerException once call() runs.
     */
    public PointsActivityQuery(PointsActivityDao dao, RoomSQLiteQuery statement, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Returns Object because the class implements the raw Callable; callers must cast to
     * PointsActivityEntity (possibly null) for mode 0, List<PointsActivityEntity> for mode 1 and
     * List<PointsActivityHomeVo> for every other mode.
     */
    @Override
    public final Object call() {
        // The switch only picks the row mapping and the result type; the SQL itself comes from
        // statement, so the mode passed in has to match the columns that statement selects.
        switch (this.mode) {
            case 0: {
                RoomDatabaseManager_Impl database = (RoomDatabaseManager_Impl) dao.__db;

                PointsActivityEntity _result = null;
                RoomDatabaseManager_Impl __db = database;
                // No transaction is opened here, and false tells DBUtil.query not to copy the
                // result into an in-memory cursor, so rows are read straight from the cursor that
                // the query returns.
                final Cursor _cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // Column positions are resolved once by name before any row is read, so the
                    // SELECT may list columns in any order or carry extra ones.
                    final int _cursorIndexOfPointsActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "points_activity_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
                    final int _cursorIndexOfHomeTopFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "home_top_flag");
                    final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    // Only the first row is used; any further rows are ignored, and an empty
                    // result makes call() return null.
                    if (_cursor.moveToFirst()) {
                        final PointsActivityEntity _tmpPointsActivity;
                        final long _tmpPointsActivityId;
                        // Numeric columns are read with getLong or getInt and no null check, so a
                        // NULL in start_date, end_date, status, order_num, home_top_flag,
                        // create_at or user_id takes whatever value the cursor gives for NULL,
                        // which for SQLite cursors is 0.
                        _tmpPointsActivityId = _cursor.getLong(_cursorIndexOfPointsActivityId);
                        final String _tmpName;
                        // Text columns are checked with isNull first so that a SQL NULL becomes a
                        // Java null instead of depending on what getString does with NULL.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final long _tmpStartDate;
                        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
                        final long _tmpEndDate;
                        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        final String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final int _tmpOrderNum;
                        _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
                        final int _tmpHomeTopFlag;
                        _tmpHomeTopFlag = _cursor.getInt(_cursorIndexOfHomeTopFlag);
                        final long _tmpCreateAt;
                        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                        final long _tmpUserId;
                        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                        // The entity is built with its no-arg constructor and filled through
                        // setters, so any entity field not set here keeps whatever default the
                        // entity gives it.
                        _tmpPointsActivity = new PointsActivityEntity();
                        _tmpPointsActivity.setPointsActivityId(_tmpPointsActivityId);
                        _tmpPointsActivity.setName(_tmpName);
                        _tmpPointsActivity.setDescription(_tmpDescription);
                        _tmpPointsActivity.setStartDate(_tmpStartDate);
                        _tmpPointsActivity.setEndDate(_tmpEndDate);
                        _tmpPointsActivity.setStatus(_tmpStatus);
                        _tmpPointsActivity.setIcon(_tmpIcon);
                        _tmpPointsActivity.setColor(_tmpColor);
                        _tmpPointsActivity.setOrderNum(_tmpOrderNum);
                        _tmpPointsActivity.setHomeTopFlag(_tmpHomeTopFlag);
                        _tmpPointsActivity.setCreateAt(_tmpCreateAt);
                        _tmpPointsActivity.setUserId(_tmpUserId);
                        _result = _tmpPointsActivity;
                    } else {
                        _result = null;
                    }
                    // The finally block closes the cursor even when a column lookup or getter
                    // throws, so a failed mapping does not leave a cursor open.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            case 1: {
                // Mode 1 uses the same twelve columns and the same per-column handling as mode 0,
                // but walks every row instead of only the first.
                RoomDatabaseManager_Impl database = (RoomDatabaseManager_Impl) dao.__db;

                List<PointsActivityEntity> _result = null;

                RoomDatabaseManager_Impl __db = database;
                final Cursor _cursor = DBUtil.query(__db, statement, false, null);
                try {
                    final int _cursorIndexOfPointsActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "points_activity_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
                    final int _cursorIndexOfHomeTopFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "home_top_flag");
                    final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    // The list is presized from getCount(), which counts the whole result before
                    // the first row is mapped; an empty result returns an empty list, never null.
                    final List<PointsActivityEntity> _result_1 = new ArrayList<PointsActivityEntity>(_cursor.getCount());
                    // A freshly opened cursor sits before row 0, so the first moveToNext lands on
                    // row 0, and the list keeps the row order the SQL returns.
                    while (_cursor.moveToNext()) {
                        final PointsActivityEntity _item__result_1;
                        final long _tmpPointsActivityId;
                        _tmpPointsActivityId = _cursor.getLong(_cursorIndexOfPointsActivityId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final long _tmpStartDate;
                        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
                        final long _tmpEndDate;
                        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        final String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final int _tmpOrderNum;
                        _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
                        final int _tmpHomeTopFlag;
                        _tmpHomeTopFlag = _cursor.getInt(_cursorIndexOfHomeTopFlag);
                        final long _tmpCreateAt;
                        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                        final long _tmpUserId;
                        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                        _item__result_1 = new PointsActivityEntity();
                        _item__result_1.setPointsActivityId(_tmpPointsActivityId);
                        _item__result_1.setName(_tmpName);
                        _item__result_1.setDescription(_tmpDescription);
                        _item__result_1.setStartDate(_tmpStartDate);
                        _item__result_1.setEndDate(_tmpEndDate);
                        _item__result_1.setStatus(_tmpStatus);
                        _item__result_1.setIcon(_tmpIcon);
                        _item__result_1.setColor(_tmpColor);
                        _item__result_1.setOrderNum(_tmpOrderNum);
                        _item__result_1.setHomeTopFlag(_tmpHomeTopFlag);
                        _item__result_1.setCreateAt(_tmpCreateAt);
                        _item__result_1.setUserId(_tmpUserId);
                        _result_1.add(_item__result_1);
                    }
                    _result = _result_1;
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            default: {
                // Taken for every mode other than 0 and 1, negatives included; each row becomes a
                // PointsActivityHomeVo, and the SELECT must also return a todayPoints column.
                RoomDatabaseManager_Impl database = (RoomDatabaseManager_Impl) dao.__db;


                List<PointsActivityHomeVo> _result = null;

                RoomDatabaseManager_Impl __db = database;
                final Cursor _cursor = DBUtil.query(__db, statement, false, null);
                try {
                    final int _cursorIndexOfPointsActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "points_activity_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
                    final int _cursorIndexOfHomeTopFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "home_top_flag");
                    final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    // todayPoints is resolved by name with the activity columns, so the query has
                    // to expose its points value under exactly this column name.
                    final int _cursorIndexOfTodayPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "todayPoints");
                    final List<PointsActivityHomeVo> _result_1 = new ArrayList<PointsActivityHomeVo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PointsActivityHomeVo _item__result_1;
                        final PointsActivityEntity _tmpActivity;
                        // An entity is built unless all twelve activity columns are NULL in this
                        // row, so a row with no activity data, such as a LEFT JOIN with no match,
                        // gets a null activity. A row with points_activity_id NULL but name 'Run'
                        // still builds an entity, and its NULL id goes through getLong.
                        if (!(_cursor.isNull(_cursorIndexOfPointsActivityId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfOrderNum) && _cursor.isNull(_cursorIndexOfHomeTopFlag) && _cursor.isNull(_cursorIndexOfCreateAt) && _cursor.isNull(_cursorIndexOfUserId))) {
                            final long _tmpPointsActivityId;
                            _tmpPointsActivityId = _cursor.getLong(_cursorIndexOfPointsActivityId);
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final long _tmpStartDate;
                            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
                            final long _tmpEndDate;
                            _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
                            final int _tmpStatus;
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                            final String _tmpIcon;
                            if (_cursor.isNull(_cursorIndexOfIcon)) {
                                _tmpIcon = null;
                            } else {
                                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                            }
                            final String _tmpColor;
                            if (_cursor.isNull(_cursorIndexOfColor)) {
                                _tmpColor = null;
                            } else {
                                _tmpColor = _cursor.getString(_cursorIndexOfColor);
                            }
                            final int _tmpOrderNum;
                            _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
                            final int _tmpHomeTopFlag;
                            _tmpHomeTopFlag = _cursor.getInt(_cursorIndexOfHomeTopFlag);
                            final long _tmpCreateAt;
                            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                            final long _tmpUserId;
                            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                            _tmpActivity = new PointsActivityEntity();
                            _tmpActivity.setPointsActivityId(_tmpPointsActivityId);
                            _tmpActivity.setName(_tmpName);
                            _tmpActivity.setDescription(_tmpDescription);
                            _tmpActivity.setStartDate(_tmpStartDate);
                            _tmpActivity.setEndDate(_tmpEndDate);
                            _tmpActivity.setStatus(_tmpStatus);
                            _tmpActivity.setIcon(_tmpIcon);
                            _tmpActivity.setColor(_tmpColor);
                            _tmpActivity.setOrderNum(_tmpOrderNum);
                            _tmpActivity.setHomeTopFlag(_tmpHomeTopFlag);
                            _tmpActivity.setCreateAt(_tmpCreateAt);
                            _tmpActivity.setUserId(_tmpUserId);
                        } else {
                            _tmpActivity = null;
                        }
                        // A wrapper is created for every row, including rows whose activity is
                        // null, so the list always has one element per row.
                        _item__result_1 = new PointsActivityHomeVo();

                        // todayPoints is read with getInt and no null check and is stored directly
                        // into the public field, with no setter involved.
                        _item__result_1.todayPoints = _cursor.getInt(_cursorIndexOfTodayPoints);

                        _item__result_1.activity = _tmpActivity;
                        _result_1.add(_item__result_1);
                    }
                    _result = _result_1;
                    // An empty result returns an empty list here as well; null is never returned
                    // from this branch.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        }
    }

    /**
     * Calls release() on the bound statement only when the garbage collector finalizes this
     * object, so call() must not run after that point. All three branches do the same thing, so
     * the mode has no effect here, and cursors are not involved because each branch of call()
     * closes its own.
     */
    @Override
    public final void finalize() {
        switch (this.mode) {
            case 0: {
                this.statement.release();
                break;
            }
            case 1: {
                this.statement.release();
                break;
            }
            default: {
                this.statement.release();
                break;
            }
        }
    }
}
