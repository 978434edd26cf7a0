/*
 * Turns one prepared Room statement into typed results when called: call() runs the statement
 * against the owning DAO's database and maps each cursor row to objects, with the int kind picking
 * one of several mappings. Kinds 0, 2, 4 and any value outside 0–5 return a list of BillCategory.
 * Kind 1 returns the first row as one BillCategory or null. Kind 3 pairs each row with its tags in
 * a BillCategoryVo inside a transaction, and kind 5 fills MatchingRuleBillCategoryVo objects by
 * column position. Each path opens its own cursor and closes it in a finally block; none of them
 * releases the statement, which happens only in finalize().
 */
package app.data.query;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.vo.BillCategoryVo;
import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one of several bill category queries; {@code kind} selects which result mapping is used.
 */
public final class BillCategoryQuery implements Callable {
    /**
     * Selects the row mapping in call() and is only read after construction; values other than 0
     * to 5 fall through to the default branch, which maps rows the same way as kind 0.
     */
    final int kind;
    /**
     * Supplies the RoomDatabase every branch queries, and in kind 3 also the loadTags step that is
     * fed the collected category ids.
     */
    final BillCategoryDaoImpl dao;
    /**
     * The bound query shared by every branch; the select list it produces must match what the
     * chosen kind expects, either the named columns looked up below or, for kind 5, the fixed
     * positions 0 to 22.
     */
    final RoomSQLiteQuery statement;

    /**
     * The parameters arrive in a different order from the field declarations (dao, statement,
     * kind) than they are stored, so callers pass the int last.
     */
    public BillCategoryQuery(BillCategoryDaoImpl billCategoryDaoImpl, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = billCategoryDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    /**
     * The raw Callable makes the return type Object, so a caller must cast by kind: a List of
     * BillCategory for 0, 2, 4 and default, a BillCategory or null for 1, a List of BillCategoryVo
     * for 3 and a List of MatchingRuleBillCategoryVo for 5.
     */
    @Override
    public final Object call() {
        // Every branch returns from inside its own try block, so no case falls through into the
        // next one even though none ends with break.
        switch (this.kind) {
            case 0:
                // The false flag passed to DBUtil.query means the cursor is read once forward, and
                // the null argument means no cancellation signal is attached.
                Cursor query = DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop;
                    // CursorUtil.getColumnIndexOrThrow throws if the statement's result lacks a
                    // column, so a query missing any of these thirteen names fails here before a
                    // single row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "bill_category_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "user_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "account_book_id");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "bill_category_parent_id");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "icon");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "color");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "category_name");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "status");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "order_num");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "path");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "last_assets_account_id");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "last_assets_account_name");
                    // Sizing the list to the row count avoids regrowth while adding; an empty
                    // result gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    // moveToNext starts from before the first row, so the loop visits each row
                    // exactly once, in the order the statement returns them.
                    while (query.moveToNext()) {
                        BillCategory billCategory = new BillCategory();
                        billCategory.setId(query.getLong(columnIndexOrThrow));
                        billCategory.setUserId(query.getLong(columnIndexOrThrow2));
                        billCategory.setAccountBookId(query.getLong(columnIndexOrThrow3));
                        billCategory.setParentId(query.getLong(columnIndexOrThrow4));
                        // Text columns are null-checked so a NULL becomes a null field; the
                        // numeric columns just above and below are read without checks, and
                        // Android cursors return 0 for a NULL numeric value, so a missing id or
                        // status arrives as 0.
                        billCategory.setName(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                        billCategory.setIcon(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                        billCategory.setColor(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                        billCategory.setCategoryName(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                        billCategory.setStatus(query.getInt(columnIndexOrThrow9));
                        billCategory.setOrderNum(query.getInt(columnIndexOrThrow10));
                        billCategory.setPath(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                        billCategory.setLastAssetsAccountId(query.getLong(columnIndexOrThrow12));
                        billCategory.setLastAssetsAccountName(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                        arrayList.add(billCategory);
                    }
                    // The return inside try still runs the finally block, so the cursor is closed
                    // after the list is built and before the caller receives it.
                    return arrayList;
                } finally {
                    // Closing here also covers a throw from a missing column or a setter, so no
                    // cursor is left open on any path.
                    query.close();
                }
            // Single-row mapping: the same thirteen columns as kind 0, but only the first row is
            // read.
            case 1:
                Cursor query2 = DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query2, "bill_category_id");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query2, "user_id");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query2, "account_book_id");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query2, "bill_category_parent_id");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query2, "name");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query2, "icon");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query2, "color");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query2, "category_name");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query2, "status");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query2, "order_num");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query2, "path");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query2, "last_assets_account_id");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query2, "last_assets_account_name");
                    // Stays null when the cursor has no rows, so an empty result returns null
                    // rather than throwing; with several rows, all after the first are ignored.
                    BillCategory billCategory2 = null;
                    if (query2.moveToFirst()) {
                        BillCategory billCategory3 = new BillCategory();
                        billCategory3.setId(query2.getLong(columnIndexOrThrow14));
                        billCategory3.setUserId(query2.getLong(columnIndexOrThrow15));
                        billCategory3.setAccountBookId(query2.getLong(columnIndexOrThrow16));
                        billCategory3.setParentId(query2.getLong(columnIndexOrThrow17));
                        billCategory3.setName(query2.isNull(columnIndexOrThrow18) ? null : query2.getString(columnIndexOrThrow18));
                        billCategory3.setIcon(query2.isNull(columnIndexOrThrow19) ? null : query2.getString(columnIndexOrThrow19));
                        billCategory3.setColor(query2.isNull(columnIndexOrThrow20) ? null : query2.getString(columnIndexOrThrow20));
                        billCategory3.setCategoryName(query2.isNull(columnIndexOrThrow21) ? null : query2.getString(columnIndexOrThrow21));
                        billCategory3.setStatus(query2.getInt(columnIndexOrThrow22));
                        billCategory3.setOrderNum(query2.getInt(columnIndexOrThrow23));
                        billCategory3.setPath(query2.isNull(columnIndexOrThrow24) ? null : query2.getString(columnIndexOrThrow24));
                        billCategory3.setLastAssetsAccountId(query2.getLong(columnIndexOrThrow25));
                        billCategory3.setLastAssetsAccountName(query2.isNull(columnIndexOrThrow26) ? null : query2.getString(columnIndexOrThrow26));
                        billCategory2 = billCategory3;
                    }
                    return billCategory2;
                } finally {
                    query2.close();
                }
            // Maps rows exactly as kind 0 does; both return a list of BillCategory, and which rows
            // they contain depends only on the statement they were built with.
            case 2:
                Cursor query3 = DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query3, "bill_category_id");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query3, "user_id");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query3, "account_book_id");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query3, "bill_category_parent_id");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query3, "name");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query3, "icon");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query3, "color");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query3, "category_name");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query3, "status");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query3, "order_num");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query3, "path");
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query3, "last_assets_account_id");
                    int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query3, "last_assets_account_name");
                    ArrayList arrayList2 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        BillCategory billCategory4 = new BillCategory();
                        billCategory4.setId(query3.getLong(columnIndexOrThrow27));
                        billCategory4.setUserId(query3.getLong(columnIndexOrThrow28));
                        billCategory4.setAccountBookId(query3.getLong(columnIndexOrThrow29));
                        billCategory4.setParentId(query3.getLong(columnIndexOrThrow30));
                        billCategory4.setName(query3.isNull(columnIndexOrThrow31) ? null : query3.getString(columnIndexOrThrow31));
                        billCategory4.setIcon(query3.isNull(columnIndexOrThrow32) ? null : query3.getString(columnIndexOrThrow32));
                        billCategory4.setColor(query3.isNull(columnIndexOrThrow33) ? null : query3.getString(columnIndexOrThrow33));
                        billCategory4.setCategoryName(query3.isNull(columnIndexOrThrow34) ? null : query3.getString(columnIndexOrThrow34));
                        billCategory4.setStatus(query3.getInt(columnIndexOrThrow35));
                        billCategory4.setOrderNum(query3.getInt(columnIndexOrThrow36));
                        billCategory4.setPath(query3.isNull(columnIndexOrThrow37) ? null : query3.getString(columnIndexOrThrow37));
                        billCategory4.setLastAssetsAccountId(query3.getLong(columnIndexOrThrow38));
                        billCategory4.setLastAssetsAccountName(query3.isNull(columnIndexOrThrow39) ? null : query3.getString(columnIndexOrThrow39));
                        arrayList2.add(billCategory4);
                    }
                    return arrayList2;
                } finally {
                    query3.close();
                }
            // Two passes over one cursor: the first gathers the distinct category ids into a map
            // of empty lists, loadTags is handed that map, and the second pass builds one
            // BillCategoryVo per row with the list found for its id.
            case 3:
                BillCategoryDaoImpl billCategoryDaoImpl = this.dao;
                RoomDatabase roomDatabase = billCategoryDaoImpl.database;
                // The transaction spans both passes and the loadTags call, so the rows and the
                // tags attached to them are read within one transaction.
                roomDatabase.beginTransaction();
                try {
                    // Unlike the other kinds this passes true to DBUtil.query, which allows Room
                    // to copy a large result into memory, suiting the rewind and second pass
                    // below.
                    Cursor query4 = DBUtil.query(roomDatabase, this.statement, true, null);
                    try {
                        int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query4, "bill_category_id");
                        int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query4, "user_id");
                        int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query4, "account_book_id");
                        int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(query4, "bill_category_parent_id");
                        int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(query4, "name");
                        int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(query4, "icon");
                        int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(query4, "color");
                        int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(query4, "category_name");
                        int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(query4, "status");
                        int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(query4, "order_num");
                        int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(query4, "path");
                        int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(query4, "last_assets_account_id");
                        int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(query4, "last_assets_account_name");
                        // Collect the category ids first so the related tags can be loaded in one pass
                        LongSparseArray longSparseArray = new LongSparseArray();
                        // Rows with a NULL id get no entry, and a repeated id keeps the list made
                        // on its first sighting, so each distinct id maps to exactly one list.
                        while (query4.moveToNext()) {
                            if (!query4.isNull(columnIndexOrThrow40)) {
                                long j = query4.getLong(columnIndexOrThrow40);
                                if (((ArrayList) longSparseArray.get(j)) == null) {
                                    longSparseArray.put(j, new ArrayList());
                                }
                            }
                        }
                        // Rewinds to before the first row so the second moveToNext loop starts at
                        // row 0 again; without it the second loop would read nothing and return an
                        // empty list.
                        query4.moveToPosition(-1);
                        // Must run after the first pass has filled the map and before the second
                        // pass reads lists back out of it; whatever each id's list holds
                        // afterwards becomes that row's tags.
                        billCategoryDaoImpl.loadTags(longSparseArray);
                        ArrayList arrayList3 = new ArrayList(query4.getCount());
                        while (query4.moveToNext()) {
                            // A BillCategory is made only when at least one of the thirteen
                            // columns is non-null; for a row where all are NULL the vo still gets
                            // added, carrying a null category and an empty tag list.
                            BillCategory billCategory5 = (!query4.isNull(columnIndexOrThrow40) || !query4.isNull(columnIndexOrThrow41) || !query4.isNull(columnIndexOrThrow42) || !query4.isNull(columnIndexOrThrow43) || !query4.isNull(columnIndexOrThrow44) || !query4.isNull(columnIndexOrThrow45) || !query4.isNull(columnIndexOrThrow46) || !query4.isNull(columnIndexOrThrow47) || !query4.isNull(columnIndexOrThrow48) || !query4.isNull(columnIndexOrThrow49) || !query4.isNull(columnIndexOrThrow50) || !query4.isNull(columnIndexOrThrow51) || !query4.isNull(columnIndexOrThrow52)) ? new BillCategory() : null;
                            if (billCategory5 != null) {
                                billCategory5.setId(query4.getLong(columnIndexOrThrow40));
                                billCategory5.setUserId(query4.getLong(columnIndexOrThrow41));
                                billCategory5.setAccountBookId(query4.getLong(columnIndexOrThrow42));
                                billCategory5.setParentId(query4.getLong(columnIndexOrThrow43));
                                billCategory5.setName(query4.isNull(columnIndexOrThrow44) ? null : query4.getString(columnIndexOrThrow44));
                                billCategory5.setIcon(query4.isNull(columnIndexOrThrow45) ? null : query4.getString(columnIndexOrThrow45));
                                billCategory5.setColor(query4.isNull(columnIndexOrThrow46) ? null : query4.getString(columnIndexOrThrow46));
                                billCategory5.setCategoryName(query4.isNull(columnIndexOrThrow47) ? null : query4.getString(columnIndexOrThrow47));
                                billCategory5.setStatus(query4.getInt(columnIndexOrThrow48));
                                billCategory5.setOrderNum(query4.getInt(columnIndexOrThrow49));
                                billCategory5.setPath(query4.isNull(columnIndexOrThrow50) ? null : query4.getString(columnIndexOrThrow50));
                                billCategory5.setLastAssetsAccountId(query4.getLong(columnIndexOrThrow51));
                                billCategory5.setLastAssetsAccountName(query4.isNull(columnIndexOrThrow52) ? null : query4.getString(columnIndexOrThrow52));
                            }
                            // A row with a NULL id has no map entry to look up; two rows sharing
                            // an id receive the same list object from the map.
                            ArrayList arrayList4 = !query4.isNull(columnIndexOrThrow40) ? (ArrayList) longSparseArray.get(query4.getLong(columnIndexOrThrow40)) : null;
                            // Falls back to a new empty list so setTags never receives null,
                            // whether the id was NULL or missing from the map.
                            if (arrayList4 == null) {
                                arrayList4 = new ArrayList();
                            }
                            // One vo is added per cursor row, so the result has the same length as
                            // the cursor, including rows whose category is null.
                            BillCategoryVo billCategoryVo = new BillCategoryVo();
                            billCategoryVo.setBillCategory(billCategory5);
                            billCategoryVo.setTags(arrayList4);
                            arrayList3.add(billCategoryVo);
                        }
                        // Marked successful only after every row is mapped; if anything above
                        // throws, endTransaction runs without this mark and the transaction is
                        // rolled back.
                        roomDatabase.setTransactionSuccessful();
                        return arrayList3;
                    } finally {
                        // The inner finally closes the cursor before the outer finally ends the
                        // transaction, so the cursor never outlives it.
                        query4.close();
                    }
                } finally {
                    // Runs on every path, including a throw from beginTransaction's body, so the
                    // transaction is always ended once begun.
                    roomDatabase.endTransaction();
                }
            // Kept in its own method; it maps the same thirteen columns into a list of
            // BillCategory.
            case 4:
                return readCategories();
            // Reads a joined row of rule, account book and account fields by position, not by
            // name.
            case 5:
                return readMatchingRuleVos();
            // Reached for kind 6 or any other value not listed, including negatives; maps rows
            // like kind 0.
            default:
                Cursor query5 = DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(query5, "bill_category_id");
                    int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(query5, "user_id");
                    int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(query5, "account_book_id");
                    int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(query5, "bill_category_parent_id");
                    int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(query5, "name");
                    int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(query5, "icon");
                    int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(query5, "color");
                    int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(query5, "category_name");
                    int columnIndexOrThrow61 = CursorUtil.getColumnIndexOrThrow(query5, "status");
                    int columnIndexOrThrow62 = CursorUtil.getColumnIndexOrThrow(query5, "order_num");
                    int columnIndexOrThrow63 = CursorUtil.getColumnIndexOrThrow(query5, "path");
                    int columnIndexOrThrow64 = CursorUtil.getColumnIndexOrThrow(query5, "last_assets_account_id");
                    int columnIndexOrThrow65 = CursorUtil.getColumnIndexOrThrow(query5, "last_assets_account_name");
                    ArrayList arrayList5 = new ArrayList(query5.getCount());
                    while (query5.moveToNext()) {
                        BillCategory billCategory6 = new BillCategory();
                        billCategory6.setId(query5.getLong(columnIndexOrThrow53));
                        billCategory6.setUserId(query5.getLong(columnIndexOrThrow54));
                        billCategory6.setAccountBookId(query5.getLong(columnIndexOrThrow55));
                        billCategory6.setParentId(query5.getLong(columnIndexOrThrow56));
                        billCategory6.setName(query5.isNull(columnIndexOrThrow57) ? null : query5.getString(columnIndexOrThrow57));
                        billCategory6.setIcon(query5.isNull(columnIndexOrThrow58) ? null : query5.getString(columnIndexOrThrow58));
                        billCategory6.setColor(query5.isNull(columnIndexOrThrow59) ? null : query5.getString(columnIndexOrThrow59));
                        billCategory6.setCategoryName(query5.isNull(columnIndexOrThrow60) ? null : query5.getString(columnIndexOrThrow60));
                        billCategory6.setStatus(query5.getInt(columnIndexOrThrow61));
                        billCategory6.setOrderNum(query5.getInt(columnIndexOrThrow62));
                        billCategory6.setPath(query5.isNull(columnIndexOrThrow63) ? null : query5.getString(columnIndexOrThrow63));
                        billCategory6.setLastAssetsAccountId(query5.getLong(columnIndexOrThrow64));
                        billCategory6.setLastAssetsAccountName(query5.isNull(columnIndexOrThrow65) ? null : query5.getString(columnIndexOrThrow65));
                        arrayList5.add(billCategory6);
                    }
                    return arrayList5;
                } finally {
                    query5.close();
                }
        }
    }

    /**
     * Builds a list of BillCategory with one object per cursor row; the cursor is opened without
     * sorting or a cancellation signal and closed in the finally block whatever happens.
     */
    private final Object readCategories() {
        int i;
        BillCategoryDaoImpl billCategoryDaoImpl = this.dao;
        // The same thirteen names are resolved below, so a statement lacking one of them throws
        // before any rows are read.
        Cursor query = DBUtil.query(billCategoryDaoImpl.database, this.statement, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "bill_category_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "user_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "account_book_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "bill_category_parent_id");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "icon");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "color");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "category_name");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "order_num");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "path");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "last_assets_account_id");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "last_assets_account_name");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                BillCategory billCategory = new BillCategory();
                billCategory.setId(query.getLong(columnIndexOrThrow));
                billCategory.setUserId(query.getLong(columnIndexOrThrow2));
                billCategory.setAccountBookId(query.getLong(columnIndexOrThrow3));
                billCategory.setParentId(query.getLong(columnIndexOrThrow4));
                billCategory.setName(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                billCategory.setIcon(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                billCategory.setColor(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                billCategory.setCategoryName(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                billCategory.setStatus(query.getInt(columnIndexOrThrow9));
                billCategory.setOrderNum(query.getInt(columnIndexOrThrow10));
                // The id column index is held in i across both path branches and written back at
                // the end of the loop, so every row reads its id from the same column.
                if (query.isNull(columnIndexOrThrow11)) {
                    i = columnIndexOrThrow;
                    billCategory.setPath(null);
                } else {
                    i = columnIndexOrThrow;
                    billCategory.setPath(query.getString(columnIndexOrThrow11));
                }
                billCategory.setLastAssetsAccountId(query.getLong(columnIndexOrThrow12));
                billCategory.setLastAssetsAccountName(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                arrayList.add(billCategory);
                // Restores the id index from i; for an index of 0 it is still 0 on the next row,
                // leaving the lookups unchanged between iterations.
                columnIndexOrThrow = i;
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    /**
     * Maps each row into a MatchingRuleBillCategoryVo by fixed column position, so the statement's
     * select list must produce these 23 columns in exactly this order; positions are not checked
     * against names.
     */
    private final Object readMatchingRuleVos() {
        BillCategoryDaoImpl billCategoryDaoImpl = this.dao;
        Cursor query = DBUtil.query(billCategoryDaoImpl.database, this.statement, false, null);
        try {
            // An empty result gives an empty list; each row yields one vo, in cursor order.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                MatchingRuleBillCategoryVo matchingRuleBillCategoryVo = new MatchingRuleBillCategoryVo();
                // Positions 0 to 3 fill the rule's own id, shop name, creator and package name;
                // text positions are null-checked and numeric ones rely on the cursor's 0 for
                // NULL.
                matchingRuleBillCategoryVo.id = query.getLong(0);
                matchingRuleBillCategoryVo.shopName = query.isNull(1) ? null : query.getString(1);
                matchingRuleBillCategoryVo.createBy = query.getLong(2);
                matchingRuleBillCategoryVo.packageName = query.isNull(3) ? null : query.getString(3);
                // This is the only value set through a setter; the rest are assigned straight to
                // fields.
                matchingRuleBillCategoryVo.setReimbursementDocumentId(query.getLong(4));
                matchingRuleBillCategoryVo.parentBillCategoryName = query.isNull(5) ? null : query.getString(5);
                matchingRuleBillCategoryVo.billCategoryId = query.getLong(6);
                matchingRuleBillCategoryVo.userId = query.getLong(7);
                matchingRuleBillCategoryVo.accountBookId = query.getLong(8);
                matchingRuleBillCategoryVo.name = query.isNull(9) ? null : query.getString(9);
                matchingRuleBillCategoryVo.icon = query.isNull(10) ? null : query.getString(10);
                matchingRuleBillCategoryVo.color = query.isNull(11) ? null : query.getString(11);
                matchingRuleBillCategoryVo.categoryName = query.isNull(12) ? null : query.getString(12);
                matchingRuleBillCategoryVo.path = query.isNull(13) ? null : query.getString(13);
                matchingRuleBillCategoryVo.parentId = query.getLong(14);
                matchingRuleBillCategoryVo.accountBookName = query.isNull(15) ? null : query.getString(15);
                // Read as an int while positions 14 and 17 next to it are read as longs, so the
                // column here must hold a value that fits in an int.
                matchingRuleBillCategoryVo.billType = query.getInt(16);
                matchingRuleBillCategoryVo.assetsAccountId = query.getLong(17);
                matchingRuleBillCategoryVo.category = query.isNull(18) ? null : query.getString(18);
                matchingRuleBillCategoryVo.assetsAccountName = query.isNull(19) ? null : query.getString(19);
                matchingRuleBillCategoryVo.toAssetsAccountId = query.getLong(20);
                matchingRuleBillCategoryVo.toAssetsAccountName = query.isNull(21) ? null : query.getString(21);
                // Tags arrive as one nullable text column and are stored as that string, unlike
                // kind 3, which builds a list of tags per category.
                matchingRuleBillCategoryVo.tags = query.isNull(22) ? null : query.getString(22);
                arrayList.add(matchingRuleBillCategoryVo);
            }
            // Returned after all rows are read; the finally block then closes the cursor.
            return arrayList;
        } finally {
            query.close();
        }
    }

    /**
     * Releases the shared statement when the object is collected; until then the same statement
     * stays bound and usable for further call() runs.
     */
    @Override
    public final void finalize() {
        // Every kind, including the default, takes the same release step, so the branch taken here
        // does not change what is freed.
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            case 2:
                this.statement.release();
                return;
            case 3:
                this.statement.release();
                return;
            case 4:
                this.statement.release();
                return;
            case 5:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }
}
