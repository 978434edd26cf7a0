/*
 * Names the columns of a bill spreadsheet by their Chinese header text, so that a header row can
 * be mapped back to fields.
 */
package com.melnoro.account.enums;

/**
 * 账单表格中的字段集合
 */
public enum WRAppXlsBillAttributeEnums {

    DATE("账单日期"),
    ACCOUNT_BOOK_NAME("账本名称"),
    CATEGORY("收入/支出"),

    BILL_CATEGORY("类别"),

    MONEY("金额(本币)"),

    IS_REIMBURSEMENT("报销状态"),

    ASSETS_ACCOUNT("支付渠道"),

    REMARKS("消费心得");

    private String zhName;

    WRAppXlsBillAttributeEnums(String zhName) {
        this.zhName = zhName;
    }

    /**
     * Needs an exact match on the header text; an unknown or null header returns null, so callers
     * must check for null before using the result.
     */
    public static WRAppXlsBillAttributeEnums getXlsBillAttributeEnums(String zhName) {
        for (WRAppXlsBillAttributeEnums wrAppXlsBillAttributeEnums : values()) {
            if (wrAppXlsBillAttributeEnums.zhName.equals(zhName)) {
                return wrAppXlsBillAttributeEnums;
            }
        }
        return null;
    }

    public String getZhName() {
        return zhName;
    }

    public void setZhName(String zhName) {
        this.zhName = zhName;
    }
}
