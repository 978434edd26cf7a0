/*
 * Holds a ReimbursementManageFragment reference that is fixed at construction.
 */
package com.melnoro.account.ui.page;

public final class ReimbursementManageRef {
    public final ReimbursementManageFragment fragment;

    public ReimbursementManageRef(ReimbursementManageFragment reimbursementManageFragment) {
        this.fragment = reimbursementManageFragment;
    }
}
