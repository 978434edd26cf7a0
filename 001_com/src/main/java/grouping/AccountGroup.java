/*
 * The key fields are fixed at construction, and accounts is filled afterward. Passing typeName and
 * currencyCode to super is what gives the two-level order.
 */
package grouping;

import java.util.ArrayList;

import app.model.SortEntry;

/**
 * The accounts of one account type, and with per-currency grouping of one currency, in an account
 * picker. Sorted as a SortEntry by its type name, then its currency code.
 */
public final class AccountGroup extends SortEntry {
    public final String typeName;
    public final String currencyCode;
    /** True when the groups are split by currency as well as by type. */
    public final boolean currencySpecificGroup;
    /**
     * A raw list, empty at first, that holds the group's accounts in the order they are added.
     */
    public final ArrayList accounts = new ArrayList();

    public AccountGroup(String typeName, String currencyCode, boolean currencySpecificGroup) {
        // The order of these two arguments is the order of the sort keys.
        super(typeName, currencyCode);
        this.typeName = typeName;
        this.currencyCode = currencyCode;
        this.currencySpecificGroup = currencySpecificGroup;
    }
}
