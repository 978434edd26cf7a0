/*
 * Mirrors BillInitialBalance as an edit form, keeping the consume, income, balance and initial
 * amounts as strings while the entity takes BigDecimal values. toBillInitialBalance parses those
 * strings into a new entity, toBillInitialBalanceParam formats the entity's amounts back with
 * toString, and copy duplicates a form. The date range, ids, base currency code and remarks pass
 * through unchanged in every direction.
 */
package com.melnoro.account.data.entity.param;

import android.text.TextUtils;

import com.melnoro.account.data.entity.BillInitialBalance;

import java.io.Serializable;
import java.math.BigDecimal;

import app.core.DateUtils;

public class BillInitialEditParam implements Serializable {

    private long id;

    /**
     * The range bounds are plain long values. All three conversions copy them unchanged, and only
     * startDate has a text form, in startDateText.
     */
    private long startDate;

    private long endDate;

    /**
     * 间隔区间内的消费金额
     */
    private String consume;

    /**
     * 间隔区间内的收入金额
     */
    private String income;

    /**
     * 间隔区间时间内的账单金额
     */
    private String balance;

    private long userId;

    /**
     * 账本 ID
     */
    private long accountBookId;

    /**
     * 初始余额
     */
    private String initialAmount;

    /**
     * Copied as is in all three conversions. Unlike AccountBookEditParam, there is no
     * normalization or default here, so it stays null until it is set.
     */
    private String baseCurrencyCode;

    private String remarks;

    /**
     * Every field is a long or a String, so the copy shares nothing mutable with the source and
     * can be edited on its own.
     */
    public static BillInitialEditParam copy(BillInitialEditParam billInitialEditParam) {
        BillInitialEditParam bill = new BillInitialEditParam();
        bill.setId(billInitialEditParam.getId());
        bill.setStartDate(billInitialEditParam.getStartDate());
        bill.setEndDate(billInitialEditParam.getEndDate());
        bill.setUserId(billInitialEditParam.getUserId());
        bill.setBalance(billInitialEditParam.getBalance());
        bill.setConsume(billInitialEditParam.getConsume());
        bill.setIncome(billInitialEditParam.getIncome());
        bill.setInitialAmount(billInitialEditParam.getInitialAmount());
        bill.setAccountBookId(billInitialEditParam.getAccountBookId());
        bill.setBaseCurrencyCode(billInitialEditParam.getBaseCurrencyCode());
        bill.setRemarks(billInitialEditParam.getRemarks());
        return bill;
    }

    /**
     * Each amount is parsed only when TextUtils.isEmpty reports it as non-null and non-empty; a
     * skipped amount is never set, so the entity keeps whatever value its own constructor gives
     * it. Text that BigDecimal cannot read, such as "12,50" or " 5", throws NumberFormatException,
     * and no entity is returned. For example, balance "12.50" becomes a BigDecimal with unscaled
     * value 1250 and scale 2.
     */
    public static BillInitialBalance toBillInitialBalance(
        BillInitialEditParam billInitialBalanceParam) {
        BillInitialBalance billInitialBalance = new BillInitialBalance();
        billInitialBalance.setId(billInitialBalanceParam.getId());
        billInitialBalance.setStartDate(billInitialBalanceParam.getStartDate());
        billInitialBalance.setEndDate(billInitialBalanceParam.getEndDate());
        billInitialBalance.setAccountBookId(billInitialBalanceParam.getAccountBookId());
        billInitialBalance.setUserId(billInitialBalanceParam.getUserId());
        billInitialBalance.setBaseCurrencyCode(billInitialBalanceParam.getBaseCurrencyCode());
        if (!TextUtils.isEmpty(billInitialBalanceParam.getBalance())) {
            billInitialBalance.setBalance(new BigDecimal(billInitialBalanceParam.getBalance()));
        }
        if (!TextUtils.isEmpty(billInitialBalanceParam.getConsume())) {
            billInitialBalance.setConsume(new BigDecimal(billInitialBalanceParam.getConsume()));
        }
        if (!TextUtils.isEmpty(billInitialBalanceParam.getIncome())) {
            billInitialBalance.setIncome(new BigDecimal(billInitialBalanceParam.getIncome()));
        }
        if (!TextUtils.isEmpty(billInitialBalanceParam.getInitialAmount())) {
            billInitialBalance
                .setInitialAmount(new BigDecimal(billInitialBalanceParam.getInitialAmount()));
        }
        billInitialBalance.setRemarks(billInitialBalanceParam.getRemarks());
        return billInitialBalance;
    }

    /**
     * Calls toString on all four BigDecimal amounts, so each must be non-null or a
     * NullPointerException is thrown. BigDecimal.toString keeps the scale, so 12.50 comes back as
     * "12.50" and re-parses to the same value and scale. Some values print in exponent form, such
     * as "1E+3", which new BigDecimal also accepts.
     */
    public static BillInitialEditParam toBillInitialBalanceParam(
        BillInitialBalance billInitialBalance) {
        BillInitialEditParam bill = new BillInitialEditParam();
        bill.setId(billInitialBalance.getId());
        bill.setStartDate(billInitialBalance.getStartDate());
        bill.setEndDate(billInitialBalance.getEndDate());
        bill.setUserId(billInitialBalance.getUserId());
        bill.setBalance(billInitialBalance.getBalance().toString());
        bill.setConsume(billInitialBalance.getConsume().toString());
        bill.setIncome(billInitialBalance.getIncome().toString());
        bill.setInitialAmount(billInitialBalance.getInitialAmount().toString());
        bill.setAccountBookId(billInitialBalance.getAccountBookId());
        bill.setBaseCurrencyCode(billInitialBalance.getBaseCurrencyCode());
        bill.setRemarks(billInitialBalance.getRemarks());
        return bill;
    }

    public long getAccountBookId() {
        return accountBookId;
    }

    public String getBalance() {
        return balance;
    }

    public String getBaseCurrencyCode() {
        return baseCurrencyCode;
    }

    public String getConsume() {
        return consume;
    }

    public long getEndDate() {
        return endDate;
    }

    public long getId() {
        return id;
    }

    public String getIncome() {
        return income;
    }

    public String getInitialAmount() {
        return initialAmount;
    }

    public String getRemarks() {
        return remarks;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getUserId() {
        return userId;
    }

    public void setAccountBookId(long accountBookId) {
        this.accountBookId = accountBookId;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBaseCurrencyCode(String baseCurrencyCode) {
        this.baseCurrencyCode = baseCurrencyCode;
    }

    public void setConsume(String consume) {
        this.consume = consume;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setInitialAmount(String initialAmount) {
        this.initialAmount = initialAmount;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * 开始时间
     */
    public String startDateText() {
        return DateUtils.formatIsoDateMillis(startDate);
    }
}
