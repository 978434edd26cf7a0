/*
 * Carries one ReimbursementSelectFragment reference, which is set in the constructor and cannot be
 * reassigned afterwards.
 */
package com.melnoro.account.ui.page;

/**
 * 持有 ReimbursementSelectFragment 的引用。
 */
public final class ReimbursementSelectHolder {

    public final ReimbursementSelectFragment fragment;

    public ReimbursementSelectHolder(ReimbursementSelectFragment fragment) {
        this.fragment = fragment;
    }

}
