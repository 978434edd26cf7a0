/*
 * Wraps a single SecondBillInfoCategorySettingListFragment in a final field, set once by the
 * constructor and never reassigned.
 */
package com.melnoro.account.ui.page;

public final class SecondBillInfoCategorySettingListHolder {

    public final SecondBillInfoCategorySettingListFragment fragment;

    public SecondBillInfoCategorySettingListHolder(SecondBillInfoCategorySettingListFragment secondBillInfoCategorySettingListFragment) {
        this.fragment = secondBillInfoCategorySettingListFragment;
    }
}
