/*
 * List item of a period chooser that also works out its own colours for data binding: itemBg and
 * itemTextColor both switch on selected, then take the theme's colours or, when the theme is null,
 * the matching app resources. The item type is stored rather than fixed, so one adapter can mix
 * kinds of rows; it stays 0 until setItemType is called.
 */
package com.melnoro.account.data.entity.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;

import app.core.AppUtils;
import app.data.query.ColorResolver;

import java.util.Date;

/**
 * One preset period offered in a date chooser (this month, last month, this year …): its label
 * and its start and end dates.
 */
public class AccountDateSelectVo implements MultiItemEntity {
    private String name;
    private Date startDate;
    private Date endDate;
    /**
     * The only state the two colour methods switch on.
     */
    private boolean selected;
    /**
     * Starts at Theme.DEFAULT; the four-argument constructor overwrites it, even with null, which
     * sends selected rows to the resource colours.
     */
    private Theme theme = Theme.DEFAULT;
    /**
     * 0 unless set; returned by getItemType to pick the row layout.
     */
    private int itemType;

    /**
     * Leaves the name and both dates null and keeps the default theme.
     */
    public AccountDateSelectVo() {
    }

    public AccountDateSelectVo(String name, Date startDate, Date endDate, Theme theme) {
        this.name = name;
        this.startDate = startDate;
        this.endDate = endDate;
        this.theme = theme;
    }

    /**
     * Unselected items use the plain selection background. Selected items use the theme's
     * translucent accent, or the resource colour when the theme is null.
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

    public int itemTextColor() {
        if (selected) {
            if (theme != null) {
                return theme.colorAccent;
            }
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent);
        }
        // Unselected text never uses the theme, only the primary text colour resource.
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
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

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
