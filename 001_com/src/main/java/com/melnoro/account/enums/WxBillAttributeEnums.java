/*
 * Names the columns of an imported bill spreadsheet by their Chinese header text, so that each
 * header cell can be resolved to a bill attribute.
 */
package com.melnoro.account.enums;

/**
 * xls中的账单字段集合
 */
public enum WxBillAttributeEnums {

    CREATE_AT("交易时间"),
    CATEGORY_NAME("交易类型"),
    COUNTERPARTY("交易对方"),
    PRODUCT_DESCRIPTION("商品"),

    CATEGORY("收/支"),
    MONEY("金额(元)"),
    ASSETS_ACCOUNT_NAME("支付方式"),
    STATUS("当前状态"),
    ORDER_NO("交易单号"),
    MACH_NO("商户单号"),
    REMARKS("备注");

    private String zhName;

    WxBillAttributeEnums(String zhName) {
        this.zhName = zhName;
    }

    /**
     * Header text must match exactly, including full-width characters such as those in "金额(元)";
     * anything else, or null, returns null.
     */
    public static WxBillAttributeEnums getXlsBillAttributeEnums(String zhName) {
        for (WxBillAttributeEnums wrAppXlsBillAttributeEnums : values()) {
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
