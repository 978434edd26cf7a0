package com.melnoro.account.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A currency a user has added, with the rate to the user's base currency.
 */
@Entity(tableName = "user_currencies")
public class UserCurrenciesEntity implements Serializable {

    /**
     * Left at 0 on a new row so Room assigns the next id on insert; any other value is used as
     * given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long id;

    @ColumnInfo(name = "user_id")
    private long userId;

    @ColumnInfo(name = "currency_code")
    private String currencyCode;

    @ColumnInfo(name = "currency_rate")
    private BigDecimal currencyRate;

    @ColumnInfo(name = "currency_name")
    private String currencyName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public BigDecimal getCurrencyRate() {
        return currencyRate;
    }

    public void setCurrencyRate(BigDecimal currencyRate) {
        this.currencyRate = currencyRate;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    /** {@link #getCurrencyRate}. */
    public BigDecimal getRate() {
        // Reads the same field as getCurrencyRate, so the two always agree.
        return currencyRate;
    }
}
