/*
 * Drag listener for the budget centre list with empty start and move callbacks. When a drag ends
 * it sets visibleField to true and queues a DispatchRunnable, built with this listener and code
 * 11, on BackgroundExecutor, so that the follow-up work runs off the calling thread.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import app.core.BackgroundExecutor;

import androidx.constraintlayout.helper.widget.DispatchRunnable;
import com.chad.library.adapter.base.listener.OnItemDragListener;

public final class BudgetCenterDragListener implements OnItemDragListener {
    public final BudgetCenterViewModel viewModel;

    public BudgetCenterDragListener(BudgetCenterViewModel type) {
        this.viewModel = type;
    }

    @Override
    public final void onItemDragStart(RecyclerView.ViewHolder holder, int position) {
    }
    @Override
    public final void onItemDragMoving(RecyclerView.ViewHolder holder, int fromPos, RecyclerView.ViewHolder toHolder, int toPos) {
    }
    @Override
    public final void onItemDragEnd(RecyclerView.ViewHolder holder, int position) {
        // visibleField is set before queuing, so it is already true when the task starts.
        viewModel.visibleField.set(true);
        BackgroundExecutor.INSTANCE.execute(new DispatchRunnable(this, 11));
    }
}
