/*
 * Holds the fragment so layout bindings can call goBack, which calls navigateUp on the fragment's
 * nav().
 */
package com.melnoro.account.ui.page;

/**
 * Hands the AccountDetailsFragment to its layout's click handlers.
 */
public final class AccountDetailsActions {
    public final AccountDetailsFragment fragment;

    public AccountDetailsActions(AccountDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /** Leaves the account page for the one below it. */
    public void goBack() {
        fragment.nav().navigateUp();
    }
}
