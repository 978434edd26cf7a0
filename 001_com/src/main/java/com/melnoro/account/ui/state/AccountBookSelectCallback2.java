/*
 * Toggles an account book's select flag when its row is clicked in the selection list, then writes
 * the same object back into the view model's items at its index so that entry is replaced.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.data.entity.AccountBook;
import handlers.ItemClickHandler;

public final class AccountBookSelectCallback2 implements ItemClickHandler {

    public final AccountBookListSelectViewModel viewModel;

    public AccountBookSelectCallback2(AccountBookListSelectViewModel accountBookListSelectViewModel) {
        this.viewModel = accountBookListSelectViewModel;
    }

    @Override
    public void onItemClick(Object object) {
        AccountBook accountBook = (AccountBook) object;
        AccountBookListSelectViewModel accountBookListSelectViewModel = this.viewModel;
        accountBook.setSelect(!accountBook.isSelect());
        int indexOf = accountBookListSelectViewModel.items.indexOf(accountBook);
        if (indexOf != -1) {
            accountBookListSelectViewModel.items.set(indexOf, accountBook);
        }
    }
}
