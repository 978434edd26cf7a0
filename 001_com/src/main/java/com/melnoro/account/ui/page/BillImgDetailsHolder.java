/*
 * Holds a final reference to a BillImgDetailsFragment, set once in the constructor.
 */
package com.melnoro.account.ui.page;

public final class BillImgDetailsHolder {
    public final BillImgDetailsFragment fragment;

    public BillImgDetailsHolder(BillImgDetailsFragment billImgDetailsFragment) {
        this.fragment = billImgDetailsFragment;
    }
}
