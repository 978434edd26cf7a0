/*
 * Moves the single selection mark in a date list when an item is clicked. The item held in
 * selectedLiveData is unmarked and written back to its slot, then the clicked item is marked,
 * written back and becomes the new selection. The click is always passed on through
 * dateSelectLiveData.
 */
package com.melnoro.account.ui.state;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.data.entity.vo.AccountDateSelectVo;

import handlers.ItemClickHandler;

public final class AccountDateSelectAction implements ItemClickHandler {
    public final AccountDataSelectViewModel viewModel;

    public AccountDateSelectAction(AccountDataSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemClick(Object data) {
        handleDateSelected((AccountDateSelectVo) data);
    }

    public void handleDateSelected(AccountDateSelectVo vo) {
        UnPeekLiveData<AccountDateSelectVo> selectedLiveData = viewModel.selectedLiveData;

        // On the first click nothing is selected yet, so only the new item is marked.
        if (selectedLiveData.getValue() != null) {
            selectedLiveData.getValue().setSelected(false);
            try {
                int selectedIndex = viewModel.items.indexOf(selectedLiveData.getValue());
                if (selectedIndex != -1) {
                    viewModel.items.set(selectedIndex, selectedLiveData.getValue());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // indexOf matches by equals. If the clicked item is not in items, nothing is marked and
        // selectedLiveData keeps its old object, which is already unmarked.
        int clickedIndex = viewModel.items.indexOf(vo);
        if (clickedIndex != -1) {
            vo.setSelected(true);
            viewModel.items.set(clickedIndex, vo);
            selectedLiveData.setValue(vo);
        }

        viewModel.dateSelectLiveData.setValue(vo);
    }
}
