/*
 * Runs one Room query for a given kind and turns its cursor into a result. Kind 0 returns the
 * first column of the first row as a BigDecimal, or null when there are no rows. Kinds 1 and 2
 * build CategoryBillSelectVo lists, kinds 3 and 4 build BudgetVo lists, and any other kind builds
 * CurrencyAmountSnapshotVo lists. Columns are read by position, so each query's SELECT order must
 * match the mapping for its kind. The cursor is closed after each call, while the query object is
 * released only in finalize.
 */
package app.data.query;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.melnoro.account.data.entity.vo.BudgetVo;
import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;
import com.melnoro.account.data.entity.vo.CurrencyAmountSnapshotVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Built by BudgetDao with the query it prepared, this object is the Callable whose call() produces
 * that query's rows.
 */
public final class RoomQueryCallable2 implements Callable {
    /** 查询类型，决定 call() 的结果映射 */
    public final int kind;
    /**
     * Used only for its database field, which every branch of call() queries.
     */
    public final BudgetDao dao;
    /**
     * Owned by this object: it is released back to Room's pool only in finalize, so call() may be
     * run again until then.
     */
    public final RoomSQLiteQuery query;

    public RoomQueryCallable2(BudgetDao dao, RoomSQLiteQuery roomSQLiteQuery, int i8) {
        this.kind = i8;
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i8 = this.kind;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        switch (i8) {
            case 0:
                BigDecimal bigDecimal = null;
                // DBUtil.query is called with copying off and no cancellation signal, so the
                // cursor reads rows directly and cannot be cancelled.
                Cursor query = DBUtil.query(this.dao.database, roomSQLiteQuery, false, null);
                try {
                    // Only the first row's first column is read. BigDecimal.valueOf goes through
                    // Double.toString, so 0.1 stays 0.1 instead of its long binary expansion. NULL
                    // is not checked, so the cursor implementation decides what a NULL value
                    // gives.
                    if (query.moveToFirst()) {
                        bigDecimal = BigDecimal.valueOf(query.getDouble(0));
                    }
                    return bigDecimal;
                } finally {
                    query.close();
                }
            case 1:
                Cursor query2 = DBUtil.query(this.dao.database, roomSQLiteQuery, false, null);
                try {
                    // getCount sizes the list up front; an empty result gives an empty list, not
                    // null.
                    ArrayList arrayList = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        CategoryBillSelectVo categoryBillSelectVo = new CategoryBillSelectVo();
                        // Column 0 is an integer flag: any non-zero value means selected.
                        categoryBillSelectVo.setSelected(query2.getInt(0) != 0);
                        categoryBillSelectVo.setParentId(query2.getLong(1));
                        categoryBillSelectVo.setId(query2.getLong(2));
                        categoryBillSelectVo.setAccountBookId(query2.getLong(3));
                        // Only the text columns 4 to 7 are checked for NULL; the numeric columns 1
                        // to 3 are read directly.
                        categoryBillSelectVo.setName(query2.isNull(4) ? null : query2.getString(4));
                        categoryBillSelectVo.setIcon(query2.isNull(5) ? null : query2.getString(5));
                        categoryBillSelectVo.setColor(query2.isNull(6) ? null : query2.getString(6));
                        categoryBillSelectVo.setCategoryName(query2.isNull(7) ? null : query2.getString(7));
                        arrayList.add(categoryBillSelectVo);
                    }
                    return arrayList;
                } finally {
                    query2.close();
                }
            case 2:
                // Uses the same column mapping as case 1; only the query supplied by the DAO
                // differs.
                Cursor query3 = DBUtil.query(this.dao.database, roomSQLiteQuery, false, null);
                try {
                    ArrayList arrayList2 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        CategoryBillSelectVo categoryBillSelectVo2 = new CategoryBillSelectVo();
                        categoryBillSelectVo2.setSelected(query3.getInt(0) != 0);
                        categoryBillSelectVo2.setParentId(query3.getLong(1));
                        categoryBillSelectVo2.setId(query3.getLong(2));
                        categoryBillSelectVo2.setAccountBookId(query3.getLong(3));
                        categoryBillSelectVo2.setName(query3.isNull(4) ? null : query3.getString(4));
                        categoryBillSelectVo2.setIcon(query3.isNull(5) ? null : query3.getString(5));
                        categoryBillSelectVo2.setColor(query3.isNull(6) ? null : query3.getString(6));
                        categoryBillSelectVo2.setCategoryName(query3.isNull(7) ? null : query3.getString(7));
                        arrayList2.add(categoryBillSelectVo2);
                    }
                    return arrayList2;
                } finally {
                    query3.close();
                }
            case 3:
                Cursor query4 = DBUtil.query(this.dao.database, roomSQLiteQuery, false, null);
                try {
                    // Expects 16 columns in a fixed order, from orderNum at 0 to consume at 15.
                    ArrayList arrayList3 = new ArrayList(query4.getCount());
                    while (query4.moveToNext()) {
                        BudgetVo budgetVo = new BudgetVo();
                        budgetVo.setOrderNum(query4.getInt(0));
                        budgetVo.setStatus(query4.getInt(1));
                        budgetVo.setId(query4.getLong(2));
                        budgetVo.setUserId(query4.getLong(3));
                        budgetVo.setIcon(query4.isNull(4) ? null : query4.getString(4));
                        budgetVo.setCreateDate(query4.getLong(5));
                        budgetVo.setAccountBookId(query4.getLong(6));
                        budgetVo.setStartDate(query4.getLong(7));
                        budgetVo.setEndDate(query4.getLong(8));
                        budgetVo.setStartDay(query4.getInt(9));
                        budgetVo.setEndDay(query4.getInt(10));
                        budgetVo.setBudgetType(query4.getInt(11));
                        budgetVo.setName(query4.isNull(12) ? null : query4.getString(12));
                        // Amount and consume pass through double, so their values are limited to
                        // double precision before becoming BigDecimal.
                        budgetVo.setAmount(BigDecimal.valueOf(query4.getDouble(13)));
                        budgetVo.setSnapshotCurrencyCode(query4.isNull(14) ? null : query4.getString(14));
                        budgetVo.setConsume(BigDecimal.valueOf(query4.getDouble(15)));
                        arrayList3.add(budgetVo);
                    }
                    return arrayList3;
                } finally {
                    query4.close();
                }
            case 4:
                // Uses the same BudgetVo mapping as case 3; only the query supplied by the DAO
                // differs.
                Cursor query5 = DBUtil.query(this.dao.database, roomSQLiteQuery, false, null);
                try {
                    ArrayList arrayList4 = new ArrayList(query5.getCount());
                    while (query5.moveToNext()) {
                        BudgetVo budgetVo2 = new BudgetVo();
                        budgetVo2.setOrderNum(query5.getInt(0));
                        budgetVo2.setStatus(query5.getInt(1));
                        budgetVo2.setId(query5.getLong(2));
                        budgetVo2.setUserId(query5.getLong(3));
                        budgetVo2.setIcon(query5.isNull(4) ? null : query5.getString(4));
                        budgetVo2.setCreateDate(query5.getLong(5));
                        budgetVo2.setAccountBookId(query5.getLong(6));
                        budgetVo2.setStartDate(query5.getLong(7));
                        budgetVo2.setEndDate(query5.getLong(8));
                        budgetVo2.setStartDay(query5.getInt(9));
                        budgetVo2.setEndDay(query5.getInt(10));
                        budgetVo2.setBudgetType(query5.getInt(11));
                        budgetVo2.setName(query5.isNull(12) ? null : query5.getString(12));
                        budgetVo2.setAmount(BigDecimal.valueOf(query5.getDouble(13)));
                        budgetVo2.setSnapshotCurrencyCode(query5.isNull(14) ? null : query5.getString(14));
                        budgetVo2.setConsume(BigDecimal.valueOf(query5.getDouble(15)));
                        arrayList4.add(budgetVo2);
                    }
                    return arrayList4;
                } finally {
                    query5.close();
                }
            default:
                // Every kind other than 0 to 4, negatives included, lands here and reads two
                // columns: the base currency code and the amount.
                Cursor query6 = DBUtil.query(this.dao.database, roomSQLiteQuery, false, null);
                try {
                    ArrayList arrayList5 = new ArrayList(query6.getCount());
                    while (query6.moveToNext()) {
                        CurrencyAmountSnapshotVo currencyAmountSnapshotVo = new CurrencyAmountSnapshotVo();
                        currencyAmountSnapshotVo.setBaseCurrencyCode(query6.isNull(0) ? null : query6.getString(0));
                        currencyAmountSnapshotVo.setAmount(BigDecimal.valueOf(query6.getDouble(1)));
                        arrayList5.add(currencyAmountSnapshotVo);
                    }
                    return arrayList5;
                } finally {
                    query6.close();
                }
        }
    }

    @Override
    public final void finalize() {
        // All branches release the query the same way. Release happens only when the collector
        // finalizes this object, so the query stays out of Room's pool until then.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            case 2:
                this.query.release();
                return;
            case 3:
                this.query.release();
                return;
            case 4:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
