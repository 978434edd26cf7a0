/*
 * Holds three reimbursement choices (unchanged, reimbursed, not reimbursed), each identified by
 * its Chinese label.
 */
package com.melnoro.account.enums;

public enum ReimbursementEnums {
    NONE("不变"),
    REIMBURSEMENT("报销"),
    NOT_REIMBURSEMENT("不报销");

    private String value;

    ReimbursementEnums(String value) {
        this.value = value;
    }

    /**
     * Looks up by exact label; unknown text or null gives NONE.
     */
    public static ReimbursementEnums getReimbursementEnums(String value) {
        for (ReimbursementEnums reimbursementEnums : ReimbursementEnums.values()) {
            if (reimbursementEnums.getValue().equals(value)) return reimbursementEnums;
        }
        return NONE;
    }

    public String getValue() {
        return value;
    }


    public void setValue(String value) {
        this.value = value;
    }
}
