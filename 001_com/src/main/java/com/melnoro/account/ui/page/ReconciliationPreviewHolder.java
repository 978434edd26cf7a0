/*
 * Holds a final reference to a ReconciliationPreviewFragment, set once by its only constructor.
 */
package com.melnoro.account.ui.page;

public final class ReconciliationPreviewHolder {

    public final ReconciliationPreviewFragment fragment;

    public ReconciliationPreviewHolder(ReconciliationPreviewFragment reconciliationPreviewFragment) {
        this.fragment = reconciliationPreviewFragment;
    }
}
