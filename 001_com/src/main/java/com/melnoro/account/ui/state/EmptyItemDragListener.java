/*
 * Drag listener whose start, move and end callbacks all do nothing. It can be used where an
 * OnItemDragListener must be supplied but a drag needs no response.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

public final class EmptyItemDragListener implements OnItemDragListener {
  // 空实现
  @Override
  public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {}
  
  @Override
  public void onItemDragMoving(
      RecyclerView.ViewHolder source,
      int from,
      RecyclerView.ViewHolder target,
      int to) {
  }
  
  @Override
  public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {}
}
