/*
 * Maps a stored integer to a membership tier. Each tier also carries its own type code, which can
 * be read and changed through getType and setType.
 */
package com.melnoro.account.enums;

import java.util.Arrays;
import java.util.function.Predicate;

public enum VipType {
    VIP1(1),
    VIP2(2),
    SVIP(4);

    private int type;

    VipType(int type) {
        this.type = type;
    }

    /**
     * 按枚举序号查找会员类型，找不到时返回 VIP1
     */
    public static VipType getVipType(int vipType) {
        // Compares against ordinal, not the type field: 1 selects VIP2, 2 selects SVIP, and 4
        // matches nothing, so it falls back to VIP1.
        return Arrays.stream(values()).filter(new Predicate<VipType>() {
            @Override
            public boolean test(VipType vipType1) {
                return vipType1.ordinal() == vipType;
            }
        }).findFirst().orElse(VIP1);

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
