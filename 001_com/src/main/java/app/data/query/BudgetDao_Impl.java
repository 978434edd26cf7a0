/*
 * Runs the budget table's reads and writes on a Room database. Inserts, updates and deletes go
 * through shared adapters inside a transaction. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, walk the cursor and map each row with readBudget. Each method first asserts
 * that it is not inside a suspending transaction. Every cursor, query and statement is closed or
 * released in a finally block, so pooled objects are returned even when a call throws.
 * queryBudgetsWithCategories runs one extra query per budget to fetch its category links, all
 * inside a single transaction.
 */
package app.data.query;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnoro.account.data.entity.BillCategoryBudget;
import com.melnoro.account.data.entity.Budget;
import com.melnoro.account.data.entity.vo.BudgetWithCategoryBudgetVo;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The Room implementation of BudgetDao: the queries named in its annotations, run on the budget
 * adapters of the database.
 */
public final class BudgetDao_Impl extends BudgetDao {
  public final RoomDatabase __db;
  private final MultiEntityInsertAdapter insertAdapter;
  private final EntityDeletionOrUpdateBinder deleteAdapter;
  private final EntityDeletionOrUpdateBinder updateAdapter;
  private final SharedSQLiteStatement deleteByRangeStatement;

  public BudgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Both the local __db and the database field of BudgetDao point at the same instance, so code
    // in the base class and in this class use one connection.
    this.database = __db;
    this.insertAdapter = new MultiEntityInsertAdapter(__db, 16);
    this.deleteAdapter = new EntityDeletionOrUpdateBinder(__db, 22);
    this.updateAdapter = new EntityDeletionOrUpdateBinder(__db, 23);
    this.deleteByRangeStatement = new BillCategoryDao2(__db, 17);
  }

  /**
   * The insert runs in its own transaction. It commits only because setTransactionSuccessful runs
   * before endTransaction. If insertAndReturnId throws, endTransaction rolls the insert back and
   * the exception reaches the caller. The long row id is boxed into the Long result.
   */
  @Override
  public Long insertBudget(Budget budget) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long id = insertAdapter.insertAndReturnId(budget);
      __db.setTransactionSuccessful();
      return id;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This is the same transaction pattern as insertBudget, using the update adapter. A failure
   * inside handle rolls back the update.
   */
  @Override
  public void updateBudget(Budget budget) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      updateAdapter.handle(budget);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This is the same transaction pattern, using the deletion adapter.
   */
  @Override
  public void deleteBudget(Budget budget) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      deleteAdapter.handle(budget);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds each value to placeholders 1, 2, 3 and so on in the order given, so callers must list
   * arguments in the order the ? marks appear in the SQL, not in their own parameter order.
   */
  private static RoomSQLiteQuery acquire(String sql, long... args) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      query.bindLong(i + 1, args[i]);
    }
    return query;
  }

  /**
   * Reads a text column as null when the stored value is SQL NULL, instead of asking getString
   * what to do with a null.
   */
  private static String text(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  /**
   * Looks each column up by name, so the column order of select * does not matter.
   * getColumnIndexOrThrow throws IllegalArgumentException if a named column is missing from the
   * result.
   */
  private static Budget readBudget(Cursor cursor) {
    Budget budget = new Budget();
    budget.setId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "budget_id")));
    budget.setUserId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "user_id")));
    budget.setMonetaryUnitId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "monetary_unit_id")));
    budget.setMonetaryUnitIcon(text(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "monetary_unit_icon")));
    int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
    // amount comes back as a double, and BigDecimal.valueOf uses that double's shortest decimal
    // text, so a stored 12.5 becomes exactly 12.5. A NULL amount stays null rather than becoming
    // zero.
    budget.setAmount(cursor.isNull(amountIndex) ? null : BigDecimal.valueOf(cursor.getDouble(amountIndex)));
    budget.setAccountBookId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "account_book_id")));
    budget.setBudgetType(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "budget_type")));
    budget.setBillCategoryId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "bill_category_id")));
    budget.setExcludeBillCategoryIds(text(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "exclude_bill_category_ids")));
    budget.setOrderNum(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "order_num")));
    budget.setStatus(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "status")));
    budget.setCreateBy(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "create_by")));
    budget.setName(text(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "name")));
    budget.setStartDate(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "start_date")));
    budget.setEndDate(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "end_date")));
    int startDayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_day");
    // start_day and end_day are the only integer columns kept as null when the column is NULL. The
    // other numeric columns are read directly with getLong or getInt.
    budget.setStartDay(cursor.isNull(startDayIndex) ? null : cursor.getInt(startDayIndex));
    int endDayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_day");
    budget.setEndDay(cursor.isNull(endDayIndex) ? null : cursor.getInt(endDayIndex));
    budget.setIcon(text(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "icon")));
    return budget;
  }

  @Override
  public Budget findBudget(long userid, long accountBookId, long start, long end) {
    // Only rows with budget_type 0 are matched. limit 1 combined with moveToFirst means at most
    // the first row is mapped, and the method returns null when nothing matches.
    RoomSQLiteQuery query = acquire("select * from budget where user_id=? and account_book_id=?  "
        + "and budget_type=0 and start_day = ? and end_day= ? limit 1", userid, accountBookId, start, end);
    __db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      return cursor.moveToFirst() ? readBudget(cursor) : null;
    } finally {
      cursor.close();
      query.release();
    }
  }

  @Override
  public BigDecimal sumBudgetAmount(long userid, long accountBookId, long start, long end) {
    // This adds up the amounts of budget_type 1 rows for the same user, book and day range.
    RoomSQLiteQuery query = acquire("select sum(amount)  from budget b "
        + "where b.budget_type=1 and b.user_id=? and b.account_book_id=?  "
        + "and b.start_day= ? and b.end_day= ?", userid, accountBookId, start, end);
    __db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      // SQL sum over no rows still returns one row holding NULL, so the isNull check turns "no
      // matching budgets" into a null result rather than zero.
      if (cursor.moveToFirst() && !cursor.isNull(0)) {
        return BigDecimal.valueOf(cursor.getDouble(0));
      }
      return null;
    } finally {
      cursor.close();
      query.release();
    }
  }

  @Override
  public int deleteByRange(long userid, long accountBook, long start, long end) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound in the order user, account book, start and end. Its SQL is
    // built by BillCategoryDao2, so that SQL must use the same placeholder order.
    SupportSQLiteStatement statement = deleteByRangeStatement.acquire();
    statement.bindLong(1, userid);
    statement.bindLong(2, accountBook);
    statement.bindLong(3, start);
    statement.bindLong(4, end);
    __db.beginTransaction();
    try {
      int count = statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return count;
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so it goes back to the shared pool even
      // when executeUpdateDelete throws.
      deleteByRangeStatement.release(statement);
    }
  }

  /**
   * Each budget of the range with its category links (bill_category_budget rows).
   */
  @Override
  public ArrayList<BudgetWithCategoryBudgetVo> queryBudgetsWithCategories(long userid,
      long accountBook, long start, long end) {
    // The SQL lists user, start, end, then account book, so the arguments are passed in that order
    // and not in the order of the method parameters.
    RoomSQLiteQuery query = acquire("select * from budget where user_id=? and start_day= ? and end_day=? "
        + "and account_book_id=?  ", userid, start, end, accountBook);
    __db.assertNotSuspendingTransaction();
    // Both the budget query and the link queries run inside one transaction, so the links belong
    // to the same state of the database as the budgets.
    __db.beginTransaction();
    try {
      ArrayList<BudgetWithCategoryBudgetVo> result = new ArrayList<>();
      // byId lets each link be attached to its budget without scanning result. LongSparseArray
      // keeps keys sorted, so link queries run in id order while result keeps the cursor's order.
      // The same vo object sits in both collections, so links added through byId show up in
      // result.
      LongSparseArray<BudgetWithCategoryBudgetVo> byId = new LongSparseArray<>();
      Cursor cursor = DBUtil.query(__db, query, false, null);
      try {
        while (cursor.moveToNext()) {
          BudgetWithCategoryBudgetVo vo = new BudgetWithCategoryBudgetVo();
          vo.setBudget(readBudget(cursor));
          vo.setBillCategoryBudget(new ArrayList<>());
          byId.put(vo.getBudget().getId(), vo);
          result.add(vo);
        }
      } finally {
        cursor.close();
        query.release();
      }
      // One link query runs per budget. If no budgets match, the loop is skipped and an empty list
      // is returned.
      for (int i = 0; i < byId.size(); i++) {
        RoomSQLiteQuery links = acquire("select * from bill_category_budget where budget_id=?", byId.keyAt(i));
        Cursor linkCursor = DBUtil.query(__db, links, false, null);
        try {
          while (linkCursor.moveToNext()) {
            BillCategoryBudget link = new BillCategoryBudget();
            // Only budget_id and bill_category_id are read from each link row.
            link.setBudgetId(linkCursor.getLong(CursorUtil.getColumnIndexOrThrow(linkCursor, "budget_id")));
            link.setBillCategoryId(linkCursor.getLong(CursorUtil.getColumnIndexOrThrow(linkCursor, "bill_category_id")));
            byId.valueAt(i).getBillCategoryBudget().add(link);
          }
        } finally {
          linkCursor.close();
          links.release();
        }
      }
      __db.setTransactionSuccessful();
      return result;
    } finally {
      __db.endTransaction();
    }
  }
}
