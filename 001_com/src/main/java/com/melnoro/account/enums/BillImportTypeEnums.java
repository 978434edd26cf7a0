/*
 * Lists the ways bills can be imported, each with a Chinese label, and maps a list position back
 * to its constant.
 */
package com.melnoro.account.enums;

import java.util.Arrays;

public enum BillImportTypeEnums {
    CUSTOM_IMPORT("自定义导入"),
    ZIP_IMPORT("压缩zip文件导入"),
    TEMPLATE_IMPORT("EXCEL模板导入"),
    WECHAT_IMPORT("微信账单导入"),
    ALIPAY_IMPORT("支付宝账单导入"),
    OTHER_IMPORT("其他记账账单导入"),


    ;

    private String name;

    BillImportTypeEnums(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static BillImportTypeEnums getBillImportTypeEnums(int position) {
        // Positions outside 0..5 fall back to TEMPLATE_IMPORT, not to the first constant.
        return Arrays.stream(BillImportTypeEnums.values()).filter(x -> x.ordinal() == position).findFirst().orElse(TEMPLATE_IMPORT);
    }
}
