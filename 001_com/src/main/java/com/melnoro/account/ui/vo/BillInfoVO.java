/*
 * Wraps either a bill collection or a single bill for a list, and type tells which. The
 * BillCollect constructor leaves type at 0, the BillInfo constructor sets it to 1, and the
 * three-argument constructor takes any type along with both parts.
 */
package com.melnoro.account.ui.vo;

import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;

import java.io.Serializable;

/**
 * @packgename com.melnoro.account.ui.vo
 */
public class BillInfoVO implements Serializable {
    private BillCollect mBillCollect;
    private BillInfo mBillInfo;

    /**
     * Starts at 0. At construction it changes only through the BillInfo-only constructor or the
     * three-argument one.
     */
    private int type = 0;

    public BillInfoVO(int type, BillCollect mBillCollect, BillInfo mBillInfo) {
        this.type = type;
        this.mBillCollect = mBillCollect;
        this.mBillInfo = mBillInfo;
    }

    public BillInfoVO(BillCollect mBillCollect) {
        this.mBillCollect = mBillCollect;
    }

    public BillInfoVO(BillInfo mBillInfo) {
        this.type = 1;
        this.mBillInfo = mBillInfo;
    }

    public BillCollect getBillCollect() {
        return mBillCollect;
    }

    public BillInfo getBillInfo() {
        return mBillInfo;
    }

    public int getType() {
        return type;
    }

    public void setBillCollect(BillCollect billCollect) {
        this.mBillCollect = billCollect;
    }

    public void setBillInfo(BillInfo billInfo) {
        this.mBillInfo = billInfo;
    }

    public void setType(int type) {
        this.type = type;
    }
}
