/*
 * Room join-table row linking one bill category to one budget, forming a many-to-many relation.
 * The composite primary key lets each pair appear only once. Each id column carries its own index,
 * so lookups can start from either side.
 */
package com.melnoro.account.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

/**
 * 描述: 账单分类和预算多对多对应的关联表
 *
 */
@Entity(
        tableName = "bill_category_budget",
        primaryKeys = {"budget_id", "bill_category_id"}
)
public class BillCategoryBudget implements Serializable {

    @ColumnInfo(name = "bill_category_id", index = true)
    private long billCategoryId;

    @ColumnInfo(name = "budget_id", index = true)
    private long budgetId;

    public long getBillCategoryId() {
        return billCategoryId;
    }

    public long getBudgetId() {
        return budgetId;
    }

    public void setBillCategoryId(long billCategoryId) {
        this.billCategoryId = billCategoryId;
    }

    public void setBudgetId(long budgetId) {
        this.budgetId = budgetId;
    }
}
