/*
 * Server record of one home-page cover picture, plus the view state a picture list needs. An entry
 * without a url stands for the add tile: isHideMoreIcon and isShowColorPrimary both test for that,
 * and bgColor gives the theme's primary colour, falling back to the app resource when the theme is
 * null.
 */
package com.melnoro.account.data.entity.dto;

import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;

import app.core.AppUtils;
import app.data.query.ColorResolver;

/**
 * A cover picture of the home page stored on the server. The list shows an empty entry first (no
 * url) for "add a picture"; index, selected and theme are list state only.
 */
public class CoverPictureEntity extends BaseEntity {
    private long id;
    private String url;
    private transient int index;
    private transient boolean selected;
    /**
     * Starts at Theme.DEFAULT so bgColor has a theme colour before setTheme is called; setting
     * null sends bgColor to the resource colour.
     */
    private transient Theme theme = Theme.DEFAULT;

    /** The add entry has no picture and no more-actions button. */
    public boolean isHideMoreIcon() {
        // True for both a null and an empty url, so either marks the add entry.
        return url == null || url.isEmpty();
    }

    /** The add entry is drawn in the theme's primary colour. */
    public boolean isShowColorPrimary() {
        return url == null || url.isEmpty();
    }

    public int bgColor() {
        if (theme != null) {
            return theme.colorPrimary;
        }
        // Reached only after setTheme(null).
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimary);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Theme getTheme() {
        return theme;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }
}
