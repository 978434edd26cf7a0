/*
 * Maps each column of a bill spreadsheet to the header text it carries, so a parser can turn a
 * header cell into a constant with getXlsBillAttributeEnums.
 */
package com.melnoro.account.enums;

/**
 * excel表格各个列对应字段
 */
public enum AliBillAttributeEnums {

    CATEGORY("收/支"),

    COUNTERPARTY("交易对方"),

    OPPOSITE_ACCOUNT("对方账号"),

    PRODUCT_DESCRIPTION("商品说明"),

    ASSETS_ACCOUNT_NAME("收/付款方式"),

    MONEY("金额"),

    CATEGORY_NAME("交易分类"),

    STATUS("交易状态"),

    ORDER_NO("交易订单号"),

    MACH_NO("商家订单号"),

    CREATE_AT("交易时间");

    private String zhName;

    AliBillAttributeEnums(String zhName) {
        this.zhName = zhName;
    }

    public String getZhName() {
        return zhName;
    }

    public void setZhName(String zhName) {
        this.zhName = zhName;
    }

    /**
     * Scans the constants in declaration order for an exact header match, sensitive to case and
     * whitespace. An unknown header or null returns null.
     */
    public static AliBillAttributeEnums getXlsBillAttributeEnums(String zhName) {
        AliBillAttributeEnums[] values = AliBillAttributeEnums.values();
        for (AliBillAttributeEnums value : values) {
            if (value.zhName.equals(zhName)) {
                return value;
            }
        }
        return null;
    }
}
