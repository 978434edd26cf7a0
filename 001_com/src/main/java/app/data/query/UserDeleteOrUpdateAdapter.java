/*
 * Builds the Room delete and update statements for User rows, chosen by the kind given to the
 * constructor. Room's EntityDeletionOrUpdateAdapter prepares the SQL from createQuery and calls
 * bind once for each user before running it. The delete form binds only the user id. The update
 * form binds all 36 columns and then the id again for its WHERE clause. Both methods split kind
 * the same way, 0 against everything else, so their cases must change together.
 */
package app.data.query;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnoro.account.data.entity.User;

/**
 * Every object passed to bind is cast to User in both branches, so any other entity type throws
 * ClassCastException.
 */
public final class UserDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes a user by id, any other value updates the whole user row
    public final int kind;

    /**
     * Kind is stored as given and never checked, so every value other than 0, negative ones
     * included, produces the update adapter.
     */
    public UserDeleteOrUpdateAdapter(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    /**
     * Parameter positions follow the placeholder order of createQuery for the same kind: one for
     * the delete and 37 for the update.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                // The delete needs only the key, so the rest of the user is ignored. A user id
                // with no matching row deletes nothing.
                supportSQLiteStatement.bindLong(1, ((User) obj).getId());
                return;
            default:
                User user = (User) obj;
                // The SET list begins by writing user_id with the same id that is bound for the
                // WHERE clause at position 37, so the key value stays the same.
                supportSQLiteStatement.bindLong(1, user.getId());
                // Positions 2 to 36 repeat the insert adapter's user binding column for column,
                // with nullable text bound through bindNull. Both bindings must be kept in step
                // when User changes.
                if (user.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, user.getName());
                }
                if (user.getPassword() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, user.getPassword());
                }
                if (user.getPhone() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, user.getPhone());
                }
                if (user.getEmail() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, user.getEmail());
                }
                if (user.getAvatar() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, user.getAvatar());
                }
                if (user.getWxOpenId() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, user.getWxOpenId());
                }
                if (user.getQqOpenId() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, user.getQqOpenId());
                }
                if (user.getAppleOpenId() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, user.getAppleOpenId());
                }
                if (user.getAppleUserName() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, user.getAppleUserName());
                }
                if (user.getHuaweiOpenId() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, user.getHuaweiOpenId());
                }
                if (user.getHuaweiUserName() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, user.getHuaweiUserName());
                }
                if (user.getWxUserName() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, user.getWxUserName());
                }
                if (user.getQqUserName() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, user.getQqUserName());
                }
                supportSQLiteStatement.bindLong(15, user.getRemoteUserId());
                supportSQLiteStatement.bindLong(16, user.getAccountBookId());
                if (user.getAccountBookName() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, user.getAccountBookName());
                }
                supportSQLiteStatement.bindLong(18, user.getAssetsAccountId());
                if (user.getAssetsAccountName() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindString(19, user.getAssetsAccountName());
                }
                supportSQLiteStatement.bindLong(20, user.getUseDays());
                supportSQLiteStatement.bindLong(21, user.getContinuousDays());
                supportSQLiteStatement.bindLong(22, user.getAvailableMonetaryUnitCount());
                if (user.getTheme() == null) {
                    supportSQLiteStatement.bindNull(23);
                } else {
                    supportSQLiteStatement.bindString(23, user.getTheme());
                }
                if (user.getExtra() == null) {
                    supportSQLiteStatement.bindNull(24);
                } else {
                    supportSQLiteStatement.bindString(24, user.getExtra());
                }
                supportSQLiteStatement.bindLong(25, user.getStatus());
                supportSQLiteStatement.bindLong(26, user.getCreateBy());
                // updateBy is read as a public field, while its neighbours use getters.
                supportSQLiteStatement.bindLong(27, user.updateBy);
                if (user.getRoles() == null) {
                    supportSQLiteStatement.bindNull(28);
                } else {
                    supportSQLiteStatement.bindString(28, user.getRoles());
                }
                if (user.getWebDavServerUrl() == null) {
                    supportSQLiteStatement.bindNull(29);
                } else {
                    supportSQLiteStatement.bindString(29, user.getWebDavServerUrl());
                }
                if (user.getWebDavAccount() == null) {
                    supportSQLiteStatement.bindNull(30);
                } else {
                    supportSQLiteStatement.bindString(30, user.getWebDavAccount());
                }
                if (user.getWebDavPassword() == null) {
                    supportSQLiteStatement.bindNull(31);
                } else {
                    supportSQLiteStatement.bindString(31, user.getWebDavPassword());
                }
                if (user.getSalt() == null) {
                    supportSQLiteStatement.bindNull(32);
                } else {
                    supportSQLiteStatement.bindString(32, user.getSalt());
                }
                supportSQLiteStatement.bindLong(33, user.getStartBillDay());
                supportSQLiteStatement.bindLong(34, user.getIntervalBillMonth());
                if (user.getBillCustomConfig() == null) {
                    supportSQLiteStatement.bindNull(35);
                } else {
                    supportSQLiteStatement.bindString(35, user.getBillCustomConfig());
                }
                // Base currency code at position 36 is the last SET column, just before the WHERE
                // parameter.
                if (user.getBaseCurrencyCode() == null) {
                    supportSQLiteStatement.bindNull(36);
                } else {
                    supportSQLiteStatement.bindString(36, user.getBaseCurrencyCode());
                }
                // Position 37 is the WHERE user_id value. The row matched is the one holding this
                // id, and if no row has it, the update changes nothing.
                supportSQLiteStatement.bindLong(37, user.getId());
                return;
        }
    }

    /**
     * Room takes this string to prepare the statement. The default string has 37 placeholders, 36
     * in SET and one in WHERE, matching the highest index bind uses.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Its single placeholder is the one bound by case 0 of bind.
                return "DELETE FROM `user` WHERE `user_id` = ?";
            default:
                // OR ABORT makes a constraint conflict during the update fail the statement
                // instead of resolving it.
                return "UPDATE OR ABORT `user` SET `user_id` = ?,`name` = ?,`password` = ?,`phone` = ?,`email` = ?,`avatar` = ?,`wx_open_id` = ?,`qq_open_id` = ?,`apple_open_id` = ?,`apple_user_name` = ?,`huawei_open_id` = ?,`huawei_user_name` = ?,`wx_user_name` = ?,`qq_user_name` = ?,`remote_user_id` = ?,`account_book_id` = ?,`account_book_name` = ?,`assets_account_id` = ?,`assets_account_name` = ?,`use_days` = ?,`continuous_days` = ?,`available_monetary_unit_count` = ?,`theme` = ?,`extra` = ?,`status` = ?,`create_by` = ?,`update_by` = ?,`roles` = ?,`web_dav_server_url` = ?,`web_dav_account` = ?,`web_dav_password` = ?,`salt` = ?,`start_bill_day` = ?,`interval_bill_month` = ?,`bill_custom_config` = ?,`base_currency_code` = ? WHERE `user_id` = ?";
        }
    }
}
