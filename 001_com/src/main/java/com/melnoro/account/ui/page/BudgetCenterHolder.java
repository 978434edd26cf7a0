/*
 * Holds a final reference to a BudgetCenterFragment and does nothing else.
 */
package com.melnoro.account.ui.page;

public final class BudgetCenterHolder {

  public final BudgetCenterFragment fragment;

  public BudgetCenterHolder(BudgetCenterFragment fragment) {
    this.fragment = fragment;
  }
}
