/*
 * Holds a final reference to a BillImportFragment, set at construction.
 */
package com.melnoro.account.ui.page;

public final class BillImportHolder {
    public final BillImportFragment fragment;

    public BillImportHolder(BillImportFragment billImportFragment) {
        this.fragment = billImportFragment;
    }
}
