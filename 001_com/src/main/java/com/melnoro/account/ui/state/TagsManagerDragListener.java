/*
 * Ends a drag in the tag manager list by setting edit mode on and queuing follow-up work on the
 * background executor; drag start and drag move do nothing.
 */
package com.melnoro.account.ui.state;

import androidx.constraintlayout.helper.widget.DispatchRunnable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import app.core.BackgroundExecutor;

public final class TagsManagerDragListener implements OnItemDragListener {
    public final TagsManagerViewModel viewModel;

    public TagsManagerDragListener(TagsManagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder viewHolder1, int i1) {
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
        viewModel.isEditMode.set(Boolean.TRUE);
        // The DispatchRunnable gets this listener and code 17 and is queued only after isEditMode
        // is true.
        BackgroundExecutor.INSTANCE.execute(new DispatchRunnable(this, 17));
    }
}
