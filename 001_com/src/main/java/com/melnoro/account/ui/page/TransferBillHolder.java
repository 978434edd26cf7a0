/*
 * Holds a final reference to TransferBillFragment, set once by the constructor.
 */
package com.melnoro.account.ui.page;

/**
 * <p>    转账账单 </p>
 */
public final class TransferBillHolder {

    // 转账账单碎片
    public final TransferBillFragment fragment;

    public TransferBillHolder(TransferBillFragment fragment) {
        this.fragment = fragment;
    }
}
