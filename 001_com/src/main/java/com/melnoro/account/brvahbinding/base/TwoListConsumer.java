/*
 * Appends a loaded result to one of the two lists; for a failed second-list load it instead shows
 * the error layout and clears the refresh and loading flags.
 */
package com.melnoro.account.brvahbinding.base;

import com.melnoro.account.R;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Result of loading one list of a {@link TwoListBindingViewModel}: kind 0 takes the first list's
 * items, kind 2 the second list's items, kind 1 the second list's error, which shows the error
 * layout over that list.
 */
public final class TwoListConsumer implements Consumer<Object> {

    public final TwoListBindingViewModel target;
    public final int kind;

    public TwoListConsumer(TwoListBindingViewModel target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object value) {
        // A result that is not a List is ignored, and items are always appended, never replacing
        // what is already there.
        if (kind == 0) {
            if (value instanceof List) {
                target.firstItems.addAll((List) value);
            }
            return;
        }
        if (kind == 2) {
            if (value instanceof List) {
                target.secondItems.addAll((List) value);
            }
            return;
        }
        // Any kind other than 0 and 2 ends up here.
        target.secondLoadLayout.set(R.layout.layout_frame_error_view);
        target.secondRefreshing.set(false);
        target.loading.set(false);
    }
}
