/*
 * Room result that pairs one Budget with all BillCategoryBudget rows sharing its budget_id.
 */
package com.melnoro.account.data.entity.vo;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.melnoro.account.data.entity.BillCategoryBudget;
import com.melnoro.account.data.entity.Budget;

import java.util.ArrayList;
import java.util.List;

public class BudgetWithCategoryBudgetVo {

    /**
     * The budget's columns come straight from the parent query row.
     */
    @Embedded
    private Budget budget;

    /**
     * Room loads every BillCategoryBudget whose budget_id matches this budget. The list starts
     * empty, and the setter may replace it with null.
     */
    @Relation(parentColumn = "budget_id", entityColumn = "budget_id")
    private List<BillCategoryBudget> billCategoryBudget = new ArrayList<>();

    public List<BillCategoryBudget> getBillCategoryBudget() {
        return billCategoryBudget;
    }

    public Budget getBudget() {
        return budget;
    }

    public void setBillCategoryBudget(
        List<BillCategoryBudget> billCategoryBudget) {
        this.billCategoryBudget = billCategoryBudget;
    }

    public void setBudget(Budget budget) {
        this.budget = budget;
    }
}
