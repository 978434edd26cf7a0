/*
 * Carries a chosen BillCategory, an extra Serializable payload and a target string; with no
 * constructor, the fields are filled through setters or direct assignment.
 */
package com.melnoro.account.ui.event;

import com.melnoro.account.data.entity.BillCategory;

import java.io.Serializable;

public class BillCategorySelectEvent implements Serializable {

    public Serializable obj;
    public BillCategory billCategory;
    /**
     * Starts as an empty string rather than null, so getTarget returns empty until setTarget is
     * called; setTarget(null) still stores null.
     */
    public String target = "";

    public BillCategory getBillCategory() {
        return billCategory;
    }

    public Serializable getObj() {
        return obj;
    }

    public String getTarget() {
        return target;
    }

    public void setBillCategory(BillCategory billCategory) {
        this.billCategory = billCategory;
    }

    public void setObj(Serializable obj) {
        this.obj = obj;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
