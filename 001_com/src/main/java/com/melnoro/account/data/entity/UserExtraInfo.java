/*
 * Plain Serializable holder for per-user extras: a cover image blur radius, the sort order of
 * asset account types kept as a single string, and a bill-add guide flag. It has no Room
 * annotations, so it maps to no table itself. The int fields start at 0 and the sort string starts
 * as null until set.
 */
package com.melnoro.account.data.entity;

import java.io.Serializable;

public class UserExtraInfo implements Serializable {
    /**
     * 背景图高斯模糊值
     */
    private int coverImageBlurRadius = 0;
    /**
     * 资产账户类型排序
     */
    private String assetsAccountTypeSortList;
    /**
     * 账单添加引导标记
     */
    private int billInfoAddGuideFlag = 0;

    public String getAssetsAccountTypeSortList() {
        return assetsAccountTypeSortList;
    }

    public int getBillInfoAddGuideFlag() {
        return billInfoAddGuideFlag;
    }

    public int getCoverImageBlurRadius() {
        return coverImageBlurRadius;
    }

    public void setAssetsAccountTypeSortList(String assetsAccountTypeSortList) {
        this.assetsAccountTypeSortList = assetsAccountTypeSortList;
    }

    public void setBillInfoAddGuideFlag(int billInfoAddGuideFlag) {
        this.billInfoAddGuideFlag = billInfoAddGuideFlag;
    }

    public void setCoverImageBlurRadius(int coverImageBlurRadius) {
        this.coverImageBlurRadius = coverImageBlurRadius;
    }
}
