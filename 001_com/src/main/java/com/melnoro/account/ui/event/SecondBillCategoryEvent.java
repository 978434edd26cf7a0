/*
 * Pairs a BillCategory with a target string; both are set by the constructor and can be replaced
 * later through the setters or the public fields, with no null checks anywhere.
 */
package com.melnoro.account.ui.event;

import com.melnoro.account.data.entity.BillCategory;

import java.io.Serializable;

public class SecondBillCategoryEvent implements Serializable {

    public BillCategory billCategory;
    public String target;

    /**
     * Stores the category reference as given, so changes to that BillCategory object show through
     * this event.
     */
    public SecondBillCategoryEvent(BillCategory billCategory, String target) {
        this.billCategory = billCategory;
        this.target = target;
    }

    public BillCategory getBillCategory() {
        return billCategory;
    }

    public String getTarget() {
        return target;
    }

    public void setBillCategory(BillCategory billCategory) {
        this.billCategory = billCategory;
    }

    public void setTarget(String target) {
        this.target = target;
    }

}
