/*
 * Says how a recurring entry ends: never, on a date, or after a count. Each choice is tied to a
 * stored number 0, 1 or 2.
 */
package com.melnoro.account.enums;

public enum RecycleTypeEnums {
    VALUE_0(0, "永不结束"),
    VALUE_1(1, "按日期结束"),
    VALUE_2(2, "按次数结束");

    private int value;
    private String name;

    RecycleTypeEnums(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Matches the stored number. Any other value, such as -1 or 3, is treated as VALUE_0, which
     * never ends.
     */
    public static RecycleTypeEnums getRecycleTypeEnums(int value) {
        for (RecycleTypeEnums recycleTypeEnums : RecycleTypeEnums.values()) {
            if (recycleTypeEnums.getValue() == value) return recycleTypeEnums;
        }
        return VALUE_0;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }

    RecycleTypeEnums(String name) {
        this.name = name;
    }


}
