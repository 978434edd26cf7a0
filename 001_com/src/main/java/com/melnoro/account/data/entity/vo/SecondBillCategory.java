/*
 * Wraps a bill category as an adapter item of type 1, so a multi-item list can draw it with a
 * layout different from other item types.
 */
package com.melnoro.account.data.entity.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.BillCategory;

import java.io.Serializable;

public class SecondBillCategory implements Serializable, MultiItemEntity {

    /**
     * Starts as a new empty BillCategory, so getBillCategory returns non-null until someone sets
     * null.
     */
    private BillCategory billCategory = new BillCategory();

    public BillCategory getBillCategory() {
        return billCategory;
    }

    public void setBillCategory(BillCategory billCategory) {
        this.billCategory = billCategory;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
