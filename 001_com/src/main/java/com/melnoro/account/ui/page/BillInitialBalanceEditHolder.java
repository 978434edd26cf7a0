/*
 * Holds a final reference to a BillInitialBalanceEditFragment, set once in the constructor.
 */
package com.melnoro.account.ui.page;

public final class BillInitialBalanceEditHolder {
    public final BillInitialBalanceEditFragment fragment;

    public BillInitialBalanceEditHolder(BillInitialBalanceEditFragment billInitialBalanceEditFragment) {
        this.fragment = billInitialBalanceEditFragment;
    }
}
