/*
 * Three bill flags, each with a code and a display label; the third flag stands for both of the
 * others at once.
 */
package com.melnoro.account.enums;

/**
 * The bill flags the bill search filters by; the code selects the flag columns of bill_info
 * (no_include_budget_flag, no_include_income_consume).
 */
public enum BillFlagEnums {
    NO_INCLUDE_BUDGET("NO_INCLUDE_BUDGET", "不计入预算"),
    NO_INCLUDE_INCOME_CONSUME("NO_INCLUDE_INCOME_CONSUME", "不计入收支"),
    NO_INCLUDE_INCOME_CONSUME_AND_BUDGET("NO_INCLUDE_INCOME_CONSUME_AND_BUDGET", "不计入收支和预算");

    /**
     * In every entry the code equals the constant's own name, so name() and getCode() give the
     * same text; the name field holds the Chinese label.
     */
    private final String code;
    private final String name;

    BillFlagEnums(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
