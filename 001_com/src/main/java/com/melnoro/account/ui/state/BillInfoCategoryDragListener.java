/*
 * When a drag ends in the category settings list, turns the list items into bill categories and
 * saves them in one batch insert on the background executor. The start and moving callbacks do
 * nothing. flagLiveData is set to true at once on the calling thread, before the insert finishes;
 * BillInfoCategoryItemAction sets it back to false on each row action.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import app.core.BackgroundExecutor;

import java.util.List;
import java.util.stream.Collectors;

public final class BillInfoCategoryDragListener implements OnItemDragListener {
  public final BillInfoCategorySettingListViewModel viewModel;

  public BillInfoCategoryDragListener(BillInfoCategorySettingListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onItemDragStart(RecyclerView.ViewHolder holder, int pos) {}

  @Override
  public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {}

  @Override
  public void onItemDragEnd(RecyclerView.ViewHolder holder, int pos) {
    // Only items that pass BillInfoCategoryPredicate are kept, in the order of viewModel.items.
    List billCategories = (List) viewModel.items.stream()
        .filter(new BillInfoCategoryPredicate())
        .map(new BillInfoCastFunction())
        .map(new BillInfoToCategoryFunction(this))
        .collect(Collectors.toList());

    BackgroundExecutor.INSTANCE.execute(new BillCategoryBatchInserter(this, billCategories));

    viewModel.flagLiveData.setValue(true);
  }
}
