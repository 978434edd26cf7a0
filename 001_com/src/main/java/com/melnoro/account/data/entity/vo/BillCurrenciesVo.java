/*
 * Holds a base and an origin currency code read from a query, plus a conversion rate between them.
 */
package com.melnoro.account.data.entity.vo;

import androidx.room.Ignore;

import java.math.BigDecimal;

public class BillCurrenciesVo {

    private String baseCurrencyCode;
    private String originCurrencyCode;

    /**
     * Room ignores this field, so the rate stays null until setCurrencyRate is called.
     */
    @Ignore
    private BigDecimal currencyRate;

    public String getBaseCurrencyCode() {
        return baseCurrencyCode;
    }

    public BigDecimal getCurrencyRate() {
        return currencyRate;
    }

    public String getOriginCurrencyCode() {
        return originCurrencyCode;
    }

    public void setBaseCurrencyCode(String baseCurrencyCode) {
        this.baseCurrencyCode = baseCurrencyCode;
    }

    public void setCurrencyRate(BigDecimal currencyRate) {
        this.currencyRate = currencyRate;
    }

    public void setOriginCurrencyCode(String originCurrencyCode) {
        this.originCurrencyCode = originCurrencyCode;
    }
}
