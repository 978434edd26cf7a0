/*
 * Matches an element against an id stored on a given user. Type 0 compares account books with the
 * user's account book id, and any other type compares assets accounts with the user's assets
 * account id.
 */
package com.melnoro.account.task;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.User;

import java.util.function.Predicate;

public final class UserFilterPredicate implements Predicate {
    public final int type;
    public final User user;

    /**
     * The user is dereferenced on every test, so a null user throws on the first call.
     */
    public UserFilterPredicate(User user, int type) {
        this.type = type;
        this.user = user;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.type) {
            case 0: {
                AccountBook accountBook = (AccountBook) object;
                return accountBook.getId() == this.user.getAccountBookId();
            }
        }
        AssetsAccount assetsAccount = (AssetsAccount) object;
        return assetsAccount.getId() == this.user.getAssetsAccountId();
    }
}
