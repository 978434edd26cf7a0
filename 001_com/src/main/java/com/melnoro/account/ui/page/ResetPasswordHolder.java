/*
 * Keeps one final ResetPasswordFragment reference, set once by the constructor and never replaced.
 */
package com.melnoro.account.ui.page;

public final class ResetPasswordHolder {

    public final ResetPasswordFragment fragment;

    public ResetPasswordHolder(ResetPasswordFragment resetPasswordFragment) {
        this.fragment = resetPasswordFragment;
    }
}
