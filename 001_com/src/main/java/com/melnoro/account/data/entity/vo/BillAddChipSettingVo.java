/*
 * Holds one chip entry for a settings list by name, sort number and visibility, and reports item
 * type 0.
 */
package com.melnoro.account.data.entity.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class BillAddChipSettingVo implements MultiItemEntity, Serializable {

    private String name;

    /**
     * 排序
     */
    private int sortNum = 0;

    /**
     * Chips are visible unless set otherwise.
     */
    private boolean show = true;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public BillAddChipSettingVo(String name, int sortNum, boolean show) {
        this.name = name;
        this.sortNum = sortNum;
        this.show = show;
    }

    /**
     * The no-arg constructor leaves name null and keeps sortNum 0 and show true.
     */
    public BillAddChipSettingVo() {
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
