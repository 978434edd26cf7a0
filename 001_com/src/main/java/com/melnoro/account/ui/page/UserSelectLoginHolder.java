/*
 * Holds a fixed reference to a user selection login dialog fragment, set once.
 */
package com.melnoro.account.ui.page;

public final class UserSelectLoginHolder {
    public final UserSelectLoginDialogFragment fragment;

    public UserSelectLoginHolder(UserSelectLoginDialogFragment userSelectLoginDialogFragment) {
        this.fragment = userSelectLoginDialogFragment;
    }
}
