/*
 * Carries a single ReimbursementDocumentSelectFragment reference, stored in a final field when the
 * object is constructed and never changed afterward.
 */
package com.melnoro.account.ui.page;

public final class ReimbursementDocumentRef {
    public final ReimbursementDocumentSelectFragment fragment;

    public ReimbursementDocumentRef(ReimbursementDocumentSelectFragment reimbursementDocumentSelectFragment) {
        this.fragment = reimbursementDocumentSelectFragment;
    }
}
