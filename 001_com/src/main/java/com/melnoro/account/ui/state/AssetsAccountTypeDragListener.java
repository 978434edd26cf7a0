/*
 * Drag listener for the asset account type selection list that ignores drag start and movement.
 * When a drag ends it sets isSelectAll to true and sends the current items list, now in its
 * reordered state, as the value of dismissEvent.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

public final class AssetsAccountTypeDragListener implements OnItemDragListener {
    public final AssetsAccountTypeSelectViewModel viewModel;

    public AssetsAccountTypeDragListener(AssetsAccountTypeSelectViewModel type) {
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
        viewModel.isSelectAll.set(true);
        viewModel.dismissEvent.setValue(viewModel.items);
    }
}
