/*
 * Gathers the bills of one period for a user and account book. It holds year, month and day
 * strings, a start and end time, three int counters, consume and income amounts, forward inflow
 * and outflow, noIncludeBudgetAmount, a base currency code and the bill list. Every value is set
 * from outside and none is derived from another, so the counters and amounts match billInfoList
 * only if the caller keeps them so. Identity rests on key alone, and the display helpers format
 * forward amounts in the base currency and pick amount colours by category.
 */
package com.melnoro.account.data.entity.vo;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.enums.CurrencyEnums;

import com.melnoro.account.data.entity.AmountStyle;
import app.core.AppUtils;
import app.data.query.ColorResolver;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AssetsBillCollect implements Serializable {

    private String key;
    private long userId;
    private long accountBookId;
    private String year;
    private String month;
    private String day;
    private long startDate;
    private long endDate;

    private int sum;
    private int consumeSum;
    private int incomeSum;

    /**
     * Amounts start at BigDecimal.ZERO rather than null. consume, income and noIncludeBudgetAmount
     * are returned at their stored scale, and only the forward pair is rounded.
     */
    private BigDecimal consume = BigDecimal.ZERO;
    private BigDecimal income = BigDecimal.ZERO;
    private BigDecimal forwardOutflow = BigDecimal.ZERO;
    private BigDecimal forwardInflow = BigDecimal.ZERO;
    private BigDecimal noIncludeBudgetAmount = BigDecimal.ZERO;

    private String baseCurrencyCode;

    /**
     * Starts as an empty mutable list; the setter stores the caller's list reference as passed.
     */
    private List<BillInfo> billInfoList = new ArrayList<>();

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getAccountBookId() {
        return accountBookId;
    }

    public void setAccountBookId(long accountBookId) {
        this.accountBookId = accountBookId;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public int getConsumeSum() {
        return consumeSum;
    }

    public void setConsumeSum(int consumeSum) {
        this.consumeSum = consumeSum;
    }

    public int getIncomeSum() {
        return incomeSum;
    }

    public void setIncomeSum(int incomeSum) {
        this.incomeSum = incomeSum;
    }

    public BigDecimal getConsume() {
        return consume;
    }

    public void setConsume(BigDecimal consume) {
        this.consume = consume;
    }

    public BigDecimal getIncome() {
        return income;
    }

    public void setIncome(BigDecimal income) {
        this.income = income;
    }

    public BigDecimal getForwardOutflow() {
        return forwardOutflow.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public BigDecimal getForwardInflow() {
        return forwardInflow.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public String getForwardInflowText() {
        // Base currency symbol followed by the rounded inflow, so a stored 3.456 shows as the
        // symbol then 3.46.
        return getBaseCurrency().getSymbol() + getForwardInflow().toString();
    }

    public String getForwardOutflowText() {
        return getBaseCurrency().getSymbol() + getForwardOutflow().toString();
    }

    public BigDecimal getNoIncludeBudgetAmount() {
        return noIncludeBudgetAmount;
    }

    public void setForwardOutflow(BigDecimal forwardOutflow) {
        this.forwardOutflow = forwardOutflow;
    }

    public void setForwardInflow(BigDecimal forwardInflow) {
        this.forwardInflow = forwardInflow;
    }

    public void setNoIncludeBudgetAmount(BigDecimal noIncludeBudgetAmount) {
        this.noIncludeBudgetAmount = noIncludeBudgetAmount;
    }

    public List<BillInfo> getBillInfoList() {
        return billInfoList;
    }

    public void setBillInfoList(List<BillInfo> billInfoList) {
        this.billInfoList = billInfoList;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getBaseCurrencyCode() {
        return baseCurrencyCode;
    }

    public CurrencyEnums getBaseCurrency() {
        return CurrencyEnums.getCurrencyEnums(baseCurrencyCode);
    }

    public void setBaseCurrencyCode(String baseCurrencyCode) {
        this.baseCurrencyCode = baseCurrencyCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        AssetsBillCollect typeObj = (AssetsBillCollect) obj;
        // Only key decides equality, so two collects with the same key match even with different
        // bills or totals; hashCode hashes key alone to stay consistent.
        return Objects.equals(key, typeObj.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key);
    }

    public int getMoneyColor(String category) {
        // A switch on a null String throws NullPointerException. "收入" (income) gets the secondary
        // fade colour, "支出" (expense) the primary fade colour, and anything else the primary text
        // colour.
        switch (category) {
            case "收入":
                return ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getSecondaryFadeColor());
            case "支出":
                return ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getPrimaryFadeColor());
            default:
                return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
        }
    }
}
