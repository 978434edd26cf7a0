/*
 * Holds a reference to a tag report fragment and does nothing else.
 */
package com.melnoro.account.ui.page;

public final class BillInfoTagReportHolder {

    public final BillInfoTagReportFragment fragment;

    public BillInfoTagReportHolder(BillInfoTagReportFragment fragment) {
        this.fragment = fragment;
    }
}
