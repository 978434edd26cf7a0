package app.data.query;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnoro.account.data.entity.SavingPlan;
import com.melnoro.account.data.entity.SavingPlanItem;
import com.melnoro.account.data.entity.vo.SavingPlanVo;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The Room implementation of the saving plan DAO: plans and their planned deposits
 * (saving_plan_item).
 */
public final class SavingPlanDaoImpl {
  public final RoomDatabase database;
  public final RoomDatabase __db;
  public final MultiEntityInsertionAdapter insertAdapter;
  public final EntityDeletionOrUpdateAdapter deleteAdapter;
  public final EntityDeletionOrUpdateAdapter updateAdapter;
  private final SharedSQLiteStatement deleteItemsStatement;

  public SavingPlanDaoImpl(RoomDatabase database) {
    this.database = database;
    this.__db = database;
    this.insertAdapter = new MultiEntityInsertionAdapter(database, 2);
    this.deleteAdapter = new MultiEntityDeleteOrUpdateAdapter(database, 17);
    this.updateAdapter = new MultiEntityDeleteOrUpdateAdapter(database, 18);
    this.deleteItemsStatement = new UserDataStatement(database, 10);
  }

  public static Long insertSavingPlan(SavingPlanDaoImpl dao, SavingPlan savingPlan) {
    dao.database.assertNotSuspendingTransaction();
    return dao.insertAdapter.insertAndReturnId(savingPlan);
  }

  /** Deletes a plan with its planned deposits; the bills they made stay. */
  public static void deleteSavingPlan(SavingPlanDaoImpl dao, SavingPlanVo savingPlanVo) {
    dao.database.assertNotSuspendingTransaction();
    SavingPlan savingPlan = savingPlanVo.getSavingPlan();
    SupportSQLiteStatement statement = dao.deleteItemsStatement.acquire();
    statement.bindLong(1, savingPlan.getId());
    try {
      statement.executeUpdateDelete();
    } finally {
      dao.deleteItemsStatement.release(statement);
    }
    dao.deleteAdapter.handle(savingPlan);
  }

  /** Fills each plan id's list with its planned deposits, in date order. */
  public void loadItemsBySavingPlanIds(LongSparseArray<ArrayList<SavingPlanItem>> itemsByPlanId) {
    if (itemsByPlanId.isEmpty()) {
      return;
    }
    StringBuilder sql = new StringBuilder("select * from saving_plan_item where saving_plan_id in (");
    StringUtil.appendPlaceholders(sql, itemsByPlanId.size());
    sql.append(") order by plan_date");
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), itemsByPlanId.size());
    for (int i = 0; i < itemsByPlanId.size(); i++) {
      query.bindLong(i + 1, itemsByPlanId.keyAt(i));
    }
    Cursor cursor = DBUtil.query(database, query, false, null);
    try {
      int id = cursor.getColumnIndexOrThrow("saving_plan_item_id");
      int planId = cursor.getColumnIndexOrThrow("saving_plan_id");
      int billInfoId = cursor.getColumnIndexOrThrow("bill_info_id");
      int amount = cursor.getColumnIndexOrThrow("amount");
      int totalAmount = cursor.getColumnIndexOrThrow("total_amount");
      int planDate = cursor.getColumnIndexOrThrow("plan_date");
      int status = cursor.getColumnIndexOrThrow("status");
      while (cursor.moveToNext()) {
        ArrayList<SavingPlanItem> items = itemsByPlanId.get(cursor.getLong(planId));
        if (items == null) {
          continue;
        }
        SavingPlanItem item = new SavingPlanItem();
        item.setId(cursor.getLong(id));
        item.setSavingPlanId(cursor.getLong(planId));
        item.setBillInfoId(cursor.getLong(billInfoId));
        item.setAmount(cursor.isNull(amount) ? null : BigDecimal.valueOf(cursor.getDouble(amount)));
        item.setTotalAmount(cursor.isNull(totalAmount) ? null : BigDecimal.valueOf(cursor.getDouble(totalAmount)));
        item.setPlanDate(cursor.getLong(planDate));
        item.setStatus(cursor.getInt(status));
        items.add(item);
      }
    } finally {
      cursor.close();
      query.release();
    }
  }
}
