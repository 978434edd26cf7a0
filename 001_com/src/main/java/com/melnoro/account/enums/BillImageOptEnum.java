/*
 * Lists the bill image maintenance actions shown in a list, each with a numeric code and a Chinese
 * title. An action can be found by list position or by code, and both lookups default to VALUE_0.
 * Each code equals its ordinal, so the two lookups agree unless setType changes a code.
 */
package com.melnoro.account.enums;

import items.ItemsProvider;

import java.util.Arrays;

public enum BillImageOptEnum implements ItemsProvider {
    VALUE_0(0, "导出网盘"),
    VALUE_1(1, "网盘导入"),
    VALUE_2(2, "导出本地"),
    VALUE_3(3, "本地导入"),
    VALUE_4(4, "清理垃圾图片"),
    ;

    private int type;

    private String name;

    BillImageOptEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public static String[] createArray(int size) {
        return new String[size];
    }

    /**
     * Index 4 gives VALUE_4; any index outside 0..4 gives VALUE_0.
     */
    public static BillImageOptEnum getBillImageOptEnumByIndex(int index) {
        for (BillImageOptEnum value : values()) {
            if (value.ordinal() == index) {
                return value;
            }
        }
        return BillImageOptEnum.VALUE_0;
    }

    /**
     * Matches the type field, which setType can change, rather than the ordinal, and returns the
     * first constant with that code.
     */
    public static BillImageOptEnum getBillImageOptEnumByValue(int value) {
        for (BillImageOptEnum value1 : values()) {
            if (value1.getType() == value) {
                return value1;
            }
        }
        return BillImageOptEnum.VALUE_0;
    }

    public String getName() {
        return name;
    }

    public String getTitle()
    {
        return name;
    }

    public int getType() {
        return type;
    }

    @Override
    public String[] getItems() {
        return Arrays.stream(BillImageOptEnum.values()).map(BillImageOptEnum::getTitle).toArray(BillImageOptEnum::createArray);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
