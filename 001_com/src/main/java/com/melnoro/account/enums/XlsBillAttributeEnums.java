/*
 * Describes every column of the bill spreadsheet: the Chinese header, whether the column is
 * required, and the name of the bill property it fills. A header row is resolved to constants with
 * getXlsBillAttributeEnums, and fieldName then gives the property to read or write. Being a
 * MultiItemEntity lets the constants be shown directly as list items.
 */
package com.melnoro.account.enums;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * xls中的账单字段集合
 */
public enum XlsBillAttributeEnums implements MultiItemEntity {

    /**
     * Only DATE, MONEY, CATEGORY and BILL_CATEGORY are marked as required.
     */
    DATE("日期", true, "createAt"),
    MONEY("金额", true, "money"),
    ACCOUNT_BOOK_NAME("账本", false, "accountBookName"),

    CATEGORY("类型", true, "category"),

    /**
     * BILL_CATEGORY and BILL_CHILD_CATEGORY map to "parenName" and "name", which hold the parent
     * and the child category names.
     */
    BILL_CATEGORY("分类", true, "parenName"),
    BILL_CHILD_CATEGORY("子分类", false, "name"),
    REMARKS("备注", false, "remarks"),
    TAGS("标签", false, "tags"),
    ASSETS_ACCOUNT("账户", false, "assetsAccountName"),
    TO_ASSETS_ACCOUNT("转入账户", false, "toAssetsAccountName"),
    DEBT_NAME("债务人", false, "debtName"),
    HANDLING_FEE("转账手续费", false, "handlingFee"),
    IS_REIMBURSEMENT("是否为报销", false, "isReimbursement"),
    BILL_STATUS("账单状态", false, "billStatus"),
    REIMBURSEMENT_MONEY("报销金额", false, "reimbursementMoney"),
    REIMBURSEMENT_DATE("报销日期", false, "reimbursementDate"),
    REFUND_MONEY("退款金额", false, "refundMoney"),
    REFUND_DATE("退款日期", false, "refundDate"),
    ORIGINAL_MONEY("原价", false, "originalMoney"),
    NO_INCLUDE_BUDGET("不计入预算", false, "noIncludeBudget"),
    NO_INCLUDE_INCOME_CONSUME("不计入收支", false, "noIncludeIncomeConsume"),
    BILL_IMG("账单图片", false, "attachPath"),

    ORIGINAL_AMOUNT("原始金额", false, "originalAmount"),
    CURRENCY_CODE("币种", false, "currencyCode"),
    BASE_CURRENCY_CODE("本位币", false, "baseCurrencyCode"),
    EXCHANGE_RATE("汇率", false, "exchangeRate"),
    TO_ASSETS_AMOUNT("转入金额", false, "toAssetsAmount"),
    TO_ASSETS_CURRENCY_CODE("转入币种", false, "toAssetsCurrencyCode"),
    TO_ASSETS_BASE_CURRENCY_CODE("转入本位币", false, "toAssetsBaseCurrencyCode"),
    TO_ASSETS_EXCHANGE_RATE("转入汇率", false, "toAssetsExchangeRate");

    /**
     * Header text matched by getXlsBillAttributeEnums; changing it with setZhName changes lookups
     * for every caller.
     */
    private String zhName;

    private boolean required;

    /**
     * Stays null when a constant is built with one of the shorter constructors.
     */
    private String fieldName;

    XlsBillAttributeEnums(String zhName) {
        this.zhName = zhName;
    }

    /**
     * Returns the constant whose header text equals the argument exactly; unknown or null text
     * gives null.
     */
    public static XlsBillAttributeEnums getXlsBillAttributeEnums(String zhName) {
        for (XlsBillAttributeEnums xlsBillAttributeEnums : values()) {
            if (xlsBillAttributeEnums.zhName.equals(zhName)) {
                return xlsBillAttributeEnums;
            }
        }
        return null;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getZhName() {
        return zhName;
    }

    public boolean isRequired() {
        return required;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setZhName(String zhName) {
        this.zhName = zhName;
    }

    /**
     * Leaves fieldName null, so a constant built this way can be looked up by header but has no
     * property name.
     */
    XlsBillAttributeEnums(String zhName, boolean required) {
        this.zhName = zhName;
        this.required = required;
    }

    XlsBillAttributeEnums(String zhName, boolean required, String fieldName) {
        this.zhName = zhName;
        this.required = required;
        this.fieldName = fieldName;
    }

    /**
     * Returning 0 keeps every column in one view type of the multi-item adapter.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
