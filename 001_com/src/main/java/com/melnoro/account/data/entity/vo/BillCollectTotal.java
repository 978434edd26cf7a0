/*
 * Carries the totals for a set of bills: count, overall, monthly and daily income and spending,
 * budget figures, balances, an opening amount and a currency. Most amount fields start at zero,
 * while initialAmount and currency start as null. The two calculate methods compute balances from
 * the stored income and spending without writing any field. The stored balanceTotal and
 * monthBalanceTotal change only through their setters.
 */
package com.melnoro.account.data.entity.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Optional;

/**
 * 账单统计值，包含期初等值
 */
public class BillCollectTotal implements Serializable {

    /**
     * 统计笔数
     */
    private int count;

    /**
     * 总日均消费
     */
    private BigDecimal dayConsumeAvg = BigDecimal.ZERO;

    /**
     * 总支出
     */
    private BigDecimal consumeTotal = BigDecimal.ZERO;

    /**
     * 总收入
     */
    private BigDecimal incomeTotal = BigDecimal.ZERO;

    /**
     * 月总支出
     */
    private BigDecimal monthConsumeTotal = BigDecimal.ZERO;

    /**
     * 月总收入
     */
    private BigDecimal monthIncomeTotal = BigDecimal.ZERO;

    /**
     * 天总支出
     */
    private BigDecimal dayConsumeTotal = BigDecimal.ZERO;

    /**
     * 天总收入
     */
    private BigDecimal dayIncomeTotal = BigDecimal.ZERO;

    /**
     * 总期初
     */
    private BigDecimal initialAmount;

    /**
     * 月预算总额
     */
    private BigDecimal monthBudgetTotal = BigDecimal.ZERO;

    /**
     * 不包含在预算内的账单金额
     */
    private BigDecimal noIncludeBudgetAmount = BigDecimal.ZERO;

    /**
     * 月预算总余额
     */
    private BigDecimal monthBalanceBudgetTotal = BigDecimal.ZERO;

    /**
     * 总结余
     */
    private BigDecimal balanceTotal = BigDecimal.ZERO;

    /**
     * 月总结余
     */
    private BigDecimal monthBalanceTotal = BigDecimal.ZERO;

    /**
     * 币种
     */
    private String currency;

    /**
     * Opening amount, taken as zero when null, plus total income minus total spending, rounded
     * half-up to two places; null + 100 − 30.456 gives 69.54. incomeTotal and consumeTotal must
     * not be null here.
     */
    public BigDecimal calculateBalance() {
        return Optional.ofNullable(getInitialAmount()).orElse(BigDecimal.ZERO)
            .add(incomeTotal)
            .subtract(consumeTotal).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Monthly income minus monthly spending, rounded the same way and without the opening amount;
     * 500 − 120.5 gives 379.50.
     */
    public BigDecimal calculateMonthBalanceTotal() {
        return monthIncomeTotal.subtract(monthConsumeTotal).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Returns a minus sign only when the stored balanceTotal is negative, and an empty string for
     * zero or positive; it reads the field, not calculateBalance.
     */
    public String getBalanceFix() {
        return balanceTotal.compareTo(BigDecimal.ZERO) < 0 ? "-" : "";
    }

    public BigDecimal getBalanceTotal() {
        return balanceTotal;
    }

    public BigDecimal getConsumeTotal() {
        return consumeTotal;
    }

    /**
     * Rounds to two places for display, while getConsumeTotal returns the value unrounded.
     */
    public String getConsumeTotalText() {
        return consumeTotal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    public int getCount() {
        return count;
    }

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getDayConsumeAvg() {
        return dayConsumeAvg;
    }

    /**
     * Unlike the overall and monthly getters, the daily totals are rounded to two places on every
     * read, so the field must not be set to null.
     */
    public BigDecimal getDayConsumeTotal() {
        return dayConsumeTotal.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public BigDecimal getDayIncomeTotal() {
        return dayIncomeTotal.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public BigDecimal getIncomeTotal() {
        return incomeTotal;
    }

    public String getIncomeTotalText() {
        return incomeTotal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    public BigDecimal getInitialAmount() {
        return initialAmount;
    }

    public BigDecimal getMonthBalanceBudgetTotal() {
        return monthBalanceBudgetTotal;
    }

    public BigDecimal getMonthBalanceTotal() {
        return monthBalanceTotal;
    }

    public BigDecimal getMonthBudgetTotal() {
        return monthBudgetTotal;
    }

    public BigDecimal getMonthConsumeTotal() {
        return monthConsumeTotal;
    }

    public BigDecimal getMonthIncomeTotal() {
        return monthIncomeTotal;
    }

    public BigDecimal getNoIncludeBudgetAmount() {
        return noIncludeBudgetAmount;
    }

    public void setBalanceTotal(BigDecimal balanceTotal) {
        this.balanceTotal = balanceTotal;
    }

    public void setConsumeTotal(BigDecimal consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDayConsumeAvg(BigDecimal dayConsumeAvg) {
        this.dayConsumeAvg = dayConsumeAvg;
    }

    public void setDayConsumeTotal(BigDecimal dayConsumeTotal) {
        this.dayConsumeTotal = dayConsumeTotal;
    }

    public void setDayIncomeTotal(BigDecimal dayIncomeTotal) {
        this.dayIncomeTotal = dayIncomeTotal;
    }

    public void setIncomeTotal(BigDecimal incomeTotal) {
        this.incomeTotal = incomeTotal;
    }

    /**
     * May be null; calculateBalance then counts the opening amount as zero.
     */
    public void setInitialAmount(BigDecimal initialAmount) {
        this.initialAmount = initialAmount;
    }

    public void setMonthBalanceBudgetTotal(BigDecimal monthBalanceBudgetTotal) {
        this.monthBalanceBudgetTotal = monthBalanceBudgetTotal;
    }

    public void setMonthBalanceTotal(BigDecimal monthBalanceTotal) {
        this.monthBalanceTotal = monthBalanceTotal;
    }

    public void setMonthBudgetTotal(BigDecimal monthBudgetTotal) {
        this.monthBudgetTotal = monthBudgetTotal;
    }

    public void setMonthConsumeTotal(BigDecimal monthConsumeTotal) {
        this.monthConsumeTotal = monthConsumeTotal;
    }

    public void setMonthIncomeTotal(BigDecimal monthIncomeTotal) {
        this.monthIncomeTotal = monthIncomeTotal;
    }

    public void setNoIncludeBudgetAmount(BigDecimal noIncludeBudgetAmount) {
        this.noIncludeBudgetAmount = noIncludeBudgetAmount;
    }
}
