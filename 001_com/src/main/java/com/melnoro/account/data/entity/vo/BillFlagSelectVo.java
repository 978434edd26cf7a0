/*
 * Represents one bill flag option in a selectable list and derives its background and text colors
 * from whether it is selected and which theme it carries.
 */
package com.melnoro.account.data.entity.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.enums.BillFlagEnums;
import com.melnoro.account.theme.Theme;

import app.core.AppUtils;
import app.data.query.ColorResolver;

public class BillFlagSelectVo implements MultiItemEntity {

    private BillFlagEnums billFlag;

    private boolean selected;

    private Theme theme = Theme.DEFAULT;

    public BillFlagEnums getBillFlag() {
        return billFlag;
    }

    public Theme getTheme() {
        return theme;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Unselected items get the itemColorBackgroundSelect resource color. Selected items use the
     * theme's transparent accent, with the resource color used only if the theme was set to null,
     * since it starts as Theme.DEFAULT.
     */
    public int itemBg() {
        if (!selected) {
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.itemColorBackgroundSelect);
        }

        if (theme != null) {
            return theme.colorAccentTransparent;
        }

        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentTransparent);
    }

    /**
     * Selected text takes the theme's accent, or the accent resource when the theme is null;
     * unselected text always uses colorTextPrimary.
     */
    public int itemTextColor() {
        if (selected) {
            if (theme != null) {
                return theme.colorAccent;
            }

            return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent);
        }
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
    }

    public void setBillFlag(BillFlagEnums billFlag) {
        this.billFlag = billFlag;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
