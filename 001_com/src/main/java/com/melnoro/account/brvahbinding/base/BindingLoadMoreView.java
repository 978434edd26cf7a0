/*
 * Builds the load-more row in code. getRootView stacks four centred children in a FrameLayout,
 * each tagged with its state. The four getters find them again by tag in the bound row, so the
 * library can show the one for the current state.
 */
package com.melnoro.account.brvahbinding.base;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Row at the end of a paged list: a progress circle while the next page loads, a retry sign when
 * it failed, and nothing once loaded or when there is no more.
 */
public class BindingLoadMoreView extends BaseLoadMoreView {

    public final int style;

    public BindingLoadMoreView(int style) {
        this.style = style;
    }

    @Override
    public View getRootView(ViewGroup parent) {
        FrameLayout root = new FrameLayout(parent.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The tags here must match the ones the getters look up; if one differs, findViewWithTag
        // returns null for that state.
        root.addView(part(new ProgressBar(parent.getContext()), "loading"));
        // The complete and end states are empty views, so only their padding takes up space.
        root.addView(part(new View(parent.getContext()), "complete"));
        root.addView(part(new View(parent.getContext()), "end"));
        ImageView retry = new ImageView(parent.getContext());
        retry.setImageResource(android.R.drawable.ic_popup_sync);
        root.addView(part(retry, "fail"));
        return root;
    }

    private static View part(View view, String tag) {
        // Adds 12 dp of padding on each side, for example 36 px at density 3.
        int padding = Math.round(12 * view.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setTag(tag);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return view;
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.itemView.findViewWithTag("loading");
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.itemView.findViewWithTag("complete");
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.itemView.findViewWithTag("end");
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.itemView.findViewWithTag("fail");
    }
}
