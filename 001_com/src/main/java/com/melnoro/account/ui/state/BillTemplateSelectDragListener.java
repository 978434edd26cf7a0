/*
 * Drag listener for the bill template selection bottom sheet that reacts only when a drag ends. It
 * then sets the view model's selectMode to true and hands a DispatchRunnable, built with this
 * listener and code 10, to BackgroundExecutor for background work.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import app.core.BackgroundExecutor;

import androidx.constraintlayout.helper.widget.DispatchRunnable;
import com.chad.library.adapter.base.listener.OnItemDragListener;

public final class BillTemplateSelectDragListener implements OnItemDragListener {
    public final BillTemplateSelectListBottomSheetViewModel viewModel;

    public BillTemplateSelectDragListener(BillTemplateSelectListBottomSheetViewModel type) {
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
        // The mode flag changes on the calling thread, ahead of the queued task.
        viewModel.selectMode.set(true);
        BackgroundExecutor.INSTANCE.execute(new DispatchRunnable(this, 10));
    }
}
