/*
 * Room result row that embeds a budget row and attaches the related bill category. It is shown as
 * view type 0 in a multi-type list.
 */
package com.melnoro.account.data.entity.vo;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.BillCategory;

import java.io.Serializable;

public class BudgetVoWithCategory implements Serializable, MultiItemEntity {

    /**
     * The budget's columns are read straight from the same row.
     */
    @Embedded
    private BudgetVo budget;

    /**
     * Room fills this with the BillCategory whose bill_category_id equals this row's
     * bill_category_id column.
     */
    @Relation(parentColumn = "bill_category_id", entityColumn = "bill_category_id")
    public BillCategory billCategory;

    @Override
    public int getItemType() {
        return 0;
    }

    public String getAmountText() {
        // Always returns an empty string, whatever the budget holds.
        return "";
    }

    public BillCategory getBillCategory() {
        return billCategory;
    }

    public BudgetVo getBudget() {
        return budget;
    }

    public void setBillCategory(BillCategory billCategory) {
        this.billCategory = billCategory;
    }

    public void setBudget(BudgetVo budget) {
        this.budget = budget;
    }
}
