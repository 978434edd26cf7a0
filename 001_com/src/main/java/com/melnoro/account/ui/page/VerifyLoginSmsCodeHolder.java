/*
 * Holds one final VerifyLoginSmsCodeFragment reference, set in the constructor.
 */
package com.melnoro.account.ui.page;

public final class VerifyLoginSmsCodeHolder {

    public final VerifyLoginSmsCodeFragment fragment;

    public VerifyLoginSmsCodeHolder(VerifyLoginSmsCodeFragment fragment) {
        this.fragment = fragment;
    }

}
