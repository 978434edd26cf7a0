/*
 * Holds a BudgetMoreFragment reference in one final field.
 */
package com.melnoro.account.ui.page;

public final class BudgetMoreFragmentHolder {

  public final BudgetMoreFragment fragment;

  public BudgetMoreFragmentHolder(BudgetMoreFragment budgetMoreFragment) {
    this.fragment = budgetMoreFragment;
  }
}
