/*
 * Handles actions on a row of the category settings list. Action 1 shows or hides the row's
 * second-level categories and swaps its arrow icon; action 2 sends the row to clickLiveData. Every
 * call first clears flagLiveData and ends by sending the row to eventLiveData, whatever the action
 * code.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.data.icon.CustomIcons;
import com.melnoro.account.ui.multidata.BillInfoCategoryMultiData;

import app.callback.ActionCallback;

public final class BillInfoCategoryItemAction implements ActionCallback {
  public final BillInfoCategorySettingListViewModel viewModel;

  public BillInfoCategoryItemAction(BillInfoCategorySettingListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onAction(Object action, Object data) {
    handleItemAction((Integer) action, (BillInfoCategoryMultiData) data);
  }

  public void handleItemAction(Integer action, BillInfoCategoryMultiData multiData) {
    viewModel.flagLiveData.setValue(false);

    switch (action) {
      case 1:
        // 展开或收起二级分类
        int index = viewModel.items.indexOf(multiData);
        // A row that indexOf does not find is left as it is: it is not toggled and the adapter is
        // not refreshed.
        if (index != -1) {
          multiData.setShowSecond(!multiData.isShowSecond());
          if (multiData.isShowSecond()) {
            // The icon text is the icon key wrapped in braces. An open row shows the down arrow
            // and a closed row shows the left arrow.
            multiData.setSecondIcon("{" + CustomIcons.icon_down_arrow.key() + "}");
          } else {
            multiData.setSecondIcon("{" + CustomIcons.icon_left_arrow.key() + "}");
          }
          viewModel.items.set(index, multiData);
          // notifyItemChanged redraws only this row, so its new icon and open state appear.
          viewModel.bindingAdapter.notifyItemChanged(index);
        }
        break;
      case 2:
        viewModel.clickLiveData.setValue(multiData);
        break;
    }

    // 事件发送
    viewModel.eventLiveData.setValue(multiData);
  }
}
