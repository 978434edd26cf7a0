/*
 * Keeps a final reference to one BillTemplateSelectListBottomSheetFragment, set only by the
 * constructor.
 */
package com.melnoro.account.ui.page;

public final class BillTemplateSelectListFragmentHolder {

    public final BillTemplateSelectListBottomSheetFragment fragment;

    public BillTemplateSelectListFragmentHolder(BillTemplateSelectListBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
