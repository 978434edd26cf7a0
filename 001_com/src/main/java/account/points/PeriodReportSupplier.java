/*
 * Builds a per-day income and expense report for one category and its subtree over a date range,
 * expressed in one base currency. get resolves the base currency and exchange rates up front and
 * binds a grouped SQL query on bill_info joined to bill_category. It then returns a Maybe that
 * runs the query when subscribed. The query returns one row per day and currency, and
 * toBaseCurrency converts these rows and folds them into one row per day.
 */
package account.points;

import androidx.room.RoomSQLiteQuery;

import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import app.data.query.BillAccountLedger;
import app.data.query.BillInfoDaoImpl;
import app.data.query.DisplayBillInfoQuery;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import com.melnoro.account.data.entity.vo.EveryDayIncomeConsumeReportVo;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Supplier;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

public final class PeriodReportSupplier implements Supplier<MaybeSource<List<EveryDayIncomeConsumeReportVo>>> {
    public final BillRoomQueries repository;
    public final long accountBookId;
    public final long userId;
    public final long categoryId;
    public final Date startDate;
    public final Date endDate;

    public PeriodReportSupplier(BillRoomQueries billReportRepository, long accountBookId, long userId, long categoryId, Date startDate, Date endDate) {
        this.repository = billReportRepository;
        this.accountBookId = accountBookId;
        this.userId = userId;
        this.categoryId = categoryId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final MaybeSource<List<EveryDayIncomeConsumeReportVo>> get() {
        long accountBookId = this.accountBookId;
        // A book id of zero or less means no book filter, and bookIds is then empty.
        List bookIds = accountBookId > 0L ? Collections.singletonList(Long.valueOf(accountBookId)) : Collections.EMPTY_LIST;
        long userId = this.userId;
        String baseCurrency = BillRoomQueries.resolveBaseCurrency(userId, bookIds);
        // Rates are read when get runs, not when the Maybe emits, so a rate change after that
        // point does not reach this report.
        LinkedHashMap exchangeRateMap = BillRoomQueries.loadExchangeRates(userId);

        RoomDatabaseManager.Singleton companion = RoomDatabaseManager.Singleton.INSTANCE;
        BillAccountLedger accountDao = companion.getInstance().billInfoDao();
        long startTime = this.startDate.getTime();
        long endTime = this.endDate.getTime();
        BillInfoDaoImpl billInfoDao = (BillInfoDaoImpl) accountDao;

        // Each sum first scales an amount by the row's own base_currency_rate, using 1 when that
        // rate is zero or less. Rows are grouped by local calendar day and base_currency_code, so
        // one day can yield several rows. The category filter keeps the category itself and every
        // category whose path starts with its id followed by a colon; with id 5 the pattern is
        // '5:%'.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(
                "select strftime('%Y-%m-%d', b.create_by / 1000, 'unixepoch', 'localtime') AS billDay," +
                        "strftime('%Y-%m-%d', b.create_by / 1000, 'unixepoch', 'localtime') AS periodKey," +
                        "sum(b.consume*(CASE WHEN b.base_currency_rate > 0 THEN b.base_currency_rate ELSE 1 END)) as consume," +
                        "sum(b.income*(CASE WHEN b.base_currency_rate > 0 THEN b.base_currency_rate ELSE 1 END)) as income," +
                        "b.base_currency_code as baseCurrencyCode," +
                        "b.same_date as sameDate," +
                        "b.category," +
                        "0 as type," +
                        "bc.category_name as category " +
                        "from bill_info b join bill_category bc on bc.bill_category_id=b.bill_category_id " +
                        "where b.user_id=? and (? = 0 OR b.account_book_id = ?) and b.create_by >= ? and b.create_by <= ? and (bc.path like ?||':%' or bc.bill_category_id=?) " +
                        "group by billDay,b.base_currency_code",
                7);

        acquire.bindLong(1, userId);
        // Binding 0 makes "? = 0" true and disables the book filter; parameter 3 then has no
        // effect.
        acquire.bindLong(2, accountBookId > 0L ? accountBookId : 0L);
        acquire.bindLong(3, accountBookId);
        // Both bounds are inclusive and are compared with create_by, which is in epoch
        // milliseconds, as the division by 1000 for unixepoch shows.
        acquire.bindLong(4, startTime);
        acquire.bindLong(5, endTime);
        acquire.bindLong(6, this.categoryId);
        acquire.bindLong(7, this.categoryId);

        // The query runs only when the Maybe is subscribed, not when get is called.
        Maybe<List<EveryDayIncomeConsumeReportVo>> rows =
                Maybe.fromCallable(() -> (List<EveryDayIncomeConsumeReportVo>) new DisplayBillInfoQuery(billInfoDao, acquire, 16).call());

        return rows.map(list -> toBaseCurrency(list, baseCurrency, exchangeRateMap));
    }

    /**
     * Converts each row into baseCurrency and folds rows of the same day into one, keeping the
     * order of the first row of each day. A row whose currency has no known rate is added
     * unconverted.
     */
    static List<EveryDayIncomeConsumeReportVo> toBaseCurrency(List<EveryDayIncomeConsumeReportVo> list,
            String baseCurrency, Map<String, BigDecimal> exchangeRateMap) {
        // Keyed by billDay in insertion order, so days come out in the order the query returned
        // them.
        LinkedHashMap<String, EveryDayIncomeConsumeReportVo> byDay = new LinkedHashMap<>();
        for (EveryDayIncomeConsumeReportVo row : list) {
            BigDecimal rate = BillRoomQueries.rateToBase(row.getBaseCurrencyCode(), baseCurrency, exchangeRateMap);
            // A null amount counts as zero.
            BigDecimal consume = row.getConsume() == null ? BigDecimal.ZERO : row.getConsume().multiply(rate);
            BigDecimal income = row.getIncome() == null ? BigDecimal.ZERO : row.getIncome().multiply(rate);
            EveryDayIncomeConsumeReportVo day = byDay.get(row.getBillDay());
            if (day == null) {
                // The first row of a day is changed in place and becomes the result row. Its
                // consume and income are set non-null here, so the add calls for later rows of
                // that day never meet null. Example: one day has a USD row with consume 10 and a
                // base-currency row with consume 5. With a USD rate of 7, the result is one row
                // with consume 75 in baseCurrency.
                row.setConsume(consume);
                row.setIncome(income);
                row.setBaseCurrencyCode(baseCurrency);
                byDay.put(row.getBillDay(), row);
            } else {
                day.setConsume(day.getConsume().add(consume));
                day.setIncome(day.getIncome().add(income));
            }
        }
        return new ArrayList<>(byDay.values());
    }
}
