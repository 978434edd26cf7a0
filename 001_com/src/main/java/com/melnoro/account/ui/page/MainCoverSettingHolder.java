/*
 * Keeps a final reference to a MainCoverSettingFragment given at construction.
 */
package com.melnoro.account.ui.page;

public final class MainCoverSettingHolder {
    public final MainCoverSettingFragment fragment;

    public MainCoverSettingHolder(MainCoverSettingFragment fragment) {
        this.fragment = fragment;
    }
}
