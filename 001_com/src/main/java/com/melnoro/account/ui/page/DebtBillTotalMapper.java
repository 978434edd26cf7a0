/*
 * Holds one of several LiveData mapping steps, chosen by mode, over a captured source object whose
 * type also depends on mode. Mode 1 runs a Room query for the current user's debt totals and maps
 * each result through a mode 0 instance, which copies the totals onto a target DebtBillTotalVo.
 * Mode 2 posts a millisecond timestamp to the shared transfer LiveData as a Date. Any other mode
 * builds a live query of budgeted expenses for the selected bill period. That query is chained
 * through ReportTransform and then BudgetSummaryMapper. The queries re-run whenever the bill_info
 * table changes, because both are created through Room's invalidation tracker.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Transformations;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.melnoro.account.data.entity.vo.DebtBillTotalVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.event.DateSelectEvent;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import app.data.query.BillInfoDaoImpl;
import app.data.query.BudgetDao;
import app.data.query.CurrencyFixCallback;
import app.data.query.DisplayBillInfoQuery;
import app.data.query.RoomQueryCallable2;
import app.accountbook.util.BillUtils;
import function.ValueMapper;
import account.points.BillRoomQueries;
import account.points.ReportTransform;
import app.core.AppUtils;
import app.util.CommonUtils;

public final class DebtBillTotalMapper implements ValueMapper {
    public final int mode;
    public final Object source; // captured value; its type depends on mode

    public DebtBillTotalMapper(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // Copies the loaded debt totals onto the captured value
                DebtBillTotalVo outer = (DebtBillTotalVo) source;
                DebtBillTotalVo inner = (DebtBillTotalVo) obj;
                int none = AssetsAccountFragment.NONE;
                // Income maps to collected debt and consumption to repaid debt, so the field names
                // deliberately differ from the source's.
                outer.setCollectionTotal(inner.getIncomeTotal());
                outer.setRepaymentTotal(inner.getConsumeTotal());
                return outer;
            }
            case 1: {
                // Loads the debt totals of the current user and merges them into the given value
                AssetsAccountFragment fragment = (AssetsAccountFragment) source;
                DebtBillTotalVo target = (DebtBillTotalVo) obj;

                BillRoomQueries billRoomQueries =
                    fragment.assetsAccountViewModel.billRoomQueries;
                // The user inside the user-details value must be present; a null there throws a
                // NullPointerException here.
                final long userId = fragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getId();
                billRoomQueries.getClass();
                CurrencyFixCallback companion = RoomDatabaseManager.currencyFixCallback;
                final BillInfoDaoImpl billInfoDao =
                    RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
                billInfoDao.getClass();

                // Counts and sums every debt-category bill of the user whose bill_type is 2 or 3;
                // the single placeholder is the user id bound next.
                final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(1) as count, sum(consume) as consumeTotal, sum(income) as incomeTotal from bill_info where user_id=? and category='债务' and (bill_type='2' or bill_type='3') ", 1);
                query.bindLong(1, userId);
                // The returned LiveData re-evaluates on each change to bill_info, and each new
                // result is copied onto the same target object.
                return Transformations.map(
                    billInfoDao.database.getInvalidationTracker()
                        .createLiveData(new String[]{"bill_info"}, false, new DisplayBillInfoQuery(billInfoDao,
                            query, 21)),
                    new DebtBillTotalMapper(target, 0));
            }
            case 2: {
                BillInfoAddAccountBookAction action = (BillInfoAddAccountBookAction) source;
                // The incoming value is epoch milliseconds, wrapped as a Date for observers of
                // transferLiveData.
                final long timestamp = ((Long) obj).longValue();
                action.fragment.sharedViewModel.transferLiveData.setValue(new Date(timestamp));
                // Only the side effect matters here, so callers get null back.
                return null;
            }
            default: {
                // Sums the budgeted expenses of the selected period, converted to the base currency
                BudgetCenterFragment fragment = (BudgetCenterFragment) source;
                List list = (List) obj;

                BillRoomQueries billRoomQueries =
                    fragment.budgetCenterViewModel.itemState;
                // Both the user and the current account book must be present in the user details,
                // or these lookups throw.
                final long userId = fragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();
                final long accountBookId = fragment.sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBook().getId();
                final DateTime currentMonth = fragment.budgetCenterViewModel.dateLiveData.getValue();
                UserDetailsVo userCtx = fragment.sharedViewModel.getUserDetailsLiveData().getValue();
                billRoomQueries.getClass();
                final DateSelectEvent period = BillUtils.createBillPeriodForDate(currentMonth);
                // The period bounds are compared with each bill's local creation day formatted as
                // a yyyyMMdd integer, so they must use the same form.
                long startDate = period.getStartDay().intValue();
                int endDate = period.getEndDay();
                String accountBookBaseCurrency = CommonUtils.resolveCurrencyForBook(userCtx, accountBookId);
                Map rateMap = BillRoomQueries.buildUserExchangeRates(userCtx);
                CurrencyFixCallback companion = RoomDatabaseManager.currencyFixCallback;
                final BudgetDao budgetDaoImpl =
                    RoomDatabaseManager.Singleton.INSTANCE.getInstance().budgetDao();
                budgetDaoImpl.getClass();
                // A bill with consume 50 and base_currency_rate 2 counts as 100, while a rate of 0
                // or less counts it as 50. Rows are grouped per base currency code and exclude
                // bills flagged out of income/consume or out of budget.
                final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT base_currency_code as baseCurrencyCode,SUM(consume*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END)) as amount FROM bill_info b WHERE b.user_id=? AND b.account_book_id=? AND CAST(strftime('%Y%m%d',b.create_by/1000,'unixepoch','localtime') AS INTEGER)>=? AND CAST(strftime('%Y%m%d',b.create_by/1000,'unixepoch','localtime') AS INTEGER)<=? AND (b.category='支出' OR b.category='转账') AND b.no_include_income_consume=0 AND b.no_include_budget_flag=0 GROUP BY base_currency_code", 4);
                query.bindLong(1, userId);
                query.bindLong(2, accountBookId);
                query.bindLong(3, startDate);
                query.bindLong(4, endDate);
                // The inner mapping receives the per-currency rows with the user's rate map and
                // the book's currency; the outer one hands that result to BudgetSummaryMapper with
                // the fragment and the incoming list.
                return Transformations.map(
                    Transformations.map(
                        budgetDaoImpl.database.getInvalidationTracker()
                            .createLiveData(new String[]{"bill_info"}, false, new RoomQueryCallable2(budgetDaoImpl,
                                query, 5)),
                        new ReportTransform(rateMap, 4, accountBookBaseCurrency)),
                    new BudgetSummaryMapper(fragment, list, 0));
            }
        }
    }
}
