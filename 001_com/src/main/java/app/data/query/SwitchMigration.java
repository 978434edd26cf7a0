/*
 * Runs one Room schema upgrade step on a SQLite database. Each instance holds the start and end
 * versions that Room matches on, plus a step index that alone decides which block of SQL `migrate`
 * runs. The blocks add columns, create tables and indexes, and backfill existing rows. Within a
 * block the statements run in order, and later ones often need columns made by earlier ones. The
 * versions and the index are independent, so whoever builds an instance must pair them correctly.
 * An exception from `execSQL` leaves `migrate` and fails the upgrade, except for the single ALTER
 * that each of two blocks wraps in try/catch.
 */
package app.data.query;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.blankj.utilcode.util.LogUtils;

/**
 * Room calls `migrate` for a version pair, and `stepIndex` picks the SQL without looking at
 * `startVersion` or `endVersion`.
 */
public final class SwitchMigration extends Migration {
    /**
     * Block selector: values 0 through 22 pick their own case, and every other value, negatives
     * included, runs the default block.
     */
    public final int stepIndex;

    /**
     * The two versions go to Room's `Migration` unchanged. `stepIndex` is stored separately, so an
     * instance built with the wrong index runs the SQL of another step under this version pair.
     */
    public SwitchMigration(int startVersion, int endVersion, int stepIndex) {
        super(startVersion, endVersion);
        this.stepIndex = stepIndex;
    }

    /**
     * Dispatches on `stepIndex` and runs exactly one block, because every case ends in `break`.
     * The statements share the given connection, so a block sees the columns it added a few lines
     * earlier.
     */
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        switch (stepIndex) {
            case 0: {
                LogUtils.e("38升级到39");
                // The new currency columns are nullable and no default is given, so existing rows
                // hold NULL until the UPDATE statements below fill them.
                database.execSQL("ALTER TABLE `user` ADD COLUMN `base_currency_code` TEXT");
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `original_currency_code` TEXT");
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `base_currency_code` TEXT");
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `base_currency_rate` REAL");
                database.execSQL("ALTER TABLE `assets_account_record` ADD COLUMN `original_currency_code` TEXT");
                database.execSQL("ALTER TABLE `assets_account_record` ADD COLUMN `base_currency_code` TEXT");
                database.execSQL("ALTER TABLE `assets_account_record` ADD COLUMN `base_currency_rate` REAL");
                // `IF NOT EXISTS` lets this statement succeed when the table is already there. The
                // ALTER statements above have no such guard and throw if their column exists.
                database.execSQL("CREATE TABLE IF NOT EXISTS `user_currencies` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `currency_code` TEXT)");
                // The backfill has to follow the ALTERs, since the columns must exist first. It
                // has no WHERE clause, so every existing user row gets 'CNY'.
                database.execSQL("update user set base_currency_code='CNY'");
                // The original and base codes are set to the same currency, so the rate is 1.0: an
                // amount of 25.0 converts to 25.0.
                database.execSQL("update bill_info set original_currency_code='CNY',base_currency_code='CNY',base_currency_rate=1.0");
                database.execSQL("update assets_account_record set original_currency_code='CNY',base_currency_code='CNY',base_currency_rate=1.0");
                break;
            }
            case 1: {
                LogUtils.e("2升级到3");
                // SQLite rejects ADD COLUMN with NOT NULL unless a non-null default is given.
                // `DEFAULT 0` satisfies that and gives every existing bill and recycle row
                // `bill_type` 0.
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `bill_type` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `recycle_info` ADD COLUMN `bill_type` INTEGER NOT NULL DEFAULT 0");
                // This column is nullable with no default, so existing bills read NULL here, while
                // `reimbursement_date` on the next line reads 0.
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `reimbursement_money` REAL");
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `reimbursement_date` INTEGER NOT NULL DEFAULT 0");
                // Only `name`, `color` and `weight` may be NULL in the new table. A row inserted
                // later must supply `user_id`, `create_by` and `status`.
                database.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`tag_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        "`name` TEXT," +
                        "`user_id` INTEGER NOT NULL," +
                        "`color` Text, " +
                        "`weight` INTEGER," +
                        "`create_by` INTEGER NOT NULL," +
                        "`status` INTEGER NOT NULL)");
                // Index on `bill_info.user_id`. `IF NOT EXISTS` keeps this statement from failing
                // when an index of this name is already present.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_info_user_id` ON `bill_info` (`user_id`)");
                // The composite primary key allows each bill and tag pair only once, and the two
                // indexes that follow give each side its own lookup path.
                database.execSQL("CREATE TABLE IF NOT EXISTS `bill_tag` (`bill_info_id` INTEGER NOT NULL, `tag_id` INTEGER NOT NULL, PRIMARY KEY(`bill_info_id`,`tag_id`))");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_tag_tag_id` ON `bill_tag` (`tag_id`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_tag_bill_info_id` ON `bill_tag` (`bill_info_id`)");
                break;
            }
            case 2: {
                LogUtils.e("39升级到40");
                // Nullable column with no default, so existing users read NULL.
                database.execSQL("ALTER TABLE `user` ADD COLUMN `email` TEXT");
                break;
            }
            case 3: {
                LogUtils.e("40升级到41");
                // Existing accounts get `account_book_id` 0 from the default, because no row is
                // linked to a book here.
                database.execSQL("ALTER TABLE `assets_account` ADD COLUMN `account_book_id` INTEGER NOT NULL DEFAULT 0");
                break;
            }
            case 4: {
                LogUtils.e("41升级到42");
                // The new table starts empty. Its `start_date`, `end_date`, `user_id` and
                // `account_book_id` have no default, so inserts must supply them.
                database.execSQL("CREATE TABLE IF NOT EXISTS `bill_initial_balance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `initial_amount` REAL, `income` REAL, `consume` REAL, `balance` REAL, `remarks` TEXT, `user_id` INTEGER NOT NULL, `account_book_id` INTEGER NOT NULL, `base_currency_code` TEXT)");
                break;
            }
            case 5: {
                LogUtils.e("42升级到43");
                // `quantity` defaults to 1, but `purchased` and `create_at` are NOT NULL with no
                // default and must be given on insert.
                database.execSQL("CREATE TABLE IF NOT EXISTS `shopping_item` (`shopping_item_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shopping_list_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `account_book_id` INTEGER NOT NULL, `item_name` TEXT, `price` REAL, `quantity` INTEGER NOT NULL DEFAULT 1, `purchased` INTEGER NOT NULL, `note` TEXT, `create_at` INTEGER NOT NULL)");
                database.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list` (`shopping_list_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `user_id` INTEGER NOT NULL, `account_book_id` INTEGER NOT NULL, `total_budget` REAL, `status` INTEGER NOT NULL, `create_at` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `weight` INTEGER NOT NULL)");
                // Existing bills get `shopping_list_id` 0 from the default, so none is tied to any
                // of the newly created lists.
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `shopping_list_id` INTEGER NOT NULL DEFAULT 0");
                break;
            }
            case 6: {
                // Both columns are nullable with no default, and this block writes no log line.
                database.execSQL("ALTER TABLE `user` ADD COLUMN `huawei_open_id` TEXT");
                database.execSQL("ALTER TABLE `user` ADD COLUMN `huawei_user_name` TEXT");
                break;
            }
            case 7: {
                // Adds the rate and name to the currency table created in block 0, which must
                // exist, or this ALTER throws. Existing rows read NULL.
                database.execSQL("ALTER TABLE `user_currencies` ADD COLUMN `currency_rate` REAL");
                database.execSQL("ALTER TABLE `user_currencies` ADD COLUMN `currency_name` TEXT");
                break;
            }
            case 8: {
                // Creates a new table only. No existing table is changed and nothing is
                // backfilled.
                database.execSQL("CREATE TABLE IF NOT EXISTS `game_records` (`game_record_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `player_name` TEXT, `game_mode` TEXT, `completion_time` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `score` INTEGER NOT NULL, `create_at` INTEGER NOT NULL)");
                break;
            }
            case 9: {
                // Stores whole-day numbers next to the millisecond timestamps. The timestamp is
                // divided by 1000 to get seconds, read as unix time, shifted by a fixed eight
                // hours and formatted `%Y%m%d`. The result is cast to an eight-digit integer. For
                // example, an instant at 16:00 UTC becomes midnight after the shift, so it lands
                // on the following day's number.
                LogUtils.e("46升级到47");
                // ========== 1. 添加新字段 ==========
                database.execSQL("ALTER TABLE budget ADD COLUMN start_day INTEGER");
                // Both columns are nullable. Rows with a NULL or non-positive timestamp are
                // skipped by the UPDATE WHERE clauses and keep NULL.
                database.execSQL("ALTER TABLE budget ADD COLUMN end_day INTEGER");

                // ========== 2. 数据迁移 ==========
                database.execSQL(
                        "UPDATE budget " +
                                "SET start_day = CAST(" +
                                "    strftime('%Y%m%d', start_date / 1000, 'unixepoch', '+8 hours')" +
                                "    AS INTEGER" +
                                ") " +
                                "WHERE start_date IS NOT NULL AND start_date > 0"
                );

                // Applies the same conversion and fixed eight-hour shift to `end_date`, so both
                // day numbers use one calendar and compare directly.
                database.execSQL(
                        "UPDATE budget " +
                                "SET end_day = CAST(" +
                                "    strftime('%Y%m%d', end_date / 1000, 'unixepoch', '+8 hours')" +
                                "    AS INTEGER" +
                                ") " +
                                "WHERE end_date IS NOT NULL AND end_date > 0"
                );

                // ========== 3. 创建新字段索引 ==========
                database.execSQL("CREATE INDEX IF NOT EXISTS idx_budget_start_day ON budget(start_day)");
                // Both indexes are built after the UPDATE statements, so they cover the converted
                // values. `IF NOT EXISTS` keeps repeat creation from failing.
                database.execSQL("CREATE INDEX IF NOT EXISTS idx_budget_end_day ON budget(end_day)");
                break;
            }
            case 10: {
                LogUtils.e("47升级到48");
                // SQLite throws on ADD COLUMN when the column already exists. Block 13 runs the
                // same ALTER, so the catch lets either block succeed whichever added `remarks`
                // first. The catch takes any exception, not only a duplicate column.
                try {
                    database.execSQL("ALTER TABLE `shopping_list` ADD COLUMN `remarks` TEXT");
                } catch (Exception ignored) {
                }
                break;
            }

            // Creates four empty tables. Almost every NOT NULL column has `DEFAULT 0`, so an
            // insert may omit them.
            case 11: {
                // 版本49：积分激励系统
                LogUtils.e("48升级到49——积分激励系统");

                // 1. 积分活动表
                database.execSQL("CREATE TABLE IF NOT EXISTS `points_activity` (`points_activity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `description` TEXT, `start_date` INTEGER NOT NULL DEFAULT 0, `end_date` INTEGER NOT NULL DEFAULT 0, `status` INTEGER NOT NULL DEFAULT 0, `icon` TEXT, `color` TEXT, `order_num` INTEGER NOT NULL DEFAULT 0, `home_top_flag` INTEGER NOT NULL DEFAULT 0, `create_at` INTEGER NOT NULL DEFAULT 0)");
                // 2. 成员表
                database.execSQL("CREATE TABLE IF NOT EXISTS `points_member` (`points_member_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activity_id` INTEGER NOT NULL DEFAULT 0, `name` TEXT, `nickname` TEXT, `avatar` TEXT, `color` TEXT, `order_num` INTEGER NOT NULL DEFAULT 0, `status` INTEGER NOT NULL DEFAULT 0, `create_at` INTEGER NOT NULL DEFAULT 0)");
                // 3. 规则表
                database.execSQL("CREATE TABLE IF NOT EXISTS `points_task` (`points_task_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activity_id` INTEGER NOT NULL DEFAULT 0, `name` TEXT, `icon` TEXT, `points` INTEGER NOT NULL DEFAULT 0, `add_points` INTEGER NOT NULL DEFAULT 0, `deduct_points` INTEGER NOT NULL DEFAULT 0, `order_num` INTEGER NOT NULL DEFAULT 0, `status` INTEGER NOT NULL DEFAULT 0, `create_at` INTEGER NOT NULL DEFAULT 0)");
                // 4. 记录表
                database.execSQL("CREATE TABLE IF NOT EXISTS `points_record` (`points_record_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activity_id` INTEGER NOT NULL DEFAULT 0, `member_id` INTEGER NOT NULL DEFAULT 0, `task_id` INTEGER NOT NULL DEFAULT 0, `date` INTEGER NOT NULL DEFAULT 0, `points` INTEGER NOT NULL DEFAULT 0, `note` TEXT, `create_at` INTEGER NOT NULL DEFAULT 0, `undo_flag` INTEGER NOT NULL DEFAULT 0, `record_type` INTEGER NOT NULL DEFAULT 0, `bill_info_id` INTEGER NOT NULL DEFAULT 0)");

                // 5. 索引
                database.execSQL("CREATE INDEX IF NOT EXISTS `idx_points_activity_status` ON `points_activity` (`status`)");
                // Single-column indexes on status and order position, for filtering and sorting
                // activities.
                database.execSQL("CREATE INDEX IF NOT EXISTS `idx_points_activity_order_num` ON `points_activity` (`order_num`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `idx_points_member_activity` ON `points_member` (`activity_id`)");
                // Composite indexes put `activity_id` first. They serve lookups by activity alone
                // and by activity ordered by `order_num` or `date`.
                database.execSQL("CREATE INDEX IF NOT EXISTS `idx_points_member_order` ON `points_member` (`activity_id`, `order_num`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `idx_points_task_activity` ON `points_task` (`activity_id`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `idx_points_task_order` ON `points_task` (`activity_id`, `order_num`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `idx_points_record_activity` ON `points_record` (`activity_id`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `idx_points_record_member` ON `points_record` (`member_id`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `idx_points_record_date` ON `points_record` (`activity_id`, `date`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `idx_points_record_undo` ON `points_record` (`undo_flag`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `idx_points_record_bill` ON `points_record` (`bill_info_id`)");
                break;
            }

            case 12: {
                LogUtils.e("3升级到4");
                // `continuous_days` defaults to 1, so every existing user starts at 1, while the
                // nullable `roles` starts as NULL.
                database.execSQL("ALTER TABLE `user` ADD COLUMN `roles` TEXT");
                database.execSQL("ALTER TABLE `user` ADD COLUMN `continuous_days` INTEGER NOT NULL DEFAULT 1");
                database.execSQL("ALTER TABLE `bill_category` ADD COLUMN `path` TEXT");
                // Roots are the rows with parent -1. The subquery reads the same row through `b2`,
                // so a root with id 5 gets path '5:'.
                database.execSQL("UPDATE `bill_category` set path=(select bill_category_id||':' from bill_category b2 where b2.bill_category_id=bill_category.bill_category_id) where bill_category.bill_category_parent_id=-1");
                // For a non-root row, the path joins the parent id and its own id. A row with id
                // 12 under parent 5 gets '5:12'. This statement and the one above cover every row
                // whose parent is not NULL.
                database.execSQL("UPDATE `bill_category` set path=(SELECT (bill_category_parent_id||':'||b2.bill_category_id) FROM bill_category b2 where b2.bill_category_id=bill_category.bill_category_id) where bill_category_parent_id!=-1");
                break;
            }

            case 13: {
                LogUtils.e("49升级到50——积分激励系统添加user_id");
                // Adds an owner to the four points tables. The default of 1 puts every existing
                // activity, member, task and record under `user_id` 1.
                database.execSQL("ALTER TABLE `points_activity` ADD COLUMN `user_id` INTEGER NOT NULL DEFAULT 1");
                database.execSQL("ALTER TABLE `points_member` ADD COLUMN `user_id` INTEGER NOT NULL DEFAULT 1");
                database.execSQL("ALTER TABLE `points_task` ADD COLUMN `user_id` INTEGER NOT NULL DEFAULT 1");
                database.execSQL("ALTER TABLE `points_record` ADD COLUMN `user_id` INTEGER NOT NULL DEFAULT 1");
                // Repeats block 10's guarded ALTER. If `remarks` already exists, the exception is
                // swallowed and the block still finishes.
                try {
                    database.execSQL("ALTER TABLE `shopping_list` ADD COLUMN `remarks` TEXT");
                } catch (Exception ignored) {
                }
                break;
            }

            case 14: {
                // 补齐账本排序索引
                LogUtils.e("50升级到51——补齐账本排序索引");

                // Only adds an index on `account_book.order_num` and does not change the stored
                // rows.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_account_book_order_num` ON `account_book` (`order_num`)");
                break;
            }

            // The ALTER gives every existing account 'CNY' through the NOT NULL default, and the
            // UPDATE below then replaces it with the owner's currency.
            case 15: {
                // 资产账户支持币种
                database.execSQL("ALTER TABLE `assets_account` ADD COLUMN `currency_code` TEXT NOT NULL DEFAULT 'CNY'");

                // COALESCE falls back to 'CNY' when no user matches or the user's code is NULL. An
                // empty-string code is kept as is, unlike in block 17.
                database.execSQL("UPDATE `assets_account` SET `currency_code` = COALESCE((SELECT `base_currency_code` FROM `user` WHERE `user`.`user_id` = `assets_account`.`user_id`), 'CNY')");
                break;
            }

            // Adds nullable snapshot columns without a backfill, so existing bills read NULL in
            // all six.
            case 16: {
                // 账单 assets 快照字段
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `assets_account_money` REAL");
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `assets_account_currency_code` TEXT");
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `assets_account_base_currency_rate` REAL");
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `to_assets_account_money` REAL");
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `to_assets_currency_code` TEXT");
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `to_assets_base_currency_rate` REAL");
                break;
            }
            // Same pattern as block 15: a NOT NULL default first, then a per-book overwrite from
            // the owning user.
            case 17: {
                // 账本支持币种
                database.execSQL("ALTER TABLE `account_book` ADD COLUMN `base_currency_code` TEXT NOT NULL DEFAULT 'CNY'");

                // NULLIF turns an empty user code into NULL, so COALESCE yields 'CNY' for a
                // missing user, a NULL code or an empty code alike.
                database.execSQL("UPDATE `account_book` SET `base_currency_code` = COALESCE(NULLIF((SELECT `base_currency_code` FROM `user` WHERE `user`.`user_id` = `account_book`.`user_id`), ''), 'CNY')");

                // Has to run after the account-book update above, so it copies a book code that is
                // already filled in. Only rows whose code is NULL or blank after TRIM are touched.
                // A balance row with no matching book gets 'CNY'.
                database.execSQL("UPDATE `bill_initial_balance` SET `base_currency_code` = COALESCE((SELECT `base_currency_code` FROM `account_book` WHERE `account_book`.`account_book_id` = `bill_initial_balance`.`account_book_id`), 'CNY') WHERE `base_currency_code` IS NULL OR TRIM(`base_currency_code`) = ''");
                break;
            }
            // The DELETE reads `start_day`, which block 9 adds. Without that column this statement
            // throws.
            case 18: {
                // 删除起始日为 20251201 的预算及失去所属预算的分类预算
                database.execSQL("DELETE FROM budget WHERE start_day = 20251201");
                // Has to follow the budget delete. It removes every category budget whose
                // `budget_id` matches no remaining budget, including ones orphaned before this
                // step.
                database.execSQL("DELETE FROM bill_category_budget WHERE NOT EXISTS (SELECT 1 FROM budget WHERE bill_category_budget.budget_id = budget.budget_id)");
                break;
            }

            case 19: {
                LogUtils.e("4升级到5");

                // Existing accounts get `is_fixed_repayment_date` 1 and `postpone_day` 0 from the
                // defaults. `icon` is nullable and starts as NULL.
                database.execSQL("ALTER TABLE `assets_account` ADD COLUMN `is_fixed_repayment_date` INTEGER NOT NULL DEFAULT 1");
                database.execSQL("ALTER TABLE `assets_account` ADD COLUMN `postpone_day` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `assets_account` ADD COLUMN `icon` TEXT");

                // Existing recycle rows get `start_date` 0, since no real date is derived here.
                database.execSQL("ALTER TABLE `recycle_info` ADD COLUMN `start_date` INTEGER NOT NULL DEFAULT 0");
                break;
            }
            case 20: {
                LogUtils.e("5升级到6");

                // Most columns default to 0, so a rule inserted without a user or category id
                // stores 0.
                database.execSQL("CREATE TABLE IF NOT EXISTS `category_matching_rule` (`category_matching_rule_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        "`user_id` INTEGER NOT NULL DEFAULT 0," +
                        "`package_name` TEXT," +
                        "`shop_name` TEXT," +
                        "`category_id` INTEGER NOT NULL DEFAULT 0," +
                        "`category_name` TEXT," +
                        "`create_by` INTEGER NOT NULL DEFAULT 0)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_category_matching_rule_user_id` ON `category_matching_rule` (`user_id`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_category_matching_rule_package_name` ON `category_matching_rule` (`package_name`)");

                // All four new columns are nullable with no default, so existing bills and users
                // read NULL.
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `auto_bill_md5` TEXT");
                database.execSQL("ALTER TABLE `user` ADD COLUMN `web_dav_server_url` TEXT");
                database.execSQL("ALTER TABLE `user` ADD COLUMN `web_dav_account` TEXT");
                database.execSQL("ALTER TABLE `user` ADD COLUMN `web_dav_password` TEXT");
                break;
            }

            case 21: {
                LogUtils.e("6升级到7");

                // Extends the rule table created in block 20, which must already exist. The id
                // columns default to 0, and the name columns stay NULL.
                database.execSQL("ALTER TABLE `category_matching_rule` ADD COLUMN `bill_type` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `category_matching_rule` ADD COLUMN `assets_account_id` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `category_matching_rule` ADD COLUMN `assets_account_name` TEXT");
                database.execSQL("ALTER TABLE `category_matching_rule` ADD COLUMN `to_assets_account_id` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `category_matching_rule` ADD COLUMN `to_assets_account_name` TEXT");
                break;
            }

            case 22: {
                LogUtils.e("7升级到8");

                // Existing bills get `bill_import_record_id` 0, so none is linked to an import
                // record.
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `bill_import_record_id` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("CREATE TABLE IF NOT EXISTS `bill_import_record` (`bill_import_record_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        "`name` TEXT," +
                        "`user_id` INTEGER NOT NULL," +
                        "`create_at` INTEGER NOT NULL," +
                        "`total` INTEGER NOT NULL DEFAULT 0," +
                        "`status` INTEGER NOT NULL)");
                // Index on the new table's `user_id`, created right after the table so the table
                // exists.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_import_record_user_id` ON `bill_import_record` (`user_id`)");
                break;
            }
            // Runs for every `stepIndex` not matched above. All its ALTERs are unguarded, so
            // running it twice against the same database throws on the first column that already
            // exists.
            default: {
                LogUtils.e("8升级到9");

                // The category id columns default to 0 and the name columns stay NULL. The same
                // pattern is repeated for `recycle_info` and `category_matching_rule`, and each of
                // those tables must already exist.
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `parent_bill_category_id` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `parent_bill_category_name` TEXT");

                database.execSQL("ALTER TABLE `recycle_info` ADD COLUMN `parent_bill_category_id` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `recycle_info` ADD COLUMN `parent_bill_category_name` TEXT");
                database.execSQL("ALTER TABLE `recycle_info` ADD COLUMN `bill_category_name` TEXT");

                database.execSQL("ALTER TABLE `recycle_info` ADD COLUMN `to_assets_account_id` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `recycle_info` ADD COLUMN `to_assets_account_name` TEXT");

                database.execSQL("ALTER TABLE `category_matching_rule` ADD COLUMN `parent_bill_category_id` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `category_matching_rule` ADD COLUMN `parent_bill_category_name` TEXT");
                break;
            }
        }
    }
}
