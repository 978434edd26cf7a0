package com.melnoro.account.ui.page;

/**
 * Hands the BillInfoCategorySettingTabFragment to its layout's click handlers.
 */
public final class BillInfoCategorySettingTabHolder {
    public final BillInfoCategorySettingTabFragment fragment;

    public BillInfoCategorySettingTabHolder(BillInfoCategorySettingTabFragment fragment) {
        this.fragment = fragment;
    }
}
