/*
 * Holds a single final reference to an AccountBookListFragment, set once at construction.
 */
package com.melnoro.account.ui.page;

public final class AccountBookListHolder {
    public final AccountBookListFragment fragment;

    public AccountBookListHolder(AccountBookListFragment accountBookListFragment) {
        this.fragment = accountBookListFragment;
    }
}
