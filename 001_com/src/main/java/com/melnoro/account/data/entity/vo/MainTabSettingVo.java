/*
 * Describes one main tab setting: the tab enum value it stands for, its display name, its sort
 * position and its visibility. It can be shown in an adapter as an item of type 0, and because it
 * is serializable it can be passed along whole.
 */
package com.melnoro.account.data.entity.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.enums.MainTabSettingEnums;

import java.io.Serializable;

public class MainTabSettingVo implements MultiItemEntity, Serializable {

    public MainTabSettingEnums value;
    private String name;
    /**
     * New entries sort at 0 and stay visible until the caller changes them.
     */
    private int sortNum = 0;
    private boolean show = true;

    public String getName() {
        return name;
    }

    public int getSortNum() {
        return sortNum;
    }

    public MainTabSettingEnums getValue() {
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

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setValue(MainTabSettingEnums value) {
        this.value = value;
    }

    @Override
    public int getItemType() {
        return 0;
    }

}
