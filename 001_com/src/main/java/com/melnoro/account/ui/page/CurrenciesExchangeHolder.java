/*
 * Keeps a final reference to a currencies exchange dialog fragment and has no other behavior.
 */
package com.melnoro.account.ui.page;

public final class CurrenciesExchangeHolder {

    public final CurrenciesExchangeDialogFragment fragment;

    public CurrenciesExchangeHolder(CurrenciesExchangeDialogFragment fragment) {
        this.fragment = fragment;
    }
}
