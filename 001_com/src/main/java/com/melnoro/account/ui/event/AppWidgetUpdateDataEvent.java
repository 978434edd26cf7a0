/*
 * Carries a flag and an optional BillCollectTotal in public mutable fields; the three constructors
 * differ only in which fields they set, leaving the rest at false or null.
 */
package com.melnoro.account.ui.event;

import com.melnoro.account.data.entity.vo.BillCollectTotal;

import java.io.Serializable;

public class AppWidgetUpdateDataEvent implements Serializable {

    public boolean isInitBg;
    public BillCollectTotal mBillCollectTotal;

    public AppWidgetUpdateDataEvent() {
    }

    public boolean isInitBg() {
        return isInitBg;
    }

    public void setInitBg(boolean initBg) {
        isInitBg = initBg;
    }

    public AppWidgetUpdateDataEvent(boolean isInitBg) {
        this.isInitBg = isInitBg;
    }

    /**
     * Sets both fields; the one-argument constructor leaves mBillCollectTotal null.
     */
    public AppWidgetUpdateDataEvent(boolean isInitBg,BillCollectTotal pBillCollectTotal) {
        this.isInitBg = isInitBg;
        this.mBillCollectTotal = pBillCollectTotal;
    }
}
