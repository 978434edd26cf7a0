/*
 * Drag listener for the second-level bill category settings list with empty start and move
 * callbacks. On drag end it turns on editMode and queues a SecondBillInfoCategorySaveTask on
 * BackgroundExecutor. That task holds this listener and reaches the view model's items through it
 * to save the new order.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import app.core.BackgroundExecutor;

import com.chad.library.adapter.base.listener.OnItemDragListener;

public final class SecondBillInfoCategoryDragListener implements OnItemDragListener {
    public final SecondBillInfoCategorySettingListViewModel viewModel;

    public SecondBillInfoCategoryDragListener(SecondBillInfoCategorySettingListViewModel type) {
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
        viewModel.editMode.set(true);
        BackgroundExecutor.INSTANCE.execute(new SecondBillInfoCategorySaveTask(this));
    }
}
