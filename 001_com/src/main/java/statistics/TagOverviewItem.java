/*
 * Wraps one tag income and expense overview with mutable per-tag figures: totals, averages,
 * extremes, net values, ratios, shares, counts and a balance. Each figure starts at zero, and
 * there is also an int entry count.
 */
package statistics;

import com.melnoro.account.data.entity.vo.BillTagIncomeConsumeOverview;

import java.math.BigDecimal;

public final class TagOverviewItem {
    public final BillTagIncomeConsumeOverview overview;
    public BigDecimal incomeTotal = BigDecimal.ZERO;
    public BigDecimal expenseTotal = BigDecimal.ZERO;
    public BigDecimal incomeAverage = BigDecimal.ZERO;
    public BigDecimal expenseAverage = BigDecimal.ZERO;
    /**
     * Extremes start at zero like every other figure, so a max or min that is never set reads as
     * zero rather than as no value.
     */
    public BigDecimal incomeMax = BigDecimal.ZERO;
    public BigDecimal expenseMax = BigDecimal.ZERO;
    public BigDecimal incomeMin = BigDecimal.ZERO;
    public BigDecimal expenseMin = BigDecimal.ZERO;
    public BigDecimal netIncome = BigDecimal.ZERO;
    public BigDecimal netExpense = BigDecimal.ZERO;
    public BigDecimal incomeRatio = BigDecimal.ZERO;
    public BigDecimal expenseRatio = BigDecimal.ZERO;
    public BigDecimal incomeShare = BigDecimal.ZERO;
    public BigDecimal expenseShare = BigDecimal.ZERO;
    /**
     * These income and expense counts are BigDecimal and are kept separately from the int count
     * field below.
     */
    public BigDecimal incomeCount = BigDecimal.ZERO;
    public BigDecimal expenseCount = BigDecimal.ZERO;
    public BigDecimal balanceTotal = BigDecimal.ZERO;
    public int count;

    public TagOverviewItem(BillTagIncomeConsumeOverview overview) {
        this.overview = overview;
    }
}
