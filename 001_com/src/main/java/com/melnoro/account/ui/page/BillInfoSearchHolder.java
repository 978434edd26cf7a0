/*
 * Holds one BillInfoSearchFragment, set at construction and never replaced.
 */
package com.melnoro.account.ui.page;

public final class BillInfoSearchHolder {

    public final BillInfoSearchFragment fragment;

    public BillInfoSearchHolder(BillInfoSearchFragment fragment) {
        this.fragment = fragment;
    }
}
