/*
 * Wraps a BillInfoCategorySettingListFragment in one final field set at construction.
 */
package com.melnoro.account.ui.page;

public final class BillInfoCategorySettingListHolder {
   public final BillInfoCategorySettingListFragment fragment;

   public BillInfoCategorySettingListHolder(final BillInfoCategorySettingListFragment fragment) {
      this.fragment = fragment;
   }
}
