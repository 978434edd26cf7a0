/*
 * When a drag in the bill-add chip settings list ends, renumbers every item in its current order.
 * It then saves the whole list as JSON in MMKV under BILL_ADD_CHIP_SETTING, replacing the stored
 * value. Drag start and drag moving do nothing.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

/**
 * 记账添加选项拖拽排序监听，拖拽结束时重新编号并持久化到 MMKV
 */
public final class BillAddChipSettingDragListener implements OnItemDragListener {

  public final BillAddChipSettingViewModel viewModel;

  public BillAddChipSettingDragListener(BillAddChipSettingViewModel viewModel) {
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
    // 拖拽结束时重新编号并保存
    final int[] sortNo = {0};
    // The counter lives in a one-element array because the lambda may only capture effectively
    // final locals. Three items get 1, 2 and 3.
    viewModel.items.stream().forEach(item -> {
      item.setSortNum(++sortNo[0]);
    });
    String json = GsonUtils.toJson(new ArrayList<>(viewModel.items));
    MMKV.defaultMMKV().putString("BILL_ADD_CHIP_SETTING", json);
  }
}
