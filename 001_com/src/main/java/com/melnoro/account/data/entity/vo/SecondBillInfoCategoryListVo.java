/*
 * Carries a list of bill categories as one adapter item of type 2, so a multi-item list can show
 * the whole group as a single row.
 */
package com.melnoro.account.data.entity.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.BillCategory;

import java.util.List;

public class SecondBillInfoCategoryListVo implements MultiItemEntity {

    private List<BillCategory> billCategories;

    public List<BillCategory> getBillCategories() {
        return billCategories;
    }

    public void setBillCategories(List<BillCategory> billCategories) {
        this.billCategories = billCategories;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
