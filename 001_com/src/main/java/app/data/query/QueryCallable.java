/*
 * Turns a prepared Room query into mapped entity objects, choosing one of twelve row mappings by
 * an integer index fixed at construction. The owner object supplies the database and, for the
 * mappings that carry related rows (indices 0, 8, 9 and 10), the loader methods that fill keyed
 * maps between two passes over the cursor. Those mappings, along with index 3, run inside a
 * transaction; the rest read in a single pass without one. Every call closes its cursor, while the
 * query itself is released back to Room only from finalize and never inside call.
 */
package app.data.query;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillImportRecord;
import com.melnoro.account.data.entity.BillTemplate;
import com.melnoro.account.data.entity.GameRecords;
import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.data.entity.PointsMemberEntity;
import com.melnoro.account.data.entity.PointsRecordEntity;
import com.melnoro.account.data.entity.PointsTaskEntity;
import com.melnoro.account.data.entity.RecycleInfo;
import com.melnoro.account.data.entity.ShoppingListEntity;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.UserCurrenciesEntity;
import com.melnoro.account.data.entity.vo.AccountBookVo;
import com.melnoro.account.data.entity.vo.RecycleInfoVo;
import com.melnoro.account.data.entity.vo.ShoppingListVo;
import com.melnoro.account.data.entity.vo.TagVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager_Impl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements Callable with a raw type, so call returns Object: an ArrayList for every index except
 * 3, which yields one GameRecords or null. All three fields are final and set once by the
 * constructor, so an instance carries no state that changes between calls.
 */
public final class QueryCallable implements Callable {
    /**
     * Selects the branch in call; 0 through 10 pick a specific mapping, and any other value,
     * negative ones included, falls to the default branch that maps user currency rows.
     */
    public final int queryIndex;
    /**
     * Source of the database and loaders. Each branch casts it to the type that branch expects, so
     * the owner passed in must match the index, or the cast throws ClassCastException before any
     * query runs.
     */
    public final Object owner;
    /**
     * Compiled statement with its bound arguments; every call reads it again, and only finalize
     * releases it.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the three values as given with no checks, so a mismatch between owner and index
     * surfaces only when call runs.
     */
    public QueryCallable(Object owner, RoomSQLiteQuery query, int queryIndex) {
        this.queryIndex = queryIndex;
        this.owner = owner;
        this.query = query;
    }

    /**
     * Dispatches on queryIndex, runs the query through Room's DBUtil.query, resolves column
     * positions by name once per call, then builds one object per row. Branches that load
     * relations walk the cursor twice inside a transaction. Exceptions from cursor access or casts
     * propagate to the caller after the finally blocks close the cursor and end any open
     * transaction.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Scratch locals for nullable string columns and the monetary unit lookup; each one is
        // used by a single branch and assigned before it is read there.
        MonetaryUnit monetaryUnit;
        String string;
        String string23;
        String string24;
        String string25;
        String string26;
        String string27;
        int i9 = this.queryIndex;
        // Each case returns from inside its own try block, so no case falls through to the next.
        switch (i9) {
            // Account books with totals: each row becomes an AccountBookVo holding the book
            // entity, its monetary unit, a list of monetary units and a list of bill categories,
            // the two lists keyed by account_book_id. The main read and the loader reads all
            // happen inside the same transaction.
            case 0:
                AccountBookDao accountBookDao_Impl = (AccountBookDao) this.owner;
                // The database field is cast to the concrete RoomDatabaseManager_Impl and then
                // passed as a plain RoomDatabase for the query; this same object opens, marks and
                // ends the transaction.
                RoomDatabaseManager_Impl roomDatabaseManager_Impl = (RoomDatabaseManager_Impl) accountBookDao_Impl.database;
                // The transaction opens before the cursor so that the loader calls between the two
                // passes also run inside it; endTransaction in the outer finally runs even if the
                // query or a loader throws.
                roomDatabaseManager_Impl.beginTransaction();
                try {
                    // The third argument is true only in the branches that walk the cursor twice
                    // (0, 8, 9 and 10); the single-pass branches pass false. No cancellation
                    // signal is supplied.
                    Cursor query = DBUtil.query((RoomDatabase) roomDatabaseManager_Impl, this.query, true, null);
                    try {
                        // Names are resolved to positions once per call; getColumnIndexOrThrow
                        // throws IllegalArgumentException when a name is absent, so the SELECT
                        // must expose all nineteen columns, including snapshotCurrencyCode,
                        // consumeTotal, incomeTotal and count, which feed the value object rather
                        // than the entity.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "account_book_id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "user_id");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "monetary_unit_id");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "monetary_unit_name");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "monetary_unit_icon");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "base_currency_code");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "status");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "is_sys_account_book");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "name");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "bg_res_id");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "cover_url");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "icon");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "remark");
                        int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "create_by");
                        int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "order_num");
                        int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "snapshotCurrencyCode");
                        int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "consumeTotal");
                        int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "incomeTotal");
                        int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "count");
                        // Three keyed maps collect related data: the first by monetary_unit_id for
                        // a single MonetaryUnit, the second and third by account_book_id for
                        // lists. They stay separate because each is handed to a different loader.
                        LongSparseArray longSparseArray = new LongSparseArray();
                        LongSparseArray longSparseArray2 = new LongSparseArray();
                        LongSparseArray longSparseArray3 = new LongSparseArray();
                        // The first pass only gathers keys and builds no objects, so each loader
                        // runs once for the whole result instead of once per row.
                        while (query.moveToNext()) {
                            if (!query.isNull(columnIndexOrThrow3)) {
                                // Putting null reserves the key, and repeated ids collapse: three
                                // books sharing monetary unit 5 leave a single key 5 for the
                                // loader. Rows with a null unit id add no key.
                                longSparseArray.put(query.getLong(columnIndexOrThrow3), null);
                            }
                            if (!query.isNull(columnIndexOrThrow)) {
                                long j8 = query.getLong(columnIndexOrThrow);
                                // A list is created only when the key is absent, so duplicate
                                // account_book_id values, say two rows with id 7, end up pointing
                                // at one shared list that the loader fills once.
                                if (((ArrayList) longSparseArray2.get(j8)) == null) {
                                    longSparseArray2.put(j8, new ArrayList());
                                }
                            }
                            // Same key set as the block above, but stored in the map that
                            // loadBillCategories receives, so the two relations never share a
                            // list.
                            if (!query.isNull(columnIndexOrThrow)) {
                                long j9 = query.getLong(columnIndexOrThrow);
                                if (((ArrayList) longSparseArray3.get(j9)) == null) {
                                    longSparseArray3.put(j9, new ArrayList());
                                }
                            }
                        }
                        // After the first loop the cursor sits past the last row. Moving to -1
                        // places it before the first row, so the second loop's moveToNext starts
                        // again at row 0. Without this rewind the second pass would see no rows
                        // and the result would be an empty list.
                        query.moveToPosition(-1);
                        // The loaders must run after the keys are gathered and before the second
                        // pass reads the maps. Whatever each one leaves under a key is what the
                        // value objects receive, and a key still mapped to null yields a null
                        // unit.
                        accountBookDao_Impl.loadMonetaryUnits(longSparseArray);
                        accountBookDao_Impl.loadBookMonetaryUnits(longSparseArray2);
                        accountBookDao_Impl.loadBillCategories(longSparseArray3);
                        // getCount sizes the list to the row count up front; both passes see the
                        // same rows, so the list ends with that many entries.
                        ArrayList arrayList4 = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            AccountBook accountBook;
                            // A book entity is built only when at least one of its fifteen columns
                            // is non-null. If all fifteen are null, the value object is still
                            // created and added, with a null accountBook next to the totals and
                            // lists.
                            if (query.isNull(columnIndexOrThrow) && query.isNull(columnIndexOrThrow2) && query.isNull(columnIndexOrThrow3) && query.isNull(columnIndexOrThrow4) && query.isNull(columnIndexOrThrow5) && query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7) && query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10) && query.isNull(columnIndexOrThrow11) && query.isNull(columnIndexOrThrow12) && query.isNull(columnIndexOrThrow13) && query.isNull(columnIndexOrThrow14) && query.isNull(columnIndexOrThrow15)) {
                                accountBook = null;
                            } else {
                                AccountBook accountBook2 = new AccountBook();
                                // Numeric columns use getLong or getInt without a null check, so a
                                // null id, status or order number inside an otherwise present row
                                // comes back as 0 from the platform SQLite cursor; only the text
                                // columns keep null.
                                accountBook2.setId(query.getLong(columnIndexOrThrow));
                                accountBook2.setUserId(query.getLong(columnIndexOrThrow2));
                                accountBook2.setMonetaryUnitId(query.getLong(columnIndexOrThrow3));
                                accountBook2.setMonetaryUnitName(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                                accountBook2.setMonetaryUnitIcon(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                                accountBook2.setBaseCurrencyCode(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                                accountBook2.setStatus(query.getInt(columnIndexOrThrow7));
                                accountBook2.setIsSysAccountBook(query.getInt(columnIndexOrThrow8));
                                accountBook2.setName(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                                accountBook2.setBgResId(query.getInt(columnIndexOrThrow10));
                                accountBook2.setCoverUrl(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                                accountBook2.setIcon(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                                accountBook2.setRemark(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                                accountBook2.setCreateBy(query.getLong(columnIndexOrThrow14));
                                accountBook2.setOrderNum(query.getInt(columnIndexOrThrow15));
                                accountBook = accountBook2;
                            }
                            // The unit is looked up by the same id that served as a key in the
                            // first pass. A null unit id skips the lookup and leaves the unit
                            // null, instead of reading whatever sits under key 0.
                            monetaryUnit = !query.isNull(columnIndexOrThrow3) ? (MonetaryUnit) longSparseArray.get(query.getLong(columnIndexOrThrow3)) : null;
                            ArrayList arrayList6 = !query.isNull(columnIndexOrThrow) ? (ArrayList) longSparseArray2.get(query.getLong(columnIndexOrThrow)) : null;
                            // A missing list falls back to a new empty one, so the value object's
                            // lists are never null, even for a row whose account_book_id is null.
                            if (arrayList6 == null) {
                                arrayList6 = new ArrayList();
                            }
                            ArrayList arrayList7 = !query.isNull(columnIndexOrThrow) ? (ArrayList) longSparseArray3.get(query.getLong(columnIndexOrThrow)) : null;
                            if (arrayList7 == null) {
                                arrayList7 = new ArrayList();
                            }
                            AccountBookVo accountBookVo2 = new AccountBookVo();
                            if (query.isNull(columnIndexOrThrow16)) {
                                string27 = null;
                            } else {
                                string27 = query.getString(columnIndexOrThrow16);
                            }
                            accountBookVo2.setSnapshotCurrencyCode(string27);
                            // Totals go through getDouble and BigDecimal.valueOf, which uses the
                            // double's shortest decimal string: a stored 0.1 becomes BigDecimal
                            // 0.1, not the long binary expansion that new BigDecimal(double) would
                            // give. A null total reads as 0.0.
                            accountBookVo2.setConsumeTotal(BigDecimal.valueOf(query.getDouble(columnIndexOrThrow17)));
                            accountBookVo2.setIncomeTotal(BigDecimal.valueOf(query.getDouble(columnIndexOrThrow18)));
                            accountBookVo2.setCount(query.getInt(columnIndexOrThrow19));
                            // accountBook is a public field assigned directly, while the other
                            // members go through setters.
                            accountBookVo2.accountBook = accountBook;
                            accountBookVo2.setMonetaryUnit(monetaryUnit);
                            accountBookVo2.setMonetaryUnitList(arrayList6);
                            accountBookVo2.setBillCategoryList(arrayList7);
                            arrayList4.add(accountBookVo2);
                        }
                        // Success is marked only after the whole list is built, so an exception
                        // anywhere earlier leaves the transaction unmarked, and endTransaction
                        // then rolls it back.
                        roomDatabaseManager_Impl.setTransactionSuccessful();
                        return arrayList4;
                    } finally {
                        // The cursor closes before the transaction ends, because this inner
                        // finally sits inside the outer try.
                        query.close();
                    }
                } finally {
                    roomDatabaseManager_Impl.endTransaction();
                }
            // Bill import records: one pass with no transaction, each row mapped straight into a
            // BillImportRecord; an empty result gives an empty list.
            case 1:
                // The owner's source field is cast to RoomDatabase to run the query.
                Cursor query2 = DBUtil.query((RoomDatabase) ((BillImportRecordDao) this.owner).source, this.query, false, null);
                try {
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query2, "bill_import_record_id");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query2, "user_id");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query2, "name");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query2, "create_at");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query2, "status");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query2, "total");
                    ArrayList arrayList8 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        BillImportRecord billImportRecord = new BillImportRecord();
                        billImportRecord.setId(query2.getLong(columnIndexOrThrow20));
                        billImportRecord.setUserId(query2.getLong(columnIndexOrThrow21));
                        // Only name is nullable here; user_id, create_at, status and total read as
                        // 0 when null.
                        if (query2.isNull(columnIndexOrThrow22)) {
                            string26 = null;
                        } else {
                            string26 = query2.getString(columnIndexOrThrow22);
                        }
                        billImportRecord.setName(string26);
                        billImportRecord.setCreateAt(query2.getLong(columnIndexOrThrow23));
                        billImportRecord.setStatus(query2.getInt(columnIndexOrThrow24));
                        billImportRecord.setTotal(query2.getInt(columnIndexOrThrow25));
                        arrayList8.add(billImportRecord);
                    }
                    return arrayList8;
                } finally {
                    query2.close();
                }
            // Bill templates: a flat mapping of twenty-nine columns into BillTemplate, with no
            // relations and no transaction.
            case 2:
                Cursor query3 = DBUtil.query((RoomDatabase) ((BillTemplateRepository) this.owner).database, this.query, false, null);
                try {
                    // Every one of these names must appear in the result, or getColumnIndexOrThrow
                    // throws before any row is read.
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query3, "bill_template_id");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query3, "user_id");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query3, "account_book_id");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query3, "money");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query3, "assets_account_id");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query3, "assets_account_name");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query3, "to_assets_account_id");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query3, "to_assets_account_name");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query3, "handling_fee");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query3, "remark");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query3, "order_num");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query3, "parent_bill_category_id");
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query3, "parent_bill_category_name");
                    int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query3, "bill_category_id");
                    int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query3, "name");
                    int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query3, "icon");
                    int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query3, "category");
                    int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(query3, "create_at");
                    int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(query3, "monetary_unit_id");
                    int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(query3, "monetary_unit_icon");
                    int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(query3, "status");
                    int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(query3, "forward_type");
                    int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(query3, "bill_type");
                    int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(query3, "tags");
                    int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(query3, "reimbursement_document_id");
                    int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(query3, "no_include_budget_flag");
                    int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(query3, "no_include_income_consume");
                    int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(query3, "start_time");
                    int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(query3, "end_time");
                    ArrayList arrayList9 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        BillTemplate billTemplate = new BillTemplate();
                        billTemplate.setId(query3.getLong(columnIndexOrThrow26));
                        billTemplate.setUserId(query3.getLong(columnIndexOrThrow27));
                        billTemplate.setAccountBookId(query3.getLong(columnIndexOrThrow28));
                        // money and handling_fee use the same double-to-BigDecimal path as
                        // elsewhere: a stored 19.99 becomes BigDecimal 19.99, and a null becomes
                        // 0.0.
                        billTemplate.setMoney(BigDecimal.valueOf(query3.getDouble(columnIndexOrThrow29)));
                        billTemplate.setAssetsAccountId(query3.getLong(columnIndexOrThrow30));
                        if (query3.isNull(columnIndexOrThrow31)) {
                            string = null;
                        } else {
                            string = query3.getString(columnIndexOrThrow31);
                        }
                        billTemplate.setAssetsAccountName(string);
                        billTemplate.setToAssetsAccountId(query3.getLong(columnIndexOrThrow32));
                        billTemplate.setToAssetsAccountName(query3.isNull(columnIndexOrThrow33) ? null : query3.getString(columnIndexOrThrow33));
                        billTemplate.setHandlingFee(BigDecimal.valueOf(query3.getDouble(columnIndexOrThrow34)));
                        billTemplate.setRemark(query3.isNull(columnIndexOrThrow35) ? null : query3.getString(columnIndexOrThrow35));
                        billTemplate.setOrderNum(query3.getInt(columnIndexOrThrow36));
                        billTemplate.setParentBillCategoryId(query3.getLong(columnIndexOrThrow37));
                        billTemplate.setParentBillCategoryName(query3.isNull(columnIndexOrThrow38) ? null : query3.getString(columnIndexOrThrow38));
                        billTemplate.setBillCategoryId(query3.getLong(columnIndexOrThrow39));
                        billTemplate.setName(query3.isNull(columnIndexOrThrow40) ? null : query3.getString(columnIndexOrThrow40));
                        billTemplate.setIcon(query3.isNull(columnIndexOrThrow41) ? null : query3.getString(columnIndexOrThrow41));
                        billTemplate.setCategory(query3.isNull(columnIndexOrThrow42) ? null : query3.getString(columnIndexOrThrow42));
                        billTemplate.setCreateAt(query3.getLong(columnIndexOrThrow43));
                        billTemplate.setMonetaryUnitId(query3.getLong(columnIndexOrThrow44));
                        billTemplate.setMonetaryUnitIcon(query3.isNull(columnIndexOrThrow45) ? null : query3.getString(columnIndexOrThrow45));
                        billTemplate.setStatus(query3.getInt(columnIndexOrThrow46));
                        billTemplate.setForwardType(query3.getInt(columnIndexOrThrow47));
                        billTemplate.setBillType(query3.getInt(columnIndexOrThrow48));
                        // tags is kept as the raw stored string; nothing here splits or parses it.
                        billTemplate.setTags(query3.isNull(columnIndexOrThrow49) ? null : query3.getString(columnIndexOrThrow49));
                        billTemplate.setReimbursementDocumentId(query3.getLong(columnIndexOrThrow50));
                        billTemplate.setNoIncludeBudgetFlag(query3.getInt(columnIndexOrThrow51));
                        billTemplate.setNoIncludeIncomeConsume(query3.getInt(columnIndexOrThrow52));
                        billTemplate.setStartTime(query3.getLong(columnIndexOrThrow53));
                        billTemplate.setEndTime(query3.getLong(columnIndexOrThrow54));
                        arrayList9.add(billTemplate);
                    }
                    return arrayList9;
                } finally {
                    query3.close();
                }
            // Single game record: the owner's value field supplies the database, and only the
            // first row matters, so the result is one GameRecords, or null when the result is
            // empty.
            case 3:
                BillExportRequest billExportRequest = (BillExportRequest) this.owner;
                // Both locals are casts of the same field, so beginTransaction on one and
                // setTransactionSuccessful and endTransaction on the other act on one database
                // object.
                RoomDatabase roomDatabase = (RoomDatabase) billExportRequest.value;
                RoomDatabase roomDatabase2 = (RoomDatabase) billExportRequest.value;
                roomDatabase.beginTransaction();
                try {
                    Cursor query4 = DBUtil.query(roomDatabase2, this.query, false, null);
                    try {
                        int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(query4, "game_record_id");
                        int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(query4, "user_id");
                        int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(query4, "player_name");
                        int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(query4, "game_mode");
                        int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(query4, "completion_time");
                        int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(query4, "steps");
                        int columnIndexOrThrow61 = CursorUtil.getColumnIndexOrThrow(query4, "score");
                        int columnIndexOrThrow62 = CursorUtil.getColumnIndexOrThrow(query4, "create_at");
                        GameRecords gameRecords = null;
                        // moveToFirst returns false on an empty cursor, which leaves gameRecords
                        // null; any rows after the first are ignored.
                        if (query4.moveToFirst()) {
                            long j10 = query4.getLong(columnIndexOrThrow56);
                            String string28 = query4.isNull(columnIndexOrThrow58) ? null : query4.getString(columnIndexOrThrow58);
                            long j11 = query4.getLong(columnIndexOrThrow59);
                            // The constructor takes game mode, user id and completion time in that
                            // order, which differs from the column order; the remaining fields are
                            // set afterwards through setters.
                            GameRecords gameRecords2 = new GameRecords(string28, j10, j11);
                            gameRecords2.setGameRecordId(query4.getInt(columnIndexOrThrow55));
                            gameRecords2.setPlayerName(query4.isNull(columnIndexOrThrow57) ? null : query4.getString(columnIndexOrThrow57));
                            gameRecords2.setSteps(query4.getInt(columnIndexOrThrow60));
                            gameRecords2.setScore(query4.getInt(columnIndexOrThrow61));
                            gameRecords2.setCreateAt(query4.getLong(columnIndexOrThrow62));
                            gameRecords = gameRecords2;
                        }
                        // Success is marked even when no row was found, so an empty result still
                        // ends the transaction normally and returns null.
                        roomDatabase2.setTransactionSuccessful();
                        return gameRecords;
                    } finally {
                        query4.close();
                    }
                } finally {
                    roomDatabase2.endTransaction();
                }
            // Monetary units: columns are taken by fixed position rather than by name, so the
            // order of the query's SELECT list alone decides which value lands in which field.
            case 4:
                // The owner's target field is cast to RoomDatabase to run the query.
                Cursor query5 = DBUtil.query((RoomDatabase) ((AmountTextWatcher) this.owner).target, this.query, false, null);
                try {
                    // Columns are read by position: id, English name, Chinese name, icon, status
                    ArrayList arrayList10 = new ArrayList(query5.getCount());
                    while (query5.moveToNext()) {
                        MonetaryUnit monetaryUnit3 = new MonetaryUnit();
                        monetaryUnit3.setId(query5.getLong(0));
                        // Positions 1 to 3 are text and keep null; position 0 and the status at
                        // position 4 read as 0 when null.
                        if (query5.isNull(1)) {
                            string25 = null;
                        } else {
                            string25 = query5.getString(1);
                        }
                        monetaryUnit3.setEnName(string25);
                        if (query5.isNull(2)) {
                            string24 = null;
                        } else {
                            string24 = query5.getString(2);
                        }
                        monetaryUnit3.setZhName(string24);
                        if (query5.isNull(3)) {
                            string23 = null;
                        } else {
                            string23 = query5.getString(3);
                        }
                        monetaryUnit3.setIcon(string23);
                        monetaryUnit3.setStatus(query5.getInt(4));
                        arrayList10.add(monetaryUnit3);
                    }
                    return arrayList10;
                } finally {
                    query5.close();
                }
            // Points members: a flat single-pass mapping into PointsMemberEntity, run through the
            // owner's __db field.
            case 5:
                AccountDaos accountDaos = (AccountDaos) this.owner;
                Cursor query6 = DBUtil.query(accountDaos.__db, this.query, false, null);
                try {
                    // Ten named columns; name, nickname, avatar and color stay null when null, and
                    // the numeric columns read as 0.
                    int columnIndexOrThrow68 = CursorUtil.getColumnIndexOrThrow(query6, "points_member_id");
                    int columnIndexOrThrow69 = CursorUtil.getColumnIndexOrThrow(query6, "activity_id");
                    int columnIndexOrThrow70 = CursorUtil.getColumnIndexOrThrow(query6, "name");
                    int columnIndexOrThrow71 = CursorUtil.getColumnIndexOrThrow(query6, "nickname");
                    int columnIndexOrThrow72 = CursorUtil.getColumnIndexOrThrow(query6, "avatar");
                    int columnIndexOrThrow73 = CursorUtil.getColumnIndexOrThrow(query6, "color");
                    int columnIndexOrThrow74 = CursorUtil.getColumnIndexOrThrow(query6, "order_num");
                    int columnIndexOrThrow75 = CursorUtil.getColumnIndexOrThrow(query6, "status");
                    int columnIndexOrThrow76 = CursorUtil.getColumnIndexOrThrow(query6, "create_at");
                    int columnIndexOrThrow77 = CursorUtil.getColumnIndexOrThrow(query6, "user_id");
                    ArrayList arrayList11 = new ArrayList(query6.getCount());
                    while (query6.moveToNext()) {
                        PointsMemberEntity pointsMemberEntity = new PointsMemberEntity();
                        pointsMemberEntity.setPointsMemberId(query6.getLong(columnIndexOrThrow68));
                        pointsMemberEntity.setActivityId(query6.getLong(columnIndexOrThrow69));
                        pointsMemberEntity.setName(query6.isNull(columnIndexOrThrow70) ? null : query6.getString(columnIndexOrThrow70));
                        pointsMemberEntity.setNickname(query6.isNull(columnIndexOrThrow71) ? null : query6.getString(columnIndexOrThrow71));
                        pointsMemberEntity.setAvatar(query6.isNull(columnIndexOrThrow72) ? null : query6.getString(columnIndexOrThrow72));
                        pointsMemberEntity.setColor(query6.isNull(columnIndexOrThrow73) ? null : query6.getString(columnIndexOrThrow73));
                        pointsMemberEntity.setOrderNum(query6.getInt(columnIndexOrThrow74));
                        pointsMemberEntity.setStatus(query6.getInt(columnIndexOrThrow75));
                        pointsMemberEntity.setCreateAt(query6.getLong(columnIndexOrThrow76));
                        pointsMemberEntity.setUserId(query6.getLong(columnIndexOrThrow77));
                        arrayList11.add(pointsMemberEntity);
                    }
                    return arrayList11;
                } finally {
                    query6.close();
                }
            // Points records: a flat single-pass mapping of twelve columns into
            // PointsRecordEntity, returned as a list.
            case 6:
                PointsRecordDao reimbursementDocumentDao = (PointsRecordDao) this.owner;
                // The owner here is cast to PointsRecordDao, yet the rows are mapped as
                // PointsRecordEntity. The index alone decides both choices.
                Cursor query7 = DBUtil.query(reimbursementDocumentDao.database, this.query, false, null);
                try {
                    int columnIndexOrThrow78 = CursorUtil.getColumnIndexOrThrow(query7, "points_record_id");
                    int columnIndexOrThrow79 = CursorUtil.getColumnIndexOrThrow(query7, "activity_id");
                    int columnIndexOrThrow80 = CursorUtil.getColumnIndexOrThrow(query7, "member_id");
                    int columnIndexOrThrow81 = CursorUtil.getColumnIndexOrThrow(query7, "task_id");
                    int columnIndexOrThrow82 = CursorUtil.getColumnIndexOrThrow(query7, "date");
                    int columnIndexOrThrow83 = CursorUtil.getColumnIndexOrThrow(query7, "points");
                    int columnIndexOrThrow84 = CursorUtil.getColumnIndexOrThrow(query7, "note");
                    int columnIndexOrThrow85 = CursorUtil.getColumnIndexOrThrow(query7, "create_at");
                    int columnIndexOrThrow86 = CursorUtil.getColumnIndexOrThrow(query7, "undo_flag");
                    int columnIndexOrThrow87 = CursorUtil.getColumnIndexOrThrow(query7, "record_type");
                    int columnIndexOrThrow88 = CursorUtil.getColumnIndexOrThrow(query7, "bill_info_id");
                    int columnIndexOrThrow89 = CursorUtil.getColumnIndexOrThrow(query7, "user_id");
                    ArrayList arrayList12 = new ArrayList(query7.getCount());
                    // Rows are added in cursor order, so any ORDER BY in the query carries through
                    // unchanged to the returned list.
                    while (query7.moveToNext()) {
                        PointsRecordEntity pointsRecordEntity = new PointsRecordEntity();
                        pointsRecordEntity.setPointsRecordId(query7.getLong(columnIndexOrThrow78));
                        pointsRecordEntity.setActivityId(query7.getLong(columnIndexOrThrow79));
                        pointsRecordEntity.setMemberId(query7.getLong(columnIndexOrThrow80));
                        pointsRecordEntity.setTaskId(query7.getLong(columnIndexOrThrow81));
                        pointsRecordEntity.setDate(query7.getLong(columnIndexOrThrow82));
                        pointsRecordEntity.setPoints(query7.getInt(columnIndexOrThrow83));
                        pointsRecordEntity.setNote(query7.isNull(columnIndexOrThrow84) ? null : query7.getString(columnIndexOrThrow84));
                        pointsRecordEntity.setCreateAt(query7.getLong(columnIndexOrThrow85));
                        pointsRecordEntity.setUndoFlag(query7.getInt(columnIndexOrThrow86));
                        pointsRecordEntity.setRecordType(query7.getInt(columnIndexOrThrow87));
                        pointsRecordEntity.setBillInfoId(query7.getLong(columnIndexOrThrow88));
                        pointsRecordEntity.setUserId(query7.getLong(columnIndexOrThrow89));
                        arrayList12.add(pointsRecordEntity);
                    }
                    return arrayList12;
                } finally {
                    query7.close();
                }
            // Points tasks: the owner is again cast to PointsRecordDao and its database field runs
            // the query, but the rows are mapped into PointsTaskEntity from eleven columns.
            case 7:
                PointsRecordDao pointsRecordDao = (PointsRecordDao) this.owner;
                Cursor query8 = DBUtil.query(pointsRecordDao.database, this.query, false, null);
                try {
                    int columnIndexOrThrow90 = CursorUtil.getColumnIndexOrThrow(query8, "points_task_id");
                    int columnIndexOrThrow91 = CursorUtil.getColumnIndexOrThrow(query8, "activity_id");
                    int columnIndexOrThrow92 = CursorUtil.getColumnIndexOrThrow(query8, "name");
                    int columnIndexOrThrow93 = CursorUtil.getColumnIndexOrThrow(query8, "icon");
                    int columnIndexOrThrow94 = CursorUtil.getColumnIndexOrThrow(query8, "points");
                    int columnIndexOrThrow95 = CursorUtil.getColumnIndexOrThrow(query8, "add_points");
                    int columnIndexOrThrow96 = CursorUtil.getColumnIndexOrThrow(query8, "deduct_points");
                    int columnIndexOrThrow97 = CursorUtil.getColumnIndexOrThrow(query8, "order_num");
                    int columnIndexOrThrow98 = CursorUtil.getColumnIndexOrThrow(query8, "status");
                    int columnIndexOrThrow99 = CursorUtil.getColumnIndexOrThrow(query8, "create_at");
                    int columnIndexOrThrow100 = CursorUtil.getColumnIndexOrThrow(query8, "user_id");
                    ArrayList arrayList13 = new ArrayList(query8.getCount());
                    while (query8.moveToNext()) {
                        PointsTaskEntity pointsTaskEntity = new PointsTaskEntity();
                        pointsTaskEntity.setPointsTaskId(query8.getLong(columnIndexOrThrow90));
                        pointsTaskEntity.setActivityId(query8.getLong(columnIndexOrThrow91));
                        pointsTaskEntity.setName(query8.isNull(columnIndexOrThrow92) ? null : query8.getString(columnIndexOrThrow92));
                        pointsTaskEntity.setIcon(query8.isNull(columnIndexOrThrow93) ? null : query8.getString(columnIndexOrThrow93));
                        pointsTaskEntity.setPoints(query8.getInt(columnIndexOrThrow94));
                        pointsTaskEntity.setAddPoints(query8.getInt(columnIndexOrThrow95));
                        pointsTaskEntity.setDeductPoints(query8.getInt(columnIndexOrThrow96));
                        pointsTaskEntity.setOrderNum(query8.getInt(columnIndexOrThrow97));
                        pointsTaskEntity.setStatus(query8.getInt(columnIndexOrThrow98));
                        pointsTaskEntity.setCreateAt(query8.getLong(columnIndexOrThrow99));
                        pointsTaskEntity.setUserId(query8.getLong(columnIndexOrThrow100));
                        arrayList13.add(pointsTaskEntity);
                    }
                    return arrayList13;
                } finally {
                    query8.close();
                }
            // Recurring bill rules: each row becomes a RecycleInfoVo holding the RecycleInfo
            // entity, its parent bill category, its bill category, its account book and a list of
            // installment bills keyed by recycle_id. Like index 0, it uses two passes inside a
            // transaction, with loaders in between.
            case 8:
                RecycleDao recycleDao_Impl = (RecycleDao) this.owner;
                // The database comes from the owner's field, and the same field is used again
                // later to mark success and end the transaction.
                RoomDatabase roomDatabase3 = recycleDao_Impl.database;
                roomDatabase3.beginTransaction();
                try {
                    Cursor query9 = DBUtil.query(roomDatabase3, this.query, true, null);
                    try {
                        // Forty columns are resolved; each must exist in the result, or
                        // getColumnIndexOrThrow throws before any row is read.
                        int columnIndexOrThrow101 = CursorUtil.getColumnIndexOrThrow(query9, "recycle_id");
                        int columnIndexOrThrow102 = CursorUtil.getColumnIndexOrThrow(query9, "uuid");
                        int columnIndexOrThrow103 = CursorUtil.getColumnIndexOrThrow(query9, "period");
                        int columnIndexOrThrow104 = CursorUtil.getColumnIndexOrThrow(query9, "end_recycle_type");
                        int columnIndexOrThrow105 = CursorUtil.getColumnIndexOrThrow(query9, "start_date");
                        int columnIndexOrThrow106 = CursorUtil.getColumnIndexOrThrow(query9, "end_date");
                        int columnIndexOrThrow107 = CursorUtil.getColumnIndexOrThrow(query9, "end_count");
                        int columnIndexOrThrow108 = CursorUtil.getColumnIndexOrThrow(query9, "run_count");
                        int columnIndexOrThrow109 = CursorUtil.getColumnIndexOrThrow(query9, "next_date");
                        int columnIndexOrThrow110 = CursorUtil.getColumnIndexOrThrow(query9, "bill_category_id");
                        int columnIndexOrThrow111 = CursorUtil.getColumnIndexOrThrow(query9, "bill_category_name");
                        int columnIndexOrThrow112 = CursorUtil.getColumnIndexOrThrow(query9, "parent_bill_category_id");
                        int columnIndexOrThrow113 = CursorUtil.getColumnIndexOrThrow(query9, "parent_bill_category_name");
                        int columnIndexOrThrow114 = CursorUtil.getColumnIndexOrThrow(query9, "handling_fee");
                        int columnIndexOrThrow115 = CursorUtil.getColumnIndexOrThrow(query9, "forward_type");
                        int columnIndexOrThrow116 = CursorUtil.getColumnIndexOrThrow(query9, "money");
                        int columnIndexOrThrow117 = CursorUtil.getColumnIndexOrThrow(query9, "user_id");
                        int columnIndexOrThrow118 = CursorUtil.getColumnIndexOrThrow(query9, "account_book_id");
                        int columnIndexOrThrow119 = CursorUtil.getColumnIndexOrThrow(query9, "monetary_unit_id");
                        int columnIndexOrThrow120 = CursorUtil.getColumnIndexOrThrow(query9, "monetary_unit_icon");
                        int columnIndexOrThrow121 = CursorUtil.getColumnIndexOrThrow(query9, "monetary_unit_name");
                        int columnIndexOrThrow122 = CursorUtil.getColumnIndexOrThrow(query9, "assets_account_id");
                        int columnIndexOrThrow123 = CursorUtil.getColumnIndexOrThrow(query9, "assets_account_name");
                        int columnIndexOrThrow124 = CursorUtil.getColumnIndexOrThrow(query9, "to_assets_account_id");
                        int columnIndexOrThrow125 = CursorUtil.getColumnIndexOrThrow(query9, "to_assets_account_name");
                        int columnIndexOrThrow126 = CursorUtil.getColumnIndexOrThrow(query9, "category");
                        int columnIndexOrThrow127 = CursorUtil.getColumnIndexOrThrow(query9, "bill_type");
                        int columnIndexOrThrow128 = CursorUtil.getColumnIndexOrThrow(query9, "status");
                        int columnIndexOrThrow129 = CursorUtil.getColumnIndexOrThrow(query9, "record_time");
                        int columnIndexOrThrow130 = CursorUtil.getColumnIndexOrThrow(query9, "remarks");
                        int columnIndexOrThrow131 = CursorUtil.getColumnIndexOrThrow(query9, "tags");
                        int columnIndexOrThrow132 = CursorUtil.getColumnIndexOrThrow(query9, "reimbursement_document_id");
                        int columnIndexOrThrow133 = CursorUtil.getColumnIndexOrThrow(query9, "no_include_budget_flag");
                        int columnIndexOrThrow134 = CursorUtil.getColumnIndexOrThrow(query9, "no_include_income_consume");
                        int columnIndexOrThrow135 = CursorUtil.getColumnIndexOrThrow(query9, "type");
                        int columnIndexOrThrow136 = CursorUtil.getColumnIndexOrThrow(query9, "handle_fee_type");
                        int columnIndexOrThrow137 = CursorUtil.getColumnIndexOrThrow(query9, "remainder_included");
                        int columnIndexOrThrow138 = CursorUtil.getColumnIndexOrThrow(query9, "installment_total_num");
                        int columnIndexOrThrow139 = CursorUtil.getColumnIndexOrThrow(query9, "installment_num");
                        int columnIndexOrThrow140 = CursorUtil.getColumnIndexOrThrow(query9, "create_by");
                        // Four maps: parent_bill_category_id and bill_category_id each get their
                        // own BillCategory map, account_book_id maps to an AccountBook, and
                        // recycle_id maps to a list.
                        LongSparseArray longSparseArray4 = new LongSparseArray();
                        LongSparseArray longSparseArray5 = new LongSparseArray();
                        LongSparseArray longSparseArray6 = new LongSparseArray();
                        LongSparseArray longSparseArray7 = new LongSparseArray();
                        while (query9.moveToNext()) {
                            // Ids are gathered as keys with null placeholders; a category id
                            // shared by ten rules still yields one key, and null ids are skipped.
                            if (!query9.isNull(columnIndexOrThrow112)) {
                                longSparseArray4.put(query9.getLong(columnIndexOrThrow112), null);
                            }
                            if (!query9.isNull(columnIndexOrThrow110)) {
                                longSparseArray5.put(query9.getLong(columnIndexOrThrow110), null);
                            }
                            if (!query9.isNull(columnIndexOrThrow118)) {
                                longSparseArray6.put(query9.getLong(columnIndexOrThrow118), null);
                            }
                            // The installment list is created only once per recycle_id, so
                            // duplicate rows for one rule share a list.
                            if (!query9.isNull(columnIndexOrThrow101)) {
                                long j12 = query9.getLong(columnIndexOrThrow101);
                                if (((ArrayList) longSparseArray7.get(j12)) == null) {
                                    longSparseArray7.put(j12, new ArrayList());
                                }
                            }
                        }
                        // Rewinding to -1 lets the second loop start again at the first row;
                        // without it the result list would be empty.
                        query9.moveToPosition(-1);
                        // Both category maps go through the same fetchBillCategories call, one map
                        // for parent ids and one for child ids, so an id that appears in both
                        // roles is requested for both maps.
                        recycleDao_Impl.fetchBillCategories(longSparseArray4);
                        recycleDao_Impl.fetchBillCategories(longSparseArray5);
                        recycleDao_Impl.fetchAccountBooks(longSparseArray6);
                        // All four loaders run before the second pass, which only reads what they
                        // left in the maps.
                        recycleDao_Impl.fetchInstallmentBills(longSparseArray7);
                        ArrayList arrayList14 = new ArrayList(query9.getCount());
                        while (query9.moveToNext()) {
                            RecycleInfo recycleInfo;
                            // The RecycleInfo entity is null only when all forty of its columns
                            // are null. The value object is still built and added, with whatever
                            // related objects the maps hold for the row's ids.
                            if (query9.isNull(columnIndexOrThrow101) && query9.isNull(columnIndexOrThrow102) && query9.isNull(columnIndexOrThrow103) && query9.isNull(columnIndexOrThrow104) && query9.isNull(columnIndexOrThrow105) && query9.isNull(columnIndexOrThrow106) && query9.isNull(columnIndexOrThrow107) && query9.isNull(columnIndexOrThrow108) && query9.isNull(columnIndexOrThrow109) && query9.isNull(columnIndexOrThrow110) && query9.isNull(columnIndexOrThrow111) && query9.isNull(columnIndexOrThrow112) && query9.isNull(columnIndexOrThrow113) && query9.isNull(columnIndexOrThrow114) && query9.isNull(columnIndexOrThrow115) && query9.isNull(columnIndexOrThrow116) && query9.isNull(columnIndexOrThrow117) && query9.isNull(columnIndexOrThrow118) && query9.isNull(columnIndexOrThrow119) && query9.isNull(columnIndexOrThrow120) && query9.isNull(columnIndexOrThrow121) && query9.isNull(columnIndexOrThrow122) && query9.isNull(columnIndexOrThrow123) && query9.isNull(columnIndexOrThrow124) && query9.isNull(columnIndexOrThrow125) && query9.isNull(columnIndexOrThrow126) && query9.isNull(columnIndexOrThrow127) && query9.isNull(columnIndexOrThrow128) && query9.isNull(columnIndexOrThrow129) && query9.isNull(columnIndexOrThrow130) && query9.isNull(columnIndexOrThrow131) && query9.isNull(columnIndexOrThrow132) && query9.isNull(columnIndexOrThrow133) && query9.isNull(columnIndexOrThrow134) && query9.isNull(columnIndexOrThrow135) && query9.isNull(columnIndexOrThrow136) && query9.isNull(columnIndexOrThrow137) && query9.isNull(columnIndexOrThrow138) && query9.isNull(columnIndexOrThrow139) && query9.isNull(columnIndexOrThrow140)) {
                                recycleInfo = null;
                            } else {
                                RecycleInfo recycleInfo2 = new RecycleInfo();
                                recycleInfo2.setId(query9.getLong(columnIndexOrThrow101));
                                recycleInfo2.setUuid(query9.isNull(columnIndexOrThrow102) ? null : query9.getString(columnIndexOrThrow102));
                                recycleInfo2.setPeriod(query9.isNull(columnIndexOrThrow103) ? null : query9.getString(columnIndexOrThrow103));
                                recycleInfo2.setEndRecycleType(query9.getInt(columnIndexOrThrow104));
                                recycleInfo2.setStartDate(query9.getLong(columnIndexOrThrow105));
                                recycleInfo2.setEndDate(query9.getLong(columnIndexOrThrow106));
                                recycleInfo2.setEndCount(query9.getInt(columnIndexOrThrow107));
                                recycleInfo2.setRunCount(query9.getInt(columnIndexOrThrow108));
                                recycleInfo2.setNextDate(query9.getLong(columnIndexOrThrow109));
                                recycleInfo2.setBillCategoryId(query9.getLong(columnIndexOrThrow110));
                                recycleInfo2.setBillCategoryName(query9.isNull(columnIndexOrThrow111) ? null : query9.getString(columnIndexOrThrow111));
                                recycleInfo2.setParentBillCategoryId(query9.getLong(columnIndexOrThrow112));
                                recycleInfo2.setParentBillCategoryName(query9.isNull(columnIndexOrThrow113) ? null : query9.getString(columnIndexOrThrow113));
                                // handling_fee and money go through BigDecimal.valueOf on the
                                // double, so a fee of 2.5 becomes BigDecimal 2.5, and a null reads
                                // as 0.0.
                                recycleInfo2.setHandlingFee(BigDecimal.valueOf(query9.getDouble(columnIndexOrThrow114)));
                                recycleInfo2.setForwardType(query9.getInt(columnIndexOrThrow115));
                                recycleInfo2.setMoney(BigDecimal.valueOf(query9.getDouble(columnIndexOrThrow116)));
                                recycleInfo2.setUserId(query9.getLong(columnIndexOrThrow117));
                                recycleInfo2.setAccountBookId(query9.getLong(columnIndexOrThrow118));
                                recycleInfo2.setMonetaryUnitId(query9.getLong(columnIndexOrThrow119));
                                recycleInfo2.setMonetaryUnitIcon(query9.isNull(columnIndexOrThrow120) ? null : query9.getString(columnIndexOrThrow120));
                                recycleInfo2.setMonetaryUnitName(query9.isNull(columnIndexOrThrow121) ? null : query9.getString(columnIndexOrThrow121));
                                recycleInfo2.setAssetsAccountId(query9.getLong(columnIndexOrThrow122));
                                recycleInfo2.setAssetsAccountName(query9.isNull(columnIndexOrThrow123) ? null : query9.getString(columnIndexOrThrow123));
                                recycleInfo2.setToAssetsAccountId(query9.getLong(columnIndexOrThrow124));
                                recycleInfo2.setToAssetsAccountName(query9.isNull(columnIndexOrThrow125) ? null : query9.getString(columnIndexOrThrow125));
                                recycleInfo2.setCategory(query9.isNull(columnIndexOrThrow126) ? null : query9.getString(columnIndexOrThrow126));
                                recycleInfo2.setBillType(query9.getInt(columnIndexOrThrow127));
                                recycleInfo2.setStatus(query9.getInt(columnIndexOrThrow128));
                                recycleInfo2.setRecordTime(query9.getLong(columnIndexOrThrow129));
                                recycleInfo2.setRemarks(query9.isNull(columnIndexOrThrow130) ? null : query9.getString(columnIndexOrThrow130));
                                recycleInfo2.setTags(query9.isNull(columnIndexOrThrow131) ? null : query9.getString(columnIndexOrThrow131));
                                recycleInfo2.setReimbursementDocumentId(query9.getLong(columnIndexOrThrow132));
                                recycleInfo2.setNoIncludeBudgetFlag(query9.getInt(columnIndexOrThrow133));
                                recycleInfo2.setNoIncludeIncomeConsume(query9.getInt(columnIndexOrThrow134));
                                recycleInfo2.setType(query9.getInt(columnIndexOrThrow135));
                                recycleInfo2.setHandleFeeType(query9.getInt(columnIndexOrThrow136));
                                recycleInfo2.setRemainderIncluded(query9.getInt(columnIndexOrThrow137));
                                recycleInfo2.setInstallmentTotalNum(query9.getInt(columnIndexOrThrow138));
                                recycleInfo2.setInstallmentNum(query9.getInt(columnIndexOrThrow139));
                                recycleInfo2.setCreateBy(query9.getLong(columnIndexOrThrow140));
                                recycleInfo = recycleInfo2;
                            }
                            // These lookups reuse the ids from the first pass. A null id skips the
                            // lookup and yields null instead of reading key 0, and a key the
                            // loader left at its null placeholder also yields null.
                            BillCategory billCategory2 = !query9.isNull(columnIndexOrThrow112) ? (BillCategory) longSparseArray4.get(query9.getLong(columnIndexOrThrow112)) : null;
                            BillCategory billCategory3 = !query9.isNull(columnIndexOrThrow110) ? (BillCategory) longSparseArray5.get(query9.getLong(columnIndexOrThrow110)) : null;
                            AccountBook accountBook = !query9.isNull(columnIndexOrThrow118) ? (AccountBook) longSparseArray6.get(query9.getLong(columnIndexOrThrow118)) : null;
                            ArrayList arrayList15 = !query9.isNull(columnIndexOrThrow101) ? (ArrayList) longSparseArray7.get(query9.getLong(columnIndexOrThrow101)) : null;
                            // Only the list falls back to empty; the two categories and the
                            // account book can still be null on the value object.
                            if (arrayList15 == null) {
                                arrayList15 = new ArrayList();
                            }
                            RecycleInfoVo recycleInfoVo = new RecycleInfoVo();
                            recycleInfoVo.setRecycleInfo(recycleInfo);
                            recycleInfoVo.setParentBillCategory(billCategory2);
                            recycleInfoVo.setBillCategory(billCategory3);
                            recycleInfoVo.setAccountBook(accountBook);
                            recycleInfoVo.setInstallmentBillList(arrayList15);
                            arrayList14.add(recycleInfoVo);
                        }
                        // Success is set through the owner's field, the same object that began the
                        // transaction.
                        recycleDao_Impl.database.setTransactionSuccessful();
                        return arrayList14;
                    } finally {
                        query9.close();
                    }
                } finally {
                    recycleDao_Impl.database.endTransaction();
                }
            // Shopping lists: each row becomes a ShoppingListVo with the list entity, its shopping
            // items and its bill infos, both lists keyed by shopping_list_id. It uses two passes
            // inside a transaction, with two loaders in between.
            case 9:
                ShoppingListDao2 shoppingListDao2_Impl = (ShoppingListDao2) this.owner;
                RoomDatabase roomDatabase4 = shoppingListDao2_Impl.database;
                roomDatabase4.beginTransaction();
                try {
                    Cursor query10 = DBUtil.query(roomDatabase4, this.query, true, null);
                    try {
                        int columnIndexOrThrow141 = CursorUtil.getColumnIndexOrThrow(query10, "shopping_list_id");
                        int columnIndexOrThrow142 = CursorUtil.getColumnIndexOrThrow(query10, "name");
                        int columnIndexOrThrow143 = CursorUtil.getColumnIndexOrThrow(query10, "user_id");
                        int columnIndexOrThrow144 = CursorUtil.getColumnIndexOrThrow(query10, "account_book_id");
                        int columnIndexOrThrow145 = CursorUtil.getColumnIndexOrThrow(query10, "total_budget");
                        int columnIndexOrThrow146 = CursorUtil.getColumnIndexOrThrow(query10, "status");
                        int columnIndexOrThrow147 = CursorUtil.getColumnIndexOrThrow(query10, "create_at");
                        int columnIndexOrThrow148 = CursorUtil.getColumnIndexOrThrow(query10, "remarks");
                        int columnIndexOrThrow149 = CursorUtil.getColumnIndexOrThrow(query10, "selected");
                        int columnIndexOrThrow150 = CursorUtil.getColumnIndexOrThrow(query10, "weight");
                        // Two maps with identical keys, one per loader, so items and bill infos
                        // never share a list.
                        LongSparseArray longSparseArray8 = new LongSparseArray();
                        LongSparseArray longSparseArray9 = new LongSparseArray();
                        // Each shopping_list_id gets a fresh list only the first time it is seen;
                        // duplicate rows share that list.
                        while (query10.moveToNext()) {
                            if (!query10.isNull(columnIndexOrThrow141)) {
                                long j13 = query10.getLong(columnIndexOrThrow141);
                                if (((ArrayList) longSparseArray8.get(j13)) == null) {
                                    longSparseArray8.put(j13, new ArrayList());
                                }
                            }
                            if (!query10.isNull(columnIndexOrThrow141)) {
                                long j14 = query10.getLong(columnIndexOrThrow141);
                                if (((ArrayList) longSparseArray9.get(j14)) == null) {
                                    longSparseArray9.put(j14, new ArrayList());
                                }
                            }
                        }
                        // Rewind so the second loop revisits every row from the start.
                        query10.moveToPosition(-1);
                        // loadShoppingItems and loadBillInfos run between the passes and fill the
                        // lists that the second pass attaches.
                        shoppingListDao2_Impl.loadShoppingItems(longSparseArray8);
                        shoppingListDao2_Impl.loadBillInfos(longSparseArray9);
                        ArrayList arrayList16 = new ArrayList(query10.getCount());
                        while (query10.moveToNext()) {
                            // The entity is created only if at least one of its ten columns is
                            // non-null, and is then filled field by field. An all-null row still
                            // produces a value object holding a null entity and two empty lists.
                            ShoppingListEntity shoppingListEntity = (query10.isNull(columnIndexOrThrow141) && query10.isNull(columnIndexOrThrow142) && query10.isNull(columnIndexOrThrow143) && query10.isNull(columnIndexOrThrow144) && query10.isNull(columnIndexOrThrow145) && query10.isNull(columnIndexOrThrow146) && query10.isNull(columnIndexOrThrow147) && query10.isNull(columnIndexOrThrow148) && query10.isNull(columnIndexOrThrow149) && query10.isNull(columnIndexOrThrow150)) ? null : new ShoppingListEntity();
                            if (shoppingListEntity != null) {
                                shoppingListEntity.setShoppingListId(query10.getInt(columnIndexOrThrow141));
                                shoppingListEntity.setName(query10.isNull(columnIndexOrThrow142) ? null : query10.getString(columnIndexOrThrow142));
                                // userId and accountBookId are public fields assigned directly,
                                // unlike the setters around them.
                                shoppingListEntity.userId = query10.getLong(columnIndexOrThrow143);
                                shoppingListEntity.accountBookId = query10.getLong(columnIndexOrThrow144);
                                // total_budget uses the same double-to-BigDecimal conversion: a
                                // stored 300.0 becomes BigDecimal 300.0.
                                shoppingListEntity.setTotalBudget(BigDecimal.valueOf(query10.getDouble(columnIndexOrThrow145)));
                                shoppingListEntity.setStatus(query10.getInt(columnIndexOrThrow146));
                                shoppingListEntity.setCreateAt(query10.getLong(columnIndexOrThrow147));
                                shoppingListEntity.setRemarks(query10.isNull(columnIndexOrThrow148) ? null : query10.getString(columnIndexOrThrow148));
                                shoppingListEntity.setSelected(query10.getInt(columnIndexOrThrow149));
                                shoppingListEntity.setWeight(query10.getInt(columnIndexOrThrow150));
                            }
                            // A null id or a missing list falls back to a new empty list, so both
                            // lists on the value object are never null.
                            ArrayList arrayList17 = !query10.isNull(columnIndexOrThrow141) ? (ArrayList) longSparseArray8.get(query10.getLong(columnIndexOrThrow141)) : null;
                            if (arrayList17 == null) {
                                arrayList17 = new ArrayList();
                            }
                            ArrayList arrayList18 = !query10.isNull(columnIndexOrThrow141) ? (ArrayList) longSparseArray9.get(query10.getLong(columnIndexOrThrow141)) : null;
                            if (arrayList18 == null) {
                                arrayList18 = new ArrayList();
                            }
                            ShoppingListVo shoppingListVo = new ShoppingListVo();
                            shoppingListVo.setShoppingList(shoppingListEntity);
                            shoppingListVo.setShoppingItemList(arrayList17);
                            shoppingListVo.setBillInfos(arrayList18);
                            arrayList16.add(shoppingListVo);
                        }
                        // Success is marked on the owner's database field, the same object that
                        // began the transaction. The list is returned only after the finally
                        // blocks close the cursor and end the transaction.
                        shoppingListDao2_Impl.database.setTransactionSuccessful();
                        return arrayList16;
                    } finally {
                        query10.close();
                    }
                } finally {
                    shoppingListDao2_Impl.database.endTransaction();
                }
            // Tags with their bill categories: each row becomes a TagVo pairing a Tag with a list
            // keyed by tag_id, built in two passes inside a transaction with one loader in
            // between.
            case 10:
                TagDao tagDao_Impl = (TagDao) this.owner;
                RoomDatabase roomDatabase5 = tagDao_Impl.database;
                roomDatabase5.beginTransaction();
                try {
                    Cursor query11 = DBUtil.query(roomDatabase5, this.query, true, null);
                    try {
                        int columnIndexOrThrow151 = CursorUtil.getColumnIndexOrThrow(query11, "tag_id");
                        int columnIndexOrThrow152 = CursorUtil.getColumnIndexOrThrow(query11, "tag_category_id");
                        int columnIndexOrThrow153 = CursorUtil.getColumnIndexOrThrow(query11, "name");
                        int columnIndexOrThrow154 = CursorUtil.getColumnIndexOrThrow(query11, "user_id");
                        int columnIndexOrThrow155 = CursorUtil.getColumnIndexOrThrow(query11, "color");
                        int columnIndexOrThrow156 = CursorUtil.getColumnIndexOrThrow(query11, "weight");
                        int columnIndexOrThrow157 = CursorUtil.getColumnIndexOrThrow(query11, "status");
                        int columnIndexOrThrow158 = CursorUtil.getColumnIndexOrThrow(query11, "create_by");
                        int columnIndexOrThrow159 = CursorUtil.getColumnIndexOrThrow(query11, "remark");
                        // One map keyed by tag_id, holding one list per distinct tag.
                        LongSparseArray longSparseArray10 = new LongSparseArray();
                        while (query11.moveToNext()) {
                            if (!query11.isNull(columnIndexOrThrow151)) {
                                long j15 = query11.getLong(columnIndexOrThrow151);
                                if (((ArrayList) longSparseArray10.get(j15)) == null) {
                                    longSparseArray10.put(j15, new ArrayList());
                                }
                            }
                        }
                        // Rewind so the second pass starts over at the first row.
                        query11.moveToPosition(-1);
                        // loadBillCategories runs once, after all tag ids are known, instead of
                        // once per row.
                        tagDao_Impl.loadBillCategories(longSparseArray10);
                        ArrayList arrayList19 = new ArrayList(query11.getCount());
                        while (query11.moveToNext()) {
                            // The Tag is null only when all nine of its columns are null; the
                            // TagVo is still added, with a null tag and an empty list.
                            Tag tag = (query11.isNull(columnIndexOrThrow151) && query11.isNull(columnIndexOrThrow152) && query11.isNull(columnIndexOrThrow153) && query11.isNull(columnIndexOrThrow154) && query11.isNull(columnIndexOrThrow155) && query11.isNull(columnIndexOrThrow156) && query11.isNull(columnIndexOrThrow157) && query11.isNull(columnIndexOrThrow158) && query11.isNull(columnIndexOrThrow159)) ? null : new Tag();
                            if (tag != null) {
                                tag.setId(query11.getLong(columnIndexOrThrow151));
                                tag.setTagCategoryId(query11.getLong(columnIndexOrThrow152));
                                tag.setName(query11.isNull(columnIndexOrThrow153) ? null : query11.getString(columnIndexOrThrow153));
                                tag.setUserId(query11.getLong(columnIndexOrThrow154));
                                tag.setColor(query11.isNull(columnIndexOrThrow155) ? null : query11.getString(columnIndexOrThrow155));
                                tag.setWeight(query11.getInt(columnIndexOrThrow156));
                                tag.setStatus(query11.getInt(columnIndexOrThrow157));
                                tag.setCreateBy(query11.getLong(columnIndexOrThrow158));
                                tag.setRemark(query11.isNull(columnIndexOrThrow159) ? null : query11.getString(columnIndexOrThrow159));
                            }
                            // A null tag_id or a missing list yields a new empty list rather than
                            // null.
                            ArrayList arrayList20 = !query11.isNull(columnIndexOrThrow151) ? (ArrayList) longSparseArray10.get(query11.getLong(columnIndexOrThrow151)) : null;
                            if (arrayList20 == null) {
                                arrayList20 = new ArrayList();
                            }
                            TagVo tagVo = new TagVo();
                            tagVo.setTag(tag);
                            tagVo.setBillCategories(arrayList20);
                            arrayList19.add(tagVo);
                        }
                        // Success is marked only after every row is mapped, so a failure partway
                        // through leaves the transaction to be rolled back by endTransaction.
                        tagDao_Impl.database.setTransactionSuccessful();
                        return arrayList19;
                    } finally {
                        query11.close();
                    }
                } finally {
                    tagDao_Impl.database.endTransaction();
                }
            // Any index outside 0 to 10 lands here, so the owner must then be a DateRange whose
            // database field runs the query. Rows become UserCurrenciesEntity objects in one pass,
            // with no transaction.
            default:
                Cursor query12 = DBUtil.query(((DateRange) this.owner).database, this.query, false, null);
                try {
                    int columnIndexOrThrow160 = CursorUtil.getColumnIndexOrThrow(query12, "id");
                    int columnIndexOrThrow161 = CursorUtil.getColumnIndexOrThrow(query12, "user_id");
                    int columnIndexOrThrow162 = CursorUtil.getColumnIndexOrThrow(query12, "currency_code");
                    int columnIndexOrThrow163 = CursorUtil.getColumnIndexOrThrow(query12, "currency_rate");
                    int columnIndexOrThrow164 = CursorUtil.getColumnIndexOrThrow(query12, "currency_name");
                    ArrayList arrayList21 = new ArrayList(query12.getCount());
                    while (query12.moveToNext()) {
                        UserCurrenciesEntity userCurrenciesEntity = new UserCurrenciesEntity();
                        userCurrenciesEntity.setId(query12.getLong(columnIndexOrThrow160));
                        userCurrenciesEntity.setUserId(query12.getLong(columnIndexOrThrow161));
                        userCurrenciesEntity.setCurrencyCode(query12.isNull(columnIndexOrThrow162) ? null : query12.getString(columnIndexOrThrow162));
                        // currency_rate goes through getDouble and then BigDecimal.valueOf: a
                        // stored 7.25 becomes BigDecimal 7.25, and a null rate becomes 0.0 rather
                        // than null.
                        userCurrenciesEntity.setCurrencyRate(BigDecimal.valueOf(query12.getDouble(columnIndexOrThrow163)));
                        userCurrenciesEntity.setCurrencyName(query12.isNull(columnIndexOrThrow164) ? null : query12.getString(columnIndexOrThrow164));
                        arrayList21.add(userCurrenciesEntity);
                    }
                    return arrayList21;
                } finally {
                    query12.close();
                }
        }
    }

    /**
     * Releases the query when the garbage collector finalizes this object. This is the only place
     * the RoomSQLiteQuery is handed back, because call never releases it.
     */
    @Override // java.lang.Object
    public final void finalize() {
        // Every label and the default share one body, so the index makes no difference here: each
        // instance releases its query the same way.
        switch (this.queryIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            default:
                // release hands the query back to Room, after which the object belongs to Room
                // again, so no call can run on this instance afterwards.
                this.query.release();
                return;
        }
    }
}
