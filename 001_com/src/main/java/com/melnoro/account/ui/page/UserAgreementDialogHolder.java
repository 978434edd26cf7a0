/*
 * Holds a final reference to one UserAgreementDialog, set at construction.
 */
package com.melnoro.account.ui.page;

public final class UserAgreementDialogHolder {

  public final UserAgreementDialog dialog;

  public UserAgreementDialogHolder(UserAgreementDialog fragment) {
    this.dialog = fragment;
  }
}
