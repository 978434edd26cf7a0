/*
 * RecyclerView view holder whose item view is a FrameLayout, kept in container so callers can
 * reach it without a cast.
 */
package com.melnoro.account.ui.page;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout container;

    public FrameViewHolder(FrameLayout frameLayout) {
        super(frameLayout);
        this.container = frameLayout;
    }
}
