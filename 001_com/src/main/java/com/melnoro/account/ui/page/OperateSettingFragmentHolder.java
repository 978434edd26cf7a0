/*
 * Holds the OperateSettingFragment it was built with in a final field.
 */
package com.melnoro.account.ui.page;

public final class OperateSettingFragmentHolder {
    public OperateSettingFragmentHolder(OperateSettingFragment operateSettingFragment) {
        this.fragment = operateSettingFragment;
    }
    
    public final OperateSettingFragment fragment;
}
