/*
 * Maps the rows of a Room query into saving plan value objects, and an integer type fixed at
 * construction chooses the shape of the result. call() takes the database from the given dao,
 * opens a transaction, runs the stored query and walks the cursor. Types 0 and 1 turn every row
 * into a SavingPlanVo and return them as a list. Any other type gathers the plan ids, passes them
 * to the dao's item loader and builds one SavingPlanDetailsVo from the first row. The query object
 * is released only in finalize(), never by call().
 */
package app.data.query;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melnoro.account.data.entity.SavingPlan;
import com.melnoro.account.data.entity.vo.SavingPlanDetailsVo;
import com.melnoro.account.data.entity.vo.SavingPlanVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a saving plan query inside a transaction. Types 0 and 1 return a list of
 * {@link SavingPlanVo}, any other type returns a single {@link SavingPlanDetailsVo}.
 */
public final class SavingPlanQuery implements Callable<Object> {
  /**
   * Selects the branch in both call() and finalize(): 0 and 1 give the list mapping, and any other
   * value gives the single-detail mapping with item loading.
   */
  public final int queryType;
  /**
   * Supplies the database through its database field, cast on each call, and, for the detail
   * branch, the loadItemsBySavingPlanIds method that is given the plan-id map.
   */
  public final CollectBillsConsumer dao;
  /**
   * The statement run by every call(); this object holds it until finalize() releases it.
   */
  public final RoomSQLiteQuery query;

  /**
   * Stores the three values as given without checking them, so a null dao or query fails only when
   * call() dereferences it.
   */
  public SavingPlanQuery(CollectBillsConsumer dao, RoomSQLiteQuery query,
      int queryType) {
    this.queryType = queryType;
    this.dao = dao;
    this.query = query;
  }

  /**
   * Runs when the garbage collector finalizes this object; every type releases the held query in
   * the same way, so the switch only mirrors the branches of call().
   */
  @Override
  public final void finalize() {
    switch (this.queryType) {
      case 0:
        query.release();
        return;
      case 1:
        query.release();
        return;
      default:
        query.release();
        return;
    }
  }

  /**
   * Runs synchronously on the calling thread. It returns either an ArrayList of SavingPlanVo or a
   * SavingPlanDetailsVo, which may be null, depending on queryType, so callers must cast by the
   * type they constructed.
   */
  @Override
  public final Object call() {
    // Each branch repeats the same transaction shape: begin, query, map, mark successful, then
    // close the cursor and end the transaction in nested finally blocks. An exception during
    // mapping skips setTransactionSuccessful, so endTransaction rolls back instead of committing.
    switch (this.queryType) {
      case 0:
        CollectBillsConsumer dao = this.dao;
        RoomSQLiteQuery query = this.query;
        // The dao's database field is cast to RoomDatabase; any other object stored there makes
        // this cast throw ClassCastException.
        RoomDatabase database = (RoomDatabase) dao.database;
        RoomSQLiteQuery roomSQLiteQuery = query;
        database.beginTransaction();
        try {
          // The third argument is false here, while the detail branch passes true; this branch
          // reads the cursor only once, front to back.
          Cursor cursor = DBUtil.query(database, roomSQLiteQuery, false, null);
          try {
            // Column indexes are resolved once, before the loop. getColumnIndexOrThrow fails at
            // once if the result lacks any of these names, so the query's select list must include
            // all 21 columns, including the camel-case currentAmount.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "saving_plan_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "account_book_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "assets_account_id");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "to_assets_account_id");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "monetary_unit_id");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "monetary_unit_icon");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "end_date");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "plan_type");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "create_bill_flag");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "home_top_flag");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "order_num");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "total_amount");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "init_amount");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "incremental_amount");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "currentAmount");
            // The row count only presizes the list; an empty result still returns an empty list,
            // never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
              SavingPlanVo savingPlanVo = new SavingPlanVo();
              SavingPlan savingPlan = null;
              // A SavingPlan is built only when at least one of the twenty plan columns is
              // non-null. A row where all of them are null leaves savingPlan null, but the row
              // still yields a SavingPlanVo. currentAmount is not part of this test.
              if (!(cursor.isNull(columnIndexOrThrow) && cursor.isNull(columnIndexOrThrow2) && cursor.isNull(columnIndexOrThrow3) && cursor.isNull(columnIndexOrThrow4) && cursor.isNull(columnIndexOrThrow5) && cursor.isNull(columnIndexOrThrow6) && cursor.isNull(columnIndexOrThrow7) && cursor.isNull(columnIndexOrThrow8) && cursor.isNull(columnIndexOrThrow9) && cursor.isNull(columnIndexOrThrow10) && cursor.isNull(columnIndexOrThrow11) && cursor.isNull(columnIndexOrThrow12) && cursor.isNull(columnIndexOrThrow13) && cursor.isNull(columnIndexOrThrow14) && cursor.isNull(columnIndexOrThrow15) && cursor.isNull(columnIndexOrThrow16) && cursor.isNull(columnIndexOrThrow17) && cursor.isNull(columnIndexOrThrow18) && cursor.isNull(columnIndexOrThrow19) && cursor.isNull(columnIndexOrThrow20))) {
                savingPlan = new SavingPlan();
                // The id and the other numeric plan columns are read without their own null checks
                // once the row has passed the all-null test above.
                savingPlan.id = cursor.getLong(columnIndexOrThrow);
                savingPlan.userId = cursor.getLong(columnIndexOrThrow2);
                savingPlan.accountBookId = cursor.getLong(columnIndexOrThrow3);
                savingPlan.assetsAccountId = cursor.getLong(columnIndexOrThrow4);
                savingPlan.toAssetsAccountId = cursor.getLong(columnIndexOrThrow5);
                savingPlan.monetaryUnitId = cursor.getLong(columnIndexOrThrow6);
                // Only the three text columns get explicit null checks, which keep a SQL NULL as a
                // Java null; the numeric columns are read directly.
                if (cursor.isNull(columnIndexOrThrow7)) {
                  savingPlan.monetaryUnitIcon = null;
                } else {
                  savingPlan.monetaryUnitIcon = cursor.getString(columnIndexOrThrow7);
                }
                if (cursor.isNull(columnIndexOrThrow8)) {
                  savingPlan.name = null;
                } else {
                  savingPlan.name = cursor.getString(columnIndexOrThrow8);
                }
                if (cursor.isNull(columnIndexOrThrow9)) {
                  savingPlan.icon = null;
                } else {
                  savingPlan.icon = cursor.getString(columnIndexOrThrow9);
                }
                savingPlan.startDate = cursor.getLong(columnIndexOrThrow10);
                savingPlan.endDate = cursor.getLong(columnIndexOrThrow11);
                savingPlan.type = cursor.getInt(columnIndexOrThrow12);
                savingPlan.planType = cursor.getInt(columnIndexOrThrow13);
                savingPlan.createBillFlag = cursor.getInt(columnIndexOrThrow14);
                savingPlan.status = cursor.getInt(columnIndexOrThrow15);
                savingPlan.homeTopFlag = cursor.getInt(columnIndexOrThrow16);
                savingPlan.orderNum = cursor.getInt(columnIndexOrThrow17);
                // Amounts pass through double. BigDecimal.valueOf uses the double's shortest
                // decimal string, so a stored 1234.5 becomes 1234.5 with scale 1, and 100 becomes
                // 100.0 with scale 1. Precision beyond what a double holds is not recovered.
                savingPlan.totalAmount = BigDecimal.valueOf(cursor.getDouble(columnIndexOrThrow18));
                savingPlan.initAmount = BigDecimal.valueOf(cursor.getDouble(columnIndexOrThrow19));
                savingPlan.incrementalAmount = BigDecimal.valueOf(cursor.getDouble(columnIndexOrThrow20));
              }
              savingPlanVo.savingPlan = savingPlan;
              // currentAmount is read for every row, even when savingPlan stayed null.
              savingPlanVo.currentAmount = BigDecimal.valueOf(cursor.getDouble(columnIndexOrThrow21));
              arrayList.add(savingPlanVo);
            }
            // Marked successful only after every row has been mapped. The return below still runs
            // both finally blocks, so the cursor is closed before endTransaction commits.
            database.setTransactionSuccessful();
            return arrayList;
          } finally {
            // Closing the cursor here runs before the outer finally, whether the mapping returned
            // or threw.
            cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      // Type 1 maps rows exactly as type 0 does and only the local names differ, so any change to
      // the row mapping has to be made in both branches.
      case 1:
        CollectBillsConsumer dao2 = this.dao;
        RoomSQLiteQuery query2 = this.query;
        RoomDatabase database2 = (RoomDatabase) dao2.database;
        RoomSQLiteQuery roomSQLiteQuery2 = query2;
        database2.beginTransaction();
        try {
          Cursor cursor2 = DBUtil.query(database2, roomSQLiteQuery2, false, null);
          try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor2, "saving_plan_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor2, "user_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor2, "account_book_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor2, "assets_account_id");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor2, "to_assets_account_id");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor2, "monetary_unit_id");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor2, "monetary_unit_icon");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor2, "name");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor2, "icon");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor2, "start_date");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor2, "end_date");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor2, "type");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor2, "plan_type");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor2, "create_bill_flag");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor2, "status");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor2, "home_top_flag");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor2, "order_num");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor2, "total_amount");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor2, "init_amount");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor2, "incremental_amount");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor2, "currentAmount");
            ArrayList arrayList2 = new ArrayList(cursor2.getCount());
            while (cursor2.moveToNext()) {
              SavingPlanVo savingPlanVo2 = new SavingPlanVo();
              SavingPlan savingPlan2 = null;
              if (!(cursor2.isNull(columnIndexOrThrow) && cursor2.isNull(columnIndexOrThrow2) && cursor2.isNull(columnIndexOrThrow3) && cursor2.isNull(columnIndexOrThrow4) && cursor2.isNull(columnIndexOrThrow5) && cursor2.isNull(columnIndexOrThrow6) && cursor2.isNull(columnIndexOrThrow7) && cursor2.isNull(columnIndexOrThrow8) && cursor2.isNull(columnIndexOrThrow9) && cursor2.isNull(columnIndexOrThrow10) && cursor2.isNull(columnIndexOrThrow11) && cursor2.isNull(columnIndexOrThrow12) && cursor2.isNull(columnIndexOrThrow13) && cursor2.isNull(columnIndexOrThrow14) && cursor2.isNull(columnIndexOrThrow15) && cursor2.isNull(columnIndexOrThrow16) && cursor2.isNull(columnIndexOrThrow17) && cursor2.isNull(columnIndexOrThrow18) && cursor2.isNull(columnIndexOrThrow19) && cursor2.isNull(columnIndexOrThrow20))) {
                savingPlan2 = new SavingPlan();
                savingPlan2.id = cursor2.getLong(columnIndexOrThrow);
                savingPlan2.userId = cursor2.getLong(columnIndexOrThrow2);
                savingPlan2.accountBookId = cursor2.getLong(columnIndexOrThrow3);
                savingPlan2.assetsAccountId = cursor2.getLong(columnIndexOrThrow4);
                savingPlan2.toAssetsAccountId = cursor2.getLong(columnIndexOrThrow5);
                savingPlan2.monetaryUnitId = cursor2.getLong(columnIndexOrThrow6);
                if (cursor2.isNull(columnIndexOrThrow7)) {
                  savingPlan2.monetaryUnitIcon = null;
                } else {
                  savingPlan2.monetaryUnitIcon = cursor2.getString(columnIndexOrThrow7);
                }
                if (cursor2.isNull(columnIndexOrThrow8)) {
                  savingPlan2.name = null;
                } else {
                  savingPlan2.name = cursor2.getString(columnIndexOrThrow8);
                }
                if (cursor2.isNull(columnIndexOrThrow9)) {
                  savingPlan2.icon = null;
                } else {
                  savingPlan2.icon = cursor2.getString(columnIndexOrThrow9);
                }
                savingPlan2.startDate = cursor2.getLong(columnIndexOrThrow10);
                savingPlan2.endDate = cursor2.getLong(columnIndexOrThrow11);
                savingPlan2.type = cursor2.getInt(columnIndexOrThrow12);
                savingPlan2.planType = cursor2.getInt(columnIndexOrThrow13);
                savingPlan2.createBillFlag = cursor2.getInt(columnIndexOrThrow14);
                savingPlan2.status = cursor2.getInt(columnIndexOrThrow15);
                savingPlan2.homeTopFlag = cursor2.getInt(columnIndexOrThrow16);
                savingPlan2.orderNum = cursor2.getInt(columnIndexOrThrow17);
                savingPlan2.totalAmount = BigDecimal.valueOf(cursor2.getDouble(columnIndexOrThrow18));
                savingPlan2.initAmount = BigDecimal.valueOf(cursor2.getDouble(columnIndexOrThrow19));
                savingPlan2.incrementalAmount = BigDecimal.valueOf(cursor2.getDouble(columnIndexOrThrow20));
              }
              savingPlanVo2.savingPlan = savingPlan2;
              savingPlanVo2.currentAmount = BigDecimal.valueOf(cursor2.getDouble(columnIndexOrThrow21));
              arrayList2.add(savingPlanVo2);
            }
            database2.setTransactionSuccessful();
            return arrayList2;
          } finally {
            cursor2.close();
          }
        } finally {
          database2.endTransaction();
        }
      // Any other type loads one plan together with its items, and returns null when the query
      // yields no rows.
      default:
        CollectBillsConsumer dao3 = this.dao;
        RoomSQLiteQuery query3 = this.query;
        SavingPlanDetailsVo savingPlanDetailsVo = null;
        RoomDatabase database3 = (RoomDatabase) dao3.database;
        RoomSQLiteQuery roomSQLiteQuery3 = query3;
        database3.beginTransaction();
        try {
          // The third argument is true here, unlike in the list branches; this cursor is walked
          // twice, first to collect ids and then to read the first row.
          Cursor cursor3 = DBUtil.query(database3, roomSQLiteQuery3, true, null);
          try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor3, "saving_plan_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor3, "user_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor3, "account_book_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor3, "assets_account_id");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor3, "to_assets_account_id");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor3, "monetary_unit_id");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor3, "monetary_unit_icon");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor3, "name");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor3, "icon");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor3, "start_date");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor3, "end_date");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor3, "type");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor3, "plan_type");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor3, "create_bill_flag");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor3, "status");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor3, "home_top_flag");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor3, "order_num");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor3, "total_amount");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor3, "init_amount");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor3, "incremental_amount");
            // Collect the plan ids first so the related items can be loaded in one pass.
            LongSparseArray longSparseArray = new LongSparseArray();
            while (cursor3.moveToNext()) {
              if (!cursor3.isNull(columnIndexOrThrow)) {
                long j = cursor3.getLong(columnIndexOrThrow);
                // Each distinct id gets one empty list, and a repeated id keeps the list already
                // stored, so rows with ids 7, 7 and 9 leave two keys, 7 and 9. Rows with a null id
                // add nothing.
                if (((ArrayList) longSparseArray.get(j)) == null) {
                  longSparseArray.put(j, new ArrayList());
                }
              }
            }
            // Rewinds the cursor to before the first row, now that the id scan has reached the
            // end.
            cursor3.moveToPosition(-1);
            // Called while this transaction is still open and the cursor is not yet closed. The
            // lists held in the map after this call are read back below by plan id.
            dao3.loadItemsBySavingPlanIds(longSparseArray);
            // Only the first row becomes the result. Further rows, whose ids were still passed to
            // the loader, are not turned into objects.
            if (cursor3.moveToFirst()) {
              SavingPlan savingPlan3 = null;
              // Uses the same all-null test as the list branches; the detail mapping reads no
              // currentAmount column.
              if (!(cursor3.isNull(columnIndexOrThrow) && cursor3.isNull(columnIndexOrThrow2) && cursor3.isNull(columnIndexOrThrow3) && cursor3.isNull(columnIndexOrThrow4) && cursor3.isNull(columnIndexOrThrow5) && cursor3.isNull(columnIndexOrThrow6) && cursor3.isNull(columnIndexOrThrow7) && cursor3.isNull(columnIndexOrThrow8) && cursor3.isNull(columnIndexOrThrow9) && cursor3.isNull(columnIndexOrThrow10) && cursor3.isNull(columnIndexOrThrow11) && cursor3.isNull(columnIndexOrThrow12) && cursor3.isNull(columnIndexOrThrow13) && cursor3.isNull(columnIndexOrThrow14) && cursor3.isNull(columnIndexOrThrow15) && cursor3.isNull(columnIndexOrThrow16) && cursor3.isNull(columnIndexOrThrow17) && cursor3.isNull(columnIndexOrThrow18) && cursor3.isNull(columnIndexOrThrow19) && cursor3.isNull(columnIndexOrThrow20))) {
                savingPlan3 = new SavingPlan();
                savingPlan3.id = cursor3.getLong(columnIndexOrThrow);
                savingPlan3.userId = cursor3.getLong(columnIndexOrThrow2);
                savingPlan3.accountBookId = cursor3.getLong(columnIndexOrThrow3);
                savingPlan3.assetsAccountId = cursor3.getLong(columnIndexOrThrow4);
                savingPlan3.toAssetsAccountId = cursor3.getLong(columnIndexOrThrow5);
                savingPlan3.monetaryUnitId = cursor3.getLong(columnIndexOrThrow6);
                if (cursor3.isNull(columnIndexOrThrow7)) {
                  savingPlan3.monetaryUnitIcon = null;
                } else {
                  savingPlan3.monetaryUnitIcon = cursor3.getString(columnIndexOrThrow7);
                }
                if (cursor3.isNull(columnIndexOrThrow8)) {
                  savingPlan3.name = null;
                } else {
                  savingPlan3.name = cursor3.getString(columnIndexOrThrow8);
                }
                if (cursor3.isNull(columnIndexOrThrow9)) {
                  savingPlan3.icon = null;
                } else {
                  savingPlan3.icon = cursor3.getString(columnIndexOrThrow9);
                }
                savingPlan3.startDate = cursor3.getLong(columnIndexOrThrow10);
                savingPlan3.endDate = cursor3.getLong(columnIndexOrThrow11);
                savingPlan3.type = cursor3.getInt(columnIndexOrThrow12);
                savingPlan3.planType = cursor3.getInt(columnIndexOrThrow13);
                savingPlan3.createBillFlag = cursor3.getInt(columnIndexOrThrow14);
                savingPlan3.status = cursor3.getInt(columnIndexOrThrow15);
                savingPlan3.homeTopFlag = cursor3.getInt(columnIndexOrThrow16);
                savingPlan3.orderNum = cursor3.getInt(columnIndexOrThrow17);
                savingPlan3.totalAmount = BigDecimal.valueOf(cursor3.getDouble(columnIndexOrThrow18));
                savingPlan3.initAmount = BigDecimal.valueOf(cursor3.getDouble(columnIndexOrThrow19));
                savingPlan3.incrementalAmount = BigDecimal.valueOf(cursor3.getDouble(columnIndexOrThrow20));
              }
              // Items are looked up by the first row's id. A null id, or an id missing from the
              // map, falls back to a new empty list, so the details object never receives null
              // items.
              ArrayList arrayList3 = cursor3.isNull(columnIndexOrThrow) ? null : (ArrayList) longSparseArray.get(cursor3.getLong(columnIndexOrThrow));
              if (arrayList3 == null) {
                arrayList3 = new ArrayList();
              }
              // savingPlan may be null here when all plan columns were null, yet the details
              // object is still created and given its items list.
              savingPlanDetailsVo = new SavingPlanDetailsVo();
              savingPlanDetailsVo.savingPlan = savingPlan3;
              savingPlanDetailsVo.setSavingPlanItems(arrayList3);
            }
            database3.setTransactionSuccessful();
            // Null when the cursor had no rows; the transaction is still marked successful in that
            // case.
            return savingPlanDetailsVo;
          } finally {
            cursor3.close();
          }
        } finally {
          // Ends the transaction after the inner finally has closed the cursor, on both the return
          // path and the exception path.
          database3.endTransaction();
        }
    }
  }
}
