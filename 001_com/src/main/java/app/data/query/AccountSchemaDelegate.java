/*
 * Describes a SQLite schema of 34 tables and their indexes to Room's RoomOpenHelper, and answers
 * that helper's lifecycle calls on it. On a new file the helper runs createAllTables and then
 * onCreate. Before migrations it runs onPreMigrate, and on a destructive reset it runs
 * dropAllTables. It checks the outcome with onValidateSchema, which compares each table's live
 * definition with one rebuilt here. Every open passes through onOpen, which stores the connection
 * on the held database object before registered callbacks hear of it. The create statements, the
 * drop list and the validation blocks name the same 34 tables, so a schema change has to touch all
 * three.
 */
package app.data.query;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.melnoro.account.data.repository.db.RoomDatabaseManager_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The only state is the database reference. Every method works on the connection handed in by
 * RoomOpenHelper plus the callback lists reached through that reference. The class is final and
 * all of its overrides are final too, so the schema cannot be altered by subclassing; changes go
 * into these method bodies directly.
 */
public final class AccountSchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Set once in the constructor and never reassigned. dropAllTables, onCreate and onOpen reach
     * the registered callback lists through static accessors of RoomDatabaseManager_Impl that take
     * this reference. onOpen also calls internalInitInvalidationTracker on it directly, so it has
     * to be non-null by the first open even though the constructor does not check it.
     */
    public final RoomDatabaseManager_Impl database;

    /**
     * Binds the delegate to one database object whose callback lists and stored connection the
     * lifecycle methods below update. The argument is kept as given, with no copy and no null
     * check.
     */
    public AccountSchemaDelegate(RoomDatabaseManager_Impl database) {
        // Hands 55 to the RoomOpenHelper.Delegate constructor as the schema version number this
        // delegate describes. It sits beside the identity hash written in createAllTables as the
        // second marker of which schema these statements build.
        super(55);
        this.database = database;
    }

    /**
     * Runs one statement after another on the given connection with no transaction of its own, so
     * any atomicity comes from the caller. Each CREATE uses IF NOT EXISTS, so running the method
     * against a file that already holds some of these tables or indexes skips those and creates
     * only the missing ones instead of throwing. Every index statement follows the table it
     * belongs to, because SQLite rejects CREATE INDEX on a table that does not yet exist. Between
     * tables the order does not matter, since no table declares a foreign key.
     */
    @Override
    public final void createAllTables(final SupportSQLiteDatabase db) {
        // With 53 columns this is the widest table, and onValidateSchema expects exactly this set.
        // No column carries a FOREIGN KEY clause, so ids such as assets_account_id,
        // bill_category_id, recycle_id or debt_id are plain NOT NULL integers that SQLite never
        // checks against another table. AUTOINCREMENT makes SQLite hand out strictly rising
        // bill_info_id values and never reuse one from a deleted row. Money columns are nullable
        // REAL, so readers get null rather than 0 when no amount was stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bill_info` (`bill_info_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parent_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `account_book_id` INTEGER NOT NULL, `consume` REAL, `income` REAL, `original_money` REAL, `assets_account_id` INTEGER NOT NULL, `assets_account_name` TEXT, `balance` REAL, `to_assets_account_id` INTEGER NOT NULL, `to_assets_account_name` TEXT, `to_assets_account_money` REAL, `to_assets_currency_code` TEXT, `to_assets_base_currency_rate` REAL, `handling_fee` REAL, `reimbursement_money` REAL, `refund_money` REAL, `remark` TEXT, `parent_bill_category_id` INTEGER NOT NULL, `parent_bill_category_name` TEXT, `bill_category_id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, `category` TEXT, `recycle_id` INTEGER NOT NULL, `attach_path` TEXT, `create_by` INTEGER NOT NULL, `same_date` INTEGER NOT NULL, `monetary_unit_id` INTEGER NOT NULL, `monetary_unit_icon` TEXT, `status` INTEGER NOT NULL, `bill_from` TEXT, `address` TEXT, `forward_type` INTEGER NOT NULL, `bill_type` INTEGER NOT NULL, `reimbursement_date` INTEGER NOT NULL, `refund_date` INTEGER NOT NULL, `auto_bill_md5` TEXT, `bill_import_record_id` INTEGER NOT NULL, `tags` TEXT, `no_include_budget_flag` INTEGER NOT NULL DEFAULT 0, `no_include_income_consume` INTEGER NOT NULL DEFAULT 0, `reimbursement_document_id` INTEGER NOT NULL, `debt_id` INTEGER NOT NULL, `reconciliation_flag` INTEGER NOT NULL DEFAULT 0, `original_currency_code` TEXT, `base_currency_code` TEXT, `base_currency_rate` REAL, `assets_account_money` REAL, `assets_account_currency_code` TEXT, `assets_account_base_currency_rate` REAL, `shopping_list_id` INTEGER NOT NULL DEFAULT 0)");
        // The four bill_info indexes are all non-unique and cover one column each, so duplicate
        // user_id, account_book_id, same_date or monetary_unit_id values are allowed. Their names
        // have to stay identical to the TableInfo.Index entries in onValidateSchema, or validation
        // reports a mismatch on an otherwise correct file.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_info_user_id` ON `bill_info` (`user_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_info_account_book_id` ON `bill_info` (`account_book_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_info_same_date` ON `bill_info` (`same_date`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_info_monetary_unit_id` ON `bill_info` (`monetary_unit_id`)");
        // base_currency_code is NOT NULL with DEFAULT 'CNY'. An insert that leaves the column out
        // stores 'CNY', while an explicit NULL is rejected. The validation entry spells this
        // default as the SQL literal with its single quotes, and it must keep matching this clause
        // character for character.
        db.execSQL("CREATE TABLE IF NOT EXISTS `account_book` (`account_book_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `monetary_unit_id` INTEGER NOT NULL, `monetary_unit_name` TEXT, `monetary_unit_icon` TEXT, `base_currency_code` TEXT NOT NULL DEFAULT 'CNY', `status` INTEGER NOT NULL, `is_sys_account_book` INTEGER NOT NULL, `name` TEXT, `bg_res_id` INTEGER NOT NULL, `cover_url` TEXT, `icon` TEXT, `remark` TEXT, `create_by` INTEGER NOT NULL, `order_num` INTEGER NOT NULL)");
        // Two single-column, non-unique indexes, on user_id and on order_num. onValidateSchema
        // lists the same two names with ASC order.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_account_book_user_id` ON `account_book` (`user_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_account_book_order_num` ON `account_book` (`order_num`)");
        // No index is created for assets_account, and the validation block for it expects an empty
        // index set, so adding an index here means adding it there as well. currency_code repeats
        // the NOT NULL DEFAULT 'CNY' rule used by account_book.base_currency_code. account_book_id
        // is required but not checked against account_book.
        db.execSQL("CREATE TABLE IF NOT EXISTS `assets_account` (`assets_account_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `category` TEXT, `monetary_unit_id` INTEGER NOT NULL, `monetary_unit_name` TEXT, `monetary_unit_icon` TEXT, `name` TEXT, `balance` REAL, `remarks` TEXT, `is_included` INTEGER NOT NULL, `status` INTEGER NOT NULL, `quota` REAL, `bill_day` INTEGER NOT NULL, `repayment_day` INTEGER NOT NULL, `is_fixed_repayment_date` INTEGER NOT NULL, `postpone_day` INTEGER NOT NULL, `create_by` INTEGER NOT NULL, `order_num` INTEGER NOT NULL, `icon` TEXT, `matching_keyword` TEXT, `currency_code` TEXT NOT NULL DEFAULT 'CNY', `account_book_id` INTEGER NOT NULL)");
        // bill_category_parent_id and last_assets_account_id are NOT NULL integers with no
        // constraint tying them to another row. A top-level category therefore still has to store
        // some integer in bill_category_parent_id, because NULL is rejected.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bill_category` (`bill_category_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `account_book_id` INTEGER NOT NULL, `bill_category_parent_id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, `color` TEXT, `category_name` TEXT, `status` INTEGER NOT NULL, `order_num` INTEGER NOT NULL, `path` TEXT, `last_assets_account_id` INTEGER NOT NULL, `last_assets_account_name` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_category_user_id` ON `bill_category` (`user_id`)");
        // start_day and end_day are the only INTEGER columns here without NOT NULL. That is why
        // the validation block marks them notNull false while start_date and end_date are marked
        // true.
        db.execSQL("CREATE TABLE IF NOT EXISTS `budget` (`budget_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `monetary_unit_id` INTEGER NOT NULL, `monetary_unit_icon` TEXT, `amount` REAL, `account_book_id` INTEGER NOT NULL, `budget_type` INTEGER NOT NULL, `bill_category_id` INTEGER NOT NULL, `exclude_bill_category_ids` TEXT, `order_num` INTEGER NOT NULL, `status` INTEGER NOT NULL, `create_by` INTEGER NOT NULL, `name` TEXT, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `start_day` INTEGER, `end_day` INTEGER, `icon` TEXT)");
        // These indexes use the idx_ prefix instead of the index_<table>_ prefix used elsewhere.
        // Only the literal name matters to validation, so the two spellings have to stay in step
        // with onValidateSchema.
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_budget_start_day` ON `budget` (`start_day`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_budget_end_day` ON `budget` (`end_day`)");
        // The smallest entity table, five columns with an autoincrement key and no index. Other
        // tables store monetary_unit_id values, but none declares a reference that would stop a
        // row here from being deleted while still in use.
        db.execSQL("CREATE TABLE IF NOT EXISTS `monetary_unit` (`monetary_unit_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `en_name` TEXT, `zh_name` TEXT, `icon` TEXT, `status` INTEGER NOT NULL)");
        // A 40-column table whose rows carry their own copies of category names, account names and
        // monetary unit fields next to the matching ids. Nothing in the schema keeps those copies
        // in step with the source tables, so a rename elsewhere leaves the old text here.
        // no_include_budget_flag and no_include_income_consume default to 0, as they do in
        // bill_info.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recycle_info` (`recycle_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `period` TEXT, `end_recycle_type` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `end_count` INTEGER NOT NULL, `run_count` INTEGER NOT NULL, `next_date` INTEGER NOT NULL, `bill_category_id` INTEGER NOT NULL, `bill_category_name` TEXT, `parent_bill_category_id` INTEGER NOT NULL, `parent_bill_category_name` TEXT, `handling_fee` REAL, `forward_type` INTEGER NOT NULL, `money` REAL, `user_id` INTEGER NOT NULL, `account_book_id` INTEGER NOT NULL, `monetary_unit_id` INTEGER NOT NULL, `monetary_unit_icon` TEXT, `monetary_unit_name` TEXT, `assets_account_id` INTEGER NOT NULL, `assets_account_name` TEXT, `to_assets_account_id` INTEGER NOT NULL, `to_assets_account_name` TEXT, `category` TEXT, `bill_type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `record_time` INTEGER NOT NULL, `remarks` TEXT, `tags` TEXT, `reimbursement_document_id` INTEGER NOT NULL, `no_include_budget_flag` INTEGER NOT NULL DEFAULT 0, `no_include_income_consume` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL, `handle_fee_type` INTEGER NOT NULL, `remainder_included` INTEGER NOT NULL, `installment_total_num` INTEGER NOT NULL, `installment_num` INTEGER NOT NULL, `create_by` INTEGER NOT NULL)");
        // Four non-unique single-column indexes. Lookups by bill_category_id, account_book_id,
        // monetary_unit_id or assets_account_id can use them; other columns such as next_date have
        // none.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recycle_info_bill_category_id` ON `recycle_info` (`bill_category_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recycle_info_account_book_id` ON `recycle_info` (`account_book_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recycle_info_monetary_unit_id` ON `recycle_info` (`monetary_unit_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recycle_info_assets_account_id` ON `recycle_info` (`assets_account_id`)");
        // The composite PRIMARY KEY on (monetary_unit_id, account_book_id) allows at most one row
        // per pair. A second insert of the same pair fails unless the insert uses a replace or
        // ignore conflict rule. The table has no autoincrement column, so callers supply both ids.
        db.execSQL("CREATE TABLE IF NOT EXISTS `account_book_monetary_unit` (`monetary_unit_id` INTEGER NOT NULL, `account_book_id` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`monetary_unit_id`, `account_book_id`))");
        // Each key column also gets a separate non-unique index. The validation block expects both
        // names next to the composite key.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_account_book_monetary_unit_monetary_unit_id` ON `account_book_monetary_unit` (`monetary_unit_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_account_book_monetary_unit_account_book_id` ON `account_book_monetary_unit` (`account_book_id`)");
        // A 36-column table in which credentials and third-party ids are plain nullable TEXT with
        // no uniqueness constraint. Two rows can therefore share a phone, email or open id as far
        // as SQLite is concerned. remote_user_id is NOT NULL, so a local-only row still needs some
        // integer there.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`user_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `password` TEXT, `phone` TEXT, `email` TEXT, `avatar` TEXT, `wx_open_id` TEXT, `qq_open_id` TEXT, `apple_open_id` TEXT, `apple_user_name` TEXT, `huawei_open_id` TEXT, `huawei_user_name` TEXT, `wx_user_name` TEXT, `qq_user_name` TEXT, `remote_user_id` INTEGER NOT NULL, `account_book_id` INTEGER NOT NULL, `account_book_name` TEXT, `assets_account_id` INTEGER NOT NULL, `assets_account_name` TEXT, `use_days` INTEGER NOT NULL, `continuous_days` INTEGER NOT NULL, `available_monetary_unit_count` INTEGER NOT NULL, `theme` TEXT, `extra` TEXT, `status` INTEGER NOT NULL, `create_by` INTEGER NOT NULL, `update_by` INTEGER NOT NULL, `roles` TEXT, `web_dav_server_url` TEXT, `web_dav_account` TEXT, `web_dav_password` TEXT, `salt` TEXT, `start_bill_day` INTEGER NOT NULL, `interval_bill_month` INTEGER NOT NULL, `bill_custom_config` TEXT, `base_currency_code` TEXT)");
        // The only index on user covers remote_user_id and is non-unique, so several local rows
        // may carry the same remote id.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_remote_user_id` ON `user` (`remote_user_id`)");
        // A link table between bills and tags. The composite key stops the same (bill_info_id,
        // tag_id) pair from being stored twice. A bill with three tags is three rows, for example
        // (7, 1), (7, 2) and (7, 5). bill_info also has a free-text tags column, and nothing in
        // the schema keeps that text matching these rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bill_tags` (`bill_info_id` INTEGER NOT NULL, `tag_id` INTEGER NOT NULL, PRIMARY KEY(`bill_info_id`, `tag_id`))");
        // The per-column indexes let a lookup start from either side of the link, all bills for a
        // tag or all tags for a bill. Validation expects both names.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_tags_bill_info_id` ON `bill_tags` (`bill_info_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_tags_tag_id` ON `bill_tags` (`tag_id`)");
        // tag_category_id is a required integer with no constraint against tag_category, and only
        // user_id is indexed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`tag_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag_category_id` INTEGER NOT NULL, `name` TEXT, `user_id` INTEGER NOT NULL, `color` TEXT, `weight` INTEGER NOT NULL, `status` INTEGER NOT NULL, `create_by` INTEGER NOT NULL, `remark` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tags_user_id` ON `tags` (`user_id`)");
        // Same layout as bill_tags, linking recycle_info rows to tags through a composite key on
        // (recycle_id, tag_id) with one index per column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recycle_tags` (`recycle_id` INTEGER NOT NULL, `tag_id` INTEGER NOT NULL, PRIMARY KEY(`recycle_id`, `tag_id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recycle_tags_recycle_id` ON `recycle_tags` (`recycle_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recycle_tags_tag_id` ON `recycle_tags` (`tag_id`)");
        // Import batches: bill_info rows point back here through bill_import_record_id, which is
        // NOT NULL there. A bill that came from no import still has to store some integer in that
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bill_import_record` (`bill_import_record_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `name` TEXT, `create_at` INTEGER NOT NULL, `status` INTEGER NOT NULL, `total` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_import_record_user_id` ON `bill_import_record` (`user_id`)");
        // Unlike bill_info, recycle_info and bill_template, this table has no_include_budget_flag
        // but no no_include_income_consume column. Code that copies a rule into a bill must supply
        // the second flag itself, or rely on its DEFAULT 0 in bill_info.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_matching_rule` (`category_matching_rule_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `package_name` TEXT, `shop_name` TEXT, `category_id` INTEGER NOT NULL, `category_name` TEXT, `parent_bill_category_id` INTEGER NOT NULL, `parent_bill_category_name` TEXT, `bill_type` INTEGER NOT NULL, `assets_account_id` INTEGER NOT NULL, `assets_account_name` TEXT, `to_assets_account_id` INTEGER NOT NULL, `to_assets_account_name` TEXT, `tags` TEXT, `reimbursement_document_id` INTEGER NOT NULL, `no_include_budget_flag` INTEGER NOT NULL DEFAULT 0, `create_by` INTEGER NOT NULL)");
        // Two non-unique indexes, user_id and package_name. package_name is nullable, and SQLite
        // indexes NULL values as well.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_matching_rule_user_id` ON `category_matching_rule` (`user_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_matching_rule_package_name` ON `category_matching_rule` (`package_name`)");
        // Link table from matching rules to tags, keyed on the pair (category_matching_rule_id,
        // tag_id), with one index per column. It follows the same pattern as bill_tags and
        // recycle_tags.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_matching_rule_tags` (`category_matching_rule_id` INTEGER NOT NULL, `tag_id` INTEGER NOT NULL, PRIMARY KEY(`category_matching_rule_id`, `tag_id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_matching_rule_tags_category_matching_rule_id` ON `category_matching_rule_tags` (`category_matching_rule_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_matching_rule_tags_tag_id` ON `category_matching_rule_tags` (`tag_id`)");
        // The fee column here is spelled handle_free, not handling_fee as in bill_info,
        // recycle_info and bill_template. Queries and validation must use this exact spelling.
        // recycle_id ties each row to a recycle_info row by value only.
        db.execSQL("CREATE TABLE IF NOT EXISTS `installment_bill` (`installment_bill_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `num` INTEGER NOT NULL, `installment_date` INTEGER NOT NULL, `money` REAL, `handle_free` REAL, `status` INTEGER NOT NULL, `recycle_id` INTEGER NOT NULL, `category` TEXT, `create_at` INTEGER NOT NULL, `monetary_unit_id` INTEGER NOT NULL, `monetary_unit_icon` TEXT)");
        // recycle_id is the only indexed column, so fetching all installment rows for one
        // recycle_info entry uses the index, while filters on installment_date or status scan the
        // table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_installment_bill_recycle_id` ON `installment_bill` (`recycle_id`)");
        // No index is created. Filters on user_id, account_book_id or status scan the whole table,
        // and the validation block expects an empty index set.
        db.execSQL("CREATE TABLE IF NOT EXISTS `saving_plan` (`saving_plan_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `account_book_id` INTEGER NOT NULL, `assets_account_id` INTEGER NOT NULL, `to_assets_account_id` INTEGER NOT NULL, `monetary_unit_id` INTEGER NOT NULL, `monetary_unit_icon` TEXT, `name` TEXT, `icon` TEXT, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `type` INTEGER NOT NULL, `plan_type` INTEGER NOT NULL, `create_bill_flag` INTEGER NOT NULL, `status` INTEGER NOT NULL, `home_top_flag` INTEGER NOT NULL, `order_num` INTEGER NOT NULL, `total_amount` REAL, `init_amount` REAL, `incremental_amount` REAL)");
        // Rows refer to saving_plan and bill_info by id only. bill_info_id is NOT NULL, so an item
        // without a linked bill still needs some integer there.
        db.execSQL("CREATE TABLE IF NOT EXISTS `saving_plan_item` (`saving_plan_item_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `saving_plan_id` INTEGER NOT NULL, `bill_info_id` INTEGER NOT NULL, `amount` REAL, `total_amount` REAL, `plan_date` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
        // A flat table with no index; bill_info, recycle_info and bill_template refer to it
        // through their own reimbursement_document_id columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reimbursement_document` (`reimbursement_document_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `user_id` INTEGER NOT NULL, `create_at` INTEGER NOT NULL, `status` INTEGER NOT NULL, `order_num` INTEGER NOT NULL, `advance_amount` REAL, `remarks` TEXT)");
        // A flat table with no index; bill_info.debt_id is the only column shown that names it,
        // and that link is by value only.
        db.execSQL("CREATE TABLE IF NOT EXISTS `debt_info` (`debt_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `name` TEXT, `remarks` TEXT, `is_assets_flag` INTEGER NOT NULL, `type` INTEGER NOT NULL, `create_at` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
        // Holds its own copies of currency codes and rate, separate from those on bill_info, each
        // nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `assets_account_record` (`assets_account_record_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `user_id` INTEGER NOT NULL, `assets_account_id` INTEGER NOT NULL, `bill_info_id` INTEGER NOT NULL, `total` REAL, `balance` REAL, `money` REAL, `original_currency_code` TEXT, `base_currency_code` TEXT, `base_currency_rate` REAL, `create_at` INTEGER NOT NULL)");
        // Two non-unique indexes, on assets_account_id and bill_info_id, so records can be looked
        // up by account or by bill.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_assets_account_record_assets_account_id` ON `assets_account_record` (`assets_account_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_assets_account_record_bill_info_id` ON `assets_account_record` (`bill_info_id`)");
        // Link table between budgets and categories with a composite key on (budget_id,
        // bill_category_id). budget also has a single bill_category_id and a text
        // exclude_bill_category_ids, and the schema does not keep these three in agreement.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bill_category_budget` (`budget_id` INTEGER NOT NULL, `bill_category_id` INTEGER NOT NULL, PRIMARY KEY(`budget_id`, `bill_category_id`))");
        // Both key columns get their own index; validation lists both names.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_category_budget_budget_id` ON `bill_category_budget` (`budget_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_category_budget_bill_category_id` ON `bill_category_budget` (`bill_category_id`)");
        // A 29-column table that repeats many bill_info columns, including the two flags with
        // DEFAULT 0. start_time and end_time are NOT NULL with no default, so each insert must
        // supply them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bill_template` (`bill_template_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `account_book_id` INTEGER NOT NULL, `money` REAL, `assets_account_id` INTEGER NOT NULL, `assets_account_name` TEXT, `to_assets_account_id` INTEGER NOT NULL, `to_assets_account_name` TEXT, `handling_fee` REAL, `remark` TEXT, `order_num` INTEGER NOT NULL, `parent_bill_category_id` INTEGER NOT NULL, `parent_bill_category_name` TEXT, `bill_category_id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, `category` TEXT, `create_at` INTEGER NOT NULL, `monetary_unit_id` INTEGER NOT NULL, `monetary_unit_icon` TEXT, `status` INTEGER NOT NULL, `forward_type` INTEGER NOT NULL, `bill_type` INTEGER NOT NULL, `tags` TEXT, `reimbursement_document_id` INTEGER NOT NULL, `no_include_budget_flag` INTEGER NOT NULL DEFAULT 0, `no_include_income_consume` INTEGER NOT NULL DEFAULT 0, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL)");
        // Three non-unique indexes on user_id, account_book_id and monetary_unit_id, matching the
        // three TableInfo.Index entries in the bill_template validation block.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_template_user_id` ON `bill_template` (`user_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_template_account_book_id` ON `bill_template` (`account_book_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_template_monetary_unit_id` ON `bill_template` (`monetary_unit_id`)");
        // Links categories to tags, one row per (bill_category_id, tag_id) pair, with the same
        // two-index layout as the other link tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bill_category_tag` (`bill_category_id` INTEGER NOT NULL, `tag_id` INTEGER NOT NULL, PRIMARY KEY(`bill_category_id`, `tag_id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_category_tag_bill_category_id` ON `bill_category_tag` (`bill_category_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_category_tag_tag_id` ON `bill_category_tag` (`tag_id`)");
        // No index is created. The sys_flag column is NOT NULL without a default, so every insert
        // has to supply it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tag_category` (`tag_category_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `user_id` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `status` INTEGER NOT NULL, `create_at` INTEGER NOT NULL, `remark` TEXT, `sys_flag` INTEGER NOT NULL)");
        // The key column is named id here instead of <table>_id. currency_code is nullable, and
        // nothing stops one user from holding two rows for the same code.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_currencies` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `currency_code` TEXT, `currency_rate` REAL, `currency_name` TEXT)");
        // Also keyed by a plain id column. The amounts are nullable REAL values, and start_date
        // and end_date are required integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bill_initial_balance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `initial_amount` REAL, `income` REAL, `consume` REAL, `balance` REAL, `remarks` TEXT, `user_id` INTEGER NOT NULL, `account_book_id` INTEGER NOT NULL, `base_currency_code` TEXT)");
        // selected and weight are NOT NULL with no default, so every insert must set them. No
        // index is created.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list` (`shopping_list_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `user_id` INTEGER NOT NULL, `account_book_id` INTEGER NOT NULL, `total_budget` REAL, `status` INTEGER NOT NULL, `create_at` INTEGER NOT NULL, `remarks` TEXT, `selected` INTEGER NOT NULL, `weight` INTEGER NOT NULL)");
        // quantity is the only column here with a default. An insert that leaves it out stores 1,
        // which the validation block mirrors with the default string "1".
        db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_item` (`shopping_item_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shopping_list_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `account_book_id` INTEGER NOT NULL, `item_name` TEXT, `price` REAL, `quantity` INTEGER NOT NULL DEFAULT 1, `purchased` INTEGER NOT NULL, `note` TEXT, `create_at` INTEGER NOT NULL)");
        // Stands apart from the money tables. It holds integer completion_time, steps and score
        // per row, keyed by game_record_id, with no index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `game_records` (`game_record_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `player_name` TEXT, `game_mode` TEXT, `completion_time` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `score` INTEGER NOT NULL, `create_at` INTEGER NOT NULL)");
        // status and order_num get separate non-unique indexes with the idx_ prefix. There is no
        // index on user_id, so per-user filters scan the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `points_activity` (`points_activity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `description` TEXT, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `status` INTEGER NOT NULL, `icon` TEXT, `color` TEXT, `order_num` INTEGER NOT NULL, `home_top_flag` INTEGER NOT NULL, `create_at` INTEGER NOT NULL, `user_id` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_points_activity_status` ON `points_activity` (`status`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_points_activity_order_num` ON `points_activity` (`order_num`)");
        // activity_id links a member to points_activity by value only. Deleting an activity leaves
        // its members in place unless the caller removes them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `points_member` (`points_member_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activity_id` INTEGER NOT NULL, `name` TEXT, `nickname` TEXT, `avatar` TEXT, `color` TEXT, `order_num` INTEGER NOT NULL, `status` INTEGER NOT NULL, `create_at` INTEGER NOT NULL, `user_id` INTEGER NOT NULL)");
        // A single-column index on activity_id.
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_points_member_activity` ON `points_member` (`activity_id`)");
        // A two-column index ordered (activity_id, order_num). A query that filters on activity_id
        // and sorts by order_num can read rows in order from it. Swapping the column order would
        // change what the index serves and would no longer match validation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_points_member_order` ON `points_member` (`activity_id`, `order_num`)");
        // add_points and deduct_points sit beside points, and all three are NOT NULL integers with
        // no default, so each insert sets all of them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `points_task` (`points_task_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activity_id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, `points` INTEGER NOT NULL, `add_points` INTEGER NOT NULL, `deduct_points` INTEGER NOT NULL, `order_num` INTEGER NOT NULL, `status` INTEGER NOT NULL, `create_at` INTEGER NOT NULL, `user_id` INTEGER NOT NULL)");
        // The same pair of indexes as points_member: one on activity_id and a composite one on
        // (activity_id, order_num).
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_points_task_activity` ON `points_task` (`activity_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_points_task_order` ON `points_task` (`activity_id`, `order_num`)");
        // Each row carries activity_id, member_id, task_id and bill_info_id as required integers
        // with no declared references. undo_flag and record_type are NOT NULL with no default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `points_record` (`points_record_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activity_id` INTEGER NOT NULL, `member_id` INTEGER NOT NULL, `task_id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `points` INTEGER NOT NULL, `note` TEXT, `create_at` INTEGER NOT NULL, `undo_flag` INTEGER NOT NULL, `record_type` INTEGER NOT NULL, `bill_info_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL)");
        // The first of five non-unique indexes on points_record. idx_points_record_date is
        // composite on (activity_id, date) for range reads by date within one activity, and the
        // others cover member_id, undo_flag and bill_info_id on their own.
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_points_record_activity` ON `points_record` (`activity_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_points_record_member` ON `points_record` (`member_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_points_record_date` ON `points_record` (`activity_id`, `date`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_points_record_undo` ON `points_record` (`undo_flag`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_points_record_bill` ON `points_record` (`bill_info_id`)");
        // Room's bookkeeping table. It is created here but is absent from dropAllTables and from
        // onValidateSchema, so it survives a destructive reset and is never compared column by
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed primary key keeps exactly one row, overwriting any
        // earlier hash instead of adding a second row. RoomOpenHelper reads this row on later
        // opens to compare the stored identity hash with the one it was built with.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '351856b87b9446da21ecb7e45c2638f9')");
    }

    /**
     * Drops each of the 34 entity tables named in createAllTables, then notifies
     * destructive-migration callbacks. SQLite removes a table's indexes with it, so no DROP INDEX
     * is needed. room_master_table is left alone, and createAllTables later replaces its one row.
     * Like the create method, this one opens no transaction of its own.
     */
    @Override
    public final void dropAllTables(final SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop succeed on a file that never had some of these tables, for
        // instance one made by an older schema. Since no table declares foreign keys, the drop
        // order has no effect on whether a statement succeeds.
        db.execSQL("DROP TABLE IF EXISTS `bill_info`");
        db.execSQL("DROP TABLE IF EXISTS `account_book`");
        db.execSQL("DROP TABLE IF EXISTS `assets_account`");
        db.execSQL("DROP TABLE IF EXISTS `bill_category`");
        db.execSQL("DROP TABLE IF EXISTS `budget`");
        db.execSQL("DROP TABLE IF EXISTS `monetary_unit`");
        db.execSQL("DROP TABLE IF EXISTS `recycle_info`");
        db.execSQL("DROP TABLE IF EXISTS `account_book_monetary_unit`");
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `bill_tags`");
        db.execSQL("DROP TABLE IF EXISTS `tags`");
        db.execSQL("DROP TABLE IF EXISTS `recycle_tags`");
        db.execSQL("DROP TABLE IF EXISTS `bill_import_record`");
        db.execSQL("DROP TABLE IF EXISTS `category_matching_rule`");
        db.execSQL("DROP TABLE IF EXISTS `category_matching_rule_tags`");
        db.execSQL("DROP TABLE IF EXISTS `installment_bill`");
        db.execSQL("DROP TABLE IF EXISTS `saving_plan`");
        db.execSQL("DROP TABLE IF EXISTS `saving_plan_item`");
        db.execSQL("DROP TABLE IF EXISTS `reimbursement_document`");
        db.execSQL("DROP TABLE IF EXISTS `debt_info`");
        db.execSQL("DROP TABLE IF EXISTS `assets_account_record`");
        db.execSQL("DROP TABLE IF EXISTS `bill_category_budget`");
        db.execSQL("DROP TABLE IF EXISTS `bill_template`");
        db.execSQL("DROP TABLE IF EXISTS `bill_category_tag`");
        db.execSQL("DROP TABLE IF EXISTS `tag_category`");
        db.execSQL("DROP TABLE IF EXISTS `user_currencies`");
        db.execSQL("DROP TABLE IF EXISTS `bill_initial_balance`");
        db.execSQL("DROP TABLE IF EXISTS `shopping_list`");
        db.execSQL("DROP TABLE IF EXISTS `shopping_item`");
        db.execSQL("DROP TABLE IF EXISTS `game_records`");
        db.execSQL("DROP TABLE IF EXISTS `points_activity`");
        db.execSQL("DROP TABLE IF EXISTS `points_member`");
        db.execSQL("DROP TABLE IF EXISTS `points_task`");
        db.execSQL("DROP TABLE IF EXISTS `points_record`");
        // The callback loop runs only when getCallbacksForDropCheck returns non-null. When it is
        // null, the tables are still dropped and no callback is told.
        if (RoomDatabaseManager_Impl.getCallbacksForDropCheck(database) != null) {
            // The loop bound is read once, from the list returned by getCallbacksForDropSize. The
            // code relies on getCallbacksForDrop returning a list with at least that many entries,
            // each a RoomDatabase.Callback; otherwise get(i) or the cast throws.
            int size = RoomDatabaseManager_Impl.getCallbacksForDropSize(database).size();
            // Callbacks run in list order, each receiving the same connection. They run only after
            // every drop above, so they see a database with none of the 34 tables present.
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) RoomDatabaseManager_Impl.getCallbacksForDrop(database).get(i)).onDestructiveMigration(db);
            }
        }
    }

    /**
     * RoomOpenHelper calls this only for a newly created file, after createAllTables has run, so
     * every table and index already exists when a callback's onCreate receives the connection.
     * Each registered callback is told in list order, and nothing here touches the schema.
     */
    @Override
    public final void onCreate(final SupportSQLiteDatabase db) {
        // If getCallbacksForCreateCheck returns null, no callback runs and the new database stays
        // as createAllTables left it.
        if (RoomDatabaseManager_Impl.getCallbacksForCreateCheck(database) != null) {
            // As in dropAllTables, the count comes once from getCallbacksForCreateSize, and each
            // element is then fetched through getCallbacksForCreate by index and cast to
            // RoomDatabase.Callback.
            int size = RoomDatabaseManager_Impl.getCallbacksForCreateSize(database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) RoomDatabaseManager_Impl.getCallbacksForCreate(database).get(i)).onCreate(db);
            }
        }
    }

    /**
     * Runs on every open, after any create or migration work. Its three steps happen in a fixed
     * order: store the connection, set up invalidation tracking, then notify callbacks. Callbacks
     * therefore run against a database object that already holds this connection.
     */
    @Override
    public final void onOpen(final SupportSQLiteDatabase db) {
        // Stores the open connection on the held database object through a static setter before
        // anything else uses it. internalInitInvalidationTracker and the callbacks below then work
        // with a database object already pointing at this connection.
        RoomDatabaseManager_Impl.setDatabase(database, db);
        // Hands the same connection to the database's invalidation tracker. It sits after
        // setDatabase and before the callbacks, so tracking is in place by the time any callback's
        // onOpen runs.
        database.internalInitInvalidationTracker(db);
        // Callbacks are skipped entirely when getCallbacksForOpenCheck returns null. Otherwise
        // each one's onOpen runs in list order, with the count read once from
        // getCallbacksForOpenSize.
        if (RoomDatabaseManager_Impl.getCallbacksForOpenCheck(database) != null) {
            int size = RoomDatabaseManager_Impl.getCallbacksForOpenSize(database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) RoomDatabaseManager_Impl.getCallbacksForOpen(database).get(i)).onOpen(db);
            }
        }
    }

    /**
     * Runs before any migration step touches the tables.
     */
    @Override
    public final void onPreMigrate(final SupportSQLiteDatabase db) {
        // Drops any full-text-search content sync triggers in the file before migrations alter
        // tables. createAllTables declares no FTS tables, so only triggers already present in the
        // file are affected.
        DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Left empty. createAllTables creates no views, triggers or FTS tables, so after migration
     * steps there is nothing here to recreate.
     */
    @Override
    public final void onPostMigrate(final SupportSQLiteDatabase db) {
    }

    /**
     * For each of the 34 tables it builds the expected columns, foreign keys and indexes, reads
     * the live definition and compares the two. It returns on the first table that differs, so the
     * message names only that table even if later ones are also wrong. The checks run in
     * createAllTables order, bill_info first. RoomOpenHelper turns a false result into an
     * exception carrying the message, so the open fails.
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Keyed by column name, with an initial capacity of 53, the number of bill_info columns
        // put below. The capacity only sizes the map and has no effect on the comparison, but a
        // repeated column name would overwrite the earlier entry and quietly shrink the expected
        // set.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(53);
        // The Column arguments are name, declared type, notNull, primary key position, default
        // value and a final 1 that every column here shares. Position 1 marks bill_info_id as the
        // sole key column. All other bill_info columns pass 0.
        columns.put("bill_info_id", new TableInfo.Column("bill_info_id", "INTEGER", true, 1, null, 1));
        columns.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, 1));
        columns.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        columns.put("account_book_id", new TableInfo.Column("account_book_id", "INTEGER", true, 0, null, 1));
        // notNull is false because consume is declared REAL with no NOT NULL. If the flag and the
        // create statement disagree, validation fails even on a database that createAllTables has
        // just built.
        columns.put("consume", new TableInfo.Column("consume", "REAL", false, 0, null, 1));
        columns.put("income", new TableInfo.Column("income", "REAL", false, 0, null, 1));
        columns.put("original_money", new TableInfo.Column("original_money", "REAL", false, 0, null, 1));
        columns.put("assets_account_id", new TableInfo.Column("assets_account_id", "INTEGER", true, 0, null, 1));
        columns.put("assets_account_name", new TableInfo.Column("assets_account_name", "TEXT", false, 0, null, 1));
        columns.put("balance", new TableInfo.Column("balance", "REAL", false, 0, null, 1));
        columns.put("to_assets_account_id", new TableInfo.Column("to_assets_account_id", "INTEGER", true, 0, null, 1));
        columns.put("to_assets_account_name", new TableInfo.Column("to_assets_account_name", "TEXT", false, 0, null, 1));
        columns.put("to_assets_account_money", new TableInfo.Column("to_assets_account_money", "REAL", false, 0, null, 1));
        columns.put("to_assets_currency_code", new TableInfo.Column("to_assets_currency_code", "TEXT", false, 0, null, 1));
        columns.put("to_assets_base_currency_rate", new TableInfo.Column("to_assets_base_currency_rate", "REAL", false, 0, null, 1));
        columns.put("handling_fee", new TableInfo.Column("handling_fee", "REAL", false, 0, null, 1));
        columns.put("reimbursement_money", new TableInfo.Column("reimbursement_money", "REAL", false, 0, null, 1));
        columns.put("refund_money", new TableInfo.Column("refund_money", "REAL", false, 0, null, 1));
        columns.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, 1));
        columns.put("parent_bill_category_id", new TableInfo.Column("parent_bill_category_id", "INTEGER", true, 0, null, 1));
        columns.put("parent_bill_category_name", new TableInfo.Column("parent_bill_category_name", "TEXT", false, 0, null, 1));
        columns.put("bill_category_id", new TableInfo.Column("bill_category_id", "INTEGER", true, 0, null, 1));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        columns.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        columns.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        columns.put("recycle_id", new TableInfo.Column("recycle_id", "INTEGER", true, 0, null, 1));
        columns.put("attach_path", new TableInfo.Column("attach_path", "TEXT", false, 0, null, 1));
        columns.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, 1));
        columns.put("same_date", new TableInfo.Column("same_date", "INTEGER", true, 0, null, 1));
        columns.put("monetary_unit_id", new TableInfo.Column("monetary_unit_id", "INTEGER", true, 0, null, 1));
        columns.put("monetary_unit_icon", new TableInfo.Column("monetary_unit_icon", "TEXT", false, 0, null, 1));
        columns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        columns.put("bill_from", new TableInfo.Column("bill_from", "TEXT", false, 0, null, 1));
        columns.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        columns.put("forward_type", new TableInfo.Column("forward_type", "INTEGER", true, 0, null, 1));
        columns.put("bill_type", new TableInfo.Column("bill_type", "INTEGER", true, 0, null, 1));
        columns.put("reimbursement_date", new TableInfo.Column("reimbursement_date", "INTEGER", true, 0, null, 1));
        columns.put("refund_date", new TableInfo.Column("refund_date", "INTEGER", true, 0, null, 1));
        columns.put("auto_bill_md5", new TableInfo.Column("auto_bill_md5", "TEXT", false, 0, null, 1));
        columns.put("bill_import_record_id", new TableInfo.Column("bill_import_record_id", "INTEGER", true, 0, null, 1));
        columns.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        // The default is written as the text "0", the literal from DEFAULT 0 in the create
        // statement. Columns with no DEFAULT clause pass null instead.
        columns.put("no_include_budget_flag", new TableInfo.Column("no_include_budget_flag", "INTEGER", true, 0, "0", 1));
        columns.put("no_include_income_consume", new TableInfo.Column("no_include_income_consume", "INTEGER", true, 0, "0", 1));
        columns.put("reimbursement_document_id", new TableInfo.Column("reimbursement_document_id", "INTEGER", true, 0, null, 1));
        columns.put("debt_id", new TableInfo.Column("debt_id", "INTEGER", true, 0, null, 1));
        columns.put("reconciliation_flag", new TableInfo.Column("reconciliation_flag", "INTEGER", true, 0, "0", 1));
        columns.put("original_currency_code", new TableInfo.Column("original_currency_code", "TEXT", false, 0, null, 1));
        columns.put("base_currency_code", new TableInfo.Column("base_currency_code", "TEXT", false, 0, null, 1));
        columns.put("base_currency_rate", new TableInfo.Column("base_currency_rate", "REAL", false, 0, null, 1));
        columns.put("assets_account_money", new TableInfo.Column("assets_account_money", "REAL", false, 0, null, 1));
        columns.put("assets_account_currency_code", new TableInfo.Column("assets_account_currency_code", "TEXT", false, 0, null, 1));
        columns.put("assets_account_base_currency_rate", new TableInfo.Column("assets_account_base_currency_rate", "REAL", false, 0, null, 1));
        columns.put("shopping_list_id", new TableInfo.Column("shopping_list_id", "INTEGER", true, 0, "0", 1));
        // An empty set, because no table in createAllTables declares a FOREIGN KEY. The live table
        // read from the file must report none either.
        final HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
        // Sized for the four indexes created on bill_info. Each Index passes its name, unique
        // false, its column list and one ASC order per column.
        final HashSet<TableInfo.Index> indices = new HashSet<>(4);
        // unique is false to match the plain CREATE INDEX statement; a CREATE UNIQUE INDEX on disk
        // would not compare equal.
        indices.add(new TableInfo.Index("index_bill_info_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        indices.add(new TableInfo.Index("index_bill_info_account_book_id", false, Arrays.asList("account_book_id"), Arrays.asList("ASC")));
        indices.add(new TableInfo.Index("index_bill_info_same_date", false, Arrays.asList("same_date"), Arrays.asList("ASC")));
        indices.add(new TableInfo.Index("index_bill_info_monetary_unit_id", false, Arrays.asList("monetary_unit_id"), Arrays.asList("ASC")));
        final TableInfo _infoBillInfo = new TableInfo("bill_info", columns, foreignKeys, indices);
        // Reads the table's current definition from the open connection. If bill_info is missing,
        // the result has no columns and cannot equal the expected definition, so the method
        // returns a failure for this first table.
        final TableInfo _existingBillInfo = TableInfo.read(db, "bill_info");
        // Any difference between expected and found, such as an extra column, a changed type, a
        // different notNull flag or default, or a renamed index, sends the method down the failure
        // branch.
        if (!_infoBillInfo.equals(_existingBillInfo)) {
            // The message has the form "bill_info(<entity class>).\n Expected:\n<expected>\n
            // Found:\n<found>". Placing both definitions side by side lets the mismatching column
            // or index be read off directly.
            return new RoomOpenHelper.ValidationResult(false, "bill_info(com.melnoro.account.data.entity.BillInfo).\n" + " Expected:\n" + _infoBillInfo + "\n" + " Found:\n" + _existingBillInfo);
        }
        // Capacity 15 matches the fifteen account_book columns put below.
        final HashMap<String, TableInfo.Column> _columnsAccountBook = new HashMap<>(15);
        _columnsAccountBook.put("account_book_id", new TableInfo.Column("account_book_id", "INTEGER", true, 1, null, 1));
        _columnsAccountBook.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsAccountBook.put("monetary_unit_id", new TableInfo.Column("monetary_unit_id", "INTEGER", true, 0, null, 1));
        _columnsAccountBook.put("monetary_unit_name", new TableInfo.Column("monetary_unit_name", "TEXT", false, 0, null, 1));
        _columnsAccountBook.put("monetary_unit_icon", new TableInfo.Column("monetary_unit_icon", "TEXT", false, 0, null, 1));
        // The default string keeps its single quotes, "'CNY'", because it has to match the DEFAULT
        // clause text in createAllTables exactly. Dropping the quotes would make validation fail.
        _columnsAccountBook.put("base_currency_code", new TableInfo.Column("base_currency_code", "TEXT", true, 0, "'CNY'", 1));
        _columnsAccountBook.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsAccountBook.put("is_sys_account_book", new TableInfo.Column("is_sys_account_book", "INTEGER", true, 0, null, 1));
        _columnsAccountBook.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsAccountBook.put("bg_res_id", new TableInfo.Column("bg_res_id", "INTEGER", true, 0, null, 1));
        _columnsAccountBook.put("cover_url", new TableInfo.Column("cover_url", "TEXT", false, 0, null, 1));
        _columnsAccountBook.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsAccountBook.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, 1));
        _columnsAccountBook.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, 1));
        _columnsAccountBook.put("order_num", new TableInfo.Column("order_num", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountBook = new HashSet<>(0);
        // Two entries, index_account_book_user_id and index_account_book_order_num, both
        // single-column and ASC.
        final HashSet<TableInfo.Index> _indicesAccountBook = new HashSet<>(2);
        _indicesAccountBook.add(new TableInfo.Index("index_account_book_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        _indicesAccountBook.add(new TableInfo.Index("index_account_book_order_num", false, Arrays.asList("order_num"), Arrays.asList("ASC")));
        final TableInfo _infoAccountBook = new TableInfo("account_book", _columnsAccountBook, _foreignKeysAccountBook, _indicesAccountBook);
        final TableInfo _existingAccountBook = TableInfo.read(db, "account_book");
        if (!_infoAccountBook.equals(_existingAccountBook)) {
            return new RoomOpenHelper.ValidationResult(false, "account_book(com.melnoro.account.data.entity.AccountBook).\n" + " Expected:\n" + _infoAccountBook + "\n" + " Found:\n" + _existingAccountBook);
        }
        // Capacity 22 for the 22 assets_account columns.
        final HashMap<String, TableInfo.Column> _columnsAssetsAccount = new HashMap<>(22);
        _columnsAssetsAccount.put("assets_account_id", new TableInfo.Column("assets_account_id", "INTEGER", true, 1, null, 1));
        _columnsAssetsAccount.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsAssetsAccount.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsAssetsAccount.put("monetary_unit_id", new TableInfo.Column("monetary_unit_id", "INTEGER", true, 0, null, 1));
        _columnsAssetsAccount.put("monetary_unit_name", new TableInfo.Column("monetary_unit_name", "TEXT", false, 0, null, 1));
        _columnsAssetsAccount.put("monetary_unit_icon", new TableInfo.Column("monetary_unit_icon", "TEXT", false, 0, null, 1));
        _columnsAssetsAccount.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsAssetsAccount.put("balance", new TableInfo.Column("balance", "REAL", false, 0, null, 1));
        _columnsAssetsAccount.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, 1));
        _columnsAssetsAccount.put("is_included", new TableInfo.Column("is_included", "INTEGER", true, 0, null, 1));
        _columnsAssetsAccount.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsAssetsAccount.put("quota", new TableInfo.Column("quota", "REAL", false, 0, null, 1));
        _columnsAssetsAccount.put("bill_day", new TableInfo.Column("bill_day", "INTEGER", true, 0, null, 1));
        _columnsAssetsAccount.put("repayment_day", new TableInfo.Column("repayment_day", "INTEGER", true, 0, null, 1));
        _columnsAssetsAccount.put("is_fixed_repayment_date", new TableInfo.Column("is_fixed_repayment_date", "INTEGER", true, 0, null, 1));
        _columnsAssetsAccount.put("postpone_day", new TableInfo.Column("postpone_day", "INTEGER", true, 0, null, 1));
        _columnsAssetsAccount.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, 1));
        _columnsAssetsAccount.put("order_num", new TableInfo.Column("order_num", "INTEGER", true, 0, null, 1));
        _columnsAssetsAccount.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsAssetsAccount.put("matching_keyword", new TableInfo.Column("matching_keyword", "TEXT", false, 0, null, 1));
        // The same quoted "'CNY'" default as account_book.base_currency_code, mirroring the NOT
        // NULL DEFAULT clause on currency_code.
        _columnsAssetsAccount.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, "'CNY'", 1));
        _columnsAssetsAccount.put("account_book_id", new TableInfo.Column("account_book_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetsAccount = new HashSet<>(0);
        // The index set is left empty because createAllTables makes no index on assets_account. An
        // index added to the file by any other path would then show up as a difference.
        final HashSet<TableInfo.Index> _indicesAssetsAccount = new HashSet<>(0);
        final TableInfo _infoAssetsAccount = new TableInfo("assets_account", _columnsAssetsAccount, _foreignKeysAssetsAccount, _indicesAssetsAccount);
        final TableInfo _existingAssetsAccount = TableInfo.read(db, "assets_account");
        if (!_infoAssetsAccount.equals(_existingAssetsAccount)) {
            return new RoomOpenHelper.ValidationResult(false, "assets_account(com.melnoro.account.data.entity.AssetsAccount).\n" + " Expected:\n" + _infoAssetsAccount + "\n" + " Found:\n" + _existingAssetsAccount);
        }
        // Thirteen columns, with bill_category_id at key position 1 and everything else at 0.
        final HashMap<String, TableInfo.Column> _columnsBillCategory = new HashMap<>(13);
        _columnsBillCategory.put("bill_category_id", new TableInfo.Column("bill_category_id", "INTEGER", true, 1, null, 1));
        _columnsBillCategory.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsBillCategory.put("account_book_id", new TableInfo.Column("account_book_id", "INTEGER", true, 0, null, 1));
        _columnsBillCategory.put("bill_category_parent_id", new TableInfo.Column("bill_category_parent_id", "INTEGER", true, 0, null, 1));
        _columnsBillCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsBillCategory.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsBillCategory.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        _columnsBillCategory.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
        _columnsBillCategory.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsBillCategory.put("order_num", new TableInfo.Column("order_num", "INTEGER", true, 0, null, 1));
        _columnsBillCategory.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        _columnsBillCategory.put("last_assets_account_id", new TableInfo.Column("last_assets_account_id", "INTEGER", true, 0, null, 1));
        _columnsBillCategory.put("last_assets_account_name", new TableInfo.Column("last_assets_account_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillCategory = new HashSet<>(0);
        // One entry, index_bill_category_user_id.
        final HashSet<TableInfo.Index> _indicesBillCategory = new HashSet<>(1);
        _indicesBillCategory.add(new TableInfo.Index("index_bill_category_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoBillCategory = new TableInfo("bill_category", _columnsBillCategory, _foreignKeysBillCategory, _indicesBillCategory);
        final TableInfo _existingBillCategory = TableInfo.read(db, "bill_category");
        if (!_infoBillCategory.equals(_existingBillCategory)) {
            return new RoomOpenHelper.ValidationResult(false, "bill_category(com.melnoro.account.data.entity.BillCategory).\n" + " Expected:\n" + _infoBillCategory + "\n" + " Found:\n" + _existingBillCategory);
        }
        // Capacity 18 for the budget columns.
        final HashMap<String, TableInfo.Column> _columnsBudget = new HashMap<>(18);
        _columnsBudget.put("budget_id", new TableInfo.Column("budget_id", "INTEGER", true, 1, null, 1));
        _columnsBudget.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsBudget.put("monetary_unit_id", new TableInfo.Column("monetary_unit_id", "INTEGER", true, 0, null, 1));
        _columnsBudget.put("monetary_unit_icon", new TableInfo.Column("monetary_unit_icon", "TEXT", false, 0, null, 1));
        _columnsBudget.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
        _columnsBudget.put("account_book_id", new TableInfo.Column("account_book_id", "INTEGER", true, 0, null, 1));
        _columnsBudget.put("budget_type", new TableInfo.Column("budget_type", "INTEGER", true, 0, null, 1));
        _columnsBudget.put("bill_category_id", new TableInfo.Column("bill_category_id", "INTEGER", true, 0, null, 1));
        _columnsBudget.put("exclude_bill_category_ids", new TableInfo.Column("exclude_bill_category_ids", "TEXT", false, 0, null, 1));
        _columnsBudget.put("order_num", new TableInfo.Column("order_num", "INTEGER", true, 0, null, 1));
        _columnsBudget.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsBudget.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, 1));
        _columnsBudget.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsBudget.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, 1));
        _columnsBudget.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, 1));
        // start_day is declared without NOT NULL, so notNull is false here, while start_date a few
        // lines up is true.
        _columnsBudget.put("start_day", new TableInfo.Column("start_day", "INTEGER", false, 0, null, 1));
        _columnsBudget.put("end_day", new TableInfo.Column("end_day", "INTEGER", false, 0, null, 1));
        _columnsBudget.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBudget = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesBudget = new HashSet<>(2);
        // Index names keep the idx_budget_ prefix exactly as in createAllTables.
        _indicesBudget.add(new TableInfo.Index("idx_budget_start_day", false, Arrays.asList("start_day"), Arrays.asList("ASC")));
        _indicesBudget.add(new TableInfo.Index("idx_budget_end_day", false, Arrays.asList("end_day"), Arrays.asList("ASC")));
        final TableInfo _infoBudget = new TableInfo("budget", _columnsBudget, _foreignKeysBudget, _indicesBudget);
        final TableInfo _existingBudget = TableInfo.read(db, "budget");
        if (!_infoBudget.equals(_existingBudget)) {
            return new RoomOpenHelper.ValidationResult(false, "budget(com.melnoro.account.data.entity.Budget).\n" + " Expected:\n" + _infoBudget + "\n" + " Found:\n" + _existingBudget);
        }
        // The five monetary_unit columns; only monetary_unit_id and status are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMonetaryUnit = new HashMap<>(5);
        _columnsMonetaryUnit.put("monetary_unit_id", new TableInfo.Column("monetary_unit_id", "INTEGER", true, 1, null, 1));
        _columnsMonetaryUnit.put("en_name", new TableInfo.Column("en_name", "TEXT", false, 0, null, 1));
        _columnsMonetaryUnit.put("zh_name", new TableInfo.Column("zh_name", "TEXT", false, 0, null, 1));
        _columnsMonetaryUnit.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsMonetaryUnit.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMonetaryUnit = new HashSet<>(0);
        // An empty set, matching the absence of any index on monetary_unit.
        final HashSet<TableInfo.Index> _indicesMonetaryUnit = new HashSet<>(0);
        final TableInfo _infoMonetaryUnit = new TableInfo("monetary_unit", _columnsMonetaryUnit, _foreignKeysMonetaryUnit, _indicesMonetaryUnit);
        final TableInfo _existingMonetaryUnit = TableInfo.read(db, "monetary_unit");
        if (!_infoMonetaryUnit.equals(_existingMonetaryUnit)) {
            return new RoomOpenHelper.ValidationResult(false, "monetary_unit(com.melnoro.account.data.entity.MonetaryUnit).\n" + " Expected:\n" + _infoMonetaryUnit + "\n" + " Found:\n" + _existingMonetaryUnit);
        }
        // Capacity 40 for recycle_info, the second widest table after bill_info.
        final HashMap<String, TableInfo.Column> _columnsRecycleInfo = new HashMap<>(40);
        _columnsRecycleInfo.put("recycle_id", new TableInfo.Column("recycle_id", "INTEGER", true, 1, null, 1));
        _columnsRecycleInfo.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsRecycleInfo.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, 1));
        _columnsRecycleInfo.put("end_recycle_type", new TableInfo.Column("end_recycle_type", "INTEGER", true, 0, null, 1));
        _columnsRecycleInfo.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, 1));
        _columnsRecycleInfo.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, 1));
        _columnsRecycleInfo.put("end_count", new TableInfo.Column("end_count", "INTEGER", true, 0, null, 1));
        _columnsRecycleInfo.put("run_count", new TableInfo.Column("run_count", "INTEGER", true, 0, null, 1));
        _columnsRecycleInfo.put("next_date", new TableInfo.Column("next_date", "INTEGER", true, 0, null, 1));
        _columnsRecycleInfo.put("bill_category_id", new TableInfo.Column("bill_category_id", "INTEGER", true, 0, null, 1));
        _columnsRecycleInfo.put("bill_category_name", new TableInfo.Column("bill_category_name", "TEXT", false, 0, null, 1));
        _columnsRecycleInfo.put("parent_bill_category_id", new TableInfo.Column("parent_bill_category_id", "INTEGER", true, 0, null, 1));
        _columnsRecycleInfo.put("parent_bill_category_name", new TableInfo.Column("parent_bill_category_name", "TEXT", false, 0, null, 1));
        _columnsRecycleInfo.put("handling_fee", new TableInfo.Column("handling_fee", "REAL", false, 0, null, 1));
        _columnsRecycleInfo.put("forward_type", new TableInfo.Column("forward_type", "INTEGER", true, 0, null, 1));
        _columnsRecycleInfo.put("money", new TableInfo.Column("money", "REAL", false, 0, null, 1));
        _columnsRecycleInfo.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsRecycleInfo.put("account_book_id", new TableInfo.Column("account_book_id", "INTEGER", true, 0, null, 1));
        _columnsRecycleInfo.put("monetary_unit_id", new TableInfo.Column("monetary_unit_id", "INTEGER", true, 0, null, 1));
        _columnsRecycleInfo.put("monetary_unit_icon", new TableInfo.Column("monetary_unit_icon", "TEXT", false, 0, null, 1));
        _columnsRecycleInfo.put("monetary_unit_name", new TableInfo.Column("monetary_unit_name", "TEXT", false, 0, null, 1));
        _columnsRecycleInfo.put("assets_account_id", new TableInfo.Column("assets_account_id", "INTEGER", true, 0, null, 1));
        _columnsRecycleInfo.put("assets_account_name", new TableInfo.Column("assets_account_name", "TEXT", false, 0, null, 1));
        _columnsRecycleInfo.put("to_assets_account_id", new TableInfo.Column("to_assets_account_id", "INTEGER", true, 0, null, 1));
        _columnsRecycleInfo.put("to_assets_account_name", new TableInfo.Column("to_assets_account_name", "TEXT", false, 0, null, 1));
        _columnsRecycleInfo.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsRecycleInfo.put("bill_type", new TableInfo.Column("bill_type", "INTEGER", true, 0, null, 1));
        _columnsRecycleInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsRecycleInfo.put("record_time", new TableInfo.Column("record_time", "INTEGER", true, 0, null, 1));
        _columnsRecycleInfo.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, 1));
        _columnsRecycleInfo.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsRecycleInfo.put("reimbursement_document_id", new TableInfo.Column("reimbursement_document_id", "INTEGER", true, 0, null, 1));
        // Both flag columns carry the default "0", matching the DEFAULT 0 clauses on recycle_info.
        _columnsRecycleInfo.put("no_include_budget_flag", new TableInfo.Column("no_include_budget_flag", "INTEGER", true, 0, "0", 1));
        _columnsRecycleInfo.put("no_include_income_consume", new TableInfo.Column("no_include_income_consume", "INTEGER", true, 0, "0", 1));
        _columnsRecycleInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsRecycleInfo.put("handle_fee_type", new TableInfo.Column("handle_fee_type", "INTEGER", true, 0, null, 1));
        _columnsRecycleInfo.put("remainder_included", new TableInfo.Column("remainder_included", "INTEGER", true, 0, null, 1));
        _columnsRecycleInfo.put("installment_total_num", new TableInfo.Column("installment_total_num", "INTEGER", true, 0, null, 1));
        _columnsRecycleInfo.put("installment_num", new TableInfo.Column("installment_num", "INTEGER", true, 0, null, 1));
        _columnsRecycleInfo.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecycleInfo = new HashSet<>(0);
        // Four single-column indexes, on bill_category_id, account_book_id, monetary_unit_id and
        // assets_account_id.
        final HashSet<TableInfo.Index> _indicesRecycleInfo = new HashSet<>(4);
        _indicesRecycleInfo.add(new TableInfo.Index("index_recycle_info_bill_category_id", false, Arrays.asList("bill_category_id"), Arrays.asList("ASC")));
        _indicesRecycleInfo.add(new TableInfo.Index("index_recycle_info_account_book_id", false, Arrays.asList("account_book_id"), Arrays.asList("ASC")));
        _indicesRecycleInfo.add(new TableInfo.Index("index_recycle_info_monetary_unit_id", false, Arrays.asList("monetary_unit_id"), Arrays.asList("ASC")));
        _indicesRecycleInfo.add(new TableInfo.Index("index_recycle_info_assets_account_id", false, Arrays.asList("assets_account_id"), Arrays.asList("ASC")));
        final TableInfo _infoRecycleInfo = new TableInfo("recycle_info", _columnsRecycleInfo, _foreignKeysRecycleInfo, _indicesRecycleInfo);
        final TableInfo _existingRecycleInfo = TableInfo.read(db, "recycle_info");
        if (!_infoRecycleInfo.equals(_existingRecycleInfo)) {
            return new RoomOpenHelper.ValidationResult(false, "recycle_info(com.melnoro.account.data.entity.RecycleInfo).\n" + " Expected:\n" + _infoRecycleInfo + "\n" + " Found:\n" + _existingRecycleInfo);
        }
        // Three columns. Two of them form the composite key, so they carry non-zero primary key
        // positions.
        final HashMap<String, TableInfo.Column> _columnsAccountBookMonetaryUnit = new HashMap<>(3);
        // Position 1 for monetary_unit_id and position 2 for account_book_id on the next line
        // mirror PRIMARY KEY(monetary_unit_id, account_book_id). Swapping the positions would
        // describe a different key order and fail validation.
        _columnsAccountBookMonetaryUnit.put("monetary_unit_id", new TableInfo.Column("monetary_unit_id", "INTEGER", true, 1, null, 1));
        _columnsAccountBookMonetaryUnit.put("account_book_id", new TableInfo.Column("account_book_id", "INTEGER", true, 2, null, 1));
        _columnsAccountBookMonetaryUnit.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountBookMonetaryUnit = new HashSet<>(0);
        // Sized for the two extra single-column indexes that sit beside the composite key.
        final HashSet<TableInfo.Index> _indicesAccountBookMonetaryUnit = new HashSet<>(2);
        _indicesAccountBookMonetaryUnit.add(new TableInfo.Index("index_account_book_monetary_unit_monetary_unit_id", false, Arrays.asList("monetary_unit_id"), Arrays.asList("ASC")));
        _indicesAccountBookMonetaryUnit.add(new TableInfo.Index("index_account_book_monetary_unit_account_book_id", false, Arrays.asList("account_book_id"), Arrays.asList("ASC")));
        final TableInfo _infoAccountBookMonetaryUnit = new TableInfo("account_book_monetary_unit", _columnsAccountBookMonetaryUnit, _foreignKeysAccountBookMonetaryUnit, _indicesAccountBookMonetaryUnit);
        final TableInfo _existingAccountBookMonetaryUnit = TableInfo.read(db, "account_book_monetary_unit");
        if (!_infoAccountBookMonetaryUnit.equals(_existingAccountBookMonetaryUnit)) {
            return new RoomOpenHelper.ValidationResult(false, "account_book_monetary_unit(com.melnoro.account.data.entity.AccountBookMonetaryUnit).\n" + " Expected:\n" + _infoAccountBookMonetaryUnit + "\n" + " Found:\n" + _existingAccountBookMonetaryUnit);
        }
        // Capacity 36 for the user columns.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<>(36);
        _columnsUser.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUser.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsUser.put("wx_open_id", new TableInfo.Column("wx_open_id", "TEXT", false, 0, null, 1));
        _columnsUser.put("qq_open_id", new TableInfo.Column("qq_open_id", "TEXT", false, 0, null, 1));
        _columnsUser.put("apple_open_id", new TableInfo.Column("apple_open_id", "TEXT", false, 0, null, 1));
        _columnsUser.put("apple_user_name", new TableInfo.Column("apple_user_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("huawei_open_id", new TableInfo.Column("huawei_open_id", "TEXT", false, 0, null, 1));
        _columnsUser.put("huawei_user_name", new TableInfo.Column("huawei_user_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("wx_user_name", new TableInfo.Column("wx_user_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("qq_user_name", new TableInfo.Column("qq_user_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("remote_user_id", new TableInfo.Column("remote_user_id", "INTEGER", true, 0, null, 1));
        _columnsUser.put("account_book_id", new TableInfo.Column("account_book_id", "INTEGER", true, 0, null, 1));
        _columnsUser.put("account_book_name", new TableInfo.Column("account_book_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("assets_account_id", new TableInfo.Column("assets_account_id", "INTEGER", true, 0, null, 1));
        _columnsUser.put("assets_account_name", new TableInfo.Column("assets_account_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("use_days", new TableInfo.Column("use_days", "INTEGER", true, 0, null, 1));
        _columnsUser.put("continuous_days", new TableInfo.Column("continuous_days", "INTEGER", true, 0, null, 1));
        _columnsUser.put("available_monetary_unit_count", new TableInfo.Column("available_monetary_unit_count", "INTEGER", true, 0, null, 1));
        _columnsUser.put("theme", new TableInfo.Column("theme", "TEXT", false, 0, null, 1));
        _columnsUser.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, 1));
        _columnsUser.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsUser.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, 1));
        _columnsUser.put("update_by", new TableInfo.Column("update_by", "INTEGER", true, 0, null, 1));
        _columnsUser.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, 1));
        _columnsUser.put("web_dav_server_url", new TableInfo.Column("web_dav_server_url", "TEXT", false, 0, null, 1));
        _columnsUser.put("web_dav_account", new TableInfo.Column("web_dav_account", "TEXT", false, 0, null, 1));
        _columnsUser.put("web_dav_password", new TableInfo.Column("web_dav_password", "TEXT", false, 0, null, 1));
        _columnsUser.put("salt", new TableInfo.Column("salt", "TEXT", false, 0, null, 1));
        _columnsUser.put("start_bill_day", new TableInfo.Column("start_bill_day", "INTEGER", true, 0, null, 1));
        _columnsUser.put("interval_bill_month", new TableInfo.Column("interval_bill_month", "INTEGER", true, 0, null, 1));
        _columnsUser.put("bill_custom_config", new TableInfo.Column("bill_custom_config", "TEXT", false, 0, null, 1));
        _columnsUser.put("base_currency_code", new TableInfo.Column("base_currency_code", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<>(0);
        // One entry, the non-unique index on remote_user_id.
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<>(1);
        _indicesUser.add(new TableInfo.Index("index_user_remote_user_id", false, Arrays.asList("remote_user_id"), Arrays.asList("ASC")));
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
            return new RoomOpenHelper.ValidationResult(false, "user(com.melnoro.account.data.entity.User).\n" + " Expected:\n" + _infoUser + "\n" + " Found:\n" + _existingUser);
        }
        // Two columns, both part of the key.
        final HashMap<String, TableInfo.Column> _columnsBillTags = new HashMap<>(2);
        // bill_info_id takes key position 1 and tag_id position 2, the order given in PRIMARY
        // KEY(bill_info_id, tag_id).
        _columnsBillTags.put("bill_info_id", new TableInfo.Column("bill_info_id", "INTEGER", true, 1, null, 1));
        _columnsBillTags.put("tag_id", new TableInfo.Column("tag_id", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillTags = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesBillTags = new HashSet<>(2);
        _indicesBillTags.add(new TableInfo.Index("index_bill_tags_bill_info_id", false, Arrays.asList("bill_info_id"), Arrays.asList("ASC")));
        _indicesBillTags.add(new TableInfo.Index("index_bill_tags_tag_id", false, Arrays.asList("tag_id"), Arrays.asList("ASC")));
        final TableInfo _infoBillTags = new TableInfo("bill_tags", _columnsBillTags, _foreignKeysBillTags, _indicesBillTags);
        final TableInfo _existingBillTags = TableInfo.read(db, "bill_tags");
        if (!_infoBillTags.equals(_existingBillTags)) {
            return new RoomOpenHelper.ValidationResult(false, "bill_tags(com.melnoro.account.data.entity.BillTag).\n" + " Expected:\n" + _infoBillTags + "\n" + " Found:\n" + _existingBillTags);
        }
        // Nine columns; tag_id is the only key column.
        final HashMap<String, TableInfo.Column> _columnsTags = new HashMap<>(9);
        _columnsTags.put("tag_id", new TableInfo.Column("tag_id", "INTEGER", true, 1, null, 1));
        _columnsTags.put("tag_category_id", new TableInfo.Column("tag_category_id", "INTEGER", true, 0, null, 1));
        _columnsTags.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsTags.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsTags.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        _columnsTags.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, 1));
        _columnsTags.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsTags.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, 1));
        _columnsTags.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTags = new HashSet<>(0);
        // One entry, the index on user_id.
        final HashSet<TableInfo.Index> _indicesTags = new HashSet<>(1);
        _indicesTags.add(new TableInfo.Index("index_tags_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoTags = new TableInfo("tags", _columnsTags, _foreignKeysTags, _indicesTags);
        final TableInfo _existingTags = TableInfo.read(db, "tags");
        if (!_infoTags.equals(_existingTags)) {
            return new RoomOpenHelper.ValidationResult(false, "tags(com.melnoro.account.data.entity.Tag).\n" + " Expected:\n" + _infoTags + "\n" + " Found:\n" + _existingTags);
        }
        // Two key columns, recycle_id at position 1 and tag_id at position 2.
        final HashMap<String, TableInfo.Column> _columnsRecycleTags = new HashMap<>(2);
        _columnsRecycleTags.put("recycle_id", new TableInfo.Column("recycle_id", "INTEGER", true, 1, null, 1));
        _columnsRecycleTags.put("tag_id", new TableInfo.Column("tag_id", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecycleTags = new HashSet<>(0);
        // Two entries, one index per key column.
        final HashSet<TableInfo.Index> _indicesRecycleTags = new HashSet<>(2);
        _indicesRecycleTags.add(new TableInfo.Index("index_recycle_tags_recycle_id", false, Arrays.asList("recycle_id"), Arrays.asList("ASC")));
        _indicesRecycleTags.add(new TableInfo.Index("index_recycle_tags_tag_id", false, Arrays.asList("tag_id"), Arrays.asList("ASC")));
        final TableInfo _infoRecycleTags = new TableInfo("recycle_tags", _columnsRecycleTags, _foreignKeysRecycleTags, _indicesRecycleTags);
        final TableInfo _existingRecycleTags = TableInfo.read(db, "recycle_tags");
        if (!_infoRecycleTags.equals(_existingRecycleTags)) {
            return new RoomOpenHelper.ValidationResult(false, "recycle_tags(com.melnoro.account.data.entity.RecycleTag).\n" + " Expected:\n" + _infoRecycleTags + "\n" + " Found:\n" + _existingRecycleTags);
        }
        // Six columns, with total stored as a NOT NULL integer.
        final HashMap<String, TableInfo.Column> _columnsBillImportRecord = new HashMap<>(6);
        _columnsBillImportRecord.put("bill_import_record_id", new TableInfo.Column("bill_import_record_id", "INTEGER", true, 1, null, 1));
        _columnsBillImportRecord.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsBillImportRecord.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsBillImportRecord.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, null, 1));
        _columnsBillImportRecord.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsBillImportRecord.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillImportRecord = new HashSet<>(0);
        // One entry, the index on user_id.
        final HashSet<TableInfo.Index> _indicesBillImportRecord = new HashSet<>(1);
        _indicesBillImportRecord.add(new TableInfo.Index("index_bill_import_record_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoBillImportRecord = new TableInfo("bill_import_record", _columnsBillImportRecord, _foreignKeysBillImportRecord, _indicesBillImportRecord);
        final TableInfo _existingBillImportRecord = TableInfo.read(db, "bill_import_record");
        if (!_infoBillImportRecord.equals(_existingBillImportRecord)) {
            return new RoomOpenHelper.ValidationResult(false, "bill_import_record(com.melnoro.account.data.entity.BillImportRecord).\n" + " Expected:\n" + _infoBillImportRecord + "\n" + " Found:\n" + _existingBillImportRecord);
        }
        // Capacity 17. The map lists no_include_budget_flag but no no_include_income_consume, as
        // in the create statement.
        final HashMap<String, TableInfo.Column> _columnsCategoryMatchingRule = new HashMap<>(17);
        _columnsCategoryMatchingRule.put("category_matching_rule_id", new TableInfo.Column("category_matching_rule_id", "INTEGER", true, 1, null, 1));
        _columnsCategoryMatchingRule.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsCategoryMatchingRule.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, 1));
        _columnsCategoryMatchingRule.put("shop_name", new TableInfo.Column("shop_name", "TEXT", false, 0, null, 1));
        _columnsCategoryMatchingRule.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
        _columnsCategoryMatchingRule.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
        _columnsCategoryMatchingRule.put("parent_bill_category_id", new TableInfo.Column("parent_bill_category_id", "INTEGER", true, 0, null, 1));
        _columnsCategoryMatchingRule.put("parent_bill_category_name", new TableInfo.Column("parent_bill_category_name", "TEXT", false, 0, null, 1));
        _columnsCategoryMatchingRule.put("bill_type", new TableInfo.Column("bill_type", "INTEGER", true, 0, null, 1));
        _columnsCategoryMatchingRule.put("assets_account_id", new TableInfo.Column("assets_account_id", "INTEGER", true, 0, null, 1));
        _columnsCategoryMatchingRule.put("assets_account_name", new TableInfo.Column("assets_account_name", "TEXT", false, 0, null, 1));
        _columnsCategoryMatchingRule.put("to_assets_account_id", new TableInfo.Column("to_assets_account_id", "INTEGER", true, 0, null, 1));
        _columnsCategoryMatchingRule.put("to_assets_account_name", new TableInfo.Column("to_assets_account_name", "TEXT", false, 0, null, 1));
        _columnsCategoryMatchingRule.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsCategoryMatchingRule.put("reimbursement_document_id", new TableInfo.Column("reimbursement_document_id", "INTEGER", true, 0, null, 1));
        // Default "0" mirrors DEFAULT 0 on no_include_budget_flag.
        _columnsCategoryMatchingRule.put("no_include_budget_flag", new TableInfo.Column("no_include_budget_flag", "INTEGER", true, 0, "0", 1));
        _columnsCategoryMatchingRule.put("create_by", new TableInfo.Column("create_by", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryMatchingRule = new HashSet<>(0);
        // Two entries, on user_id and package_name.
        final HashSet<TableInfo.Index> _indicesCategoryMatchingRule = new HashSet<>(2);
        _indicesCategoryMatchingRule.add(new TableInfo.Index("index_category_matching_rule_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        _indicesCategoryMatchingRule.add(new TableInfo.Index("index_category_matching_rule_package_name", false, Arrays.asList("package_name"), Arrays.asList("ASC")));
        final TableInfo _infoCategoryMatchingRule = new TableInfo("category_matching_rule", _columnsCategoryMatchingRule, _foreignKeysCategoryMatchingRule, _indicesCategoryMatchingRule);
        final TableInfo _existingCategoryMatchingRule = TableInfo.read(db, "category_matching_rule");
        if (!_infoCategoryMatchingRule.equals(_existingCategoryMatchingRule)) {
            return new RoomOpenHelper.ValidationResult(false, "category_matching_rule(com.melnoro.account.data.entity.CategoryMatchingRule).\n" + " Expected:\n" + _infoCategoryMatchingRule + "\n" + " Found:\n" + _existingCategoryMatchingRule);
        }
        // Two key columns in the order (category_matching_rule_id, tag_id).
        final HashMap<String, TableInfo.Column> _columnsCategoryMatchingRuleTags = new HashMap<>(2);
        _columnsCategoryMatchingRuleTags.put("category_matching_rule_id", new TableInfo.Column("category_matching_rule_id", "INTEGER", true, 1, null, 1));
        _columnsCategoryMatchingRuleTags.put("tag_id", new TableInfo.Column("tag_id", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryMatchingRuleTags = new HashSet<>(0);
        // Two entries, one per key column.
        final HashSet<TableInfo.Index> _indicesCategoryMatchingRuleTags = new HashSet<>(2);
        _indicesCategoryMatchingRuleTags.add(new TableInfo.Index("index_category_matching_rule_tags_category_matching_rule_id", false, Arrays.asList("category_matching_rule_id"), Arrays.asList("ASC")));
        _indicesCategoryMatchingRuleTags.add(new TableInfo.Index("index_category_matching_rule_tags_tag_id", false, Arrays.asList("tag_id"), Arrays.asList("ASC")));
        final TableInfo _infoCategoryMatchingRuleTags = new TableInfo("category_matching_rule_tags", _columnsCategoryMatchingRuleTags, _foreignKeysCategoryMatchingRuleTags, _indicesCategoryMatchingRuleTags);
        final TableInfo _existingCategoryMatchingRuleTags = TableInfo.read(db, "category_matching_rule_tags");
        if (!_infoCategoryMatchingRuleTags.equals(_existingCategoryMatchingRuleTags)) {
            return new RoomOpenHelper.ValidationResult(false, "category_matching_rule_tags(com.melnoro.account.data.entity.CategoryMatchingRuleTag).\n" + " Expected:\n" + _infoCategoryMatchingRuleTags + "\n" + " Found:\n" + _existingCategoryMatchingRuleTags);
        }
        // Eleven columns for installment_bill.
        final HashMap<String, TableInfo.Column> _columnsInstallmentBill = new HashMap<>(11);
        _columnsInstallmentBill.put("installment_bill_id", new TableInfo.Column("installment_bill_id", "INTEGER", true, 1, null, 1));
        _columnsInstallmentBill.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, 1));
        _columnsInstallmentBill.put("installment_date", new TableInfo.Column("installment_date", "INTEGER", true, 0, null, 1));
        _columnsInstallmentBill.put("money", new TableInfo.Column("money", "REAL", false, 0, null, 1));
        // The expected name is handle_free, spelled as in createAllTables. Renaming it on one side
        // only would fail validation.
        _columnsInstallmentBill.put("handle_free", new TableInfo.Column("handle_free", "REAL", false, 0, null, 1));
        _columnsInstallmentBill.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsInstallmentBill.put("recycle_id", new TableInfo.Column("recycle_id", "INTEGER", true, 0, null, 1));
        _columnsInstallmentBill.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsInstallmentBill.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, null, 1));
        _columnsInstallmentBill.put("monetary_unit_id", new TableInfo.Column("monetary_unit_id", "INTEGER", true, 0, null, 1));
        _columnsInstallmentBill.put("monetary_unit_icon", new TableInfo.Column("monetary_unit_icon", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstallmentBill = new HashSet<>(0);
        // One entry, the index on recycle_id.
        final HashSet<TableInfo.Index> _indicesInstallmentBill = new HashSet<>(1);
        _indicesInstallmentBill.add(new TableInfo.Index("index_installment_bill_recycle_id", false, Arrays.asList("recycle_id"), Arrays.asList("ASC")));
        final TableInfo _infoInstallmentBill = new TableInfo("installment_bill", _columnsInstallmentBill, _foreignKeysInstallmentBill, _indicesInstallmentBill);
        final TableInfo _existingInstallmentBill = TableInfo.read(db, "installment_bill");
        if (!_infoInstallmentBill.equals(_existingInstallmentBill)) {
            return new RoomOpenHelper.ValidationResult(false, "installment_bill(com.melnoro.account.data.entity.InstallmentBill).\n" + " Expected:\n" + _infoInstallmentBill + "\n" + " Found:\n" + _existingInstallmentBill);
        }
        // Capacity 20 for the saving_plan columns.
        final HashMap<String, TableInfo.Column> _columnsSavingPlan = new HashMap<>(20);
        _columnsSavingPlan.put("saving_plan_id", new TableInfo.Column("saving_plan_id", "INTEGER", true, 1, null, 1));
        _columnsSavingPlan.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsSavingPlan.put("account_book_id", new TableInfo.Column("account_book_id", "INTEGER", true, 0, null, 1));
        _columnsSavingPlan.put("assets_account_id", new TableInfo.Column("assets_account_id", "INTEGER", true, 0, null, 1));
        _columnsSavingPlan.put("to_assets_account_id", new TableInfo.Column("to_assets_account_id", "INTEGER", true, 0, null, 1));
        _columnsSavingPlan.put("monetary_unit_id", new TableInfo.Column("monetary_unit_id", "INTEGER", true, 0, null, 1));
        _columnsSavingPlan.put("monetary_unit_icon", new TableInfo.Column("monetary_unit_icon", "TEXT", false, 0, null, 1));
        _columnsSavingPlan.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsSavingPlan.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsSavingPlan.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, 1));
        _columnsSavingPlan.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, 1));
        _columnsSavingPlan.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsSavingPlan.put("plan_type", new TableInfo.Column("plan_type", "INTEGER", true, 0, null, 1));
        _columnsSavingPlan.put("create_bill_flag", new TableInfo.Column("create_bill_flag", "INTEGER", true, 0, null, 1));
        _columnsSavingPlan.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsSavingPlan.put("home_top_flag", new TableInfo.Column("home_top_flag", "INTEGER", true, 0, null, 1));
        _columnsSavingPlan.put("order_num", new TableInfo.Column("order_num", "INTEGER", true, 0, null, 1));
        _columnsSavingPlan.put("total_amount", new TableInfo.Column("total_amount", "REAL", false, 0, null, 1));
        _columnsSavingPlan.put("init_amount", new TableInfo.Column("init_amount", "REAL", false, 0, null, 1));
        _columnsSavingPlan.put("incremental_amount", new TableInfo.Column("incremental_amount", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavingPlan = new HashSet<>(0);
        // An empty set, since createAllTables makes no index for saving_plan.
        final HashSet<TableInfo.Index> _indicesSavingPlan = new HashSet<>(0);
        final TableInfo _infoSavingPlan = new TableInfo("saving_plan", _columnsSavingPlan, _foreignKeysSavingPlan, _indicesSavingPlan);
        final TableInfo _existingSavingPlan = TableInfo.read(db, "saving_plan");
        if (!_infoSavingPlan.equals(_existingSavingPlan)) {
            return new RoomOpenHelper.ValidationResult(false, "saving_plan(com.melnoro.account.data.entity.SavingPlan).\n" + " Expected:\n" + _infoSavingPlan + "\n" + " Found:\n" + _existingSavingPlan);
        }
        // Seven columns; bill_info_id and plan_date are required integers.
        final HashMap<String, TableInfo.Column> _columnsSavingPlanItem = new HashMap<>(7);
        _columnsSavingPlanItem.put("saving_plan_item_id", new TableInfo.Column("saving_plan_item_id", "INTEGER", true, 1, null, 1));
        _columnsSavingPlanItem.put("saving_plan_id", new TableInfo.Column("saving_plan_id", "INTEGER", true, 0, null, 1));
        _columnsSavingPlanItem.put("bill_info_id", new TableInfo.Column("bill_info_id", "INTEGER", true, 0, null, 1));
        _columnsSavingPlanItem.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
        _columnsSavingPlanItem.put("total_amount", new TableInfo.Column("total_amount", "REAL", false, 0, null, 1));
        _columnsSavingPlanItem.put("plan_date", new TableInfo.Column("plan_date", "INTEGER", true, 0, null, 1));
        _columnsSavingPlanItem.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavingPlanItem = new HashSet<>(0);
        // An empty set, matching the absence of indexes on saving_plan_item.
        final HashSet<TableInfo.Index> _indicesSavingPlanItem = new HashSet<>(0);
        final TableInfo _infoSavingPlanItem = new TableInfo("saving_plan_item", _columnsSavingPlanItem, _foreignKeysSavingPlanItem, _indicesSavingPlanItem);
        final TableInfo _existingSavingPlanItem = TableInfo.read(db, "saving_plan_item");
        if (!_infoSavingPlanItem.equals(_existingSavingPlanItem)) {
            return new RoomOpenHelper.ValidationResult(false, "saving_plan_item(com.melnoro.account.data.entity.SavingPlanItem).\n" + " Expected:\n" + _infoSavingPlanItem + "\n" + " Found:\n" + _existingSavingPlanItem);
        }
        // Eight columns, with advance_amount as nullable REAL.
        final HashMap<String, TableInfo.Column> _columnsReimbursementDocument = new HashMap<>(8);
        _columnsReimbursementDocument.put("reimbursement_document_id", new TableInfo.Column("reimbursement_document_id", "INTEGER", true, 1, null, 1));
        _columnsReimbursementDocument.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsReimbursementDocument.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsReimbursementDocument.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, null, 1));
        _columnsReimbursementDocument.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsReimbursementDocument.put("order_num", new TableInfo.Column("order_num", "INTEGER", true, 0, null, 1));
        _columnsReimbursementDocument.put("advance_amount", new TableInfo.Column("advance_amount", "REAL", false, 0, null, 1));
        _columnsReimbursementDocument.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReimbursementDocument = new HashSet<>(0);
        // An empty set; no index exists for reimbursement_document.
        final HashSet<TableInfo.Index> _indicesReimbursementDocument = new HashSet<>(0);
        final TableInfo _infoReimbursementDocument = new TableInfo("reimbursement_document", _columnsReimbursementDocument, _foreignKeysReimbursementDocument, _indicesReimbursementDocument);
        final TableInfo _existingReimbursementDocument = TableInfo.read(db, "reimbursement_document");
        if (!_infoReimbursementDocument.equals(_existingReimbursementDocument)) {
            return new RoomOpenHelper.ValidationResult(false, "reimbursement_document(com.melnoro.account.data.entity.ReimbursementDocument).\n" + " Expected:\n" + _infoReimbursementDocument + "\n" + " Found:\n" + _existingReimbursementDocument);
        }
        // Eight columns, with is_assets_flag and type as required integers.
        final HashMap<String, TableInfo.Column> _columnsDebtInfo = new HashMap<>(8);
        _columnsDebtInfo.put("debt_id", new TableInfo.Column("debt_id", "INTEGER", true, 1, null, 1));
        _columnsDebtInfo.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsDebtInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsDebtInfo.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, 1));
        _columnsDebtInfo.put("is_assets_flag", new TableInfo.Column("is_assets_flag", "INTEGER", true, 0, null, 1));
        _columnsDebtInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsDebtInfo.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, null, 1));
        _columnsDebtInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDebtInfo = new HashSet<>(0);
        // An empty set; no index exists for debt_info.
        final HashSet<TableInfo.Index> _indicesDebtInfo = new HashSet<>(0);
        final TableInfo _infoDebtInfo = new TableInfo("debt_info", _columnsDebtInfo, _foreignKeysDebtInfo, _indicesDebtInfo);
        final TableInfo _existingDebtInfo = TableInfo.read(db, "debt_info");
        if (!_infoDebtInfo.equals(_existingDebtInfo)) {
            return new RoomOpenHelper.ValidationResult(false, "debt_info(com.melnoro.account.data.entity.DebtInfo).\n" + " Expected:\n" + _infoDebtInfo + "\n" + " Found:\n" + _existingDebtInfo);
        }
        // Capacity 12 for assets_account_record.
        final HashMap<String, TableInfo.Column> _columnsAssetsAccountRecord = new HashMap<>(12);
        _columnsAssetsAccountRecord.put("assets_account_record_id", new TableInfo.Column("assets_account_record_id", "INTEGER", true, 1, null, 1));
        _columnsAssetsAccountRecord.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsAssetsAccountRecord.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsAssetsAccountRecord.put("assets_account_id", new TableInfo.Column("assets_account_id", "INTEGER", true, 0, null, 1));
        _columnsAssetsAccountRecord.put("bill_info_id", new TableInfo.Column("bill_info_id", "INTEGER", true, 0, null, 1));
        _columnsAssetsAccountRecord.put("total", new TableInfo.Column("total", "REAL", false, 0, null, 1));
        _columnsAssetsAccountRecord.put("balance", new TableInfo.Column("balance", "REAL", false, 0, null, 1));
        _columnsAssetsAccountRecord.put("money", new TableInfo.Column("money", "REAL", false, 0, null, 1));
        _columnsAssetsAccountRecord.put("original_currency_code", new TableInfo.Column("original_currency_code", "TEXT", false, 0, null, 1));
        _columnsAssetsAccountRecord.put("base_currency_code", new TableInfo.Column("base_currency_code", "TEXT", false, 0, null, 1));
        _columnsAssetsAccountRecord.put("base_currency_rate", new TableInfo.Column("base_currency_rate", "REAL", false, 0, null, 1));
        _columnsAssetsAccountRecord.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetsAccountRecord = new HashSet<>(0);
        // Two entries, on assets_account_id and bill_info_id.
        final HashSet<TableInfo.Index> _indicesAssetsAccountRecord = new HashSet<>(2);
        _indicesAssetsAccountRecord.add(new TableInfo.Index("index_assets_account_record_assets_account_id", false, Arrays.asList("assets_account_id"), Arrays.asList("ASC")));
        _indicesAssetsAccountRecord.add(new TableInfo.Index("index_assets_account_record_bill_info_id", false, Arrays.asList("bill_info_id"), Arrays.asList("ASC")));
        final TableInfo _infoAssetsAccountRecord = new TableInfo("assets_account_record", _columnsAssetsAccountRecord, _foreignKeysAssetsAccountRecord, _indicesAssetsAccountRecord);
        final TableInfo _existingAssetsAccountRecord = TableInfo.read(db, "assets_account_record");
        if (!_infoAssetsAccountRecord.equals(_existingAssetsAccountRecord)) {
            return new RoomOpenHelper.ValidationResult(false, "assets_account_record(com.melnoro.account.data.entity.AssetsAccountRecord).\n" + " Expected:\n" + _infoAssetsAccountRecord + "\n" + " Found:\n" + _existingAssetsAccountRecord);
        }
        // Two key columns, budget_id at position 1 and bill_category_id at position 2.
        final HashMap<String, TableInfo.Column> _columnsBillCategoryBudget = new HashMap<>(2);
        _columnsBillCategoryBudget.put("budget_id", new TableInfo.Column("budget_id", "INTEGER", true, 1, null, 1));
        _columnsBillCategoryBudget.put("bill_category_id", new TableInfo.Column("bill_category_id", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillCategoryBudget = new HashSet<>(0);
        // Two entries, one per key column.
        final HashSet<TableInfo.Index> _indicesBillCategoryBudget = new HashSet<>(2);
        _indicesBillCategoryBudget.add(new TableInfo.Index("index_bill_category_budget_budget_id", false, Arrays.asList("budget_id"), Arrays.asList("ASC")));
        _indicesBillCategoryBudget.add(new TableInfo.Index("index_bill_category_budget_bill_category_id", false, Arrays.asList("bill_category_id"), Arrays.asList("ASC")));
        final TableInfo _infoBillCategoryBudget = new TableInfo("bill_category_budget", _columnsBillCategoryBudget, _foreignKeysBillCategoryBudget, _indicesBillCategoryBudget);
        final TableInfo _existingBillCategoryBudget = TableInfo.read(db, "bill_category_budget");
        if (!_infoBillCategoryBudget.equals(_existingBillCategoryBudget)) {
            return new RoomOpenHelper.ValidationResult(false, "bill_category_budget(com.melnoro.account.data.entity.BillCategoryBudget).\n" + " Expected:\n" + _infoBillCategoryBudget + "\n" + " Found:\n" + _existingBillCategoryBudget);
        }
        // Capacity 29 for bill_template.
        final HashMap<String, TableInfo.Column> _columnsBillTemplate = new HashMap<>(29);
        _columnsBillTemplate.put("bill_template_id", new TableInfo.Column("bill_template_id", "INTEGER", true, 1, null, 1));
        _columnsBillTemplate.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsBillTemplate.put("account_book_id", new TableInfo.Column("account_book_id", "INTEGER", true, 0, null, 1));
        _columnsBillTemplate.put("money", new TableInfo.Column("money", "REAL", false, 0, null, 1));
        _columnsBillTemplate.put("assets_account_id", new TableInfo.Column("assets_account_id", "INTEGER", true, 0, null, 1));
        _columnsBillTemplate.put("assets_account_name", new TableInfo.Column("assets_account_name", "TEXT", false, 0, null, 1));
        _columnsBillTemplate.put("to_assets_account_id", new TableInfo.Column("to_assets_account_id", "INTEGER", true, 0, null, 1));
        _columnsBillTemplate.put("to_assets_account_name", new TableInfo.Column("to_assets_account_name", "TEXT", false, 0, null, 1));
        _columnsBillTemplate.put("handling_fee", new TableInfo.Column("handling_fee", "REAL", false, 0, null, 1));
        _columnsBillTemplate.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, 1));
        _columnsBillTemplate.put("order_num", new TableInfo.Column("order_num", "INTEGER", true, 0, null, 1));
        _columnsBillTemplate.put("parent_bill_category_id", new TableInfo.Column("parent_bill_category_id", "INTEGER", true, 0, null, 1));
        _columnsBillTemplate.put("parent_bill_category_name", new TableInfo.Column("parent_bill_category_name", "TEXT", false, 0, null, 1));
        _columnsBillTemplate.put("bill_category_id", new TableInfo.Column("bill_category_id", "INTEGER", true, 0, null, 1));
        _columnsBillTemplate.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsBillTemplate.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsBillTemplate.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsBillTemplate.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, null, 1));
        _columnsBillTemplate.put("monetary_unit_id", new TableInfo.Column("monetary_unit_id", "INTEGER", true, 0, null, 1));
        _columnsBillTemplate.put("monetary_unit_icon", new TableInfo.Column("monetary_unit_icon", "TEXT", false, 0, null, 1));
        _columnsBillTemplate.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsBillTemplate.put("forward_type", new TableInfo.Column("forward_type", "INTEGER", true, 0, null, 1));
        _columnsBillTemplate.put("bill_type", new TableInfo.Column("bill_type", "INTEGER", true, 0, null, 1));
        _columnsBillTemplate.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsBillTemplate.put("reimbursement_document_id", new TableInfo.Column("reimbursement_document_id", "INTEGER", true, 0, null, 1));
        // Both flag columns default to "0", matching DEFAULT 0 in the create statement.
        _columnsBillTemplate.put("no_include_budget_flag", new TableInfo.Column("no_include_budget_flag", "INTEGER", true, 0, "0", 1));
        _columnsBillTemplate.put("no_include_income_consume", new TableInfo.Column("no_include_income_consume", "INTEGER", true, 0, "0", 1));
        _columnsBillTemplate.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, 1));
        _columnsBillTemplate.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillTemplate = new HashSet<>(0);
        // Three entries, on user_id, account_book_id and monetary_unit_id.
        final HashSet<TableInfo.Index> _indicesBillTemplate = new HashSet<>(3);
        _indicesBillTemplate.add(new TableInfo.Index("index_bill_template_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        _indicesBillTemplate.add(new TableInfo.Index("index_bill_template_account_book_id", false, Arrays.asList("account_book_id"), Arrays.asList("ASC")));
        _indicesBillTemplate.add(new TableInfo.Index("index_bill_template_monetary_unit_id", false, Arrays.asList("monetary_unit_id"), Arrays.asList("ASC")));
        final TableInfo _infoBillTemplate = new TableInfo("bill_template", _columnsBillTemplate, _foreignKeysBillTemplate, _indicesBillTemplate);
        final TableInfo _existingBillTemplate = TableInfo.read(db, "bill_template");
        if (!_infoBillTemplate.equals(_existingBillTemplate)) {
            return new RoomOpenHelper.ValidationResult(false, "bill_template(com.melnoro.account.data.entity.BillTemplate).\n" + " Expected:\n" + _infoBillTemplate + "\n" + " Found:\n" + _existingBillTemplate);
        }
        // Two key columns in the order (bill_category_id, tag_id).
        final HashMap<String, TableInfo.Column> _columnsBillCategoryTag = new HashMap<>(2);
        _columnsBillCategoryTag.put("bill_category_id", new TableInfo.Column("bill_category_id", "INTEGER", true, 1, null, 1));
        _columnsBillCategoryTag.put("tag_id", new TableInfo.Column("tag_id", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillCategoryTag = new HashSet<>(0);
        // Two entries, one per key column.
        final HashSet<TableInfo.Index> _indicesBillCategoryTag = new HashSet<>(2);
        _indicesBillCategoryTag.add(new TableInfo.Index("index_bill_category_tag_bill_category_id", false, Arrays.asList("bill_category_id"), Arrays.asList("ASC")));
        _indicesBillCategoryTag.add(new TableInfo.Index("index_bill_category_tag_tag_id", false, Arrays.asList("tag_id"), Arrays.asList("ASC")));
        final TableInfo _infoBillCategoryTag = new TableInfo("bill_category_tag", _columnsBillCategoryTag, _foreignKeysBillCategoryTag, _indicesBillCategoryTag);
        final TableInfo _existingBillCategoryTag = TableInfo.read(db, "bill_category_tag");
        if (!_infoBillCategoryTag.equals(_existingBillCategoryTag)) {
            return new RoomOpenHelper.ValidationResult(false, "bill_category_tag(com.melnoro.account.data.entity.BillCategoryTag).\n" + " Expected:\n" + _infoBillCategoryTag + "\n" + " Found:\n" + _existingBillCategoryTag);
        }
        // Eight columns; sys_flag is NOT NULL with no default.
        final HashMap<String, TableInfo.Column> _columnsTagCategory = new HashMap<>(8);
        _columnsTagCategory.put("tag_category_id", new TableInfo.Column("tag_category_id", "INTEGER", true, 1, null, 1));
        _columnsTagCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsTagCategory.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsTagCategory.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, 1));
        _columnsTagCategory.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsTagCategory.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, null, 1));
        _columnsTagCategory.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, 1));
        _columnsTagCategory.put("sys_flag", new TableInfo.Column("sys_flag", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagCategory = new HashSet<>(0);
        // An empty set; no index exists for tag_category.
        final HashSet<TableInfo.Index> _indicesTagCategory = new HashSet<>(0);
        final TableInfo _infoTagCategory = new TableInfo("tag_category", _columnsTagCategory, _foreignKeysTagCategory, _indicesTagCategory);
        final TableInfo _existingTagCategory = TableInfo.read(db, "tag_category");
        if (!_infoTagCategory.equals(_existingTagCategory)) {
            return new RoomOpenHelper.ValidationResult(false, "tag_category(com.melnoro.account.data.entity.TagCategory).\n" + " Expected:\n" + _infoTagCategory + "\n" + " Found:\n" + _existingTagCategory);
        }
        // Five columns, keyed by the plain id column at position 1.
        final HashMap<String, TableInfo.Column> _columnsUserCurrencies = new HashMap<>(5);
        _columnsUserCurrencies.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserCurrencies.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsUserCurrencies.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, 1));
        _columnsUserCurrencies.put("currency_rate", new TableInfo.Column("currency_rate", "REAL", false, 0, null, 1));
        _columnsUserCurrencies.put("currency_name", new TableInfo.Column("currency_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCurrencies = new HashSet<>(0);
        // An empty set, matching the absence of indexes on user_currencies.
        final HashSet<TableInfo.Index> _indicesUserCurrencies = new HashSet<>(0);
        final TableInfo _infoUserCurrencies = new TableInfo("user_currencies", _columnsUserCurrencies, _foreignKeysUserCurrencies, _indicesUserCurrencies);
        final TableInfo _existingUserCurrencies = TableInfo.read(db, "user_currencies");
        if (!_infoUserCurrencies.equals(_existingUserCurrencies)) {
            return new RoomOpenHelper.ValidationResult(false, "user_currencies(com.melnoro.account.data.entity.UserCurrenciesEntity).\n" + " Expected:\n" + _infoUserCurrencies + "\n" + " Found:\n" + _existingUserCurrencies);
        }
        // Eleven columns, keyed by id at position 1.
        final HashMap<String, TableInfo.Column> _columnsBillInitialBalance = new HashMap<>(11);
        _columnsBillInitialBalance.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBillInitialBalance.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, 1));
        _columnsBillInitialBalance.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, 1));
        _columnsBillInitialBalance.put("initial_amount", new TableInfo.Column("initial_amount", "REAL", false, 0, null, 1));
        _columnsBillInitialBalance.put("income", new TableInfo.Column("income", "REAL", false, 0, null, 1));
        _columnsBillInitialBalance.put("consume", new TableInfo.Column("consume", "REAL", false, 0, null, 1));
        _columnsBillInitialBalance.put("balance", new TableInfo.Column("balance", "REAL", false, 0, null, 1));
        _columnsBillInitialBalance.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, 1));
        _columnsBillInitialBalance.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsBillInitialBalance.put("account_book_id", new TableInfo.Column("account_book_id", "INTEGER", true, 0, null, 1));
        _columnsBillInitialBalance.put("base_currency_code", new TableInfo.Column("base_currency_code", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillInitialBalance = new HashSet<>(0);
        // An empty set; no index exists for bill_initial_balance.
        final HashSet<TableInfo.Index> _indicesBillInitialBalance = new HashSet<>(0);
        final TableInfo _infoBillInitialBalance = new TableInfo("bill_initial_balance", _columnsBillInitialBalance, _foreignKeysBillInitialBalance, _indicesBillInitialBalance);
        final TableInfo _existingBillInitialBalance = TableInfo.read(db, "bill_initial_balance");
        if (!_infoBillInitialBalance.equals(_existingBillInitialBalance)) {
            return new RoomOpenHelper.ValidationResult(false, "bill_initial_balance(com.melnoro.account.data.entity.BillInitialBalance).\n" + " Expected:\n" + _infoBillInitialBalance + "\n" + " Found:\n" + _existingBillInitialBalance);
        }
        // Ten columns; selected and weight are required integers.
        final HashMap<String, TableInfo.Column> _columnsShoppingList = new HashMap<>(10);
        _columnsShoppingList.put("shopping_list_id", new TableInfo.Column("shopping_list_id", "INTEGER", true, 1, null, 1));
        _columnsShoppingList.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsShoppingList.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsShoppingList.put("account_book_id", new TableInfo.Column("account_book_id", "INTEGER", true, 0, null, 1));
        _columnsShoppingList.put("total_budget", new TableInfo.Column("total_budget", "REAL", false, 0, null, 1));
        _columnsShoppingList.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsShoppingList.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, null, 1));
        _columnsShoppingList.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, 1));
        _columnsShoppingList.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        _columnsShoppingList.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingList = new HashSet<>(0);
        // An empty set; no index exists for shopping_list.
        final HashSet<TableInfo.Index> _indicesShoppingList = new HashSet<>(0);
        final TableInfo _infoShoppingList = new TableInfo("shopping_list", _columnsShoppingList, _foreignKeysShoppingList, _indicesShoppingList);
        final TableInfo _existingShoppingList = TableInfo.read(db, "shopping_list");
        if (!_infoShoppingList.equals(_existingShoppingList)) {
            return new RoomOpenHelper.ValidationResult(false, "shopping_list(com.melnoro.account.data.entity.ShoppingListEntity).\n" + " Expected:\n" + _infoShoppingList + "\n" + " Found:\n" + _existingShoppingList);
        }
        // Ten columns for shopping_item.
        final HashMap<String, TableInfo.Column> _columnsShoppingItem = new HashMap<>(10);
        _columnsShoppingItem.put("shopping_item_id", new TableInfo.Column("shopping_item_id", "INTEGER", true, 1, null, 1));
        _columnsShoppingItem.put("shopping_list_id", new TableInfo.Column("shopping_list_id", "INTEGER", true, 0, null, 1));
        _columnsShoppingItem.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsShoppingItem.put("account_book_id", new TableInfo.Column("account_book_id", "INTEGER", true, 0, null, 1));
        _columnsShoppingItem.put("item_name", new TableInfo.Column("item_name", "TEXT", false, 0, null, 1));
        _columnsShoppingItem.put("price", new TableInfo.Column("price", "REAL", false, 0, null, 1));
        // quantity carries the default "1", the only non-zero numeric default among the validated
        // columns.
        _columnsShoppingItem.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, "1", 1));
        _columnsShoppingItem.put("purchased", new TableInfo.Column("purchased", "INTEGER", true, 0, null, 1));
        _columnsShoppingItem.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        _columnsShoppingItem.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingItem = new HashSet<>(0);
        // An empty set; no index exists for shopping_item.
        final HashSet<TableInfo.Index> _indicesShoppingItem = new HashSet<>(0);
        final TableInfo _infoShoppingItem = new TableInfo("shopping_item", _columnsShoppingItem, _foreignKeysShoppingItem, _indicesShoppingItem);
        final TableInfo _existingShoppingItem = TableInfo.read(db, "shopping_item");
        if (!_infoShoppingItem.equals(_existingShoppingItem)) {
            return new RoomOpenHelper.ValidationResult(false, "shopping_item(com.melnoro.account.data.entity.ShoppingItemEntity).\n" + " Expected:\n" + _infoShoppingItem + "\n" + " Found:\n" + _existingShoppingItem);
        }
        // Eight columns, keyed by game_record_id.
        final HashMap<String, TableInfo.Column> _columnsGameRecords = new HashMap<>(8);
        _columnsGameRecords.put("game_record_id", new TableInfo.Column("game_record_id", "INTEGER", true, 1, null, 1));
        _columnsGameRecords.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsGameRecords.put("player_name", new TableInfo.Column("player_name", "TEXT", false, 0, null, 1));
        _columnsGameRecords.put("game_mode", new TableInfo.Column("game_mode", "TEXT", false, 0, null, 1));
        _columnsGameRecords.put("completion_time", new TableInfo.Column("completion_time", "INTEGER", true, 0, null, 1));
        _columnsGameRecords.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, 1));
        _columnsGameRecords.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsGameRecords.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameRecords = new HashSet<>(0);
        // An empty set; no index exists for game_records.
        final HashSet<TableInfo.Index> _indicesGameRecords = new HashSet<>(0);
        final TableInfo _infoGameRecords = new TableInfo("game_records", _columnsGameRecords, _foreignKeysGameRecords, _indicesGameRecords);
        final TableInfo _existingGameRecords = TableInfo.read(db, "game_records");
        if (!_infoGameRecords.equals(_existingGameRecords)) {
            return new RoomOpenHelper.ValidationResult(false, "game_records(com.melnoro.account.data.entity.GameRecords).\n" + " Expected:\n" + _infoGameRecords + "\n" + " Found:\n" + _existingGameRecords);
        }
        // Capacity 12 for points_activity.
        final HashMap<String, TableInfo.Column> _columnsPointsActivity = new HashMap<>(12);
        _columnsPointsActivity.put("points_activity_id", new TableInfo.Column("points_activity_id", "INTEGER", true, 1, null, 1));
        _columnsPointsActivity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPointsActivity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsPointsActivity.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, 1));
        _columnsPointsActivity.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, 1));
        _columnsPointsActivity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsPointsActivity.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsPointsActivity.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        _columnsPointsActivity.put("order_num", new TableInfo.Column("order_num", "INTEGER", true, 0, null, 1));
        _columnsPointsActivity.put("home_top_flag", new TableInfo.Column("home_top_flag", "INTEGER", true, 0, null, 1));
        _columnsPointsActivity.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, null, 1));
        _columnsPointsActivity.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointsActivity = new HashSet<>(0);
        // Two entries, on status and order_num, with the idx_ prefix.
        final HashSet<TableInfo.Index> _indicesPointsActivity = new HashSet<>(2);
        _indicesPointsActivity.add(new TableInfo.Index("idx_points_activity_status", false, Arrays.asList("status"), Arrays.asList("ASC")));
        _indicesPointsActivity.add(new TableInfo.Index("idx_points_activity_order_num", false, Arrays.asList("order_num"), Arrays.asList("ASC")));
        final TableInfo _infoPointsActivity = new TableInfo("points_activity", _columnsPointsActivity, _foreignKeysPointsActivity, _indicesPointsActivity);
        final TableInfo _existingPointsActivity = TableInfo.read(db, "points_activity");
        if (!_infoPointsActivity.equals(_existingPointsActivity)) {
            return new RoomOpenHelper.ValidationResult(false, "points_activity(com.melnoro.account.data.entity.PointsActivityEntity).\n" + " Expected:\n" + _infoPointsActivity + "\n" + " Found:\n" + _existingPointsActivity);
        }
        // Ten columns for points_member.
        final HashMap<String, TableInfo.Column> _columnsPointsMember = new HashMap<>(10);
        _columnsPointsMember.put("points_member_id", new TableInfo.Column("points_member_id", "INTEGER", true, 1, null, 1));
        _columnsPointsMember.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", true, 0, null, 1));
        _columnsPointsMember.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPointsMember.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
        _columnsPointsMember.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsPointsMember.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        _columnsPointsMember.put("order_num", new TableInfo.Column("order_num", "INTEGER", true, 0, null, 1));
        _columnsPointsMember.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsPointsMember.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, null, 1));
        _columnsPointsMember.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointsMember = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesPointsMember = new HashSet<>(2);
        // The index on activity_id alone sits beside the composite index on the next line.
        // Validation expects both.
        _indicesPointsMember.add(new TableInfo.Index("idx_points_member_activity", false, Arrays.asList("activity_id"), Arrays.asList("ASC")));
        // Column order (activity_id, order_num) with one ASC per column, matching the CREATE INDEX
        // column list. Swapping either list's order would fail the comparison.
        _indicesPointsMember.add(new TableInfo.Index("idx_points_member_order", false, Arrays.asList("activity_id", "order_num"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoPointsMember = new TableInfo("points_member", _columnsPointsMember, _foreignKeysPointsMember, _indicesPointsMember);
        final TableInfo _existingPointsMember = TableInfo.read(db, "points_member");
        if (!_infoPointsMember.equals(_existingPointsMember)) {
            return new RoomOpenHelper.ValidationResult(false, "points_member(com.melnoro.account.data.entity.PointsMemberEntity).\n" + " Expected:\n" + _infoPointsMember + "\n" + " Found:\n" + _existingPointsMember);
        }
        // Eleven columns for points_task.
        final HashMap<String, TableInfo.Column> _columnsPointsTask = new HashMap<>(11);
        _columnsPointsTask.put("points_task_id", new TableInfo.Column("points_task_id", "INTEGER", true, 1, null, 1));
        _columnsPointsTask.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", true, 0, null, 1));
        _columnsPointsTask.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPointsTask.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsPointsTask.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, 1));
        _columnsPointsTask.put("add_points", new TableInfo.Column("add_points", "INTEGER", true, 0, null, 1));
        _columnsPointsTask.put("deduct_points", new TableInfo.Column("deduct_points", "INTEGER", true, 0, null, 1));
        _columnsPointsTask.put("order_num", new TableInfo.Column("order_num", "INTEGER", true, 0, null, 1));
        _columnsPointsTask.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsPointsTask.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, null, 1));
        _columnsPointsTask.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointsTask = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesPointsTask = new HashSet<>(2);
        // Two entries, the same single-column and composite pair as points_member.
        _indicesPointsTask.add(new TableInfo.Index("idx_points_task_activity", false, Arrays.asList("activity_id"), Arrays.asList("ASC")));
        _indicesPointsTask.add(new TableInfo.Index("idx_points_task_order", false, Arrays.asList("activity_id", "order_num"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoPointsTask = new TableInfo("points_task", _columnsPointsTask, _foreignKeysPointsTask, _indicesPointsTask);
        final TableInfo _existingPointsTask = TableInfo.read(db, "points_task");
        if (!_infoPointsTask.equals(_existingPointsTask)) {
            return new RoomOpenHelper.ValidationResult(false, "points_task(com.melnoro.account.data.entity.PointsTaskEntity).\n" + " Expected:\n" + _infoPointsTask + "\n" + " Found:\n" + _existingPointsTask);
        }
        // Capacity 12 for points_record.
        final HashMap<String, TableInfo.Column> _columnsPointsRecord = new HashMap<>(12);
        _columnsPointsRecord.put("points_record_id", new TableInfo.Column("points_record_id", "INTEGER", true, 1, null, 1));
        _columnsPointsRecord.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", true, 0, null, 1));
        _columnsPointsRecord.put("member_id", new TableInfo.Column("member_id", "INTEGER", true, 0, null, 1));
        _columnsPointsRecord.put("task_id", new TableInfo.Column("task_id", "INTEGER", true, 0, null, 1));
        _columnsPointsRecord.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsPointsRecord.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, 1));
        _columnsPointsRecord.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        _columnsPointsRecord.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, null, 1));
        _columnsPointsRecord.put("undo_flag", new TableInfo.Column("undo_flag", "INTEGER", true, 0, null, 1));
        _columnsPointsRecord.put("record_type", new TableInfo.Column("record_type", "INTEGER", true, 0, null, 1));
        _columnsPointsRecord.put("bill_info_id", new TableInfo.Column("bill_info_id", "INTEGER", true, 0, null, 1));
        _columnsPointsRecord.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointsRecord = new HashSet<>(0);
        // Sized for the five points_record indexes.
        final HashSet<TableInfo.Index> _indicesPointsRecord = new HashSet<>(5);
        _indicesPointsRecord.add(new TableInfo.Index("idx_points_record_activity", false, Arrays.asList("activity_id"), Arrays.asList("ASC")));
        _indicesPointsRecord.add(new TableInfo.Index("idx_points_record_member", false, Arrays.asList("member_id"), Arrays.asList("ASC")));
        // Composite on (activity_id, date), both ascending, as in idx_points_record_date.
        _indicesPointsRecord.add(new TableInfo.Index("idx_points_record_date", false, Arrays.asList("activity_id", "date"), Arrays.asList("ASC", "ASC")));
        _indicesPointsRecord.add(new TableInfo.Index("idx_points_record_undo", false, Arrays.asList("undo_flag"), Arrays.asList("ASC")));
        _indicesPointsRecord.add(new TableInfo.Index("idx_points_record_bill", false, Arrays.asList("bill_info_id"), Arrays.asList("ASC")));
        final TableInfo _infoPointsRecord = new TableInfo("points_record", _columnsPointsRecord, _foreignKeysPointsRecord, _indicesPointsRecord);
        final TableInfo _existingPointsRecord = TableInfo.read(db, "points_record");
        if (!_infoPointsRecord.equals(_existingPointsRecord)) {
            return new RoomOpenHelper.ValidationResult(false, "points_record(com.melnoro.account.data.entity.PointsRecordEntity).\n" + " Expected:\n" + _infoPointsRecord + "\n" + " Found:\n" + _existingPointsRecord);
        }
        // Reached only when all 34 tables matched. A null message goes with a true result, because
        // there is no mismatch to report.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
