/*
 * Holds day and month totals of consumption and income as BigDecimal, each starting at zero so a
 * fresh object's getters never meet null. Getters return the value rounded half-up to two decimal
 * places. Setters and the public fields store whatever they are given without rounding, and
 * toString prints those stored, unrounded values.
 */
package com.melnoro.account.data.entity.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class BillInfoSummaryVo implements Serializable {
    public BigDecimal dayConsumeTotal;
    public BigDecimal dayIncomeTotal;
    public BigDecimal monthConsumeTotal;
    public BigDecimal monthIncomeTotal;

    public BillInfoSummaryVo() {
        dayConsumeTotal = BigDecimal.ZERO;
        dayIncomeTotal = BigDecimal.ZERO;
        monthConsumeTotal = BigDecimal.ZERO;
        monthIncomeTotal = BigDecimal.ZERO;
    }

    /**
     * Rounds on every read: a stored 10.005 comes back as 10.01, and 3 comes back as 3.00; a null
     * stored through a setter or field makes this throw.
     */
    public BigDecimal getDayConsumeTotal() {
        return dayConsumeTotal.setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getDayIncomeTotal() {
        return dayIncomeTotal.setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getMonthConsumeTotal() {
        return monthConsumeTotal.setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getMonthIncomeTotal() {
        return monthIncomeTotal.setScale(2, RoundingMode.HALF_UP);
    }

    public void setDayConsumeTotal(BigDecimal dayConsumeTotal) {
        this.dayConsumeTotal = dayConsumeTotal;
    }

    public void setDayIncomeTotal(BigDecimal dayIncomeTotal) {
        this.dayIncomeTotal = dayIncomeTotal;
    }

    public void setMonthConsumeTotal(BigDecimal monthConsumeTotal) {
        this.monthConsumeTotal = monthConsumeTotal;
    }

    public void setMonthIncomeTotal(BigDecimal monthIncomeTotal) {
        this.monthIncomeTotal = monthIncomeTotal;
    }

    @Override
    public String toString() {
        return "BillInfoSummaryVo{" +
                "dayConsumeTotal=" + dayConsumeTotal +
                ", dayIncomeTotal=" + dayIncomeTotal +
                ", monthConsumeTotal=" + monthConsumeTotal +
                ", monthIncomeTotal=" + monthIncomeTotal +
                '}';
    }
}
