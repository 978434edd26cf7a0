/*
 * Pairs a MineItemEnums entry with a Theme so that both travel as one list row of item type 0. The
 * fields are public and can be set directly or through the setters.
 */
package com.melnoro.account.data.entity.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.enums.MineItemEnums;
import com.melnoro.account.theme.Theme;

public class MineItemEnumsVo implements MultiItemEntity {

    public MineItemEnums mineItemEnums;

    public Theme theme;

    public MineItemEnums getMineItemEnums() {
        return mineItemEnums;
    }

    public Theme getTheme() {
        return theme;
    }

    public void setMineItemEnums(MineItemEnums mineItemEnums) {
        this.mineItemEnums = mineItemEnums;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
