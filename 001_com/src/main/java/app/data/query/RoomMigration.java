/*
 * Upgrades the app's SQLite schema through Room, one schema step per instance. Room gets the start
 * and end versions through the constructor and calls migrate with the open database. The step
 * field alone decides which block of statements runs. Each block logs a label naming a version
 * pair, then alters or creates tables and indexes; a few blocks also copy, delete or seed rows. An
 * instance holds nothing but its step, so running several instances in version order applies their
 * blocks one after another, and later blocks rely on columns that earlier ones added.
 */
package app.data.query;

import android.util.Log;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.blankj.utilcode.util.LogUtils;

/**
 * Extends Room's Migration so it can be passed to the database builder; the base class keeps the
 * two versions and this class adds only the step selector.
 */
public final class RoomMigration extends Migration {
    // Selects which schema upgrade this instance performs
    public final int step;

    /**
     * The versions go only to the base class and step is stored as given; nothing ties step to the
     * pair, so the caller must match them, e.g. step 1 with the block whose label reads 10 to 11.
     */
    public RoomMigration(int startVersion, int endVersion, int step) {
        super(startVersion, endVersion);
        this.step = step;
    }

    /**
     * Each call runs exactly one case, since every case ends in break and default is last, and its
     * statements run strictly in sequence. execSQL throws on any SQL error; no case catches it, so
     * the exception leaves migrate and the statements after it are never run.
     */
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        switch (step) {
            case 0:

                // Every block logs its label at error level through LogUtils before touching the
                // database; the label text is informative only and drives no logic.
                LogUtils.e("9升级到10");
                // The old tag and bill_tag tables are dropped along with any rows they hold;
                // nothing copies those rows into the new tags and bill_tags tables, which start
                // empty.
                database.execSQL("DROP TABLE IF EXISTS `tag`");
                database.execSQL("DROP TABLE IF EXISTS `bill_tag`");
                // AUTOINCREMENT keeps SQLite from reusing the id of a deleted tag; user_id,
                // weight, create_by and status default to 0 so an insert may omit them.
                database.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`tag_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`name` TEXT," +
                        "`user_id` INTEGER NOT NULL DEFAULT 0,`color` Text, `weight` INTEGER NOT NULL DEFAULT 0," +
                        "`create_by` INTEGER NOT NULL DEFAULT 0,`status` INTEGER NOT NULL DEFAULT 0)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_tags_user_id` ON `tags` (`user_id`)");
                // The composite primary key allows each bill and tag pair once, so inserting the
                // same pair twice fails on the key; the two indexes that follow serve lookups from
                // either side of the pair.
                database.execSQL("CREATE TABLE IF NOT EXISTS `bill_tags` (`bill_info_id` INTEGER NOT NULL DEFAULT 0, `tag_id` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`bill_info_id`,`tag_id`))");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_tag_tag_id` ON `bill_tags` (`tag_id`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_tag_bill_info_id` ON `bill_tags` (`bill_info_id`)");


                // Nullable TEXT columns need no default, so every existing user gets a NULL salt
                // and every existing bill a NULL tags value.
                database.execSQL("ALTER TABLE `user` ADD COLUMN `salt` TEXT");
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `tags` TEXT");
                // The same join-table pattern is repeated for recycle_info and
                // category_matching_rule, each paired with a new tags TEXT column on the owning
                // table.
                database.execSQL("CREATE TABLE IF NOT EXISTS `recycle_tags` (`recycle_id` INTEGER NOT NULL DEFAULT 0, `tag_id` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`recycle_id`,`tag_id`))");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_recycle_tags_tag_id` ON `recycle_tags` (`tag_id`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_recycle_tags_recycle_id` ON `recycle_tags` (`recycle_id`)");
                database.execSQL("ALTER TABLE `recycle_info` ADD COLUMN `tags` TEXT");
                database.execSQL("CREATE TABLE IF NOT EXISTS `category_matching_rule_tags` (`category_matching_rule_id` INTEGER NOT NULL DEFAULT 0, `tag_id` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`category_matching_rule_id`,`tag_id`))");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_category_matching_rule_tags_tag_id` ON `category_matching_rule_tags` (`tag_id`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_category_matching_rule_tags_category_matching_rule_id` ON `category_matching_rule_tags` (`category_matching_rule_id`)");
                database.execSQL("ALTER TABLE `category_matching_rule` ADD COLUMN `tags` TEXT");
                break;
            case 1:
                LogUtils.e("10升级到11");
                // refund_money is nullable, so existing bills read NULL; refund_date is NOT NULL,
                // which SQLite accepts in ADD COLUMN only with a non-null DEFAULT, hence DEFAULT
                // 0.
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `refund_money` REAL");
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `refund_date` INTEGER NOT NULL DEFAULT 0");
                break;
            case 2:
                LogUtils.e("11升级到12");
                database.execSQL("ALTER TABLE `bill_category` ADD COLUMN `last_assets_account_name` TEXT");
                // The NOT NULL id column needs DEFAULT 0 for the same ADD COLUMN rule, while the
                // name column stays NULL on existing categories.
                database.execSQL("ALTER TABLE `bill_category` ADD COLUMN `last_assets_account_id` INTEGER NOT NULL DEFAULT 0");
                break;
            case 3:
                LogUtils.e("12升级到13");
                // Both columns default to 1 rather than 0, so every existing user row reads 1 in
                // each after the upgrade.
                database.execSQL("ALTER TABLE `user` ADD COLUMN `start_bill_day` INTEGER NOT NULL DEFAULT 1");
                database.execSQL("ALTER TABLE `user` ADD COLUMN `interval_bill_month` INTEGER NOT NULL DEFAULT 1");
                break;
            case 4:
                LogUtils.e("13升级到14");
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `balance` REAL");
                break;
            case 5:
                LogUtils.e("14升级到15");
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `original_money` REAL");
                break;
            case 6:
                LogUtils.e("15升级到16");
                database.execSQL("ALTER TABLE `user` ADD COLUMN `bill_custom_config` TEXT");
                break;
            case 7:
                LogUtils.e("16升级到17");
                // Eight columns are added one statement at a time because SQLite's ALTER TABLE
                // adds a single column per statement. Existing rows get 1 in type, handle_fee_type
                // and remainder_included, 0 in the other integer columns and NULL in handling_fee
                // and category.
                database.execSQL("ALTER TABLE `recycle_info` ADD COLUMN `forward_type` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `recycle_info` ADD COLUMN `handling_fee` REAL");
                database.execSQL("ALTER TABLE `recycle_info` ADD COLUMN `type` INTEGER NOT NULL DEFAULT 1");
                database.execSQL("ALTER TABLE `recycle_info` ADD COLUMN `installment_total_num` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `recycle_info` ADD COLUMN `installment_num` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `recycle_info` ADD COLUMN `handle_fee_type` INTEGER NOT NULL DEFAULT 1");
                database.execSQL("ALTER TABLE `recycle_info` ADD COLUMN `remainder_included` INTEGER NOT NULL DEFAULT 1");
                database.execSQL("ALTER TABLE `recycle_info` ADD COLUMN `category` TEXT");
                // installment_date, status, recycle_id, create_at and monetary_unit_id are NOT
                // NULL with no default, so every insert must set them; num alone falls back to 0.
                database.execSQL("CREATE TABLE IF NOT EXISTS `installment_bill` (`installment_bill_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `num` INTEGER NOT NULL DEFAULT 0, `installment_date` INTEGER NOT NULL, `money` REAL, `handle_free` REAL, `status` INTEGER NOT NULL, `recycle_id` INTEGER NOT NULL," +
                        "`category` TEXT, `create_at` INTEGER NOT NULL," +
                        "`monetary_unit_id` INTEGER NOT NULL, `monetary_unit_icon` TEXT)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_installment_bill_recycle_id` ON `installment_bill` (`recycle_id`)");
                break;
            case 8:
                LogUtils.e("17升级到18");
                // Most integer columns in both saving-plan tables are NOT NULL with no default, so
                // inserts must supply them; only the REAL and TEXT columns may be left NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `saving_plan` (`saving_plan_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `account_book_id` INTEGER NOT NULL, " +
                        "`assets_account_id` INTEGER NOT NULL, `to_assets_account_id` INTEGER NOT NULL, `monetary_unit_id` INTEGER NOT NULL,`create_bill_flag` INTEGER NOT NULL,`status` INTEGER NOT NULL, " +
                        "`monetary_unit_icon` TEXT, `name` TEXT, `icon` TEXT, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `type` INTEGER NOT NULL, `plan_type` INTEGER NOT NULL, `total_amount` REAL, `init_amount` REAL, " +
                        "`incremental_amount` REAL)");
                // Items point back to their plan and bill through saving_plan_id and bill_info_id;
                // this step creates no index on either column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `saving_plan_item` (`saving_plan_item_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `saving_plan_id` INTEGER NOT NULL, `bill_info_id` INTEGER NOT NULL, " +
                        "`amount` REAL, `total_amount` REAL, `plan_date` INTEGER NOT NULL,`status` INTEGER NOT NULL)");
                break;

            case 9:

                LogUtils.e("18升级到19");
                //预算纳入统计
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `no_include_budget_flag` INTEGER NOT NULL DEFAULT 0");
                // The same flag, defaulting to 0, goes onto bills, recurring entries and matching
                // rules, so every existing row in all three reads 0.
                database.execSQL("ALTER TABLE `recycle_info` ADD COLUMN `no_include_budget_flag` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `category_matching_rule` ADD COLUMN `no_include_budget_flag` INTEGER NOT NULL DEFAULT 0");

                //报销单据
                database.execSQL("ALTER TABLE `recycle_info` ADD COLUMN `reimbursement_document_id` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `category_matching_rule` ADD COLUMN `reimbursement_document_id` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `reimbursement_document_id` INTEGER NOT NULL DEFAULT 0");
                // Bills, recurring entries and matching rules have all just received
                // reimbursement_document_id with DEFAULT 0, so existing rows refer to id 0 until
                // they are edited.
                database.execSQL("CREATE TABLE IF NOT EXISTS `reimbursement_document` (`reimbursement_document_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `user_id` INTEGER NOT NULL," +
                        "`status` INTEGER NOT NULL,`order_num` INTEGER NOT NULL, `create_at` INTEGER NOT NULL)");
                break;
            case 10:

                // debt_info is created and bill_info gains debt_id with DEFAULT 0; the order of
                // the two statements does not matter because no foreign key joins them.
                LogUtils.e("19升级到20");
                //欠款信息
                database.execSQL("CREATE TABLE IF NOT EXISTS `debt_info` (`debt_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `name` TEXT, `remarks` TEXT, " +
                        "`is_assets_flag` INTEGER NOT NULL, `type` INTEGER NOT NULL, `create_at` INTEGER NOT NULL,`status` INTEGER NOT NULL)");
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `debt_id` INTEGER NOT NULL DEFAULT 0");
                break;
            case 11:

                // assets_account_record links an asset account to a bill through two NOT NULL ids;
                // the two indexes created next speed lookups on each.
                LogUtils.e("20升级到21");
                //资产记录
                database.execSQL("CREATE TABLE IF NOT EXISTS `assets_account_record` (`assets_account_record_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `user_id` INTEGER NOT NULL, `assets_account_id` INTEGER NOT NULL, " +
                        "`bill_info_id` INTEGER NOT NULL, `total` REAL, `balance` REAL, `money` REAL, " +
                        "`create_at` INTEGER NOT NULL)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_assets_account_record_assets_account_id` ON `assets_account_record` (`assets_account_id`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_assets_account_record_bill_info_id` ON `assets_account_record` (`bill_info_id`)");

                break;
            case 12:

                LogUtils.e("21升级到22");
                // start_date and end_date default to 0 on existing budgets; the rebuild in step 24
                // later copies both columns, so that copy needs this step to have run first.
                database.execSQL("ALTER TABLE `budget` ADD COLUMN `start_date` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `budget` ADD COLUMN `end_date` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `budget` ADD COLUMN `name` TEXT");
                database.execSQL("ALTER TABLE `budget` ADD COLUMN `icon` TEXT");

                // Each budget and category pair may appear once under the composite key; the
                // indexes let queries start from either the budget or the category.
                database.execSQL("CREATE TABLE IF NOT EXISTS `bill_category_budget` (`budget_id` INTEGER NOT NULL, `bill_category_id` INTEGER NOT NULL, PRIMARY KEY(`budget_id`, `bill_category_id`))");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_category_budget_budget_id` ON `bill_category_budget` (`budget_id`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_category_budget_bill_category_id` ON `bill_category_budget` (`bill_category_id`)");
                // Removes every budget row after its new columns are added, so no existing budget
                // survives this step and bill_category_budget starts with nothing to refer to.
                database.execSQL("delete from budget");
                break;
            case 13:
                LogUtils.e("22升级到23");
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `reconciliation_flag` INTEGER NOT NULL DEFAULT 0");
                break;
            case 14:

                LogUtils.e("23升级到24");
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `no_include_income_consume` INTEGER NOT NULL DEFAULT 0");
                break;
            case 15:
                LogUtils.e("24升级到25");
                // A plain CREATE TABLE with no IF NOT EXISTS: this step expects no bill_template
                // table, and execSQL throws if one already exists. `from` is backtick-quoted
                // because FROM is an SQL keyword.
                database.execSQL("CREATE TABLE `bill_template` (`bill_template_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `account_book_id` INTEGER NOT NULL, `consume` REAL, `income` REAL, `original_money` REAL, `assets_account_id` INTEGER NOT NULL, `assets_account_name` TEXT, `balance` REAL, `to_assets_account_id` INTEGER NOT NULL, `to_assets_account_name` TEXT, `handling_fee` REAL, `reimbursement_money` REAL, `refund_money` REAL, `remark` TEXT, `parent_bill_category_id` INTEGER NOT NULL, `parent_bill_category_name` TEXT, `bill_category_id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, `category` TEXT, `recycle_id` INTEGER NOT NULL, `attach_path` TEXT, `create_by` INTEGER NOT NULL, `same_date` INTEGER NOT NULL, `monetary_unit_id` INTEGER NOT NULL, `monetary_unit_icon` TEXT, `status` INTEGER NOT NULL, `from` TEXT, `address` TEXT, `forward_type` INTEGER NOT NULL, `bill_type` INTEGER NOT NULL, `reimbursement_date` INTEGER NOT NULL, `refund_date` INTEGER NOT NULL, `auto_bill_md5` TEXT, `bill_import_record_id` INTEGER NOT NULL, `tags` TEXT, `no_include_budget_flag` INTEGER NOT NULL DEFAULT 0, `no_include_income_consume` INTEGER NOT NULL DEFAULT 0, `reimbursement_document_id` INTEGER NOT NULL, `debt_id` INTEGER NOT NULL, `reconciliation_flag` INTEGER NOT NULL DEFAULT 0)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_template_user_id` ON `bill_template` (`user_id`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_template_account_book_id` ON `bill_template` (`account_book_id`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_template_same_date` ON `bill_template` (`same_date`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_template_monetary_unit_id` ON `bill_template` (`monetary_unit_id`)");

                // The same no-IF-NOT-EXISTS rule applies here; the composite key keeps each
                // template and tag pair unique.
                database.execSQL("CREATE TABLE `bill_template_tags` (`bill_template_id` INTEGER NOT NULL, `tag_id` INTEGER NOT NULL, PRIMARY KEY(`bill_template_id`, `tag_id`))");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_template_tags_bill_template_id` ON `bill_template_tags` (`bill_template_id`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_template_tags_tag_id` ON `bill_template_tags` (`tag_id`)");
                break;
            case 16:

                LogUtils.e("25升级到26");
                // Dropping first discards any templates stored in the earlier layout. The
                // recreated table has money but no consume or income column, and
                // bill_template_tags from step 15 is left in place.
                database.execSQL("DROP TABLE IF EXISTS `bill_template`");
                database.execSQL("CREATE TABLE IF NOT EXISTS `bill_template` (`bill_template_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `account_book_id` INTEGER NOT NULL, `money` REAL, " +
                        "`assets_account_id` INTEGER NOT NULL, `assets_account_name` TEXT, `to_assets_account_id` INTEGER NOT NULL, `to_assets_account_name` TEXT, `handling_fee` REAL, `remark` TEXT, " +
                        "`parent_bill_category_id` INTEGER NOT NULL, `parent_bill_category_name` TEXT, `bill_category_id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, `category` TEXT, " +
                        "`create_at` INTEGER NOT NULL, `monetary_unit_id` INTEGER NOT NULL, `monetary_unit_icon` TEXT, `status` INTEGER NOT NULL, " +
                        "`forward_type` INTEGER NOT NULL, `bill_type` INTEGER NOT NULL, `tags` TEXT, `no_include_budget_flag` INTEGER NOT NULL DEFAULT 0, `no_include_income_consume` INTEGER NOT NULL DEFAULT 0)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_template_user_id` ON `bill_template` (`user_id`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_template_account_book_id` ON `bill_template` (`account_book_id`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_template_monetary_unit_id` ON `bill_template` (`monetary_unit_id`)");
                break;
            case 17:


                LogUtils.e("26升级到27");
                // Both columns are nullable, so existing documents read NULL for them.
                database.execSQL("ALTER TABLE `reimbursement_document` ADD COLUMN `advance_amount` REAL");
                database.execSQL("ALTER TABLE `reimbursement_document` ADD COLUMN `remarks` TEXT");

                break;

            case 18:
                // Unlike its neighbours this case writes no log line; existing templates get 0 in
                // the new column.
                database.execSQL("ALTER TABLE `bill_template` ADD COLUMN `reimbursement_document_id` INTEGER NOT NULL DEFAULT 0");

                break;

            case 19:
                LogUtils.e("28升级到29");
                database.execSQL("ALTER TABLE `assets_account` ADD COLUMN `matching_keyword` TEXT");
                break;
            case 20:
                // The bill_info forward_type column added here is read by the step 24 copy, which
                // selects forward_type from bill_info and would fail if the column were absent.
                LogUtils.e("1升级到2");
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `forward_type` INTEGER NOT NULL DEFAULT 0");
                break;
            case 21:
                LogUtils.e("29升级到30");
                //关联账单id
                database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `parent_id` INTEGER NOT NULL DEFAULT -1");
                break;
            case 22:
                LogUtils.e("30升级到31");
                database.execSQL("ALTER TABLE `saving_plan` ADD COLUMN `order_num` INTEGER NOT NULL DEFAULT 0");
                // Both saving-plan columns default to 0, so every existing plan reads 0 for order
                // and top flag.
                database.execSQL("ALTER TABLE `saving_plan` ADD COLUMN `home_top_flag` INTEGER NOT NULL DEFAULT 0");
                break;
            case 23:
                LogUtils.e("31升级到32");
                // Three NOT NULL columns, each defaulting to 0, so existing templates read 0 in
                // all of them.
                database.execSQL("ALTER TABLE `bill_template` ADD COLUMN `start_time` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `bill_template` ADD COLUMN `end_time` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `bill_template` ADD COLUMN `order_num` INTEGER NOT NULL DEFAULT 0");
                // Removes the template tag join table made in step 15, which step 16 left behind;
                // from here on templates hold tags only in their tags TEXT column.
                database.execSQL("DROP TABLE IF EXISTS `bill_template_tags`");
                break;
            case 24:
                // Rebuild the tables so that the `index` column becomes order_num and `from` becomes bill_from
                long startTime1 = System.currentTimeMillis();
                // startTime1 is taken before any SQL runs, so the logged duration covers table
                // creation, the copies, the drops and the index builds.
                LogUtils.e("32升级到33");
                // Each *_new table restates the full column list with the renamed column. It needs
                // a temporary name because the original still exists and holds the rows to copy.
                database.execSQL("CREATE TABLE IF NOT EXISTS `account_book_new` (`account_book_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `monetary_unit_id` INTEGER NOT NULL, " +
                        "`monetary_unit_name` TEXT, `monetary_unit_icon` TEXT, `status` INTEGER NOT NULL, `is_sys_account_book` INTEGER NOT NULL, `name` TEXT, `bg_res_id` INTEGER NOT NULL, " +
                        "`icon` TEXT, `remark` TEXT, `create_by` INTEGER NOT NULL, `order_num` INTEGER NOT NULL);");
                database.execSQL("CREATE TABLE IF NOT EXISTS `budget_new` (`budget_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `monetary_unit_id` INTEGER NOT NULL, " +
                        "`monetary_unit_icon` TEXT, `amount` REAL, `account_book_id` INTEGER NOT NULL, `budget_type` INTEGER NOT NULL, `bill_category_id` INTEGER NOT NULL," +
                        " `exclude_bill_category_ids` TEXT, `order_num` INTEGER NOT NULL, `status` INTEGER NOT NULL, `create_by` INTEGER NOT NULL, `start_date` INTEGER NOT NULL DEFAULT 0, " +
                        "`end_date` INTEGER NOT NULL DEFAULT 0, `name` TEXT, `icon` TEXT);");
                // last_assets_account_id keeps the DEFAULT 0 it got in step 2; the copy below
                // supplies the value explicitly anyway.
                database.execSQL("CREATE TABLE IF NOT EXISTS `bill_category_new` (`bill_category_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `account_book_id` INTEGER NOT NULL, " +
                        "`bill_category_parent_id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, `color` TEXT, `category_name` TEXT, `status` INTEGER NOT NULL, " +
                        "`order_num` INTEGER NOT NULL, `path` TEXT, `last_assets_account_name` TEXT, `last_assets_account_id` INTEGER NOT NULL DEFAULT 0);");
                // The table's own column order does not have to match the copy: INSERT pairs each
                // SELECT value with the target column at the same position in its column list.
                database.execSQL("CREATE TABLE IF NOT EXISTS `bill_info_new` (`bill_info_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parent_id` INTEGER NOT NULL, " +
                        "`user_id` INTEGER NOT NULL, `account_book_id` INTEGER NOT NULL, `consume` REAL, `income` REAL, " +
                        "`original_money` REAL, `assets_account_id` INTEGER NOT NULL, `assets_account_name` TEXT, `balance` REAL, `to_assets_account_id` INTEGER NOT NULL, " +
                        "`to_assets_account_name` TEXT, `handling_fee` REAL, `reimbursement_money` REAL, `refund_money` REAL, `remark` TEXT, " +
                        "`parent_bill_category_id` INTEGER NOT NULL, `parent_bill_category_name` TEXT, `bill_category_id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, " +
                        "`category` TEXT, `recycle_id` INTEGER NOT NULL, `attach_path` TEXT, `create_by` INTEGER NOT NULL, " +
                        "`same_date` INTEGER NOT NULL, `monetary_unit_id` INTEGER NOT NULL, `monetary_unit_icon` TEXT, `status` INTEGER NOT NULL, `bill_from` TEXT, " +
                        "`address` TEXT, `forward_type` INTEGER NOT NULL, `bill_type` INTEGER NOT NULL, `reimbursement_date` INTEGER NOT NULL, " +
                        "`refund_date` INTEGER NOT NULL, `auto_bill_md5` TEXT, `bill_import_record_id` INTEGER NOT NULL, `tags` TEXT, `no_include_budget_flag` INTEGER NOT NULL DEFAULT 0, " +
                        "`no_include_income_consume` INTEGER NOT NULL DEFAULT 0, `reimbursement_document_id` INTEGER NOT NULL, " +
                        "`debt_id` INTEGER NOT NULL, `reconciliation_flag` INTEGER NOT NULL DEFAULT 0)");

                // `index` needs backticks because INDEX is an SQL keyword. The alias does nothing
                // for the mapping, which goes by position: the 13th selected value, `index`, lands
                // in order_num, the 13th target column.
                database.execSQL("INSERT INTO account_book_new(account_book_id," +//1.账本
                        "user_id," +
                        "monetary_unit_id," +
                        "monetary_unit_name," +
                        "monetary_unit_icon," +
                        "status," +
                        "is_sys_account_book," +
                        "name," +
                        "bg_res_id," +
                        "icon," +
                        "remark," +
                        "create_by," +
                        "order_num) " +
                        "SELECT account_book_id," +
                        "user_id," +
                        "monetary_unit_id," +
                        "monetary_unit_name," +
                        "monetary_unit_icon," +
                        "status," +
                        "is_sys_account_book," +
                        "name," +
                        "bg_res_id," +
                        "icon," +
                        "remark," +
                        "create_by," +
                        "`index` as order_num " +
                        "FROM account_book;");
                // `index` is 10th in both lists and so fills order_num. start_date and end_date
                // are read from columns added in step 12, so this statement fails on a budget
                // table that lacks them.
                database.execSQL("INSERT INTO budget_new(budget_id," +//2.预算
                        "user_id," +
                        "monetary_unit_id, " +
                        "monetary_unit_icon," +
                        "amount," +
                        "account_book_id," +
                        "budget_type," +
                        "bill_category_id," +
                        "exclude_bill_category_ids," +
                        "order_num," +
                        "status," +
                        "create_by," +
                        "start_date," +
                        "end_date," +
                        "name," +
                        "icon) " +
                        "SELECT budget_id," +
                        "user_id," +
                        "monetary_unit_id, " +
                        "monetary_unit_icon," +
                        "amount," +
                        "account_book_id," +
                        "budget_type," +
                        "bill_category_id," +
                        "exclude_bill_category_ids," +
                        "`index` as order_num," +
                        "status," +
                        "create_by," +
                        "start_date," +
                        "end_date," +
                        "name," +
                        "icon " +
                        "FROM budget;");
                // last_assets_account_id and last_assets_account_name are listed in the reverse of
                // their order in the table. That works because the SELECT lists them in the same
                // swapped order; changing only one list would put each value in the other's
                // column.
                database.execSQL("INSERT INTO bill_category_new(bill_category_id," +//3.账单分类
                        "user_id," +
                        "account_book_id," +
                        "bill_category_parent_id," +
                        "name," +
                        "icon," +
                        "color," +
                        "category_name," +
                        "status," +
                        " order_num," +
                        "path," +
                        "last_assets_account_id," +
                        "last_assets_account_name) " +
                        "SELECT bill_category_id," +
                        "user_id," +
                        "account_book_id," +
                        "bill_category_parent_id," +
                        "name," +
                        "icon," +
                        "color," +
                        "category_name," +
                        "status," +
                        "`index` as order_num," +
                        "path," +
                        "last_assets_account_id," +
                        "last_assets_account_name " +
                        "FROM bill_category;");
                // Lists all 43 columns of bill_info_new, so none falls back to a default. `from`
                // is quoted as a keyword, and its values land in bill_from, 23rd in both lists. A
                // column left out of the target list would take its default, or make the insert
                // fail where it is NOT NULL with no default.
                database.execSQL("INSERT INTO bill_info_new(bill_info_id," +//4.账单
                        "user_id," +
                        "account_book_id," +
                        "consume," +
                        "income," +
                        "assets_account_id," +
                        "assets_account_name," +
                        "to_assets_account_id," +
                        "to_assets_account_name," +
                        "handling_fee," +
                        "remark," +
                        "bill_category_id," +
                        "name," +
                        "icon," +
                        "category," +
                        "recycle_id," +
                        "attach_path," +
                        "create_by," +
                        "same_date," +
                        "monetary_unit_id," +
                        "monetary_unit_icon," +
                        "status," +
                        "bill_from," +
                        "address," +
                        "forward_type," +
                        "bill_type," +
                        "reimbursement_money," +
                        "reimbursement_date," +
                        "auto_bill_md5," +
                        "bill_import_record_id," +
                        "parent_bill_category_id," +
                        "parent_bill_category_name," +
                        "tags," +
                        "refund_money," +
                        "refund_date," +
                        "balance," +
                        "original_money," +
                        "no_include_budget_flag," +
                        "reimbursement_document_id," +
                        "debt_id," +
                        "reconciliation_flag," +
                        "no_include_income_consume," +
                        "parent_id) " +
                        "SELECT bill_info_id," +
                        "user_id," +
                        "account_book_id," +
                        "consume," +
                        "income," +
                        "assets_account_id," +
                        "assets_account_name," +
                        "to_assets_account_id," +
                        "to_assets_account_name," +
                        "handling_fee," +
                        "remark," +
                        "bill_category_id," +
                        "name," +
                        "icon," +
                        "category," +
                        "recycle_id," +
                        "attach_path," +
                        "create_by," +
                        "same_date," +
                        "monetary_unit_id," +
                        "monetary_unit_icon," +
                        "status," +
                        "`from` as bill_from," +
                        "address," +
                        "forward_type," +
                        "bill_type," +
                        "reimbursement_money," +
                        "reimbursement_date," +
                        "auto_bill_md5," +
                        "bill_import_record_id," +
                        "parent_bill_category_id," +
                        "parent_bill_category_name," +
                        "tags," +
                        "refund_money," +
                        "refund_date," +
                        "balance," +
                        "original_money," +
                        "no_include_budget_flag," +
                        "reimbursement_document_id," +
                        "debt_id," +
                        "reconciliation_flag," +
                        "no_include_income_consume," +
                        "parent_id " +
                        "FROM bill_info;");
                // The old tables are dropped only after all four copies have succeeded, and before
                // the renames, because renaming onto a name still in use fails. Dropping a table
                // also drops every index on it.
                database.execSQL("DROP TABLE IF EXISTS `account_book`");
                database.execSQL("DROP TABLE IF EXISTS `budget`");
                database.execSQL("DROP TABLE IF EXISTS `bill_category`");
                database.execSQL("DROP TABLE IF EXISTS `bill_info`");
                // After each rename, the copied rows live under the original table names, with
                // order_num and bill_from in place of `index` and `from`.
                database.execSQL("ALTER TABLE account_book_new RENAME TO account_book;");
                database.execSQL("ALTER TABLE budget_new RENAME TO budget;");
                database.execSQL("ALTER TABLE bill_category_new RENAME TO bill_category;");
                database.execSQL("ALTER TABLE bill_info_new RENAME TO bill_info;");
                // The indexes are created after the renames so they attach to the final table
                // names; any index on the dropped tables went with them.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_account_book_user_id` ON `account_book` (`user_id`);");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_account_book_order_num` ON `account_book` (`order_num`);");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_category_user_id` ON `bill_category` (`user_id`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_info_user_id` ON `bill_info` (`user_id`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_info_account_book_id` ON `bill_info` (`account_book_id`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_info_same_date` ON `bill_info` (`same_date`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_info_monetary_unit_id` ON `bill_info` (`monetary_unit_id`)");

                long endTime1 = System.currentTimeMillis();
                // Logs the rebuild's wall-clock time in milliseconds at INFO level under the
                // RoomDatabaseManager tag; e.g. a start of 1000 and an end of 1250 logs 250ms.
                LogUtils.log(Log.INFO, "RoomDatabaseManager", "MIGRATION_32_33=" + (endTime1 - startTime1) + "ms");
                break;

            case 25:
                LogUtils.e("33升级到34");
                // Mirrors the bill_info flag of step 14 on recurring entries, with every existing
                // row reading 0.
                database.execSQL("ALTER TABLE `recycle_info` ADD COLUMN `no_include_income_consume` INTEGER NOT NULL DEFAULT 0");
                break;

            case 26:

                LogUtils.e("34升级到35");
                // cover_url is nullable, so existing books read NULL. bill_category_tag then links
                // categories to tags, one row per pair, indexed on both ids.
                database.execSQL("ALTER TABLE `account_book` ADD COLUMN `cover_url` TEXT");
                database.execSQL("CREATE TABLE IF NOT EXISTS `bill_category_tag` (`bill_category_id` INTEGER NOT NULL, `tag_id` INTEGER NOT NULL, PRIMARY KEY(`bill_category_id`, `tag_id`))");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_category_tag_bill_category_id` ON `bill_category_tag` (`bill_category_id`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_category_tag_tag_id` ON `bill_category_tag` (`tag_id`)");
                break;
            case 27:
                LogUtils.e("35升级到36");
                // Both columns are nullable TEXT, so every existing user reads NULL in each.
                database.execSQL("ALTER TABLE `user` ADD COLUMN `apple_open_id` TEXT");
                database.execSQL("ALTER TABLE `user` ADD COLUMN `apple_user_name` TEXT");
                break;
            case 28:

                LogUtils.e("36升级到37");
                // Existing tags get a NULL remark.
                database.execSQL("ALTER TABLE `tags` ADD COLUMN `remark` TEXT");
                break;
            // Catches every step outside 0 to 28, so any unexpected step value runs this block
            // instead of doing nothing.
            default:
                LogUtils.e("37升级到38");

                //标签分类
                database.execSQL("ALTER TABLE `tags` ADD COLUMN `tag_category_id` INTEGER NOT NULL DEFAULT 0");
                // Only name and remark may be NULL here; user_id, weight, sys_flag, status and
                // create_at are NOT NULL with no default, so any later insert must fill them.
                database.execSQL("CREATE TABLE IF NOT EXISTS `tag_category` (`tag_category_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `user_id` INTEGER NOT NULL, `weight` INTEGER NOT NULL," +
                        "`sys_flag` INTEGER NOT NULL, `status` INTEGER NOT NULL, `create_at` INTEGER NOT NULL, `remark` TEXT)");

                // Seeds one category per user row, with tag_category_id set to that user's
                // user_id. This is what lets the next UPDATE link tags without a join. Example:
                // user 7 yields category 7 with weight 1, sys_flag 1, status 1 and create_at
                // copied from that user's create_by.
                database.execSQL("INSERT INTO `tag_category` (`tag_category_id`, `name`, `user_id`, `weight`, `sys_flag`, `status`, `create_at`, `remark`) " +
                        "SELECT user_id,'常用',user_id,1,1,1,create_by,'系统创建的标签类别' FROM user");
                // Points every tag at its owner's seeded category: a tag with user_id 7 gets
                // tag_category_id 7. The column added at the start of this block makes the write
                // possible. No check is made, so a tag whose user_id has no user row gets an id
                // that matches no category.
                database.execSQL("update tags set tag_category_id=user_id");
        }
    }
}
