/*
 * Holds a single final reference to a BillTemplateListFragment, set in the constructor, and has no
 * behaviour of its own.
 */
package com.melnoro.account.ui.page;

public final class BillTemplateListHolder {
    public final BillTemplateListFragment fragment;

    public BillTemplateListHolder(BillTemplateListFragment billTemplateListFragment) {
        this.fragment = billTemplateListFragment;
    }
}
