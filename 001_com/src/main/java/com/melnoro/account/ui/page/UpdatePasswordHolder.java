/*
 * Keeps a reference to the UpdatePasswordFragment passed in at construction.
 */
package com.melnoro.account.ui.page;

public final class UpdatePasswordHolder {
    public final UpdatePasswordFragment fragment;

    public UpdatePasswordHolder(UpdatePasswordFragment updatePasswordFragment) {
        this.fragment = updatePasswordFragment;
    }
}
