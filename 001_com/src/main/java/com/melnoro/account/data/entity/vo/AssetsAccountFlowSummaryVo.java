/*
 * Holds the inflow and outflow sums that Room reads into two double columns, and returns each as a
 * BigDecimal rounded half-up to two decimals, so 12.345 reads as 12.35.
 */
package com.melnoro.account.data.entity.vo;

import androidx.room.ColumnInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AssetsAccountFlowSummaryVo {

    @ColumnInfo(name = "inflow")
    public double inflow;

    @ColumnInfo(name = "outflow")
    public double outflow;

    public BigDecimal getInflowAmount() {
        return BigDecimal.valueOf(inflow).setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getOutflowAmount() {
        return BigDecimal.valueOf(outflow).setScale(2, RoundingMode.HALF_UP);
    }
}
