/*
 * Listens to drags in the account book list and reacts only when one ends: it puts the dialog's
 * view model into edit mode, then queues a DispatchRunnable built from this listener and code 7 on
 * the background executor.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.helper.widget.DispatchRunnable;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import app.core.BackgroundExecutor;

/**
 * 账本拖拽排序监听
 */
public final class AccountBookDragListener implements OnItemDragListener {

  public final AccountBookListBottomSheetDialogViewModel viewModel;

  public AccountBookDragListener(AccountBookListBottomSheetDialogViewModel viewModel) {
    super();
    this.viewModel = viewModel;
  }

  @Override
  public final void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
    // 拖拽开始
  }

  @Override
  public final void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
    // 拖拽中
  }

  @Override
  public final void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
    // 拖拽结束，排序变更
    viewModel.editMode.set(Boolean.TRUE);
    // The work is queued rather than run inline, so this method returns at once on the calling
    // thread.
    BackgroundExecutor.INSTANCE.execute(
        new DispatchRunnable(this, 7));
  }
}
