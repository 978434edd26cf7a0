/*
 * Drag listener for the bill template list whose start and move callbacks do nothing. When a drag
 * ends, it switches on selectMode and queues a DispatchRunnable built with this listener and code
 * 9 on BackgroundExecutor, so that follow-up work runs off the calling thread.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import app.core.BackgroundExecutor;

import androidx.constraintlayout.helper.widget.DispatchRunnable;
import com.chad.library.adapter.base.listener.OnItemDragListener;

public final class BillTemplateListDragListener implements OnItemDragListener {
    public final BillTemplateListViewModel viewModel;

    public BillTemplateListDragListener(BillTemplateListViewModel type) {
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
        // The flag is set before the task is queued, so selectMode is already true when the
        // background work starts.
        viewModel.selectMode.set(true);
        BackgroundExecutor.INSTANCE.execute(new DispatchRunnable(this, 9));
    }
}
