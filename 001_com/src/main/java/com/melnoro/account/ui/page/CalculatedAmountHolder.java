/*
 * Keeps one CalculatedAmountFragment reference, assigned in the constructor and never replaced.
 */
package com.melnoro.account.ui.page;

public final class CalculatedAmountHolder {

    public final CalculatedAmountFragment fragment;

    public CalculatedAmountHolder(CalculatedAmountFragment calculatedAmountFragment) {
        this.fragment = calculatedAmountFragment;
    }
}
