/*
 * Handles taps on account book rows in the bottom sheet. With dragging off, a tap moves the single
 * selection: the book held in selectedAccountBook is unmarked and its row refreshed, then the
 * tapped book is marked, stored and refreshed, and clickEvent fires. With dragging on, a tap only
 * flips that book's own flag.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;

import com.melnoro.account.data.entity.AccountBook;

import handlers.ItemClickHandler;

public final class AccountBookSelectCallback implements ItemClickHandler {

  public final AccountBookListBottomSheetDialogViewModel viewModel;

  public AccountBookSelectCallback(AccountBookListBottomSheetDialogViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onItemClick(Object item) {
    selectAccountBook((AccountBook) item);
  }

  public final void selectAccountBook(AccountBook item) {
    if (!viewModel.dragEnabled) {
      MutableLiveData<AccountBook> liveData = viewModel.selectedAccountBook;
      // If refreshing the old row fails, the error is printed and the new selection still goes
      // ahead.
      if (liveData.getValue() != null) {
        liveData.getValue().setSelect(false);
        try {
          int indexOf =
              viewModel.items.indexOf(liveData.getValue());
          if (indexOf != -1) {
            viewModel.items.set(indexOf,
                liveData.getValue());
            viewModel.bindingAdapter.notifyItemChanged(indexOf);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      // A book not found in items is neither marked nor stored, yet clickEvent still fires.
      int indexOf2 = viewModel.items.indexOf(item);
      if (indexOf2 != -1) {
        item.setSelect(true);
        viewModel.items.set(indexOf2, item);
        liveData.setValue(item);
        viewModel.bindingAdapter.notifyItemChanged(indexOf2);
      }
      viewModel.clickEvent.setValue(item);
      return;
    }
    item.setSelect(!item.isSelect());
    int indexOf3 =
        viewModel.items.indexOf(item);
    if (indexOf3 != -1) {
      viewModel.items.set(indexOf3, item);
      viewModel.bindingAdapter.notifyItemChanged(indexOf3);
    }
  }
}
