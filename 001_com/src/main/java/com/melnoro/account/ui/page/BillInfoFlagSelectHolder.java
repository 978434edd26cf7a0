/*
 * Holds the BillInfoFlagSelectFragment it was built with in a final field.
 */
package com.melnoro.account.ui.page;

public final class BillInfoFlagSelectHolder {

  public final BillInfoFlagSelectFragment fragment;

  public BillInfoFlagSelectHolder(BillInfoFlagSelectFragment fragment) {
    this.fragment = fragment;
  }
}
