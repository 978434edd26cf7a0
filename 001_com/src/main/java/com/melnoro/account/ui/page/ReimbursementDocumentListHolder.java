/*
 * Holds one ReimbursementDocumentListFragment reference, set once in the constructor, for code
 * that needs that fragment.
 */
package com.melnoro.account.ui.page;

public final class ReimbursementDocumentListHolder {
    public final ReimbursementDocumentListFragment fragment;

    public ReimbursementDocumentListHolder(ReimbursementDocumentListFragment fragment) {
        this.fragment = fragment;
    }
}
