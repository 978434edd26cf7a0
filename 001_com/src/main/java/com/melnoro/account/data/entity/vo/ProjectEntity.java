/*
 * Product offered for purchase, with colour helpers for a selectable list. itemBg, itemTextColor
 * and itemSecondaryTextColor switch on selected; selected rows take the theme's accent colours, or
 * the app resources when the theme is null. Prices are Strings kept as the server sends them, so
 * nothing here parses or rounds them. selected and theme are transient, so serializing the object
 * leaves them out.
 */
package com.melnoro.account.data.entity.vo;

import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;

import app.core.AppUtils;
import app.data.query.ColorResolver;

import java.io.Serializable;

/**
 * A membership product the server offers: its title, list price, price paid and product type.
 * selected and theme are list state only.
 */
public class ProjectEntity implements Serializable {
    private long id;
    private String title;
    private String type;
    /**
     * List price as text, shown as given; no arithmetic is done on it here.
     */
    private String price;
    /**
     * The price actually charged, also text.
     */
    private String realPrice;
    private transient boolean selected;
    /**
     * Starts at Theme.DEFAULT so the colour methods have theme colours before setTheme is called.
     */
    private transient Theme theme = Theme.DEFAULT;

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
        // Unselected main text ignores the theme and uses the primary text resource.
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
    }

    public int itemSecondaryTextColor() {
        if (selected) {
            // A selected row shows its secondary text in the same accent as its main text, so both
            // lines recolour together.
            return itemTextColor();
        }
        // Unselected secondary text uses the secondary text resource, again without the theme.
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextSecondary);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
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
