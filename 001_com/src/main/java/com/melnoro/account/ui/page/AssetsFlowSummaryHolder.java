/*
 * Pairs a raw HashMap with an assets account flow summary so both can travel as one value; it
 * holds no logic.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.vo.AssetsAccountFlowSummaryVo;

import java.util.HashMap;

public final class AssetsFlowSummaryHolder {
    public final HashMap summaryMap;
    public final AssetsAccountFlowSummaryVo summary;

    public AssetsFlowSummaryHolder(HashMap hashMap, AssetsAccountFlowSummaryVo assetsAccountFlowSummaryVo) {
        this.summaryMap = hashMap;
        this.summary = assetsAccountFlowSummaryVo;
    }
}
