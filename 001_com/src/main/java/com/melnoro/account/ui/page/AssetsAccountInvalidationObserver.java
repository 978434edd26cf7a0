/*
 * Watches the bill_info table, plus any extra tables passed in, and when Room reports a change it
 * schedules a refresh of the asset account details list. Nothing runs unless the fragment is still
 * added and its bill list view exists.
 */
package com.melnoro.account.ui.page;

import android.view.View;

import androidx.room.InvalidationTracker;

import java.util.Set;

public final class AssetsAccountInvalidationObserver extends InvalidationTracker.Observer {
    public final AssetsAccountDetailsFragment fragment;

    public AssetsAccountInvalidationObserver(AssetsAccountDetailsFragment assetsAccountDetailsFragment, String... tables) {
        super("bill_info", tables);
        this.fragment = assetsAccountDetailsFragment;
    }

    @Override // androidx.room.InvalidationTracker.Observer
    public final void onInvalidated(Set set) {
        AssetsAccountDetailsFragment assetsAccountDetailsFragment = this.fragment;
        if (assetsAccountDetailsFragment.isAdded()) {
            View view = assetsAccountDetailsFragment.billList;
            if (view != null) {
                // Posting through the view runs the refresh task on the UI thread 200 ms after the
                // change is reported.
                view.postDelayed(new DelayedRefreshTask(this, 5), 200L);
            }
        }
    }
}
