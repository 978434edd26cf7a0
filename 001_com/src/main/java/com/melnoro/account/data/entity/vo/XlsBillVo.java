/*
 * Holds one spreadsheet bill row as plain fields. Ids and the source row number are numeric, while
 * amounts, rates, dates, flags and currency codes stay strings, so parsing and checks are left to
 * the code that reads them. The to-assets fields describe the receiving side of a transfer, next
 * to the main account fields. Unset ids and the row number read as 0, tags read as an empty
 * string, and every other string reads as null.
 */
package com.melnoro.account.data.entity.vo;

import java.io.Serializable;

/**
 * Every field is a String, long or int, so Java serialization covers the whole row with no custom
 * handling.
 */
public class XlsBillVo implements Serializable {

    /**
     * 账单标题
     */
    private String name;
    /**
     * 分类
     */
    private String category;
    /**
     * 账本ID
     */
    private long accountBookId;
    /**
     * 账本名称
     */
    private String accountBookName;
    /**
     * 资产账户ID
     */
    private long assetsAccountId;
    /**
     * 资产名称
     */
    private String assetsAccountName;
    /**
     * 账单金额
     */
    private String money;
    /**
     * 原始账单金额
     */
    private String originalMoney;

    /**
     * Stored and returned exactly as given. Nothing here links it to originalMoney.
     */
    private String originalAmount;
    /**
     * 转入账户ID
     */
    private long toAssetsAccountId;
    /**
     * 转入账户名称
     */
    private String toAssetsAccountName;
    /**
     * 转入账户金额
     */
    private String toAssetsAmount;
    /**
     * 标签
     */
    private String tags = "";
    /**
     * 附件路径
     */
    private String attachPath;
    /**
     * 备注
     */
    private String remarks;
    /**
     * 父Id
     */
    private String parenId;
    /**
     * 父名称
     */
    private String parenName;
    /**
     * 日期
     */
    private String createAt;
    /**
     * 导入源行号
     */
    private int sourceRowNumber;
    /**
     * 债务ID
     */
    private String debtId;
    /**
     * 债务名称
     */
    private String debtName;
    /**
     * 收支类型
     */
    private String billStatus;
    /**
     * 是否报销
     */
    private String isReimbursement;
    /**
     * 是否不计入预算
     */
    private String noIncludeBudget;
    /**
     * 是否不计入收支
     */
    private String noIncludeIncomeConsume;
    /**
     * 手续费
     */
    private String handlingFee;
    /**
     * 汇率
     */
    private String exchangeRate;
    /**
     * 报销金额
     */
    private String reimbursementMoney;
    /**
     * 报销日期
     */
    private String reimbursementDate;
    /**
     * 还款金额
     */
    private String refundMoney;
    /**
     * 还款日期
     */
    private String refundDate;
    /**
     * 货币代码
     */
    private String currencyCode;
    /**
     * 基准货币
     */
    private String baseCurrencyCode;
    /**
     * 转入账户货币代码
     */
    private String toAssetsCurrencyCode;
    /**
     * 转入账户基准货币代码
     */
    private String toAssetsBaseCurrencyCode;
    /**
     * 转入账户汇率
     */
    private String toAssetsExchangeRate;

    /**
     * An unset book id reads as 0, so by this field alone an explicit 0 cannot be told apart from
     * a value that was never set.
     */
    public long getAccountBookId() {
        return accountBookId;
    }

    public String getAccountBookName() {
        return accountBookName;
    }

    /**
     * The assets account id has the same 0 default as the book id.
     */
    public long getAssetsAccountId() {
        return assetsAccountId;
    }

    public String getAssetsAccountName() {
        return assetsAccountName;
    }

    public String getAttachPath() {
        return attachPath;
    }

    public String getBaseCurrencyCode() {
        return baseCurrencyCode;
    }

    /**
     * Held as text rather than as an enum, so any value from the row is accepted here.
     */
    public String getBillStatus() {
        return billStatus;
    }

    public String getCategory() {
        return category;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDebtId() {
        return debtId;
    }

    public String getDebtName() {
        return debtName;
    }

    /**
     * The rate string is returned unparsed. An empty or malformed rate is only found when a caller
     * converts it.
     */
    public String getExchangeRate() {
        return exchangeRate;
    }

    /**
     * The fee text is kept apart from money. Nothing here adds it to the amount or subtracts it.
     */
    public String getHandlingFee() {
        return handlingFee;
    }

    /**
     * The flags isReimbursement, noIncludeBudget and noIncludeIncomeConsume are strings, so the
     * code that reads them decides which spellings count.
     */
    public String getIsReimbursement() {
        return isReimbursement;
    }

    /**
     * Returns the amount text unchanged: "12.50" stays "12.50" until a caller parses it.
     */
    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getNoIncludeBudget() {
        return noIncludeBudget;
    }

    public String getNoIncludeIncomeConsume() {
        return noIncludeIncomeConsume;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }

    public String getOriginalMoney() {
        return originalMoney;
    }

    public String getParenId() {
        return parenId;
    }

    public String getParenName() {
        return parenName;
    }

    public String getRefundDate() {
        return refundDate;
    }

    /**
     * The refund amount and refund date are separate strings. Nothing here keeps them consistent,
     * so one can be set without the other.
     */
    public String getRefundMoney() {
        return refundMoney;
    }

    public String getReimbursementDate() {
        return reimbursementDate;
    }

    /**
     * The reimbursement amount and date are likewise independent of each other and of the
     * isReimbursement flag.
     */
    public String getReimbursementMoney() {
        return reimbursementMoney;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Returns the row number set by the caller. A value of 0 means it was never set.
     */
    public int getSourceRowNumber() {
        return sourceRowNumber;
    }

    /**
     * Never null unless setTags(null) was called, because the field starts as an empty string.
     */
    public String getTags() {
        return tags;
    }

    /**
     * Id of the transfer target. Like the other ids, it reads as 0 when unset.
     */
    public long getToAssetsAccountId() {
        return toAssetsAccountId;
    }

    public String getToAssetsAccountName() {
        return toAssetsAccountName;
    }

    public String getToAssetsAmount() {
        return toAssetsAmount;
    }

    public String getToAssetsBaseCurrencyCode() {
        return toAssetsBaseCurrencyCode;
    }

    public String getToAssetsCurrencyCode() {
        return toAssetsCurrencyCode;
    }

    /**
     * The receiving side keeps its own currency codes and rate, so the two sides of a transfer can
     * use different currencies.
     */
    public String getToAssetsExchangeRate() {
        return toAssetsExchangeRate;
    }

    public void setAccountBookId(long accountBookId) {
        this.accountBookId = accountBookId;
    }

    public void setAccountBookName(String accountBookName) {
        this.accountBookName = accountBookName;
    }

    public void setAssetsAccountId(long assetsAccountId) {
        this.assetsAccountId = assetsAccountId;
    }

    public void setAssetsAccountName(String assetsAccountName) {
        this.assetsAccountName = assetsAccountName;
    }

    public void setAttachPath(String attachPath) {
        this.attachPath = attachPath;
    }

    public void setBaseCurrencyCode(String baseCurrencyCode) {
        this.baseCurrencyCode = baseCurrencyCode;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * The date text is stored as given, and format checks belong to the caller.
     */
    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDebtId(String debtId) {
        this.debtId = debtId;
    }

    public void setDebtName(String debtName) {
        this.debtName = debtName;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setHandlingFee(String handlingFee) {
        this.handlingFee = handlingFee;
    }

    public void setIsReimbursement(String isReimbursement) {
        this.isReimbursement = isReimbursement;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoIncludeBudget(String noIncludeBudget) {
        this.noIncludeBudget = noIncludeBudget;
    }

    public void setNoIncludeIncomeConsume(String noIncludeIncomeConsume) {
        this.noIncludeIncomeConsume = noIncludeIncomeConsume;
    }

    public void setOriginalAmount(String originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setOriginalMoney(String originalMoney) {
        this.originalMoney = originalMoney;
    }

    /**
     * The parent id is a string, unlike the numeric book and account ids, so it has no 0 default.
     */
    public void setParenId(String parenId) {
        this.parenId = parenId;
    }

    public void setParenName(String parenName) {
        this.parenName = parenName;
    }

    public void setRefundDate(String refundDate) {
        this.refundDate = refundDate;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public void setReimbursementDate(String reimbursementDate) {
        this.reimbursementDate = reimbursementDate;
    }

    public void setReimbursementMoney(String reimbursementMoney) {
        this.reimbursementMoney = reimbursementMoney;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * There is no range check, so a negative number is stored as given.
     */
    public void setSourceRowNumber(int sourceRowNumber) {
        this.sourceRowNumber = sourceRowNumber;
    }

    /**
     * Replaces the empty default. Passing null makes getTags return null.
     */
    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setToAssetsAccountId(long toAssetsAccountId) {
        this.toAssetsAccountId = toAssetsAccountId;
    }

    public void setToAssetsAccountName(String toAssetsAccountName) {
        this.toAssetsAccountName = toAssetsAccountName;
    }

    public void setToAssetsAmount(String toAssetsAmount) {
        this.toAssetsAmount = toAssetsAmount;
    }

    public void setToAssetsBaseCurrencyCode(String toAssetsBaseCurrencyCode) {
        this.toAssetsBaseCurrencyCode = toAssetsBaseCurrencyCode;
    }

    public void setToAssetsCurrencyCode(String toAssetsCurrencyCode) {
        this.toAssetsCurrencyCode = toAssetsCurrencyCode;
    }

    /**
     * Like every setter here, it stores the value with no conversion or checks.
     */
    public void setToAssetsExchangeRate(String toAssetsExchangeRate) {
        this.toAssetsExchangeRate = toAssetsExchangeRate;
    }
}
