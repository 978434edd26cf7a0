/*
 * Holds one final reference to a BillExportFragment and nothing else.
 */
package com.melnoro.account.ui.page;

public final class BillExportFragmentHolder {
    public final BillExportFragment fragment;

    public BillExportFragmentHolder(BillExportFragment fragment) {
        this.fragment = fragment;
    }
}
