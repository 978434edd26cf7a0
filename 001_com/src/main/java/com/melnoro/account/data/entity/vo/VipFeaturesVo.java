/*
 * Wraps one feature constant with a theme as a single-type list item.
 */
package com.melnoro.account.data.entity.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.enums.VipFeaturesEnums;
import com.melnoro.account.theme.Theme;

public class VipFeaturesVo implements MultiItemEntity {

    /**
     * Starts as Theme.DEFAULT, so getTheme returns a value without any setTheme call. Only
     * setTheme(null) makes it null.
     */
    private Theme theme = Theme.DEFAULT;

    private VipFeaturesEnums vipFeaturesEnums;

    public Theme getTheme() {
        return theme;
    }

    public VipFeaturesEnums getVipFeaturesEnums() {
        return vipFeaturesEnums;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public void setVipFeaturesEnums(VipFeaturesEnums vipFeaturesEnums) {
        this.vipFeaturesEnums = vipFeaturesEnums;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
