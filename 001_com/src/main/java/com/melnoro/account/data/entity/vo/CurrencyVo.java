/*
 * Describes one currency row for a selection list: a built-in currency, its rate against a base
 * currency, a selection flag, a background resource and a theme. A custom code and name, set
 * together through setCustomCurrency, replace the built-in currency's code and local name in the
 * display methods.
 */
package com.melnoro.account.data.entity.vo;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.theme.Theme;

import app.core.AppUtils;
import app.data.query.ColorResolver;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CurrencyVo implements MultiItemEntity, Serializable {
    private CurrencyEnums currency;
    private BigDecimal currencyRate;
    private CurrencyEnums baseCurrency;
    private boolean selected = false;
    private int bgResId;
    private Theme theme;
    /**
     * No Lombok accessors are generated; only setCustomCurrency writes these fields, and a
     * non-null code switches the display methods to the custom values.
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private String customCurrencyCode;
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private String customCurrencyName;

    public String getCurrencyDescription() {
        // Joins the effective code and the base currency's enum name with a slash; baseCurrency
        // must be set.
        return getCurrencyCode() + "/" + baseCurrency.name();
    }

    public String getCurrencyCode() {
        // When there is no custom code, currency must be non-null, or this dereference fails.
        return customCurrencyCode != null ? customCurrencyCode : currency.name();
    }

    public String getDisplayName() {
        return customCurrencyName != null ? customCurrencyName : currency.getLocalName();
    }

    public int getLogoResId() {
        return currency.getLogoResId();
    }

    public Drawable getBgRes() {
        return ColorResolver.getDrawable(AppUtils.getApplication(),bgResId);
    }

    public void setCustomCurrency(String code, String name) {
        this.customCurrencyCode = code;
        this.customCurrencyName = name;
    }

    public String getContentText() {
        // Custom currencies get no symbol suffix; built-in ones append the symbol in parentheses.
        return getCurrencyCode() + (customCurrencyCode != null ? "" : "(" + currency.getSymbol() + ")");
    }

    @Override
    public int getItemType() {
        // View type 0 for the multi-type list adapter.
        return 0;
    }

}
