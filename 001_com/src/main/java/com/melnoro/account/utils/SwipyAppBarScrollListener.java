/*
 * One object listens to both the app bar offset and the list scroll, and after each event works
 * out again whether the refresh layout may start. The fields must be set and the object registered
 * with both sources. appBarOffset starts at 0, as if the bar were fully expanded, until the first
 * offset callback.
 */
package com.melnoro.account.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Lets pull-to-refresh start only while the app bar is fully expanded and the list is scrolled to
 * its top, so that scrolling the list back up does not trigger a refresh.
 */
public class SwipyAppBarScrollListener extends RecyclerView.OnScrollListener implements AppBarLayout.OnOffsetChangedListener {

    public boolean enabled;
    public AppBarLayout appBarLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;

    private int appBarOffset;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        appBarOffset = verticalOffset;
        update();
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        update();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        update();
    }

    private void update() {
        if (swipeRefreshLayout == null) {
            return;
        }
        // A missing list counts as scrolled to the top; canScrollVertically(-1) is false only when
        // the list cannot move further up.
        boolean listAtTop = recyclerView == null || !recyclerView.canScrollVertically(-1);
        // A change to enabled takes effect only at the next scroll or offset event.
        swipeRefreshLayout.setEnabled(enabled && appBarOffset == 0 && listAtTop);
    }
}
