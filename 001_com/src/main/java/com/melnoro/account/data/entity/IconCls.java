/*
 * A named group of IconItem entries shown as a selectable header in a multi-type list. Selection
 * is an observable flag that data binding can watch. equals and hashCode depend only on the name.
 */
package com.melnoro.account.data.entity;

import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;


import app.data.query.ColorResolver;

import java.util.List;

import app.core.AppUtils;

public class IconCls implements MultiItemEntity {

    private String name;

    private List<IconItem> icons;
    private int orderNum;
    public Theme theme;

    /**
     * Observable so a bound view updates when it changes; it starts false, and getItemBgColor
     * unboxes it directly.
     */
    public ObservableField<Boolean> isSelect = new ObservableField<>(false);

    public Theme getTheme() {
        return theme;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public IconCls(String name) {
        this.name = name;
    }

    public List<IconItem> getIcons() {
        return icons;
    }

    public void setIcons(List<IconItem> icons) {
        this.icons = icons;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Picks itemColorBackground while selected and itemColorBackgroundSelect otherwise, resolving
     * the colour through the application context on each call.
     */
    public int getItemBgColor(){
        if (isSelect.get()) {
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.itemColorBackground);
        }
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.itemColorBackgroundSelect);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IconCls iconCls = (IconCls) o;
        // Two groups with the same name are equal whatever their icons, order or theme.
        return name.equals(iconCls.name);
    }

    @Override
    public int hashCode() {
        return hash(name.hashCode());
    }

    /**
     * Mixes the high bits of the name hash into the low bits with shifts and XORs; equal names
     * still give equal results, so hashing stays consistent with equals.
     */
    public int hash(int h) {
        // Spread bits to regularize both segments of the index
        h ^= (h >>> 20) ^ (h >>> 12);
        return h ^ (h >>> 7) ^ (h >>> 4);
    }
}
