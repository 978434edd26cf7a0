/*
 * ensure repairs the given user and, after a login that created a new row, the local user as well.
 * ensureDefaultData seeds books through InitDBTask when a user has none, then points the user at a
 * book they own, writing the row only when the current book must change.
 */
package com.melnoro.account.task;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import java.util.List;

/**
 * Runs after a login, off the main thread, on the local row of the signed-in user: an existing
 * row (isNew false) or one this login has just created (isNew true).
 * <p>
 * A user with no account book of their own gets the defaults that InitDBTask seeds on the first
 * start (account books with their categories, matching rules and shopping lists, the asset
 * accounts, the tag category and its tag), and the user's current account book is set to one of
 * their own books when it is not.
 * <p>
 * Before a new row is passed in, the data of the local user (id 1) has been moved onto it
 * (UserQueries.removeUserById), so the local user, used again after a logout, gets the same
 * treatment.
 */
public final class UserDefaultDataInitializer {
    /** The local user that InitDBTask creates and that a logout returns to. */
    public static final long LOCAL_USER_ID = 1L;

    private UserDefaultDataInitializer() {
    }

    public static void ensure(User user, boolean isNew) {
        ensureDefaultData(user);
        // Example: the local user 1's books move to a new user 42. ensure(42, true) checks 42,
        // then finds user 1 with no books and seeds it. An existing row, or the local user itself,
        // skips this step.
        if (isNew && user.getId() != LOCAL_USER_ID) {
            User localUser = RoomDatabaseManager.Singleton.INSTANCE.getInstance().userDao().findById(LOCAL_USER_ID);
            if (localUser != null) {
                ensureDefaultData(localUser);
            }
        }
    }

    private static void ensureDefaultData(User user) {
        RoomDatabaseManager database = RoomDatabaseManager.Singleton.INSTANCE.getInstance();
        List<AccountBook> accountBooks = database.accountBookDao().queryAccountBooks(user.getId());
        if (accountBooks.isEmpty()) {
            InitDBTask seeder = new InitDBTask(user.getId());
            seeder.initAccountBookTable();
            seeder.initAssetsAccountTable();
            seeder.initTagTable(0L);
            // Queried again so that the seeded books, with their ids, are the ones checked below.
            accountBooks = database.accountBookDao().queryAccountBooks(user.getId());
        }
        // If seeding added nothing, the user row is left unchanged.
        if (accountBooks.isEmpty()) {
            return;
        }
        // Example: with books 3 and 5 and current book 5, this returns without a write; with
        // current book 7, it falls through and takes book 3 with its name.
        for (AccountBook accountBook : accountBooks) {
            if (accountBook.getId() == user.getAccountBookId()) {
                return;
            }
        }
        AccountBook accountBook = accountBooks.get(0);
        user.setAccountBookId(accountBook.getId());
        user.setAccountBookName(accountBook.getName());
        database.userDao().updateUser(user);
    }
}
