/*
 * Holds a user's VIP state: start and end times as longs, a seed-user flag, and separate VIP and
 * SVIP booleans. It has no serialized-name annotations, so any name-based mapping uses the field
 * names as written. Every field is primitive, so unset values read as 0 or false rather than null.
 */
package com.melnoro.account.data.entity.dto;

import java.io.Serializable;

public class VipSaltEntity implements Serializable {

    /**
     * vip 开始时间
     */
    private long startVipDate;

    /**
     * vip 结束时间
     */
    private long endVipDate;

    /**
     * Primitive int, so an absent flag reads as 0, unlike the boxed Integer in UserEntity.
     */
    private int seedUserFlag;

    /**
     * vip 标识
     */
    private boolean vip;

    /**
     * svip 标识
     */
    private boolean isSVip;

    public long getEndVipDate() {
        return endVipDate;
    }

    public int getSeedUserFlag() {
        return seedUserFlag;
    }

    public long getStartVipDate() {
        return startVipDate;
    }

    /**
     * The field is named isSVip, while the getter and setter are isSVip and setSVip.
     */
    public boolean isSVip() {
        return isSVip;
    }

    public boolean isVip() {
        return vip;
    }

    public void setEndVipDate(long endVipDate) {
        this.endVipDate = endVipDate;
    }

    public void setSVip(boolean SVip) {
        isSVip = SVip;
    }

    public void setSeedUserFlag(int seedUserFlag) {
        this.seedUserFlag = seedUserFlag;
    }

    public void setStartVipDate(long startVipDate) {
        this.startVipDate = startVipDate;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
