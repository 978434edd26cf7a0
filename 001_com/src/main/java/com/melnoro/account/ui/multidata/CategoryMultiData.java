/*
 * Represents one selectable CategoryEnums value in a multi-type list, with item type 1. It holds a
 * selection flag and a theme, and from these derives the background and text colours. Equality and
 * hashing depend only on the category, so two instances that differ only in selection or theme
 * compare equal.
 */
package com.melnoro.account.ui.multidata;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.enums.CategoryEnums;
import com.melnoro.account.theme.Theme;

import app.data.query.ColorResolver;

import java.io.Serializable;
import java.util.Objects;

import app.core.AppUtils;

public class CategoryMultiData implements Serializable, MultiItemEntity {

    public CategoryEnums category;
    private boolean isSelected;
    /**
     * Because this defaults to Theme.DEFAULT, the resource fallbacks in itemBg and itemTextColor
     * are reached only after setTheme(null).
     */
    private Theme theme = Theme.DEFAULT;

    public CategoryMultiData(CategoryEnums category) {
        this.category = category;
    }

    public CategoryMultiData(CategoryEnums category, boolean isSelected) {
        this.category = category;
        this.isSelected = isSelected;
    }

    /**
     * The selected state uses the theme's transparent accent field. The unselected background
     * always comes from the resource and ignores the theme.
     */
    public int itemBg() {
        if (isSelected) {
            if (theme != null) {
                return theme.colorAccentTransparent;
            }
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccentTransparent);
        } else {
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.itemColorBackgroundSelect);
        }
    }

    /**
     * The selected state reads the public colorAccent field of the theme, while unselected text
     * always uses the primary text colour resource.
     */
    public int itemTextColor() {
        if (isSelected) {
            if (theme != null) {
                return theme.colorAccent;
            }
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent);
        } else {
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
        }
    }

    public CategoryEnums getCategory() {
        return category;
    }

    public void setCategory(CategoryEnums category) {
        this.category = category;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Theme getTheme() {
        return theme;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    /**
     * Compares only the enum by identity, so selection and theme play no part; hashCode hashes the
     * same single field to stay consistent with this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CategoryMultiData that = (CategoryMultiData) o;
        return category == that.category;
    }

    @Override
    public int hashCode() {
        return Objects.hash(category);
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
