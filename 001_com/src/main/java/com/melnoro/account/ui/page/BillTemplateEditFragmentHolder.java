/*
 * Holds the BillTemplateEditFragment it was built with in a final field.
 */
package com.melnoro.account.ui.page;

public final class BillTemplateEditFragmentHolder {
    public BillTemplateEditFragmentHolder(BillTemplateEditFragment billTemplateEditFragment) {
        this.fragment = billTemplateEditFragment;
    }

    public final BillTemplateEditFragment fragment;
}
