/*
 * Checks once, just before the main list draws, whether its content fits without scrolling, and
 * tells MainFragment when it does.
 */
package com.melnoro.account.ui.page;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

public final class MainPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final MainFragment fragment;

  public final RecyclerView recyclerView;

  public MainPreDrawListener(MainFragment fragment, RecyclerView recyclerView) {
    this.fragment = fragment;
    this.recyclerView = recyclerView;
  }

  @Override
  public final boolean onPreDraw() {
    MainFragment fragment = this.fragment;
    RecyclerView recyclerView = this.recyclerView;
    // The listener is removed first, so this check runs on one pre-draw pass only.
    fragment.removePreDrawListener();
    // The list must still be the fragment's current one and unable to scroll up (-1) or down (1).
    if (fragment.recyclerView == recyclerView &&
        !(recyclerView.canScrollVertically(-1) || recyclerView.canScrollVertically(1))) {
      MainFragment.onContentNotScrollable(fragment);
    }

    // Returning true lets the pending draw go ahead.
    return true;
  }
}
