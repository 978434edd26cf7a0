/*
 * One selectable icon entry: it holds a custom icon value or an SVG string, plus a colour, a theme
 * and a selection flag, and derives the colours and icon text that a list cell binds to.
 * getIconValue prefers the SVG, then the braced icon key. The colour getters switch on isSelect,
 * or on whether color still equals DEFAULT_COLOR.
 */
package com.melnoro.account.data.entity;

import com.blankj.utilcode.util.ObjectUtils;
import text.StringUtils;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daimajia.androidanimations.library.Techniques;
import com.melnoro.account.R;
import com.melnoro.account.data.icon.CustomIcons;
import com.melnoro.account.theme.Theme;


import app.data.query.ColorResolver;

import java.io.Serializable;

import app.core.AppUtils;

public class IconItem implements MultiItemEntity, Serializable {

    private String iconName;
    private String svg = "";

    public Techniques techniques;

    public Boolean isSelect = false;

    /**
     * Computed once, when the class initializes, from the colour resource through the application.
     * Integer.toHexString gives lowercase digits, so an opaque int 0xFF112233 becomes "#ff112233".
     */
    public static final String DEFAULT_COLOR = "#" + Integer.toHexString(ColorResolver.getColor(
            AppUtils.getApplication(), R.color.itemColorBackgroundSelect));

    /**
     * Each new item starts with DEFAULT_COLOR; itemTextColor treats any other value as a custom
     * colour.
     */
    private String color = DEFAULT_COLOR;

    private Theme theme = Theme.DEFAULT;

    private com.melnoro.account.data.icon.CustomIcons icon;

    public String getName() {
        return icon.getType();
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public Theme getTheme() {
        return theme;
    }

    public void setIcon(CustomIcons icon) {
        this.icon = icon;
    }

    public CustomIcons getIcon() {
        return icon;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getSvg() {
        return svg;
    }

    public void setSvg(String svg) {
        this.svg = svg;
    }

    public void setTechniques(Techniques techniques) {
        this.techniques = techniques;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }

    public IconItem(CustomIcons icon) {
        this.icon = icon;
    }

    public IconItem(CustomIcons icon, Theme theme) {
        this.icon = icon;
        this.theme = theme;
    }

    public IconItem() {

    }

    @Override
    public int getItemType() {
        // Returns 1, unlike IconCls's 0, so an adapter can tell icon cells apart from group
        // headers.
        return 1;
    }

    /**
     * A null isSelect counts as not selected, so this never unboxes null. A selected item uses the
     * theme accent, or the app accent when theme is null.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public int getItemBg() {
        if (isSelect != null && isSelect) {
            if (theme != null) {
                return theme.getColorAccent();
            }
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent);
        }
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.itemColorBackgroundSelect);
    }

    public int itemNameTextColor() {
        if (isSelect != null && isSelect) {
            if (theme != null) {
                return theme.getColorAccent();
            }
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent);
        }
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);

    }

    /**
     * Compares strings, so the default colour written differently, for example in uppercase,
     * counts as custom and gets white text.
     */
    public int itemTextColor() {
        if (!color.equals(DEFAULT_COLOR)) {
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.white);
        }
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
    }

    /**
     * Returns style resource ids for a text appearance, not colour ints.
     */
    public int itemIconTextColor() {
        if (isSelect != null && isSelect) {
            return R.style.WhiteAppearance;
        }
        return R.style.TextPrimaryAppearance;
    }

    public int itemIconColor() {
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
    }

    /**
     * A non-empty SVG string wins; otherwise the icon key is wrapped as "{key}", or "" is returned
     * when no icon is set.
     */
    public String getIconValue() {
        if (svg != null && !ObjectUtils.isEmpty(svg)) {
            return svg;
        }
        if (icon == null) {
            return "";
        }
        return StringUtils.concat("{", icon.key(), "}");
    }

    public boolean svg() {
        return !ObjectUtils.isEmpty(svg);
    }
}
