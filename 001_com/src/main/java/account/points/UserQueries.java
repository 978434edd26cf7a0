/*
 * Bridges user data between the local Room database and the network API through static methods
 * that keep no state of their own. Each database method gets the user DAO from the
 * RoomDatabaseManager singleton on every call and works directly on its __db. The single-row
 * lookups bind one id, map the first cursor row column by column into a User, and always close the
 * cursor and release the pooled query. loadUserDetails reads in two phases inside one transaction:
 * it first scans the rows for keys and passes the key maps to UserDaoImpl's fill methods, then
 * assembles a UserDetailsVo from the first row. The write methods wrap DAO helpers in
 * begin/success/end transactions, and the network methods return LiveData straight from ApiClient.
 */
package account.points;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.UploadType;
import com.melnoro.account.net.UploadFileRequestBody;
import com.melnoro.account.net.api.ApiClient;

import app.data.query.RoomQueryCallable;
import app.data.query.UserDaoImpl;

import java.io.File;
import java.util.ArrayList;

public final class UserQueries {
    /**
     * Network-side source of user info: forwards to the user API and returns its LiveData
     * unchanged, without touching the local database or opening any transaction.
     */
    public static LiveData loadUserInfo() {
        return ApiClient.getUserApi().getUserInfo();
    }

    /**
     * Returns the local user row whose remote_user_id equals the argument, or null when no row
     * matches. If several rows share that remote id, only the first row the cursor yields is
     * mapped, and the SQL has no ORDER BY, so this query does not fix which one. No explicit
     * transaction is opened.
     */
    public static User findUserByRemoteId(long remoteUserId) {
        // The DAO is looked up from the singleton on every call rather than cached, and its __db
        // field carries the thread check and the cursor query.
        UserDaoImpl userDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().userDao();
        // The second argument to acquire is the bind-argument count and matches the single ?
        // placeholder; bindLong is 1-based, so index 1 fills that placeholder.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from user where remote_user_id=?", 1);
        acquire.bindLong(1, remoteUserId);
        // Room's guard against running this blocking query while the calling thread is inside a
        // suspending transaction; it throws in that case rather than letting the query run outside
        // that transaction.
        userDao.__db.assertNotSuspendingTransaction();
        // Opened with the copy flag off and no cancellation signal; both the cursor and the pooled
        // query must be handed back, which the finally block does even when mapping throws.
        Cursor query = DBUtil.query(userDao.__db, acquire, false, null);
        try {
            // Column positions are resolved by name once, before any row is read, so the mapping
            // does not depend on column order; getColumnIndexOrThrow throws
            // IllegalArgumentException if a named column is absent from the result.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "user_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "password");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "phone");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "email");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "avatar");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "wx_open_id");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "qq_open_id");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "apple_open_id");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "apple_user_name");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "huawei_open_id");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "huawei_user_name");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "wx_user_name");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "qq_user_name");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "remote_user_id");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "account_book_id");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "account_book_name");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "assets_account_id");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "assets_account_name");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "use_days");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "continuous_days");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "available_monetary_unit_count");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "theme");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "extra");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "create_by");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "update_by");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "roles");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "web_dav_server_url");
            int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "web_dav_account");
            int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "web_dav_password");
            int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "salt");
            int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "start_bill_day");
            int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "interval_bill_month");
            int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "bill_custom_config");
            int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "base_currency_code");
            User user = null;
            // moveToFirst returns false on an empty result, which leaves user null, so that is
            // what the caller gets for an unknown remote id.
            if (query.moveToFirst()) {
                User user2 = new User();
                // Text columns are guarded with isNull so that SQL NULL becomes Java null, while
                // ids, day counts, status and bill settings are read with getLong or getInt with
                // no null guard.
                user2.setId(query.getLong(columnIndexOrThrow));
                user2.setName(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                user2.setPassword(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                user2.setPhone(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                user2.setEmail(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                user2.setAvatar(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                user2.setWxOpenId(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                user2.setQqOpenId(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                user2.setAppleOpenId(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                user2.setAppleUserName(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                user2.setHuaweiOpenId(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                user2.setHuaweiUserName(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                user2.setWxUserName(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                user2.setQqUserName(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                user2.setRemoteUserId(query.getLong(columnIndexOrThrow15));
                user2.setAccountBookId(query.getLong(columnIndexOrThrow16));
                user2.setAccountBookName(query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17));
                user2.setAssetsAccountId(query.getLong(columnIndexOrThrow18));
                user2.setAssetsAccountName(query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19));
                user2.setUseDays(query.getInt(columnIndexOrThrow20));
                user2.setContinuousDays(query.getInt(columnIndexOrThrow21));
                user2.setAvailableMonetaryUnitCount(query.getInt(columnIndexOrThrow22));
                user2.setTheme(query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23));
                user2.setExtra(query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24));
                user2.setStatus(query.getInt(columnIndexOrThrow25));
                user2.setCreateBy(query.getLong(columnIndexOrThrow26));
                user2.updateBy = query.getLong(columnIndexOrThrow27);
                user2.setRoles(query.isNull(columnIndexOrThrow28) ? null : query.getString(columnIndexOrThrow28));
                user2.setWebDavServerUrl(query.isNull(columnIndexOrThrow29) ? null : query.getString(columnIndexOrThrow29));
                user2.setWebDavAccount(query.isNull(columnIndexOrThrow30) ? null : query.getString(columnIndexOrThrow30));
                user2.setWebDavPassword(query.isNull(columnIndexOrThrow31) ? null : query.getString(columnIndexOrThrow31));
                user2.setSalt(query.isNull(columnIndexOrThrow32) ? null : query.getString(columnIndexOrThrow32));
                user2.setStartBillDay(query.getInt(columnIndexOrThrow33));
                user2.setIntervalBillMonth(query.getInt(columnIndexOrThrow34));
                user2.setBillCustomConfig(query.isNull(columnIndexOrThrow35) ? null : query.getString(columnIndexOrThrow35));
                user2.setBaseCurrencyCode(query.isNull(columnIndexOrThrow36) ? null : query.getString(columnIndexOrThrow36));
                user = user2;
            }
            return user;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Builds a UserDetailsVo for one local user_id: the user row, its current account book and
     * eight per-user lists. Related rows are loaded in bulk by UserDaoImpl's fill methods from key
     * maps, not row by row, and the whole read runs in one transaction so the user row and its
     * relations come from the same database state. Returns null when no row has that user_id.
     */
    public static UserDetailsVo loadUserDetails(long userId) {
        UserDaoImpl userDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().userDao();
        // Unlike findUserByRemoteId, this binds the local user_id column, and there is again one
        // placeholder and one bind argument.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from user where user_id=?", 1);
        acquire.bindLong(1, userId);
        userDao.__db.assertNotSuspendingTransaction();
        // Begun after the thread check and ended in the outer finally; setTransactionSuccessful is
        // reached only on the normal path, so an exception from a fill call or from mapping ends
        // the transaction without marking it successful.
        userDao.__db.beginTransaction();
        try {
            // Opened inside the transaction and closed in the inner finally, so the cursor is gone
            // before endTransaction runs.
            Cursor query = DBUtil.query(userDao.__db, acquire, true, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "user_id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "password");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "phone");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "email");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "avatar");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "wx_open_id");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "qq_open_id");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "apple_open_id");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "apple_user_name");
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "huawei_open_id");
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "huawei_user_name");
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "wx_user_name");
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "qq_user_name");
                int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "remote_user_id");
                int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "account_book_id");
                int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "account_book_name");
                int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "assets_account_id");
                int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "assets_account_name");
                int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "use_days");
                int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "continuous_days");
                int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "available_monetary_unit_count");
                int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "theme");
                int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "extra");
                int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "status");
                int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "create_by");
                int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "update_by");
                int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "roles");
                int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "web_dav_server_url");
                int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "web_dav_account");
                int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "web_dav_password");
                int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "salt");
                int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "start_bill_day");
                int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "interval_bill_month");
                int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "bill_custom_config");
                int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "base_currency_code");
                // One map per relation: currentAccountBooks is keyed by account_book_id with null
                // placeholder values, and the other eight are keyed by user_id with empty lists.
                // The maps must be built during the scan, passed to the fill calls, and only then
                // read back during mapping.
                LongSparseArray currentAccountBooks = new LongSparseArray<>();
                LongSparseArray ownAccountBookLists = new LongSparseArray<>();
                LongSparseArray debtInfoLists = new LongSparseArray<>();
                LongSparseArray ownTagLists = new LongSparseArray<>();
                LongSparseArray tagCategoryLists = new LongSparseArray<>();
                LongSparseArray reimbursementDocumentLists = new LongSparseArray<>();
                LongSparseArray userCurrencyLists = new LongSparseArray<>();
                LongSparseArray ownAssetsAccountLists = new LongSparseArray<>();
                LongSparseArray ownBillTemplateLists = new LongSparseArray<>();
                // Collect the keys of all related rows so they can be loaded in bulk.
                while (query.moveToNext()) {
                    // Starting from the cursor's initial before-first position, moveToNext visits
                    // every row. A null account_book_id adds no key, which later leaves the
                    // current book null.
                    if (!query.isNull(columnIndexOrThrow16)) {
                        // put overwrites, but the value here is still the null placeholder, so a
                        // repeated account_book_id still ends up as one key.
                        currentAccountBooks.put(query.getLong(columnIndexOrThrow16), null);
                    }
                    if (!query.isNull(columnIndexOrThrow)) {
                        long key = query.getLong(columnIndexOrThrow);
                        // The get()==null check keeps the first list created for a user_id: if two
                        // rows both had user_id 7, the map would still hold one entry 7 with one
                        // list. The seven blocks below apply the same rule to their own maps.
                        if (ownAccountBookLists.get(key) == null) {
                            ownAccountBookLists.put(key, new ArrayList<>());
                        }
                    }
                    if (!query.isNull(columnIndexOrThrow)) {
                        long key = query.getLong(columnIndexOrThrow);
                        if (debtInfoLists.get(key) == null) {
                            debtInfoLists.put(key, new ArrayList<>());
                        }
                    }
                    if (!query.isNull(columnIndexOrThrow)) {
                        long key = query.getLong(columnIndexOrThrow);
                        if (ownTagLists.get(key) == null) {
                            ownTagLists.put(key, new ArrayList<>());
                        }
                    }
                    if (!query.isNull(columnIndexOrThrow)) {
                        long key = query.getLong(columnIndexOrThrow);
                        if (tagCategoryLists.get(key) == null) {
                            tagCategoryLists.put(key, new ArrayList<>());
                        }
                    }
                    if (!query.isNull(columnIndexOrThrow)) {
                        long key = query.getLong(columnIndexOrThrow);
                        if (reimbursementDocumentLists.get(key) == null) {
                            reimbursementDocumentLists.put(key, new ArrayList<>());
                        }
                    }
                    if (!query.isNull(columnIndexOrThrow)) {
                        long key = query.getLong(columnIndexOrThrow);
                        if (userCurrencyLists.get(key) == null) {
                            userCurrencyLists.put(key, new ArrayList<>());
                        }
                    }
                    if (!query.isNull(columnIndexOrThrow)) {
                        long key = query.getLong(columnIndexOrThrow);
                        if (ownAssetsAccountLists.get(key) == null) {
                            ownAssetsAccountLists.put(key, new ArrayList<>());
                        }
                    }
                    if (!query.isNull(columnIndexOrThrow)) {
                        long key = query.getLong(columnIndexOrThrow);
                        if (ownBillTemplateLists.get(key) == null) {
                            ownBillTemplateLists.put(key, new ArrayList<>());
                        }
                    }
                }
                // Rewinds to before the first row once the key scan is done, so the cursor can be
                // read again for mapping.
                query.moveToPosition(-1);
                // All nine fill calls run before any mapping, because the lookups after
                // moveToFirst read their results out of these same maps by key.
                userDao.fillAccountBooks(currentAccountBooks);
                userDao.fillAccountBooksByUser(ownAccountBookLists);
                userDao.fillDebtInfos(debtInfoLists);
                userDao.fillTags(ownTagLists);
                userDao.fillTagCategories(tagCategoryLists);
                userDao.fillReimbursementDocuments(reimbursementDocumentLists);
                userDao.fillUserCurrencies(userCurrencyLists);
                userDao.fillAssetsAccounts(ownAssetsAccountLists);
                userDao.fillBillTemplates(ownBillTemplateLists);
                UserDetailsVo vo;
                // Only the first row is mapped into the returned object; an empty result skips all
                // mapping and gives vo = null.
                if (query.moveToFirst()) {
                    User user;
                    // user stays null only if all 36 columns are null; a single non-null column is
                    // enough to produce a User, built with the same guarded text fields and
                    // unguarded numeric fields as in findUserByRemoteId.
                    if (query.isNull(columnIndexOrThrow) && query.isNull(columnIndexOrThrow2) && query.isNull(columnIndexOrThrow3)
                            && query.isNull(columnIndexOrThrow4) && query.isNull(columnIndexOrThrow5) && query.isNull(columnIndexOrThrow6)
                            && query.isNull(columnIndexOrThrow7) && query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9)
                            && query.isNull(columnIndexOrThrow10) && query.isNull(columnIndexOrThrow11) && query.isNull(columnIndexOrThrow12)
                            && query.isNull(columnIndexOrThrow13) && query.isNull(columnIndexOrThrow14) && query.isNull(columnIndexOrThrow15)
                            && query.isNull(columnIndexOrThrow16) && query.isNull(columnIndexOrThrow17) && query.isNull(columnIndexOrThrow18)
                            && query.isNull(columnIndexOrThrow19) && query.isNull(columnIndexOrThrow20) && query.isNull(columnIndexOrThrow21)
                            && query.isNull(columnIndexOrThrow22) && query.isNull(columnIndexOrThrow23) && query.isNull(columnIndexOrThrow24)
                            && query.isNull(columnIndexOrThrow25) && query.isNull(columnIndexOrThrow26) && query.isNull(columnIndexOrThrow27)
                            && query.isNull(columnIndexOrThrow28) && query.isNull(columnIndexOrThrow29) && query.isNull(columnIndexOrThrow30)
                            && query.isNull(columnIndexOrThrow31) && query.isNull(columnIndexOrThrow32) && query.isNull(columnIndexOrThrow33)
                            && query.isNull(columnIndexOrThrow34) && query.isNull(columnIndexOrThrow35) && query.isNull(columnIndexOrThrow36)) {
                        user = null;
                    } else {
                        user = new User();
                        user.setId(query.getLong(columnIndexOrThrow));
                        user.setName(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                        user.setPassword(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                        user.setPhone(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                        user.setEmail(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                        user.setAvatar(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                        user.setWxOpenId(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                        user.setQqOpenId(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                        user.setAppleOpenId(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                        user.setAppleUserName(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                        user.setHuaweiOpenId(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                        user.setHuaweiUserName(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                        user.setWxUserName(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                        user.setQqUserName(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                        user.setRemoteUserId(query.getLong(columnIndexOrThrow15));
                        user.setAccountBookId(query.getLong(columnIndexOrThrow16));
                        user.setAccountBookName(query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17));
                        user.setAssetsAccountId(query.getLong(columnIndexOrThrow18));
                        user.setAssetsAccountName(query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19));
                        user.setUseDays(query.getInt(columnIndexOrThrow20));
                        user.setContinuousDays(query.getInt(columnIndexOrThrow21));
                        user.setAvailableMonetaryUnitCount(query.getInt(columnIndexOrThrow22));
                        user.setTheme(query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23));
                        user.setExtra(query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24));
                        user.setStatus(query.getInt(columnIndexOrThrow25));
                        user.setCreateBy(query.getLong(columnIndexOrThrow26));
                        user.updateBy = query.getLong(columnIndexOrThrow27);
                        user.setRoles(query.isNull(columnIndexOrThrow28) ? null : query.getString(columnIndexOrThrow28));
                        user.setWebDavServerUrl(query.isNull(columnIndexOrThrow29) ? null : query.getString(columnIndexOrThrow29));
                        user.setWebDavAccount(query.isNull(columnIndexOrThrow30) ? null : query.getString(columnIndexOrThrow30));
                        user.setWebDavPassword(query.isNull(columnIndexOrThrow31) ? null : query.getString(columnIndexOrThrow31));
                        user.setSalt(query.isNull(columnIndexOrThrow32) ? null : query.getString(columnIndexOrThrow32));
                        user.setStartBillDay(query.getInt(columnIndexOrThrow33));
                        user.setIntervalBillMonth(query.getInt(columnIndexOrThrow34));
                        user.setBillCustomConfig(query.isNull(columnIndexOrThrow35) ? null : query.getString(columnIndexOrThrow35));
                        user.setBaseCurrencyCode(query.isNull(columnIndexOrThrow36) ? null : query.getString(columnIndexOrThrow36));
                    }
                    // The current book is looked up by this row's account_book_id; it is null when
                    // that column is null or when the map still holds null for that key after
                    // fillAccountBooks.
                    AccountBook book = !query.isNull(columnIndexOrThrow16)
                            ? (AccountBook) currentAccountBooks.get(query.getLong(columnIndexOrThrow16)) : null;
                    // Each list is looked up by this row's user_id, the same key used when the
                    // maps were seeded; a null user_id skips the lookup entirely.
                    ArrayList ownAccountBookList = !query.isNull(columnIndexOrThrow)
                            ? (ArrayList) ownAccountBookLists.get(query.getLong(columnIndexOrThrow)) : null;
                    // Every list falls back to a fresh empty list when the key is missing, so none
                    // of the eight list setters receives null here, though the current book can
                    // still be null.
                    if (ownAccountBookList == null) {
                        ownAccountBookList = new ArrayList<>();
                    }
                    ArrayList debtInfoList = !query.isNull(columnIndexOrThrow)
                            ? (ArrayList) debtInfoLists.get(query.getLong(columnIndexOrThrow)) : null;
                    if (debtInfoList == null) {
                        debtInfoList = new ArrayList<>();
                    }
                    ArrayList ownTagList = !query.isNull(columnIndexOrThrow)
                            ? (ArrayList) ownTagLists.get(query.getLong(columnIndexOrThrow)) : null;
                    if (ownTagList == null) {
                        ownTagList = new ArrayList<>();
                    }
                    ArrayList tagCategoryList = !query.isNull(columnIndexOrThrow)
                            ? (ArrayList) tagCategoryLists.get(query.getLong(columnIndexOrThrow)) : null;
                    if (tagCategoryList == null) {
                        tagCategoryList = new ArrayList<>();
                    }
                    ArrayList reimbursementDocumentList = !query.isNull(columnIndexOrThrow)
                            ? (ArrayList) reimbursementDocumentLists.get(query.getLong(columnIndexOrThrow)) : null;
                    if (reimbursementDocumentList == null) {
                        reimbursementDocumentList = new ArrayList<>();
                    }
                    ArrayList userCurrencyList = !query.isNull(columnIndexOrThrow)
                            ? (ArrayList) userCurrencyLists.get(query.getLong(columnIndexOrThrow)) : null;
                    if (userCurrencyList == null) {
                        userCurrencyList = new ArrayList<>();
                    }
                    ArrayList ownAssetsAccountList = !query.isNull(columnIndexOrThrow)
                            ? (ArrayList) ownAssetsAccountLists.get(query.getLong(columnIndexOrThrow)) : null;
                    if (ownAssetsAccountList == null) {
                        ownAssetsAccountList = new ArrayList<>();
                    }
                    ArrayList ownBillTemplateList = !query.isNull(columnIndexOrThrow)
                            ? (ArrayList) ownBillTemplateLists.get(query.getLong(columnIndexOrThrow)) : null;
                    if (ownBillTemplateList == null) {
                        ownBillTemplateList = new ArrayList<>();
                    }
                    // Filled only after all lookups are done at the first-row position; user is
                    // assigned to the public field and everything else goes through setters.
                    vo = new UserDetailsVo();
                    vo.user = user;
                    vo.setCurrentAccountBook(book);
                    vo.setOwnAccountBookList(ownAccountBookList);
                    vo.setDebtInfoList(debtInfoList);
                    vo.setOwnTags(ownTagList);
                    vo.setTagCategoryList(tagCategoryList);
                    vo.setOwnReimbursementDocumentList(reimbursementDocumentList);
                    vo.setUserCurrenciesList(userCurrencyList);
                    vo.setOwnAssetsAccount(ownAssetsAccountList);
                    vo.setOwnBillTemplates(ownBillTemplateList);
                } else {
                    vo = null;
                }
                // Marked successful only after vo is fully built, including the null case for a
                // missing user; the inner finally then closes the cursor and releases the query
                // before the outer finally ends the transaction.
                userDao.__db.setTransactionSuccessful();
                return vo;
            } finally {
                query.close();
                acquire.release();
            }
        } finally {
            // Runs on every path; when the success mark above was not reached, Room rolls the
            // transaction back instead of committing it.
            userDao.__db.endTransaction();
        }
    }

    /**
     * Returns LiveData over every row of the user table. Because it is registered on the table
     * name user, Room's invalidation tracker re-runs the query when that table changes, and the
     * true argument runs each re-query inside a transaction.
     */
    public static LiveData observeAllUsers() {
        UserDaoImpl userDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().userDao();
        // Acquired with 0 bind arguments because the SQL has no placeholders; the query is passed
        // on to RoomQueryCallable and is not released in this method.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select `user`.`user_id` AS `user_id`, `user`.`name` AS `name`, `user`.`password` AS `password`, `user`.`phone` AS `phone`, `user`.`email` AS `email`, `user`.`avatar` AS `avatar`, `user`.`wx_open_id` AS `wx_open_id`, `user`.`qq_open_id` AS `qq_open_id`, `user`.`apple_open_id` AS `apple_open_id`, `user`.`apple_user_name` AS `apple_user_name`, `user`.`huawei_open_id` AS `huawei_open_id`, `user`.`huawei_user_name` AS `huawei_user_name`, `user`.`wx_user_name` AS `wx_user_name`, `user`.`qq_user_name` AS `qq_user_name`, `user`.`remote_user_id` AS `remote_user_id`, `user`.`account_book_id` AS `account_book_id`, `user`.`account_book_name` AS `account_book_name`, `user`.`assets_account_id` AS `assets_account_id`, `user`.`assets_account_name` AS `assets_account_name`, `user`.`use_days` AS `use_days`, `user`.`continuous_days` AS `continuous_days`, `user`.`available_monetary_unit_count` AS `available_monetary_unit_count`, `user`.`theme` AS `theme`, `user`.`extra` AS `extra`, `user`.`status` AS `status`, `user`.`create_by` AS `create_by`, `user`.`update_by` AS `update_by`, `user`.`roles` AS `roles`, `user`.`web_dav_server_url` AS `web_dav_server_url`, `user`.`web_dav_account` AS `web_dav_account`, `user`.`web_dav_password` AS `web_dav_password`, `user`.`salt` AS `salt`, `user`.`start_bill_day` AS `start_bill_day`, `user`.`interval_bill_month` AS `interval_bill_month`, `user`.`bill_custom_config` AS `bill_custom_config`, `user`.`base_currency_code` AS `base_currency_code` from user",
                0);
        return userDao.__db.getInvalidationTracker().createLiveData(new String[]{"user"}, true, new RoomQueryCallable(userDao, acquire, 1));
    }

    /**
     * Runs UserDaoImpl.deleteUserData inside one transaction, so all of its statements commit
     * together or not at all, and returns its int result unchanged.
     */
    public static int deleteUserById(long userId) {
        UserDaoImpl userDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().userDao();
        userDao.__db.beginTransaction();
        try {
            int deleteUserData = UserDaoImpl.deleteUserData(userDao, userId);
            userDao.__db.setTransactionSuccessful();
            return deleteUserData;
        } finally {
            userDao.__db.endTransaction();
        }
    }

    /**
     * Same transaction pattern as deleteUserById, but it calls markUserDataDeleted and returns
     * nothing; if that throws, endTransaction runs without the success mark and nothing is
     * committed.
     */
    public static void removeUserById(long userId) {
        UserDaoImpl userDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().userDao();
        userDao.__db.beginTransaction();
        try {
            UserDaoImpl.markUserDataDeleted(userDao, userId);
            userDao.__db.setTransactionSuccessful();
        } finally {
            userDao.__db.endTransaction();
        }
    }

    /**
     * Delegates straight to the DAO without opening a transaction here; any transaction handling
     * is left to UserDaoImpl.updateUser.
     */
    public static void updateUser(User user) {
        RoomDatabaseManager.Singleton.INSTANCE.getInstance().userDao().updateUser(user);
    }

    /**
     * The upload type is sent as the string form of its getValue() result, so a type whose value
     * was 2 would go out as "2"; file and fileName are passed through unchanged inside
     * UploadFileRequestBody.
     */
    public static LiveData uploadUserFile(File file, UploadType uploadType, String fileName) {
        return ApiClient.getUpLoadFileApi().uploadFile(new UploadFileRequestBody(file, String.valueOf(uploadType.getValue()), fileName));
    }

    /** {@link #loadUserInfo}. */
    public static LiveData getUser() {
        // Same behaviour as getCurrentUser: both forward to loadUserInfo, so either name produces
        // the same API request.
        return loadUserInfo();
    }

    /** {@link #loadUserInfo}. */
    public static LiveData getCurrentUser() {
        return loadUserInfo();
    }
}
