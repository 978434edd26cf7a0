/*
 * Reacts to a "more options" event on the account-book list by its action string. "onDel" and
 * "onEdit" post a runnable to the main handler after 100 ms. "onCopy" either posts a runnable or
 * shows a confirmation dialog whose positive button gets this observer and the event. Nothing runs
 * while the fragment is hidden or has no context, and any other action is ignored.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.Utils;
import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.ui.event.OptMoreEvent;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;

public final class AccountBookOptMoreObserver implements Observer {
    /**
     * Owning list fragment, read on every event for its visibility, context, view models and item
     * list.
     */
    public final AccountBookListFragment fragment;

    public AccountBookOptMoreObserver(AccountBookListFragment accountBookListFragment) {
        this.fragment = accountBookListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        OptMoreEvent optMoreEvent = (OptMoreEvent) obj;
        AccountBookListFragment fragment = this.fragment;
        // Events that arrive while the fragment is hidden or detached are dropped, not queued, so
        // an action sent then is lost.
        if (!fragment.isHidden() && fragment.getContext() != null) {
            String action = optMoreEvent.getAction();
            switch (action) {
                case "onDel":
                    // The 100 ms delay defers the work to a later main-thread pass instead of
                    // running it inside this observer callback.
                    BaseFragment.MAIN_HANDLER.postDelayed(new ActionRunnable2(this, 1), 100);
                    return;
                case "onCopy":
                    if (fragment.getContext() != null) {
                        // The delayed action instead of the dialog needs both conditions: no user
                        // details or a non-VIP user, and at least two list items (size 2 gives 2 -
                        // 1 = 1 > 0). A VIP user, or a list with one item or none, always gets the
                        // dialog.
                        if ((fragment.sharedViewModel.getUserDetails().getValue() == null || !fragment.sharedViewModel.getUserDetails().getValue().getUser().isVip()) && fragment.viewModel.items.size() - 1 > 0) {
                            BaseFragment.MAIN_HANDLER.postDelayed(new AccountBookListActions(this, 1), 100);
                            return;
                        } else {
                            new CustomAlertDialogBuilder(fragment.getContext()).setTitle(Utils.getApp().getString(R.string.ui_copy_account_book_e842480)).setMessage(Utils.getApp().getString(R.string.ui_copy_this_account_book_and_its_c_27db56b)).setNegativeButton(R.string.str_cancel, null).setPositiveButton(R.string.sure, new MultiActionClickListener2(this, optMoreEvent, 0)).show();
                            return;
                        }
                    } else {
                        return;
                    }
                case "onEdit":
                    // After posting, control falls into the default case's return, so nothing else
                    // runs for "onEdit".
                    BaseFragment.MAIN_HANDLER.postDelayed(new AccountBookListActions(this, 0), 100);
                default:
                    return;
            }
        }
    }
}
