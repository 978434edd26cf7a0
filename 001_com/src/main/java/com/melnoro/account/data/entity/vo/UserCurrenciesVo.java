/*
 * Holds one currency a user has set up, its rate against a base currency, and display fields taken
 * from the currency enum, and turns them into list labels. setCurrencyInfo fills the display
 * fields from currency, so currency must be set first. The label methods use enum data for
 * ordinary currencies and switch to the stored name or symbol when currency is CUSTOM.
 */
package com.melnoro.account.data.entity.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.enums.CurrencyEnums;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

public class UserCurrenciesVo implements MultiItemEntity, Serializable {

    private long id;

    private String name;

    private String localName;

    private String symbol;

    private String symbolPosition;

    /**
     * 此货币兑基准货币的汇率
     */
    private BigDecimal currencyRate;

    /**
     * 基准货币
     */
    private CurrencyEnums baseCurrency;

    /**
     * 当前货币
     */
    private CurrencyEnums currency;

    /**
     * Copies field by field. The enums, strings and immutable BigDecimal rate are shared, so
     * neither object can change the other's values through them.
     */
    public UserCurrenciesVo copyClone() {
        UserCurrenciesVo userCurrenciesVo = new UserCurrenciesVo();
        userCurrenciesVo.setId(this.id);
        userCurrenciesVo.setBaseCurrency(this.baseCurrency);
        userCurrenciesVo.setCurrency(this.currency);
        userCurrenciesVo.setCurrencyRate(this.currencyRate);
        userCurrenciesVo.setName(this.name);
        userCurrenciesVo.setLocalName(this.localName);
        userCurrenciesVo.setSymbol(this.symbol);
        userCurrenciesVo.setSymbolPosition(this.symbolPosition);
        return userCurrenciesVo;
    }

    public CurrencyEnums getBaseCurrency() {
        return baseCurrency;
    }

    /**
     * A non-CUSTOM currency shows its constant name with the enum symbol in brackets, so name X
     * with symbol s gives "X(s)". A CUSTOM currency falls back to the stored name.
     */
    public String getContentText() {
        if(currency != CurrencyEnums.CUSTOM) {
            return currency.name() + "(" + currency.getSymbol() + ")";
        }
        return name;
    }

    public CurrencyEnums getCurrency() {
        return currency;
    }

    /**
     * Gives "currency/base". For CUSTOM currencies the stored symbol takes the place of the
     * constant name, and baseCurrency must be set in both cases.
     */
    public String getCurrencyDescription(){
        if(currency != CurrencyEnums.CUSTOM) {
            return currency.name() + "/" + baseCurrency.name();
        }
        return symbol + "/" + baseCurrency.name();
    }

    public BigDecimal getCurrencyRate() {
        return currencyRate;
    }

    public long getId() {
        return id;
    }

    public String getLocalName() {
        return localName;
    }

    public String getName() {
        return name;
    }

    /**
     * A missing, zero or negative rate shows as "1". Otherwise trailing zeros are dropped and the
     * plain form is used, so 7.2500 gives "7.25" and 100.00 gives "100" rather than "1E+2".
     */
    public String getRateDisplayText() {
        if (currencyRate == null || currencyRate.signum() <= 0) {
            return "1";
        }
        BigDecimal normalizedRate = currencyRate.signum() == 0
                ? new BigDecimal(BigInteger.ZERO, 0)
                : currencyRate.stripTrailingZeros();
        return normalizedRate.toPlainString();
    }

    /**
     * Uses the same "1" fallback as getRateDisplayText, with the Chinese rate label in front.
     */
    public String getRateText() {
        if (currencyRate == null || currencyRate.signum() <= 0) {
            return "汇率 1";
        }
        return "汇率 " + getRateDisplayText();
    }

    public String getSymbol() {
        return symbol;
    }

    public String getSymbolPosition() {
        return symbolPosition;
    }

    public void setBaseCurrency(CurrencyEnums baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    public void setCurrency(CurrencyEnums currency) {
        this.currency = currency;
    }

    /**
     * Overwrites name, local name, symbol and symbol position with the values of the enum
     * constant.
     */
    public void setCurrencyInfo() {
        setName(currency.name());
        setLocalName(currency.getLocalName());
        setSymbol(currency.getSymbol());
        setSymbolPosition(currency.getSymbolPosition());
    }

    public void setCurrencyRate(BigDecimal currencyRate) {
        this.currencyRate = currencyRate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLocalName(String localName){
        this.localName = localName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setSymbolPosition(String symbolPosition) {
        this.symbolPosition = symbolPosition;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
