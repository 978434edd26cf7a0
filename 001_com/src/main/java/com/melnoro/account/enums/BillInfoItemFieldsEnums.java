/*
 * Names the optional fields a bill list item can show, keyed by Chinese label. isNotExist checks a
 * comma-separated settings string for one field and turns each label into a constant through
 * getBillInfoFieldsEnums.
 */
package com.melnoro.account.enums;


import com.blankj.utilcode.util.ObjectUtils;
import java.util.Arrays;

public enum BillInfoItemFieldsEnums {
    CATEGORY_ICON("分类图标"),
    COLOUR_ICON("彩色图标"),
    BILL_DATE("账单时间"),
    BILL_REMARK("账单备注"),
    ASSETS_ACCOUNT_BALANCE("账户余额"),
    ASSETS_ACCOUNT("账单账户"),
    BILL_ORIGINAL_MONEY("折扣金额"),
    BILL_TAGS("账单标签"),
    ;

    private String name;

    BillInfoItemFieldsEnums(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static boolean isNamed(String str, BillInfoItemFieldsEnums billInfoItemFieldsEnums) {
        return billInfoItemFieldsEnums.getName().equals(str);
    }

    public static boolean isSame(BillInfoItemFieldsEnums billInfoItemFieldsEnums1, BillInfoItemFieldsEnums billInfoItemFieldsEnums2) {
        return billInfoItemFieldsEnums2 == billInfoItemFieldsEnums1;
    }

    public static BillInfoItemFieldsEnums getBillInfoFieldsEnums(String name) {
        // Returns null, not a default, when no label matches.
        return Arrays.stream(BillInfoItemFieldsEnums.values()).filter(x -> x.getName().equals(name)).findFirst().orElse(null);
    }

    public static boolean isNotExist(String target, BillInfoItemFieldsEnums billInfoItemFieldsEnums) {
        // An empty or null settings string counts as not containing the field.
        if (ObjectUtils.isEmpty(target)) {
            return true;
        }

        // Labels are not trimmed, so " 账单备注" fails to match, and unknown labels become null, which
        // never equals a non-null field. For example, "分类图标,账单备注" with BILL_REMARK gives false.
        return Arrays.stream(target.split(",")).map(x -> getBillInfoFieldsEnums(x)).noneMatch(x -> isSame(billInfoItemFieldsEnums, x));
    }
}
