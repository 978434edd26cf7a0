/*
 * Runs one of three actions against the account book list fragment reached through
 * holder.fragment, picked by scheme. Scheme 0 opens the edit page for the currently selected
 * account book, scheme 1 opens the VIP features page, and any other scheme either rejects a system
 * account book with a toast or hands the work to BackgroundExecutor. Each action reads the
 * selection from the fragment's viewModel.selectedAccountBook, so it acts on whatever book is
 * selected when run() executes, not on the one selected when the runnable was built.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;

import app.core.BackgroundExecutor;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.param.AccountBookEditParam;

import java.util.HashMap;

public final class AccountBookListActions implements Runnable {
    /**
     * Chooses the branch in run(); 0 and 1 are fixed actions and every other value takes the
     * default branch.
     */
    public final /* synthetic */ int scheme;
    public final /* synthetic */ AccountBookOptMoreObserver holder;

    public /* synthetic */ AccountBookListActions(AccountBookOptMoreObserver accountBookItemHolder, int i) {
        this.scheme = i;
        this.holder = accountBookItemHolder;
    }

    @Override
    public final void run() {
        switch (this.scheme) {
            case 0:
                // Nothing happens when the fragment is hidden or no book is selected, so a run
                // after the page is hidden does not navigate.
                if (!this.holder.fragment.isHidden() && this.holder.fragment.viewModel.selectedAccountBook.getValue() != null) {
                    AccountBookEditParam accountBookEditParam = new AccountBookEditParam();
                    accountBookEditParam.setId(this.holder.fragment.viewModel.selectedAccountBook.getValue().getAccountBook().getId());
                    accountBookEditParam.setIcon(this.holder.fragment.viewModel.selectedAccountBook.getValue().getAccountBook().getIcon());
                    accountBookEditParam.setName(this.holder.fragment.viewModel.selectedAccountBook.getValue().getAccountBook().getName());
                    accountBookEditParam.setBaseCurrencyCode(this.holder.fragment.viewModel.selectedAccountBook.getValue().getAccountBook().getBaseCurrencyCode());
                    accountBookEditParam.setRemark(this.holder.fragment.viewModel.selectedAccountBook.getValue().accountBook.getRemark());
                    accountBookEditParam.setUserId(this.holder.fragment.viewModel.selectedAccountBook.getValue().getAccountBook().getUserId());
                    accountBookEditParam.setIsSysAccountBook(this.holder.fragment.viewModel.selectedAccountBook.getValue().accountBook.getIsSysAccountBook());
                    accountBookEditParam.setStatus(this.holder.fragment.viewModel.selectedAccountBook.getValue().accountBook.getStatus());
                    // The param is handed over under the key "accountBookEditParam" and converted
                    // to a Bundle by AccountBookEditFragmentArgs.
                    HashMap hashMap = new HashMap();
                    hashMap.put("accountBookEditParam", accountBookEditParam);
                    Bundle bundle = new AccountBookEditFragmentArgs(hashMap).toBundle();
                    this.holder.fragment.navigateWithArgs(R.id.action_accountBookListFragment_to_accountBookEditFragment, this.holder.fragment.getPageName(), bundle);
                    return;
                }
                return;
            case 1:
                this.holder.fragment.navigate(R.id.action_accountBookListFragment_to_vipFeaturesFragment);
                return;
            default:
                if (this.holder.fragment.viewModel.selectedAccountBook.getValue() != null) {
                    // An isSysAccountBook value of 1 marks a system book; it gets a long toast and
                    // no background task.
                    if (this.holder.fragment.viewModel.selectedAccountBook.getValue().getAccountBook().getIsSysAccountBook() == 1) {
                        ToastUtils.showLong(R.string.ui_the_system_account_book_can_t_be_028d394);
                        return;
                    } else {
                        // Non-system books are handled off the main thread by a
                        // DelayedActionRunnable that receives this instance with scheme 0.
                        BackgroundExecutor.INSTANCE.execute(new DelayedActionRunnable(this, 0));
                        return;
                    }
                }
                return;
        }
    }
}
