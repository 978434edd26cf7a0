/*
 * Holds a final reference to one BillInitialBalanceListFragment, given once through the
 * constructor and never reassigned.
 */
package com.melnoro.account.ui.page;

public final class BillInitialBalanceListFragmentHolder {

    public final BillInitialBalanceListFragment fragment;

    public BillInitialBalanceListFragmentHolder(BillInitialBalanceListFragment billInitialBalanceListFragment) {
        this.fragment = billInitialBalanceListFragment;
    }
}
