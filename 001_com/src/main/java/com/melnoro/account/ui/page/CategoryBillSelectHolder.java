/*
 * Keeps a final reference to a category bill select fragment and has no behavior.
 */
package com.melnoro.account.ui.page;

public final class CategoryBillSelectHolder {
  public final CategoryBillSelectFragment fragment;

  public CategoryBillSelectHolder(CategoryBillSelectFragment fragment) {
    this.fragment = fragment;
  }
}
