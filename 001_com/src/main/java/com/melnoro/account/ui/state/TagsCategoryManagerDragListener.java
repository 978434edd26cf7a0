/*
 * Ends a drag in the tag-category manager list by setting edit mode on and queuing follow-up work
 * on the background executor; drag start and drag move do nothing.
 */
package com.melnoro.account.ui.state;

import androidx.constraintlayout.helper.widget.DispatchRunnable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import app.core.BackgroundExecutor;

public final class TagsCategoryManagerDragListener implements OnItemDragListener {
    public final TagsCategoryManagerViewModel viewModel;

    public TagsCategoryManagerDragListener(TagsCategoryManagerViewModel viewModel) {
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
        // The queued DispatchRunnable gets this listener and code 16, and it is queued only after
        // isEditMode is already true.
        BackgroundExecutor.INSTANCE.execute(new DispatchRunnable(this, 16));
    }
}
