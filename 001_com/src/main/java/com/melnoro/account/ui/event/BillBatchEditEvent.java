/*
 * Holds a BillBatchEditVo and a list of BillInfo; with no constructor, both fields start null
 * until a setter or direct assignment fills them.
 */
package com.melnoro.account.ui.event;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.BillBatchEditVo;

import java.io.Serializable;
import java.util.List;

public class BillBatchEditEvent implements Serializable {

    public BillBatchEditVo billBatchEditVo;
    public List<BillInfo> billInfoList;

    public BillBatchEditVo getBillBatchEditVo() {
        return billBatchEditVo;
    }

    public List<BillInfo> getBillInfoList() {
        return billInfoList;
    }

    public void setBillBatchEditVo(BillBatchEditVo billBatchEditVo) {
        this.billBatchEditVo = billBatchEditVo;
    }

    public void setBillInfoList(List<BillInfo> billInfoList) {
        // Stores the given list reference as is, so later changes the caller makes to that list
        // show through this event.
        this.billInfoList = billInfoList;
    }
}
