/*
 * Keeps one final reference to a BillInfoItemFieldsFragment, assigned in the constructor and never
 * changed.
 */
package com.melnoro.account.ui.page;

public final class BillInfoItemFieldsRef {
    public final BillInfoItemFieldsFragment fragment;

    public BillInfoItemFieldsRef(BillInfoItemFieldsFragment billInfoItemFieldsFragment) {
        this.fragment = billInfoItemFieldsFragment;
    }
}
