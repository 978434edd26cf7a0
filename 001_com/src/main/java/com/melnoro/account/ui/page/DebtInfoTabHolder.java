/*
 * Keeps the DebtInfoTabFragment passed at construction in one final field.
 */
package com.melnoro.account.ui.page;

public final class DebtInfoTabHolder {
  public final DebtInfoTabFragment fragment;

  public DebtInfoTabHolder(DebtInfoTabFragment debtInfoTabFragment) {
    this.fragment = debtInfoTabFragment;
  }
}
