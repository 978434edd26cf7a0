/*
 * Holds the totals, bill list, account book and currency for one group of bills, alongside day,
 * month and year fields for the grouping. Room skips fields marked @Ignore, so only income,
 * consume, accountBookId, userId, billDay, sameDate and baseCurrencyCode can be filled from query
 * columns. Callers set the rest. Identity rests on key alone, so groups can be matched in sets and
 * maps whatever their amounts are.
 */
package com.melnoro.account.data.entity;

import androidx.room.Ignore;

import com.melnoro.account.R;
import com.melnoro.account.enums.CurrencyEnums;

import app.data.query.ColorResolver;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import app.core.DateUtils;
import app.core.AppUtils;


/**
 * 描述: 账单合集实体
 */
public class BillCollect implements Serializable {

  /**
   * 日期
   */
  @Ignore
  private String day;

  /**
   * Bills that belong to this group. Room skips this field, so it stays null until a caller sets
   * it.
   */
  @Ignore
  private List<BillInfo> billInfoList;

  /**
   * 收入总金额
   */
  private BigDecimal income = BigDecimal.ZERO;

  /**
   * 支出总金额
   */
  private BigDecimal consume = BigDecimal.ZERO;

  @Ignore
  private String key;

  /**
   * The forward amounts start at zero rather than null, so callers can add to them without a null
   * check.
   */
  @Ignore
  private BigDecimal forwardOutflow = BigDecimal.ZERO;

  @Ignore
  private BigDecimal forwardInflow = BigDecimal.ZERO;

  private long accountBookId;

  private long userId;

  private String billDay;

  /**
   * 不计入预算的预算总金额
   */
  @Ignore
  private BigDecimal noIncludeBudgetAmount = BigDecimal.ZERO;

  private long sameDate;

  private String baseCurrencyCode;

  @Ignore
  private String month;

  @Ignore
  private String year;

  @Ignore
  private int consumeSum;

  @Ignore
  private int incomeSum;

  @Ignore
  private int sum;
  @Ignore
  private AccountBook accountBook;

  public BillCollect() {
  }

  public String getDay() {
    return day;
  }

  public List<BillInfo> getBillInfoList() {
    return billInfoList;
  }

  public BigDecimal getIncome() {
    return income;
  }

  public BigDecimal getConsume() {
    return consume;
  }

  /**
   * Compares the label exactly against the literals 收入 (income) and 支出 (expense), picking the
   * secondary or primary faded amount color. Any other label falls back to the primary text color.
   * Colors are resolved against the application context, so no view is needed.
   */
  public int getMoneyColor(String category) {
    if (category.equals("收入")) {
      return ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getSecondaryFadeColor());
    }

    if (category.equals("支出")) {
      return ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getPrimaryFadeColor());
    }

    return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
  }

  public int getConsumeSum() {
    return consumeSum;
  }

  public int getIncomeSum() {
    return incomeSum;
  }

  public int getSum() {
    return sum;
  }

  public void setDay(String day) {
    this.day = day;
  }

  public void setBillInfoList(List<BillInfo> billInfoList) {
    this.billInfoList = billInfoList;
  }

  public void setIncome(BigDecimal income) {
    this.income = income;
  }

  public void setConsume(BigDecimal consume) {
    this.consume = consume;
  }

  public void setConsumeSum(int consumeSum) {
    this.consumeSum = consumeSum;
  }

  public void setIncomeSum(int incomeSum) {
    this.incomeSum = incomeSum;
  }

  public void setSum(int sum) {
    this.sum = sum;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setForwardOutflow(BigDecimal forwardOutflow) {
    this.forwardOutflow = forwardOutflow;
  }

  public void setForwardInflow(BigDecimal forwardInflow) {
    this.forwardInflow = forwardInflow;
  }

  public BigDecimal getForwardOutflow() {
    return forwardOutflow;
  }

  public BigDecimal getForwardInflow() {
    return forwardInflow;
  }

  public long getUserId() {
    return userId;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public long getAccountBookId() {
    return accountBookId;
  }

  public void setAccountBookId(long accountBookId) {
    this.accountBookId = accountBookId;
  }

  public AccountBook getAccountBook() {
    return accountBook;
  }

  public void setAccountBook(AccountBook accountBook) {
    this.accountBook = accountBook;
  }

  public String getBillDay() {
    return billDay;
  }

  /**
   * Parses billDay with DateUtils.parseDate and returns epoch milliseconds. billDay must already
   * be set, in a form that parser accepts.
   */
  public long getBillDayMs() {
    return DateUtils.parseDate(getBillDay()).getTime();
  }

  public void setBillDay(String billDay) {
    this.billDay = billDay;
  }

  /**
   * Maps the stored code to its enum through CurrencyEnums.getCurrencyEnums on every call, so
   * nothing is cached here.
   */
  public CurrencyEnums getBaseCurrency() {
    return CurrencyEnums.getCurrencyEnums(baseCurrencyCode);
  }

  public String getBaseCurrencyCode() {
    return baseCurrencyCode;
  }

  public void setBaseCurrencyCode(String baseCurrencyCode) {
    this.baseCurrencyCode = baseCurrencyCode;
  }

  public BigDecimal getNoIncludeBudgetAmount() {
    return noIncludeBudgetAmount;
  }

  public void setNoIncludeBudgetAmount(BigDecimal noIncludeBudgetAmount) {
    this.noIncludeBudgetAmount = noIncludeBudgetAmount;
  }

  public long getSameDate() {
    return sameDate;
  }

  public void setSameDate(long sameDate) {
    this.sameDate = sameDate;
  }

  public String getMonth() {
    return month;
  }

  public void setMonth(String month) {
    this.month = month;
  }

  public String getYear() {
    return year;
  }

  public void setYear(String year) {
    this.year = year;
  }

  /**
   * Equality looks only at key. Two groups with the same key are equal even if their totals or
   * bill lists differ, and two null keys also count as equal. hashCode hashes the same single
   * field, so the two stay consistent.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BillCollect that = (BillCollect) o;
    return Objects.equals(key, that.key);
  }

  @Override
  public int hashCode() {
    return Objects.hash(key);
  }
}
