/*
 * Wraps one AccountIconSelectFragment in a final field so other code can reach that fragment
 * later.
 */
package com.melnoro.account.ui.page;

public final class AccountIconSelectFragmentHolder {
    public final AccountIconSelectFragment fragment;

    public AccountIconSelectFragmentHolder(AccountIconSelectFragment fragment) {
        this.fragment = fragment;
    }
}
