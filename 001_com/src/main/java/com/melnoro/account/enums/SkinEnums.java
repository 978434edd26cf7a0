/*
 * Lists the selectable skins. Each has a display name, a color resource, a skin file name, a flag
 * for dark status bar text and a strategy number, and getSkin maps a skin file name back to its
 * constant.
 */
package com.melnoro.account.enums;

import com.melnoro.account.R;

import java.util.Arrays;
import java.util.function.Predicate;

public enum SkinEnums {

    /**
     * Uses the three-argument constructor, so isStatusBarDarkFont stays false and strategy stays 0
     * by field defaults; SKIN_SYK_BLUE does the same.
     */
    SKIN_DEFAULT("默认", R.color.skin_color_default, ""),
    SKIN_BLACK("神秘黑", R.color.skin_color_black, "black.skin", false, 0),
    /**
     * SKIN_WHITE is the only constant with isStatusBarDarkFont set to true.
     */
    SKIN_WHITE("简约白", R.color.skin_color_white, "white.skin", true, 0),

    SKIN_SYK_BLUE("天空蓝", R.color.skin_color_syk_blue, "skyblue.skin"),

    SKIN_GREEN("薄浅葱", R.color.skin_color_green, "shallot.skin", false, 0),
    SKIN_PINK("盈盈粉", R.color.skin_color_pink, "pink.skin", false, 0),
    SKIN_RED("珊瑚红", R.color.skin_color_red, "red.skin", false, 0),
    SKIN_BLUE("监德蓝", R.color.skin_color_blue, "blue.skin", false, 0),
    SKIN_BLUE_1("碧落蓝", R.color.skin_color_blue_1, "lightblue.skin", false, 0),
    SKIN_YOUNG("群山青", R.color.skin_color_young, "young.skin", false, 0),
    SKIN_PURPLE("烟紫香", R.color.skin_colo_purple, "purple.skin", false, 0),
    SKIN_YELLOW("优雅黄", R.color.skin_colo_yellow, "yellow.skin", false, 0);

    private String name;
    private int color;
    private String skinName;
    private boolean isStatusBarDarkFont;
    private int strategy;

    SkinEnums(String name, int color, String skinName) {
        this.name = name;
        this.color = color;
        this.skinName = skinName;
    }

    SkinEnums(String name, int color, String skinName, boolean isStatusBarDarkFont, int strategy) {
        this.name = name;
        this.color = color;
        this.skinName = skinName;
        this.isStatusBarDarkFont = isStatusBarDarkFont;
        this.strategy = strategy;
    }

    /**
     * Scans the constants in declaration order and returns the first whose skinName equals the
     * argument. A null or unknown name matches none and yields SKIN_DEFAULT; for example
     * getSkin("pink.skin") returns SKIN_PINK.
     */
    public static SkinEnums getSkin(String skinName) {
        return Arrays.stream(values())
                .filter(
                        new Predicate<SkinEnums>() {
                            @Override
                            public boolean test(SkinEnums o) {
                                // equals is called on the constant's name, so a null argument
                                // gives false rather than an exception.
                                return o.getSkinName().equals(skinName);
                            }
                        })
                .findFirst()
                .orElse(SKIN_DEFAULT);
    }

    public int getColor() {
        return color;
    }

    /**
     * Setters change the one shared constant, so every user of it sees the new value, and later
     * getSkin lookups match on the current skinName.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSkinName() {
        return skinName;
    }

    public void setSkinName(String skinName) {
        this.skinName = skinName;
    }

    public boolean isStatusBarDarkFont() {
        return isStatusBarDarkFont;
    }

    public void setStatusBarDarkFont(boolean statusBarDarkFont) {
        isStatusBarDarkFont = statusBarDarkFont;
    }

    public int getStrategy() {
        return strategy;
    }

    public void setStrategy(int strategy) {
        this.strategy = strategy;
    }
}
