/*
 * Runs one of two database jobs, and the constructor used decides which. The BillRoomQueries
 * constructor sets kind 0. That job walks forward a month at a time from a seed initial-balance
 * row and inserts one balance history row per bill period, carrying a running total forward. The
 * RoomDatabaseManager constructor sets kind 1. That job loads one points record for a user and
 * undoes it, deleting the bill an exchange record points to first, then reports an OperationResult
 * through the caller's AtomicReference.
 */
package account.points;

import android.database.Cursor;
import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.accountbook.util.BillUtils;
import app.core.DateUtils;
import app.data.query.PointsRecordDao;
import app.util.CommonUtils;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.BillInitialBalance;
import com.melnoro.account.data.entity.PointsRecordEntity;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.event.DateSelectEvent;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTime;

public final class BalanceRecordTask implements Runnable {

    /**
     * Selects the job in run: 0 builds balance history and any other value undoes a points record;
     * the two constructors only ever set 0 or 1.
     */
    public final int kind;
    public final Object target;
    /**
     * The seed BillInitialBalance for kind 0, or the AtomicReference that receives the undo job's
     * OperationResult for kind 1.
     */
    public final Serializable argument;
    public final long userId;
    /**
     * Account book id for kind 0 and points record id for kind 1; userId scopes both jobs to one
     * user.
     */
    public final long id;

    /**
     * Sets up the undo job; the caller reads atomicReference after run returns to learn the
     * outcome.
     */
    public BalanceRecordTask(RoomDatabaseManager roomDatabaseManager, long id, long userId, AtomicReference atomicReference) {
        this.kind = 1;
        this.target = roomDatabaseManager;
        this.argument = atomicReference;
        this.id = id;
        this.userId = userId;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                // 从初始余额的下一个月起逐月生成余额历史，直到账期结束不早于今天
                BillInitialBalance billInitialBalance = (BillInitialBalance) argument;
                // Running total that starts at the seed's initialAmount; each inserted row stores
                // the total up to and including its own period.
                AtomicReference atomicReference = new AtomicReference(billInitialBalance.getInitialAmount());
                // Starts one month after the seed's start date, so the seed's own period gets no
                // new row.
                DateTime dateTime = new DateTime(billInitialBalance.getStartDate()).plusMonths(1);
                DateSelectEvent dateSelectEventCreateBillPeriodForDate = BillUtils.createBillPeriodForDate(dateTime);
                // The cutoff, taken from DateUtils.getStartOfDayMillis of the current time, that
                // each period end is compared against.
                DateTime dateTime2 = new DateTime(DateUtils.getStartOfDayMillis(System.currentTimeMillis()));
                while (true) {
                    // Stops once a period ends on or after that cutoff, so only periods that ended
                    // before it get a row; if the first period already reaches it, nothing is
                    // inserted.
                    if (!new DateTime(dateSelectEventCreateBillPeriodForDate.endDate.getTime()).isBefore(dateTime2)) {
                        return;
                    }
                    ArrayList arrayList = new ArrayList();
                    long accountBookId = this.id;
                    arrayList.add(Long.valueOf(accountBookId));
                    long time = dateSelectEventCreateBillPeriodForDate.getStartDate().getTime();
                    long time2 = dateSelectEventCreateBillPeriodForDate.getEndDate().getTime();
                    long userId = this.userId;
                    // Totals for this one period over a single-book list holding the task's id.
                    IncomeConsumeOverview incomeConsumeOverviewLoadIncomeConsumeOverview = BillRoomQueries.loadIncomeConsumeOverview(userId, accountBookId, arrayList, time, time2);
                    // A missing balance currency total ends the whole run and keeps the rows
                    // already inserted for earlier periods.
                    if (!incomeConsumeOverviewLoadIncomeConsumeOverview.hasBalanceCurrencyAmounts()) {
                        Log.w("BillInitialBalance", "账本余额汇总字段缺失，停止生成余额历史");
                        return;
                    }
                    Log.e("lgd", DateUtils.formatSlashDate(dateSelectEventCreateBillPeriodForDate.startDate) + "-" + DateUtils.formatSlashDate(dateSelectEventCreateBillPeriodForDate.endDate));
                    Log.e("lgd", incomeConsumeOverviewLoadIncomeConsumeOverview.getBalance().toString());
                    BillInitialBalance billInitialBalance2 = new BillInitialBalance();
                    billInitialBalance2.setUserId(billInitialBalance.getUserId());
                    billInitialBalance2.setAccountBookId(billInitialBalance.getAccountBookId());
                    // The book's currency is resolved from the user details fetched by this task's
                    // userId.
                    billInitialBalance2.setBaseCurrencyCode(CommonUtils.resolveCurrencyForBook(RoomDatabaseManager.Singleton.INSTANCE.getInstance().getUserDao().getUserDetails(userId), accountBookId));
                    billInitialBalance2.setBalance(incomeConsumeOverviewLoadIncomeConsumeOverview.getBalance());
                    billInitialBalance2.setIncome(incomeConsumeOverviewLoadIncomeConsumeOverview.getIncomeAmountTotal());
                    billInitialBalance2.setConsume(incomeConsumeOverviewLoadIncomeConsumeOverview.getConsumeAmountTotal());
                    billInitialBalance2.setStartDate(dateSelectEventCreateBillPeriodForDate.getStartDate().getTime());
                    billInitialBalance2.setEndDate(dateSelectEventCreateBillPeriodForDate.getEndDate().getTime());
                    // Example: a total of 100.00 plus a period balance of -30.555 gives 69.445,
                    // which HALF_UP at scale 2 turns into 69.45; a next period of 20 then gives
                    // 89.45.
                    atomicReference.set(((BigDecimal) atomicReference.get()).add(incomeConsumeOverviewLoadIncomeConsumeOverview.getBalance()).setScale(2, RoundingMode.HALF_UP));
                    billInitialBalance2.setInitialAmount((BigDecimal) atomicReference.get());
                    // Each row is inserted on its own as the loop goes, so rows from earlier
                    // periods stay in place if a later step throws.
                    RoomDatabaseManager.Singleton.INSTANCE.getInstance().getBillInitialBalanceDao().insert(billInitialBalance2);
                    // Advances from the running month date rather than from the period end, so
                    // each pass gets the period BillUtils builds for the next month.
                    dateTime = dateTime.plusMonths(1);
                    dateSelectEventCreateBillPeriodForDate = BillUtils.createBillPeriodForDate(dateTime);
                }
            // The undo job; every normal return from this branch sets the reference first.
            default:
                // 撤销一条积分流水，若为兑换记录则一并删除其账单
                RoomDatabaseManager roomDatabaseManager = (RoomDatabaseManager) target;
                AtomicReference atomicReference2 = (AtomicReference) argument;
                PointsRecordDao reimbursementDocumentDao = roomDatabaseManager.getReimbursementDocumentDao();
                // Matches the record by both id and user, so a record id owned by another user
                // reads as missing.
                RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM points_record WHERE points_record_id = ? AND user_id = ?", 2);
                roomSQLiteQueryAcquire.bindLong(1, this.id);
                roomSQLiteQueryAcquire.bindLong(2, this.userId);
                RoomDatabase roomDatabase = reimbursementDocumentDao.db;
                roomDatabase.assertNotSuspendingTransaction();
                Cursor cursorQuery = DBUtil.query(roomDatabase, roomSQLiteQueryAcquire, false, null);
                PointsRecordEntity pointsRecordEntity;
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "points_record_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "activity_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "member_id");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "task_id");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "date");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "points");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "note");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "create_at");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "undo_flag");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "record_type");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "bill_info_id");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "user_id");
                    // Only the first row is read; with no row the entity stays null, which leads
                    // to the failure result below.
                    pointsRecordEntity = cursorQuery.moveToFirst() ? new PointsRecordEntity() : null;
                    if (pointsRecordEntity != null) {
                        pointsRecordEntity.setPointsRecordId(cursorQuery.getLong(columnIndexOrThrow));
                        pointsRecordEntity.setActivityId(cursorQuery.getLong(columnIndexOrThrow2));
                        pointsRecordEntity.setMemberId(cursorQuery.getLong(columnIndexOrThrow3));
                        pointsRecordEntity.setTaskId(cursorQuery.getLong(columnIndexOrThrow4));
                        pointsRecordEntity.setDate(cursorQuery.getLong(columnIndexOrThrow5));
                        pointsRecordEntity.setPoints(cursorQuery.getInt(columnIndexOrThrow6));
                        // note is the only column checked for NULL; the other columns are read
                        // with primitive getters.
                        pointsRecordEntity.setNote(cursorQuery.isNull(columnIndexOrThrow7) ? null : cursorQuery.getString(columnIndexOrThrow7));
                        pointsRecordEntity.setCreateAt(cursorQuery.getLong(columnIndexOrThrow8));
                        pointsRecordEntity.setUndoFlag(cursorQuery.getInt(columnIndexOrThrow9));
                        pointsRecordEntity.setRecordType(cursorQuery.getInt(columnIndexOrThrow10));
                        pointsRecordEntity.setBillInfoId(cursorQuery.getLong(columnIndexOrThrow11));
                        pointsRecordEntity.setUserId(cursorQuery.getLong(columnIndexOrThrow12));
                    }
                } finally {
                    // Closing the cursor and releasing the pooled query in finally keeps them from
                    // leaking when a column lookup throws.
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
                if (pointsRecordEntity == null) {
                    atomicReference2.set(OperationResult.failure("流水不存在"));
                } else if (pointsRecordEntity.getUndoFlag() == 1) {
                    pointsRecordEntity.getBillInfoId();
                    atomicReference2.set(new OperationResult(true, ""));
                } else {
                    // Only exchange records with a positive bill id delete a bill, and a bill id
                    // whose row is gone is skipped.
                    if (pointsRecordEntity.isExchange() && pointsRecordEntity.getBillInfoId() > 0) {
                        BillInfo billInfo = roomDatabaseManager.getBillInfoDao().findById(pointsRecordEntity.getBillInfoId());
                        if (billInfo != null) {
                            // A bill with category "转账" goes through deleteTransferBill with true;
                            // any other category uses a plain delete.
                            if ("转账".equals(billInfo.getCategory())) {
                                roomDatabaseManager.getBillInfoDao().deleteTransferBill(billInfo, true);
                            } else {
                                roomDatabaseManager.getBillInfoDao().delete(billInfo);
                            }
                        }
                    }
                    // The record is then undone through undoRecord, keyed by the same id and user
                    // as the lookup, after any bill removal.
                    roomDatabaseManager.getReimbursementDocumentDao().undoRecord(this.id, this.userId);
                    pointsRecordEntity.getBillInfoId();
                    atomicReference2.set(new OperationResult(true, ""));
                }
                return;
        }
    }

    /**
     * Sets up the balance history job; id is the account book the totals are loaded for.
     */
    public BalanceRecordTask(BillRoomQueries billRoomQueries, BillInitialBalance billInitialBalance, long id, long userId) {
        this.kind = 0;
        this.target = billRoomQueries;
        this.argument = billInitialBalance;
        this.id = id;
        this.userId = userId;
    }
}
