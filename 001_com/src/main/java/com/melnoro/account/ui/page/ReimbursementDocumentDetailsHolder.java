/*
 * Keeps a final reference to a reimbursement document details fragment and has no behavior.
 */
package com.melnoro.account.ui.page;

public final class ReimbursementDocumentDetailsHolder {
  public final ReimbursementDocumentDetailsFragment fragment;

  public ReimbursementDocumentDetailsHolder(ReimbursementDocumentDetailsFragment fragment) {
    this.fragment = fragment;
  }
}
