/*
 * Holds a final reference to an AccountBookEditFragment so that code given this holder can reach
 * that fragment.
 */
package com.melnoro.account.ui.page;

public final class AccountBookEditHolder {
    public final AccountBookEditFragment fragment;

    public AccountBookEditHolder(AccountBookEditFragment accountBookEditFragment) {
        this.fragment = accountBookEditFragment;
    }
}
