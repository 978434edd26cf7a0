/*
 * Bundles a BillCollectTotal with a list of BillCollectWithBillInfo entries, so both can be passed
 * around as one serializable value.
 */
package com.melnoro.account.data.entity.vo;

import java.io.Serializable;
import java.util.List;

public class HomeBillCollectVO implements Serializable {
    /**
     * Both fields are public, so callers can read or assign them directly as well as through the
     * accessors. The list stays null until it is set.
     */
    public BillCollectTotal mBillCollectTotal;
    public List<BillCollectWithBillInfo> mBillCollectWithBillInfo;

    public BillCollectTotal getBillCollectTotal() {
        return mBillCollectTotal;
    }

    public List<BillCollectWithBillInfo> getBillCollectWithBillInfo() {
        return mBillCollectWithBillInfo;
    }

    public void setBillCollectTotal(BillCollectTotal billCollectTotal) {
        mBillCollectTotal = billCollectTotal;
    }

    public void setBillCollectWithBillInfo(List<BillCollectWithBillInfo> billCollectWithBillInfo) {
        mBillCollectWithBillInfo = billCollectWithBillInfo;
    }
}
