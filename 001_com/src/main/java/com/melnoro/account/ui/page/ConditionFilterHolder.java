/*
 * Holds a BillInfoConditionFilterFragment reference, which is fixed at construction.
 */
package com.melnoro.account.ui.page;

public final class ConditionFilterHolder {
    public final BillInfoConditionFilterFragment fragment;

    public ConditionFilterHolder(BillInfoConditionFilterFragment fragment) {
        this.fragment = fragment;
    }
}
