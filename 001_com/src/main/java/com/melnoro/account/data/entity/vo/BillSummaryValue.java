/*
 * Pairs a label with an amount for summary text.
 */
package com.melnoro.account.data.entity.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One labelled amount of a bill summary, such as "支出" and its total, in the order the summary
 * texts show them.
 */
public class BillSummaryValue implements Serializable {

    private String name;

    /**
     * May be null; getValue hides that by returning zero, while toString reads the field itself.
     */
    private BigDecimal value;

    public BillSummaryValue() {
    }

    public BillSummaryValue(String name, BigDecimal value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The amount; callers show it with toString(), so null becomes BigDecimal zero. */
    public BigDecimal getValue() {
        return value == null ? BigDecimal.ZERO : value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Gives name=value, e.g. "Expense=12.50"; the field is read directly, so an unset amount
        // prints as null rather than 0.
        return name + "=" + value;
    }
}
