/*
 * Runs when one list's load finishes and puts that list's observable flags back to idle; kind 0
 * also asks the view model to select its first entry, and that happens only after the refresh flag
 * is cleared.
 */
package com.melnoro.account.brvahbinding.base;

import io.reactivex.rxjava3.functions.Action;

/**
 * End of loading one list of a {@link TwoListBindingViewModel} (kind 0 the first, 1 the second):
 * its loading layout goes away and, for the first list, its first entry is selected.
 */
public final class TwoListAction implements Action {

    public final TwoListBindingViewModel target;
    public final int kind;

    public TwoListAction(TwoListBindingViewModel target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0 is handled as the second list.
        if (kind == 0) {
            target.firstLoadLayout.set(0);
            target.firstRefreshing.set(false);
            target.selectFirst();
        } else {
            target.secondLoadLayout.set(0);
            target.secondRefreshing.set(false);
        }
        target.loading.set(false);
    }
}
