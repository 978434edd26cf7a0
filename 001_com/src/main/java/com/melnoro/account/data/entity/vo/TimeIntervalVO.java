/*
 * Pairs an account book row, exposed as timeInterval, with the bill category it points to. Room
 * fills both, matching the category through bill_category_id, so the embedded columns must include
 * that key.
 */
package com.melnoro.account.data.entity.vo;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;

public class TimeIntervalVO {

    @Embedded
    public AccountBook timeInterval;

    /**
     * A single-object relation: Room picks the BillCategory whose bill_category_id equals the
     * value in the embedded row.
     */
    @Relation(parentColumn = "bill_category_id", entityColumn = "bill_category_id")
    private BillCategory billCategory;

    public BillCategory getBillCategory() {
        return billCategory;
    }

    public AccountBook getTimeInterval() {
        return timeInterval;
    }

    public void setBillCategory(BillCategory billCategory) {
        this.billCategory = billCategory;
    }

    public void setTimeInterval(AccountBook timeInterval) {
        this.timeInterval = timeInterval;
    }
}
