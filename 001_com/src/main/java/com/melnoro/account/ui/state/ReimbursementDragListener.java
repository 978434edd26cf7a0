/*
 * When a drag ends in the reimbursement archive list, sets processing to true and hands a
 * DispatchRunnable, built with this listener and code 12, to the background executor. The start
 * and moving callbacks do nothing.
 */
package com.melnoro.account.ui.state;

import androidx.constraintlayout.helper.widget.DispatchRunnable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import app.core.BackgroundExecutor;

public final class ReimbursementDragListener implements OnItemDragListener {
  public final ReimbursementDocumentArchiveListViewModel viewModel;

  public ReimbursementDragListener(ReimbursementDocumentArchiveListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onItemDragStart(RecyclerView.ViewHolder holder, int pos) {}

  @Override
  public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {}

  @Override
  public void onItemDragEnd(RecyclerView.ViewHolder holder, int pos) {
    // processing is set on the calling thread before the background work is queued, so the busy
    // state shows at once.
    viewModel.processing.set(true);
    BackgroundExecutor.INSTANCE.execute(new DispatchRunnable(this, 12));
  }
}
