/*
 * Bill spreadsheet columns, each keyed by its Chinese header text, with a lookup from header text
 * to column.
 */
package com.melnoro.account.enums;

public enum TakeNotesAppXlsBillAttributeEnums {

    CATEGORY("交易类型"),
    DATE("日期"),
    BILL_CATEGORY("分类"),
    BILL_CHILD_CATEGORY("子分类"),
    ASSETS_ACCOUNT("账户1"),
    TO_ASSETS_ACCOUNT("账户2"),
    MONEY("金额"),
    REMARKS("备注"),
    ;


    private String zhName;

    TakeNotesAppXlsBillAttributeEnums(String zhName) {
        this.zhName = zhName;
    }

    /**
     * Needs an exact header match; unknown text or a null argument returns null, so callers must
     * skip or reject that column.
     */
    public static TakeNotesAppXlsBillAttributeEnums getXlsBillAttributeEnums(String zhName) {
        for (TakeNotesAppXlsBillAttributeEnums item : TakeNotesAppXlsBillAttributeEnums.values()) {
            if (item.zhName.equals(zhName)) {
                return item;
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
