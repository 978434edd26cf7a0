/*
 * Listens to drags in the account book list and acts only when a drag ends. It switches the view
 * model into edit mode, then queues a DispatchRunnable built from this listener and the argument 8
 * on the shared background executor. Drag start and drag move do nothing.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import app.core.BackgroundExecutor;

import androidx.constraintlayout.helper.widget.DispatchRunnable;
import com.chad.library.adapter.base.listener.OnItemDragListener;

public final class BillInfoDeletionAdapter implements OnItemDragListener {

    public final AccountBookListViewModel viewModel;

    public BillInfoDeletionAdapter(AccountBookListViewModel accountBookListViewModel) {
        this.viewModel = accountBookListViewModel;
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int n) {
        // Edit mode is set on the calling thread before the background work is queued.
        this.viewModel.editMode.set(true);
        BackgroundExecutor.INSTANCE.execute(
            new DispatchRunnable(this, 8)
        );
    }

    @Override
    public void onItemDragMoving(
        RecyclerView.ViewHolder viewHolder,
        int n,
        RecyclerView.ViewHolder viewHolder2,
        int n2
    ) {}

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int n) {}
}
