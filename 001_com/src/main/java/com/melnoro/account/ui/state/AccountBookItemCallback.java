/*
 * Turns actions on an account book row into the list view model's events. An "item" action moves
 * the single selection to the tapped book and fires clickEvent. A "more" action fires editEvent,
 * and any other string does nothing. deleteEvent holds the currently selected book, and items
 * entries are set back in place after their select flag changes.
 */
package com.melnoro.account.ui.state;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.data.entity.vo.AccountBookVo;
import app.callback.ActionCallback;

public final class AccountBookItemCallback implements ActionCallback {

    public final AccountBookListViewModel viewModel;

    public AccountBookItemCallback(AccountBookListViewModel accountBookListViewModel) {
        this.viewModel = accountBookListViewModel;
    }

    public void handleAction(String str, AccountBookVo accountBookVo) {
        if (!str.equals("item")) {
            if (str.equals("more")) { this.viewModel.editEvent.setValue(accountBookVo); }
        } else {
            UnPeekLiveData unPeekLiveData = this.viewModel.deleteEvent;
            AccountBookListViewModel accountBookListViewModel = this.viewModel;
            // Clears the previous selection before marking the new one. Setting the same object
            // back at its index replaces that entry, and an exception there is only printed, so
            // the new selection still applies.
            if (unPeekLiveData.getValue() != null) {
                ((AccountBookVo) unPeekLiveData.getValue()).setSelect(false);
                try {
                    int indexOf = accountBookListViewModel.items.indexOf(
                        unPeekLiveData.getValue()
                    );
                    if (indexOf != -1) {
                        accountBookListViewModel.items.set(
                            indexOf,
                            (AccountBookVo) unPeekLiveData.getValue()
                        );
                    }
                } catch (Exception e) { e.printStackTrace(); }
            }
            // The tapped book is marked and stored in deleteEvent only if it is found in items.
            // clickEvent fires either way.
            int indexOf2 = this.viewModel.items.indexOf(accountBookVo);
            if (indexOf2 != -1) {
                accountBookVo.setSelect(true);
                this.viewModel.items.set(indexOf2, accountBookVo);
                unPeekLiveData.setValue(accountBookVo);
            }
            this.viewModel.clickEvent.setValue(accountBookVo);
        }
    }

    @Override
    public void onAction(Object object, Object object2) {
        this.handleAction((String) object, (AccountBookVo) object2);
    }
}
