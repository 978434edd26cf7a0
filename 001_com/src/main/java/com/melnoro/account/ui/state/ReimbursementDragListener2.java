/*
 * Reacts only to the end of a drag in the reimbursement document list. At that point it sets the
 * view model's loading flag and hands a DispatchRunnable, built from this listener and code 13, to
 * the background executor. Drag start and drag movement do nothing.
 */
package com.melnoro.account.ui.state;

import androidx.constraintlayout.helper.widget.DispatchRunnable;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BackgroundExecutor;

import com.chad.library.adapter.base.listener.OnItemDragListener;

public final class ReimbursementDragListener2 implements OnItemDragListener {
    public final ReimbursementDocumentListViewModel viewModel;

    public ReimbursementDragListener2(ReimbursementDocumentListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onItemDragEnd(RecyclerView.ViewHolder holder, int i) {
        // loading is set before the task is queued, so it is already TRUE by the time the
        // background work can run.
        viewModel.loading.set(Boolean.TRUE);
        BackgroundExecutor.executor.execute(new DispatchRunnable(this, 13));
    }

    @Override
    public final void onItemDragMoving(RecyclerView.ViewHolder holder, int i, RecyclerView.ViewHolder holder1, int i1) {
    }

    @Override
    public final void onItemDragStart(RecyclerView.ViewHolder holder, int i) {
    }
}
