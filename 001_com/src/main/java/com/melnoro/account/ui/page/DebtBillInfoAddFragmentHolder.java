/*
 * Holds the DebtBillInfoAddFragment it was built with in a final field.
 */
package com.melnoro.account.ui.page;

public final class DebtBillInfoAddFragmentHolder {
    public DebtBillInfoAddFragmentHolder(DebtBillInfoAddFragment debtBillInfoAddFragment) {
        this.fragment = debtBillInfoAddFragment;
    }

    public final DebtBillInfoAddFragment fragment;
}
