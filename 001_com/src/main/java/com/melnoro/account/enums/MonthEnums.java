/*
 * Maps month numbers 1 to 12 to Chinese numeral labels, and getMonthEnums turns a number back into
 * its constant.
 */
package com.melnoro.account.enums;

public enum MonthEnums {
    month_1(1, "一"),
    month_2(2, "二"),
    month_3(3, "三"),
    month_4(4, "四"),
    month_5(5, "五"),
    month_6(6, "六"),
    month_7(7, "七"),
    month_8(8, "八"),
    month_9(9, "九"),
    month_10(10, "十"),
    month_11(11, "十一"),
    month_12(12, "十二");

    private int value;
    private String name;

    MonthEnums(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Does a linear scan over values() comparing the number. Anything outside 1..12, such as 0 or
     * 13, falls back to month_1 instead of failing.
     */
    public static MonthEnums getMonthEnums(int value) {
        for (MonthEnums monthEnums : MonthEnums.values()) {
            if (monthEnums.value == value) return monthEnums;
        }
        return month_1;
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
}
