/*
 * Holds a final reference to a debt info list fragment and does nothing else.
 */
package com.melnoro.account.ui.page;

public final class DebtInfoListHolder {

    public final DebtInfoListFragment fragment;

    public DebtInfoListHolder(DebtInfoListFragment fragment) {
        this.fragment = fragment;
    }

}
