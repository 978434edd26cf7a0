/*
 * Defines the app's single Room database: the entity list and version number set the tables it
 * expects, forty-five Migration objects upgrade an older file one version at a time from 1 to 46,
 * and abstract getters let Room generate the data-access objects. The nested enum builds the
 * database once per process and registers the currency callback and every migration. The static
 * getDatabase and the many final alias methods all lead back to that one instance and its
 * generated DAOs. On opening an older file, Room runs the steps in ascending order, and each
 * step's SQL assumes the tables its predecessor left. The points-task DAO is the one access object
 * built by hand and cached in a field.
 */
package com.melnoro.account.data.repository.db;

import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.data.query.AccountBookDao;
import app.data.query.BillExportRequest;
import app.data.query.AccountDaos;
import app.data.query.AccountDataAccess;
import app.data.query.AmountTextWatcher;
import app.data.query.AssetsAccountDao;
import app.data.query.BillCategoryDaoImpl;
import app.data.query.BillImportRecordDao;
import app.data.query.BillInfoDaoImpl;
import app.data.query.BillInitialBalanceDao;
import app.data.query.BillTagsDao;
import app.data.query.BillTemplateRepository;
import app.data.query.BudgetDao;
import app.data.query.CategoryMatchingRuleDao;
import app.data.query.CurrencyFixCallback;
import app.data.query.DateRange;
import app.data.query.DebtRepository;
import app.data.query.FingerprintDeviceHelper;
import app.data.query.InputPopupDao;
import app.data.query.PointsActivityDao;
import app.data.query.PointsRecordDao;
import app.data.query.RecycleDao;
import app.data.query.ReimbursementDocumentDao2;
import app.data.query.CollectBillsConsumer;
import app.data.query.ShoppingItemDao;
import app.data.query.ShoppingListDao;
import app.data.query.SmallWidgetUpdater;
import app.data.query.TagCategoryDao;
import app.data.query.TagDao;
import app.data.query.UserDaoImpl;

import converter.Converters;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AccountBookMonetaryUnit;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.AssetsAccountRecord;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillCategoryBudget;
import com.melnoro.account.data.entity.BillCategoryTag;
import com.melnoro.account.data.entity.BillImportRecord;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.BillInitialBalance;
import com.melnoro.account.data.entity.BillTag;
import com.melnoro.account.data.entity.BillTemplate;
import com.melnoro.account.data.entity.Budget;
import com.melnoro.account.data.entity.CategoryMatchingRule;
import com.melnoro.account.data.entity.CategoryMatchingRuleTag;
import com.melnoro.account.data.entity.DebtInfo;
import com.melnoro.account.data.entity.GameRecords;
import com.melnoro.account.data.entity.InstallmentBill;
import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.data.entity.RecycleInfo;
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
 * After the migrations finish, Room compares each table these entity classes describe against the
 * real file and throws if columns, types, nullability or indexes differ. So a schema change needs
 * three matching edits: the entity, a new migration step, and a higher version number below. The
 * version must equal the target of the last registered step, 46 here.
 */
@Database(entities = {
        BillInfo.class,
        AccountBook.class,
        AssetsAccount.class,
        BillCategory.class,
        Budget.class,
        MonetaryUnit.class,
        RecycleInfo.class,
        AccountBookMonetaryUnit.class,
        User.class,
        BillTag.class,
        Tag.class,
        RecycleTag.class,
        BillImportRecord.class,
        CategoryMatchingRule.class,
        CategoryMatchingRuleTag.class,
        InstallmentBill.class,
        SavingPlan.class,
        SavingPlanItem.class,
        ReimbursementDocument.class,
        DebtInfo.class,
        AssetsAccountRecord.class,
        BillCategoryBudget.class,
        BillTemplate.class,
        BillCategoryTag.class,
        TagCategory.class,
        UserCurrenciesEntity.class,
        BillInitialBalance.class,
        ShoppingListEntity.class,
        ShoppingItemEntity.class,
        GameRecords.class
}, version = 46)
@TypeConverters(value = {Converters.class})
public abstract class RoomDatabaseManager extends RoomDatabase {

    /**
     * Registered on the builder: on every open it fills the currency columns that older rows left
     * empty. Callers also read it as the database's companion handle.
     */
    public static final CurrencyFixCallback currencyFixCallback = new CurrencyFixCallback();

    // An enum constant is created during class initialization, which the JVM runs once and
    // serializes across threads. So the builder below runs a single time, on the first access to
    // INSTANCE, and concurrent first callers all receive the same database object. Nothing here
    // creates it earlier than that.
    public enum Singleton {
        INSTANCE;

        /**
         * Set once by the constructor. getInstance and the static getDatabase both read it, so
         * every caller shares this one RoomDatabase and its DAOs.
         */
        public RoomDatabaseManager roomDatabaseManager;

        Singleton() {
            Environment.getExternalStorageState();
            // build() does not open the file; Room opens it on the first query, runs any pending
            // migrations then, on that thread. Room chains the registered steps from the file's
            // stored version up to 46. No destructive fallback is set, so a missing step makes the
            // open throw instead of wiping data. With TRUNCATE journaling, committed data lives in
            // account_record.db itself rather than in a separate write-ahead log file. The Android
            // open helper runs the whole upgrade in one transaction, so a throwing step rolls
            // everything back and the file stays at its old version.
            roomDatabaseManager = Room.databaseBuilder(Utils.getApp(), RoomDatabaseManager.class,
                            "account_record.db")
                    .setJournalMode(JournalMode.TRUNCATE)
                    .addCallback(currencyFixCallback)
                    .addMigrations(MIGRATION_1_2)
                    .addMigrations(MIGRATION_2_3)
                    .addMigrations(MIGRATION_3_4)
                    .addMigrations(MIGRATION_4_5)
                    .addMigrations(MIGRATION_5_6)
                    .addMigrations(MIGRATION_6_7)
                    .addMigrations(MIGRATION_7_8)
                    .addMigrations(MIGRATION_8_9)
                    .addMigrations(MIGRATION_9_10)
                    .addMigrations(MIGRATION_10_11)
                    .addMigrations(MIGRATION_11_12)
                    .addMigrations(MIGRATION_12_13)
                    .addMigrations(MIGRATION_13_14)
                    .addMigrations(MIGRATION_14_15)
                    .addMigrations(MIGRATION_15_16)
                    .addMigrations(MIGRATION_16_17)
                    .addMigrations(MIGRATION_17_18)
                    .addMigrations(MIGRATION_18_19)
                    .addMigrations(MIGRATION_19_20)
                    .addMigrations(MIGRATION_20_21)
                    .addMigrations(MIGRATION_21_22)
                    .addMigrations(MIGRATION_22_23)
                    .addMigrations(MIGRATION_23_24)
                    .addMigrations(MIGRATION_24_25)
                    .addMigrations(MIGRATION_25_26)
                    .addMigrations(MIGRATION_26_27)
                    .addMigrations(MIGRATION_27_28)
                    .addMigrations(MIGRATION_28_29)
                    .addMigrations(MIGRATION_29_30)
                    .addMigrations(MIGRATION_30_31)
                    .addMigrations(MIGRATION_31_32)
                    .addMigrations(MIGRATION_32_33)
                    .addMigrations(MIGRATION_33_34)
                    .addMigrations(MIGRATION_34_35)
                    .addMigrations(MIGRATION_35_36)
                    .addMigrations(MIGRATION_36_37)
                    .addMigrations(MIGRATION_37_38)
                    .addMigrations(MIGRATION_38_39)
                    .addMigrations(MIGRATION_39_40)
                    .addMigrations(MIGRATION_40_41)
                    .addMigrations(MIGRATION_41_42)
                    .addMigrations(MIGRATION_42_43)
                    .addMigrations(MIGRATION_43_44)
                    .addMigrations(MIGRATION_44_45)
                    .addMigrations(MIGRATION_45_46)
                    .build();
        }

        /**
         * Reads the field through the static INSTANCE rather than through this, which is the same
         * object because the enum has one constant.
         */
        public RoomDatabaseManager getInstance() {
            return Singleton.INSTANCE.roomDatabaseManager;
        }
    }

    // SQLite refuses to add a NOT NULL column without a default, so every NOT NULL column added by
    // these steps carries a DEFAULT. Here each existing bill row receives forward_type 0.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("1升级到2");
            database.execSQL(
                    "ALTER TABLE `bill_info` ADD COLUMN `forward_type` INTEGER NOT NULL DEFAULT 0");
        }
    };

    // Extends bills and recycle-bin rows and adds the first tag tables. Nullable columns such as
    // reimbursement_money stay NULL on old rows, while NOT NULL ones such as reimbursement_date
    // get 0. The tag and bill_tag tables created here are dropped and replaced, without copying
    // their rows, by the 9→10 step.
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("2升级到3");
            // 账单表添加 账单类型
            database.execSQL(
                    "ALTER TABLE `bill_info` ADD COLUMN `bill_type` INTEGER NOT NULL DEFAULT 0");
            // 回收站表添加 账单类型
            database.execSQL(
                    "ALTER TABLE `recycle_info` ADD COLUMN `bill_type` INTEGER NOT NULL DEFAULT 0");
            // 账单表添加 报销金额
            database.execSQL(
                    "ALTER TABLE `bill_info` ADD COLUMN `reimbursement_money` REAL");
            // 账单表添加 报销日期
            database.execSQL(
                    "ALTER TABLE `bill_info` ADD COLUMN `reimbursement_date` INTEGER NOT NULL DEFAULT 0");
            // 标签表
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `tag` ("
                            + "`tag_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                            + "`name` TEXT,"
                            + "`user_id` INTEGER NOT NULL,"
                            + "`color` Text, "
                            + "`weight` INTEGER,"
                            + "`create_by` INTEGER NOT NULL,"
                            + "`status` INTEGER NOT NULL)");
            // 账单信息表索引
            database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_bill_info_user_id` ON `bill_info` (`user_id`)");
            // 账单标签中间表
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `bill_tag` ("
                            + "`bill_info_id` INTEGER NOT NULL, "
                            + "`tag_id` INTEGER NOT NULL, "
                            + "PRIMARY KEY(`bill_info_id`,`tag_id`))");
            // 账单标签中间表索引
            database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_bill_tag_tag_id` ON `bill_tag` (`tag_id`)");
            // Room's schema check compares index names as well as columns, so every index an
            // entity declares must be created under exactly that name. The composite primary key
            // on bill_tag orders by bill_info_id first, and the two extra indexes serve lookups on
            // either column alone.
            database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_bill_tag_bill_info_id` ON `bill_tag` (`bill_info_id`)");
        }
    };

    // Adds two user columns, with continuous_days starting at 1 for existing users, then adds
    // bill_category.path and fills it from the existing rows.
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("3升级到4");
            // 用户表添加 roles
            database.execSQL(
                    "ALTER TABLE `user` ADD COLUMN `roles` TEXT");
            // 用户表添加 continuous_days
            database.execSQL(
                    "ALTER TABLE `user` ADD COLUMN `continuous_days` INTEGER NOT NULL DEFAULT 1");

            // 账单分类表添加 path 字段
            database.execSQL(
                    "ALTER TABLE `bill_category` ADD COLUMN `path` TEXT");
            // Root categories are those whose parent id is -1, and their path becomes the id
            // followed by a colon. The subquery matches the row to itself, so a root category with
            // id 5 gets path "5:".
            database.execSQL("UPDATE `bill_category` " +
                    "set path=(select bill_category_id||':' from bill_category b2 where b2.bill_category_id=bill_category.bill_category_id) " +
                    "where bill_category.bill_category_parent_id=-1");
            // Every other category gets "parentId:id" built from its own row. For category 12
            // under parent 5 the result is "5:12". Only the direct parent is used, so a category
            // two levels down still gets just its parent and itself. This statement must run after
            // the root update, because it covers the remaining rows.
            database.execSQL("UPDATE `bill_category` " +
                    "set path=(SELECT (bill_category_parent_id||':'||b2.bill_category_id) FROM bill_category b2 where b2.bill_category_id=bill_category.bill_category_id) " +
                    "where bill_category_parent_id!=-1");
        }
    };

    // Existing asset accounts get is_fixed_repayment_date 1 and postpone_day 0, and their icon
    // stays NULL. Recycle-bin rows get start_date 0.
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("4升级到5");
            // 资产账户表添加 is_fixed_repayment_date 字段
            database.execSQL(
                    "ALTER TABLE `assets_account` ADD COLUMN `is_fixed_repayment_date` INTEGER NOT NULL DEFAULT 1");
            // 资产账户表添加 postpone_day
            database.execSQL(
                    "ALTER TABLE `assets_account` ADD COLUMN `postpone_day` INTEGER NOT NULL DEFAULT 0");
            // 资产账户表添加 icon
            database.execSQL(
                    "ALTER TABLE `assets_account` ADD COLUMN `icon` TEXT");
            // 回收站 添加开始日期
            database.execSQL(
                    "ALTER TABLE `recycle_info` ADD COLUMN `start_date` INTEGER NOT NULL DEFAULT 0");
        }
    };

    // Creates the category-matching rule table with defaults on each NOT NULL column, so inserts
    // that omit them still succeed. The same step adds the auto_bill_md5 marker to bills and three
    // connection columns to the user table.
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("5升级到6");
            // 创建自动化账单分类匹配表
            database.execSQL("CREATE TABLE IF NOT EXISTS `category_matching_rule` ("
                    + "`category_matching_rule_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + "`user_id` INTEGER NOT NULL DEFAULT 0,"
                    + "`package_name` TEXT,"
                    + "`shop_name` TEXT,"
                    + "`category_id` INTEGER NOT NULL DEFAULT 0,"
                    + "`category_name` TEXT,"
                    + "`create_by` INTEGER NOT NULL DEFAULT 0"
                    + ")");
            // 自动化分类匹配表索引
            database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_category_matching_rule_user_id` ON `category_matching_rule` (`user_id`)");
            // Rules are looked up both by owner and by package_name, so each of the two columns
            // gets its own index.
            database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_category_matching_rule_package_name` ON `category_matching_rule` (`package_name`)");

            // 账单添加自动化账单标识
            database.execSQL(
                    "ALTER TABLE `bill_info` ADD COLUMN `auto_bill_md5` TEXT");
            // 用户添加web dav配置
            database.execSQL(
                    "ALTER TABLE `user` ADD COLUMN `web_dav_server_url` TEXT");
            database.execSQL(
                    "ALTER TABLE `user` ADD COLUMN `web_dav_account` TEXT");
            database.execSQL(
                    "ALTER TABLE `user` ADD COLUMN `web_dav_password` TEXT");
        }
    };

    // Existing matching rules get bill_type 0 and asset-account ids 0, with NULL names. Code
    // reading these rules therefore has to accept 0 in the id columns.
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("6升级到7");

            // 自动化分类匹配表添加 账单类型
            database.execSQL(
                    "ALTER TABLE `category_matching_rule` ADD COLUMN `bill_type` INTEGER NOT NULL DEFAULT 0");
            // 自动化分类匹配表添加 资产账户ID
            database.execSQL(
                    "ALTER TABLE `category_matching_rule` ADD COLUMN `assets_account_id` INTEGER NOT NULL DEFAULT 0");
            // 自动化分类匹配表添加 资产账户Name
            database.execSQL(
                    "ALTER TABLE `category_matching_rule` ADD COLUMN `assets_account_name` TEXT");
            // 自动化分类匹配表添加 到账资产ID
            database.execSQL(
                    "ALTER TABLE `category_matching_rule` ADD COLUMN `to_assets_account_id` INTEGER NOT NULL DEFAULT 0");
            // 自动化分类匹配表添加 到账资产Name
            database.execSQL(
                    "ALTER TABLE `category_matching_rule` ADD COLUMN `to_assets_account_name` TEXT");
        }
    };

    // Existing bills get bill_import_record_id 0. AUTOINCREMENT import-record ids start at 1, so 0
    // never refers to an import record.
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("7升级到8");

            // 账单信息表 增加账单导入记录
            database.execSQL(
                    "ALTER TABLE `bill_info` ADD COLUMN `bill_import_record_id` INTEGER NOT NULL DEFAULT 0");
            // 账单导入记录表
            database.execSQL("CREATE TABLE IF NOT EXISTS `bill_import_record` ("
                    + "`bill_import_record_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + "`name` TEXT,"
                    + "`user_id` INTEGER NOT NULL,"
                    + "`create_at` INTEGER NOT NULL,"
                    + "`total` INTEGER NOT NULL DEFAULT 0,"
                    + "`status` INTEGER NOT NULL"
                    + ")");
            // 账单导入记录表的索引
            database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_bill_import_record_user_id` ON `bill_import_record` (`user_id`)");
        }
    };

    // Copies the parent-category id and name columns onto bills, recycle-bin rows and matching
    // rules. Old rows get id 0 and a NULL name; no statement here back-fills them from
    // bill_category.
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("8升级到9");

            // 账单信息表增加父账单分类ID
            database.execSQL(
                    "ALTER TABLE `bill_info` ADD COLUMN `parent_bill_category_id` INTEGER NOT NULL DEFAULT 0");
            // 账单信息表增加父账单分类名字
            database.execSQL(
                    "ALTER TABLE `bill_info` ADD COLUMN `parent_bill_category_name` TEXT");

            // 回收账单信息表增加父账单分类ID
            database.execSQL(
                    "ALTER TABLE `recycle_info` ADD COLUMN `parent_bill_category_id` INTEGER NOT NULL DEFAULT 0");
            // 回收账单信息表增加父账单分类名字
            database.execSQL(
                    "ALTER TABLE `recycle_info` ADD COLUMN `parent_bill_category_name` TEXT");

            // 回收账单信息表增加账单分类名字
            database.execSQL(
                    "ALTER TABLE `recycle_info` ADD COLUMN `bill_category_name` TEXT");
            // 回收站增加 to_assets_account_id
            database.execSQL(
                    "ALTER TABLE `recycle_info` ADD COLUMN `to_assets_account_id` INTEGER NOT NULL DEFAULT 0");
            // 回收站增加 to_assets_account_name
            database.execSQL(
                    "ALTER TABLE `recycle_info` ADD COLUMN `to_assets_account_name` TEXT");

            // 自动化分类匹配添加父级ID
            database.execSQL(
                    "ALTER TABLE `category_matching_rule` ADD COLUMN `parent_bill_category_id` INTEGER NOT NULL DEFAULT 0");
            // 自动化分类匹配添加父级名字
            database.execSQL(
                    "ALTER TABLE `category_matching_rule` ADD COLUMN `parent_bill_category_name` TEXT");
        }
    };

    // Drops the version-3 tag tables outright, so any tags and bill-tag links stored at versions 3
    // to 9 are discarded rather than copied. They are replaced by tags and bill_tags, which give
    // every NOT NULL column a default. The step also adds matching link tables for recycle-bin
    // rows and matching rules, plus a tags text column on each of the three parent tables.
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("9升级到10");
            // Dropping a table in SQLite also drops its indexes. That frees the index names the
            // statements below reuse.
            database.execSQL("DROP TABLE IF EXISTS `tag`");
            database.execSQL("DROP TABLE IF EXISTS `bill_tag`");

            /////////////////////////////// 标签 /////////////////////////
            database.execSQL("CREATE TABLE IF NOT EXISTS `tags` ("
                    + "`tag_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + "`name` TEXT,"
                    + "`user_id` INTEGER NOT NULL DEFAULT 0,"
                    + "`color` Text, "
                    + "`weight` INTEGER NOT NULL DEFAULT 0,"
                    + "`create_by` INTEGER NOT NULL DEFAULT 0,"
                    + "`status` INTEGER NOT NULL DEFAULT 0"
                    + ")");
            // Index on the owner column of the new tags table.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_tags_user_id` ON `tags` (`user_id`)");

            /////////////////////////////// 账单标签中间表 /////////////////////////
            database.execSQL("CREATE TABLE IF NOT EXISTS `bill_tags` ("
                    + "`bill_info_id` INTEGER NOT NULL DEFAULT 0, "
                    + "`tag_id` INTEGER NOT NULL DEFAULT 0, "
                    + "PRIMARY KEY(`bill_info_id`,`tag_id`)"
                    + ")");
            // These names are the old bill_tag index names, now placed on bill_tags. With IF NOT
            // EXISTS, an old index that still existed would make this statement do nothing and
            // leave bill_tags unindexed. The drops above must therefore come first.
            database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_bill_tag_tag_id` ON `bill_tags` (`tag_id`)");
            database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_bill_tag_bill_info_id` ON `bill_tags` (`bill_info_id`)");

            ////////////////////////////////// 用户表添加 salt
            database.execSQL(
                    "ALTER TABLE `user` ADD COLUMN `salt` TEXT");

            //////////////////////////////////// bill_info表添加 标签
            database.execSQL(
                    "ALTER TABLE `bill_info` ADD COLUMN `tags` TEXT");

            /////////////////////////////// 回收中间表 /////////////////////////
            database.execSQL("CREATE TABLE IF NOT EXISTS `recycle_tags` ("
                    + "`recycle_id` INTEGER NOT NULL DEFAULT 0, "
                    + "`tag_id` INTEGER NOT NULL DEFAULT 0, "
                    + "PRIMARY KEY(`recycle_id`,`tag_id`)"
                    + ")");
            // Lookups by tag_id on the recycle-bin link table.
            database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_recycle_tags_tag_id` ON `recycle_tags` (`tag_id`)");
            // Lookups by recycle_id on the same link table. It pairs with the composite primary
            // key, whose leading column is also recycle_id.
            database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_recycle_tags_recycle_id` ON `recycle_tags` (`recycle_id`)");
            //////////////////////////////////// 回收站表添加 标签
            database.execSQL(
                    "ALTER TABLE `recycle_info` ADD COLUMN `tags` TEXT");
            /////////////////////////////// 自动化分类规则中间表 /////////////////////////
            database.execSQL("CREATE TABLE IF NOT EXISTS `category_matching_rule_tags` ("
                    + "`category_matching_rule_id` INTEGER NOT NULL DEFAULT 0, "
                    + "`tag_id` INTEGER NOT NULL DEFAULT 0, "
                    + "PRIMARY KEY(`category_matching_rule_id`,`tag_id`)"
                    + ")");
            // Same two-index pattern for the rule-to-tag link table. Room's check expects both
            // names exactly as written.
            database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_category_matching_rule_tags_tag_id` ON `category_matching_rule_tags` (`tag_id`)");
            // The second index of that pair, on category_matching_rule_id alone.
            database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_category_matching_rule_tags_category_matching_rule_id` ON `category_matching_rule_tags` (`category_matching_rule_id`)");

            //////////////////////////////////// 自动化分类规则表添加 标签
            database.execSQL(
                    "ALTER TABLE `category_matching_rule` ADD COLUMN `tags` TEXT");
        }
    };

    // refund_money is nullable, so old bills hold NULL, while refund_date gets 0.
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("10升级到11");
            // 账单表添加退款金额
            database.execSQL(
                    "ALTER TABLE `bill_info` ADD COLUMN `refund_money` REAL");
            // 账单表添加 refund_date
            database.execSQL(
                    "ALTER TABLE `bill_info` ADD COLUMN `refund_date` INTEGER NOT NULL DEFAULT 0");
        }
    };

    // Categories gain the last asset account used with them; old rows get id 0 and a NULL name.
    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("11升级到12");
            // 账单分类表添加最后交易账户名字
            database.execSQL(
                    "ALTER TABLE `bill_category` ADD COLUMN `last_assets_account_name` TEXT");
            // 账单分类表添加最后交易账户ID
            database.execSQL(
                    "ALTER TABLE `bill_category` ADD COLUMN `last_assets_account_id` INTEGER NOT NULL DEFAULT 0");
        }
    };

    // Existing users get a billing start day of 1 and a billing interval of 1. Reading these as
    // day of month and number of months, old users start at day 1 of a one-month cycle.
    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("12升级到13");
            // 用户表添加账单日
            database.execSQL(
                    "ALTER TABLE `user` ADD COLUMN `start_bill_day` INTEGER NOT NULL DEFAULT 1");

            // 用户表添加账单周期月
            database.execSQL(
                    "ALTER TABLE `user` ADD COLUMN `interval_bill_month` INTEGER NOT NULL DEFAULT 1");
        }
    };

    // A nullable balance column on bills; existing rows hold NULL, since no value is computed
    // here.
    public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("13升级到14");
            // 账单表添加余额
            database.execSQL(
                    "ALTER TABLE `bill_info` ADD COLUMN `balance` REAL");
        }
    };

    // Nullable original_money on bills; old rows hold NULL.
    public static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("14升级到15");
            // 账单表添加原币金额
            database.execSQL(
                    "ALTER TABLE `bill_info` ADD COLUMN `original_money` REAL");
        }
    };

    // A nullable text column on users for bill configuration.
    public static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("15升级到16");
            // 用户表添加 记账配置 字段
            database.execSQL(
                    "ALTER TABLE `user` ADD COLUMN `bill_custom_config` TEXT");
        }
    };

    // Brings recycle-bin rows closer to bills and creates installment_bill. Note the non-zero
    // defaults: type, handle_fee_type and remainder_included start at 1 on existing rows, while
    // the installment counters start at 0.
    public static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("16升级到17");
            // 回收表添加 forward_type 字段
            database.execSQL(
                    "ALTER TABLE `recycle_info` ADD COLUMN `forward_type` INTEGER NOT NULL DEFAULT 0");
            // 回收表添加 handling_fee 字段
            database.execSQL(
                    "ALTER TABLE `recycle_info` ADD COLUMN `handling_fee` REAL");
            // 回收表添加 type 字段
            database.execSQL(
                    "ALTER TABLE `recycle_info` ADD COLUMN `type` INTEGER NOT NULL DEFAULT 1");
            // 回收表添加 installment_total_num 分期总数字段
            database.execSQL(
                    "ALTER TABLE `recycle_info` ADD COLUMN `installment_total_num` INTEGER NOT NULL DEFAULT 0");
            // 回收表添加 installment_num 当前期数字段
            database.execSQL(
                    "ALTER TABLE `recycle_info` ADD COLUMN `installment_num` INTEGER NOT NULL DEFAULT 0");
            // 回收表添加 handle_fee_type 手续费类型字段
            database.execSQL(
                    "ALTER TABLE `recycle_info` ADD COLUMN `handle_fee_type` INTEGER NOT NULL DEFAULT 1");
            // 回收表添加 remainder_included 字段
            database.execSQL(
                    "ALTER TABLE `recycle_info` ADD COLUMN `remainder_included` INTEGER NOT NULL DEFAULT 1");
            // 回收表添加 category 字段
            database.execSQL(
                    "ALTER TABLE `recycle_info` ADD COLUMN `category` TEXT");

            // 分期表
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `installment_bill` ("
                            + "`installment_bill_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                            + "`num` INTEGER NOT NULL DEFAULT 0, "
                            + "`installment_date` INTEGER NOT NULL, "
                            + "`money` REAL, "
                            + "`handle_free` REAL, "
                            + "`status` INTEGER NOT NULL, "
                            + "`recycle_id` INTEGER NOT NULL,"
                            + "`category` TEXT, "
                            + "`create_at` INTEGER NOT NULL,"
                            + "`monetary_unit_id` INTEGER NOT NULL, "
                            + "`monetary_unit_icon` TEXT"
                            + ")");
            // Installments are fetched by the recycle-bin row they belong to, hence this index.
            // The table's NOT NULL columns have no defaults, so inserts must supply every one of
            // them.
            database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_installment_bill_recycle_id` ON `installment_bill` (`recycle_id`)");
        }
    };

    // Creates the saving-plan table and its per-date item table, without indexes. Their NOT NULL
    // columns have no defaults, so any insert outside Room must set each of them.
    public static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("17升级到18");

            // 储蓄计划表
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `saving_plan` ("
                            + "`saving_plan_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                            + "`user_id` INTEGER NOT NULL, "
                            + "`account_book_id` INTEGER NOT NULL, "
                            + "`assets_account_id` INTEGER NOT NULL, "
                            + "`to_assets_account_id` INTEGER NOT NULL, "
                            + "`monetary_unit_id` INTEGER NOT NULL,"
                            + "`create_bill_flag` INTEGER NOT NULL,"
                            + "`status` INTEGER NOT NULL, "
                            + "`monetary_unit_icon` TEXT, "
                            + "`name` TEXT, "
                            + "`icon` TEXT, "
                            + "`start_date` INTEGER NOT NULL, "
                            + "`end_date` INTEGER NOT NULL, "
                            + "`type` INTEGER NOT NULL, "
                            + "`plan_type` INTEGER NOT NULL, "
                            + "`total_amount` REAL, "
                            + "`init_amount` REAL, "
                            + "`incremental_amount` REAL"
                            + ")");

            // 储蓄计划明细
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `saving_plan_item` ("
                            + "`saving_plan_item_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                            + "`saving_plan_id` INTEGER NOT NULL, "
                            + "`bill_info_id` INTEGER NOT NULL, "
                            + "`amount` REAL, "
                            + "`total_amount` REAL, "
                            + "`plan_date` INTEGER NOT NULL,"
                            + "`status` INTEGER NOT NULL"
                            + ")");

        }
    };

    // Adds the exclude-from-budget flag and a reimbursement-document id to bills, recycle-bin rows
    // and matching rules, all 0 on old rows, then creates the document table they point at.
    public static final Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("18升级到19");
            // Three tables get the same flag, so a bill made from a rule or restored from the
            // recycle bin can carry it over.
            database.execSQL(
                    "ALTER TABLE `bill_info` ADD COLUMN `no_include_budget_flag` INTEGER NOT NULL DEFAULT 0");
            database.execSQL(
                    "ALTER TABLE `recycle_info` ADD COLUMN `no_include_budget_flag` INTEGER NOT NULL DEFAULT 0");
            database.execSQL(
                    "ALTER TABLE `category_matching_rule` ADD COLUMN `no_include_budget_flag` INTEGER NOT NULL DEFAULT 0");
            database.execSQL(
                    "ALTER TABLE `recycle_info` ADD COLUMN `reimbursement_document_id` INTEGER NOT NULL DEFAULT 0");
            database.execSQL(
                    "ALTER TABLE `category_matching_rule` ADD COLUMN `reimbursement_document_id` INTEGER NOT NULL DEFAULT 0");
            database.execSQL(
                    "ALTER TABLE `bill_info` ADD COLUMN `reimbursement_document_id` INTEGER NOT NULL DEFAULT 0");

            // 报销单
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `reimbursement_document` ("
                            + "`reimbursement_document_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                            + "`name` TEXT, "
                            + "`user_id` INTEGER NOT NULL,"
                            + "`status` INTEGER NOT NULL,"
                            + "`order_num` INTEGER NOT NULL, "
                            + "`create_at` INTEGER NOT NULL"
                            + ")");
        }
    };

    // Creates the debt table and links bills to it. Existing bills get debt_id 0, and
    // AUTOINCREMENT never issues 0 as an id.
    public static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("19升级到20");

            // 负债信息
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `debt_info` ("
                            + "`debt_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                            + "`user_id` INTEGER NOT NULL, "
                            + "`name` TEXT, "
                            + "`remarks` TEXT, "
                            + "`is_assets_flag` INTEGER NOT NULL, "
                            + "`type` INTEGER NOT NULL, "
                            + "`create_at` INTEGER NOT NULL,"
                            + "`status` INTEGER NOT NULL"
                            + ")");
            // Default 0 means no debt for every existing bill.
            database.execSQL(
                    "ALTER TABLE `bill_info` ADD COLUMN `debt_id` INTEGER NOT NULL DEFAULT 0");

        }
    };

    // Creates the per-account ledger of asset-account changes. Each row ties one asset account to
    // one bill.
    public static final Migration MIGRATION_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("20升级到21");

            // 资产账户流水
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `assets_account_record` ("
                            + "`assets_account_record_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                            + "`name` TEXT, "
                            + "`user_id` INTEGER NOT NULL, "
                            + "`assets_account_id` INTEGER NOT NULL, "
                            + "`bill_info_id` INTEGER NOT NULL, "
                            + "`total` REAL, "
                            + "`balance` REAL, "
                            + "`money` REAL, "
                            + "`create_at` INTEGER NOT NULL"
                            + ")");
            // Index for listing the ledger rows of one asset account.
            database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_assets_account_record_assets_account_id` ON `assets_account_record` (`assets_account_id`)");
            // Index for finding ledger rows from a bill, for example when that bill changes.
            database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_assets_account_record_bill_info_id` ON `assets_account_record` (`bill_info_id`)");

        }
    };

    // Gives budgets a date range, name and icon, and creates the many-to-many link between budgets
    // and expense categories. Its composite primary key blocks duplicate budget and category
    // pairs.
    public static final Migration MIGRATION_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("21升级到22");

            // 预算表添加开始日期
            database.execSQL(
                    "ALTER TABLE `budget` ADD COLUMN `start_date` INTEGER NOT NULL DEFAULT 0");
            // 预算表添加结束日期
            database.execSQL(
                    "ALTER TABLE `budget` ADD COLUMN `end_date` INTEGER NOT NULL DEFAULT 0");
            // 预算表添加name
            database.execSQL(
                    "ALTER TABLE `budget` ADD COLUMN `name` TEXT");
            // 预算表添加icon
            database.execSQL(
                    "ALTER TABLE `budget` ADD COLUMN `icon` TEXT");

            // 预算与支出分类中间表
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `bill_category_budget` ("
                            + "`budget_id` INTEGER NOT NULL, "
                            + "`bill_category_id` INTEGER NOT NULL, "
                            + "PRIMARY KEY(`budget_id`, `bill_category_id`)"
                            + ")");
            // Index for lookups by budget_id on the link table.
            database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_bill_category_budget_budget_id` ON `bill_category_budget` (`budget_id`)");
            // Index for lookups by bill_category_id on the link table.
            database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_bill_category_budget_bill_category_id` ON `bill_category_budget` (`bill_category_id`)");

            // Deletes every budget row. After this step the budget table is empty, so no old row
            // keeps the zero start_date and end_date defaults added above.
            database.execSQL("delete from budget");
        }
    };

    // Existing bills get reconciliation_flag 0.
    public static final Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("22升级到23");
            // 账单表添加对账标识
            database.execSQL(
                    "ALTER TABLE `bill_info` ADD COLUMN `reconciliation_flag` INTEGER NOT NULL DEFAULT 0");
        }
    };

    // Existing bills get no_include_income_consume 0, so all of them still count toward income and
    // expense.
    public static final Migration MIGRATION_23_24 = new Migration(23, 24) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("23升级到24");
            // 账单表增加不计入收支类型字段
            database.execSQL(
                    "ALTER TABLE `bill_info` ADD COLUMN `no_include_income_consume` INTEGER NOT NULL DEFAULT 0");
        }
    };

    // This CREATE has no IF NOT EXISTS, so it needs bill_template to be absent. An existing table
    // makes execSQL throw, and the whole upgrade rolls back. The column list mirrors bill_info as
    // it stood at this version, including the quoted column named from.
    public static final Migration MIGRATION_24_25 = new Migration(24, 25) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("24升级到25");
            database.execSQL("CREATE TABLE `bill_template` ("
                    + "`bill_template_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`user_id` INTEGER NOT NULL, "
                    + "`account_book_id` INTEGER NOT NULL,"
                    + " `consume` REAL, "
                    + "`income` REAL, "
                    + "`original_money` REAL, "
                    + "`assets_account_id` INTEGER NOT NULL, "
                    + "`assets_account_name` TEXT, "
                    + "`balance` REAL, "
                    + "`to_assets_account_id` INTEGER NOT NULL, "
                    + "`to_assets_account_name` TEXT, "
                    + "`handling_fee` REAL, "
                    + "`reimbursement_money` REAL, "
                    + "`refund_money` REAL, "
                    + "`remark` TEXT, "
                    + "`parent_bill_category_id` INTEGER NOT NULL, "
                    + "`parent_bill_category_name` TEXT, "
                    + "`bill_category_id` INTEGER NOT NULL, "
                    + "`name` TEXT, "
                    + "`icon` TEXT, "
                    + "`category` TEXT, "
                    + "`recycle_id` INTEGER NOT NULL, "
                    + "`attach_path` TEXT, "
                    + "`create_by` INTEGER NOT NULL, "
                    + "`same_date` INTEGER NOT NULL, "
                    + "`monetary_unit_id` INTEGER NOT NULL, "
                    + "`monetary_unit_icon` TEXT, "
                    + "`status` INTEGER NOT NULL, "
                    + "`from` TEXT, "
                    + "`address` TEXT, "
                    + "`forward_type` INTEGER NOT NULL, "
                    + "`bill_type` INTEGER NOT NULL, "
                    + "`reimbursement_date` INTEGER NOT NULL, "
                    + "`refund_date` INTEGER NOT NULL, "
                    + "`auto_bill_md5` TEXT, "
                    + "`bill_import_record_id` INTEGER NOT NULL, "
                    + "`tags` TEXT, "
                    + "`no_include_budget_flag` INTEGER NOT NULL DEFAULT 0, "
                    + "`no_include_income_consume` INTEGER NOT NULL DEFAULT 0, "
                    + "`reimbursement_document_id` INTEGER NOT NULL, "
                    + "`debt_id` INTEGER NOT NULL, "
                    + "`reconciliation_flag` INTEGER NOT NULL DEFAULT 0"
                    + ")");
            // Four indexes on the template table: owner, account book, date and currency unit.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_template_user_id` ON `bill_template` (`user_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_template_account_book_id` ON `bill_template` (`account_book_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_template_same_date` ON `bill_template` (`same_date`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_template_monetary_unit_id` ON `bill_template` (`monetary_unit_id`)");
            // A link table between templates and tags. The 31→32 step drops it again.
            database.execSQL("CREATE TABLE `bill_template_tags` (`bill_template_id` INTEGER NOT NULL, `tag_id` INTEGER NOT NULL, PRIMARY KEY(`bill_template_id`, `tag_id`))");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_template_tags_bill_template_id` ON `bill_template_tags` (`bill_template_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_template_tags_tag_id` ON `bill_template_tags` (`tag_id`)");
        }
    };

    // Replaces bill_template with a smaller layout: one money column instead of consume and
    // income, plus create_at, with the bill-only fields removed. The drop runs first, so every
    // template stored at version 25 is discarded rather than converted.
    public static final Migration MIGRATION_25_26 = new Migration(25, 26) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("25升级到26");
            // Dropping the table also drops its four indexes, so the three indexes below can reuse
            // their names.
            database.execSQL("DROP TABLE IF EXISTS `bill_template`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `bill_template` ("
                    + "`bill_template_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`user_id` INTEGER NOT NULL, "
                    + "`account_book_id` INTEGER NOT NULL,"
                    + " `money` REAL, "
                    + "`assets_account_id` INTEGER NOT NULL, "
                    + "`assets_account_name` TEXT, "
                    + "`to_assets_account_id` INTEGER NOT NULL, "
                    + "`to_assets_account_name` TEXT, "
                    + "`handling_fee` REAL, "
                    + "`remark` TEXT, "
                    + "`parent_bill_category_id` INTEGER NOT NULL, "
                    + "`parent_bill_category_name` TEXT, "
                    + "`bill_category_id` INTEGER NOT NULL, "
                    + "`name` TEXT, "
                    + "`icon` TEXT, "
                    + "`category` TEXT, "
                    + "`create_at` INTEGER NOT NULL, "
                    + "`monetary_unit_id` INTEGER NOT NULL, "
                    + "`monetary_unit_icon` TEXT, "
                    + "`status` INTEGER NOT NULL, "
                    + "`forward_type` INTEGER NOT NULL, "
                    + "`bill_type` INTEGER NOT NULL, "
                    + "`tags` TEXT, "
                    + "`no_include_budget_flag` INTEGER NOT NULL DEFAULT 0, "
                    + "`no_include_income_consume` INTEGER NOT NULL DEFAULT 0"
                    + ")");
            // Recreates three of the four earlier indexes; the one on same_date does not return
            // because that column is gone.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_template_user_id` ON `bill_template` (`user_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_template_account_book_id` ON `bill_template` (`account_book_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_template_monetary_unit_id` ON `bill_template` (`monetary_unit_id`)");
        }
    };

    // Reimbursement documents gain a nullable advance amount and remarks; old rows hold NULL.
    public static final Migration MIGRATION_26_27 = new Migration(26, 27) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("26升级到27");
            // 报销单表添加预支款金额及备注字段
            database.execSQL(
                    "ALTER TABLE `reimbursement_document` ADD COLUMN `advance_amount` REAL");
            database.execSQL(
                    "ALTER TABLE `reimbursement_document` ADD COLUMN `remarks` TEXT");
        }
    };

    // Templates gain a document link that defaults to 0 on existing rows. Unlike most steps, this
    // one writes no log line.
    public static final Migration MIGRATION_27_28 = new Migration(27, 28) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 账单模板表添加 reimbursement_document_id 字段
            database.execSQL(
                    "ALTER TABLE `bill_template` ADD COLUMN `reimbursement_document_id` INTEGER NOT NULL DEFAULT 0");
        }
    };

    // A nullable keyword column on asset accounts; existing accounts hold NULL.
    public static final Migration MIGRATION_28_29 = new Migration(28, 29) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("28升级到29");
            // 资产账户表添加 matching_keyword
            database.execSQL(
                    "ALTER TABLE `assets_account` ADD COLUMN `matching_keyword` TEXT");
        }
    };

    // Existing bills get parent_id -1, the same value the 3→4 step treats as having no parent for
    // categories.
    public static final Migration MIGRATION_29_30 = new Migration(29, 30) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("29升级到30");
            // 账单表添加 parent_id
            database.execSQL(
                    "ALTER TABLE `bill_info` ADD COLUMN `parent_id` INTEGER NOT NULL DEFAULT -1");
        }
    };

    // Saving plans gain an order_num and a home_top_flag, both 0 on existing rows.
    public static final Migration MIGRATION_30_31 = new Migration(30, 31) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("30升级到31");

            database.execSQL(
                    "ALTER TABLE `saving_plan` ADD COLUMN `order_num` INTEGER NOT NULL DEFAULT 0");
            database.execSQL(
                    "ALTER TABLE `saving_plan` ADD COLUMN `home_top_flag` INTEGER NOT NULL DEFAULT 0");
        }
    };

    // Templates gain a start time, an end time and an order_num, all 0 on old rows. Because the
    // template-tag link table is dropped here, template tags live only in bill_template.tags from
    // now on.
    public static final Migration MIGRATION_31_32 = new Migration(31, 32) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("31升级到32");

            // 添加开始时间
            database.execSQL(
                    "ALTER TABLE `bill_template` ADD COLUMN `start_time` INTEGER NOT NULL DEFAULT 0");
            // 添加结束时间
            database.execSQL(
                    "ALTER TABLE `bill_template` ADD COLUMN `end_time` INTEGER NOT NULL DEFAULT 0");
            // 添加排序
            database.execSQL(
                    "ALTER TABLE `bill_template` ADD COLUMN `order_num` INTEGER NOT NULL DEFAULT 0");
            // 删除模板标签中间表
            database.execSQL("DROP TABLE IF EXISTS `bill_template_tags`");

        }
    };

    // Rebuilds four tables by copy-and-swap, which lets the copy rename columns in the same pass:
    // index becomes order_num in account_book, budget and bill_category, and from becomes
    // bill_from in bill_info. The order is fixed: create the new tables, copy the rows, drop the
    // old tables, rename the new ones, then recreate the indexes. Ids are copied explicitly, so
    // existing foreign references stay valid.
    public static final Migration MIGRATION_32_33 = new Migration(32, 33) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The wall-clock start, used only for the duration logged at the end.
            long startTime = System.currentTimeMillis();
            LogUtils.d("32升级到33");
            // order_num is NOT NULL with no default here; the copy below fills it from each row's
            // old index value.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `account_book_new` ("
                            + "`account_book_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                            + "`user_id` INTEGER NOT NULL, "
                            + "`monetary_unit_id` INTEGER NOT NULL, "
                            + "`monetary_unit_name` TEXT, "
                            + "`monetary_unit_icon` TEXT, "
                            + "`status` INTEGER NOT NULL, "
                            + "`is_sys_account_book` INTEGER NOT NULL, "
                            + "`name` TEXT, "
                            + "`bg_res_id` INTEGER NOT NULL, "
                            + "`icon` TEXT, "
                            + "`remark` TEXT, "
                            + "`create_by` INTEGER NOT NULL, "
                            + "`order_num` INTEGER NOT NULL"
                            + ");");
            // Keeps the start_date and end_date defaults from version 22, while the other NOT NULL
            // columns are filled by the copy.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `budget_new` ("
                            + "`budget_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                            + "`user_id` INTEGER NOT NULL, "
                            + "`monetary_unit_id` INTEGER NOT NULL, "
                            + "`monetary_unit_icon` TEXT, "
                            + "`amount` REAL, "
                            + "`account_book_id` INTEGER NOT NULL, "
                            + "`budget_type` INTEGER NOT NULL, "
                            + "`bill_category_id` INTEGER NOT NULL, "
                            + "`exclude_bill_category_ids` TEXT, "
                            + "`order_num` INTEGER NOT NULL, "
                            + "`status` INTEGER NOT NULL, "
                            + "`create_by` INTEGER NOT NULL, "
                            + "`start_date` INTEGER NOT NULL DEFAULT 0, "
                            + "`end_date` INTEGER NOT NULL DEFAULT 0, "
                            + "`name` TEXT, "
                            + "`icon` TEXT"
                            + ");");
            // last_assets_account_id keeps its 0 default, and path carries over the colon strings
            // built in the 3→4 step.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `bill_category_new` ("
                            + "`bill_category_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                            + "`user_id` INTEGER NOT NULL, "
                            + "`account_book_id` INTEGER NOT NULL, "
                            + "`bill_category_parent_id` INTEGER NOT NULL, "
                            + "`name` TEXT, "
                            + "`icon` TEXT, "
                            + "`color` TEXT, "
                            + "`category_name` TEXT, "
                            + "`status` INTEGER NOT NULL, "
                            + "`order_num` INTEGER NOT NULL, "
                            + "`path` TEXT, "
                            + "`last_assets_account_name` TEXT, "
                            + "`last_assets_account_id` INTEGER NOT NULL DEFAULT 0"
                            + ");");

            // Same columns as the old bill_info except that from becomes bill_from. parent_id is
            // NOT NULL without a default, so the copy must supply it. Old rows have it from the
            // 29→30 step's -1 default.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `bill_info_new` ("
                            + "`bill_info_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                            + "`parent_id` INTEGER NOT NULL, "
                            + "`user_id` INTEGER NOT NULL, "
                            + "`account_book_id` INTEGER NOT NULL, "
                            + "`consume` REAL, "
                            + "`income` REAL, "
                            + "`original_money` REAL, "
                            + "`assets_account_id` INTEGER NOT NULL, "
                            + "`assets_account_name` TEXT, "
                            + "`balance` REAL, "
                            + "`to_assets_account_id` INTEGER NOT NULL, "
                            + "`to_assets_account_name` TEXT, "
                            + "`handling_fee` REAL, "
                            + "`reimbursement_money` REAL, "
                            + "`refund_money` REAL, "
                            + "`remark` TEXT, "
                            + "`parent_bill_category_id` INTEGER NOT NULL, "
                            + "`parent_bill_category_name` TEXT, "
                            + "`bill_category_id` INTEGER NOT NULL, "
                            + "`name` TEXT, "
                            + "`icon` TEXT, "
                            + "`category` TEXT, "
                            + "`recycle_id` INTEGER NOT NULL, "
                            + "`attach_path` TEXT, "
                            + "`create_by` INTEGER NOT NULL, "
                            + "`same_date` INTEGER NOT NULL, "
                            + "`monetary_unit_id` INTEGER NOT NULL, "
                            + "`monetary_unit_icon` TEXT, "
                            + "`status` INTEGER NOT NULL, "
                            + "`bill_from` TEXT, "
                            + "`address` TEXT, "
                            + "`forward_type` INTEGER NOT NULL, "
                            + "`bill_type` INTEGER NOT NULL, "
                            + "`reimbursement_date` INTEGER NOT NULL, "
                            + "`refund_date` INTEGER NOT NULL, "
                            + "`auto_bill_md5` TEXT, "
                            + "`bill_import_record_id` INTEGER NOT NULL, "
                            + "`tags` TEXT, "
                            + "`no_include_budget_flag` INTEGER NOT NULL DEFAULT 0, "
                            + "`no_include_income_consume` INTEGER NOT NULL DEFAULT 0, "
                            + "`reimbursement_document_id` INTEGER NOT NULL, "
                            + "`debt_id` INTEGER NOT NULL, "
                            + "`reconciliation_flag` INTEGER NOT NULL DEFAULT 0"
                            + ")");

            // index is quoted in backticks because INDEX is an SQL keyword. The alias is only for
            // clarity: SQLite matches INSERT and SELECT columns by position, not by name. For
            // example, an account book whose index was 3 gets order_num 3.
            database.execSQL("INSERT INTO account_book_new(account_book_id,user_id,monetary_unit_id,monetary_unit_name,monetary_unit_icon,status,is_sys_account_book,name,bg_res_id,icon,remark,create_by,order_num) SELECT account_book_id,user_id,monetary_unit_id,monetary_unit_name,monetary_unit_icon,status,is_sys_account_book,name,bg_res_id,icon,remark,create_by,`index` as order_num FROM account_book;");
            // The same position-matched copy for budgets; the tenth selected value, index, lands
            // in order_num.
            database.execSQL("INSERT INTO budget_new(budget_id,user_id,monetary_unit_id, monetary_unit_icon,amount,account_book_id,budget_type,bill_category_id,exclude_bill_category_ids,order_num,status,create_by,start_date,end_date,name,icon) SELECT budget_id,user_id,monetary_unit_id, monetary_unit_icon,amount,account_book_id,budget_type,bill_category_id,exclude_bill_category_ids,`index` as order_num,status,create_by,start_date,end_date,name,icon FROM budget;");
            // Here the column lists end with last_assets_account_id and then
            // last_assets_account_name in both the INSERT and the SELECT. Any reordering must
            // change both lists together.
            database.execSQL("INSERT INTO bill_category_new(bill_category_id,user_id,account_book_id,bill_category_parent_id,name,icon,color,category_name,status, order_num,path,last_assets_account_id,last_assets_account_name) SELECT bill_category_id,user_id,account_book_id,bill_category_parent_id,name,icon,color,category_name,status,`index` as order_num,path,last_assets_account_id,last_assets_account_name FROM bill_category;");
            // The INSERT column list does not follow the table's declared order, and the SELECT
            // list repeats that same order position by position. For example, from, aliased
            // bill_from, is twenty-third in both. A new column must go at the same position in
            // both lists, or values shift into the wrong columns.
            database.execSQL("INSERT INTO bill_info_new(bill_info_id,user_id,account_book_id,consume,income,assets_account_id,assets_account_name,to_assets_account_id,to_assets_account_name,handling_fee,remark,bill_category_id,name,icon,category,recycle_id,attach_path,create_by,same_date,monetary_unit_id,monetary_unit_icon,status,bill_from,address,forward_type,bill_type,reimbursement_money,reimbursement_date,auto_bill_md5,bill_import_record_id,parent_bill_category_id,parent_bill_category_name,tags,refund_money,refund_date,balance,original_money,no_include_budget_flag,reimbursement_document_id,debt_id,reconciliation_flag,no_include_income_consume,parent_id) SELECT bill_info_id,user_id,account_book_id,consume,income,assets_account_id,assets_account_name,to_assets_account_id,to_assets_account_name,handling_fee,remark,bill_category_id,name,icon,category,recycle_id,attach_path,create_by,same_date,monetary_unit_id,monetary_unit_icon,status,`from` as bill_from,address,forward_type,bill_type,reimbursement_money,reimbursement_date,auto_bill_md5,bill_import_record_id,parent_bill_category_id,parent_bill_category_name,tags,refund_money,refund_date,balance,original_money,no_include_budget_flag,reimbursement_document_id,debt_id,reconciliation_flag,no_include_income_consume,parent_id FROM bill_info;");

            // Runs only after all four copies, so no data is read from a dropped table. Each drop
            // also removes the table's indexes.
            database.execSQL("DROP TABLE IF EXISTS `account_book`");
            database.execSQL("DROP TABLE IF EXISTS `budget`");
            database.execSQL("DROP TABLE IF EXISTS `bill_category`");
            database.execSQL("DROP TABLE IF EXISTS `bill_info`");

            // Renaming gives the new tables the names the entities expect, so Room's schema check
            // matches them.
            database.execSQL("ALTER TABLE account_book_new RENAME TO account_book;");
            database.execSQL("ALTER TABLE budget_new RENAME TO budget;");
            database.execSQL("ALTER TABLE bill_category_new RENAME TO bill_category;");
            database.execSQL("ALTER TABLE bill_info_new RENAME TO bill_info;");

            // Created after the renames and under the names that disappeared with the old tables.
            // Run before the drops, IF NOT EXISTS would have matched the old indexes and skipped
            // these. No index is created for budget here.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_account_book_user_id` ON `account_book` (`user_id`);");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_account_book_order_num` ON `account_book` (`order_num`);");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_category_user_id` ON `bill_category` (`user_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_info_user_id` ON `bill_info` (`user_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_info_account_book_id` ON `bill_info` (`account_book_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_info_same_date` ON `bill_info` (`same_date`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_info_monetary_unit_id` ON `bill_info` (`monetary_unit_id`)");

            // Logs the step's elapsed time in milliseconds at info level under this class's simple
            // name.
            long endTime = System.currentTimeMillis();
            LogUtils.log(Log.INFO, RoomDatabaseManager.class.getSimpleName(), "MIGRATION_32_33=" + (endTime - startTime) + "ms");
        }
    };

    // Existing recycle-bin rows get no_include_income_consume 0, matching the column bills gained
    // in the 23→24 step.
    public static final Migration MIGRATION_33_34 = new Migration(33, 34) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("33升级到34");
            // 回收站表增加不计入收支类型字段
            database.execSQL(
                    "ALTER TABLE `recycle_info` ADD COLUMN `no_include_income_consume` INTEGER NOT NULL DEFAULT 0");
        }
    };

    // Account books gain a nullable cover_url, and a link table joins categories to tags.
    public static final Migration MIGRATION_34_35 = new Migration(34, 35) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("34升级到35");

            // 账本表添加封面地址
            database.execSQL(
                    "ALTER TABLE `account_book` ADD COLUMN `cover_url` TEXT");

            // 分类标签关联表
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `bill_category_tag` (`bill_category_id` INTEGER NOT NULL, `tag_id` INTEGER NOT NULL, PRIMARY KEY(`bill_category_id`, `tag_id`))");
            // Index for lookups by bill_category_id on the category-tag link table.
            database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_bill_category_tag_bill_category_id` ON `bill_category_tag` (`bill_category_id`)");
            // Index for lookups by tag_id on the category-tag link table.
            database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_bill_category_tag_tag_id` ON `bill_category_tag` (`tag_id`)");
        }
    };

    // Adds two nullable text columns to users for a third-party sign-in id and user name.
    public static final Migration MIGRATION_35_36 = new Migration(35, 36) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("35升级到36");

            // 用户表添加苹果账号字段
            database.execSQL(
                    "ALTER TABLE `user` ADD COLUMN `apple_open_id` TEXT");
            database.execSQL(
                    "ALTER TABLE `user` ADD COLUMN `apple_user_name` TEXT");
        }
    };

    // Tags gain a nullable remark.
    public static final Migration MIGRATION_36_37 = new Migration(36, 37) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("36升级到37");
            // tags表添加备注字段
            database.execSQL("ALTER TABLE `tags` ADD COLUMN `remark` TEXT");
        }
    };

    // Introduces tag categories and places every existing tag in one per user. The INSERT gives
    // each user a default category whose id equals that user's user_id, with name 常用, weight 1,
    // sys_flag 1, status 1, and create_at copied from user.create_by. The closing UPDATE relies on
    // that equality. For example, a tag owned by user 7 gets tag_category_id 7, which is user 7's
    // new default category. Because later rows use AUTOINCREMENT, their ids will be larger than
    // the highest user_id inserted here.
    public static final Migration MIGRATION_37_38 = new Migration(37, 38) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing tags get tag_category_id 0 from the column default, but the UPDATE at the
            // end of this step replaces that value for every tag.
            LogUtils.d("37升级到38");
            // tags表增加标签类别ID（tag_category_id）字段
            database.execSQL("ALTER TABLE `tags` ADD COLUMN `tag_category_id` INTEGER NOT NULL DEFAULT 0");

            // 标签类别表
            database.execSQL("CREATE TABLE IF NOT EXISTS `tag_category` ("
                    + "`tag_category_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`name` TEXT, "
                    + "`user_id` INTEGER NOT NULL, "
                    + "`weight` INTEGER NOT NULL,"
                    + "`sys_flag` INTEGER NOT NULL, "
                    + "`status` INTEGER NOT NULL, "
                    + "`create_at` INTEGER NOT NULL, "
                    + "`remark` TEXT"
                    + ")");

            // 给每个用户添加一个默认的"常用"标签类别
            database.execSQL("INSERT INTO `tag_category` (`tag_category_id`, `name`, `user_id`, `weight`, `sys_flag`, `status`, `create_at`, `remark`) "
                    + "SELECT user_id,'常用',user_id,1,1,1,create_by,'系统创建的标签类别' FROM user");
            // 将原有标签归入该用户的默认标签类别
            database.execSQL("update tags set tag_category_id=user_id");
        }
    };

    // Adds currency codes and a base-currency rate to users, bills and asset-ledger rows, and
    // creates the per-user currency table. Every existing user, bill and ledger row is then set to
    // CNY with rate 1.0. A rate of 1.0 makes the base amount equal the original amount, so old
    // totals are unchanged.
    public static final Migration MIGRATION_38_39 = new Migration(38, 39) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("38升级到39");
            // 用户表添加基准货币代码
            database.execSQL("ALTER TABLE `user` ADD COLUMN `base_currency_code` TEXT");
            // 账单信息表添加原币代码、基准货币代码、基准货币汇率字段
            database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `original_currency_code` TEXT");
            // Nullable here; the UPDATE statements at the end of this step fill it on every
            // existing bill.
            database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `base_currency_code` TEXT");
            database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `base_currency_rate` REAL");
            // 资产账户流水表增加原币代码、基准货币代码、基准货币汇率字段
            database.execSQL("ALTER TABLE `assets_account_record` ADD COLUMN `original_currency_code` TEXT");
            // Ledger rows get the same three currency columns as bills.
            database.execSQL("ALTER TABLE `assets_account_record` ADD COLUMN `base_currency_code` TEXT");
            database.execSQL("ALTER TABLE `assets_account_record` ADD COLUMN `base_currency_rate` REAL");
            // 用户币种表
            database.execSQL("CREATE TABLE IF NOT EXISTS `user_currencies` ("
                    + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`user_id` INTEGER NOT NULL, "
                    + "`currency_code` TEXT"
                    + ")");

            // 基准货币默认设置为CNY
            database.execSQL("update user set base_currency_code='CNY'");
            // 默认原币及基准币为CNY，基准货币汇率为1
            database.execSQL("update bill_info set original_currency_code='CNY',base_currency_code='CNY',base_currency_rate=1.0");
            // Every ledger row gets the same currency values as bills. Rows written after the
            // upgrade are left to the code that inserts them.
            database.execSQL("update assets_account_record set original_currency_code='CNY',base_currency_code='CNY',base_currency_rate=1.0");
        }
    };

    // Users gain a nullable email column.
    public static final Migration MIGRATION_39_40 = new Migration(39, 40) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("39升级到40");

            // 用户表添加邮箱
            database.execSQL(
                    "ALTER TABLE `user` ADD COLUMN `email` TEXT");
        }
    };

    // Existing asset accounts get account_book_id 0. AUTOINCREMENT book ids start at 1, so 0
    // refers to no account book.
    public static final Migration MIGRATION_40_41 = new Migration(40, 41) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("40升级到41");

            // 资产账户表添加账本
            database.execSQL(
                    "ALTER TABLE `assets_account` ADD COLUMN `account_book_id` INTEGER NOT NULL DEFAULT 0");
        }
    };

    // Creates the opening-balance table, one row per user, account book and date range. It has no
    // indexes, and its amounts are nullable.
    public static final Migration MIGRATION_41_42 = new Migration(41, 42) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("41升级到42");

            //  期初余额表
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `bill_initial_balance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `initial_amount` REAL, `income` REAL, `consume` REAL, `balance` REAL, `remarks` TEXT, `user_id` INTEGER NOT NULL, `account_book_id` INTEGER NOT NULL, `base_currency_code` TEXT)");
        }
    };

    // Creates shopping lists and their items, and links bills to a list. Existing bills get
    // shopping_list_id 0, and items default to a quantity of 1.
    public static final Migration MIGRATION_42_43 = new Migration(42, 43) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtils.d("42升级到43");

            //  购物清单明细
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `shopping_item` (`shopping_item_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shopping_list_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `account_book_id` INTEGER NOT NULL, `item_name` TEXT, `price` REAL, `quantity` INTEGER NOT NULL DEFAULT 1, `purchased` INTEGER NOT NULL, `note` TEXT, `create_at` INTEGER NOT NULL)");

            //  购物清单
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `shopping_list` (`shopping_list_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `user_id` INTEGER NOT NULL, `account_book_id` INTEGER NOT NULL, `total_budget` REAL, `status` INTEGER NOT NULL, `create_at` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `weight` INTEGER NOT NULL)");

            // 账单表添加 shopping_list_id
            database.execSQL("ALTER TABLE `bill_info` ADD COLUMN `shopping_list_id` INTEGER NOT NULL DEFAULT 0");
        }
    };

    // Two nullable text columns on users for a second third-party sign-in, mirroring the 35→36
    // pair. No log line is written.
    public static final Migration MIGRATION_43_44 = new Migration(43, 44) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `user` ADD COLUMN `huawei_open_id` TEXT");
            database.execSQL("ALTER TABLE `user` ADD COLUMN `huawei_user_name` TEXT");
        }
    };

    // Per-user currencies gain a nullable rate and a name; rows stored before this step hold NULL
    // in both.
    public static final Migration MIGRATION_44_45 = new Migration(44, 45) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `user_currencies` ADD COLUMN `currency_rate` REAL");
            database.execSQL("ALTER TABLE `user_currencies` ADD COLUMN `currency_name` TEXT");
        }
    };
    // Creates the game-record table with no indexes. This is the last step, so its target, 46,
    // must equal the @Database version.
    public static final Migration MIGRATION_45_46 = new Migration(45, 46) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `game_records` (`game_record_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `player_name` TEXT, `game_mode` TEXT, `completion_time` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `score` INTEGER NOT NULL, `create_at` INTEGER NOT NULL)");

        }
    };

    // Room generates a body for each abstract getter in its generated subclass, and the generated
    // code keeps one DAO instance per database. The declared return types decide which DAO classes
    // Room builds, so every type listed here must be a Room DAO.
    public abstract BillExportRequest getGameRecordsDao();

    public abstract BillInfoDaoImpl getBillInfoDao();

    public abstract AccountBookDao getAccountBookDao();

    public abstract AssetsAccountDao getAssetsAccountDao();

    public abstract BillCategoryDaoImpl getBillCategoryDao();

    public abstract BudgetDao getBudgetDao();

    public abstract AmountTextWatcher getMonetaryUnitDao();

    public abstract RecycleDao getRecycleInfoDao();

    public abstract UserDaoImpl getUserDao();

    public abstract TagDao getTagDao();

    public abstract BillImportRecordDao getBillImportRecordDao();

    public abstract CategoryMatchingRuleDao getCategoryMatchingRuleDao();

    public abstract InputPopupDao getInstallmentBillDao();

    public abstract CollectBillsConsumer getSavingPlanDao();

    public abstract PointsRecordDao getReimbursementDocumentDao();

    public abstract DebtRepository getDebtInfoDao();

    public abstract AccountDataAccess getAssetsAccountRecordDao();

    public abstract FingerprintDeviceHelper getBillCategoryBudgetDao();

    public abstract BillTemplateRepository getBillTemplateDao();

    public abstract BillTagsDao getBillCategoryTagDao();

    public abstract TagCategoryDao getTagCategoryDao();

    public abstract DateRange getUserCurrenciesDao();

    public abstract BillInitialBalanceDao getBillInitialBalanceDao();

    public abstract ShoppingListDao getShoppingListDao();

    public abstract ShoppingItemDao getShoppingItemDao();

    public abstract SmallWidgetUpdater getSavingPlanItemDao();

    public abstract ReimbursementDocumentDao2 getReimbursementDocumentDao2();

    public abstract PointsActivityDao getPointsActivityDao();

    public abstract AccountDaos getPointsMemberDao();

    public abstract PointsRecordDao getPointsRecordDao();

    // The shorter names the callers use for the same DAOs.
    public final BillInfoDaoImpl billInfoDao() {
        // Like every alias below, this one only delegates, so repeated calls share one DAO
        // instance.
        return getBillInfoDao();
    }

    // billDao, billAccountLedger and getBillAccountLedger all return the same generated DAO as
    // billInfoDao. Marking them final stops the generated subclass from overriding them.
    public final BillInfoDaoImpl billDao() {
        return getBillInfoDao();
    }

    public final BillInfoDaoImpl billAccountLedger() {
        return getBillInfoDao();
    }

    public final BillInfoDaoImpl getBillAccountLedger() {
        return getBillInfoDao();
    }

    // recycleDao and recycleInfoDao both return the same DAO.
    public final RecycleDao recycleDao() {
        return getRecycleInfoDao();
    }

    public final BillTemplateRepository templateRepository() {
        return getBillTemplateDao();
    }

    public final DebtRepository debtRepository() {
        return getDebtInfoDao();
    }

    public final AssetsAccountDao assetsDao() {
        return getAssetsAccountDao();
    }

    public final AmountTextWatcher monetaryUnitDao() {
        return getMonetaryUnitDao();
    }

    // getBillExportRequest and gameRecordsDao both delegate to getGameRecordsDao and so return the
    // same object.
    public final BillExportRequest getBillExportRequest() {
        return getGameRecordsDao();
    }

    public final AccountBookDao accountBookDao() {
        return getAccountBookDao();
    }

    public final AssetsAccountDao assetsAccountDao() {
        return getAssetsAccountDao();
    }

    public final BillCategoryDaoImpl billCategoryDao() {
        return getBillCategoryDao();
    }

    public final BudgetDao budgetDao() {
        return getBudgetDao();
    }

    public final RecycleDao recycleInfoDao() {
        return getRecycleInfoDao();
    }

    public final UserDaoImpl userDao() {
        return getUserDao();
    }

    public final TagDao tagDao() {
        return getTagDao();
    }

    public final BillImportRecordDao billImportRecordDao() {
        return getBillImportRecordDao();
    }

    public final CategoryMatchingRuleDao categoryMatchingRuleDao() {
        return getCategoryMatchingRuleDao();
    }

    public final InputPopupDao installmentBillDao() {
        return getInstallmentBillDao();
    }

    public final CollectBillsConsumer savingPlanDao() {
        return getSavingPlanDao();
    }

    // Returns the DAO declared by getSavingPlanItemDao.
    public final SmallWidgetUpdater savingPlanItemDao() {
        return getSavingPlanItemDao();
    }

    public final PointsRecordDao reimbursementDocumentDao() {
        return getReimbursementDocumentDao();
    }

    public final DebtRepository debtInfoDao() {
        return getDebtInfoDao();
    }

    // assetsAccountRecordDao and accountDataAccess both return the DAO from
    // getAssetsAccountRecordDao.
    public final AccountDataAccess assetsAccountRecordDao() {
        return getAssetsAccountRecordDao();
    }

    public final AccountDataAccess accountDataAccess() {
        return getAssetsAccountRecordDao();
    }

    public final FingerprintDeviceHelper billCategoryBudgetDao() {
        return getBillCategoryBudgetDao();
    }

    public final BillTemplateRepository billTemplateDao() {
        return getBillTemplateDao();
    }

    public final TagCategoryDao tagCategoryDao() {
        return getTagCategoryDao();
    }

    public final DateRange userCurrenciesDao() {
        return getUserCurrenciesDao();
    }

    public final BillInitialBalanceDao billInitialBalanceDao() {
        return getBillInitialBalanceDao();
    }

    public final ShoppingListDao shoppingListDao() {
        return getShoppingListDao();
    }

    public final ShoppingItemDao shoppingItemDao() {
        return getShoppingItemDao();
    }

    public final BillExportRequest gameRecordsDao() {
        return getGameRecordsDao();
    }

    public final PointsActivityDao pointsActivityDao() {
        return getPointsActivityDao();
    }

    // Room does not generate this DAO, so the database caches it here. The field is volatile so a
    // thread that sees it non-null also sees a fully constructed object.
    private volatile app.data.query.PointsTaskDao pointsTaskDao;

    /** The points_task statements (one instance a database). */
    public final app.data.query.PointsTaskDao pointsTaskDao() {
        // Once the field is set, this check lets the fast path skip the lock entirely.
        if (pointsTaskDao == null) {
            // The lock is the database object itself, shared with any other code that synchronizes
            // on this instance.
            synchronized (this) {
                // Checked again under the lock, so two threads racing past the first check still
                // construct only one DAO.
                if (pointsTaskDao == null) {
                    // The DAO receives this database, so it runs its statements against the same
                    // file and connections as the generated DAOs.
                    pointsTaskDao = new app.data.query.PointsTaskDao(this);
                }
            }
        }
        return pointsTaskDao;
    }

    public final AccountDaos pointsMemberDao() {
        return getPointsMemberDao();
    }

    public final PointsRecordDao pointsRecordDao() {
        return getPointsRecordDao();
    }

    // Static entry point for the shared database. The first call initializes the Singleton enum,
    // which builds the database; later calls return the same instance.
    public static RoomDatabaseManager getDatabase() {
        return RoomDatabaseManager.Singleton.INSTANCE.getInstance();
    }
}
