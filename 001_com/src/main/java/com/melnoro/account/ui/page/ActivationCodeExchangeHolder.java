/*
 * Holds one ActivationCodeExchangeFragment in a final field so other objects can reach that
 * fragment.
 */
package com.melnoro.account.ui.page;

public final class ActivationCodeExchangeHolder {

    public final ActivationCodeExchangeFragment fragment;

    public ActivationCodeExchangeHolder(ActivationCodeExchangeFragment activationCodeExchangeFragment) {
        this.fragment = activationCodeExchangeFragment;
    }
}
