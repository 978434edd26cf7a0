/*
 * Defines the fixed set of color skins, each bundling a display name, a status-bar font flag and
 * five color ints read from Android color resources. getTheme maps a stored name back to a
 * constant and falls back to DEFAULT. Enum constants are singletons, so the setters change state
 * that every holder of that constant sees, and an edited skin keeps its new values for the life of
 * the process. Night mode is a mutable flag that changes what getColorAccent returns and, for
 * SKIN_WHITE, resets the reverse primary color.
 */
package com.melnoro.account.theme;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.melnoro.account.R;
import com.melnoro.account.enums.ValueMatcher;

import app.core.AppUtils;
import app.data.query.ColorResolver;

import java.io.Serializable;
import java.util.Arrays;

public enum Theme implements Serializable {
    /**
     * Each constant's colors are resolved once, when the enum class is first initialized, from the
     * application that AppUtils returns at that moment. They are not re-read later except where a
     * method below does so.
     */
    DEFAULT("默认", false, ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentTransparent), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimary), ColorResolver.getColor(AppUtils.getApplication(), R.color.windowBackground), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryReverse)),
    SKIN_BLACK("神秘黑", false, ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentBlack), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentTransparentBlack), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryBlack), ColorResolver.getColor(AppUtils.getApplication(), R.color.windowBackground), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryReverse)),
    /**
     * Only SKIN_WHITE asks for dark status-bar text and uses its own reverse primary color. The
     * other skins share colorPrimaryReverse, and every skin shares windowBackground.
     */
    SKIN_WHITE("简约白", true, ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentWhite), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentTransparentWhite), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryWhite), ColorResolver.getColor(AppUtils.getApplication(), R.color.windowBackground), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryReverseWhite)),
    SKIN_SYK_BLUE("天空蓝", false, ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentSykBlue), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentTransparentSykBlue), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimarySykBlue), ColorResolver.getColor(AppUtils.getApplication(), R.color.windowBackground), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryReverse)),
    SKIN_GREEN("薄浅葱", false, ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentGreen), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentTransparentGreen), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryGreen), ColorResolver.getColor(AppUtils.getApplication(), R.color.windowBackground), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryReverse)),
    SKIN_PINK("盈盈粉", false, ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentPink), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentTransparentPink), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryPink), ColorResolver.getColor(AppUtils.getApplication(), R.color.windowBackground), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryReverse)),
    SKIN_RED("珊瑚红", false, ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentRed), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentTransparentRed), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryRed), ColorResolver.getColor(AppUtils.getApplication(), R.color.windowBackground), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryReverse)),
    SKIN_BLUE("监德蓝", false, ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentBlue), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentTransparentBlue), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryBlue), ColorResolver.getColor(AppUtils.getApplication(), R.color.windowBackground), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryReverse)),
    SKIN_LIGHT_BLUE("碧落蓝", false, ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentLightBlue), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentTransparentLightBlue), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryLightBlue), ColorResolver.getColor(AppUtils.getApplication(), R.color.windowBackground), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryReverse)),
    SKIN_YOUNG("群山青", false, ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentYoung), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentTransparentYoung), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryYoung), ColorResolver.getColor(AppUtils.getApplication(), R.color.windowBackground), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryReverse)),
    SKIN_PURPLE("烟紫香", false, ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentPurple), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentTransparentPurple), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryPurple), ColorResolver.getColor(AppUtils.getApplication(), R.color.windowBackground), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryReverse)),
    SKIN_YELLOW("优雅黄", false, ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentYellow), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentTransparentYellow), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryYellow), ColorResolver.getColor(AppUtils.getApplication(), R.color.windowBackground), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryReverse)),
    /**
     * SKIN_CUSTOM starts with the same resources as DEFAULT; custom values reach it only through
     * the setters.
     */
    SKIN_CUSTOM("自定义", false, ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentTransparent), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimary), ColorResolver.getColor(AppUtils.getApplication(), R.color.windowBackground), ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryReverse));

    public int backgroundColor;
    public int colorAccent;
    public int colorAccentTransparent;
    public int colorPrimary;
    public int colorPrimaryReverse;
    /**
     * The constructor does not set this flag, so every constant starts with night mode off until
     * setNightMode is called.
     */
    public boolean isNightMode;
    public boolean isStatusBarDarkFont;
    public String name;

    /**
     * Parameters are positional, and backgroundColor comes second to last. Swapping two int
     * arguments in a constant above still compiles but silently mixes up the colors.
     */
    private Theme(String name, boolean isStatusBarDarkFont, int colorAccent, int colorAccentTransparent, int colorPrimary, int backgroundColor, int colorPrimaryReverse) {
        this.colorAccent = colorAccent;
        this.colorAccentTransparent = colorAccentTransparent;
        this.colorPrimary = colorPrimary;
        this.backgroundColor = backgroundColor;
        this.colorPrimaryReverse = colorPrimaryReverse;
        this.isStatusBarDarkFont = isStatusBarDarkFont;
        this.name = name;
    }

    public static Theme getTheme(String name) {
        // Takes the first constant, in declaration order, that ValueMatcher accepts for this name.
        // DEFAULT is returned for any name that no constant matches.
        return Arrays.stream(values()).filter(new ValueMatcher(name, 15)).findFirst().orElse(DEFAULT);
    }

    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    public int getColorAccent() {
        // Falls back to the base colorAccent resource only for SKIN_BLACK while night mode is on.
        // Every other combination returns the stored accent, including any value set through
        // setColorAccent.
        return (!this.isNightMode || this != SKIN_BLACK) ? this.colorAccent : ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent);
    }

    public int getColorAccentTransparent() {
        return this.colorAccentTransparent;
    }

    public int getColorPrimary() {
        return this.colorPrimary;
    }

    public int getColorPrimaryReverse() {
        return this.colorPrimaryReverse;
    }

    public ColorStateList getColorStateList(int color) {
        // Does not depend on the theme; it wraps the given color in a single-state list.
        return ColorStateList.valueOf(color);
    }

    public String getName() {
        return this.name;
    }

    public boolean isNightMode() {
        return this.isNightMode;
    }

    public boolean isStatusBarDarkFont() {
        return this.isStatusBarDarkFont;
    }

    public Drawable itemBg() {
        // Loads the same drawable resource for every theme on each call, with no caching here.
        return ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.common_item_bg);
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setColorAccent(int colorAccent) {
        // Writes to the shared enum constant, so the change is visible to every holder of this
        // theme. The other setters behave the same way.
        this.colorAccent = colorAccent;
    }

    public void setColorAccentTransparent(int colorAccentTransparent) {
        this.colorAccentTransparent = colorAccentTransparent;
    }

    public void setColorPrimary(int colorPrimary) {
        this.colorPrimary = colorPrimary;
    }

    public void setColorPrimaryReverse(int colorPrimaryReverse) {
        this.colorPrimaryReverse = colorPrimaryReverse;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNightMode(boolean isNightMode) {
        // For SKIN_WHITE the reverse primary color is reset from its resource whether night mode
        // is turned on or off. This overwrites any value set earlier through
        // setColorPrimaryReverse.
        this.isNightMode = isNightMode;
        if (this == SKIN_WHITE) {
            setColorPrimaryReverse(ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryReverseWhite));
        }
    }

    public void setStatusBarDarkFont(boolean isStatusBarDarkFont) {
        this.isStatusBarDarkFont = isStatusBarDarkFont;
    }
}
