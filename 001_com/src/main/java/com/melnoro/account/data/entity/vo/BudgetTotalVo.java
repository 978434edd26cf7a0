/*
 * Holds two budget totals, the overall budget total and the summed category budgets. Both fields
 * stay null until they are set.
 */
package com.melnoro.account.data.entity.vo;

import java.math.BigDecimal;

public class BudgetTotalVo {

    public BigDecimal budgetTotal;

    public BigDecimal categoryBudgetTotal;

    public BigDecimal getBudgetTotal() {
        return budgetTotal;
    }

    public void setBudgetTotal(BigDecimal budgetTotal) {
        this.budgetTotal = budgetTotal;
    }

    public BigDecimal getCategoryBudgetTotal() {
        return categoryBudgetTotal;
    }

    public void setCategoryBudgetTotal(BigDecimal categoryBudgetTotal) {
        this.categoryBudgetTotal = categoryBudgetTotal;
    }
}
