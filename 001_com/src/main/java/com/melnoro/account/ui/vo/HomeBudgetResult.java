/*
 * Holds the figures for a home budget view: one monthly budget amount and a list of per-category
 * budgets, both set by the constructor.
 */
package com.melnoro.account.ui.vo;

import com.melnoro.account.data.entity.vo.BudgetVo;

import java.math.BigDecimal;
import java.util.List;

/**
 * @packgename com.melnoro.account.ui.vo
 */
public class HomeBudgetResult {
    /**
     * The constructor always assigns this field, so the zero start value is replaced by whatever
     * the caller passes, including null.
     */
    private BigDecimal monthBudgetAmount=new BigDecimal("0");
    private List<BudgetVo> categoryBudgetList;

    public HomeBudgetResult(BigDecimal monthBudgetAmount,List<BudgetVo> categoryBudgetList) {
        this.monthBudgetAmount = monthBudgetAmount;
        this.categoryBudgetList = categoryBudgetList;
    }

    public List<BudgetVo> getCategoryBudgetList() {
        return categoryBudgetList;
    }

    public BigDecimal getMonthBudgetAmount() {
        return monthBudgetAmount;
    }

    public void setCategoryBudgetList(
            List<BudgetVo> categoryBudgetList) {
        this.categoryBudgetList = categoryBudgetList;
    }

    public void setMonthBudgetAmount(
            BigDecimal monthBudgetAmount) {
        this.monthBudgetAmount = monthBudgetAmount;
    }


}
