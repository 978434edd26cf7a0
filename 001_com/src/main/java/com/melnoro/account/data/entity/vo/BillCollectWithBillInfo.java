/*
 * Room result that embeds one BillCollect and loads every BillInfo whose bill_info_key equals the
 * collect's bill_collect_key into billInfoList.
 */
package com.melnoro.account.data.entity.vo;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 账单交易集合和所有交易账单
 */
public class BillCollectWithBillInfo implements Serializable {

    @Embedded
    private BillCollect billCollect;

    @Relation(
        parentColumn = "bill_collect_key",
        entityColumn = "bill_info_key" // 主要代表的就是实体类所关联的字段
    )
    public List<BillInfo> billInfoList;

    public BillCollect getBillCollect() {
        return billCollect;
    }

    public List<BillInfo> getBillInfoList() {
        return billInfoList;
    }

    public void setBillCollect(BillCollect billCollect) {
        this.billCollect = billCollect;
    }

    public void setBillInfoList(
        List<BillInfo> billInfoList) {
        this.billInfoList = billInfoList;
    }
}
