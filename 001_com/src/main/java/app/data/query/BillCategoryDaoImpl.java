/*
 * Reads and writes bill categories in a Room SQLite database. The finders turn bill_category rows
 * into BillCategory objects. Inserts, edits and deletions run entity adapters and prepared
 * statements that the constructor builds once, and those statements are reused through acquire and
 * release. A category's path column is written only after its row exists, because the path
 * contains the new row id: a child gets "parentId:id" and a top-level category (parent -1) gets
 * "id:". Edits and deletions run a fixed sequence of statements bound with the category id, each
 * in its own transaction, before an adapter writes or removes the category row. Deleting a
 * category also deletes its bills through the bill DAO of the database singleton, and loadTags
 * fills caller-supplied tag lists in batches of at most 999 category ids.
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

import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.data.repository.db.RoomDatabaseManager_Impl;
import com.melnoro.account.ui.state.CategorySelectConsumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends BillCategoryDao and is built around the concrete RoomDatabaseManager_Impl. Every
 * operation below calls that database's transaction and statement methods, and the reference is
 * fixed at construction.
 */
public final class BillCategoryDaoImpl extends BillCategoryDao {

    /**
     * All queries, statement acquisitions and transactions go through this one database. The
     * static helpers reach it as dao.database, so they share connection and transaction state with
     * the instance methods; a transaction opened by one method therefore also covers helper calls
     * made inside it.
     */
    public final RoomDatabaseManager_Impl database;

    /** The database, as database. */

    public RoomDatabaseManager_Impl db;

    /**
     * Writes BillCategory rows for inserts. insertWithPath uses it for a single row and
     * insertCategoriesAndUpdatePaths for a list. Both need the ids it returns, because the path
     * column can only be built once the row id exists.
     */
    public final MultiEntityInsertAdapter insertAdapter;

    /**
     * Removes the category row itself. deleteCategory calls it only after every dependent
     * statement has run, and the count it reports is that method's return value.
     */
    public final EntityDeletionOrUpdateBinder deleteAdapter;

    /**
     * Writes the whole BillCategory entity, path included. updateCategory calls it last so that
     * the path computed just before is stored, and the count it reports is what updateCategory
     * returns.
     */
    public final EntityDeletionOrUpdateBinder updateAdapter;

    /**
     * insertWithPath binds the computed path at position 1 and the new row id at position 2.
     */
    public final BillCategoryDao2 updatePathStatement;

    /**
     * updateCategory binds the name at 1, the icon at 2 (either may be bound as NULL) and the
     * category id at 3.
     */
    public final BillCategoryDao2 updateNameIconStatement;

    /**
     * The first statement updateCategory runs: the name at 1 and the category id at 2.
     */
    public final BillCategoryDao2 updateNameStatement;

    /**
     * Bound only in updateParentName: the parent id at 1, the parent name at 2 and the category id
     * at 3.
     */
    public final BillCategoryDao2 updateParentNameStatement;

    /**
     * updateCategory binds the category name at 1 and its id at 2 here, after the optional
     * parent-name step.
     */
    public final BillCategoryDao2 updateBillNameStatement;

    /**
     * updateCategory binds the category name at 1 and its id at 2, in the fifth of its name-and-id
     * blocks.
     */
    public final BillCategoryDao2 updateSubNameStatement;

    /**
     * updateCategory binds the category name at 1 and its id at 2, in the block that runs just
     * before the icon field's block.
     */
    public final AssetsAccountRecordStatements updateCategoryNameStatement;

    /**
     * updateCategory binds the category name at 1 and its id at 2, in the block after the
     * bill-name update.
     */
    public final AssetsAccountRecordStatements updateNameByIdStatement;

    /**
     * updateCategory binds values at 1 and 2 with the same name-and-id pattern as the blocks
     * before it.
     */
    public final AssetsAccountRecordStatements updateIconStatement;

    /**
     * The last statement updateCategory runs before the path step, bound at 1 and 2 like the
     * others.
     */
    public final AssetsAccountRecordStatements updateOrderStatement;

    /**
     * Sixth and last of the id-only statements in deleteCategory; it runs just before the delete
     * adapter removes the category row.
     */
    public final AssetsAccountRecordStatements deleteAssetsStatement;

    /**
     * Second id-only statement in deleteCategory, right after the bill statement.
     */
    public final AssetsAccountRecordStatements deleteTagsStatement;

    /**
     * Third id-only statement in deleteCategory; it runs immediately before bills are removed by
     * parent category id.
     */
    public final AssetsAccountRecordStatements deleteLinkStatement;

    /**
     * Fourth id-only statement in deleteCategory; it runs after the bills under this id as a
     * parent have been deleted.
     */
    public final AssetsAccountRecordStatements deleteCategoryStatement;

    /**
     * Fifth id-only statement in deleteCategory, between the category statement and the assets
     * statement.
     */
    public final AssetsAccountRecordStatements deleteBudgetStatement;

    /**
     * First id-only statement in deleteCategory. It runs after the bills found by bill_category_id
     * have already been deleted one by one through the bill DAO.
     */
    public final AssetsAccountRecordStatements deleteBillStatement;

    public final AssetsAccountRecordStatements reserveStatement;

    /**
     * Each adapter and statement object is created once here with the same database and kept for
     * the life of the DAO. The statement fields are SharedSQLiteStatement types, so each call
     * hands its compiled statement out through acquire and takes it back through release instead
     * of compiling it again.
     */
    public BillCategoryDaoImpl(final RoomDatabaseManager_Impl __db) {
        this.database = __db;
        this.db = this.database;
        this.insertAdapter = new MultiEntityInsertAdapter(__db, 7);
        this.deleteAdapter = new EntityDeletionOrUpdateBinder(__db, 8);
        this.updateAdapter = new EntityDeletionOrUpdateBinder(__db, 9);
        this.updatePathStatement = new BillCategoryDao2(__db, 0);
        this.updateNameIconStatement = new BillCategoryDao2(__db, 1);
        this.updateNameStatement = new BillCategoryDao2(__db, 2);
        this.updateParentNameStatement = new BillCategoryDao2(__db, 3);
        this.updateBillNameStatement = new BillCategoryDao2(__db, 4);
        this.updateSubNameStatement = new BillCategoryDao2(__db, 5);
        this.updateCategoryNameStatement = new AssetsAccountRecordStatements(__db, 19);
        this.updateNameByIdStatement = new AssetsAccountRecordStatements(__db, 20);
        this.updateIconStatement = new AssetsAccountRecordStatements(__db, 21);
        this.updateOrderStatement = new AssetsAccountRecordStatements(__db, 22);
        this.deleteAssetsStatement = new AssetsAccountRecordStatements(__db, 23);
        this.deleteTagsStatement = new AssetsAccountRecordStatements(__db, 24);
        this.deleteLinkStatement = new AssetsAccountRecordStatements(__db, 25);
        this.deleteCategoryStatement = new AssetsAccountRecordStatements(__db, 26);
        this.deleteBudgetStatement = new AssetsAccountRecordStatements(__db, 27);
        this.deleteBillStatement = new AssetsAccountRecordStatements(__db, 28);
        this.reserveStatement = new AssetsAccountRecordStatements(__db, 29);
    }

    /**
     * Runs insertWithPath inside an outer transaction. That helper opens its own transactions for
     * the insert and for the path update, and on Android SQLite those nest inside this one.
     * Nothing is committed until the endTransaction here follows setTransactionSuccessful, so an
     * exception in either step rolls back both the row and its path before propagating.
     */
    @Override
    public Long insertBillCategory(final BillCategory billCategory) {
        database.beginTransaction();
        try {
            Long result = insertWithPath(this, billCategory);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Hands each category, in list order, to a CategorySelectConsumer built with this DAO and the
     * value 3. All of this happens inside one outer transaction, so any work the consumer does
     * through this database commits together, or not at all if a call throws. An empty list opens
     * and commits an empty transaction.
     */
    @Override
    public void insertBillCategories(final List<BillCategory> billCategoryList) {
        database.beginTransaction();
        try {
            billCategoryList.stream().forEach(new CategorySelectConsumer(this, 3));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns every bill_category row whose account_book_id equals the argument, ordered by
     * order_num ascending, each as a new BillCategory. When no row matches, the result is an empty
     * list rather than null.
     */
    @Override
    public ArrayList<BillCategory> findByUserId(long accountBookId) {
        final String sql =
                "select * from bill_category b where  account_book_id=? order by `order_num` ASC";
        // RoomSQLiteQuery objects come from a shared pool sized by the bind count (1 here). That
        // is why the finally block returns this one with release once the cursor is closed.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, accountBookId);
        final ArrayList<BillCategory> arrayList;
        // Room raises an error here if this blocking query is started while a suspending
        // transaction is in progress.
        database.assertNotSuspendingTransaction();
        // The false argument tells DBUtil not to copy the cursor into memory first, and null means
        // no cancellation signal, so rows are read lazily as the loop advances.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Each column is looked up by name once, before the loop. getColumnIndexOrThrow throws
            // if the result lacks a column, so a schema without, for example,
            // last_assets_account_name fails here rather than producing half-filled objects.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_category_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfAccountBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_book_id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_category_parent_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfLastAssetsAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_assets_account_id");
            final int _cursorIndexOfLastAssetsAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_assets_account_name");
            // The capacity is the cursor's row count, so the list never has to grow while rows are
            // added.
            arrayList = new ArrayList<BillCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BillCategory _item;
                _item = new BillCategory();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final long _tmpAccountBookId;
                _tmpAccountBookId = _cursor.getLong(_cursorIndexOfAccountBookId);
                _item.setAccountBookId(_tmpAccountBookId);
                final long _tmpParentId;
                _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
                _item.setParentId(_tmpParentId);
                final String _tmpName;
                // Numeric columns are read directly, while each text column is checked with isNull
                // first. SQL NULL then becomes a Java null instead of passing through getString.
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
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _tmpColor = null;
                } else {
                    _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                _item.setColor(_tmpColor);
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                _item.setCategoryName(_tmpCategoryName);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final int _tmpOrderNum;
                _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
                _item.setOrderNum(_tmpOrderNum);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _item.setPath(_tmpPath);
                final long _tmpLastAssetsAccountId;
                _tmpLastAssetsAccountId = _cursor.getLong(_cursorIndexOfLastAssetsAccountId);
                _item.setLastAssetsAccountId(_tmpLastAssetsAccountId);
                final String _tmpLastAssetsAccountName;
                if (_cursor.isNull(_cursorIndexOfLastAssetsAccountName)) {
                    _tmpLastAssetsAccountName = null;
                } else {
                    _tmpLastAssetsAccountName = _cursor.getString(_cursorIndexOfLastAssetsAccountName);
                }
                _item.setLastAssetsAccountName(_tmpLastAssetsAccountName);
                arrayList.add(_item);
            }
        } finally {
            // The cursor is closed and the query returned to the pool even if mapping throws, so a
            // failed read leaves neither open.
            _cursor.close();
            _statement.release();
        }
        return arrayList;
    }

    /**
     * Uses the same mapping as findByUserId with an extra filter category_name = name. A null name
     * is bound as SQL NULL, and because NULL = NULL is not true in SQL, such a call returns an
     * empty list instead of the rows whose category_name is NULL.
     */
    @Override
    public ArrayList<BillCategory> findByUserIdAndName(long accountBookId, String name) {
        final String _sql =
                "select * from bill_category b where b.category_name=? and account_book_id=? order by `order_num` ASC";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // The placeholders appear in the SQL as name first and book id second, so the bind indexes
        // follow the SQL text rather than the method's parameter order.
        _argIndex = 2;
        _statement.bindLong(_argIndex, accountBookId);
        final ArrayList<BillCategory> arrayList;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column lookup and row mapping here match findByUserId field for field. A change to
            // the bill_category columns has to be made in both methods.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_category_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfAccountBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_book_id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_category_parent_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfLastAssetsAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_assets_account_id");
            final int _cursorIndexOfLastAssetsAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_assets_account_name");
            arrayList = new ArrayList<BillCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BillCategory _item;
                _item = new BillCategory();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final long _tmpAccountBookId;
                _tmpAccountBookId = _cursor.getLong(_cursorIndexOfAccountBookId);
                _item.setAccountBookId(_tmpAccountBookId);
                final long _tmpParentId;
                _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
                _item.setParentId(_tmpParentId);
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
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _tmpColor = null;
                } else {
                    _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                _item.setColor(_tmpColor);
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                _item.setCategoryName(_tmpCategoryName);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final int _tmpOrderNum;
                _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
                _item.setOrderNum(_tmpOrderNum);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _item.setPath(_tmpPath);
                final long _tmpLastAssetsAccountId;
                _tmpLastAssetsAccountId = _cursor.getLong(_cursorIndexOfLastAssetsAccountId);
                _item.setLastAssetsAccountId(_tmpLastAssetsAccountId);
                final String _tmpLastAssetsAccountName;
                if (_cursor.isNull(_cursorIndexOfLastAssetsAccountName)) {
                    _tmpLastAssetsAccountName = null;
                } else {
                    _tmpLastAssetsAccountName = _cursor.getString(_cursorIndexOfLastAssetsAccountName);
                }
                _item.setLastAssetsAccountName(_tmpLastAssetsAccountName);
                arrayList.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return arrayList;
    }

    /**
     * Fills the caller's map in place. The keys are bill category ids, and each value is a list
     * that receives every Tag linked to that category through the bill_category_tag junction
     * table, appended at its end. The lists must already exist, because this method never creates,
     * replaces or clears them. An empty map returns without running a query.
     */
    public void loadTags(final LongSparseArray<ArrayList<Tag>> arrayBillCategoryTagCrossRef) {
        if (arrayBillCategoryTagCrossRef.isEmpty()) {
            return;
        }
        // Larger maps are processed recursively in chunks of 999 keys
        if (arrayBillCategoryTagCrossRef.size() > 999) {
            LongSparseArray<ArrayList<Tag>> _tmpIndexMap = new LongSparseArray<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = arrayBillCategoryTagCrossRef.size();
            while (_mapIndex < _limit) {
                // The sub-map holds the same list objects as the original map, so tags added
                // during the recursive call land in the caller's lists.
                _tmpIndexMap.put(arrayBillCategoryTagCrossRef.keyAt(_mapIndex), arrayBillCategoryTagCrossRef.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // Once a chunk holds 999 entries it is queried, and a fresh map is started for the
                // next keys.
                if (_tmpIndex == 999) {
                    loadTags(_tmpIndexMap);
                    _tmpIndexMap = new LongSparseArray<>(999);
                    _tmpIndex = 0;
                }
            }
            // Flushes the final partial chunk. When the size is an exact multiple of 999,
            // _tmpIndex is 0 here and no extra call is made; for 1,998 keys there are exactly two
            // calls.
            if (_tmpIndex > 0) {
                loadTags(_tmpIndexMap);
            }
            return;
        }

        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Joins the junction table to tags and keeps only rows whose junction category id is one
        // of the map's keys. The junction's bill_category_id is selected last, so every tag row
        // also carries the category it belongs to.
        _stringBuilder.append("SELECT `tags`.`tag_id` AS `tag_id`,`tags`.`tag_category_id` AS `tag_category_id`,`tags`.`name` AS `name`,`tags`.`user_id` AS `user_id`,`tags`.`color` AS `color`,`tags`.`weight` AS `weight`,`tags`.`status` AS `status`,`tags`.`create_by` AS `create_by`,`tags`.`remark` AS `remark`,_junction.`bill_category_id` FROM `bill_category_tag` AS _junction INNER JOIN `tags` ON (_junction.`tag_id` = `tags`.`tag_id`) WHERE _junction.`bill_category_id` IN (");
        final int _inputSize = arrayBillCategoryTagCrossRef.size();
        // Appends one placeholder per key, comma separated; three keys produce IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // The argument count equals the number of keys, at most 999 on this path because larger
        // maps were split above.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in the map's own index order, one per placeholder, so the count of bound
        // values always equals the count appended to the SQL.
        for (int i = 0; i < arrayBillCategoryTagCrossRef.size(); i++) {
            final long _item = arrayBillCategoryTagCrossRef.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // Cursor positions are fixed instead of looked up by name. Index 9 is the tenth
            // selected column, the junction category id, and 0 to 8 follow the tag columns in the
            // order the SELECT lists them, so reordering that column list means renumbering these.
            final int _itemKeyIndex = 9;
            final int _cursorIndexOfTagId = 0;
            final int _cursorIndexOfTagCategoryId = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfUserId = 3;
            final int _cursorIndexOfColor = 4;
            final int _cursorIndexOfWeight = 5;
            final int _cursorIndexOfStatus = 6;
            final int _cursorIndexOfCreateBy = 7;
            final int _cursorIndexOfRemark = 8;
            while (_cursor.moveToNext()) {
                // A row with a NULL junction category id cannot be matched to any list and is
                // skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Rows are matched back to their category by key. A category linked to several
                // tags gets one Tag per row, and a duplicated junction row yields the same tag
                // twice.
                final ArrayList<Tag> _tmpRelation = arrayBillCategoryTagCrossRef.get(_tmpKey);
                if (_tmpRelation != null) {
                    final Tag _item_1;
                    _item_1 = new Tag();
                    final long _tmpTagId;
                    _tmpTagId = _cursor.getLong(_cursorIndexOfTagId);
                    _item_1.setId(_tmpTagId);
                    final long _tmpTagCategoryId;
                    _tmpTagCategoryId = _cursor.getLong(_cursorIndexOfTagCategoryId);
                    _item_1.setTagCategoryId(_tmpTagCategoryId);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    _item_1.setName(_tmpName);
                    final long _tmpUserId;
                    _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                    _item_1.setUserId(_tmpUserId);
                    final String _tmpColor;
                    if (_cursor.isNull(_cursorIndexOfColor)) {
                        _tmpColor = null;
                    } else {
                        _tmpColor = _cursor.getString(_cursorIndexOfColor);
                    }
                    _item_1.setColor(_tmpColor);
                    final int _tmpWeight;
                    _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                    _item_1.setWeight(_tmpWeight);
                    final int _tmpStatus;
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                    _item_1.setStatus(_tmpStatus);
                    final long _tmpCreateBy;
                    _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
                    _item_1.setCreateBy(_tmpCreateBy);
                    final String _tmpRemark;
                    if (_cursor.isNull(_cursorIndexOfRemark)) {
                        _tmpRemark = null;
                    } else {
                        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                    }
                    _item_1.setRemark(_tmpRemark);
                    // The new Tag goes at the end of the caller's list, after whatever it already
                    // held.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Loads every bill_info row whose parent_bill_category_id equals categoryId into BillInfo
     * objects and closes the cursor, then deletes each bill in turn. The deletes go through the
     * bill DAO of RoomDatabaseManager's singleton rather than through dao.database. They join the
     * transaction deleteCategory opens around this call only if both refer to the same database.
     * When no bill matches, nothing is deleted.
     */
    public static void updateBillsForParent(BillCategoryDaoImpl dao, long categoryId) {
        final String sql = "select * from bill_info where parent_bill_category_id=?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        // categoryId is compared with parent_bill_category_id only; bills that carry the id solely
        // in bill_category_id are not selected here.
        _statement.bindLong(_argIndex, categoryId);
        final List<BillInfo> arrayList;
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Every BillInfo column is resolved before any row is read. If bill_info lacks one of
            // them, this method throws before a single bill is deleted.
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
            final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_bill_category_id");
            final int _cursorIndexOfParentCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_bill_category_name");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_category_id");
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
            // The auto_bill_md5 column is read into the field set through setEltaRioMD5.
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
            arrayList = new ArrayList<BillInfo>(_cursor.getCount());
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
                // BigDecimal.valueOf goes through Double.toString. A stored 12.3 therefore becomes
                // the BigDecimal 12.3, not the long binary expansion new BigDecimal(double) would
                // give, though precision is still limited to what the double column returned.
                _tmpConsume = BigDecimal.valueOf(_tmp);
                _item.setConsume(_tmpConsume);
                final BigDecimal _tmpIncome;
                final double _tmp_1;
                _tmp_1 = _cursor.getDouble(_cursorIndexOfIncome);
                _tmpIncome = BigDecimal.valueOf(_tmp_1);
                _item.setIncome(_tmpIncome);
                final BigDecimal _tmpOriginalMoney;
                final double _tmp_2;
                _tmp_2 = _cursor.getDouble(_cursorIndexOfOriginalMoney);
                _tmpOriginalMoney = BigDecimal.valueOf(_tmp_2);
                _item.setOriginalMoney(_tmpOriginalMoney);
                final long _tmpAssetsAccountId;
                _tmpAssetsAccountId = _cursor.getLong(_cursorIndexOfAssetsAccountId);
                _item.setAssetsAccountId(_tmpAssetsAccountId);
                final String _tmpAssetsAccountName;
                if (_cursor.isNull(_cursorIndexOfAssetsAccountName)) {
                    _tmpAssetsAccountName = null;
                } else {
                    _tmpAssetsAccountName = _cursor.getString(_cursorIndexOfAssetsAccountName);
                }
                _item.setAssetsAccountName(_tmpAssetsAccountName);
                final BigDecimal _tmpBalance;
                final double _tmp_3;
                _tmp_3 = _cursor.getDouble(_cursorIndexOfBalance);
                _tmpBalance = BigDecimal.valueOf(_tmp_3);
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
                _tmpToAssetsAccountMoney = BigDecimal.valueOf(_tmp_4);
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
                _tmpToAssetsBaseCurrencyRate = BigDecimal.valueOf(_tmp_5);
                _item.setToAssetsBaseCurrencyRate(_tmpToAssetsBaseCurrencyRate);
                final BigDecimal _tmpHandlingFee;
                final double _tmp_6;
                _tmp_6 = _cursor.getDouble(_cursorIndexOfHandlingFee);
                _tmpHandlingFee = BigDecimal.valueOf(_tmp_6);
                _item.setHandlingFee(_tmpHandlingFee);
                final BigDecimal _tmpReimbursementMoney;
                final double _tmp_7;
                _tmp_7 = _cursor.getDouble(_cursorIndexOfReimbursementMoney);
                _tmpReimbursementMoney = BigDecimal.valueOf(_tmp_7);
                _item.setReimbursementMoney(_tmpReimbursementMoney);
                final BigDecimal _tmpRefundMoney;
                final double _tmp_8;
                _tmp_8 = _cursor.getDouble(_cursorIndexOfRefundMoney);
                _tmpRefundMoney = BigDecimal.valueOf(_tmp_8);
                _item.setRefundMoney(_tmpRefundMoney);
                final String _tmpRemark;
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null;
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                }
                _item.setRemark(_tmpRemark);
                final long _tmpParentCategoryId;
                _tmpParentCategoryId = _cursor.getLong(_cursorIndexOfParentCategoryId);
                _item.setParentBillCategoryId(_tmpParentCategoryId);
                final String _tmpParentCategoryName;
                if (_cursor.isNull(_cursorIndexOfParentCategoryName)) {
                    _tmpParentCategoryName = null;
                } else {
                    _tmpParentCategoryName = _cursor.getString(_cursorIndexOfParentCategoryName);
                }
                _item.setParentBillCategoryName(_tmpParentCategoryName);
                final long _tmpCategoryId;
                _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                _item.setBillCategoryId(_tmpCategoryId);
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
                final BigDecimal _tmpBaseCurrencyRate;
                final double _tmp_9;
                _tmp_9 = _cursor.getDouble(_cursorIndexOfBaseCurrencyRate);
                _tmpBaseCurrencyRate = BigDecimal.valueOf(_tmp_9);
                _item.setBaseCurrencyRate(_tmpBaseCurrencyRate);
                final BigDecimal _tmpAssetsAccountMoney;
                final double _tmp_10;
                _tmp_10 = _cursor.getDouble(_cursorIndexOfAssetsAccountMoney);
                _tmpAssetsAccountMoney = BigDecimal.valueOf(_tmp_10);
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
                _tmpAssetsAccountBaseCurrencyRate = BigDecimal.valueOf(_tmp_11);
                _item.setAssetsAccountBaseCurrencyRate(_tmpAssetsAccountBaseCurrencyRate);
                final long _tmpShoppingListId;
                _tmpShoppingListId = _cursor.getLong(_cursorIndexOfShoppingListId);
                _item.setShoppingListId(_tmpShoppingListId);
                arrayList.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        // The deletes start only after the cursor is closed and the query returned to the pool, so
        // no cursor stays open during the nested DAO calls.
        for (final BillInfo billInfo : arrayList) {
            RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao().delete(billInfo);
        }
    }

    /**
     * Applies a category edit. Seven statements are each bound with the category's name (one also
     * with its icon) and its id. The parent name is rewritten when a parent object is attached.
     * The path is then recomputed and the whole entity written by the update adapter. Each
     * statement has its own transaction, so if one throws, those before it stay committed and the
     * rest do not run. The return value is only the adapter's changed-row count, not a sum over
     * the statements.
     */
    public static int updateCategory(BillCategoryDaoImpl dao, BillCategory billCategory) {
        RoomDatabase database = dao.database;

        long id = billCategory.getId();
        String name = billCategory.getName();
        database.assertNotSuspendingTransaction();
        // Every block in this method follows the same pattern: acquire the shared statement, bind,
        // execute in a transaction, and release in finally so that the next caller can reuse the
        // compiled statement. The row counts returned by executeUpdateDelete are discarded.
        SharedSQLiteStatement updateName = dao.updateNameStatement;
        SupportSQLiteStatement _stmt = updateName.acquire();
        // A null name is bound as SQL NULL, because bindString does not accept null.
        if (name == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, name);
        }
        _stmt.bindLong(2, id);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateName.release(_stmt);
        }

        // Name and id are read from the object again for each block. The values equal those of the
        // first block, because nothing in between changes the object.
        long id1 = billCategory.getId();
        String name1 = billCategory.getName();
        String icon = billCategory.getIcon();
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement updateNameIcon = dao.updateNameIconStatement;
        SupportSQLiteStatement _stmt1 = updateNameIcon.acquire();
        if (name1 == null) {
            _stmt1.bindNull(1);
        } else {
            _stmt1.bindString(1, name1);
        }
        // The icon is the only value other than name and id that this method binds to a statement,
        // and it follows the same null-to-NULL rule.
        if (icon == null) {
            _stmt1.bindNull(2);
        } else {
            _stmt1.bindString(2, icon);
        }
        _stmt1.bindLong(3, id1);
        database.beginTransaction();
        try {
            _stmt1.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateNameIcon.release(_stmt1);
        }

        // The parent name is written only when a parent object is attached, using getParentId for
        // the parent id and that object's name. Without a parent object this step is skipped, and
        // the top-level branch further down is the only other parent-name write.
        if (billCategory.getParentBillCategory() != null) {
            dao.updateParentName(billCategory.getId(), billCategory.getParentId(),
                    billCategory.getParentBillCategory().getName());
        }

        // This runs after the optional parent-name step, so a parent's name is already stored
        // before this and the following name updates.
        long id2 = billCategory.getId();
        String name2 = billCategory.getName();
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement updateBillName = dao.updateBillNameStatement;
        SupportSQLiteStatement _stmt2 = updateBillName.acquire();
        if (name2 == null) {
            _stmt2.bindNull(1);
        } else {
            _stmt2.bindString(1, name2);
        }
        _stmt2.bindLong(2, id2);
        database.beginTransaction();
        try {
            _stmt2.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateBillName.release(_stmt2);
        }

        // This block and the four after it repeat the name-and-id binding against other shared
        // statements; they differ only in which statement field they acquire.
        long id3 = billCategory.getId();
        String name3 = billCategory.getName();
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement updateNameById = dao.updateNameByIdStatement;
        SupportSQLiteStatement _stmt3 = updateNameById.acquire();
        if (name3 == null) {
            _stmt3.bindNull(1);
        } else {
            _stmt3.bindString(1, name3);
        }
        _stmt3.bindLong(2, id3);
        database.beginTransaction();
        try {
            _stmt3.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateNameById.release(_stmt3);
        }

        long id4 = billCategory.getId();
        String name4 = billCategory.getName();
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement updateSubName = dao.updateSubNameStatement;
        SupportSQLiteStatement _stmt4 = updateSubName.acquire();
        if (name4 == null) {
            _stmt4.bindNull(1);
        } else {
            _stmt4.bindString(1, name4);
        }
        _stmt4.bindLong(2, id4);
        database.beginTransaction();
        try {
            _stmt4.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateSubName.release(_stmt4);
        }

        long id5 = billCategory.getId();
        String name5 = billCategory.getName();
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement updateCategoryName = dao.updateCategoryNameStatement;
        SupportSQLiteStatement _stmt5 = updateCategoryName.acquire();
        if (name5 == null) {
            _stmt5.bindNull(1);
        } else {
            _stmt5.bindString(1, name5);
        }
        _stmt5.bindLong(2, id5);
        database.beginTransaction();
        try {
            _stmt5.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateCategoryName.release(_stmt5);
        }

        long id6 = billCategory.getId();
        String name6 = billCategory.getName();
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement updateIcon = dao.updateIconStatement;
        SupportSQLiteStatement _stmt6 = updateIcon.acquire();
        if (name6 == null) {
            _stmt6.bindNull(1);
        } else {
            _stmt6.bindString(1, name6);
        }
        _stmt6.bindLong(2, id6);
        database.beginTransaction();
        try {
            _stmt6.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateIcon.release(_stmt6);
        }

        long id7 = billCategory.getId();
        String name7 = billCategory.getName();
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement updateOrder = dao.updateOrderStatement;
        SupportSQLiteStatement _stmt7 = updateOrder.acquire();
        if (name7 == null) {
            _stmt7.bindNull(1);
        } else {
            _stmt7.bindString(1, name7);
        }
        _stmt7.bindLong(2, id7);
        database.beginTransaction();
        try {
            _stmt7.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateOrder.release(_stmt7);
        }

        // 更新路径
        if (billCategory.getParentId() != -1L) {
            billCategory.setPath(billCategory.getParentId() + ":" + billCategory.getId());
        } else {
            billCategory.setPath(billCategory.getId() + ":");
            dao.updateParentName(billCategory.getId(), -1L, "");
        }

        int _totalChangedRows = 0;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter writes the object in its current state, including the path set just
            // above. That path is stored only by this call.
            _totalChangedRows +=
                    dao.updateAdapter.handle(billCategory);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return _totalChangedRows;
    }

    /**
     * Removes a category and what depends on it, in a fixed order. Bills whose bill_category_id is
     * this id are loaded and deleted one by one through the bill DAO. Six statements bound with
     * the id follow, with the bills whose parent_bill_category_id is this id removed between the
     * third and fourth. Finally the delete adapter removes the category row. Each step commits on
     * its own, so a failure part way leaves the earlier steps done, and only the adapter's count
     * is returned.
     */
    public static int deleteCategory(BillCategoryDaoImpl dao, BillCategory billCategory) {

        long categoryId = billCategory.getId();
        // Uses the same column mapping as updateBillsForParent, but filters on bill_category_id
        // rather than on parent_bill_category_id.
        final String sql = "select * from bill_info where bill_category_id=?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, categoryId);
        final List<BillInfo> arrayList;
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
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
            final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_bill_category_id");
            final int _cursorIndexOfParentCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_bill_category_name");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_category_id");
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
            arrayList = new ArrayList<BillInfo>(_cursor.getCount());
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
                _tmpConsume = BigDecimal.valueOf(_tmp);
                _item.setConsume(_tmpConsume);
                final BigDecimal _tmpIncome;
                final double _tmp_1;
                _tmp_1 = _cursor.getDouble(_cursorIndexOfIncome);
                _tmpIncome = BigDecimal.valueOf(_tmp_1);
                _item.setIncome(_tmpIncome);
                final BigDecimal _tmpOriginalMoney;
                final double _tmp_2;
                _tmp_2 = _cursor.getDouble(_cursorIndexOfOriginalMoney);
                _tmpOriginalMoney = BigDecimal.valueOf(_tmp_2);
                _item.setOriginalMoney(_tmpOriginalMoney);
                final long _tmpAssetsAccountId;
                _tmpAssetsAccountId = _cursor.getLong(_cursorIndexOfAssetsAccountId);
                _item.setAssetsAccountId(_tmpAssetsAccountId);
                final String _tmpAssetsAccountName;
                if (_cursor.isNull(_cursorIndexOfAssetsAccountName)) {
                    _tmpAssetsAccountName = null;
                } else {
                    _tmpAssetsAccountName = _cursor.getString(_cursorIndexOfAssetsAccountName);
                }
                _item.setAssetsAccountName(_tmpAssetsAccountName);
                final BigDecimal _tmpBalance;
                final double _tmp_3;
                _tmp_3 = _cursor.getDouble(_cursorIndexOfBalance);
                _tmpBalance = BigDecimal.valueOf(_tmp_3);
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
                _tmpToAssetsAccountMoney = BigDecimal.valueOf(_tmp_4);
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
                _tmpToAssetsBaseCurrencyRate = BigDecimal.valueOf(_tmp_5);
                _item.setToAssetsBaseCurrencyRate(_tmpToAssetsBaseCurrencyRate);
                final BigDecimal _tmpHandlingFee;
                final double _tmp_6;
                _tmp_6 = _cursor.getDouble(_cursorIndexOfHandlingFee);
                _tmpHandlingFee = BigDecimal.valueOf(_tmp_6);
                _item.setHandlingFee(_tmpHandlingFee);
                final BigDecimal _tmpReimbursementMoney;
                final double _tmp_7;
                _tmp_7 = _cursor.getDouble(_cursorIndexOfReimbursementMoney);
                _tmpReimbursementMoney = BigDecimal.valueOf(_tmp_7);
                _item.setReimbursementMoney(_tmpReimbursementMoney);
                final BigDecimal _tmpRefundMoney;
                final double _tmp_8;
                _tmp_8 = _cursor.getDouble(_cursorIndexOfRefundMoney);
                _tmpRefundMoney = BigDecimal.valueOf(_tmp_8);
                _item.setRefundMoney(_tmpRefundMoney);
                final String _tmpRemark;
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null;
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                }
                _item.setRemark(_tmpRemark);
                final long _tmpParentCategoryId;
                _tmpParentCategoryId = _cursor.getLong(_cursorIndexOfParentCategoryId);
                _item.setParentBillCategoryId(_tmpParentCategoryId);
                final String _tmpParentCategoryName;
                if (_cursor.isNull(_cursorIndexOfParentCategoryName)) {
                    _tmpParentCategoryName = null;
                } else {
                    _tmpParentCategoryName = _cursor.getString(_cursorIndexOfParentCategoryName);
                }
                _item.setParentBillCategoryName(_tmpParentCategoryName);
                final long _tmpCategoryId;
                _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                _item.setBillCategoryId(_tmpCategoryId);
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
                final BigDecimal _tmpBaseCurrencyRate;
                final double _tmp_9;
                _tmp_9 = _cursor.getDouble(_cursorIndexOfBaseCurrencyRate);
                _tmpBaseCurrencyRate = BigDecimal.valueOf(_tmp_9);
                _item.setBaseCurrencyRate(_tmpBaseCurrencyRate);
                final BigDecimal _tmpAssetsAccountMoney;
                final double _tmp_10;
                _tmp_10 = _cursor.getDouble(_cursorIndexOfAssetsAccountMoney);
                _tmpAssetsAccountMoney = BigDecimal.valueOf(_tmp_10);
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
                _tmpAssetsAccountBaseCurrencyRate = BigDecimal.valueOf(_tmp_11);
                _item.setAssetsAccountBaseCurrencyRate(_tmpAssetsAccountBaseCurrencyRate);
                final long _tmpShoppingListId;
                _tmpShoppingListId = _cursor.getLong(_cursorIndexOfShoppingListId);
                _item.setShoppingListId(_tmpShoppingListId);
                arrayList.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        // No transaction is opened around this loop here. Each bill is removed by its own call to
        // the singleton's bill DAO, in the order the query returned the rows.
        for (final BillInfo billInfo : arrayList) {
            RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao().delete(billInfo);
        }

        // Each of the following statements binds only the category id at position 1 and discards
        // the row count it reports.
        long id1 = billCategory.getId();
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteBill = dao.deleteBillStatement;
        SupportSQLiteStatement _stmt = deleteBill.acquire();
        _stmt.bindLong(1, id1);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteBill.release(_stmt);
        }

        long id2 = billCategory.getId();
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteTags = dao.deleteTagsStatement;
        SupportSQLiteStatement _stmt1 = deleteTags.acquire();
        _stmt1.bindLong(1, id2);
        database.beginTransaction();
        try {
            _stmt1.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteTags.release(_stmt1);
        }

        long id3 = billCategory.getId();
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteLink = dao.deleteLinkStatement;
        SupportSQLiteStatement _stmt2 = deleteLink.acquire();
        _stmt2.bindLong(1, id3);
        database.beginTransaction();
        try {
            _stmt2.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteLink.release(_stmt2);
        }

        // Unlike the statements, updateBillsForParent gets its transaction from this caller. If
        // the singleton database is this one, the bills found under this parent id are deleted
        // together, or none are if one delete throws.
        long id4 = billCategory.getId();
        database.beginTransaction();
        try {
            updateBillsForParent(dao, id4);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        // This runs after the bills under this id as a parent category have been deleted.
        long id5 = billCategory.getId();
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteCategory = dao.deleteCategoryStatement;
        SupportSQLiteStatement _stmt3 = deleteCategory.acquire();
        _stmt3.bindLong(1, id5);
        database.beginTransaction();
        try {
            _stmt3.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteCategory.release(_stmt3);
        }

        long id6 = billCategory.getId();
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteBudget = dao.deleteBudgetStatement;
        SupportSQLiteStatement _stmt4 = deleteBudget.acquire();
        _stmt4.bindLong(1, id6);
        database.beginTransaction();
        try {
            _stmt4.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteBudget.release(_stmt4);
        }

        long id7 = billCategory.getId();
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteAssets = dao.deleteAssetsStatement;
        SupportSQLiteStatement _stmt5 = deleteAssets.acquire();
        _stmt5.bindLong(1, id7);
        database.beginTransaction();
        try {
            _stmt5.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAssets.release(_stmt5);
        }

        int _totalChangedRows = 0;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The category row is removed last, after every dependent statement, and the count
            // reported here is the method's return value.
            _totalChangedRows += dao.deleteAdapter.handle(billCategory);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return _totalChangedRows;
    }

    /**
     * Inserts the whole list in one transaction, then sets the path column for exactly the new ids
     * with two set-based UPDATEs: rows whose parent is -1 get "id:", other rows get "parentId:id".
     * For example, ids 5 and 6, where 6 has parent 5, give "5:" and "5:6". The three steps commit
     * separately, so a failing update leaves the rows inserted with whatever path the entities
     * carried. The ids from the insert adapter are returned.
     */
    public static Long[] insertCategoriesAndUpdatePaths(BillCategoryDaoImpl dao, List<BillCategory> billCategories) {
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        final Long[] _result;
        try {
            // insertAndReturnIdsArrayBox returns boxed ids, which is why the binding loops below
            // check each entry for null.
            _result = dao.insertAdapter.insertAndReturnIdsArrayBox(billCategories);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        database.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The subquery looks up the same row by its own id, so its value is that row's
        // bill_category_id||':'. || is SQLite string concatenation, which turns id 5 into '5:'.
        _stringBuilder.append("UPDATE `bill_category` set path=(select bill_category_id||':' from bill_category b2 where b2.bill_category_id=bill_category.bill_category_id) where bill_category.bill_category_parent_id=-1 and bill_category.bill_category_id in (");
        final int _inputSize = _result.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A new statement is compiled for each call, because the number of placeholders follows
        // the number of inserted ids.
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        // A null id is bound as NULL. NULL matches nothing in an IN list, so that entry gets no
        // path update.
        for (Long _item : _result) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        database.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder1 = StringUtil.newStringBuilder();
        // The condition parent != -1 is the complement of the first update, so a row with a
        // non-null parent id is matched by exactly one of the two statements. Id 6 with parent 5
        // becomes '5:6'.
        _stringBuilder1.append("UPDATE `bill_category` set path=(SELECT (bill_category_parent_id||':'||b2.bill_category_id) FROM bill_category b2 where b2.bill_category_id=bill_category.bill_category_id) where bill_category_parent_id!=-1 and bill_category.bill_category_id in (");
        final int _inputSize1 = _result.length;
        StringUtil.appendPlaceholders(_stringBuilder1, _inputSize1);
        _stringBuilder1.append(")");
        final String _sql1 = _stringBuilder1.toString();
        final SupportSQLiteStatement _stmt1 = database.compileStatement(_sql1);
        int _argIndex1 = 1;
        for (Long _item1 : _result) {
            if (_item1 == null) {
                _stmt1.bindNull(_argIndex1);
            } else {
                _stmt1.bindLong(_argIndex1, _item1);
            }
            _argIndex1++;
        }
        database.beginTransaction();
        try {
            _stmt1.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        return _result;
    }

    /**
     * Inserts the category, then stores a path built from the returned row id, because that id
     * does not exist until the insert has run. The path is also set on the passed object, and the
     * same id is returned. The insert and the path update are separate transactions here.
     * insertBillCategory wraps them in an outer transaction that makes them atomic;
     * insertChildCategories does not.
     */
    public static Long insertWithPath(BillCategoryDaoImpl dao, BillCategory billCategory) {
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long rowId;
        Long id;
        try {
            // insertAndReturnId yields the row id as a long. The boxed copy feeds the path text
            // and the return value, while the raw long is bound in the path update.
            rowId = dao.insertAdapter.insertAndReturnId(billCategory);
            database.setTransactionSuccessful();
            id = rowId;
        } finally {
            database.endTransaction();
        }

        // Parent 3 with new id 57 gives "3:57"; parent -1 with new id 57 gives "57:". String
        // concatenation prints the boxed id as its plain number.
        if (billCategory.getParentId() != -1L) {
            billCategory.setPath(billCategory.getParentId() + ":" + id);
        } else {
            billCategory.setPath(id + ":");
        }
        // The path is read back from the object, so the stored value is exactly the one set on it
        // just above.
        String path = billCategory.getPath();
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement updatePath = dao.updatePathStatement;
        SupportSQLiteStatement _stmt = updatePath.acquire();
        if (path == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, path);
        }
        _stmt.bindLong(2, rowId);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updatePath.release(_stmt);
        }
        return id;
    }

    /**
     * Writes a parent id and a parent name for one category and returns the row count
     * executeUpdateDelete reports. The parameters arrive as categoryId, parentId, parentName but
     * are bound in the SQL's order: parentId at 1, parentName at 2 and categoryId at 3. A null
     * name is bound as NULL.
     */
    public int updateParentName(long categoryId, long parentId, String parentName) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateParentNameStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, parentId);
        _argIndex = 2;
        if (parentName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, parentName);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, categoryId);
        this.database.beginTransaction();
        try {
            // Returning from inside try still runs the finally block, so the transaction ends
            // committed and the statement is released after the count is taken.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.updateParentNameStatement.release(_stmt);
        }
    }


    /** {@link #insertBillCategory}: the new category's id. */
    public long insert(BillCategory billCategory) {
        // The Long from insertBillCategory is unboxed here. On that path it comes from a primitive
        // row id, so it is never null.
        return insertBillCategory(billCategory);
    }

    /** The categories of the account book ({@link #findByUserId}, which filters on the book). */
    public ArrayList<BillCategory> getBillCategories(long accountBookId) {
        return findByUserId(accountBookId);
    }

    /** Inserts each category with its path ({@link #insertWithPath}) and sets the new ids on them. */
    public static void insertChildCategories(BillCategoryDaoImpl dao, List<BillCategory> billCategories) {
        // Categories are inserted in list order, each through its own transactions, with none
        // around the loop; if one insert throws, those before it keep their rows, paths and ids. A
        // child's path uses its own getParentId, and the loop does not copy a parent's new id into
        // children in the same list, so each child's parent id must be set before this call.
        for (BillCategory billCategory : billCategories) {
            billCategory.setId(insertWithPath(dao, billCategory));
        }
    }

    /** The categories of one kind (category name such as 支出) of the account book, in their order. */
    public ArrayList<BillCategory> getByAccountBookIdAndCategory(long accountBookId, String categoryName) {
        // Uses the same SQL and bind order as findByUserIdAndName, so a null categoryName also
        // matches no rows.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "select * from bill_category b where b.category_name=? and account_book_id=? order by `order_num` ASC", 2);
        if (categoryName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, categoryName);
        }
        query.bindLong(2, accountBookId);
        // The bound query goes to a BillCategoryQuery built with this DAO, the query and the value
        // 2, and call() runs on the calling thread. Its result is cast to ArrayList, so the cast
        // throws ClassCastException if call() returns another kind of list.
        return (ArrayList<BillCategory>) new BillCategoryQuery(this, query, 2).call();
    }
}
