/*
 * Lists the optional chips on the bill entry screen, each with a camel-case key and a Chinese
 * label. getByName returns the constant for a key and falls back to TAGS when none matches.
 */
package com.melnoro.account.enums;

import java.util.Arrays;

public enum BillAddChipEnums {
    TAGS("tags", "标签"),
    TEMPLATE("template", "模板"),
    MARK("mark", "标记"),
    REIMBURSEMENT("reimbursement", "报销"),
    DISCOUNT("discount", "优惠"),
    HANDLING_FEE("handlingFee", "手续费")
    ;

    private final String name;
    private final String displayName;


    BillAddChipEnums(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public static boolean isNamed(String str, BillAddChipEnums billAddChipEnums) {
        return billAddChipEnums.name.equals(str);
    }

    public static BillAddChipEnums getByName(String name) {
        // Matching is case-sensitive: "handlingFee" gives HANDLING_FEE, but "HANDLING_FEE" gives
        // TAGS.
        return Arrays.stream(BillAddChipEnums.values()).filter(x->x.getName().equals(name)).findFirst().orElse(TAGS);
    }
}
