/*
 * Pairs an embedded bill record with a bill-day string, so that one query result can be shown as a
 * single row in a multi-type list adapter.
 */
package com.melnoro.account.data.entity.vo;

import androidx.room.Embedded;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.BillInfo;

import java.io.Serializable;

public class DisplayBillInfoVo implements Serializable, MultiItemEntity {

    @Embedded
    private BillInfo billInfo;

    private String billDay;

    public String getBillDay() {
        return billDay;
    }

    public BillInfo getBillInfo() {
        return billInfo;
    }

    public void setBillDay(String billDay) {
        this.billDay = billDay;
    }

    public void setBillInfo(BillInfo billInfo) {
        this.billInfo = billInfo;
    }

    /**
     * Always returns item type 1, which the adapter uses to pick this row's layout.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
