/*
 * Clears the fragment's autoLoadEnabled flag once its RecyclerView enters the dragging state, so
 * the fragment's automatic loading stops after the user starts scrolling by hand.
 */
package com.melnoro.account.ui.page;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stops automatic loading once the user starts dragging the list.
 */
public final class AssetsAccountDetailsScrollListener extends RecyclerView.OnScrollListener {
    public final AssetsAccountDetailsFragment fragment;

    public AssetsAccountDetailsScrollListener(AssetsAccountDetailsFragment assetsAccountDetailsFragment) {
        this.fragment = assetsAccountDetailsFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // State 1 is RecyclerView.SCROLL_STATE_DRAGGING; the idle and settling states leave the
        // flag as it is.
        if (i == 1) {
            this.fragment.autoLoadEnabled = false;
        }
    }
}
