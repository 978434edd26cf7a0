/*
 * Reads and writes budget rows, kept per user, account book and start/end day range, where type 0
 * is the total budget and type 1 a category budget. Room generates the abstract single-statement
 * methods, and the concrete @Transaction methods chain them with the bill-category-budget DAO from
 * the singleton database manager, so each budget and its link rows change in one transaction. The
 * capping helpers keep a total at or above the summed type-1 amounts of its range.
 * fetchCategoryBudgets reads link rows straight through the database field, which must be set
 * before it runs.
 */
package app.data.query;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;
import androidx.room.Transaction;
import androidx.room.Update;

import com.melnoro.account.data.entity.BillCategoryBudget;
import com.melnoro.account.data.entity.Budget;
import com.melnoro.account.data.entity.vo.BudgetWithCategoryBudgetVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

@Dao
public abstract class BudgetDao {

  /** The database the queries built on this DAO run against; set by the implementation. */
  public RoomDatabase database;

  /**
   * With ABORT a key conflict throws instead of replacing the row; the returned value is the new
   * row id.
   */
  @Insert(onConflict = OnConflictStrategy.ABORT, entity = Budget.class)
  public abstract Long insertBudget(Budget budget);

  @Update(entity = Budget.class)
  public abstract void updateBudget(Budget budget);

  @Delete(entity = Budget.class)
  public abstract void deleteBudget(Budget budget);

  /**
   * Returns null when the range has no type-0 row; limit 1 picks one row if there are several.
   */
  @Query("select * from budget where user_id=:userid and account_book_id=:accountBookId  " +
      "and budget_type=0 and start_day = :start and end_day= :end limit 1")
  public abstract Budget findBudget(long userid, long accountBookId, long start, long end);

  /**
   * SQL sum yields null when no type-1 row matches, which is why callers wrap the result in
   * Optional and fall back to zero.
   */
  @Query("select sum(amount)  from budget b " +
      "where b.budget_type=1 and b.user_id=:userid and b.account_book_id=:accountBookId  " +
      "and b.start_day= :start and b.end_day= :end")
  public abstract BigDecimal sumBudgetAmount(long userid, long accountBookId, long start, long end);

  /**
   * Removes rows of both types in the range but leaves their bill_category_budget rows untouched,
   * so callers delete those first.
   */
  @Transaction
  @Query("delete from budget where user_id=:userid and account_book_id=:accountBook " +
      "and start_day= :start and end_day=:end")
  public abstract int deleteByRange(long userid, long accountBook, long start, long end);

  /**
   * Matches every budget type in the range; the result is read inside one transaction.
   */
  @Transaction
  @Query("select * from budget where user_id=:userid and start_day= :start and end_day=:end and account_book_id=:accountBook  ")
  public abstract ArrayList<BudgetWithCategoryBudgetVo> queryBudgetsWithCategories(
      long userid, long accountBook, long start, long end);

  @Transaction
  public Long insertCappedBudget(Budget budget) {

    // 总预算金额不低于分类预算之和
    BigDecimal monthSum = Optional.ofNullable(
            this.sumBudgetAmount(budget.getUserId(), budget.getAccountBookId(), budget.getStartDay(),
                budget.getEndDay()))
        .orElse(BigDecimal.ZERO);
    // Only raises, never lowers: with category budgets summing to 1500, an amount of 1000 becomes
    // 1500, while 2000 is kept.
    if (monthSum.compareTo(budget.getAmount()) > 0) {
      budget.setAmount(monthSum);
    }
    // The caller's object is changed in place, so it carries the capped amount after the call.
    return this.insertBudget(budget);
  }

  @Transaction
  public void updateCappedBudget(Budget budget) {

    // 总预算金额不低于分类预算之和
    BigDecimal monthSum = Optional.ofNullable(
            this.sumBudgetAmount(budget.getUserId(), budget.getAccountBookId(), budget.getStartDay(),
                budget.getEndDay()))
        .orElse(BigDecimal.ZERO);
    // Same rule as insertCappedBudget, applied to an existing row; it is how category changes push
    // the total upward.
    if (monthSum.compareTo(budget.getAmount()) > 0) {
      budget.setAmount(monthSum);
    }
    this.updateBudget(budget);
  }

  @Transaction
  public void replaceBudgetsInRange(List<BudgetWithCategoryBudgetVo> budgetVos, long userid,
      long accountBook, long start, long end) {

    // Old budget ids must be collected before deleteByRange, since afterwards nothing links the
    // range to its category rows.
    ArrayList<BudgetWithCategoryBudgetVo> oldBudgetVos = this.queryBudgetsWithCategories(userid,
        accountBook, start, end);
    RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryBudgetDao().deleteByBudgetIds(
        oldBudgetVos.stream().map(kv -> kv.getBudget().getId()).collect(
            Collectors.toList()));

    // Every budget in the range is dropped, then each given one is reinserted as new, along with
    // its own category links.
    this.deleteByRange(userid, accountBook, start, end);
    for (BudgetWithCategoryBudgetVo budgetVo : budgetVos) {
      // Per the code's own comment, id 0 marks the row as new, so the insert gets a fresh id that
      // is then written into each link.
      budgetVo.getBudget().setId(0L);
      budgetVo.getBudget().setCreateBy(System.currentTimeMillis());
      long budgetId = this.insertBudget(budgetVo.getBudget());
      if (!budgetVo.getBillCategoryBudget().isEmpty()) {
        // peek sets the new budget id on the caller's link objects themselves before they are
        // inserted.
        List<BillCategoryBudget> billCategoryBudgets = budgetVo.getBillCategoryBudget().stream().peek(
            billCategoryBudget -> billCategoryBudget.setBudgetId(budgetId)).collect(Collectors.toList());
        RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryBudgetDao().insertAll(billCategoryBudgets);
      }
    }
  }

  @Transaction
  public Long insertBudgetWithCategories(Budget budget, List<BillCategoryBudget> categories) {
    // 1. 插入Budget并获取ID
    long budgetId = insertBudget(budget);

    // 2. 插入关联的BillCategoryBudget
    if (!categories.isEmpty()) {
      // Links point at the freshly inserted id, so they must be written after insertBudget.
      List<BillCategoryBudget> billCategoryBudgets = categories.stream()
          .map(category -> {
            category.setBudgetId(budgetId);
            return category;
          })
          .collect(Collectors.toList());
      RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryBudgetDao().insertAll(billCategoryBudgets);
    }
    // 分类预算：更新或创建同周期的总预算
    if (budget.getBudgetType() == 1) {
      Budget budgetOld = this.findBudget(budget.getUserId(), budget.getAccountBookId(),
          budget.getStartDay(), budget.getEndDay());
      if (budgetOld != null) {
        this.updateCappedBudget(budgetOld);
      } else {
        Budget newBudget = new Budget();
        newBudget.setUserId(budget.getUserId());
        newBudget.setStartDate(budget.getStartDate());
        newBudget.setEndDate(budget.getEndDate());
        newBudget.setStartDay(budget.getStartDay());
        newBudget.setEndDay(budget.getEndDay());
        newBudget.setBudgetType(0);
        newBudget.setAmount(budget.getAmount());
        newBudget.setStatus(1);
        newBudget.setOrderNum(0);
        newBudget.setAccountBookId(budget.getAccountBookId());
        newBudget.setCreateBy(System.currentTimeMillis());
        this.insertBudget(newBudget);
      }
    }
    // The id returned is that of the given budget, not of any total created above.
    return budgetId;
  }

  @Transaction
  public void insertBudgetsWithCategories(ArrayList<BudgetWithCategoryBudgetVo> budgetVos) {
    // 遍历传入的每个 BudgetWithCategoryBudgetVo 对象
    for (BudgetWithCategoryBudgetVo budgetVo : budgetVos) {
      // 设置id为0，表示插入新数据
      budgetVo.getBudget().setId(0L);
      // 设置创建时间为当前时间戳
      budgetVo.getBudget().setCreateBy(System.currentTimeMillis());

      // 插入预算数据并获得预算ID
      long budgetId = this.insertBudget(budgetVo.getBudget());

      // 如果有关联的预算类别数据，则设置其预算ID，并插入预算类别数据
      if (!budgetVo.getBillCategoryBudget().isEmpty()) {
        List<BillCategoryBudget> billCategoryBudgets = budgetVo.getBillCategoryBudget().stream()
            .peek(billCategoryBudget -> billCategoryBudget.setBudgetId(budgetId))
            .collect(Collectors.toList());
        RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryBudgetDao()
            .insertAll(billCategoryBudgets);
      }
    }
  }

  /**
   * Unlike insertBudgetWithCategories, the total is refreshed whatever the budget type; if the
   * given budget is itself the range's total, findBudget may return that same row and recap it.
   */
  @Transaction
  public void replaceBudgetWithCategories(Budget budget, List<BillCategoryBudget> categories) {
    // 1. 更新Budget
    updateBudget(budget);

    // 2. 删除旧的BillCategoryBudget关联
    RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryBudgetDao().executeById(budget.getId());

    // 3. 创建新的BillCategoryBudget关联
    List<BillCategoryBudget> billCategoryBudgets = categories.stream()
        .map(category -> {
          // The existing id is reused, so the budget keeps its identity while its links are
          // rebuilt.
          category.setBudgetId(budget.getId());
          return category;
        })
        .collect(Collectors.toList());
    RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryBudgetDao().insertAll(billCategoryBudgets);

    // Runs after the new links are written so the recap sees the current state.
    Budget budgetOld = this.findBudget(budget.getUserId(), budget.getAccountBookId(),
        budget.getStartDay(), budget.getEndDay());
    if (budgetOld != null) {
      this.updateCappedBudget(budgetOld);
    } else {
      Budget newBudget = new Budget();
      newBudget.setUserId(budget.getUserId());
      newBudget.setStartDate(budget.getStartDate());
      newBudget.setEndDate(budget.getEndDate());
      newBudget.setStartDay(budget.getStartDay());
      newBudget.setEndDay(budget.getEndDay());
      newBudget.setBudgetType(0);
      newBudget.setAmount(budget.getAmount());
      newBudget.setStatus(1);
      newBudget.setOrderNum(0);
      newBudget.setAccountBookId(budget.getAccountBookId());
      newBudget.setCreateBy(System.currentTimeMillis());
      this.insertBudget(newBudget);
    }
  }

  /**
   * The budget is removed first and its links cleared by the same id; the range's total is not
   * recomputed.
   */
  @Transaction
  public void deleteBudgetWithCategories(Budget budget) {
    // 1. 删除Budget
    deleteBudget(budget);

    // 2. 删除关联的BillCategoryBudget
    RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryBudgetDao().executeById(budget.getId());
  }

  /** Saves copies of the budgets with their category links ({@link #insertBudgetsWithCategories}). */
  public static void saveAll(BudgetDao dao, ArrayList budgetVos) {
    // The raw list is handed on unchecked, so its elements must be BudgetWithCategoryBudgetVo or
    // the cast fails during iteration.
    dao.insertBudgetsWithCategories(budgetVos);
  }

  /**
   * Adds to the list of each budget id in the map the category links (bill_category_budget rows)
   * of that budget.
   */
  public void fetchCategoryBudgets(androidx.collection.LongSparseArray map) {
    // One query runs per map key rather than a single batched query.
    RoomDatabase db = database;
    for (int i = 0; i < map.size(); i++) {
      androidx.room.RoomSQLiteQuery links = androidx.room.RoomSQLiteQuery.acquire(
          "select * from bill_category_budget where budget_id=?", 1);
      links.bindLong(1, map.keyAt(i));
      // The query runs without a cancellation signal and outside any transaction this method
      // opens.
      android.database.Cursor cursor = androidx.room.util.DBUtil.query(db, links, false, null);
      try {
        // Each value must be a List; a non-null value of another type throws ClassCastException
        // here.
        java.util.List list = (java.util.List) map.valueAt(i);
        while (cursor.moveToNext()) {
          BillCategoryBudget link = new BillCategoryBudget();
          // Only budget_id and bill_category_id are copied, so other columns of the link row stay
          // at their defaults.
          link.setBudgetId(cursor.getLong(cursor.getColumnIndexOrThrow("budget_id")));
          link.setBillCategoryId(cursor.getLong(cursor.getColumnIndexOrThrow("bill_category_id")));
          if (list != null) {
            list.add(link);
          }
        }
      } finally {
        // Closing the cursor and releasing the pooled query in finally keeps both from leaking
        // when a column lookup throws.
        cursor.close();
        links.release();
      }
    }
  }
}
