/*
 * Folds per-tag income and expense overview rows, which arrive as one row per tag and currency,
 * into one row per tag in the base currency of the given account books. For each row it finds or
 * creates an accumulator keyed by tag id. It adds the row's count and converts each amount with
 * the rate from the row's currency to the base currency. A second pass writes the rounded sums
 * back into each tag's overview row and returns the rows in the order their tags first appeared.
 */
package account.points;

import com.melnoro.account.data.entity.vo.BillTagIncomeConsumeOverview;
import com.melnoro.account.ui.state.MappingFunction;

import app.data.query.ColorResolver;

import io.reactivex.rxjava3.functions.Function;

import statistics.TagOverviewItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class TagOverviewMapper implements Function<Object, Object> {
    public final BillRoomQueries owner;
    public final long userId;
    public final List accountBookIds;

    public TagOverviewMapper(BillRoomQueries billReportRepository, long userId, List accountBookIds) {
        this.owner = billReportRepository;
        this.userId = userId;
        this.accountBookIds = accountBookIds;
    }

    @Override
    public final Object apply(Object obj) {
        List rows = (List) obj;
        long userId = this.userId;
        // The base currency and rates are looked up again on every apply, so each emission uses
        // the values current at that moment.
        String ensureBaseCurrency = BillRoomQueries.resolveBaseCurrency(userId, this.accountBookIds);
        LinkedHashMap rateMap = BillRoomQueries.loadExchangeRates(userId);
        // LinkedHashMap keeps tags in the order their first row arrived.
        LinkedHashMap items = new LinkedHashMap();
        // A null list yields an empty result.
        if (rows != null) {
            Iterator iterator = rows.iterator();
            while (iterator.hasNext()) {
                BillTagIncomeConsumeOverview row = (BillTagIncomeConsumeOverview) iterator.next();
                // Null rows are skipped without creating an accumulator.
                if (row == null) {
                    continue;
                }
                // A tag's accumulator is created once, from the first row seen for that tag,
                // through MappingFunction kind 14; later rows of the same tag reuse it.
                TagOverviewItem item = (TagOverviewItem) items.computeIfAbsent(row.getTagId(), new MappingFunction(row, 14));
                // Counts are summed without conversion.
                item.count += row.getTotal();
                String currencyCode = row.getBaseCurrencyCode();
                BigDecimal rate = BillRoomQueries.rateToBase(currencyCode, ensureBaseCurrency, rateMap);
                // Each row amount is paired with one accumulator field, and the second loop writes
                // that same field back through the matching setter. For example, the consume
                // amount goes into incomeTotal and comes back through setConsumeAmountTotal, and
                // the income amount goes into expenseTotal and comes back through
                // setIncomeAmountTotal. A new amount must be added in both loops with the same
                // field, or its value ends up in the wrong column.
                item.incomeTotal = ColorResolver.addConverted(item.incomeTotal, row.getConsumeAmountTotal(), rate);
                item.expenseTotal = ColorResolver.addConverted(item.expenseTotal, row.getIncomeAmountTotal(), rate);
                item.incomeAverage = ColorResolver.addConverted(item.incomeAverage, row.getNoConsumeAmountTotal(), rate);
                item.expenseAverage = ColorResolver.addConverted(item.expenseAverage, row.getNoIncomeAmountTotal(), rate);
                item.incomeMax = ColorResolver.addConverted(item.incomeMax, row.getNoConsumeBudgetAmountTotal(), rate);
                item.expenseMax = ColorResolver.addConverted(item.expenseMax, row.getDebtConsumeAmountTotal(), rate);
                item.incomeMin = ColorResolver.addConverted(item.incomeMin, row.getDebtIncomeAmountTotal(), rate);
                item.expenseMin = ColorResolver.addConverted(item.expenseMin, row.getCollectionAmountTotal(), rate);
                item.netIncome = ColorResolver.addConverted(item.netIncome, row.getRepaymentAmountTotal(), rate);
                item.netExpense = ColorResolver.addConverted(item.netExpense, row.getReimbursementAmountTotal(), rate);
                item.incomeRatio = ColorResolver.addConverted(item.incomeRatio, row.getNormalReimbursementAmountTotal(), rate);
                item.expenseRatio = ColorResolver.addConverted(item.expenseRatio, row.getAlreadyReimbursementAmountTotal(), rate);
                item.incomeShare = ColorResolver.addConverted(item.incomeShare, row.getRealAlreadyReimbursementAmountTotal(), rate);
                item.expenseShare = ColorResolver.addConverted(item.expenseShare, row.getRefundAmountTotal(), rate);
                item.incomeCount = ColorResolver.addConverted(item.incomeCount, row.getForwardAmountTotal(), rate);
                item.expenseCount = ColorResolver.addConverted(item.expenseCount, row.getDiscountAmountTotal(), rate);
                item.balanceTotal = ColorResolver.addConverted(item.balanceTotal, row.getServiceAmountTotal(), rate);
            }
        }
        ArrayList result = new ArrayList();
        for (TagOverviewItem item : (Collection<TagOverviewItem>) items.values()) {
            // The returned row is the overview object kept in the accumulator; only the currency,
            // the count and the amounts set below are overwritten.
            BillTagIncomeConsumeOverview row = item.overview;
            // Every output row gets the resolved base currency, since all its amounts were
            // converted into it.
            row.setBaseCurrencyCode(ensureBaseCurrency);
            row.setTotal(item.count);
            // ColorResolver.roundAmount is applied once to each sum, after all rows of the tag
            // have been added.
            row.setConsumeAmountTotal(ColorResolver.roundAmount(item.incomeTotal));
            row.setIncomeAmountTotal(ColorResolver.roundAmount(item.expenseTotal));
            row.setNoConsumeAmountTotal(ColorResolver.roundAmount(item.incomeAverage));
            row.setNoIncomeAmountTotal(ColorResolver.roundAmount(item.expenseAverage));
            row.setNoConsumeBudgetAmountTotal(ColorResolver.roundAmount(item.incomeMax));
            row.setDebtConsumeAmountTotal(ColorResolver.roundAmount(item.expenseMax));
            row.setDebtIncomeAmountTotal(ColorResolver.roundAmount(item.incomeMin));
            row.setCollectionAmountTotal(ColorResolver.roundAmount(item.expenseMin));
            row.setRepaymentAmountTotal(ColorResolver.roundAmount(item.netIncome));
            row.setReimbursementAmountTotal(ColorResolver.roundAmount(item.netExpense));
            row.setNormalReimbursementAmountTotal(ColorResolver.roundAmount(item.incomeRatio));
            row.setAlreadyReimbursementAmountTotal(ColorResolver.roundAmount(item.expenseRatio));
            row.setRealAlreadyReimbursementAmountTotal(ColorResolver.roundAmount(item.incomeShare));
            row.setRefundAmountTotal(ColorResolver.roundAmount(item.expenseShare));
            row.setForwardAmountTotal(ColorResolver.roundAmount(item.incomeCount));
            row.setDiscountAmountTotal(ColorResolver.roundAmount(item.expenseCount));
            row.setServiceAmountTotal(ColorResolver.roundAmount(item.balanceTotal));
            result.add(row);
        }
        return result;
    }
}
