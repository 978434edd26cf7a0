package com.melnoro.account.ui.page;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches the main list adapter and reacts the same way to every kind of data change, whether a
 * full change or an inserted, removed, moved or updated range. Each one asks the fragment to
 * schedule a layout pass before the next draw. The positions and counts passed in are not used, so
 * the fragment never learns which items changed, only that something did.
 */
public final class MainAdapterDataObserver extends RecyclerView.AdapterDataObserver {
    public final MainFragment fragment;

    public MainAdapterDataObserver(MainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onChanged() {
        int i = MainFragment.INITIAL_INDEX;
        fragment.scheduleLayoutOnPreDraw();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        int i = MainFragment.INITIAL_INDEX;
        fragment.scheduleLayoutOnPreDraw();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        int i = MainFragment.INITIAL_INDEX;
        fragment.scheduleLayoutOnPreDraw();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        int i = MainFragment.INITIAL_INDEX;
        fragment.scheduleLayoutOnPreDraw();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        int i = MainFragment.INITIAL_INDEX;
        fragment.scheduleLayoutOnPreDraw();
    }
}
