/*
 * Holds a LoginFragment reference that is fixed at construction.
 */
package com.melnoro.account.ui.page;

public final class LoginFragmentRef {
    public final LoginFragment fragment;

    public LoginFragmentRef(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }
}
