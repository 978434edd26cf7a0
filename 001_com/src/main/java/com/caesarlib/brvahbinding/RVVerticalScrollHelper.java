/*
 * Scroll listener that reports the first visible item's index to positionListener through
 * onIconClsClick whenever that index changes, but only during scrolls the user started. dragging
 * is set when a drag begins and cleared only at idle, so the fling that settles after a drag still
 * reports, while a scroll that starts from idle without a drag does not.
 */
package com.caesarlib.brvahbinding;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.CategoryIconListClickListener;

/**
 * Stand-in for the BRVAH data-binding helper's scroll helper (caesarlib CSBRVAHBinding, not
 * served), not its code. It lives beside the app's code because it reports to the app's
 * listener: while list attachedList is scrolled by the user, the first visible item's position is
 * passed to positionListener each time it changes (lastReportedPosition holds the last one passed).
 */
public class RVVerticalScrollHelper extends RecyclerView.OnScrollListener {

    public RecyclerView attachedList;
    public CategoryIconListClickListener positionListener;
    /**
     * Starts at 0, so reaching item 0 is not reported until some other index has been reported
     * first.
     */
    public int lastReportedPosition;

    private boolean dragging;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            dragging = true;
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            dragging = false;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Other layout managers are ignored, because the first-visible lookup used here belongs to
        // LinearLayoutManager.
        if (!dragging || positionListener == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // NO_POSITION, as on an empty list, is never reported.
        if (first != RecyclerView.NO_POSITION && first != lastReportedPosition) {
            lastReportedPosition = first;
            positionListener.onIconClsClick(first);
        }
    }
}
