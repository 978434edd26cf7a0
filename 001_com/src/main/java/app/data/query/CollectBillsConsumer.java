/*
 * Creates and deletes saving plans together with their scheduled items, and loads stored items
 * grouped by plan id. insertSavingPlan first builds the item list in memory with a generator
 * picked by the plan's mode and plan type. It then inserts the plan in one transaction, stamps the
 * returned id onto every item and batch-inserts the items through the item DAO from
 * RoomDatabaseManager in a second transaction. deleteSavingPlan works on the same two stores,
 * removing the plan row first and then its items. For non-FREE schedules the generators also write
 * the running total back onto the SavingPlan passed in.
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

import com.melnoro.account.data.entity.SavingPlan;
import com.melnoro.account.data.entity.SavingPlanItem;
import com.melnoro.account.data.entity.vo.SavingPlanItemVo;
import com.melnoro.account.data.entity.vo.SavingPlanVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.SavingPlanModeEnum;
import com.melnoro.account.enums.SavingPlanTypeEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;


public final class CollectBillsConsumer {

    /**
     * Held as Object and cast where used: database to RoomDatabase, insertAdapter to
     * MultiEntityInsertionAdapter, deleteAdapter to MultiEntityDeleteOrUpdateAdapter.
     */
    public final Object database;
    public final Object insertAdapter;
    public final Object deleteAdapter;
    public final Object updateAdapter;

    /**
     * Stores the four collaborators without checks, so a wrong kind shows up only later, as a
     * ClassCastException at the cast that uses it.
     */
    public CollectBillsConsumer(Object adapter, Object adapter_, Object adapter__, Object adapter___) {
        this.database = adapter;
        this.insertAdapter = adapter_;
        this.deleteAdapter = adapter__;
        this.updateAdapter = adapter___;
    }

    /**
     * Deletes in two independent transactions: first the plan row through the delete adapter, then
     * the item DAO's shared statement with the plan id bound. If the second step throws, the plan
     * deletion has already committed. savingPlanVo and its plan must be non-null, because both are
     * dereferenced before any database work.
     */
    public static void deleteSavingPlan(final CollectBillsConsumer this_, final SavingPlanVo savingPlanVo) {
        SavingPlan savingPlan = savingPlanVo.getSavingPlan();
        RoomDatabase __db = (RoomDatabase)this_.database;
        // Room throws here if the caller is inside a suspending transaction, so this blocking
        // transaction is never nested in one.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            ((MultiEntityDeleteOrUpdateAdapter)this_.deleteAdapter).handle(savingPlan);
            // Only a transaction marked successful commits; if handle throws, this line is skipped
            // and endTransaction rolls the work back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }

        // Remove the plan's items as well
        SmallWidgetUpdater itemDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().savingPlanItemDao();
        long savingPlanId = savingPlanVo.getSavingPlan().getId();
        RoomDatabase itemDb = (RoomDatabase) itemDao.remoteViews;
        itemDb.assertNotSuspendingTransaction();
        // The shared statement is acquired once and must be released in the finally block so Room
        // can reuse it; its argument is bound before the transaction opens.
        SharedSQLiteStatement deleteStatement = (SharedSQLiteStatement) itemDao.billCollectTotal;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, savingPlanId);
        itemDb.beginTransaction();
        try {
            statement.executeUpdateDelete();
            itemDb.setTransactionSuccessful();
        } finally {
            itemDb.endTransaction();
            deleteStatement.release(statement);
        }
    }

    /**
     * Returns the row id assigned to the new plan. Items are generated before the insert, so they
     * carry the plan's pre-insert id until the id is stamped below. FREE mode passes true to the
     * generators, which keeps amounts at zero and removes the item cap. A null mode from
     * getSavingPlanModeEnumByValue makes the switch throw NullPointerException; a plan type
     * outside DAY, WEEK and MONTH leaves the list empty, and then only the plan is stored.
     */
    public static Long insertSavingPlan(final CollectBillsConsumer this_,
            final SavingPlan savingPlan) {
        ArrayList<SavingPlanItemVo> savingPlanItemVoList = new ArrayList<>();

        // getType picks the schedule; getPlanType is read only for QUOTA and FREE, where it picks
        // the step length.
        SavingPlanModeEnum savingPlanModeEnum = SavingPlanModeEnum.getSavingPlanModeEnumByValue(savingPlan.getType());

        switch (savingPlanModeEnum) {
            case DAY:
                generateDailyItems(savingPlan, savingPlanItemVoList, false);
                break;
            case QUOTA:
                SavingPlanTypeEnum savingPlanTypeEnum =SavingPlanTypeEnum.getSavingPlanTypeEnumByValue(savingPlan.getPlanType());
                switch (savingPlanTypeEnum) {
                    case DAY:
                        generateDailyItems(savingPlan, savingPlanItemVoList, false);
                        break;
                    case WEEK:
                        generateWeeklyItems(savingPlan, savingPlanItemVoList, false);
                        break;
                    case MONTH:
                        generateMonthlyItems(savingPlan, savingPlanItemVoList, false);
                        break;
                }
                break;
            case WEEK:
                generateWeeklyItems(savingPlan, savingPlanItemVoList, false);
                break;
            case FREE:
                SavingPlanTypeEnum savingPlanTypeEnum_ = SavingPlanTypeEnum.getSavingPlanTypeEnumByValue(savingPlan.getPlanType());
                switch (savingPlanTypeEnum_) {
                    case DAY:
                        generateDailyItems(savingPlan, savingPlanItemVoList, true);
                        break;
                    case WEEK:
                        generateWeeklyItems(savingPlan, savingPlanItemVoList, true);
                        break;
                    case MONTH:
                        generateMonthlyItems(savingPlan, savingPlanItemVoList, true);
                        break;
                }
                break;
            case MONTH:
                generateMonthlyItems(savingPlan, savingPlanItemVoList, false);
                break;
            // Inline daily schedule with no item cap, e.g. initial 10 and increment 5 over three
            // days gives amounts 10, 15, 20 and running totals 10, 25, 45.
            case INCREASING:
                DateTime startDateTime = new DateTime(savingPlan.getStartDate());
                DateTime endDateTime = new DateTime(savingPlan.getEndDate());

                BigDecimal initialAmount = savingPlan.getInitAmount();
                BigDecimal incrementAmount = savingPlan.getIncrementalAmount();
                BigDecimal totalAmount = initialAmount;

                int index = 0;
                // The do-while always emits at least one item, and the end day gets none because
                // whole UTC day numbers are compared.
                do {
                    SavingPlanItem savingPlanItem = new SavingPlanItem();
                    savingPlanItem.setAmount(initialAmount);
                    savingPlanItem.setTotalAmount(totalAmount);
                    // Overwritten on each pass, so after the loop the plan holds the last item's
                    // running total.
                    savingPlan.setTotalAmount(totalAmount);
                    initialAmount = initialAmount.add(incrementAmount);
                    // Only the running total is rounded to two places; the item amount keeps the
                    // scale of its inputs.
                    totalAmount = totalAmount.add(initialAmount).setScale(2, RoundingMode.HALF_UP);
                    savingPlanItem.setPlanDate(startDateTime.getMillis());
                    savingPlanItem.setStatus(0);
                    savingPlanItem.setSavingPlanId(savingPlan.getId());
                    SavingPlanItemVo savingPlanItemVo = new SavingPlanItemVo();
                    savingPlanItemVo.setIndex(index);
                    savingPlanItemVo.setSavingPlanItem(savingPlanItem);
                    savingPlanItemVo.setSavingPlan(savingPlan);
                    savingPlanItemVoList.add(savingPlanItemVo);
                    index++;
                    startDateTime = startDateTime.plusDays(1);
                } while (startDateTime.getMillis() / 1000 / 3600/ 24 < endDateTime.getMillis()/ 1000 / 3600 / 24);
                break;
        }

        RoomDatabase __db = (RoomDatabase)this_.database;
        __db.assertNotSuspendingTransaction();
        // Declared final and assigned inside try so the lambda below can capture it; if the insert
        // throws, the method exits before any item is written.
        final Long lastInsertValue;
        __db.beginTransaction();
        try {
            lastInsertValue = ((MultiEntityInsertionAdapter)this_.insertAdapter).insertAndReturnId(savingPlan);

            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }

        // Each item is changed in place to carry the new plan id; only the SavingPlanItem entities
        // are kept, and the VO wrappers and their index are dropped.
        List<SavingPlanItem> savingPlanItemList = savingPlanItemVoList.stream().map(it -> {
            it.getSavingPlanItem().setSavingPlanId(lastInsertValue);
            return it.getSavingPlanItem();
        }).collect(Collectors.toList());

        // Items go through the item DAO's own database and insertion adapter, in a separate
        // transaction, so a failure here leaves the plan stored without items.
        SmallWidgetUpdater itemDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().savingPlanItemDao();
        RoomDatabase itemDb = (RoomDatabase) itemDao.remoteViews;
        itemDb.assertNotSuspendingTransaction();
        itemDb.beginTransaction();
        try {
            ((MultiEntityInsertionAdapter) itemDao.context).insertAndReturnIdsArrayBox(savingPlanItemList);
            itemDb.setTransactionSuccessful();
        } finally {
            itemDb.endTransaction();
        }

        return lastInsertValue;
    }

    /**
     * Appends one item per day from the start date, with index counting up from 0. With default_
     * false, amounts start at the initial amount, grow by the increment, and stop at the end day
     * or after 365 items, whichever comes first. With default_ true, amounts and totals stay zero
     * and only the end day limits the count.
     */
    public static void generateDailyItems(SavingPlan savingPlan, ArrayList<SavingPlanItemVo> savingPlanItemVoList, boolean default_) {
        DateTime startDateTime = new DateTime(savingPlan.getStartDate());
        DateTime endDateTime = new DateTime(savingPlan.getEndDate());


        BigDecimal totalAmount = BigDecimal.ZERO;
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal incrementAmount = BigDecimal.ZERO;
        if (!default_) {
            amount = savingPlan.getInitAmount();
            incrementAmount = savingPlan.getIncrementalAmount();
            totalAmount = amount;
        }

        int index = 0;
        // Days are compared as epoch millis divided down to UTC day numbers, e.g. a start on day
        // 100 and an end on day 103 gives items on days 100, 101 and 102.
        do {
            SavingPlanItem savingPlanItem = new SavingPlanItem();
            savingPlanItem.setAmount(amount);
            savingPlanItem.setTotalAmount(totalAmount);
            // In default mode the plan's total is left as it was, since every item total is zero.
            if (!default_) {
                savingPlan.setTotalAmount(totalAmount);
            }
            amount = amount.add(incrementAmount);
            // Example: with initial 1.5 and increment 0.5, the item totals run 1.5, 3.50, 6.00,
            // because only totals after the first are rescaled.
            totalAmount = totalAmount.add(amount).setScale(2, RoundingMode.HALF_UP);
            savingPlanItem.setPlanDate(startDateTime.getMillis());
            savingPlanItem.setStatus(0);
            savingPlanItem.setSavingPlanId(savingPlan.getId());
            SavingPlanItemVo savingPlanItemVo = new SavingPlanItemVo();
            savingPlanItemVo.setIndex(index);
            savingPlanItemVo.setSavingPlanItem(savingPlanItem);
            savingPlanItemVo.setSavingPlan(savingPlan);
            savingPlanItemVoList.add(savingPlanItemVo);
            index++;
            startDateTime = startDateTime.plusDays(1);
        } while (startDateTime.getMillis() / 1000 / 3600/ 24 < endDateTime.getMillis()/ 1000 / 3600 / 24 && (default_ || index < 365));

    }

    /**
     * Same arithmetic and rules as generateDailyItems, but steps with plusMonths(1) and stops at
     * 12 items when default_ is false. Joda clamps to the month's last valid day, so a start on
     * the 31st moves to the 28th or 29th in February and keeps that day afterwards.
     */
    public static void generateMonthlyItems(SavingPlan savingPlan, ArrayList<SavingPlanItemVo> savingPlanItemVoList, boolean default_) {
        DateTime startDateTime = new DateTime(savingPlan.getStartDate());
        DateTime endDateTime = new DateTime(savingPlan.getEndDate());

        BigDecimal totalAmount = BigDecimal.ZERO;
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal incrementAmount = BigDecimal.ZERO;
        if (!default_) {
            amount = savingPlan.getInitAmount();
            incrementAmount = savingPlan.getIncrementalAmount();
            totalAmount = amount;
        }

        int index = 0;
        do {
            SavingPlanItem savingPlanItem = new SavingPlanItem();
            savingPlanItem.setAmount(amount);
            savingPlanItem.setTotalAmount(totalAmount);
            if (!default_) {
                savingPlan.setTotalAmount(totalAmount);
            }
            amount = amount.add(incrementAmount);
            totalAmount = totalAmount.add(amount).setScale(2, RoundingMode.HALF_UP);
            savingPlanItem.setPlanDate(startDateTime.getMillis());
            savingPlanItem.setStatus(0);
            savingPlanItem.setSavingPlanId(savingPlan.getId());
            SavingPlanItemVo savingPlanItemVo = new SavingPlanItemVo();
            savingPlanItemVo.setIndex(index);
            savingPlanItemVo.setSavingPlanItem(savingPlanItem);
            savingPlanItemVo.setSavingPlan(savingPlan);
            savingPlanItemVoList.add(savingPlanItemVo);
            index++;
            startDateTime = startDateTime.plusMonths(1);
        } while (startDateTime.getMillis() / 1000 / 3600/ 24 < endDateTime.getMillis()/ 1000 / 3600 / 24 && (default_ || index < 12));
    }

    /**
     * Same as generateDailyItems but steps seven days and stops at 52 items when default_ is
     * false, e.g. start day 0 and end day 20 gives items on days 0, 7 and 14.
     */
    public static void generateWeeklyItems(SavingPlan savingPlan, ArrayList<SavingPlanItemVo> savingPlanItemVoList, boolean default_) {
        DateTime startDateTime = new DateTime(savingPlan.getStartDate());
        DateTime endDateTime = new DateTime(savingPlan.getEndDate());

        BigDecimal totalAmount = BigDecimal.ZERO;
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal incrementAmount = BigDecimal.ZERO;
        if (!default_) {
            amount = savingPlan.getInitAmount();
            incrementAmount = savingPlan.getIncrementalAmount();
            totalAmount = amount;
        }

        int index = 0;
        do {
            SavingPlanItem savingPlanItem = new SavingPlanItem();
            savingPlanItem.setAmount(amount);
            savingPlanItem.setTotalAmount(totalAmount);
            if (!default_) {
                savingPlan.setTotalAmount(totalAmount);
            }
            amount = amount.add(incrementAmount);
            totalAmount = totalAmount.add(amount).setScale(2, RoundingMode.HALF_UP);
            savingPlanItem.setPlanDate(startDateTime.getMillis());
            savingPlanItem.setStatus(0);
            savingPlanItem.setSavingPlanId(savingPlan.getId());
            SavingPlanItemVo savingPlanItemVo = new SavingPlanItemVo();
            savingPlanItemVo.setIndex(index);
            savingPlanItemVo.setSavingPlanItem(savingPlanItem);
            savingPlanItemVo.setSavingPlan(savingPlan);
            savingPlanItemVoList.add(savingPlanItemVo);
            index++;
            startDateTime = startDateTime.plusWeeks(1);
        } while (startDateTime.getMillis() / 1000 / 3600/ 24 < endDateTime.getMillis()/ 1000 / 3600 / 24 && (default_ || index < 52));
    }

    /**
     * Appends the stored items of each plan id key to the list already held under that key;
     * callers must supply those lists. An empty map returns without a query. With more keys than
     * RoomDatabase.MAX_BIND_PARAMETER_CNT, the keys are split into chunks of that size, each
     * loaded by a recursive call, e.g. with a limit of 999, 2000 keys load as 999, 999 and 2.
     */
    public void loadItemsBySavingPlanIds(final LongSparseArray<ArrayList<SavingPlanItem>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The chunk maps hold the same list objects as _map, so items added by the recursive
            // calls land in the caller's lists.
            LongSparseArray<ArrayList<SavingPlanItem>> _tmpInnerMap = new LongSparseArray<ArrayList<SavingPlanItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = RoomDatabase.MAX_BIND_PARAMETER_CNT;
            while (_mapIndex < _map.size()) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == _limit) {
                    loadItemsBySavingPlanIds(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<SavingPlanItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Loads the last partial chunk, which would otherwise get no items.
            if (_tmpIndex > 0) {
                loadItemsBySavingPlanIds(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `saving_plan_item_id`,`saving_plan_id`,`bill_info_id`,`amount`,`total_amount`,`plan_date`,`status` FROM `saving_plan_item` WHERE `saving_plan_id` IN (");
        final int _inputSize = _map.size();
        // Writes one placeholder per key, e.g. three keys give IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query((RoomDatabase) database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "saving_plan_id");
            // If the result has no saving_plan_id column, every list is left unchanged.
            if (_itemKeyIndex == -1) {
                return;
            }
            // These fixed positions follow the column order of the SELECT above and must change
            // with it.
            final int _cursorIndexOfSavingPlanItemId = 0;
            final int _cursorIndexOfSavingPlanId = 1;
            final int _cursorIndexOfBillInfoId = 2;
            final int _cursorIndexOfAmount = 3;
            final int _cursorIndexOfTotalAmount = 4;
            final int _cursorIndexOfPlanDate = 5;
            final int _cursorIndexOfStatus = 6;
            while(_cursor.moveToNext()) {
                // Rows with a null plan id, or with an id not present as a key, are skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final Long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<SavingPlanItem> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final SavingPlanItem  _item_;
                    final Long _tmpSavingPlanItemId;
                    final Long _tmpSavingPlanId;
                    final Long _tmpBillInfoId;
                    final BigDecimal _tmpAmount;
                    final BigDecimal _tmpTotalAmount;
                    final long _tmpPlanDate;
                    final int _tmpStatus;
                    {
                        _item_ = new SavingPlanItem();
                        _tmpSavingPlanItemId = _cursor.getLong(_cursorIndexOfSavingPlanItemId);
                        _item_.setId(_tmpSavingPlanItemId);
                        _tmpSavingPlanId = _cursor.getLong(_cursorIndexOfSavingPlanId);
                        _item_.setSavingPlanId(_tmpSavingPlanId);
                        _tmpBillInfoId = _cursor.getLong(_cursorIndexOfBillInfoId);
                        _item_.setBillInfoId(_tmpBillInfoId);
                        final Double _tmp;
                        // Amounts come back as double, so scale is lost, e.g. a stored 12.50
                        // becomes 12.5.
                        _tmp = _cursor.getDouble(_cursorIndexOfAmount);
                        _tmpAmount = BigDecimal.valueOf(_tmp);
                        _item_.setAmount(_tmpAmount);
                        final Double _tmp_;
                        _tmp_ = _cursor.getDouble(_cursorIndexOfTotalAmount);
                        _tmpTotalAmount = BigDecimal.valueOf(_tmp_);
                        _item_.setTotalAmount(_tmpTotalAmount);
                        _tmpPlanDate = _cursor.getLong(_cursorIndexOfPlanDate);
                        _item_.setPlanDate(_tmpPlanDate);
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        _item_.setStatus(_tmpStatus);
                    }
                    _tmpRelation.add(_item_);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * The numeric arguments select the adapter kind inside MultiEntityInsertionAdapter and
     * MultiEntityDeleteOrUpdateAdapter.
     */
    public CollectBillsConsumer(RoomDatabaseManager database) {
        // The manager is stored as database and cast to RoomDatabase wherever a query or
        // transaction runs.
        this.database = database;
        insertAdapter = new MultiEntityInsertionAdapter(database, 2);
        deleteAdapter = new MultiEntityDeleteOrUpdateAdapter(database, 17);
        updateAdapter = new MultiEntityDeleteOrUpdateAdapter(database, 18);
    }
}
