package com.melnoro.account.ui.page;

/**
 * Holds a reference to the budget center page.
 */
public final class BudgetCenterHolder {

  public final BudgetCenterFragment mFragment;

  public BudgetCenterHolder(BudgetCenterFragment fragment) {
    mFragment = fragment;
  }
}
