/*
 * Matches AssetsAccount objects whose id equals the id of the single account stored at
 * construction, for any caller that takes a Predicate; the type code picks a branch, but all three
 * branches run the same comparison.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.AssetsAccount;

import java.util.function.Predicate;

public final class AccountIdPredicate implements Predicate {
    public final int type;
    public final AssetsAccount account;

    public AccountIdPredicate(AssetsAccount assetsAccount, int type) {
        this.type = type;
        this.account = assetsAccount;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Each branch casts the argument to AssetsAccount, so any other object type throws
        // ClassCastException, and a null argument fails when getId is called on it; the two ids
        // are compared with ==.
        switch (this.type) {
            case 0:
                AssetsAccount assetsAccount = this.account;
                AssetsAccount assetsAccount2 = (AssetsAccount) obj;
                int startPageIndex = BillInfoAddFragment.START_PAGE_INDEX;
                return assetsAccount.getId() == assetsAccount2.getId();
            case 1:
                AssetsAccount assetsAccount3 = this.account;
                AssetsAccount assetsAccount4 = (AssetsAccount) obj;
                int startPageIndex2 = BillInfoAddFragment.START_PAGE_INDEX;
                return assetsAccount3.getId() == assetsAccount4.getId();
            default:
                AssetsAccount assetsAccount5 = this.account;
                AssetsAccount assetsAccount6 = (AssetsAccount) obj;
                int startPageIndex3 = BillInfoAddFragment.START_PAGE_INDEX;
                return assetsAccount5.getId() == assetsAccount6.getId();
        }
    }
}
