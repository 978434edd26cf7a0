/*
 * Rolls an initial balance forward month by month and writes one new BillInitialBalance for each
 * billing period that ended before today. The loop starts with the period containing the start
 * date plus one month. For each period it loads the income and expense overview of the single
 * account book, stores the period's figures, and carries a running initial amount into the next
 * period. The outcome returns to the list fragment as a runnable posted on the fragment's handler.
 * That runnable reports either that nothing needed rolling over, the count and last end date, or
 * the error.
 */
package account.points;

import android.util.Log;

import com.melnoro.account.data.entity.BillInitialBalance;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.page.ActionRunnable2;
import com.melnoro.account.ui.page.BalanceRolloverRunnable;
import com.melnoro.account.ui.page.BillInitialBalanceListFragmentHolder;
import com.melnoro.account.ui.page.BudgetMenuTask;
import com.melnoro.account.ui.page.MultiActionCallback;

import app.accountbook.util.BillUtils;
import app.core.DateUtils;
import app.data.query.CurrencyFixCallback;
import app.util.CommonUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

/**
 * 初始余额任务
 */
public final class InitialBalanceTask implements Runnable {

    public final BillRoomQueries owner;
    public final BillInitialBalance initialBalance;
    public final MultiActionCallback view;
    public final long userId;
    public final long accountBookId;

    public InitialBalanceTask(BillRoomQueries owner, BillInitialBalance billInitialBalance, MultiActionCallback view, long userId, long accountBookId) {
        this.owner = owner;
        this.initialBalance = billInitialBalance;
        this.view = view;
        this.userId = userId;
        this.accountBookId = accountBookId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BillInitialBalance balance = this.initialBalance;
        MultiActionCallback actionCallback = this.view;
        // The cast happens before the try block, so a view whose target is not a
        // BillInitialBalanceListFragmentHolder throws ClassCastException out of run instead of
        // being reported through the handler.
        BillInitialBalanceListFragmentHolder listFragmentHolder = (BillInitialBalanceListFragmentHolder) actionCallback.target;
        long userId = this.userId;
        long accountBookId = this.accountBookId;

        try {
            // Running amount, seeded with the original initial amount and increased by each
            // period's balance.
            AtomicReference<BigDecimal> atomicReference = new AtomicReference<>(balance.getInitialAmount());
            DateTime rollOverMonth = new DateTime(balance.getStartDate()).plusMonths(1);
            DateSelectEvent currPeriod = BillUtils.createBillPeriodForDate(rollOverMonth);
            BaseDateTime currPeriodStart = new DateTime(DateUtils.getStartOfDayMillis(System.currentTimeMillis()));

            // Today's start is on or before the end of the first candidate period, so that period
            // has not closed and nothing is inserted; the handler receives ActionRunnable2 with
            // kind 15 instead of a result.
            if (currPeriodStart.getMillis() <= currPeriod.endDate.getTime()) {
                listFragmentHolder.fragment.handler.post(new ActionRunnable2(actionCallback, 15));
                return;
            }

            int rollOverNum = 0;
            long lastRollOverTime = 0;

            // Each round handles one period that ended before the start of today. The loop stops
            // at the first period whose end is today or later. This condition is the negation of
            // the early return, so at least one round always runs.
            while (currPeriodStart.getMillis() > currPeriod.endDate.getTime()) {
                List<Long> ids = new ArrayList<>();
                ids.add(accountBookId);
                IncomeConsumeOverview overviewVo = BillRoomQueries.loadIncomeConsumeOverview(userId, accountBookId, ids,
                        currPeriod.getStartDate().getTime(), currPeriod.getEndDate().getTime());

                // A period without currency amounts aborts the whole run through the catch block.
                // Periods inserted in earlier rounds stay in the table, since the catch block only
                // logs and posts.
                if (!overviewVo.hasBalanceCurrencyAmounts()) {
                    throw new IllegalStateException("账期收支数据不完整，无法生成结转记录");
                }

                Log.e("lgd", DateUtils.formatSlashDate(currPeriod.startDate) + "-" + DateUtils.formatSlashDate(currPeriod.endDate));
                Log.e("lgd", overviewVo.getBalance().toString());

                BillInitialBalance initialBalance2 = new BillInitialBalance();
                initialBalance2.setUserId(balance.getUserId());
                initialBalance2.setAccountBookId(balance.getAccountBookId());
                CurrencyFixCallback fixCallback = RoomDatabaseManager.currencyFixCallback;
                // The currency comes from the user's details for this book, not from the original
                // balance record.
                initialBalance2.setBaseCurrencyCode(CommonUtils.resolveCurrencyForBook(RoomDatabaseManager.Singleton.INSTANCE.getInstance().userDao().getUserDetails(userId), accountBookId));

                initialBalance2.setBalance(overviewVo.getBalance());
                initialBalance2.setIncome(overviewVo.getIncomeAmountTotal());
                initialBalance2.setConsume(overviewVo.getConsumeAmountTotal());
                initialBalance2.setStartDate(currPeriod.getStartDate().getTime());
                initialBalance2.setEndDate(currPeriod.getEndDate().getTime());

                // Example: an original amount of 100.00 with period balances of 20.005 and then
                // -30.00 gives 120.01 (HALF_UP at two decimals) and then 90.01. Each stored record
                // carries the amount after its own period is added.
                atomicReference.set(atomicReference.get().add(overviewVo.getBalance()).setScale(2, RoundingMode.HALF_UP));
                initialBalance2.setInitialAmount(atomicReference.get());

                RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInitialBalanceDao().insert(initialBalance2);

                rollOverNum++;
                // The end of the last inserted period and the count are what
                // BalanceRolloverRunnable receives.
                lastRollOverTime = initialBalance2.getEndDate();
                // The next period comes from the month cursor, not from the previous period's end,
                // so each period's bounds are whatever createBillPeriodForDate returns for that
                // month.
                rollOverMonth = rollOverMonth.plusMonths(1);
                currPeriod = BillUtils.createBillPeriodForDate(rollOverMonth);
            }

            listFragmentHolder.fragment.handler.post(new BalanceRolloverRunnable(actionCallback, lastRollOverTime, rollOverNum));

        } catch (Exception e) {
            Log.e("BillInitialBalance", "结转账期余额失败", e);
            // A failure in any step, including the insert, is logged and handed to the callback as
            // a BudgetMenuTask with kind 6.
            listFragmentHolder.fragment.handler.post(new BudgetMenuTask(actionCallback, e, 6));
        }
    }
}
