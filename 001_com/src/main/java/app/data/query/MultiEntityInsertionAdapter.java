/*
 * Turns entity objects into parameterized SQLite inserts for Room, with one class covering ten
 * tables chosen by the kind value given to the constructor. Room's EntityInsertionAdapter takes
 * the SQL from createQuery to prepare a statement, then calls bind for each entity to fill its ?
 * placeholders before running the insert. Both methods switch on the same kind, so for each case
 * the column list in createQuery and the indexes in bind must stay in step. Kinds 0 to 8 each have
 * their own table, and every other value, negative ones included, is treated as the user table.
 */
package app.data.query;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import converter.Converters;

import com.melnoro.account.data.entity.RecycleTag;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.SavingPlan;
import com.melnoro.account.data.entity.SavingPlanItem;
import com.melnoro.account.data.entity.ShoppingItemEntity;
import com.melnoro.account.data.entity.ShoppingListEntity;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.UserCurrenciesEntity;

/**
 * Kind is fixed at construction, so a caller needs one instance per table. Passing an entity of
 * the wrong class to bind throws ClassCastException at the cast in that kind's case.
 */
public final class MultiEntityInsertionAdapter extends EntityInsertionAdapter {
    // Selects the entity type and insert statement this adapter handles
    public final int kind;

    /**
     * The database goes to Room's base class, which uses it to compile the statement built from
     * createQuery. Kind is stored without any check, so any int is accepted here.
     */
    public MultiEntityInsertionAdapter(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    /**
     * Statement parameters are 1-based, and each case binds exactly the positions its createQuery
     * string declares, in the same column order. Nullable text values are tested first and bound
     * with bindNull, so bindString is never handed null. Every case ends in a return, so no case
     * falls through into the next.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                // Only two id columns are bound, both as given. This table's insert uses no nullif
                // and uses OR REPLACE, so a row that conflicts with an existing one replaces it
                // instead of aborting the insert.
                RecycleTag recycleTag = (RecycleTag) obj;
                supportSQLiteStatement.bindLong(1, recycleTag.getRecycleId());
                supportSQLiteStatement.bindLong(2, recycleTag.getTagId());
                return;
            case 1:
                ReimbursementDocument reimbursementDocument = (ReimbursementDocument) obj;
                // Position 1 sits inside nullif(?, 0) in the SQL, so an id of 0 is written as NULL
                // while a nonzero id such as 42 is inserted as 42. The same first-position rule
                // holds for kinds 1 through 8 and for the default.
                supportSQLiteStatement.bindLong(1, reimbursementDocument.getReimbursementDocumentId());
                if (reimbursementDocument.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, reimbursementDocument.getName());
                }
                supportSQLiteStatement.bindLong(3, reimbursementDocument.userId);
                supportSQLiteStatement.bindLong(4, reimbursementDocument.getCreateAt());
                supportSQLiteStatement.bindLong(5, reimbursementDocument.getStatus());
                supportSQLiteStatement.bindLong(6, reimbursementDocument.getOrderNum());
                // The advance amount goes through Converters.toAmount to get the double that
                // bindDouble needs. Every bindDouble in this class uses the same converter, so
                // changing it changes how all stored amounts are written.
                supportSQLiteStatement.bindDouble(7, Converters.toAmount(reimbursementDocument.getAdvanceAmount()));
                // Remarks is the eighth and last placeholder for this table, so both branches
                // return straight away.
                if (reimbursementDocument.getRemarks() == null) {
                    supportSQLiteStatement.bindNull(8);
                    return;
                } else {
                    supportSQLiteStatement.bindString(8, reimbursementDocument.getRemarks());
                    return;
                }
            case 2:
                SavingPlan savingPlan = (SavingPlan) obj;
                // SavingPlan is read through public fields rather than getters. Its 20 values fill
                // the twenty placeholders of the saving_plan insert, and the id at position 1 is
                // again subject to nullif.
                supportSQLiteStatement.bindLong(1, savingPlan.id);
                supportSQLiteStatement.bindLong(2, savingPlan.userId);
                supportSQLiteStatement.bindLong(3, savingPlan.accountBookId);
                supportSQLiteStatement.bindLong(4, savingPlan.assetsAccountId);
                supportSQLiteStatement.bindLong(5, savingPlan.toAssetsAccountId);
                supportSQLiteStatement.bindLong(6, savingPlan.monetaryUnitId);
                // Each nullable string field is copied to a local before the null test, so the
                // field is read once and the value tested is the value bound.
                String monetaryUnitIcon = savingPlan.monetaryUnitIcon;
                if (monetaryUnitIcon == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, monetaryUnitIcon);
                }
                String name = savingPlan.name;
                if (name == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, name);
                }
                String icon = savingPlan.icon;
                if (icon == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, icon);
                }
                // Dates, type codes and flags at positions 10 to 17 are all bound as integers,
                // from start_date through order_num, matching the saving_plan column order.
                supportSQLiteStatement.bindLong(10, savingPlan.startDate);
                supportSQLiteStatement.bindLong(11, savingPlan.endDate);
                supportSQLiteStatement.bindLong(12, savingPlan.type);
                supportSQLiteStatement.bindLong(13, savingPlan.planType);
                supportSQLiteStatement.bindLong(14, savingPlan.createBillFlag);
                supportSQLiteStatement.bindLong(15, savingPlan.status);
                supportSQLiteStatement.bindLong(16, savingPlan.homeTopFlag);
                supportSQLiteStatement.bindLong(17, savingPlan.orderNum);
                // Positions 18 to 20 hold the three money columns, total_amount, init_amount and
                // incremental_amount, each converted to a double the same way as the other
                // amounts.
                supportSQLiteStatement.bindDouble(18, Converters.toAmount(savingPlan.totalAmount));
                supportSQLiteStatement.bindDouble(19, Converters.toAmount(savingPlan.initAmount));
                supportSQLiteStatement.bindDouble(20, Converters.toAmount(savingPlan.incrementalAmount));
                return;
            case 3:
                SavingPlanItem savingPlanItem = (SavingPlanItem) obj;
                // Seven values for saving_plan_item: the item id, the parent plan id and the bill
                // id as integers, then amount and total amount as doubles, then plan date and
                // status as integers.
                supportSQLiteStatement.bindLong(1, savingPlanItem.getId());
                supportSQLiteStatement.bindLong(2, savingPlanItem.getSavingPlanId());
                supportSQLiteStatement.bindLong(3, savingPlanItem.getBillInfoId());
                supportSQLiteStatement.bindDouble(4, Converters.toAmount(savingPlanItem.getAmount()));
                supportSQLiteStatement.bindDouble(5, Converters.toAmount(savingPlanItem.getTotalAmount()));
                supportSQLiteStatement.bindLong(6, savingPlanItem.getPlanDate());
                supportSQLiteStatement.bindLong(7, savingPlanItem.getStatus());
                return;
            case 4:
                ShoppingItemEntity shoppingItemEntity = (ShoppingItemEntity) obj;
                // Ten values for shopping_item. userId and accountBookId are read as fields while
                // the rest come from getters, and item name and note are its two nullable text
                // columns.
                supportSQLiteStatement.bindLong(1, shoppingItemEntity.getShoppingItemId());
                supportSQLiteStatement.bindLong(2, shoppingItemEntity.getShoppingListId());
                supportSQLiteStatement.bindLong(3, shoppingItemEntity.userId);
                supportSQLiteStatement.bindLong(4, shoppingItemEntity.accountBookId);
                if (shoppingItemEntity.getItemName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, shoppingItemEntity.getItemName());
                }
                // Price is converted like the other amounts, while quantity and purchased are
                // stored as integers.
                supportSQLiteStatement.bindDouble(6, Converters.toAmount(shoppingItemEntity.getPrice()));
                supportSQLiteStatement.bindLong(7, shoppingItemEntity.getQuantity());
                supportSQLiteStatement.bindLong(8, shoppingItemEntity.getPurchased());
                if (shoppingItemEntity.getNote() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, shoppingItemEntity.getNote());
                }
                supportSQLiteStatement.bindLong(10, shoppingItemEntity.getCreateAt());
                return;
            case 5:
                ShoppingListEntity shoppingListEntity = (ShoppingListEntity) obj;
                supportSQLiteStatement.bindLong(1, shoppingListEntity.getShoppingListId());
                if (shoppingListEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, shoppingListEntity.getName());
                }
                supportSQLiteStatement.bindLong(3, shoppingListEntity.userId);
                supportSQLiteStatement.bindLong(4, shoppingListEntity.accountBookId);
                // The budget at position 5 is the only double for shopping_list; selected and
                // weight at positions 9 and 10 are integers.
                supportSQLiteStatement.bindDouble(5, Converters.toAmount(shoppingListEntity.getTotalBudget()));
                supportSQLiteStatement.bindLong(6, shoppingListEntity.getStatus());
                supportSQLiteStatement.bindLong(7, shoppingListEntity.getCreateAt());
                if (shoppingListEntity.getRemarks() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, shoppingListEntity.getRemarks());
                }
                supportSQLiteStatement.bindLong(9, shoppingListEntity.getSelected());
                supportSQLiteStatement.bindLong(10, shoppingListEntity.getWeight());
                return;
            case 6:
                TagCategory tagCategory = (TagCategory) obj;
                // Eight values for tag_category. Name and remark are the nullable text columns,
                // and sysFlag is bound last at position 8.
                supportSQLiteStatement.bindLong(1, tagCategory.getId());
                if (tagCategory.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, tagCategory.getName());
                }
                supportSQLiteStatement.bindLong(3, tagCategory.getUserId());
                supportSQLiteStatement.bindLong(4, tagCategory.getWeight());
                supportSQLiteStatement.bindLong(5, tagCategory.getStatus());
                supportSQLiteStatement.bindLong(6, tagCategory.getCreateAt());
                if (tagCategory.getRemark() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, tagCategory.getRemark());
                }
                supportSQLiteStatement.bindLong(8, tagCategory.getSysFlag());
                return;
            case 7:
                Tag tag = (Tag) obj;
                // Nine values for the tags table. The category id goes at position 2, right after
                // the tag's own id, and name, color and remark may each be null.
                supportSQLiteStatement.bindLong(1, tag.getId());
                supportSQLiteStatement.bindLong(2, tag.getTagCategoryId());
                if (tag.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, tag.getName());
                }
                supportSQLiteStatement.bindLong(4, tag.getUserId());
                if (tag.getColor() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, tag.getColor());
                }
                supportSQLiteStatement.bindLong(6, tag.getWeight());
                supportSQLiteStatement.bindLong(7, tag.getStatus());
                supportSQLiteStatement.bindLong(8, tag.getCreateBy());
                // Remark at position 9 is the last placeholder, so both branches return.
                if (tag.getRemark() == null) {
                    supportSQLiteStatement.bindNull(9);
                    return;
                } else {
                    supportSQLiteStatement.bindString(9, tag.getRemark());
                    return;
                }
            case 8:
                UserCurrenciesEntity userCurrenciesEntity = (UserCurrenciesEntity) obj;
                // Five values for user_currencies, whose key column is named id. The rate at
                // position 4 goes through the same amount converter as the money columns.
                supportSQLiteStatement.bindLong(1, userCurrenciesEntity.getId());
                supportSQLiteStatement.bindLong(2, userCurrenciesEntity.getUserId());
                if (userCurrenciesEntity.getCurrencyCode() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, userCurrenciesEntity.getCurrencyCode());
                }
                supportSQLiteStatement.bindDouble(4, Converters.toAmount(userCurrenciesEntity.getCurrencyRate()));
                if (userCurrenciesEntity.getCurrencyName() == null) {
                    supportSQLiteStatement.bindNull(5);
                    return;
                } else {
                    supportSQLiteStatement.bindString(5, userCurrenciesEntity.getCurrencyName());
                    return;
                }
            default:
                // Any kind outside 0 to 8 lands here and binds all 36 user columns. Passing a
                // non-User object throws at this cast.
                User user = (User) obj;
                supportSQLiteStatement.bindLong(1, user.getId());
                // Positions 2 to 14 are all nullable text, from name through qqUserName, and each
                // is bound as NULL when unset.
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
                // Remote user id, account book id and assets account id are integers, set between
                // their nullable names at positions 17 and 19.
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
                // The two day counts and the unit count at positions 20 to 22 are integers.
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
                // Status, createBy and updateBy fill positions 25 to 27; updateBy is read as a
                // public field, unlike its neighbours.
                supportSQLiteStatement.bindLong(25, user.getStatus());
                supportSQLiteStatement.bindLong(26, user.getCreateBy());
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
                // Bill start day and interval month at positions 33 and 34 are integers, followed
                // by two nullable text columns.
                supportSQLiteStatement.bindLong(33, user.getStartBillDay());
                supportSQLiteStatement.bindLong(34, user.getIntervalBillMonth());
                if (user.getBillCustomConfig() == null) {
                    supportSQLiteStatement.bindNull(35);
                } else {
                    supportSQLiteStatement.bindString(35, user.getBillCustomConfig());
                }
                // Base currency code is the 36th and last value, matching the 36 placeholders of
                // the default query, so both branches return.
                if (user.getBaseCurrencyCode() == null) {
                    supportSQLiteStatement.bindNull(36);
                    return;
                } else {
                    supportSQLiteStatement.bindString(36, user.getBaseCurrencyCode());
                    return;
                }
        }
    }

    /**
     * Room asks for this SQL when it prepares the statement, and the result must line up with bind
     * for the same kind. For kind 8, five placeholders match the five indexes bound there. Every
     * kind except 0 uses OR ABORT, so a constraint conflict fails the insert rather than replacing
     * or skipping the row.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Kind 0 alone uses OR REPLACE and binds its first value without nullif, so a
                // recycle id of 0 is stored as 0.
                return "INSERT OR REPLACE INTO `recycle_tags` (`recycle_id`,`tag_id`) VALUES (?,?)";
            case 1:
                // nullif(?, 0) gives NULL when the bound id is 0 and the id itself otherwise: 0
                // becomes NULL and 7 stays 7.
                return "INSERT OR ABORT INTO `reimbursement_document` (`reimbursement_document_id`,`name`,`user_id`,`create_at`,`status`,`order_num`,`advance_amount`,`remarks`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `saving_plan` (`saving_plan_id`,`user_id`,`account_book_id`,`assets_account_id`,`to_assets_account_id`,`monetary_unit_id`,`monetary_unit_icon`,`name`,`icon`,`start_date`,`end_date`,`type`,`plan_type`,`create_bill_flag`,`status`,`home_top_flag`,`order_num`,`total_amount`,`init_amount`,`incremental_amount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR ABORT INTO `saving_plan_item` (`saving_plan_item_id`,`saving_plan_id`,`bill_info_id`,`amount`,`total_amount`,`plan_date`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 4:
                return "INSERT OR ABORT INTO `shopping_item` (`shopping_item_id`,`shopping_list_id`,`user_id`,`account_book_id`,`item_name`,`price`,`quantity`,`purchased`,`note`,`create_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR ABORT INTO `shopping_list` (`shopping_list_id`,`name`,`user_id`,`account_book_id`,`total_budget`,`status`,`create_at`,`remarks`,`selected`,`weight`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR ABORT INTO `tag_category` (`tag_category_id`,`name`,`user_id`,`weight`,`status`,`create_at`,`remark`,`sys_flag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR ABORT INTO `tags` (`tag_id`,`tag_category_id`,`name`,`user_id`,`color`,`weight`,`status`,`create_by`,`remark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR ABORT INTO `user_currencies` (`id`,`user_id`,`currency_code`,`currency_rate`,`currency_name`) VALUES (nullif(?, 0),?,?,?,?)";
            default:
                // The default query lists 36 columns with 36 placeholders. Adding a User column
                // means extending both this list and the default branch of bind at the same
                // position.
                return "INSERT OR ABORT INTO `user` (`user_id`,`name`,`password`,`phone`,`email`,`avatar`,`wx_open_id`,`qq_open_id`,`apple_open_id`,`apple_user_name`,`huawei_open_id`,`huawei_user_name`,`wx_user_name`,`qq_user_name`,`remote_user_id`,`account_book_id`,`account_book_name`,`assets_account_id`,`assets_account_name`,`use_days`,`continuous_days`,`available_monetary_unit_count`,`theme`,`extra`,`status`,`create_by`,`update_by`,`roles`,`web_dav_server_url`,`web_dav_account`,`web_dav_password`,`salt`,`start_bill_day`,`interval_bill_month`,`bill_custom_config`,`base_currency_code`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
