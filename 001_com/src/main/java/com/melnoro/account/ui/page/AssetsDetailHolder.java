/*
 * A Room invalidation observer bound to one fragment; the constructor passes the tables to watch
 * on to the tracker's Observer.
 */
package com.melnoro.account.ui.page;

import androidx.room.InvalidationTracker;

import com.kunminx.architecture.ui.page.BaseFragment;

import java.util.Set;

/**
 * Watches the tables an account's details page shows beside its bills; a change to any of them
 * resets the page's bill list on the main thread.
 */
public final class AssetsDetailHolder extends InvalidationTracker.Observer {
    public final AssetsAccountDetailsFragment fragment;

    public AssetsDetailHolder(AssetsAccountDetailsFragment fragment, String... tables) {
        super(tables);
        this.fragment = fragment;
    }

    /**
     * The set of changed tables is ignored; any change leads to the same reset.
     */
    @Override
    public void onInvalidated(Set<String> tables) {
        // The tracker calls this off the main thread.
        BaseFragment.MAIN_HANDLER.post(new ActionRunnable2(this, 5));
    }
}
