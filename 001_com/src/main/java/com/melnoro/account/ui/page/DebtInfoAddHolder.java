/*
 * Holds a final reference to DebtInfoAddFragment, set once by the constructor and readable by
 * callers.
 */
package com.melnoro.account.ui.page;

/**
 * <p>    添加债务</p>
 */
public final class DebtInfoAddHolder {

    // DebtInfoAddFragment实例
    public final DebtInfoAddFragment fragment;

    public DebtInfoAddHolder(DebtInfoAddFragment fragment) {
        this.fragment = fragment;
    }
}
