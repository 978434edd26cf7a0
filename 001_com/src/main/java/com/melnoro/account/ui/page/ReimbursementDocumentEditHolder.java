/*
 * Holds a final reference to ReimbursementDocumentEditFragment, set once by the constructor and
 * readable by callers.
 */
package com.melnoro.account.ui.page;

/**
 * <p>    编辑报销单 </p>
 */
public final class ReimbursementDocumentEditHolder {

    public final ReimbursementDocumentEditFragment fragment;

    public ReimbursementDocumentEditHolder(ReimbursementDocumentEditFragment fragment) {
        this.fragment = fragment;
    }
}
