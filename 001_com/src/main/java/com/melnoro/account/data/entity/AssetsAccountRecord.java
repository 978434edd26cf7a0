/*
 * Records one change to an asset account caused by a bill, stored in assets_account_record. It
 * keeps the bill amount, the account's total and balance, and currency details. Amount getters
 * round to 2 decimals half-up. The account's change is balance minus total, and
 * computeBaseCurrency converts an amount using the stored rate.
 */
package com.melnoro.account.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import app.core.DateUtils;

/**
 * Indexes bill_info_id and assets_account_id so that records can be looked up by bill or by
 * account.
 */
@Entity(tableName = "assets_account_record")
public class AssetsAccountRecord implements Serializable {

  @PrimaryKey(autoGenerate = true)
  @ColumnInfo(name = "assets_account_record_id")
  private long id;

  /**
   * 用户id
   */
  @ColumnInfo(name = "user_id")
  private long userId;

  /**
   * 账单id
   */
  @ColumnInfo(index = true, name = "bill_info_id")
  private long billInfoId;

  /**
   * 资产名称
   */
  @ColumnInfo(name = "name")
  private String name;

  /**
   * 资产账户id
   */
  @ColumnInfo(index = true, name = "assets_account_id")
  private long assetsAccountId;

  /**
   * 原始账户币种
   */
  @ColumnInfo(name = "original_currency_code")
  private String originalCurrencyCode;

  /**
   * 基础币种汇率
   */
  @ColumnInfo(name = "base_currency_rate")
  private BigDecimal baseCurrencyRate;

  /**
   * 基础币种
   */
  @ColumnInfo(name = "base_currency_code")
  private String baseCurrencyCode;

  /**
   * 总金额
   *
   * 账户变动金额 = 账户余额 - 总金额
   */
  @ColumnInfo(name = "total")
  private BigDecimal total = BigDecimal.ZERO;

  /**
   * 账户余额
   */
  @ColumnInfo(name = "balance")
  private BigDecimal balance = BigDecimal.ZERO;

  /**
   * 账单金额
   */
  @ColumnInfo(name = "money")
  private BigDecimal money = BigDecimal.ZERO;

  /**
   * 创建时间
   */
  @ColumnInfo(name = "create_at")
  private long createAt;

  /**
   * A null or zero rate means no conversion, and the amount is returned unscaled. Otherwise it is
   * multiplied by the rate and rounded to 2 decimals. Example: 100 × 0.1385 gives 13.85.
   */
  public BigDecimal computeBaseCurrency(BigDecimal amount) {
    if (baseCurrencyRate == null || baseCurrencyRate.compareTo(BigDecimal.ZERO) == 0) {
      return amount;
    }
    return amount.multiply(baseCurrencyRate).setScale(2, RoundingMode.HALF_UP);
  }

  public long getAssetsAccountId() {
    return assetsAccountId;
  }

  public String getCreateAtText() {
    return DateUtils.formatSecond(createAt);
  }

  public BigDecimal getMoney() {
    return money.setScale(2, BigDecimal.ROUND_HALF_UP);
  }

  public BigDecimal getBalance() {
    return balance.setScale(2, BigDecimal.ROUND_HALF_UP);
  }

  /**
   * The change to the account is balance minus total. Example: balance 500 and total 620 give
   * -120.00. If either is null, the rounded bill money is returned instead.
   */
  public BigDecimal getAccountBalanceDelta() {
    if (total == null || balance == null) {
      return getMoney();
    }
    return balance.subtract(total).setScale(2, RoundingMode.HALF_UP);
  }

  public long getUserId() {
    return userId;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public long getBillInfoId() {
    return billInfoId;
  }

  public void setBillInfoId(long billInfoId) {
    this.billInfoId = billInfoId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public BigDecimal getTotal() {
    return total.setScale(2, BigDecimal.ROUND_HALF_UP);
  }

  public void setTotal(BigDecimal total) {
    this.total = total;
  }

  public void setAssetsAccountId(long assetsAccountId) {
    this.assetsAccountId = assetsAccountId;
  }

  public long getCreateAt() {
    return createAt;
  }

  public void setCreateAt(long createAt) {
    this.createAt = createAt;
  }

  public void setBalance(BigDecimal balance) {
    this.balance = balance;
  }

  public void setMoney(BigDecimal money) {
    this.money = money;
  }

  public String getOriginalCurrencyCode() {
    return originalCurrencyCode;
  }

  public void setOriginalCurrencyCode(String originalCurrencyCode) {
    this.originalCurrencyCode = originalCurrencyCode;
  }

  /**
   * Returns the raw stored rate, which may be null, for callers that must tell an unset rate apart
   * from a rate of one.
   */
  public BigDecimal getStoredBaseCurrencyRate() {
    return baseCurrencyRate;
  }

  /**
   * Treats a missing rate as 1, meaning no conversion. A stored zero is returned as zero here,
   * while computeBaseCurrency treats zero as no conversion.
   */
  public BigDecimal getBaseCurrencyRate() {
    return baseCurrencyRate == null ? BigDecimal.ONE : baseCurrencyRate;
  }

  public void setBaseCurrencyRate(BigDecimal baseCurrencyRate) {
    this.baseCurrencyRate = baseCurrencyRate;
  }

    public String getBaseCurrencyCode() {
        return baseCurrencyCode;
    }

    public void setBaseCurrencyCode(String baseCurrencyCode) {
        this.baseCurrencyCode = baseCurrencyCode;
    }
}
