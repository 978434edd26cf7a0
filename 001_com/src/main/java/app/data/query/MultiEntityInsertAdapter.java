/*
 * Turns entity objects into rows of a Room database: the integer kind chosen at construction
 * selects both the INSERT text and the code that binds an entity to it. Room calls createQuery to
 * compile the statement and calls bind for each entity before executing it. For that reason the
 * two switches must agree placeholder by placeholder for a given kind. Kinds 0 to 28 each name a
 * table, and several tables appear under more than one kind, either with identical text or
 * differing only in OR ABORT versus OR REPLACE; any other kind falls back to bill_info. Amounts go
 * through Converters.toAmount, boolean flags become 1 or 0, and null strings become SQL NULL.
 */
package app.data.query;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import converter.Converters;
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
import com.melnoro.account.data.entity.PointsActivityEntity;
import com.melnoro.account.data.entity.PointsMemberEntity;
import com.melnoro.account.data.entity.PointsRecordEntity;
import com.melnoro.account.data.entity.PointsTaskEntity;
import com.melnoro.account.data.entity.RecycleInfo;

/**
 * Extends the raw EntityInsertionAdapter, so bind receives a plain Object and each branch casts it
 * to the entity class its kind expects. All per-row data arrives through bind, and the only state
 * kept on the instance is kind, so one adapter can insert any number of entities of its one table.
 */
public final class MultiEntityInsertAdapter extends EntityInsertionAdapter {
  // Selects which entity type and insert statement this adapter handles
  public final int kind;

  /**
   * Hands the database to Room's base class, which compiles createQuery's text against it when an
   * insert needs the statement. The kind given here cannot change later, so a caller needing a
   * different table or conflict rule must build another adapter.
   */
  public MultiEntityInsertAdapter(RoomDatabase database, int kind) {
    super(database);
    this.kind = kind;
  }

  /**
   * Returns the SQL text for this adapter's kind; each ? is filled by bind in column order
   * starting at index 1. account_book, for instance, lists 15 columns and bind fills indices 1 to
   * 15. Adding a column means changing the column list, the VALUES list and the matching bind
   * branch together, or SQLite rejects the statement or stores values under the wrong columns.
   */
  @Override
  public final String createQuery() {
    switch (kind) {
      case 0:
        // The first value goes through nullif(?, 0): an id of 0 is stored as NULL and any other id
        // as given. getId() returning 0 puts NULL into account_book_id, letting SQLite assign the
        // key if that column is an INTEGER PRIMARY KEY, while 12 stores 12. OR ABORT makes a
        // constraint conflict, such as reusing a key already present, fail this statement and undo
        // its changes, which Room reports as an exception.
        return "INSERT OR ABORT INTO `account_book` (`account_book_id`,`user_id`,`monetary_unit_id`,`monetary_unit_name`,`monetary_unit_icon`,`base_currency_code`,`status`,`is_sys_account_book`,`name`,`bg_res_id`,`cover_url`,`icon`,`remark`,`create_by`,`order_num`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 1:
        // Plain placeholders with no nullif, so a 0 in any of the three columns is stored as 0,
        // not NULL; kind 12 returns this same text.
        return "INSERT OR ABORT INTO `account_book_monetary_unit` (`monetary_unit_id`,`account_book_id`,`status`) VALUES (?,?,?)";
      case 2:
        // Thirteen columns, with only bill_category_id passed through nullif; kind 7 returns
        // identical text and is bound by bindBillCategory, which writes the values the inline case
        // 2 branch writes.
        return "INSERT OR ABORT INTO `bill_category` (`bill_category_id`,`user_id`,`account_book_id`,`bill_category_parent_id`,`name`,`icon`,`color`,`category_name`,`status`,`order_num`,`path`,`last_assets_account_id`,`last_assets_account_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      case 3:
        // assets_account has 22 columns, matched by indices 1 to 22 in the case 3 branch of bind.
        return "INSERT OR ABORT INTO `assets_account` (`assets_account_id`,`user_id`,`category`,`monetary_unit_id`,`monetary_unit_name`,`monetary_unit_icon`,`name`,`balance`,`remarks`,`is_included`,`status`,`quota`,`bill_day`,`repayment_day`,`is_fixed_repayment_date`,`postpone_day`,`create_by`,`order_num`,`icon`,`matching_keyword`,`currency_code`,`account_book_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 4:
        // The longest statement, with 53 columns; kinds 4, 10 and the default branch all return
        // this text. Only bill_info_id uses nullif, so other ids such as parent_id or debt_id are
        // stored as 0 when they are 0.
        return "INSERT OR ABORT INTO `bill_info` (`bill_info_id`,`parent_id`,`user_id`,`account_book_id`,`consume`,`income`,`original_money`,`assets_account_id`,`assets_account_name`,`balance`,`to_assets_account_id`,`to_assets_account_name`,`to_assets_account_money`,`to_assets_currency_code`,`to_assets_base_currency_rate`,`handling_fee`,`reimbursement_money`,`refund_money`,`remark`,`parent_bill_category_id`,`parent_bill_category_name`,`bill_category_id`,`name`,`icon`,`category`,`recycle_id`,`attach_path`,`create_by`,`same_date`,`monetary_unit_id`,`monetary_unit_icon`,`status`,`bill_from`,`address`,`forward_type`,`bill_type`,`reimbursement_date`,`refund_date`,`auto_bill_md5`,`bill_import_record_id`,`tags`,`no_include_budget_flag`,`no_include_income_consume`,`reimbursement_document_id`,`debt_id`,`reconciliation_flag`,`original_currency_code`,`base_currency_code`,`base_currency_rate`,`assets_account_money`,`assets_account_currency_code`,`assets_account_base_currency_rate`,`shopping_list_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 5:
        return "INSERT OR ABORT INTO `assets_account_record` (`assets_account_record_id`,`name`,`user_id`,`assets_account_id`,`bill_info_id`,`total`,`balance`,`money`,`original_currency_code`,`base_currency_code`,`base_currency_rate`,`create_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      case 6:
        // OR REPLACE: if the pair clashes with a unique or primary key already in the table,
        // SQLite deletes the clashing row and inserts this one instead of failing, so inserting
        // the same pair twice under such a key leaves one row. Neither column uses nullif, so a 0
        // id is stored as 0.
        return "INSERT OR REPLACE INTO `bill_category_budget` (`budget_id`,`bill_category_id`) VALUES (?,?)";
      case 7:
        return "INSERT OR ABORT INTO `bill_category` (`bill_category_id`,`user_id`,`account_book_id`,`bill_category_parent_id`,`name`,`icon`,`color`,`category_name`,`status`,`order_num`,`path`,`last_assets_account_id`,`last_assets_account_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      case 8:
        // Same OR REPLACE behaviour as kind 6, applied to category and tag pairs; both values are
        // raw ids with no nullif.
        return "INSERT OR REPLACE INTO `bill_category_tag` (`bill_category_id`,`tag_id`) VALUES (?,?)";
      case 9:
        return "INSERT OR ABORT INTO `bill_import_record` (`bill_import_record_id`,`user_id`,`name`,`create_at`,`status`,`total`) VALUES (nullif(?, 0),?,?,?,?,?)";
      case 10:
        // Identical to kind 4; bind routes kind 10 to bindBillInfo instead of the inline case 4
        // code.
        return "INSERT OR ABORT INTO `bill_info` (`bill_info_id`,`parent_id`,`user_id`,`account_book_id`,`consume`,`income`,`original_money`,`assets_account_id`,`assets_account_name`,`balance`,`to_assets_account_id`,`to_assets_account_name`,`to_assets_account_money`,`to_assets_currency_code`,`to_assets_base_currency_rate`,`handling_fee`,`reimbursement_money`,`refund_money`,`remark`,`parent_bill_category_id`,`parent_bill_category_name`,`bill_category_id`,`name`,`icon`,`category`,`recycle_id`,`attach_path`,`create_by`,`same_date`,`monetary_unit_id`,`monetary_unit_icon`,`status`,`bill_from`,`address`,`forward_type`,`bill_type`,`reimbursement_date`,`refund_date`,`auto_bill_md5`,`bill_import_record_id`,`tags`,`no_include_budget_flag`,`no_include_income_consume`,`reimbursement_document_id`,`debt_id`,`reconciliation_flag`,`original_currency_code`,`base_currency_code`,`base_currency_rate`,`assets_account_money`,`assets_account_currency_code`,`assets_account_base_currency_rate`,`shopping_list_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 11:
        // Unlike the category tag link of kind 8, this link table uses OR ABORT, so a conflicting
        // bill and tag pair raises an error instead of replacing the row.
        return "INSERT OR ABORT INTO `bill_tags` (`bill_info_id`,`tag_id`) VALUES (?,?)";
      case 12:
        // Same text as kind 1; bind routes this kind through bindAccountBookMonetaryUnit, which
        // writes the same three values as the inline case 1 branch.
        return "INSERT OR ABORT INTO `account_book_monetary_unit` (`monetary_unit_id`,`account_book_id`,`status`) VALUES (?,?,?)";
      case 13:
        // The key column here is named id rather than following the table_id pattern, but it still
        // passes through nullif, so an id of 0 is stored as NULL.
        return "INSERT OR ABORT INTO `bill_initial_balance` (`id`,`start_date`,`end_date`,`initial_amount`,`income`,`consume`,`balance`,`remarks`,`user_id`,`account_book_id`,`base_currency_code`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      case 14:
        // bill_template has 29 columns, matched by indices 1 to 29 in bindBillTemplate.
        return "INSERT OR ABORT INTO `bill_template` (`bill_template_id`,`user_id`,`account_book_id`,`money`,`assets_account_id`,`assets_account_name`,`to_assets_account_id`,`to_assets_account_name`,`handling_fee`,`remark`,`order_num`,`parent_bill_category_id`,`parent_bill_category_name`,`bill_category_id`,`name`,`icon`,`category`,`create_at`,`monetary_unit_id`,`monetary_unit_icon`,`status`,`forward_type`,`bill_type`,`tags`,`reimbursement_document_id`,`no_include_budget_flag`,`no_include_income_consume`,`start_time`,`end_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 15:
        // Kinds 15 and 16 differ only in the conflict clause and share bindBudget. With OR
        // REPLACE, a budget whose nonzero budget_id clashes with a stored key overwrites that row;
        // under kind 16 the same insert fails. A budget_id of 0 becomes NULL under either kind.
        return "INSERT OR REPLACE INTO `budget` (`budget_id`,`user_id`,`monetary_unit_id`,`monetary_unit_icon`,`amount`,`account_book_id`,`budget_type`,`bill_category_id`,`exclude_bill_category_ids`,`order_num`,`status`,`create_by`,`name`,`start_date`,`end_date`,`start_day`,`end_day`,`icon`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 16:
        return "INSERT OR ABORT INTO `budget` (`budget_id`,`user_id`,`monetary_unit_id`,`monetary_unit_icon`,`amount`,`account_book_id`,`budget_type`,`bill_category_id`,`exclude_bill_category_ids`,`order_num`,`status`,`create_by`,`name`,`start_date`,`end_date`,`start_day`,`end_day`,`icon`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 17:
        // Category matching rules replace on conflict while their tag links in kind 18 abort, so a
        // conflicting rule row is overwritten but a conflicting tag link makes the insert fail.
        return "INSERT OR REPLACE INTO `category_matching_rule` (`category_matching_rule_id`,`user_id`,`package_name`,`shop_name`,`category_id`,`category_name`,`parent_bill_category_id`,`parent_bill_category_name`,`bill_type`,`assets_account_id`,`assets_account_name`,`to_assets_account_id`,`to_assets_account_name`,`tags`,`reimbursement_document_id`,`no_include_budget_flag`,`create_by`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 18:
        return "INSERT OR ABORT INTO `category_matching_rule_tags` (`category_matching_rule_id`,`tag_id`) VALUES (?,?)";
      case 19:
        return "INSERT OR ABORT INTO `debt_info` (`debt_id`,`user_id`,`name`,`remarks`,`is_assets_flag`,`type`,`create_at`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      case 20:
        return "INSERT OR ABORT INTO `game_records` (`game_record_id`,`user_id`,`player_name`,`game_mode`,`completion_time`,`steps`,`score`,`create_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      case 21:
        // The handle_free column is filled from getHandleFree and, like money, is converted by
        // Converters.toAmount before binding.
        return "INSERT OR ABORT INTO `installment_bill` (`installment_bill_id`,`num`,`installment_date`,`money`,`handle_free`,`status`,`recycle_id`,`category`,`create_at`,`monetary_unit_id`,`monetary_unit_icon`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      case 22:
        return "INSERT OR ABORT INTO `monetary_unit` (`monetary_unit_id`,`en_name`,`zh_name`,`icon`,`status`) VALUES (nullif(?, 0),?,?,?,?)";
      case 23:
        return "INSERT OR ABORT INTO `points_activity` (`points_activity_id`,`name`,`description`,`start_date`,`end_date`,`status`,`icon`,`color`,`order_num`,`home_top_flag`,`create_at`,`user_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      case 24:
        return "INSERT OR ABORT INTO `points_member` (`points_member_id`,`activity_id`,`name`,`nickname`,`avatar`,`color`,`order_num`,`status`,`create_at`,`user_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      case 25:
        // points_record has 12 columns; bindPointsRecordEntity fills them, with note as the only
        // nullable text.
        return "INSERT OR ABORT INTO `points_record` (`points_record_id`,`activity_id`,`member_id`,`task_id`,`date`,`points`,`note`,`create_at`,`undo_flag`,`record_type`,`bill_info_id`,`user_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      case 26:
        return "INSERT OR ABORT INTO `points_task` (`points_task_id`,`activity_id`,`name`,`icon`,`points`,`add_points`,`deduct_points`,`order_num`,`status`,`create_at`,`user_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      case 27:
        // Kinds 27 and 28 both target recycle_info with the same 40 columns and share
        // bindRecycleInfo; 27 replaces a conflicting row and 28 aborts the statement.
        return "INSERT OR REPLACE INTO `recycle_info` (`recycle_id`,`uuid`,`period`,`end_recycle_type`,`start_date`,`end_date`,`end_count`,`run_count`,`next_date`,`bill_category_id`,`bill_category_name`,`parent_bill_category_id`,`parent_bill_category_name`,`handling_fee`,`forward_type`,`money`,`user_id`,`account_book_id`,`monetary_unit_id`,`monetary_unit_icon`,`monetary_unit_name`,`assets_account_id`,`assets_account_name`,`to_assets_account_id`,`to_assets_account_name`,`category`,`bill_type`,`status`,`record_time`,`remarks`,`tags`,`reimbursement_document_id`,`no_include_budget_flag`,`no_include_income_consume`,`type`,`handle_fee_type`,`remainder_included`,`installment_total_num`,`installment_num`,`create_by`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 28:
        return "INSERT OR ABORT INTO `recycle_info` (`recycle_id`,`uuid`,`period`,`end_recycle_type`,`start_date`,`end_date`,`end_count`,`run_count`,`next_date`,`bill_category_id`,`bill_category_name`,`parent_bill_category_id`,`parent_bill_category_name`,`handling_fee`,`forward_type`,`money`,`user_id`,`account_book_id`,`monetary_unit_id`,`monetary_unit_icon`,`monetary_unit_name`,`assets_account_id`,`assets_account_name`,`to_assets_account_id`,`to_assets_account_name`,`category`,`bill_type`,`status`,`record_time`,`remarks`,`tags`,`reimbursement_document_id`,`no_include_budget_flag`,`no_include_income_consume`,`type`,`handle_fee_type`,`remainder_included`,`installment_total_num`,`installment_num`,`create_by`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      default:
        // Any kind outside 0 to 28 lands here and inserts into bill_info with the same text as
        // kinds 4 and 10; kind 29 or -1, for example, behaves like kind 4 for both the query and
        // the binding.
        return "INSERT OR ABORT INTO `bill_info` (`bill_info_id`,`parent_id`,`user_id`,`account_book_id`,`consume`,`income`,`original_money`,`assets_account_id`,`assets_account_name`,`balance`,`to_assets_account_id`,`to_assets_account_name`,`to_assets_account_money`,`to_assets_currency_code`,`to_assets_base_currency_rate`,`handling_fee`,`reimbursement_money`,`refund_money`,`remark`,`parent_bill_category_id`,`parent_bill_category_name`,`bill_category_id`,`name`,`icon`,`category`,`recycle_id`,`attach_path`,`create_by`,`same_date`,`monetary_unit_id`,`monetary_unit_icon`,`status`,`bill_from`,`address`,`forward_type`,`bill_type`,`reimbursement_date`,`refund_date`,`auto_bill_md5`,`bill_import_record_id`,`tags`,`no_include_budget_flag`,`no_include_income_consume`,`reimbursement_document_id`,`debt_id`,`reconciliation_flag`,`original_currency_code`,`base_currency_code`,`base_currency_rate`,`assets_account_money`,`assets_account_currency_code`,`assets_account_base_currency_rate`,`shopping_list_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
  }

  /**
   * Called by Room for each entity to fill every placeholder of createQuery's text for the same
   * kind. Each branch casts value to its entity class, so an object of another class throws
   * ClassCastException and a null value throws NullPointerException at the first getter. Indices
   * are 1-based and follow the column list exactly. Every index is bound, with NULL where needed,
   * because a statement reused across entities would otherwise keep an earlier entity's value in a
   * skipped slot.
   */
  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    switch (kind) {
      case 0:
        // From here to the break the book's 15 values are written inline in column order; a value
        // of another class fails this cast before anything is bound.
        final AccountBook book = (AccountBook) value;
        statement.bindLong(1, book.getId());
        statement.bindLong(2, book.getUserId());
        statement.bindLong(3, book.getMonetaryUnitId());
        // Nullable text columns follow this test-then-bind shape: a null getter result binds SQL
        // NULL at the same index, otherwise bindString stores the text.
        if (book.getMonetaryUnitName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, book.getMonetaryUnitName());
        }
        if (book.getMonetaryUnitIcon() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, book.getMonetaryUnitIcon());
        }
        if (book.getBaseCurrencyCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, book.getBaseCurrencyCode());
        }
        statement.bindLong(7, book.getStatus());
        // getIsSysAccountBook is bound with bindLong as returned, unlike the assets account flags
        // that are mapped from boolean to 1 or 0.
        statement.bindLong(8, book.getIsSysAccountBook());
        if (book.getName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, book.getName());
        }
        statement.bindLong(10, book.getBgResId());
        if (book.getCoverUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, book.getCoverUrl());
        }
        if (book.getIcon() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, book.getIcon());
        }
        if (book.getRemark() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, book.getRemark());
        }
        statement.bindLong(14, book.getCreateBy());
        // Index 15 is the last placeholder of the account_book statement; a new column would need
        // index 16 here and a new ? in createQuery.
        statement.bindLong(15, book.getOrderNum());
        break;
      case 1:
        final AccountBookMonetaryUnit unit = (AccountBookMonetaryUnit) value;
        // The value from getBookMonetaryUnitId fills the monetary_unit_id column at index 1; no
        // nullif applies to this table, so 0 is stored as 0.
        statement.bindLong(1, unit.getBookMonetaryUnitId());
        statement.bindLong(2, unit.getAccountBookId());
        statement.bindLong(3, unit.getStatus());
        break;
      case 2:
        final BillCategory category = (BillCategory) value;
        statement.bindLong(1, category.getId());
        statement.bindLong(2, category.getUserId());
        statement.bindLong(3, category.getAccountBookId());
        // getParentId fills bill_category_parent_id, the fourth column of the statement.
        statement.bindLong(4, category.getParentId());
        if (category.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, category.getName());
        }
        if (category.getIcon() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, category.getIcon());
        }
        if (category.getColor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, category.getColor());
        }
        if (category.getCategoryName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, category.getCategoryName());
        }
        statement.bindLong(9, category.getStatus());
        statement.bindLong(10, category.getOrderNum());
        if (category.getPath() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, category.getPath());
        }
        // last_assets_account_id is numeric and always bound with bindLong, while its name at
        // index 13 may be NULL, so a row can carry an id without a name.
        statement.bindLong(12, category.getLastAssetsAccountId());
        if (category.getLastAssetsAccountName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, category.getLastAssetsAccountName());
        }
        break;
      case 3:
        // Binds the 22 assets_account values; amounts go through Converters.toAmount and two
        // boolean flags are mapped to integers.
        final AssetsAccount account = (AssetsAccount) value;
        statement.bindLong(1, account.getId());
        statement.bindLong(2, account.getUserId());
        if (account.getCategory() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, account.getCategory());
        }
        statement.bindLong(4, account.getMonetaryUnitId());
        if (account.getMonetaryUnitName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, account.getMonetaryUnitName());
        }
        if (account.getMonetaryUnitIcon() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, account.getMonetaryUnitIcon());
        }
        if (account.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, account.getName());
        }
        // Converters.toAmount turns the balance into the double that bindDouble stores at index 8;
        // quota at index 12 takes the same route.
        statement.bindDouble(8, Converters.toAmount(account.getBalance()));
        if (account.getRemarks() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, account.getRemarks());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; queries reading
        // is_included must compare against these integers.
        final int included = account.isIncluded() ? 1 : 0;
        statement.bindLong(10, included);
        statement.bindLong(11, account.getStatus());
        statement.bindDouble(12, Converters.toAmount(account.getQuota()));
        statement.bindLong(13, account.getBillDay());
        statement.bindLong(14, account.getRepaymentDay());
        // Same 1 or 0 mapping for is_fixed_repayment_date at index 15.
        final int fixedRepaymentDate = account.isFixedRepaymentDate() ? 1 : 0;
        statement.bindLong(15, fixedRepaymentDate);
        statement.bindLong(16, account.getPostponeDay());
        statement.bindLong(17, account.getCreateBy());
        statement.bindLong(18, account.getOrderNum());
        if (account.getIcon() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, account.getIcon());
        }
        if (account.getMatchingKeyword() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, account.getMatchingKeyword());
        }
        if (account.getCurrencyCode() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, account.getCurrencyCode());
        }
        // account_book_id is the 22nd and final column of the assets_account statement.
        statement.bindLong(22, account.getAccountBookId());
        break;
      case 4:
        // Fills all 53 bill_info columns; the same sequence appears in bindBillInfo and in the
        // default branch, so a column change here must be repeated in both or kinds 4, 10 and
        // out-of-range kinds will write different rows.
        final BillInfo billInfo = (BillInfo) value;
        statement.bindLong(1, billInfo.getId());
        statement.bindLong(2, billInfo.getParentId());
        statement.bindLong(3, billInfo.getUserId());
        statement.bindLong(4, billInfo.getAccountBookId());
        // consume, income and original_money are amounts converted by Converters.toAmount; every
        // money or rate column in this branch uses the same conversion, including the rates at
        // indices 15, 49 and 52.
        statement.bindDouble(5, Converters.toAmount(billInfo.getConsume()));
        statement.bindDouble(6, Converters.toAmount(billInfo.getIncome()));
        statement.bindDouble(7, Converters.toAmount(billInfo.getOriginalMoney()));
        statement.bindLong(8, billInfo.getAssetsAccountId());
        if (billInfo.getAssetsAccountName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, billInfo.getAssetsAccountName());
        }
        statement.bindDouble(10, Converters.toAmount(billInfo.getBalance()));
        statement.bindLong(11, billInfo.getToAssetsAccountId());
        if (billInfo.getToAssetsAccountName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, billInfo.getToAssetsAccountName());
        }
        statement.bindDouble(13, Converters.toAmount(billInfo.getToAssetsAccountMoney()));
        if (billInfo.getToAssetsCurrencyCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, billInfo.getToAssetsCurrencyCode());
        }
        statement.bindDouble(15, Converters.toAmount(billInfo.getToAssetsBaseCurrencyRate()));
        statement.bindDouble(16, Converters.toAmount(billInfo.getHandlingFee()));
        statement.bindDouble(17, Converters.toAmount(billInfo.getReimbursementMoney()));
        statement.bindDouble(18, Converters.toAmount(billInfo.getRefundMoney()));
        if (billInfo.getRemark() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, billInfo.getRemark());
        }
        statement.bindLong(20, billInfo.getParentBillCategoryId());
        if (billInfo.getParentBillCategoryName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, billInfo.getParentBillCategoryName());
        }
        statement.bindLong(22, billInfo.getBillCategoryId());
        if (billInfo.getName() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, billInfo.getName());
        }
        if (billInfo.getIcon() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, billInfo.getIcon());
        }
        if (billInfo.getCategory() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, billInfo.getCategory());
        }
        statement.bindLong(26, billInfo.getRecycleId());
        if (billInfo.getAttachPath() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, billInfo.getAttachPath());
        }
        statement.bindLong(28, billInfo.getCreateBy());
        statement.bindLong(29, billInfo.getSameDate());
        statement.bindLong(30, billInfo.getMonetaryUnitId());
        if (billInfo.getMonetaryUnitIcon() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, billInfo.getMonetaryUnitIcon());
        }
        statement.bindLong(32, billInfo.getStatus());
        if (billInfo.getBillFrom() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, billInfo.getBillFrom());
        }
        if (billInfo.getAddress() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, billInfo.getAddress());
        }
        statement.bindLong(35, billInfo.getForwardType());
        statement.bindLong(36, billInfo.getBillType());
        statement.bindLong(37, billInfo.getReimbursementDate());
        statement.bindLong(38, billInfo.getRefundDate());
        // The string from getEltaRioMD5 is written to the auto_bill_md5 column at index 39, or
        // NULL when absent.
        if (billInfo.getEltaRioMD5() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, billInfo.getEltaRioMD5());
        }
        statement.bindLong(40, billInfo.getBillImportRecordId());
        if (billInfo.getTags() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, billInfo.getTags());
        }
        // The two exclusion flags are bound as plain integers straight from the entity, with no
        // boolean mapping.
        statement.bindLong(42, billInfo.getNoIncludeBudgetFlag());
        statement.bindLong(43, billInfo.getNoIncludeIncomeConsume());
        statement.bindLong(44, billInfo.getReimbursementDocumentId());
        statement.bindLong(45, billInfo.getDebtId());
        statement.bindLong(46, billInfo.getReconciliationFlag());
        if (billInfo.getOriginalCurrencyCode() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, billInfo.getOriginalCurrencyCode());
        }
        if (billInfo.getBaseCurrencyCode() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, billInfo.getBaseCurrencyCode());
        }
        statement.bindDouble(49, Converters.toAmount(billInfo.getBaseCurrencyRate()));
        statement.bindDouble(50, Converters.toAmount(billInfo.getAssetsAccountMoney()));
        if (billInfo.getAssetsAccountCurrencyCode() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, billInfo.getAssetsAccountCurrencyCode());
        }
        statement.bindDouble(52, Converters.toAmount(billInfo.getAssetsAccountBaseCurrencyRate()));
        // shopping_list_id at index 53 is the last placeholder of the bill_info statement.
        statement.bindLong(53, billInfo.getShoppingListId());
        break;
      case 5:
        // Binds 12 assets_account_record values, with total, balance, money and the base rate
        // converted by Converters.toAmount and create_at stored as a long.
        final AssetsAccountRecord record = (AssetsAccountRecord) value;
        statement.bindLong(1, record.getId());
        if (record.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, record.getName());
        }
        statement.bindLong(3, record.getUserId());
        statement.bindLong(4, record.getAssetsAccountId());
        statement.bindLong(5, record.getBillInfoId());
        statement.bindDouble(6, Converters.toAmount(record.getTotal()));
        statement.bindDouble(7, Converters.toAmount(record.getBalance()));
        statement.bindDouble(8, Converters.toAmount(record.getMoney()));
        if (record.getOriginalCurrencyCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, record.getOriginalCurrencyCode());
        }
        if (record.getBaseCurrencyCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, record.getBaseCurrencyCode());
        }
        statement.bindDouble(11, Converters.toAmount(record.getBaseCurrencyRate()));
        statement.bindLong(12, record.getCreateAt());
        break;
      case 6:
        // Kinds 6 to 28 delegate to one private binder per entity class; some binders serve two
        // kinds because those statements list identical columns and differ, if at all, only in the
        // conflict clause.
        bindBillCategoryBudget(statement, (BillCategoryBudget) value);
        break;
      case 7:
        // Kind 7's statement has the same 13 columns as kind 2, so bindBillCategory writes the
        // values case 2 writes inline.
        bindBillCategory(statement, (BillCategory) value);
        break;
      case 8:
        bindBillCategoryTag(statement, (BillCategoryTag) value);
        break;
      case 9:
        bindBillImportRecord(statement, (BillImportRecord) value);
        break;
      case 10:
        // bindBillInfo matches the case 4 branch index for index.
        bindBillInfo(statement, (BillInfo) value);
        break;
      case 11:
        bindBillTag(statement, (BillTag) value);
        break;
      case 12:
        // Kind 12 shares kind 1's three-column text, and this binder writes the same values case 1
        // binds inline.
        bindAccountBookMonetaryUnit(statement, (AccountBookMonetaryUnit) value);
        break;
      case 13:
        bindBillInitialBalance(statement, (BillInitialBalance) value);
        break;
      case 14:
        bindBillTemplate(statement, (BillTemplate) value);
        break;
      case 15:
        // Kinds 15 and 16 share bindBudget because their 18 columns are the same; only the OR
        // REPLACE or OR ABORT clause from createQuery tells them apart.
        bindBudget(statement, (Budget) value);
        break;
      case 16:
        bindBudget(statement, (Budget) value);
        break;
      case 17:
        bindCategoryMatchingRule(statement, (CategoryMatchingRule) value);
        break;
      case 18:
        bindCategoryMatchingRuleTag(statement, (CategoryMatchingRuleTag) value);
        break;
      case 19:
        bindDebtInfo(statement, (DebtInfo) value);
        break;
      case 20:
        bindGameRecords(statement, (GameRecords) value);
        break;
      case 21:
        bindInstallmentBill(statement, (InstallmentBill) value);
        break;
      case 22:
        bindMonetaryUnit(statement, (MonetaryUnit) value);
        break;
      case 23:
        bindPointsActivityEntity(statement, (PointsActivityEntity) value);
        break;
      case 24:
        bindPointsMemberEntity(statement, (PointsMemberEntity) value);
        break;
      case 25:
        bindPointsRecordEntity(statement, (PointsRecordEntity) value);
        break;
      case 26:
        bindPointsTaskEntity(statement, (PointsTaskEntity) value);
        break;
      case 27:
        // Kinds 27 and 28 likewise share bindRecycleInfo for their common 40 columns.
        bindRecycleInfo(statement, (RecycleInfo) value);
        break;
      case 28:
        bindRecycleInfo(statement, (RecycleInfo) value);
        break;
      default:
        // Out-of-range kinds bind a BillInfo inline here, in the same order as bindBillInfo, to
        // match the bill_info text createQuery returns for them.
        final BillInfo info = (BillInfo) value;
        statement.bindLong(1, info.getId());
        statement.bindLong(2, info.getParentId());
        statement.bindLong(3, info.getUserId());
        statement.bindLong(4, info.getAccountBookId());
        statement.bindDouble(5, Converters.toAmount(info.getConsume()));
        statement.bindDouble(6, Converters.toAmount(info.getIncome()));
        statement.bindDouble(7, Converters.toAmount(info.getOriginalMoney()));
        statement.bindLong(8, info.getAssetsAccountId());
        if (info.getAssetsAccountName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, info.getAssetsAccountName());
        }
        statement.bindDouble(10, Converters.toAmount(info.getBalance()));
        statement.bindLong(11, info.getToAssetsAccountId());
        if (info.getToAssetsAccountName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, info.getToAssetsAccountName());
        }
        statement.bindDouble(13, Converters.toAmount(info.getToAssetsAccountMoney()));
        if (info.getToAssetsCurrencyCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, info.getToAssetsCurrencyCode());
        }
        statement.bindDouble(15, Converters.toAmount(info.getToAssetsBaseCurrencyRate()));
        statement.bindDouble(16, Converters.toAmount(info.getHandlingFee()));
        statement.bindDouble(17, Converters.toAmount(info.getReimbursementMoney()));
        statement.bindDouble(18, Converters.toAmount(info.getRefundMoney()));
        if (info.getRemark() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, info.getRemark());
        }
        statement.bindLong(20, info.getParentBillCategoryId());
        if (info.getParentBillCategoryName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, info.getParentBillCategoryName());
        }
        statement.bindLong(22, info.getBillCategoryId());
        if (info.getName() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, info.getName());
        }
        if (info.getIcon() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, info.getIcon());
        }
        if (info.getCategory() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, info.getCategory());
        }
        statement.bindLong(26, info.getRecycleId());
        if (info.getAttachPath() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, info.getAttachPath());
        }
        statement.bindLong(28, info.getCreateBy());
        statement.bindLong(29, info.getSameDate());
        statement.bindLong(30, info.getMonetaryUnitId());
        if (info.getMonetaryUnitIcon() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, info.getMonetaryUnitIcon());
        }
        statement.bindLong(32, info.getStatus());
        if (info.getBillFrom() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, info.getBillFrom());
        }
        if (info.getAddress() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, info.getAddress());
        }
        statement.bindLong(35, info.getForwardType());
        statement.bindLong(36, info.getBillType());
        statement.bindLong(37, info.getReimbursementDate());
        statement.bindLong(38, info.getRefundDate());
        if (info.getEltaRioMD5() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, info.getEltaRioMD5());
        }
        statement.bindLong(40, info.getBillImportRecordId());
        if (info.getTags() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, info.getTags());
        }
        statement.bindLong(42, info.getNoIncludeBudgetFlag());
        statement.bindLong(43, info.getNoIncludeIncomeConsume());
        statement.bindLong(44, info.getReimbursementDocumentId());
        statement.bindLong(45, info.getDebtId());
        statement.bindLong(46, info.getReconciliationFlag());
        if (info.getOriginalCurrencyCode() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, info.getOriginalCurrencyCode());
        }
        if (info.getBaseCurrencyCode() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, info.getBaseCurrencyCode());
        }
        statement.bindDouble(49, Converters.toAmount(info.getBaseCurrencyRate()));
        statement.bindDouble(50, Converters.toAmount(info.getAssetsAccountMoney()));
        if (info.getAssetsAccountCurrencyCode() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, info.getAssetsAccountCurrencyCode());
        }
        statement.bindDouble(52, Converters.toAmount(info.getAssetsAccountBaseCurrencyRate()));
        statement.bindLong(53, info.getShoppingListId());
        break;
    }
  }

  /**
   * Two raw ids with no nullif in the statement, so zero values are stored unchanged.
   */
  private void bindBillCategoryBudget(SupportSQLiteStatement statement, BillCategoryBudget value) {
    statement.bindLong(1, value.getBudgetId());
    statement.bindLong(2, value.getBillCategoryId());
  }

  /**
   * Writes the 53 bill_info values for kind 10 in column order: ids as longs, amounts and rates
   * through Converters.toAmount, and nullable strings as NULL when absent. Index 1 feeds nullif(?,
   * 0), so a bill whose id is 0 is inserted with a NULL id.
   */
  private void bindBillInfo(SupportSQLiteStatement statement, BillInfo info) {
    statement.bindLong(1, info.getId());
    statement.bindLong(2, info.getParentId());
    statement.bindLong(3, info.getUserId());
    statement.bindLong(4, info.getAccountBookId());
    statement.bindDouble(5, Converters.toAmount(info.getConsume()));
    statement.bindDouble(6, Converters.toAmount(info.getIncome()));
    statement.bindDouble(7, Converters.toAmount(info.getOriginalMoney()));
    statement.bindLong(8, info.getAssetsAccountId());
    if (info.getAssetsAccountName() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, info.getAssetsAccountName());
    }
    statement.bindDouble(10, Converters.toAmount(info.getBalance()));
    statement.bindLong(11, info.getToAssetsAccountId());
    if (info.getToAssetsAccountName() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, info.getToAssetsAccountName());
    }
    statement.bindDouble(13, Converters.toAmount(info.getToAssetsAccountMoney()));
    if (info.getToAssetsCurrencyCode() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, info.getToAssetsCurrencyCode());
    }
    statement.bindDouble(15, Converters.toAmount(info.getToAssetsBaseCurrencyRate()));
    statement.bindDouble(16, Converters.toAmount(info.getHandlingFee()));
    statement.bindDouble(17, Converters.toAmount(info.getReimbursementMoney()));
    statement.bindDouble(18, Converters.toAmount(info.getRefundMoney()));
    if (info.getRemark() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, info.getRemark());
    }
    statement.bindLong(20, info.getParentBillCategoryId());
    if (info.getParentBillCategoryName() == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, info.getParentBillCategoryName());
    }
    statement.bindLong(22, info.getBillCategoryId());
    if (info.getName() == null) {
      statement.bindNull(23);
    } else {
      statement.bindString(23, info.getName());
    }
    if (info.getIcon() == null) {
      statement.bindNull(24);
    } else {
      statement.bindString(24, info.getIcon());
    }
    if (info.getCategory() == null) {
      statement.bindNull(25);
    } else {
      statement.bindString(25, info.getCategory());
    }
    statement.bindLong(26, info.getRecycleId());
    if (info.getAttachPath() == null) {
      statement.bindNull(27);
    } else {
      statement.bindString(27, info.getAttachPath());
    }
    statement.bindLong(28, info.getCreateBy());
    statement.bindLong(29, info.getSameDate());
    statement.bindLong(30, info.getMonetaryUnitId());
    if (info.getMonetaryUnitIcon() == null) {
      statement.bindNull(31);
    } else {
      statement.bindString(31, info.getMonetaryUnitIcon());
    }
    statement.bindLong(32, info.getStatus());
    if (info.getBillFrom() == null) {
      statement.bindNull(33);
    } else {
      statement.bindString(33, info.getBillFrom());
    }
    if (info.getAddress() == null) {
      statement.bindNull(34);
    } else {
      statement.bindString(34, info.getAddress());
    }
    statement.bindLong(35, info.getForwardType());
    statement.bindLong(36, info.getBillType());
    statement.bindLong(37, info.getReimbursementDate());
    statement.bindLong(38, info.getRefundDate());
    if (info.getEltaRioMD5() == null) {
      statement.bindNull(39);
    } else {
      statement.bindString(39, info.getEltaRioMD5());
    }
    statement.bindLong(40, info.getBillImportRecordId());
    if (info.getTags() == null) {
      statement.bindNull(41);
    } else {
      statement.bindString(41, info.getTags());
    }
    statement.bindLong(42, info.getNoIncludeBudgetFlag());
    statement.bindLong(43, info.getNoIncludeIncomeConsume());
    statement.bindLong(44, info.getReimbursementDocumentId());
    statement.bindLong(45, info.getDebtId());
    statement.bindLong(46, info.getReconciliationFlag());
    if (info.getOriginalCurrencyCode() == null) {
      statement.bindNull(47);
    } else {
      statement.bindString(47, info.getOriginalCurrencyCode());
    }
    if (info.getBaseCurrencyCode() == null) {
      statement.bindNull(48);
    } else {
      statement.bindString(48, info.getBaseCurrencyCode());
    }
    statement.bindDouble(49, Converters.toAmount(info.getBaseCurrencyRate()));
    statement.bindDouble(50, Converters.toAmount(info.getAssetsAccountMoney()));
    if (info.getAssetsAccountCurrencyCode() == null) {
      statement.bindNull(51);
    } else {
      statement.bindString(51, info.getAssetsAccountCurrencyCode());
    }
    statement.bindDouble(52, Converters.toAmount(info.getAssetsAccountBaseCurrencyRate()));
    statement.bindLong(53, info.getShoppingListId());
  }

  /**
   * Writes the 13 bill_category values used by kind 7; getParentId fills bill_category_parent_id
   * and only the id at index 1 is subject to nullif.
   */
  private void bindBillCategory(SupportSQLiteStatement statement, BillCategory category) {
    statement.bindLong(1, category.getId());
    statement.bindLong(2, category.getUserId());
    statement.bindLong(3, category.getAccountBookId());
    statement.bindLong(4, category.getParentId());
    if (category.getName() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, category.getName());
    }
    if (category.getIcon() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, category.getIcon());
    }
    if (category.getColor() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, category.getColor());
    }
    if (category.getCategoryName() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, category.getCategoryName());
    }
    statement.bindLong(9, category.getStatus());
    statement.bindLong(10, category.getOrderNum());
    if (category.getPath() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, category.getPath());
    }
    statement.bindLong(12, category.getLastAssetsAccountId());
    if (category.getLastAssetsAccountName() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, category.getLastAssetsAccountName());
    }
  }

  /**
   * Two ids for the OR REPLACE bill_category_tag statement; neither is wrapped in nullif.
   */
  private void bindBillCategoryTag(SupportSQLiteStatement statement, BillCategoryTag value) {
    statement.bindLong(1, value.getBillCategoryId());
    statement.bindLong(2, value.getTagId());
  }

  /**
   * Writes six bill_import_record values: the id (0 becomes NULL through nullif), user, nullable
   * name, creation time, status and total, with every numeric field bound as a long.
   */
  private void bindBillImportRecord(SupportSQLiteStatement statement, BillImportRecord value) {
    statement.bindLong(1, value.getId());
    statement.bindLong(2, value.getUserId());
    if (value.getName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getName());
    }
    statement.bindLong(4, value.getCreateAt());
    statement.bindLong(5, value.getStatus());
    statement.bindLong(6, value.getTotal());
  }

  /**
   * Fills the bill_tags link for kind 11; a conflicting pair makes the OR ABORT statement fail.
   */
  private void bindBillTag(SupportSQLiteStatement statement, BillTag value) {
    statement.bindLong(1, value.getBillInfoId());
    statement.bindLong(2, value.getTagId());
  }

  /**
   * Writes the same three values as the inline case 1 branch, for kind 12.
   */
  private void bindAccountBookMonetaryUnit(SupportSQLiteStatement statement,
      AccountBookMonetaryUnit value) {
    statement.bindLong(1, value.getBookMonetaryUnitId());
    statement.bindLong(2, value.getAccountBookId());
    statement.bindLong(3, value.getStatus());
  }

  /**
   * Writes 11 bill_initial_balance values; the four money columns at indices 4 to 7 pass through
   * Converters.toAmount, while dates and ids are longs.
   */
  private void bindBillInitialBalance(SupportSQLiteStatement statement,
      BillInitialBalance balance) {
    statement.bindLong(1, balance.getId());
    statement.bindLong(2, balance.getStartDate());
    statement.bindLong(3, balance.getEndDate());
    statement.bindDouble(4, Converters.toAmount(balance.getInitialAmount()));
    statement.bindDouble(5, Converters.toAmount(balance.getIncome()));
    statement.bindDouble(6, Converters.toAmount(balance.getConsume()));
    statement.bindDouble(7, Converters.toAmount(balance.getBalance()));
    if (balance.getRemarks() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, balance.getRemarks());
    }
    statement.bindLong(9, balance.getUserId());
    statement.bindLong(10, balance.getAccountBookId());
    if (balance.getBaseCurrencyCode() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, balance.getBaseCurrencyCode());
    }
  }

  /**
   * Fills 29 bill_template columns; money at index 4 and the handling fee at index 9 are converted
   * amounts, and start_time and end_time close the list at indices 28 and 29.
   */
  private void bindBillTemplate(SupportSQLiteStatement statement, BillTemplate template) {
    statement.bindLong(1, template.getId());
    statement.bindLong(2, template.getUserId());
    statement.bindLong(3, template.getAccountBookId());
    statement.bindDouble(4, Converters.toAmount(template.getMoney()));
    statement.bindLong(5, template.getAssetsAccountId());
    if (template.getAssetsAccountName() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, template.getAssetsAccountName());
    }
    statement.bindLong(7, template.getToAssetsAccountId());
    if (template.getToAssetsAccountName() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, template.getToAssetsAccountName());
    }
    statement.bindDouble(9, Converters.toAmount(template.getHandlingFee()));
    if (template.getRemark() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, template.getRemark());
    }
    statement.bindLong(11, template.getOrderNum());
    statement.bindLong(12, template.getParentBillCategoryId());
    if (template.getParentBillCategoryName() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, template.getParentBillCategoryName());
    }
    statement.bindLong(14, template.getBillCategoryId());
    if (template.getName() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, template.getName());
    }
    if (template.getIcon() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, template.getIcon());
    }
    if (template.getCategory() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, template.getCategory());
    }
    statement.bindLong(18, template.getCreateAt());
    statement.bindLong(19, template.getMonetaryUnitId());
    if (template.getMonetaryUnitIcon() == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, template.getMonetaryUnitIcon());
    }
    statement.bindLong(21, template.getStatus());
    statement.bindLong(22, template.getForwardType());
    statement.bindLong(23, template.getBillType());
    if (template.getTags() == null) {
      statement.bindNull(24);
    } else {
      statement.bindString(24, template.getTags());
    }
    statement.bindLong(25, template.getReimbursementDocumentId());
    statement.bindLong(26, template.getNoIncludeBudgetFlag());
    statement.bindLong(27, template.getNoIncludeIncomeConsume());
    statement.bindLong(28, template.getStartTime());
    statement.bindLong(29, template.getEndTime());
  }

  /**
   * Shared by kinds 15 and 16 for the 18 budget columns. Most fields bind directly, but start_day
   * and end_day are tested for null before bindLong because their getters can return no value.
   */
  private void bindBudget(SupportSQLiteStatement statement, Budget budget) {
    statement.bindLong(1, budget.getId());
    statement.bindLong(2, budget.getUserId());
    statement.bindLong(3, budget.getMonetaryUnitId());
    if (budget.getMonetaryUnitIcon() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, budget.getMonetaryUnitIcon());
    }
    statement.bindDouble(5, Converters.toAmount(budget.getAmount()));
    statement.bindLong(6, budget.getAccountBookId());
    statement.bindLong(7, budget.getBudgetType());
    statement.bindLong(8, budget.getBillCategoryId());
    if (budget.getExcludeBillCategoryIds() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, budget.getExcludeBillCategoryIds());
    }
    statement.bindLong(10, budget.getOrderNum());
    statement.bindLong(11, budget.getStatus());
    statement.bindLong(12, budget.getCreateBy());
    if (budget.getName() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, budget.getName());
    }
    statement.bindLong(14, budget.getStartDate());
    statement.bindLong(15, budget.getEndDate());
    // A null start day is stored as SQL NULL; otherwise the returned number is unboxed for
    // bindLong, which is why the test must come first, as unboxing null would throw
    // NullPointerException.
    if (budget.getStartDay() == null) {
      statement.bindNull(16);
    } else {
      statement.bindLong(16, budget.getStartDay());
    }
    if (budget.getEndDay() == null) {
      statement.bindNull(17);
    } else {
      statement.bindLong(17, budget.getEndDay());
    }
    if (budget.getIcon() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, budget.getIcon());
    }
  }

  /**
   * Writes 17 category_matching_rule values for the OR REPLACE statement of kind 17; package_name,
   * shop_name, both category names, both account names and tags may be NULL, and create_by closes
   * the list at index 17.
   */
  private void bindCategoryMatchingRule(SupportSQLiteStatement statement,
      CategoryMatchingRule rule) {
    statement.bindLong(1, rule.getId());
    statement.bindLong(2, rule.getUserId());
    if (rule.getPackageName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, rule.getPackageName());
    }
    if (rule.getShopName() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, rule.getShopName());
    }
    statement.bindLong(5, rule.getCategoryId());
    if (rule.getCategoryName() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, rule.getCategoryName());
    }
    statement.bindLong(7, rule.getParentBillCategoryId());
    if (rule.getParentBillCategoryName() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, rule.getParentBillCategoryName());
    }
    statement.bindLong(9, rule.getBillType());
    statement.bindLong(10, rule.getAssetsAccountId());
    if (rule.getAssetsAccountName() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, rule.getAssetsAccountName());
    }
    statement.bindLong(12, rule.getToAssetsAccountId());
    if (rule.getToAssetsAccountName() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, rule.getToAssetsAccountName());
    }
    if (rule.getTags() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, rule.getTags());
    }
    statement.bindLong(15, rule.getReimbursementDocumentId());
    statement.bindLong(16, rule.getNoIncludeBudgetFlag());
    statement.bindLong(17, rule.getCreateBy());
  }

  /**
   * Two ids for the OR ABORT category_matching_rule_tags link of kind 18.
   */
  private void bindCategoryMatchingRuleTag(SupportSQLiteStatement statement,
      CategoryMatchingRuleTag value) {
    statement.bindLong(1, value.getCategoryMatchingRuleId());
    statement.bindLong(2, value.getTagId());
  }

  /**
   * Writes eight debt_info values; getIsAssetsFlag and getType are stored as integers exactly as
   * returned.
   */
  private void bindDebtInfo(SupportSQLiteStatement statement, DebtInfo value) {
    statement.bindLong(1, value.getId());
    statement.bindLong(2, value.getUserId());
    if (value.getName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getName());
    }
    if (value.getRemarks() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getRemarks());
    }
    statement.bindLong(5, value.getIsAssetsFlag());
    statement.bindLong(6, value.getType());
    statement.bindLong(7, value.getCreateAt());
    statement.bindLong(8, value.getStatus());
  }

  /**
   * Writes eight game_records values; the id comes from getGameRecordId and still passes through
   * nullif, so 0 yields NULL.
   */
  private void bindGameRecords(SupportSQLiteStatement statement, GameRecords value) {
    statement.bindLong(1, value.getGameRecordId());
    statement.bindLong(2, value.getUserId());
    if (value.getPlayerName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getPlayerName());
    }
    if (value.getGameMode() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getGameMode());
    }
    statement.bindLong(5, value.getCompletionTime());
    statement.bindLong(6, value.getSteps());
    statement.bindLong(7, value.getScore());
    statement.bindLong(8, value.getCreateAt());
  }

  /**
   * Writes 11 installment_bill values; money and the handle_free amount are converted by
   * Converters.toAmount, the rest are longs or nullable text.
   */
  private void bindInstallmentBill(SupportSQLiteStatement statement, InstallmentBill value) {
    statement.bindLong(1, value.getId());
    statement.bindLong(2, value.getNum());
    statement.bindLong(3, value.getInstallmentDate());
    statement.bindDouble(4, Converters.toAmount(value.getMoney()));
    statement.bindDouble(5, Converters.toAmount(value.getHandleFree()));
    statement.bindLong(6, value.getStatus());
    statement.bindLong(7, value.getRecycleId());
    if (value.getCategory() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, value.getCategory());
    }
    statement.bindLong(9, value.getCreateAt());
    statement.bindLong(10, value.getMonetaryUnitId());
    if (value.getMonetaryUnitIcon() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, value.getMonetaryUnitIcon());
    }
  }

  /**
   * Writes five monetary_unit values: the id through nullif, then en_name, zh_name and icon, each
   * of which may be NULL, and status.
   */
  private void bindMonetaryUnit(SupportSQLiteStatement statement, MonetaryUnit value) {
    statement.bindLong(1, value.getId());
    if (value.getEnName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getEnName());
    }
    if (value.getZhName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getZhName());
    }
    if (value.getIcon() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getIcon());
    }
    statement.bindLong(5, value.getStatus());
  }

  /**
   * Writes 12 points_activity values; user_id comes last at index 12 here, unlike most other
   * tables in this adapter where it is second.
   */
  private void bindPointsActivityEntity(SupportSQLiteStatement statement, PointsActivityEntity value) {
    statement.bindLong(1, value.getPointsActivityId());
    if (value.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getName());
    }
    if (value.getDescription() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getDescription());
    }
    statement.bindLong(4, value.getStartDate());
    statement.bindLong(5, value.getEndDate());
    statement.bindLong(6, value.getStatus());
    if (value.getIcon() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.getIcon());
    }
    if (value.getColor() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, value.getColor());
    }
    statement.bindLong(9, value.getOrderNum());
    statement.bindLong(10, value.getHomeTopFlag());
    statement.bindLong(11, value.getCreateAt());
    statement.bindLong(12, value.getUserId());
  }

  /**
   * Writes 10 points_member values; name, nickname, avatar and color may be NULL, the rest are
   * longs.
   */
  private void bindPointsMemberEntity(SupportSQLiteStatement statement, PointsMemberEntity value) {
    statement.bindLong(1, value.getPointsMemberId());
    statement.bindLong(2, value.getActivityId());
    if (value.getName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getName());
    }
    if (value.getNickname() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getNickname());
    }
    if (value.getAvatar() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getAvatar());
    }
    if (value.getColor() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.getColor());
    }
    statement.bindLong(7, value.getOrderNum());
    statement.bindLong(8, value.getStatus());
    statement.bindLong(9, value.getCreateAt());
    statement.bindLong(10, value.getUserId());
  }

  /**
   * Writes 12 points_record values with note as the only nullable field; a bill_info_id of 0 at
   * index 11 is stored as 0 since only index 1 uses nullif.
   */
  private void bindPointsRecordEntity(SupportSQLiteStatement statement, PointsRecordEntity value) {
    statement.bindLong(1, value.getPointsRecordId());
    statement.bindLong(2, value.getActivityId());
    statement.bindLong(3, value.getMemberId());
    statement.bindLong(4, value.getTaskId());
    statement.bindLong(5, value.getDate());
    statement.bindLong(6, value.getPoints());
    if (value.getNote() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.getNote());
    }
    statement.bindLong(8, value.getCreateAt());
    statement.bindLong(9, value.getUndoFlag());
    statement.bindLong(10, value.getRecordType());
    statement.bindLong(11, value.getBillInfoId());
    statement.bindLong(12, value.getUserId());
  }

  /**
   * Writes 11 points_task values; points, add_points and deduct_points are three separate integer
   * columns bound in that order at indices 5 to 7.
   */
  private void bindPointsTaskEntity(SupportSQLiteStatement statement, PointsTaskEntity value) {
    statement.bindLong(1, value.getPointsTaskId());
    statement.bindLong(2, value.getActivityId());
    if (value.getName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getName());
    }
    if (value.getIcon() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getIcon());
    }
    statement.bindLong(5, value.getPoints());
    statement.bindLong(6, value.getAddPoints());
    statement.bindLong(7, value.getDeductPoints());
    statement.bindLong(8, value.getOrderNum());
    statement.bindLong(9, value.getStatus());
    statement.bindLong(10, value.getCreateAt());
    statement.bindLong(11, value.getUserId());
  }

  /**
   * Shared by kinds 27 and 28 for the 40 recycle_info columns. Text fields are tested for null,
   * handling_fee and money are converted amounts, and the remaining ids, counters, dates and flags
   * bind as longs in column order.
   */
  private void bindRecycleInfo(SupportSQLiteStatement statement, RecycleInfo info) {
    statement.bindLong(1, info.getId());
    if (info.getUuid() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, info.getUuid());
    }
    if (info.getPeriod() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, info.getPeriod());
    }
    statement.bindLong(4, info.getEndRecycleType());
    statement.bindLong(5, info.getStartDate());
    statement.bindLong(6, info.getEndDate());
    statement.bindLong(7, info.getEndCount());
    statement.bindLong(8, info.getRunCount());
    statement.bindLong(9, info.getNextDate());
    statement.bindLong(10, info.getBillCategoryId());
    if (info.getBillCategoryName() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, info.getBillCategoryName());
    }
    statement.bindLong(12, info.getParentBillCategoryId());
    if (info.getParentBillCategoryName() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, info.getParentBillCategoryName());
    }
    // handling_fee at index 14 and money at index 16 are the only converted amounts; forward_type
    // sits between them at 15, so shifting this order would put a wrong value into a money column.
    statement.bindDouble(14, Converters.toAmount(info.getHandlingFee()));
    statement.bindLong(15, info.getForwardType());
    statement.bindDouble(16, Converters.toAmount(info.getMoney()));
    statement.bindLong(17, info.getUserId());
    statement.bindLong(18, info.getAccountBookId());
    statement.bindLong(19, info.getMonetaryUnitId());
    if (info.getMonetaryUnitIcon() == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, info.getMonetaryUnitIcon());
    }
    if (info.getMonetaryUnitName() == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, info.getMonetaryUnitName());
    }
    statement.bindLong(22, info.getAssetsAccountId());
    if (info.getAssetsAccountName() == null) {
      statement.bindNull(23);
    } else {
      statement.bindString(23, info.getAssetsAccountName());
    }
    statement.bindLong(24, info.getToAssetsAccountId());
    if (info.getToAssetsAccountName() == null) {
      statement.bindNull(25);
    } else {
      statement.bindString(25, info.getToAssetsAccountName());
    }
    if (info.getCategory() == null) {
      statement.bindNull(26);
    } else {
      statement.bindString(26, info.getCategory());
    }
    statement.bindLong(27, info.getBillType());
    statement.bindLong(28, info.getStatus());
    statement.bindLong(29, info.getRecordTime());
    if (info.getRemarks() == null) {
      statement.bindNull(30);
    } else {
      statement.bindString(30, info.getRemarks());
    }
    if (info.getTags() == null) {
      statement.bindNull(31);
    } else {
      statement.bindString(31, info.getTags());
    }
    statement.bindLong(32, info.getReimbursementDocumentId());
    statement.bindLong(33, info.getNoIncludeBudgetFlag());
    statement.bindLong(34, info.getNoIncludeIncomeConsume());
    statement.bindLong(35, info.getType());
    statement.bindLong(36, info.getHandleFeeType());
    statement.bindLong(37, info.getRemainderIncluded());
    statement.bindLong(38, info.getInstallmentTotalNum());
    statement.bindLong(39, info.getInstallmentNum());
    // create_by at index 40 is the last placeholder of both recycle_info statements.
    statement.bindLong(40, info.getCreateBy());
  }
}
