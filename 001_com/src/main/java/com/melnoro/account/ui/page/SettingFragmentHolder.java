package com.melnoro.account.ui.page;

/**
 * Holds one final SettingFragment reference, set in the constructor.
 */
public final class SettingFragmentHolder {

    public final SettingFragment fragment;

    public SettingFragmentHolder(SettingFragment fragment) {
        this.fragment = fragment;
    }

}
