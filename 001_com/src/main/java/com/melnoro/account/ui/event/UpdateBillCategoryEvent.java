/*
 * Carries a target string and a BillCategory, set once by the constructor with target first; both
 * fields stay public and mutable.
 */
package com.melnoro.account.ui.event;

import com.melnoro.account.data.entity.BillCategory;

import java.io.Serializable;

/**
 * 账单分类更新事件
 */
public class UpdateBillCategoryEvent implements Serializable {

    public BillCategory billCategory;
    public String target;

    public UpdateBillCategoryEvent(String target,BillCategory billCategory) {
        this.target = target;
        this.billCategory = billCategory;
    }
}
