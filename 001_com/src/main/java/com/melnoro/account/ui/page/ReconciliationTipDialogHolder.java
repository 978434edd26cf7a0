/*
 * Holds one final reference to a ReconciliationTipDialogFragment, set in the constructor.
 */
package com.melnoro.account.ui.page;

public final class ReconciliationTipDialogHolder {

    public final ReconciliationTipDialogFragment fragment;

    public ReconciliationTipDialogHolder(ReconciliationTipDialogFragment fragment) {
        this.fragment = fragment;
    }

}
