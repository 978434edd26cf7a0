/*
 * A plain mutable holder that the loader fills and the widgets read. The BigDecimal fields and
 * arrays are null until set.
 */
package dao;

import java.math.BigDecimal;

/**
 * What the period and weekly summary widgets show: the book's title, the current bill period and
 * week with their expense and income, and the week's totals per day (Monday first).
 */
public final class WidgetSummaryData {
    public String title;
    public String periodLabel;
    public String periodRange;
    public String weekRange;
    public BigDecimal periodExpense;
    public BigDecimal periodIncome;
    public BigDecimal weekExpense;
    public BigDecimal weekIncome;
    /**
     * Indexed by weekday with Monday at 0, so Sunday is at 6. weekIncomes uses the same order.
     */
    public BigDecimal[] weekExpenses;
    public BigDecimal[] weekIncomes;
}
