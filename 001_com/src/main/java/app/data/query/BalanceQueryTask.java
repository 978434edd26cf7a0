/*
 * Runs a prepared Room query on the DAO's database and maps the cursor rows into an ArrayList,
 * choosing the mapping by classId. A classId of 0 builds BillInitialBalance entities from named
 * columns, and any other value builds CurrencyAmountSnapshotVo pairs from the first two columns by
 * position. As a Callable, the query runs each time call() is invoked, and finalize() releases the
 * statement.
 */
package app.data.query;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melnoro.account.data.entity.BillInitialBalance;
import com.melnoro.account.data.entity.vo.CurrencyAmountSnapshotVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BalanceQueryTask implements Callable {
    /**
     * Selects the row mapping in call(): 0 means BillInitialBalance rows, and every other value
     * means currency-amount pairs.
     */
    public final int classId;
    public final BillInitialBalanceDao dao;
    /**
     * Owned by this task: call() may run it any number of times, and it is released only when the
     * task is finalized.
     */
    public final RoomSQLiteQuery statement;

    public BalanceQueryTask(BillInitialBalanceDao billInitialBalanceDao_Impl, RoomSQLiteQuery roomSQLiteQuery, int classId) {
        this.classId = classId;
        this.dao = billInitialBalanceDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        switch (this.classId) {
            case 0:
                // Opens the cursor without a cancellation signal. Columns are resolved by name, so
                // the SELECT's column order does not matter, and getColumnIndexOrThrow throws
                // IllegalArgumentException if any of the eleven columns is absent.
                Cursor cursorQuery = DBUtil.query((RoomDatabase) this.dao.__db, this.statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "start_date");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "end_date");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "initial_amount");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "income");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "consume");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "balance");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "remarks");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "user_id");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "account_book_id");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "base_currency_code");
                    // Pre-sizes the list to the row count; an empty result yields an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        BillInitialBalance billInitialBalance = new BillInitialBalance();
                        billInitialBalance.setId(cursorQuery.getLong(columnIndexOrThrow));
                        billInitialBalance.setStartDate(cursorQuery.getLong(columnIndexOrThrow2));
                        billInitialBalance.setEndDate(cursorQuery.getLong(columnIndexOrThrow3));
                        // BigDecimal.valueOf goes through the double's shortest decimal string, so
                        // a stored 12.3 becomes 12.3 rather than its exact binary expansion.
                        billInitialBalance.setInitialAmount(BigDecimal.valueOf(cursorQuery.getDouble(columnIndexOrThrow4)));
                        billInitialBalance.setIncome(BigDecimal.valueOf(cursorQuery.getDouble(columnIndexOrThrow5)));
                        billInitialBalance.setConsume(BigDecimal.valueOf(cursorQuery.getDouble(columnIndexOrThrow6)));
                        billInitialBalance.setBalance(BigDecimal.valueOf(cursorQuery.getDouble(columnIndexOrThrow7)));
                        // Only remarks and base_currency_code map SQL NULL to null; the numeric
                        // getters give 0 for NULL columns.
                        billInitialBalance.setRemarks(cursorQuery.isNull(columnIndexOrThrow8) ? null : cursorQuery.getString(columnIndexOrThrow8));
                        billInitialBalance.setUserId(cursorQuery.getLong(columnIndexOrThrow9));
                        billInitialBalance.setAccountBookId(cursorQuery.getLong(columnIndexOrThrow10));
                        billInitialBalance.setBaseCurrencyCode(cursorQuery.isNull(columnIndexOrThrow11) ? null : cursorQuery.getString(columnIndexOrThrow11));
                        arrayList.add(billInitialBalance);
                    }
                    return arrayList;
                } finally {
                    // Closed in finally so the cursor is released even if a column lookup or a
                    // setter throws.
                    cursorQuery.close();
                }
            default:
                // This query must select the currency code at position 0 and the amount at
                // position 1, because both are read by index; a NULL amount becomes 0.0.
                Cursor cursorQuery2 = DBUtil.query((RoomDatabase) this.dao.__db, this.statement, false, null);
                try {
                    ArrayList arrayList2 = new ArrayList(cursorQuery2.getCount());
                    while (cursorQuery2.moveToNext()) {
                        CurrencyAmountSnapshotVo currencyAmountSnapshotVo = new CurrencyAmountSnapshotVo();
                        currencyAmountSnapshotVo.setBaseCurrencyCode(cursorQuery2.isNull(0) ? null : cursorQuery2.getString(0));
                        currencyAmountSnapshotVo.setAmount(BigDecimal.valueOf(cursorQuery2.getDouble(1)));
                        arrayList2.add(currencyAmountSnapshotVo);
                    }
                    return arrayList2;
                } finally {
                    cursorQuery2.close();
                }
        }
    }

    @Override
    public final void finalize() {
        // Both branches release the statement back to Room's query pool, so it must not be
        // executed after finalization.
        switch (this.classId) {
            case 0:
                this.statement.release();
                break;
            default:
                this.statement.release();
                break;
        }
    }
}
