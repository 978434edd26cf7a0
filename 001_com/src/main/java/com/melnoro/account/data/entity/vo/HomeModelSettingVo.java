/*
 * Settings entry for one home block: its enum value, a name and a show flag that defaults to true,
 * so a newly made entry is visible. Every row reports item type 0, so a multi-type adapter draws
 * them all with one layout.
 */
package com.melnoro.account.data.entity.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.enums.HomeModelSettingEnums;

import java.io.Serializable;

/**
 * One block of the home page and whether it is shown; stored as JSON in the settings, where the
 * name keys the block.
 */
public class HomeModelSettingVo implements MultiItemEntity, Serializable {
    /**
     * Public as well as behind getValue and setValue, so callers may read or write it either way.
     */
    public HomeModelSettingEnums value;
    private String name;
    private boolean show = true;

    public String getName() {
        return name;
    }

    public HomeModelSettingEnums getValue() {
        return value;
    }

    public boolean isShow() {
        return show;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setValue(HomeModelSettingEnums value) {
        this.value = value;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
