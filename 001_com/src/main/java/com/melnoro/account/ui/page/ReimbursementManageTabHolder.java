/*
 * Holds a fixed reference to a reimbursement management tab fragment, set once at construction.
 */
package com.melnoro.account.ui.page;

public final class ReimbursementManageTabHolder {
    public final ReimbursementManageTabFragment fragment;

    public ReimbursementManageTabHolder(ReimbursementManageTabFragment reimbursementManageTabFragment) {
        this.fragment = reimbursementManageTabFragment;
    }
}
