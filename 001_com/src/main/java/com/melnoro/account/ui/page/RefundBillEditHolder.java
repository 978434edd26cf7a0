/*
 * Keeps a final reference to a RefundBillEditFragment and has no other behavior.
 */
package com.melnoro.account.ui.page;

public final class RefundBillEditHolder {
    public final RefundBillEditFragment fragment;

    public RefundBillEditHolder(RefundBillEditFragment refundBillEditFragment) {
        this.fragment = refundBillEditFragment;
    }


}
