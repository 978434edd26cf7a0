/*
 * Runs one prepared Room query for tag categories inside a database transaction and returns each
 * category paired with a list of its tags. Every branch makes two passes over one cursor. The
 * first pass collects the distinct tag_category_id values into a LongSparseArray of empty lists,
 * which is then handed to dao.loadTagsByCategory. The second pass maps rows to TagCategoryVo
 * objects and attaches the list that the array holds for each id. Modes 0 and 1 return a
 * List<TagCategoryVo> through identical code, and any other mode returns one TagCategoryVo built
 * from the first row, or null.
 */
package app.data.query;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.vo.TagCategoryVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 标签类别表(TagCategory)的查询类
 */
public final class TagCategoryQuery implements Callable {
    /** 0、1: 类别列表, 其他: 单个类别 */
    public final int mode;

    /**
     * Provides the database through __db and the loadTagsByCategory method, which each branch
     * calls with the id-keyed array while the transaction is still open.
     */
    public final TagCategoryDao dao;
    /**
     * Bound SQL whose result must contain the eight columns each branch resolves by name, from
     * tag_category_id through sys_flag; a missing column makes getColumnIndexOrThrow throw inside
     * the transaction, which then ends without being marked successful.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores the values without checking them; a null dao or statement only fails once call()
     * runs.
     */
    public TagCategoryQuery(TagCategoryDao dao, RoomSQLiteQuery statement, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Returns Object because the class implements the raw Callable; callers cast to
     * List<TagCategoryVo> for modes 0 and 1 and to TagCategoryVo, possibly null, for any other
     * mode.
     */
    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                TagCategoryDao dao = this.dao;

                List<TagCategoryVo> _result = null;

                RoomDatabase database = dao.__db;
                // The transaction covers both the category query and the tag lookup in
                // loadTagsByCategory, so the two reads happen inside one transaction; it is ended
                // in the outer finally whether or not mapping succeeds.
                database.beginTransaction();
                try {
                    // true lets DBUtil.query copy a windowed result into an in-memory cursor,
                    // which the two passes and the rewind between them then read.
                    final Cursor _cursor = DBUtil.query(database, statement, true, null);
                    try {
                        // Indices are resolved once before either pass and reused by both, so each
                        // column name is looked up only once per call.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_category_id");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
                        final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
                        final int _cursorIndexOfSysFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sys_flag");
                        // Keyed by category id; each value starts as an empty list so that
                        // loadTagsByCategory receives exactly the ids this query returned.
                        final LongSparseArray<ArrayList<Tag>> _collectionTags = new LongSparseArray<ArrayList<Tag>>();
                        // First pass: rows with a NULL id are skipped, and a repeated id reuses
                        // its existing entry, so each id becomes one key; ids 3, 5, 3 produce keys
                        // 3 and 5.
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                ArrayList<Tag> _tmpTagsCollection = _collectionTags.get(_tmpKey);
                                if (_tmpTagsCollection == null) {
                                    _tmpTagsCollection = new ArrayList<Tag>();
                                    _collectionTags.put(_tmpKey, _tmpTagsCollection);
                                }
                            }
                        }
                        // Rewinds to before the first row so the second pass starts again at row
                        // 0; without it moveToNext would return false at once and the list would
                        // be empty.
                        _cursor.moveToPosition(-1);
                        // Must run after the key pass and before mapping, because the second pass
                        // attaches whatever lists the array holds at this point.
                        dao.loadTagsByCategory(_collectionTags);
                        // getCount() presizes the list; an empty result gives an empty list, never
                        // null.
                        final List<TagCategoryVo> _result_1 = new ArrayList<TagCategoryVo>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final TagCategoryVo _item__result_1;
                            final TagCategory _tmpTagCategory;
                            // A TagCategory is built unless all eight category columns are NULL,
                            // so a row carrying no category data gets a null category but still
                            // yields a TagCategoryVo.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCreateAt) && _cursor.isNull(_cursorIndexOfRemark) && _cursor.isNull(_cursorIndexOfSysFlag))) {
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final long _tmpUserId;
                                // user_id, weight, status, create_at and sys_flag are read without
                                // a null check, so a NULL takes the cursor's NULL value, which is
                                // 0 for SQLite cursors.
                                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                                final int _tmpWeight;
                                _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                                final int _tmpStatus;
                                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                                final long _tmpCreateAt;
                                _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                                final String _tmpRemark;
                                if (_cursor.isNull(_cursorIndexOfRemark)) {
                                    _tmpRemark = null;
                                } else {
                                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                                }
                                final int _tmpSysFlag;
                                _tmpSysFlag = _cursor.getInt(_cursorIndexOfSysFlag);
                                _tmpTagCategory = new TagCategory();
                                _tmpTagCategory.setId(_tmpId);
                                _tmpTagCategory.setName(_tmpName);
                                _tmpTagCategory.setUserId(_tmpUserId);
                                _tmpTagCategory.setWeight(_tmpWeight);
                                _tmpTagCategory.setStatus(_tmpStatus);
                                _tmpTagCategory.setCreateAt(_tmpCreateAt);
                                _tmpTagCategory.setRemark(_tmpRemark);
                                _tmpTagCategory.setSysFlag(_tmpSysFlag);
                            } else {
                                _tmpTagCategory = null;
                            }
                            final ArrayList<Tag> _tmpTagsCollection_1;
                            // Tags are looked up by this row's id; two rows with the same id
                            // receive the same list instance from the array.
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                                _tmpTagsCollection_1 = _collectionTags.get(_tmpKey_1);
                            } else {
                                _tmpTagsCollection_1 = null;
                            }
                            ArrayList<Tag> _tmpTags = _tmpTagsCollection_1;
                            // A NULL id, or an id with no entry in the array, still gets a new
                            // empty list, so setTags never receives null.
                            if (_tmpTags == null) {
                                _tmpTags = new ArrayList<Tag>();
                            }
                            _item__result_1 = new TagCategoryVo();
                            _item__result_1.setTagCategory(_tmpTagCategory);
                            _item__result_1.setTags(_tmpTags);
                            _result_1.add(_item__result_1);
                        }
                        _result = _result_1;
                        // Marked successful only after every row is mapped; if anything throws
                        // first, endTransaction finishes the transaction without committing.
                        database.setTransactionSuccessful();
                    } finally {
                        // The cursor is closed in the inner finally, before the transaction ends
                        // in the outer one.
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
                // Reached only when no exception escaped, so the value returned here is always the
                // list built above.
                return _result;
            }
            // Mode 1 repeats mode 0 step for step, so both values return the same list for the
            // same statement.
            case 1: {
                TagCategoryDao dao = this.dao;

                List<TagCategoryVo> _result = null;

                RoomDatabase database = dao.__db;
                database.beginTransaction();
                try {
                    // The copy flag, the column lookups and the key pass below behave exactly as
                    // in mode 0.
                    final Cursor _cursor = DBUtil.query(database, statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_category_id");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
                        final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
                        final int _cursorIndexOfSysFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sys_flag");
                        final LongSparseArray<ArrayList<Tag>> _collectionTags = new LongSparseArray<ArrayList<Tag>>();
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                ArrayList<Tag> _tmpTagsCollection = _collectionTags.get(_tmpKey);
                                if (_tmpTagsCollection == null) {
                                    _tmpTagsCollection = new ArrayList<Tag>();
                                    _collectionTags.put(_tmpKey, _tmpTagsCollection);
                                }
                            }
                        }
                        // The rewind is needed here too, or the mapping loop would start past the
                        // last row and return an empty list.
                        _cursor.moveToPosition(-1);
                        // Filled before any TagCategoryVo is built, as in mode 0, so every
                        // returned object holds the array's list for its id.
                        dao.loadTagsByCategory(_collectionTags);
                        final List<TagCategoryVo> _result_1 = new ArrayList<TagCategoryVo>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final TagCategoryVo _item__result_1;
                            final TagCategory _tmpTagCategory;
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCreateAt) && _cursor.isNull(_cursorIndexOfRemark) && _cursor.isNull(_cursorIndexOfSysFlag))) {
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final long _tmpUserId;
                                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                                final int _tmpWeight;
                                _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                                final int _tmpStatus;
                                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                                final long _tmpCreateAt;
                                _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                                final String _tmpRemark;
                                if (_cursor.isNull(_cursorIndexOfRemark)) {
                                    _tmpRemark = null;
                                } else {
                                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                                }
                                final int _tmpSysFlag;
                                _tmpSysFlag = _cursor.getInt(_cursorIndexOfSysFlag);
                                _tmpTagCategory = new TagCategory();
                                _tmpTagCategory.setId(_tmpId);
                                _tmpTagCategory.setName(_tmpName);
                                _tmpTagCategory.setUserId(_tmpUserId);
                                _tmpTagCategory.setWeight(_tmpWeight);
                                _tmpTagCategory.setStatus(_tmpStatus);
                                _tmpTagCategory.setCreateAt(_tmpCreateAt);
                                _tmpTagCategory.setRemark(_tmpRemark);
                                _tmpTagCategory.setSysFlag(_tmpSysFlag);
                            } else {
                                _tmpTagCategory = null;
                            }
                            final ArrayList<Tag> _tmpTagsCollection_1;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                                _tmpTagsCollection_1 = _collectionTags.get(_tmpKey_1);
                            } else {
                                _tmpTagsCollection_1 = null;
                            }
                            ArrayList<Tag> _tmpTags = _tmpTagsCollection_1;
                            if (_tmpTags == null) {
                                _tmpTags = new ArrayList<Tag>();
                            }
                            _item__result_1 = new TagCategoryVo();
                            _item__result_1.setTagCategory(_tmpTagCategory);
                            _item__result_1.setTags(_tmpTags);
                            _result_1.add(_item__result_1);
                        }
                        // Committed only after all rows are mapped; the transaction is ended in
                        // the outer finally either way.
                        _result = _result_1;
                        database.setTransactionSuccessful();
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
                return _result;
            }
            // Taken for any mode other than 0 and 1; the key pass still walks every row, so tags
            // are requested for every returned category even though only the first row is mapped.
            default: {
                TagCategoryDao dao = this.dao;
                TagCategoryVo _result = null;

                RoomDatabase database = dao.__db;

                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_category_id");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
                        final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
                        final int _cursorIndexOfSysFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sys_flag");
                        final LongSparseArray<ArrayList<Tag>> _collectionTags = new LongSparseArray<ArrayList<Tag>>();
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                ArrayList<Tag> _tmpTagsCollection = _collectionTags.get(_tmpKey);
                                if (_tmpTagsCollection == null) {
                                    _tmpTagsCollection = new ArrayList<Tag>();
                                    _collectionTags.put(_tmpKey, _tmpTagsCollection);
                                }
                            }
                        }
                        // moveToFirst below moves the cursor directly to row 0, so this rewind has
                        // no effect on which row is read.
                        _cursor.moveToPosition(-1);
                        dao.loadTagsByCategory(_collectionTags);
                        // An empty result sets _result to null; any rows after the first are
                        // ignored.
                        if (_cursor.moveToFirst()) {
                            final TagCategoryVo _result_1;
                            final TagCategory _tmpTagCategory;
                            // As in the list branches, a row whose eight category columns are all
                            // NULL yields a TagCategoryVo with a null category but still a
                            // non-null tag list.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCreateAt) && _cursor.isNull(_cursorIndexOfRemark) && _cursor.isNull(_cursorIndexOfSysFlag))) {
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final long _tmpUserId;
                                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                                final int _tmpWeight;
                                _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                                final int _tmpStatus;
                                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                                final long _tmpCreateAt;
                                _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                                final String _tmpRemark;
                                if (_cursor.isNull(_cursorIndexOfRemark)) {
                                    _tmpRemark = null;
                                } else {
                                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                                }
                                final int _tmpSysFlag;
                                _tmpSysFlag = _cursor.getInt(_cursorIndexOfSysFlag);
                                _tmpTagCategory = new TagCategory();
                                _tmpTagCategory.setId(_tmpId);
                                _tmpTagCategory.setName(_tmpName);
                                _tmpTagCategory.setUserId(_tmpUserId);
                                _tmpTagCategory.setWeight(_tmpWeight);
                                _tmpTagCategory.setStatus(_tmpStatus);
                                _tmpTagCategory.setCreateAt(_tmpCreateAt);
                                _tmpTagCategory.setRemark(_tmpRemark);
                                _tmpTagCategory.setSysFlag(_tmpSysFlag);
                            } else {
                                _tmpTagCategory = null;
                            }
                            final ArrayList<Tag> _tmpTagsCollection_1;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                                _tmpTagsCollection_1 = _collectionTags.get(_tmpKey_1);
                            } else {
                                _tmpTagsCollection_1 = null;
                            }
                            ArrayList<Tag> _tmpTags = _tmpTagsCollection_1;
                            // A NULL id gives an empty tag list here as well.
                            if (_tmpTags == null) {
                                _tmpTags = new ArrayList<Tag>();
                            }
                            _result_1 = new TagCategoryVo();
                            _result_1.setTagCategory(_tmpTagCategory);
                            _result_1.setTags(_tmpTags);
                            _result = _result_1;
                        } else {
                            _result = null;
                        }
                        // Marked successful whether or not a row was found, so an empty result
                        // also commits and then returns null.
                        database.setTransactionSuccessful();
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }

                // null here means the query returned no rows; a row with all category columns NULL
                // gives a non-null TagCategoryVo with a null category instead.
                return _result;
            }
        }
    }

    /**
     * Calls release() on the statement only when the garbage collector finalizes this object;
     * every branch does the same, so mode is ignored, and call() must not run after this.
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
