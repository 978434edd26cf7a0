/*
 * Keeps one final reference to a UserCurrenciesSelectListDialogFragment, fixed when the holder is
 * constructed.
 */
package com.melnoro.account.ui.page;

public final class UserCurrenciesSelectHolder {
  public final UserCurrenciesSelectListDialogFragment fragment;

  public UserCurrenciesSelectHolder(final UserCurrenciesSelectListDialogFragment fragment) {
    this.fragment = fragment;
  }
}
