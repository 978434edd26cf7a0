/*
 * Holds a final reference to BillBatchEditFragment, set once by the constructor and readable by
 * callers.
 */
package com.melnoro.account.ui.page;

/**
 * <p>      账单批量编辑holder </p>
 */
public final class BillBatchEditHolder {

    // BillBatchEditFragment的实例
    public final BillBatchEditFragment fragment;

    public BillBatchEditHolder(BillBatchEditFragment fragment) {
        this.fragment = fragment;
    }
}
