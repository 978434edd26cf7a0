/*
 * Implements the shopping-list DAO on Room. The write methods either bind ids to shared statements
 * or pass entities to insert and delete-or-update adapters, each inside its own transaction. The
 * two loaders fill relation maps of bills and shopping items keyed by shopping_list_id. The
 * constructor builds every adapter and statement once from the same database, and they are reused
 * on every call. Each loader takes a LongSparseArray whose keys are list ids and whose values are
 * lists; it appends rows to those lists and returns nothing. More than 999 keys are split into
 * batches that call the same method again.
 */
package app.data.query;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.ShoppingItemEntity;
import com.melnoro.account.data.entity.ShoppingListEntity;
import com.melnoro.account.data.repository.db.RoomDatabaseManager_Impl;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class ShoppingListDao2 extends ShoppingListDao {
    /**
     * Shared by all the adapters and statements below and by the static helpers, which read it
     * through their dao argument.
     */
    public final RoomDatabaseManager_Impl database;
    public final MultiEntityInsertionAdapter insertAdapter;
    public final MultiEntityDeleteOrUpdateAdapter deleteAdapter;
    public final UserDataStatement deleteItemsStatement;
    public final MultiEntityDeleteOrUpdateAdapter updateAdapter;
    public final UserDataStatement updateListStatement;
    public final UserDataStatement updateItemStatement;

    public ShoppingListDao2(RoomDatabaseManager_Impl database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(database, 5);
        this.deleteAdapter = new MultiEntityDeleteOrUpdateAdapter(database, 23);
        this.updateAdapter = new MultiEntityDeleteOrUpdateAdapter(database, 24);
        this.deleteItemsStatement = new UserDataStatement(database, 11);
        this.updateListStatement = new UserDataStatement(database, 12);
        this.updateItemStatement = new UserDataStatement(database, 13);
    }

    public static void deleteList(ShoppingListDao2 dao, ShoppingListEntity shoppingListEntity) {
        // Only the list id is bound to the first statement; the whole entity goes to the delete
        // adapter afterwards.
        long listId = shoppingListEntity.getShoppingListId();
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        UserDataStatement deleteItemsStatement = dao.deleteItemsStatement;
        SupportSQLiteStatement stmt = deleteItemsStatement.acquire();
        stmt.bindLong(1, listId);
        // The first transaction commits on its own before the second one begins. If handling the
        // entity then fails, the rows removed by the first statement stay removed.
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteItemsStatement.release(stmt);
        }
        // Checked again because a second, separate transaction is opened here.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            dao.deleteAdapter.handle(shoppingListEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Runs two statements, each in its own transaction. First updateItemStatement gets itemId and
     * listId at placeholders 1 and 2. Then updateListStatement gets the constant 1 and quantity at
     * placeholders 1 and 2. For example, a call with (dao, 5, 9, 3) binds 5 then 9, and then 1
     * then 3.
     */
    public static void updateItemsAndList(ShoppingListDao2 dao, long itemId, long listId, long quantity) {
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        UserDataStatement updateItemStatement = dao.updateItemStatement;
        SupportSQLiteStatement stmt = updateItemStatement.acquire();
        stmt.bindLong(1, itemId);
        stmt.bindLong(2, listId);
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Releasing the statement after endTransaction hands it back for reuse even when the
            // update throws.
            updateItemStatement.release(stmt);
        }
        database.assertNotSuspendingTransaction();
        UserDataStatement updateListStatement = dao.updateListStatement;
        SupportSQLiteStatement stmt1 = updateListStatement.acquire();
        stmt1.bindLong(1, 1);
        stmt1.bindLong(2, quantity);
        database.beginTransaction();
        try {
            stmt1.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateListStatement.release(stmt1);
        }
    }

    /**
     * Inserts the entity through the shared insertion adapter inside one transaction. A failure
     * skips setTransactionSuccessful, so the insert rolls back and the exception propagates.
     */
    @Override
    public final void insertList(ShoppingListEntity shoppingListEntity) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.insertAdapter.insert(shoppingListEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The update adapter handles the entity inside one transaction, so everything it changes
     * commits together or not at all.
     */
    @Override
    public final void updateList(ShoppingListEntity shoppingListEntity) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.updateAdapter.handle(shoppingListEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Appends each matching bill_info row to the list stored under that row's shopping_list_id. An
     * empty map returns at once without a query, and a key whose list is null receives nothing.
     */
    public final void loadBillInfos(LongSparseArray<ArrayList<BillInfo>> mapInfo) {
        if (!mapInfo.isEmpty()) {
            if (mapInfo.size() > 999) {
                // too many bind variables for one query: load in batches of 999
                LongSparseArray tmpMap = new LongSparseArray(999);
                // Worked example: with 2100 keys, tmpIndex reaches 999 at i=999 and again at
                // i=1998, and each batch is passed to a recursive call. The last 102 keys go to
                // the call after the loop. With exactly 1998 keys, tmpIndex is 0 when the loop
                // ends, so no extra call is made.
                int i = 0;
                int tmpIndex = 0;
                int mapIndex = mapInfo.size();
                while (i < mapIndex) {
                    // The batch map holds the caller's own ArrayList references, so rows added
                    // during the recursive call land in the caller's lists.
                    tmpMap.put(mapInfo.keyAt(i), mapInfo.valueAt(i));
                    i = i + 1;
                    tmpIndex = tmpIndex + 1;
                    if (tmpIndex == 999) {
                        loadBillInfos(tmpMap);
                        tmpMap = new LongSparseArray(999);
                        tmpIndex = 0;
                    }
                }
                if (tmpIndex > 0) {
                    loadBillInfos(tmpMap);
                    return;
                }
            } else {
                StringBuilder sb = StringUtil.newStringBuilder();
                // inClause appends the SELECT and an IN list for the map's keys to sb. Its
                // returned count is passed as the number of arguments for the acquired query.
                int mapIndex2 = RoomRelationSql.inClause(sb, "SELECT `bill_info_id`,`parent_id`,`user_id`,`account_book_id`,`consume`,`income`,`original_money`,`assets_account_id`,`assets_account_name`,`balance`,`to_assets_account_id`,`to_assets_account_name`,`to_assets_account_money`,`to_assets_currency_code`,`to_assets_base_currency_rate`,`handling_fee`,`reimbursement_money`,`refund_money`,`remark`,`parent_bill_category_id`,`parent_bill_category_name`,`bill_category_id`,`name`,`icon`,`category`,`recycle_id`,`attach_path`,`create_by`,`same_date`,`monetary_unit_id`,`monetary_unit_icon`,`status`,`bill_from`,`address`,`forward_type`,`bill_type`,`reimbursement_date`,`refund_date`,`auto_bill_md5`,`bill_import_record_id`,`tags`,`no_include_budget_flag`,`no_include_income_consume`,`reimbursement_document_id`,`debt_id`,`reconciliation_flag`,`original_currency_code`,`base_currency_code`,`base_currency_rate`,`assets_account_money`,`assets_account_currency_code`,`assets_account_base_currency_rate`,`shopping_list_id` FROM `bill_info` WHERE `shopping_list_id` IN (", mapInfo, ")");
                // Placeholders are numbered from 1. bindKeyAt binds the key at i2 and returns the
                // index that the next key uses.
                int stmtIndex = 1;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.toString(), mapIndex2);
                for (int i2 = 0; i2 < mapInfo.size(); i2 = i2 + 1) {
                    stmtIndex = RoomRelationSql.bindKeyAt(mapInfo, i2, query, stmtIndex);
                }
                // No cancellation signal is passed. The cursor is closed in the finally block
                // below even if mapping a row throws.
                Cursor c = DBUtil.query(this.database, query, false, null);
                try {
                    // If shopping_list_id is missing from the result, no row can be routed to a
                    // list, and nothing is added.
                    int itemKeyIndex = CursorUtil.getColumnIndex(c, "shopping_list_id");
                    if (itemKeyIndex != -1) {
                        while (c.moveToNext()) {
                            // Rows whose list id is null are skipped, and so are rows whose id has
                            // no entry in the map.
                            if (!c.isNull(itemKeyIndex)) {
                                ArrayList arrayList = mapInfo.get(c.getLong(itemKeyIndex));
                                if (arrayList != null) {
                                    // Columns are read by position in the SELECT order, from
                                    // bill_info_id at 0 to shopping_list_id at 52. Adding or
                                    // reordering a selected column means shifting every index
                                    // after it.
                                    BillInfo billinfo = new BillInfo();
                                    billinfo.setId(c.getLong(0));
                                    billinfo.setParentId(c.getLong(1));
                                    billinfo.setUserId(c.getLong(2));
                                    billinfo.setAccountBookId(c.getLong(3));
                                    // Money columns are read as doubles and wrapped with
                                    // BigDecimal.valueOf, which goes through Double.toString. A
                                    // stored 12.5 therefore becomes BigDecimal 12.5, not the long
                                    // binary expansion that new BigDecimal(double) would give.
                                    billinfo.setConsume(BigDecimal.valueOf(c.getDouble(4)));
                                    billinfo.setIncome(BigDecimal.valueOf(c.getDouble(5)));
                                    billinfo.setOriginalMoney(BigDecimal.valueOf(c.getDouble(6)));
                                    billinfo.setAssetsAccountId(c.getLong(7));
                                    // Text columns are null-checked so that a SQL NULL becomes a
                                    // Java null; numeric columns are read without such a check.
                                    if (c.isNull(8)) {
                                        billinfo.setAssetsAccountName(null);
                                    } else {
                                        billinfo.setAssetsAccountName(c.getString(8));
                                    }
                                    billinfo.setBalance(BigDecimal.valueOf(c.getDouble(9)));
                                    billinfo.setToAssetsAccountId(c.getLong(10));
                                    if (c.isNull(11)) {
                                        billinfo.setToAssetsAccountName(null);
                                    } else {
                                        billinfo.setToAssetsAccountName(c.getString(11));
                                    }
                                    billinfo.setToAssetsAccountMoney(BigDecimal.valueOf(c.getDouble(12)));
                                    if (c.isNull(13)) {
                                        billinfo.setToAssetsCurrencyCode(null);
                                    } else {
                                        billinfo.setToAssetsCurrencyCode(c.getString(13));
                                    }
                                    billinfo.setToAssetsBaseCurrencyRate(BigDecimal.valueOf(c.getDouble(14)));
                                    billinfo.setHandlingFee(BigDecimal.valueOf(c.getDouble(15)));
                                    billinfo.setReimbursementMoney(BigDecimal.valueOf(c.getDouble(16)));
                                    billinfo.setRefundMoney(BigDecimal.valueOf(c.getDouble(17)));
                                    if (c.isNull(18)) {
                                        billinfo.setRemark(null);
                                    } else {
                                        billinfo.setRemark(c.getString(18));
                                    }
                                    billinfo.setParentBillCategoryId(c.getLong(19));
                                    if (c.isNull(20)) {
                                        billinfo.setParentBillCategoryName(null);
                                    } else {
                                        billinfo.setParentBillCategoryName(c.getString(20));
                                    }
                                    billinfo.setBillCategoryId(c.getLong(21));
                                    if (c.isNull(22)) {
                                        billinfo.setName(null);
                                    } else {
                                        billinfo.setName(c.getString(22));
                                    }
                                    if (c.isNull(23)) {
                                        billinfo.setIcon(null);
                                    } else {
                                        billinfo.setIcon(c.getString(23));
                                    }
                                    if (c.isNull(24)) {
                                        billinfo.setCategory(null);
                                    } else {
                                        billinfo.setCategory(c.getString(24));
                                    }
                                    billinfo.setRecycleId(c.getLong(25));
                                    if (c.isNull(26)) {
                                        billinfo.setAttachPath(null);
                                    } else {
                                        billinfo.setAttachPath(c.getString(26));
                                    }
                                    billinfo.setCreateBy(c.getLong(27));
                                    billinfo.setSameDate(c.getLong(28));
                                    billinfo.setMonetaryUnitId(c.getLong(29));
                                    if (c.isNull(30)) {
                                        billinfo.setMonetaryUnitIcon(null);
                                    } else {
                                        billinfo.setMonetaryUnitIcon(c.getString(30));
                                    }
                                    billinfo.setStatus(c.getInt(31));
                                    if (c.isNull(32)) {
                                        billinfo.setBillFrom(null);
                                    } else {
                                        billinfo.setBillFrom(c.getString(32));
                                    }
                                    if (c.isNull(33)) {
                                        billinfo.setAddress(null);
                                    } else {
                                        billinfo.setAddress(c.getString(33));
                                    }
                                    billinfo.setForwardType(c.getInt(34));
                                    billinfo.setBillType(c.getInt(35));
                                    billinfo.setReimbursementDate(c.getLong(36));
                                    billinfo.setRefundDate(c.getLong(37));
                                    if (c.isNull(38)) {
                                        // Column 38 is auto_bill_md5 in the SELECT, and its value
                                        // is stored through setEltaRioMD5.
                                        billinfo.setEltaRioMD5(null);
                                    } else {
                                        billinfo.setEltaRioMD5(c.getString(38));
                                    }
                                    billinfo.setBillImportRecordId(c.getLong(39));
                                    if (c.isNull(40)) {
                                        billinfo.setTags(null);
                                    } else {
                                        billinfo.setTags(c.getString(40));
                                    }
                                    billinfo.setNoIncludeBudgetFlag(c.getInt(41));
                                    billinfo.setNoIncludeIncomeConsume(c.getInt(42));
                                    billinfo.setReimbursementDocumentId(c.getLong(43));
                                    billinfo.setDebtId(c.getLong(44));
                                    billinfo.setReconciliationFlag(c.getInt(45));
                                    if (c.isNull(46)) {
                                        billinfo.setOriginalCurrencyCode(null);
                                    } else {
                                        billinfo.setOriginalCurrencyCode(c.getString(46));
                                    }
                                    if (c.isNull(47)) {
                                        billinfo.setBaseCurrencyCode(null);
                                    } else {
                                        billinfo.setBaseCurrencyCode(c.getString(47));
                                    }
                                    billinfo.setBaseCurrencyRate(BigDecimal.valueOf(c.getDouble(48)));
                                    billinfo.setAssetsAccountMoney(BigDecimal.valueOf(c.getDouble(49)));
                                    if (c.isNull(50)) {
                                        billinfo.setAssetsAccountCurrencyCode(null);
                                    } else {
                                        billinfo.setAssetsAccountCurrencyCode(c.getString(50));
                                    }
                                    billinfo.setAssetsAccountBaseCurrencyRate(BigDecimal.valueOf(c.getDouble(51)));
                                    // Position 52 is the same shopping_list_id column that
                                    // itemKeyIndex located, given the SELECT as built above.
                                    billinfo.setShoppingListId(c.getLong(52));
                                    arrayList.add(billinfo);
                                }
                            }
                        }
                    }
                } finally {
                    c.close();
                }
            }
        }
    }

    /**
     * Follows the same pattern as loadBillInfos, but for shopping_item. An empty map returns
     * without a query, more than 999 keys are loaded in recursive batches, and matching rows are
     * appended to the list under their shopping_list_id.
     */
    public final void loadShoppingItems(LongSparseArray<ArrayList<ShoppingItemEntity>> mapShoppingItem) {
        if (!mapShoppingItem.isEmpty()) {
            if (mapShoppingItem.size() > 999) {
                // too many bind variables for one query: load in batches of 999
                LongSparseArray tmpMap = new LongSparseArray(999);
                int i = 0;
                int tmpIndex = 0;
                int mapIndex = mapShoppingItem.size();
                while (i < mapIndex) {
                    // Values are the caller's own lists, so each batch fills them in place. For
                    // example, 1500 keys run one batch of 999 and then one of 501.
                    tmpMap.put(mapShoppingItem.keyAt(i), mapShoppingItem.valueAt(i));
                    i = i + 1;
                    tmpIndex = tmpIndex + 1;
                    if (tmpIndex == 999) {
                        loadShoppingItems(tmpMap);
                        tmpMap = new LongSparseArray(999);
                        tmpIndex = 0;
                    }
                }
                if (tmpIndex > 0) {
                    loadShoppingItems(tmpMap);
                    return;
                }
            } else {
                StringBuilder sb = StringUtil.newStringBuilder();
                // The IN list is built from the map's keys by inClause, and its returned count
                // sets the size of the acquired query.
                int mapIndex2 = RoomRelationSql.inClause(sb, "SELECT `shopping_item_id`,`shopping_list_id`,`user_id`,`account_book_id`,`item_name`,`price`,`quantity`,`purchased`,`note`,`create_at` FROM `shopping_item` WHERE `shopping_list_id` IN (", mapShoppingItem, ")");
                int stmtIndex = 1;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.toString(), mapIndex2);
                for (int i2 = 0; i2 < mapShoppingItem.size(); i2 = i2 + 1) {
                    stmtIndex = RoomRelationSql.bindKeyAt(mapShoppingItem, i2, query, stmtIndex);
                }
                Cursor c = DBUtil.query(this.database, query, false, null);
                try {
                    // If the result has no shopping_list_id column, no rows are routed and every
                    // list stays as it was.
                    int itemKeyIndex = CursorUtil.getColumnIndex(c, "shopping_list_id");
                    if (itemKeyIndex != -1) {
                        while (c.moveToNext()) {
                            if (!c.isNull(itemKeyIndex)) {
                                ArrayList arrayList = mapShoppingItem.get(c.getLong(itemKeyIndex));
                                if (arrayList != null) {
                                    // Positions 0 to 9 follow the SELECT order: shopping_item_id,
                                    // shopping_list_id, user_id, account_book_id, item_name,
                                    // price, quantity, purchased, note, create_at.
                                    ShoppingItemEntity shoppingitementity = new ShoppingItemEntity();
                                    shoppingitementity.setShoppingItemId(c.getLong(0));
                                    shoppingitementity.setShoppingListId(c.getLong(1));
                                    // userId and accountBookId are assigned directly as fields,
                                    // while the other values go through setters.
                                    shoppingitementity.userId = c.getLong(2);
                                    shoppingitementity.accountBookId = c.getLong(3);
                                    if (c.isNull(4)) {
                                        shoppingitementity.setItemName(null);
                                    } else {
                                        shoppingitementity.setItemName(c.getString(4));
                                    }
                                    // price is read as a double and wrapped with
                                    // BigDecimal.valueOf, so a stored 3.99 stays 3.99.
                                    shoppingitementity.setPrice(BigDecimal.valueOf(c.getDouble(5)));
                                    shoppingitementity.setQuantity(c.getInt(6));
                                    shoppingitementity.setPurchased(c.getInt(7));
                                    if (c.isNull(8)) {
                                        shoppingitementity.setNote(null);
                                    } else {
                                        shoppingitementity.setNote(c.getString(8));
                                    }
                                    shoppingitementity.setCreateAt(c.getLong(9));
                                    arrayList.add(shoppingitementity);
                                }
                            }
                        }
                    }
                } finally {
                    // Closing in finally also releases the cursor when building an entity throws.
                    c.close();
                }
            }
        }
    }
}
