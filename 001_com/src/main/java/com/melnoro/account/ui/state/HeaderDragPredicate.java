/*
 * Allows a drag only when the dragged row's view type is 0; the target row is never checked.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DragAndSwipeCallback;

public final class HeaderDragPredicate implements DragAndSwipeCallback {
    @Override
    public final boolean canMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        return source.getItemViewType() == 0;
    }
}
