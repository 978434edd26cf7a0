/*
 * Lists the three display theme choices, each with a stored number and a Chinese label, and
 * supplies the labels as picker items through getItems. A stored number is read back with
 * getNightMode and a picked list position with getNightModeByIndex; both fall back to SYSTEM_MODE.
 */
package com.melnoro.account.enums;

import items.ItemsProvider;

import java.util.Arrays;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public enum NightMode implements ItemsProvider {
    SYSTEM_MODE(1, "跟随系统"),
    NORMAL_MODE(2, "浅色模式"),
    NIGHT_MODE(3, "深色模式");

    private int no;
    private String name;

    NightMode(int no, String name) {
        this.no = no;
        this.name = name;
    }

    /**
     * The no field is the ordinal plus one for these constants. So getNightMode(3) gives
     * NIGHT_MODE, while getNightModeByIndex(3) finds nothing and gives SYSTEM_MODE.
     */
    public static NightMode getNightMode(int no) {
        return Arrays.stream(NightMode.values()).filter(new Predicate<NightMode>() {
            @Override
            public boolean test(NightMode nightMode) {
                return nightMode.no == no;
            }
        }).findFirst().orElse(SYSTEM_MODE);
    }

    public static NightMode getNightModeByIndex(int index) {
        for (NightMode nightMode : NightMode.values()) {
            if (nightMode.ordinal() == index) return nightMode;
        }
        return SYSTEM_MODE;
    }

    public String getTitle() {
        return name;
    }

    /**
     * Labels come out in declaration order, so position i in the array belongs to the constant
     * whose ordinal is i.
     */
    @Override
    public String[] getItems() {
        return Arrays.stream(NightMode.values()).map(new Function<NightMode, String>() {
            @Override
            public String apply(NightMode nightMode) {
                return nightMode.getTitle();
            }
        }).collect(Collectors.toList()).toArray(new String[0]);
    }

    public int getNo() {
        return no;
    }

    public String getName() {
        return name;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setName(String name) {
        this.name = name;
    }
}
