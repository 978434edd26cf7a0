/*
 * Keeps one CustomCurrenciesExchangeDialogFragment in a final field so the fragment can be reached
 * through this object.
 */
package com.melnoro.account.ui.page;

/**
 * 持有对 fragment 的引用
 */
public final class CustomCurrenciesExchangeCapture {
  public final CustomCurrenciesExchangeDialogFragment fragment;

  public CustomCurrenciesExchangeCapture(CustomCurrenciesExchangeDialogFragment fragment) {
    this.fragment = fragment;
  }
}
