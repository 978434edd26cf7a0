/*
 * Holds a fixed reference to a recycle type selection fragment, with no behaviour of its own.
 */
package com.melnoro.account.ui.page;

public final class RecycleTypeSelectHolder {
    public final RecycleTypeSelectFragment fragment;

    public RecycleTypeSelectHolder(RecycleTypeSelectFragment recycleTypeSelectFragment) {
        this.fragment = recycleTypeSelectFragment;
    }
}
