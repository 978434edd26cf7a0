/*
 * Groups a BillInfo, a BillCollect, a target string and a Date; all start null and are set only
 * through setters or the public fields.
 */
package com.melnoro.account.ui.event;

import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;

import java.io.Serializable;
import java.util.Date;

public class BillInfoViewEvent implements Serializable {

    public BillInfo billInfo;
    public BillCollect billCollect;
    public String target;
    /**
     * A Date is mutable, and setCurrentDate keeps the caller's instance, so changing that Date
     * afterwards also changes what this event reports.
     */
    public Date currentDate;

    public BillCollect getBillCollect() {
        return billCollect;
    }

    public BillInfo getBillInfo() {
        return billInfo;
    }

    public Date getCurrentDate() {
        return currentDate;
    }

    public String getTarget() {
        return target;
    }

    public void setBillCollect(BillCollect billCollect) {
        this.billCollect = billCollect;
    }

    public void setBillInfo(BillInfo billInfo) {
        this.billInfo = billInfo;
    }

    public void setCurrentDate(Date currentDate) {
        this.currentDate = currentDate;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
