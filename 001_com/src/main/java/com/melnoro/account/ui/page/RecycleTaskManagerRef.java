/*
 * Holds a RecycleTaskManagerTabFragment reference that is fixed at construction.
 */
package com.melnoro.account.ui.page;

public final class RecycleTaskManagerRef {
    public final RecycleTaskManagerTabFragment fragment;

    public RecycleTaskManagerRef(RecycleTaskManagerTabFragment recycleTaskManagerTabFragment) {
        this.fragment = recycleTaskManagerTabFragment;
    }
}
