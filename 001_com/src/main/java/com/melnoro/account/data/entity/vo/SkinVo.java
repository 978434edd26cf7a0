/*
 * Describes one theme choice in a skin picker, with a selected flag and the theme that is
 * currently active. The check icon token and its colour are derived from the flag each time they
 * are read.
 */
package com.melnoro.account.data.entity.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;

import app.data.query.ColorResolver;

import java.io.Serializable;

import app.core.AppUtils;

public class SkinVo implements MultiItemEntity, Serializable {

    private Theme skin;

    private boolean selected;

    /**
     * Defaults to Theme.DEFAULT, so an instance always has a theme to style itself with even if
     * setCurrentTheme is never called.
     */
    private Theme currentTheme = Theme.DEFAULT;

    public SkinVo() {
    }

    public Theme getCurrentTheme() {
        return currentTheme;
    }

    public Theme getSkin() {
        return skin;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Returns an icon token string rather than a drawable, chosen only by the selected flag.
     */
    public String selectedIcon() {
        if (selected) {
            return "{icon-check}";
        }
        return "{icon-uncheck}";
    }
    /**
     * The colour follows the same flag as selectedIcon: accent when selected and primary text
     * otherwise, resolved through the application context.
     */
    public int selectedIconColor() {
        if (selected) {
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent);
        }
        return ColorResolver.getColor(AppUtils.getApplication(),R.color.colorTextPrimary);
    }

    public void setCurrentTheme(Theme currentTheme) {
        this.currentTheme = currentTheme;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSkin(Theme skin) {
        this.skin = skin;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
