/*
 * Holds one RecycleTaskManagerFragment reference, set at construction and never reassigned.
 */
package com.melnoro.account.ui.page;

public final class RecycleTaskManagerFragmentHolder {
    public final RecycleTaskManagerFragment fragment;

    public RecycleTaskManagerFragmentHolder(RecycleTaskManagerFragment recycleTaskManagerFragment) {
        this.fragment = recycleTaskManagerFragment;
    }
}
