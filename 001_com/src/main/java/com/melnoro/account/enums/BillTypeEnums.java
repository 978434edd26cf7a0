/*
 * Maps each bill kind to its stored int. The values repeat, so an int read back cannot tell REFUND
 * from REFUND_WITH_BILL.
 */
package com.melnoro.account.enums;

/**
 * The bill_type column of bill_info: 0 a plain bill, 1 a bill to be reimbursed, 2 a bill with a
 * refund. The SQL of the bill queries knows only these values (and 3 for debt bills), so a
 * refund and a bill carrying its refund share the value 2.
 */
public enum BillTypeEnums {
    NORMAL(0),
    REIMBURSEMENT(1),
    REFUND(2),
    REFUND_WITH_BILL(2);

    private final int value;

    BillTypeEnums(int value) {
        this.value = value;
    }

    /**
     * Compare by this value, not by ordinal: REFUND_WITH_BILL has ordinal 3, which the queries
     * read as a debt bill.
     */
    public int getValue() {
        return value;
    }
}
