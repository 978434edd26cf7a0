/*
 * Marks one widget display field option, identified by its enum, as selected or not for a
 * multi-item list, together with an optional theme. The enum and the selection flag are public and
 * also have accessors, so either route changes the same state.
 */
package com.melnoro.account.data.entity.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.enums.AppWidgetDisplayFieldsEnums;
import com.melnoro.account.theme.Theme;

import java.io.Serializable;

public class AppWidgetDisplayFieldsVo implements Serializable, MultiItemEntity {


    private Theme theme;
    public AppWidgetDisplayFieldsEnums appWidgetDisplayFieldsEnums;
    public boolean selected;

    public AppWidgetDisplayFieldsEnums getAppWidgetDisplayFieldsEnums() {
        return appWidgetDisplayFieldsEnums;
    }

    /**
     * Every option is the same list view type, 0.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public Theme getTheme() {
        return theme;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAppWidgetDisplayFieldsEnums(AppWidgetDisplayFieldsEnums appWidgetDisplayFieldsEnums) {
        this.appWidgetDisplayFieldsEnums = appWidgetDisplayFieldsEnums;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }
}
