/*
 * Holds a BillListCheckFragment reference, which is fixed at construction.
 */
package com.melnoro.account.ui.page;

public final class BillListCheckHolder {
    public final BillListCheckFragment fragment;

    public BillListCheckHolder(BillListCheckFragment fragment) {
        this.fragment = fragment;
    }
}
