/*
 * Wraps the chart rows of initial balances and derives chart visibility from whether any row
 * exists.
 */
package com.melnoro.account.data.entity.vo;

import com.melnoro.account.data.entity.BillInitialBalance;

import java.util.ArrayList;
import java.util.List;

public class BillInitialListChartVo {
    /**
     * 类别归集 List
     */
    private List<BillInitialBalance> billCollectList = new ArrayList<>();

    /**
     * The list starts as an empty ArrayList, so a fresh object is not visible; setting the list to
     * null makes this throw.
     */
    public boolean isVisible() {
        return !billCollectList.isEmpty();
    }

    public List<BillInitialBalance> getBillCollectList() {
        return billCollectList;
    }

    public void setBillCollectList(List<BillInitialBalance> billCollectList) {
        this.billCollectList = billCollectList;
    }
}
