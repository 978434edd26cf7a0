/*
 * As an RxJava Action, run clears target's isRefreshing and loadingMore flags, so both of the
 * list's indicators stop after a page load.
 */
package com.melnoro.account.brvahbinding.base;

import io.reactivex.rxjava3.functions.Action;

/**
 * End of a page load of a paged list: the refresh and load-more indicators stop.
 */
public final class LoadActionDispatcher implements Action {

    public final LoadMoreBindingViewModel<?> target;
    public final int kind;

    public LoadActionDispatcher(LoadMoreBindingViewModel<?> target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        target.isRefreshing.set(false);
        target.loadingMore.set(false);
    }
}
