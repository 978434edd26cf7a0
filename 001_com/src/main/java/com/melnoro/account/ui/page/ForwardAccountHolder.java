/*
 * Holds a final reference to a ForwardAccountFragment and does nothing else.
 */
package com.melnoro.account.ui.page;

public final class ForwardAccountHolder {

  public final ForwardAccountFragment mFragment;

  public ForwardAccountHolder(ForwardAccountFragment fragment) {
    mFragment = fragment;
  }
}
