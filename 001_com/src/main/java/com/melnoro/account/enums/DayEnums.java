/*
 * Enumerates the days of a month, each pairing a day number with its two-digit text.
 */
package com.melnoro.account.enums;

public enum DayEnums {
    /**
     * Values run 1 to 31 while ordinals run 0 to 30, so as declared a day's ordinal is its value
     * minus one; names are zero-padded, so day7 carries the text 07.
     */
    day1(1, "01"), day2(2, "02"), day3(3, "03"), day4(4, "04"), day5(5, "05"), day6(6, "06"), day7(7, "07"), day8(8, "08"), day9(9, "09"), day10(10, "10"), day11(11, "11"), day12(12, "12"), day13(13, "13"), day14(14, "14"), day15(15, "15"), day16(16, "16"), day17(17, "17"), day18(18, "18"), day19(19, "19"), day20(20, "20"), day21(21, "21"), day22(22, "22"), day23(23, "23"), day24(24, "24"), day25(25, "25"), day26(26, "26"), day27(27, "27"), day28(28, "28"), day29(29, "29"), day30(30, "30"), day31(31, "31");

    DayEnums(int value, String name) {
        this.value = value;
        this.name = name;
    }

    private int value;
    private String name;

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
