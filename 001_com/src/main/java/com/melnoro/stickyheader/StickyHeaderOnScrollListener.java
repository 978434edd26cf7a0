/*
 * Keeps a floating header view pinned at topOffset over a RecyclerView, showing the sticky item
 * that the row under that line belongs to, and slides it away as the next sticky row pushes
 * against it. onScrolled adjusts the header a little on each frame. updateStickyHeader rebuilds
 * the state from the layout, and it runs when scrolling goes idle or when the per-frame path gives
 * up. The shared state is headerNode, a singly linked chain whose head holds the StickyItem shown
 * now and whose later nodes hold earlier sticky items, so scrolling back can pop to the previous
 * header. Every StickyItem taken from StickyItemFactory is either kept in that chain or passed to
 * StickyItemRecycler.recycle.
 */
package com.melnoro.stickyheader;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;

import sticky.StickyAdapter;
import sticky.StickyItem;
import sticky.StickyItemFactory;
import sticky.StickyItemRecycler;
import sticky.OffsetRunnable;

import java.lang.ref.SoftReference;

import search.SearchFragmentHolder;

@SuppressWarnings("unchecked")
public class StickyHeaderOnScrollListener<T> extends RecyclerView.OnScrollListener {
    /**
     * headerMargin is the space kept between the header's bottom and the next sticky row while
     * scrolling down or re-syncing; headerGap plays that role while scrolling up.
     */
    public int headerMargin;
    public int headerGap;
    public StickyAdapter adapter;
    public ViewGroup headerView;
    /**
     * Held softly, so updateStickyHeader checks for a cleared reference before using it.
     */
    public SoftReference recyclerRef;
    /**
     * Set to null where updateStickyHeader finds no sticky item above the header line, or where
     * the up-scroll path pops the last node; those are also the places that hide headerView.
     */
    public SearchFragmentHolder headerNode;
    /**
     * Used both as the header's resting top and as the hit-test line for finding which row lies
     * under the header.
     */
    public int topOffset;
    /**
     * When false, updateStickyHeader and onScrolled return without touching the header.
     */
    public boolean enabled;

    public Handler handler;

    public OffsetRunnable callback;

    /**
     * 添加子view（若尚未添加）并只显示该子view
     *
     * @param childView 子view
     */
    public final void attachHeaderView(final View childView) {
        final ViewGroup headerViewGroup = headerView;
        boolean attached = false;
        // Matching by identity keeps a view that is already a child from being added again, which
        // ViewGroup.addView rejects for a view that already has a parent.
        for (int i = 0; i < headerViewGroup.getChildCount(); i++) {
            View child = headerViewGroup.getChildAt(i);
            if (child == childView) {
                attached = true;
                break;
            }
        }
        if (!attached) {
            headerViewGroup.addView(childView);
        }
        // The other children get GONE rather than INVISIBLE, so they take no space and the
        // container's size follows only the shown header.
        for (int i = 0; i < headerViewGroup.getChildCount(); i++) {
            View child = headerViewGroup.getChildAt(i);
            if (child == childView) {
                child.setVisibility(View.VISIBLE);
            } else {
                child.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 找到 recyclerView 中 当前要显示数据的 recyclerViewItem
     *
     * @param recyclerView   RecyclerView
     * @param isDownScroll   向下还是向上滚
     * @return StickyItem
     */
    public final StickyItem findStickyItem(final RecyclerView recyclerView,
                                      final boolean isDownScroll) {
        StickyItem item = null;
        // Children are scanned in child order, and positions for which the factory gives null are
        // skipped.
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            int pos = recyclerView.getChildAdapterPosition(child);
            if (pos == RecyclerView.NO_POSITION) {
                continue;
            }
            // The adapter is read from the RecyclerView and cast, so the list must use a
            // CSItemBindingAdapter or this cast throws.
            CSItemBindingAdapter adapter = (CSItemBindingAdapter) recyclerView.getAdapter();
            item = StickyItemFactory.getStickyItem(adapter, pos);
            if (item != null) {
                item.setRecyclerViewItemView(child);
                Object dataModel = adapter.getItemAtAdapterPosition(pos);
                // Scrolling down skips sticky rows whose model equals the current header's and
                // returns the first one that differs, or the very first one when no header is
                // shown.
                if (isDownScroll) {
                    if (headerNode == null ||
                        !((StickyItem) headerNode.value).getRecyclerViewItemModel().equals(dataModel)) {
                        break;
                    }
                } else {
                    if (headerNode != null &&
                        !((StickyItem) headerNode.value).getRecyclerViewItemModel().equals(dataModel)) {
                        break;
                    }
                    StickyItemRecycler.recycle(item);
                    return null;
                }
                // A skipped item is recycled and cleared, so the method returns null if the loop
                // ends without a break; a returned item belongs to the caller, who must recycle it
                // or keep it in the chain.
                StickyItemRecycler.recycle(item);
                item = null;
            }
        }
        return item;
    }

    /**
     * Re-derives the header from the current layout: it finds the row under the header line and
     * the nearest sticky item at or above it, places the header against the next sticky row, and
     * rebuilds headerNode from scratch.
     */
    public final void updateStickyHeader() {
        final int topOffset = this.topOffset;
        final StickyAdapter dataAdapter = this.adapter;
        final ViewGroup headerView = this.headerView;
        final SoftReference recyclerRef = this.recyclerRef;
        if (!enabled) {
            return;
        }
        if (recyclerRef == null || recyclerRef.get() == null) {
            Log.e("StickyHeader", "RecyclerView is null");
            return;
        }
        RecyclerView recyclerView = (RecyclerView) recyclerRef.get();
        if (dataAdapter == null) {
            Log.e("StickyHeader", "Adapter is null");
            return;
        }
        if (recyclerView.getAdapter() == null) {
            Log.e("StickyHeader", "RecyclerView's adapter is null");
            return;
        }
        if (recyclerView.getViewTreeObserver() == null) {
            Log.e("StickyHeader", "ViewTreeObserver is null");
            return;
        }

        // The hit point is a quarter of the way across, on the header line; the integer division
        // happens before the float conversion, so a width of 1081 gives 270. Children are scanned
        // last to first, so the one drawn on top wins, and translation is added so moving rows are
        // hit where they appear.
        float x = ((RecyclerView) recyclerRef.get()).getMeasuredWidth() / 4;
        float y = topOffset;

        View itemView = null;
        for (int i = ((RecyclerView) recyclerRef.get()).getChildCount() - 1; i >= 0; i--) {
            View currentItemView = ((RecyclerView) recyclerRef.get()).getChildAt(i);
            float tx = currentItemView.getTranslationX();
            float ty = currentItemView.getTranslationY();
            if (x >= currentItemView.getLeft() + tx &&
                x <= currentItemView.getRight() + tx &&
                y >= currentItemView.getTop() + ty &&
                y <= currentItemView.getBottom() + ty) {
                itemView = currentItemView;
                break;
            }
        }
        if (itemView == null) {
            return;
        }

        int itemViewPos = ((RecyclerView) recyclerRef.get()).getChildAdapterPosition(itemView);
        if (itemViewPos == RecyclerView.NO_POSITION) {
            return;
        }

        ((RecyclerView.Adapter) dataAdapter).getItemCount();

        StickyItem stickyItemAdapter = null;
        // Walks adapter positions back from the hit row to 0; the first sticky position found is
        // what the header should show, and it may be the hit row itself.
        for (int i = itemViewPos; i >= 0; i--) {
            StickyItem currentStickyAdapter = StickyItemFactory.getStickyItem(dataAdapter, i);
            if (currentStickyAdapter != null) {
                stickyItemAdapter = currentStickyAdapter;
                break;
            }
        }

        // Nothing changes when the hit row sits exactly on the header line or the header already
        // shows the same model; the fetched item is recycled before returning.
        if (itemView.getTop() == topOffset && stickyItemAdapter != null) {
            StickyItemRecycler.recycle(stickyItemAdapter);
            return;
        }

        if (headerNode != null &&
            headerNode.value != null &&
            stickyItemAdapter != null) {
            Object headerDataModel = ((StickyItem) headerNode.value).getRecyclerViewItemModel();
            Object adapterDataModel = stickyItemAdapter.getRecyclerViewItemModel();
            if (headerDataModel != null && adapterDataModel != null &&
                headerDataModel.equals(adapterDataModel)) {
                StickyItemRecycler.recycle(stickyItemAdapter);
                return;
            }
        }

        // Otherwise the whole old chain is recycled and unlinked, which leaves headerNode null
        // before the new chain is built at the end.
        while (headerNode != null) {
            StickyItem existingStickyItem = (StickyItem) headerNode.value;
            headerNode.value = null;
            StickyItemRecycler.recycle(existingStickyItem);
            SearchFragmentHolder nextNode = (SearchFragmentHolder) headerNode.next;
            headerNode.next = null;
            headerNode = nextNode;
        }

        if (stickyItemAdapter == null) {
            headerView.setVisibility(View.GONE);
            return;
        } else if (headerView.getVisibility() == View.GONE) {
            headerView.setVisibility(View.VISIBLE);
        }

        // firstVisibleItemViewPos is a child index, not an adapter position; the scan from it
        // includes the hit row, so a sticky hit row counts as the next sticky row.
        int firstVisibleItemViewPos = RecyclerView.NO_POSITION;
        for (int i = 0; i < ((RecyclerView) recyclerRef.get()).getChildCount(); i++) {
            View currentItemView = ((RecyclerView) recyclerRef.get()).getChildAt(i);
            if (itemView == currentItemView) {
                firstVisibleItemViewPos = i;
                break;
            }
        }
        StickyItem nextStickyItem = null;
        if (firstVisibleItemViewPos != RecyclerView.NO_POSITION) {
            for (int i = firstVisibleItemViewPos;
                 i < ((RecyclerView) recyclerRef.get()).getChildCount(); i++) {
                View child = ((RecyclerView) recyclerRef.get()).getChildAt(i);
                int pos = ((RecyclerView) recyclerRef.get()).getChildAdapterPosition(child);
                if (pos == RecyclerView.NO_POSITION) {
                    continue;
                }
                nextStickyItem = StickyItemFactory.getStickyItem(dataAdapter, pos);
                if (nextStickyItem != null) {
                    nextStickyItem.setRecyclerViewItemView(child);
                    break;
                }
            }
        }
        if (nextStickyItem == null) {
            ViewCompat.offsetTopAndBottom(headerView, topOffset - headerView.getTop());
        } else {
            // Worked example with topOffset 100, headerMargin 10 and a header height of 120: a
            // next sticky row at top 150 gives 150-10-100-120 = -80, so the header sits 80px above
            // topOffset. A row at top 300 gives 70, which clamps to 0, and a row at top 0 gives
            // -230, which clamps to -120, fully above the line.
            int offset = nextStickyItem.getRecyclerViewItemView().getTop() -
                headerMargin - topOffset - headerView.getMeasuredHeight();
            if (offset < -headerView.getMeasuredHeight()) {
                offset = -headerView.getMeasuredHeight();
            } else if (offset > 0) {
                offset = 0;
            }
            headerView.setAlpha(0);
            // The header is placed once the pushing item is laid out, then shown again.
            final int pushedOffset = offset;
            // The lambda reads headerView.getTop() when it runs, so the shift is measured from the
            // header's position at that moment, while topOffset is the copy taken at the start of
            // the method.
            headerView.post(() -> {
                ViewCompat.offsetTopAndBottom(headerView, topOffset + pushedOffset - headerView.getTop());
                headerView.setAlpha(1);
            });
            // The next row's item is needed only for its top, so it is recycled right after the
            // offset is computed.
            StickyItemRecycler.recycle(nextStickyItem);
        }

        // The view comes from the found item and becomes headerView's only visible child; the item
        // is then recycled, and a new item for the same position becomes the chain's head below.
        View stickyItemView =
            stickyItemAdapter.createIfAbsent((RecyclerView) recyclerRef.get(),
                ((RecyclerView) recyclerRef.get()).getContext());
        attachHeaderView(stickyItemView);
        stickyItemAdapter.onBindView();

        StickyItemRecycler.recycle(stickyItemAdapter);

        // 从当前位置向前，把每个 stickyItem 串成 headerNode 链表
        SearchFragmentHolder previousNode = null;
        // Each sticky position from the hit row back to 0 gets a node, nearest first, so the work
        // grows with the hit row's adapter position.
        while (itemViewPos >= 0) {
            stickyItemAdapter = StickyItemFactory.getStickyItem(dataAdapter, itemViewPos);
            if (stickyItemAdapter != null) {
                SearchFragmentHolder node = new SearchFragmentHolder(3);
                node.value = stickyItemAdapter;
                if (headerNode == null) {
                    headerNode = node;
                }
                if (previousNode != null) {
                    previousNode.next = node;
                }
                previousNode = node;
            }
            itemViewPos--;
        }
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // A full re-sync once scrolling stops corrects any drift left by the per-frame adjustments
        // in onScrolled.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            updateStickyHeader();
        }
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (!enabled) {
            return;
        }

        final SoftReference recyclerRef = this.recyclerRef;
        final ViewGroup headerView = this.headerView;
        final int topOffset = this.topOffset;

        // dy > 0 means the content moves up; a dy of 0 or less goes to the up-scroll branch, and
        // only while a header is shown.
        if (dy > 0) {
            /**
             * 向下滚动列表时，stick表头逐渐向上移动
             */
            StickyItem visibleStickyItem = findStickyItem(recyclerView, true);
            if (visibleStickyItem == null) {
                return;
            }
            View visibleItemView = visibleStickyItem.getRecyclerViewItemView();
            // The row has crossed the header line, so it becomes the new header: its node is
            // pushed onto the chain with the old header as next, ready for the up-scroll path to
            // pop back to, and its item is kept rather than recycled.
            if (visibleItemView.getTop() < topOffset) {
                View stickyItemView = visibleStickyItem
                    .createIfAbsent((RecyclerView) recyclerRef.get(), recyclerView.getContext());
                attachHeaderView(stickyItemView);
                if (headerNode == null) {
                    headerView.setVisibility(View.VISIBLE);
                } else {
                    // 如果topOffset==0的话 那么headerView在列表中是看不到的
                    // 需要考虑topOffset 来视情况修正
                    ViewCompat.offsetTopAndBottom(headerView, topOffset - headerView.getTop());
                }
                visibleStickyItem.onBindView();
                SearchFragmentHolder node = new SearchFragmentHolder(3);
                node.value = visibleStickyItem;
                node.next = headerNode;
                headerNode = node;
            } else if (visibleItemView.getTop() <=
                (topOffset + headerView.getMeasuredHeight() + headerMargin)) {
                int offset = visibleItemView.getTop() - headerView.getMeasuredHeight() -
                    headerMargin;
                if (offset < topOffset - headerView.getMeasuredHeight()) {
                    offset = topOffset - headerView.getMeasuredHeight();
                } else if (offset > topOffset) {
                    offset = topOffset;
                }
                ViewCompat.offsetTopAndBottom(headerView, offset - headerView.getTop());
                /********************************************/
                // 我们认为visibleStickyItem/visibleItemView已经完成它的使命
                // 随即回收visibleStickyItem
                /********************************************/
                StickyItemRecycler.recycle(visibleStickyItem);
            } else {
                /********************************************/
                // 回收visibleStickyItem
                /********************************************/
                StickyItemRecycler.recycle(visibleStickyItem);
                // The row is below the push zone, so the header is re-derived from the layout
                // instead of being moved a step.
                updateStickyHeader();
            }
        } else if (headerNode != null) {
            /**
             * 向上滚动列表时，stickyheader会跟着上边view出来
             */
            StickyItem visibleStickyItem = findStickyItem(recyclerView, false);
            // The window is [topOffset+headerGap, topOffset+headerGap+height-dy]; since dy is at
            // most 0 here, its upper end widens by the scroll distance. With topOffset 100, gap
            // 10, height 120 and dy -15, the window runs from 110 to 245.
            if (visibleStickyItem == null ||
                visibleStickyItem.getRecyclerViewItemView() == null ||
                visibleStickyItem.getRecyclerViewItemView().getTop() < topOffset + headerGap ||
                visibleStickyItem.getRecyclerViewItemView().getTop() >
                    topOffset + headerGap + headerView.getMeasuredHeight() - dy) {
                // visibleStickyItem如果没找到就说明visibleItemView不存在
                // 否则visibleItemView不在header下方的过渡区域内
                if (visibleStickyItem != null) {
                    StickyItemRecycler.recycle(visibleStickyItem);
                }
                StickyItem referStickyItem = null;
                if (headerNode != null) {
                    // 在可见项中查找与headerNode的dataModel相同的stickyItem
                    int itemCount = recyclerView.getChildCount();
                    for (int i = 0; i < itemCount; i++) {
                        View refer = recyclerView.getChildAt(i);
                        int pos = recyclerView.getChildAdapterPosition(refer);
                        if (pos == RecyclerView.NO_POSITION) {
                            continue;
                        }
                        CSItemBindingAdapter adapter = (CSItemBindingAdapter) recyclerView.getAdapter();
                        StickyItem item = StickyItemFactory.getStickyItem(adapter, pos);
                        if (item != null) {
                            item.setRecyclerViewItemView(refer);
                            Object dataModel = adapter.getItemAtAdapterPosition(pos);
                            // 与headerNode的dataModel相同时即为referStickyItem
                            if (((StickyItem) headerNode.value).getRecyclerViewItemModel().equals(dataModel)) {
                                // The match is kept as referStickyItem and recycled at the end,
                                // while each non-matching item is recycled inside the loop.
                                referStickyItem = item;
                                break;
                            }
                            StickyItemRecycler.recycle(item);
                        }
                    }
                }
                // When the header's own row is not visible, the header is just snapped back to
                // topOffset.
                if (referStickyItem == null) {
                    ViewCompat.offsetTopAndBottom(headerView, topOffset - headerView.getTop());
                    return;
                }
                /********************************************/
                // referStickyItem回到topOffset以下时
                // header退回到headerNode的下一个节点
                /********************************************/
                if (referStickyItem.getRecyclerViewItemView().getTop() >= topOffset) {
                    // With no earlier node the header hides; otherwise the next node's item, which
                    // is already in the chain, is shown and bound without creating a new node.
                    if (headerNode.next == null) {
                        headerView.setVisibility(View.GONE);
                    } else {
                        headerView.setVisibility(View.VISIBLE);
                        View stickyItemView =
                            ((StickyItem) ((SearchFragmentHolder) headerNode.next).value).createIfAbsent(
                                (RecyclerView) recyclerRef.get(),
                                ((RecyclerView) recyclerRef.get()).getContext());
                        attachHeaderView(stickyItemView);
                        headerView.setAlpha(0);
                        stickyItemView.post(
                            new OffsetRunnable(this, 1));
                        ((StickyItem) ((SearchFragmentHolder) headerNode.next).value).onBindView();
                    }
                    // The head is popped in both cases and its item recycled, so headerNode
                    // becomes null when the last node is removed.
                    SearchFragmentHolder node = (SearchFragmentHolder) headerNode.next;
                    headerNode.next = null;
                    StickyItemRecycler.recycle((StickyItem) headerNode.value);
                    headerNode = node;
                }
                StickyItemRecycler.recycle(referStickyItem);
            } else {
                // Inside the window the header rides just above the rising row, capped at
                // topOffset: with gap 10 and height 120, a row at top 200 gives 70, and a row at
                // top 245 gives 115, which min caps to 100.
                ViewCompat.offsetTopAndBottom(headerView,
                    Math.min(topOffset, visibleStickyItem.getRecyclerViewItemView().getTop()
                        - headerView.getMeasuredHeight() - headerGap) - headerView.getTop());
                StickyItemRecycler.recycle(visibleStickyItem);
            }
        }
    }
}
