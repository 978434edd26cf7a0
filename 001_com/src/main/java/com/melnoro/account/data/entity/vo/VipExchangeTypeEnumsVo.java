/*
 * Couples an exchange type with an optional theme and a selected flag, and derives item and text
 * colors from them for display.
 */
package com.melnoro.account.data.entity.vo;

import com.melnoro.account.R;
import com.melnoro.account.enums.VipExchangeTypeEnums;
import com.melnoro.account.theme.Theme;

import app.core.AppUtils;
import app.data.query.ColorResolver;

public class VipExchangeTypeEnumsVo {

    public VipExchangeTypeEnums vipExchangeTypeEnums;
    public Theme theme;
    private boolean selected;

    /**
     * A selected item uses the theme's accent when a theme is set, and the accent resource when it
     * is not. An unselected item always uses the itemColorBackgroundSelect resource, whatever the
     * theme.
     */
    public int getItemColor() {
        return selected
                ? (theme != null
                ? theme.colorAccent
                : ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent))
                : ColorResolver.getColor(AppUtils.getApplication(), R.color.itemColorBackgroundSelect);
    }

    public Theme getTheme() {
        return theme;
    }

    public VipExchangeTypeEnums getVipExchangeTypeEnums() {
        return vipExchangeTypeEnums;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public void setVipExchangeTypeEnums(VipExchangeTypeEnums vipExchangeTypeEnums) {
        this.vipExchangeTypeEnums = vipExchangeTypeEnums;
    }

    /**
     * Text is white when selected and the primary text color otherwise. The theme is not consulted
     * here.
     */
    public int textColor() {
        return selected ? ColorResolver.getColor(AppUtils.getApplication(), R.color.white) : ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
    }
}
