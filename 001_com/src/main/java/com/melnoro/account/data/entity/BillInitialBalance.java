/*
 * Room entity that stores a starting amount for an account book over a period, with income,
 * expense and remaining balance, and formats these for lists and charts. Dates are epoch
 * milliseconds, and zero means unset. An end date of zero marks the record as not yet holding a
 * valid balance, which hides the balance text and shortens the date label. The class also serves
 * as a single-type list item and as a chart entry valued by its initial amount.
 */
package com.melnoro.account.data.entity;

import text.StringUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.enums.CurrencyEnums;

import chart.ChartEntry;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import org.joda.time.DateTime;

import app.core.DateUtils;

/**
 * 描述: 账户初始余额
 */
@Entity(tableName = "bill_initial_balance")
public class BillInitialBalance implements MultiItemEntity, Serializable, ChartEntry {

  /**
   * Room generates the id on insert while it is left at zero.
   */
  @PrimaryKey(autoGenerate = true)
  private long id;

  /**
   * 开始日期，这里存储的是epoch时间戳
   */
  @ColumnInfo(name = "start_date")
  private long startDate;

  /**
   * 结束时间，这里存储的是epoch时间戳
   */
  @ColumnInfo(name = "end_date")
  private long endDate;

  /**
   * 初始金额
   */
  @ColumnInfo(name = "initial_amount")
  private BigDecimal initialAmount;

  /**
   * 结余
   */
  private BigDecimal balance;

  /**
   * 收入总金额
   */
  @ColumnInfo(name = "income")
  private BigDecimal income;

  /**
   * 支出总金额
   */
  @ColumnInfo(name = "consume")
  private BigDecimal consume;

  /**
   * 账本id
   */
  @ColumnInfo(name = "account_book_id")
  private long accountBookId;

  /**
   * 用户id
   */
  @ColumnInfo(name = "user_id")
  private long userId;

  /**
   * 备注说明
   */
  @ColumnInfo(name = "remarks")
  private String remarks;

  @ColumnInfo(name = "base_currency_code")
  private String baseCurrencyCode;

  public BillInitialBalance() {

  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public long getStartDate() {
    return startDate;
  }

  public void setStartDate(long startDate) {
    this.startDate = startDate;
  }

  public long getEndDate() {
    return endDate;
  }

  public void setEndDate(long endDate) {
    this.endDate = endDate;
  }

  public BigDecimal getInitialAmount() {
    return initialAmount;
  }

  public void setInitialAmount(BigDecimal initialAmount) {
    this.initialAmount = initialAmount;
  }

  public BigDecimal getBalance() {
    return balance;
  }

  public void setBalance(BigDecimal balance) {
    this.balance = balance;
  }

  public BigDecimal getIncome() {
    return income;
  }

  public void setIncome(BigDecimal income) {
    this.income = income;
  }

  public BigDecimal getConsume() {
    return consume;
  }

  public void setConsume(BigDecimal consume) {
    this.consume = consume;
  }

  public long getAccountBookId() {
    return accountBookId;
  }

  public void setAccountBookId(long accountBookId) {
    this.accountBookId = accountBookId;
  }

  public long getUserId() {
    return userId;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }
  public String getBaseCurrencyCode() {
    return baseCurrencyCode;
  }

  public void setBaseCurrencyCode(String baseCurrencyCode) {
    this.baseCurrencyCode = baseCurrencyCode;
  }

  public String getRemarks() {
    return remarks;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  /**
   * Shows only the start date when either date is zero. Otherwise it returns "start-end", joined
   * by a hyphen, with each side formatted by formatDate.
   */
  public String dateBillInitialDate() {
    if (endDate == 0 || startDate == 0) {
      return formatDate(new DateTime(startDate));
    }

    return formatDate(new DateTime(startDate)) + "-" + formatDate(new DateTime(endDate));
  }

  /**
   * Drops the year when the date falls in the current year by the device clock, otherwise prints
   * the full slash date.
   */
  public String formatDate(DateTime dateTime) {
    if (DateTime.now().getYear() == dateTime.getYear()) {
      return DateUtils.formatSlashMonthDay(dateTime.toDate());
    }
    return DateUtils.formatSlashDate(dateTime.toDate());
  }

  /**
   * Puts the currency symbol before the amount rounded half-up to two places, so 12.345 becomes
   * 12.35 and 7 becomes 7.00. initialAmount must be set.
   */
  public String getInitialAmountText() {
    return CurrencyEnums.getCurrencyEnums(baseCurrencyCode).getSymbol()
        + initialAmount.setScale(2, RoundingMode.HALF_UP).toString();
  }

  /**
   * Returns an empty string when the record has no end date or no balance. Otherwise it returns
   * the currency symbol plus the balance rounded half-up to two places.
   */
  public String getBalanceText() {
    if (!showBalance()) {
      return "";
    }

    if (balance != null) {
      return StringUtils.builder(CurrencyEnums.getCurrencyEnums(baseCurrencyCode).getSymbol())
          .append(balance.setScale(2, RoundingMode.HALF_UP).toString()).toString();
    }
    return "";
  }

  public boolean showBalance() {
    // 只有当 endDate != 0 的情况下，这个才算有效数据
    return endDate != 0;
  }

  /**
   * Always 0, so every record is the same item type in a multi-item list.
   */
  @Override
  public int getItemType() {
    return 0;
  }

  /**
   * The chart value is the initial amount converted to float, so any precision beyond float range
   * is lost.
   */
  @Override
  public float getValue() {
    return this.getInitialAmount().floatValue();
  }

  /**
   * The chart x label is the start date's year and month, formatted with the yearMonthFormat field
   * in DateUtils.
   */
  @Override
  public String getXLabel() {
    Date date = new Date(getStartDate());
    return DateUtils.yearMonthFormat.format(date);
  }
}
