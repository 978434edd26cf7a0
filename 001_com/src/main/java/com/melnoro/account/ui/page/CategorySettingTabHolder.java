/*
 * Wraps one BillInfoCategorySettingTabFragment in a final field and has no behaviour of its own.
 */
package com.melnoro.account.ui.page;

public final class CategorySettingTabHolder {

  public final BillInfoCategorySettingTabFragment fragment;

  public CategorySettingTabHolder(
    BillInfoCategorySettingTabFragment fragment) {
    this.fragment = fragment;
  }
}
