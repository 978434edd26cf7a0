/*
 * Holds one period's income and expense totals and serves them to a chart as an entry. The
 * category string decides which figure getValue returns, and the type field decides how getXLabel
 * renders sameDate, so both must be set before the chart reads the entry. The balance is worked
 * out on demand from income minus consume and is not stored. Both amounts start at zero, so a
 * period with no bills charts as 0.
 */
package com.melnoro.account.data.entity.vo;

import app.core.DateUtils;

import chart.ChartEntry;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import org.joda.time.DateTime;

public class EveryDayIncomeConsumeReportVo implements Serializable, ChartEntry {
    private long sameDate;
    private BigDecimal consume = BigDecimal.ZERO;
    private BigDecimal income = BigDecimal.ZERO;
    private String baseCurrencyCode;
    private String category;
    private int type;
    private String billDay;
    private String periodKey;

    /**
     * Rounds to two places with HALF_UP. For example, income 100.005 and consume 50 give 50.005,
     * which becomes 50.01.
     */
    public BigDecimal getBalance() {
        return income.subtract(consume).setScale(2, RoundingMode.HALF_UP);
    }

    public String getBaseCurrencyCode() {
        return baseCurrencyCode;
    }

    public String getBillDay() {
        return billDay;
    }

    /**
     * Converts the billDay string to epoch milliseconds through DateUtils.parseDate, whereas
     * sameDate already holds milliseconds.
     */
    public long getBillDayMs() {
        return DateUtils.parseDate(getBillDay()).getTime();
    }

    public String getCategory() {
        return category;
    }

    public BigDecimal getConsume() {
        return consume;
    }

    public BigDecimal getIncome() {
        return income;
    }

    public String getPeriodKey() {
        return periodKey;
    }

    public long getSameDate() {
        return sameDate;
    }

    public int getType() {
        return type;
    }

    /**
     * Compares category exactly against the income, expense and balance literals, and any other
     * text returns 0. The category is dereferenced here, so it cannot be null. Income and expense
     * are rounded to two places before they become a float.
     */
    @Override
    public float getValue() {
        if (category.equals("收入")) {
            return income.setScale(2, RoundingMode.HALF_UP).floatValue();
        } else if (category.equals("支出")) {
            return consume.setScale(2, RoundingMode.HALF_UP).floatValue();
        } else if (category.equals("结余")) {
            return getBalance().floatValue();
        }
        return 0;
    }

    /**
     * Type 0 labels the entry by the month and day of sameDate, and type 1 by the month number
     * plus 月, so a March timestamp gives "3月". Any other type gives an empty label.
     */
    @Override
    public String getXLabel() {
        if (type == 0) {
            return DateUtils.formatMonthDay(new Date(getSameDate()));
        } else if (type == 1) {
            return new DateTime(getSameDate()).getMonthOfYear() + "月";
        }
        return "";
    }

    public void setBaseCurrencyCode(String baseCurrencyCode) {
        this.baseCurrencyCode = baseCurrencyCode;
    }

    public void setBillDay(String billDay) {
        this.billDay = billDay;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setConsume(BigDecimal consume) {
        this.consume = consume;
    }

    public void setIncome(BigDecimal income) {
        this.income = income;
    }

    public void setPeriodKey(String periodKey) {
        this.periodKey = periodKey;
    }

    public void setSameDate(long sameDate) {
        this.sameDate = sameDate;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves out billDay, periodKey and baseCurrencyCode.
     */
    @Override
    public String toString() {
        return "EveryDayIncomeConsumeReportVo{" +
                "sameDate=" + getSameDate() +
                ", consume=" + consume +
                ", income=" + income +
                ", category='" + category + '\'' +
                ", type=" + type +
                '}';
    }
}
