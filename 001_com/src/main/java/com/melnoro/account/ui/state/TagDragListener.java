/*
 * Reacts to the end of a drag in the tag category list. It sets the view model's selectAll flag to
 * true and runs DispatchRunnable kind 15, built with this listener, on the shared
 * BackgroundExecutor. Drag start and drag moving do nothing.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import androidx.constraintlayout.helper.widget.DispatchRunnable;

import app.core.BackgroundExecutor;

public final class TagDragListener implements OnItemDragListener {
    public final TagCategorySelectListBottomSheetViewModel viewModel;

    public TagDragListener(TagCategorySelectListBottomSheetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemDragListener
    public final void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {
        // The flag is set before the task is queued, so it is already true when the background
        // work starts.
        this.viewModel.selectAll.set(Boolean.TRUE);
        BackgroundExecutor backgroundExecutor = BackgroundExecutor.INSTANCE;
        backgroundExecutor.execute(new DispatchRunnable(this, 15));
    }

    @Override // com.chad.library.adapter.base.listener.OnItemDragListener
    public final void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int fromPosition, RecyclerView.ViewHolder target, int toPosition) {
    }

    @Override // com.chad.library.adapter.base.listener.OnItemDragListener
    public final void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {
    }
}
