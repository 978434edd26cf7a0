/*
 * Holds one CurrencySwitchTipDialogFragment reference, set in the constructor and final, so it
 * cannot be reassigned.
 */
package com.melnoro.account.ui.page;

public final class CurrencySwitchTipRef {
    public final CurrencySwitchTipDialogFragment fragment;

    public CurrencySwitchTipRef(CurrencySwitchTipDialogFragment currencySwitchTipDialogFragment) {
        this.fragment = currencySwitchTipDialogFragment;
    }
}
