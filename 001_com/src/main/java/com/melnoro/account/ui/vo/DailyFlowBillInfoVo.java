/*
 * Carries a list of bills and a list of daily flows, so both can travel as one result. The two
 * lists are stored as given, and nothing links their entries or their sizes.
 */
package com.melnoro.account.ui.vo;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.DailyFlow;

import java.util.List;

/**
 * @packgename com.melnoro.account.ui.vo
 */
public class DailyFlowBillInfoVo {
    List<BillInfo> billInfoList;
    List<DailyFlow> dailyFlowList;

    /**
     * Either list may be null, since no checks are made.
     */
    public DailyFlowBillInfoVo(List<BillInfo> billInfoList, List<DailyFlow> dailyFlowList) {
        this.billInfoList = billInfoList;
        this.dailyFlowList = dailyFlowList;
    }

    public List<BillInfo> getBillInfoList(){
        return billInfoList;
    }

    public List<DailyFlow> getDailyFlowList() {
        return dailyFlowList;
    }

    public void setBillInfoList(List<BillInfo> billInfoList) {
        this.billInfoList = billInfoList;
    }

    public void setDailyFlowList(List<DailyFlow> dailyFlowList) {
        this.dailyFlowList = dailyFlowList;
    }
}
