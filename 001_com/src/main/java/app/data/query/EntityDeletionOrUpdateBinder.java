/*
 * Binds Room entity objects to the parameterized SQLite DELETE and UPDATE statements for the
 * accounting tables and the `game_records` table, using one adapter instance per statement kind
 * chosen by entityIndex. Room builds the compiled statement from the text createQuery returns for
 * that index, then calls bind with each entity before running it, so both switches must map the
 * same index to the same table and the same placeholder order. Delete statements bind only key
 * columns; update statements bind every column in SET order and then the key again for the WHERE
 * clause. Nullable strings become SQL NULL, booleans become 1 or 0, and money fields pass through
 * Converters.toAmount before being bound as doubles.
 */
package app.data.query;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import converter.Converters;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.AssetsAccountRecord;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillCategoryBudget;
import com.melnoro.account.data.entity.BillCategoryTag;
import com.melnoro.account.data.entity.BillImportRecord;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.BillInitialBalance;
import com.melnoro.account.data.entity.BillTemplate;
import com.melnoro.account.data.entity.Budget;
import com.melnoro.account.data.entity.CategoryMatchingRule;
import com.melnoro.account.data.entity.DebtInfo;
import com.melnoro.account.data.entity.GameRecords;
import com.melnoro.account.data.entity.RecycleInfo;

/**
 * Index map shared by bind and createQuery: pairs 0/1 through 14/15 are delete/update for
 * account_book, assets_account, assets_account_record, bill_category_budget, bill_category,
 * bill_category_tag, bill_import_record and bill_info; 16 updates assets_account again; 17 updates
 * recycle_info; pairs 18/19 through 26/27 cover bill_initial_balance, bill_template, budget,
 * category_matching_rule and debt_info; 28 deletes from game_records, and every other value takes
 * the default update of game_records.
 */
public final class EntityDeletionOrUpdateBinder extends EntityDeletionOrUpdateAdapter {
   // Selects which entity and which statement (delete or update) this adapter handles.
   public final int entityIndex;

   /**
    * The caller picks the statement kind here; a wrong index is not detected, and the first sign
    * is a ClassCastException in bind when the entity type does not match the case.
    */
   public EntityDeletionOrUpdateBinder(RoomDatabase database, int entityIndex) {
      // Hands the database to the Room base class, which uses it to compile the text from
      // createQuery into the statement later passed to bind.
      super(database);
      this.entityIndex = entityIndex;
   }

   /**
    * Fills the nine placeholders of the debt_info update from index 27: placeholders 1 to 8 follow
    * the SET list order debt_id, user_id, name, remarks, is_assets_flag, type, create_at, status,
    * and placeholder 9 is the WHERE key.
    */
   private final void bindDebtInfo(SupportSQLiteStatement statement, Object entity) {
      DebtInfo value = (DebtInfo)entity;
      // Placeholder 1 writes debt_id back with its current value; the row to change is picked by
      // placeholder 9, so the key column is rewritten with the same number.
      statement.bindLong(1, value.getId());
      statement.bindLong(2, value.getUserId());
      // A null name is bound as SQL NULL rather than passed to bindString; the remarks check below
      // works the same way for placeholder 4.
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

      // Numeric fields have no null branch and are always bound with bindLong, so a zero value is
      // stored as 0, not NULL.
      statement.bindLong(5, value.getIsAssetsFlag());
      statement.bindLong(6, value.getType());
      statement.bindLong(7, value.getCreateAt());
      statement.bindLong(8, value.getStatus());
      // WHERE key: with id 7 the statement ends in WHERE debt_id = 7, and if no row has that key
      // the update changes zero rows without an error.
      statement.bindLong(9, value.getId());
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      // Each case casts entity to the type its table stores; the casts are unchecked beyond the
      // language's runtime check, so a mismatched object throws ClassCastException before anything
      // is bound.
      switch (this.entityIndex) {
         case 0:
            // Delete by account_book_id, the single placeholder of the index 0 statement.
            statement.bindLong(1, ((AccountBook)entity).getId());
            break;
         case 1:
            // Account book update: 15 SET columns plus the WHERE key give 16 placeholders, so the
            // id is bound first as the new value and again at 16 to pick the row.
            AccountBook accountBook = (AccountBook)entity;
            statement.bindLong(1, accountBook.getId());
            statement.bindLong(2, accountBook.getUserId());
            statement.bindLong(3, accountBook.getMonetaryUnitId());
            // Each nullable string gets the same null check; a book whose monetary unit name is
            // null stores NULL in `monetary_unit_name` at placeholder 4.
            if (accountBook.getMonetaryUnitName() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, accountBook.getMonetaryUnitName());
            }

            if (accountBook.getMonetaryUnitIcon() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, accountBook.getMonetaryUnitIcon());
            }

            if (accountBook.getBaseCurrencyCode() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, accountBook.getBaseCurrencyCode());
            }

            statement.bindLong(7, accountBook.getStatus());
            // isSysAccountBook is a numeric getter, not a boolean, so it is bound as returned
            // without a 1/0 conversion.
            statement.bindLong(8, accountBook.getIsSysAccountBook());
            if (accountBook.getName() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, accountBook.getName());
            }

            // The background resource id is numeric and bound with bindLong; the cover URL and
            // icon below are strings with null checks.
            statement.bindLong(10, accountBook.getBgResId());
            if (accountBook.getCoverUrl() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, accountBook.getCoverUrl());
            }

            if (accountBook.getIcon() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, accountBook.getIcon());
            }

            if (accountBook.getRemark() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, accountBook.getRemark());
            }

            statement.bindLong(14, accountBook.getCreateBy());
            statement.bindLong(15, accountBook.getOrderNum());
            // Placeholder 16 is the WHERE `account_book_id` = ? key, bound from the same getter as
            // placeholder 1.
            statement.bindLong(16, accountBook.getId());
            break;
         case 2:
            // Delete by assets_account_id.
            statement.bindLong(1, ((AssetsAccount)entity).getId());
            break;
         case 3:
            // Assets account update for index 3: 22 SET columns plus the key give 23 placeholders;
            // index 16 repeats this exact layout against an identical SQL text.
            AssetsAccount assetsAccount = (AssetsAccount)entity;
            statement.bindLong(1, assetsAccount.getId());
            statement.bindLong(2, assetsAccount.getUserId());
            if (assetsAccount.getCategory() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, assetsAccount.getCategory());
            }

            statement.bindLong(4, assetsAccount.getMonetaryUnitId());
            if (assetsAccount.getMonetaryUnitName() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, assetsAccount.getMonetaryUnitName());
            }

            if (assetsAccount.getMonetaryUnitIcon() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, assetsAccount.getMonetaryUnitIcon());
            }

            if (assetsAccount.getName() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, assetsAccount.getName());
            }

            // The balance goes through Converters.toAmount and the result is bound as a REAL with
            // bindDouble; quota at placeholder 12 follows the same path.
            statement.bindDouble(8, Converters.toAmount(assetsAccount.getBalance()));
            if (assetsAccount.getRemarks() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, assetsAccount.getRemarks());
            }

            // The boolean isIncluded is stored as an integer: true binds 1, false binds 0.
            statement.bindLong(10, (long)(assetsAccount.isIncluded() ? 1 : 0));
            statement.bindLong(11, assetsAccount.getStatus());
            statement.bindDouble(12, Converters.toAmount(assetsAccount.getQuota()));
            statement.bindLong(13, assetsAccount.getBillDay());
            statement.bindLong(14, assetsAccount.getRepaymentDay());
            // isFixedRepaymentDate uses the same 1/0 encoding into `is_fixed_repayment_date`.
            statement.bindLong(15, (long)(assetsAccount.isFixedRepaymentDate() ? 1 : 0));
            statement.bindLong(16, assetsAccount.getPostponeDay());
            statement.bindLong(17, assetsAccount.getCreateBy());
            statement.bindLong(18, assetsAccount.getOrderNum());
            if (assetsAccount.getIcon() == null) {
               statement.bindNull(19);
            } else {
               statement.bindString(19, assetsAccount.getIcon());
            }

            if (assetsAccount.getMatchingKeyword() == null) {
               statement.bindNull(20);
            } else {
               statement.bindString(20, assetsAccount.getMatchingKeyword());
            }

            if (assetsAccount.getCurrencyCode() == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, assetsAccount.getCurrencyCode());
            }

            // account_book_id is the last SET column (22), so placeholder 23 is left for the WHERE
            // key.
            statement.bindLong(22, assetsAccount.getAccountBookId());
            statement.bindLong(23, assetsAccount.getId());
            break;
         case 4:
            // Delete by assets_account_record_id.
            statement.bindLong(1, ((AssetsAccountRecord)entity).getId());
            break;
         case 5:
            // Record update: 12 SET columns and the key make 13 placeholders, ordered as in the
            // index 5 SQL text.
            AssetsAccountRecord assetsAccountRecord = (AssetsAccountRecord)entity;
            statement.bindLong(1, assetsAccountRecord.getId());
            if (assetsAccountRecord.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, assetsAccountRecord.getName());
            }

            statement.bindLong(3, assetsAccountRecord.getUserId());
            statement.bindLong(4, assetsAccountRecord.getAssetsAccountId());
            statement.bindLong(5, assetsAccountRecord.getBillInfoId());
            // Total, balance and money each pass through Converters.toAmount and land in
            // placeholders 6, 7 and 8 as doubles.
            statement.bindDouble(6, Converters.toAmount(assetsAccountRecord.getTotal()));
            statement.bindDouble(7, Converters.toAmount(assetsAccountRecord.getBalance()));
            statement.bindDouble(8, Converters.toAmount(assetsAccountRecord.getMoney()));
            if (assetsAccountRecord.getOriginalCurrencyCode() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, assetsAccountRecord.getOriginalCurrencyCode());
            }

            if (assetsAccountRecord.getBaseCurrencyCode() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, assetsAccountRecord.getBaseCurrencyCode());
            }

            // The base currency rate uses the same amount conversion as the money fields before
            // bindDouble.
            statement.bindDouble(11, Converters.toAmount(assetsAccountRecord.getBaseCurrencyRate()));
            statement.bindLong(12, assetsAccountRecord.getCreateAt());
            // Placeholder 13 binds the WHERE key after create_at at 12.
            statement.bindLong(13, assetsAccountRecord.getId());
            break;
         case 6:
            // bill_category_budget has a two-column key, so the delete binds budget_id at 1 and
            // bill_category_id at 2 to match its AND condition.
            BillCategoryBudget billCategoryBudget = (BillCategoryBudget)entity;
            statement.bindLong(1, billCategoryBudget.getBudgetId());
            statement.bindLong(2, billCategoryBudget.getBillCategoryId());
            break;
         case 7:
            // Composite-key update: placeholders 1 and 2 set the two key columns and 3 and 4
            // repeat them for the WHERE, so a row with budget 4 and category 9 is rewritten as 4
            // and 9 and is found by 4 and 9.
            BillCategoryBudget billCategoryBudget2 = (BillCategoryBudget)entity;
            statement.bindLong(1, billCategoryBudget2.getBudgetId());
            statement.bindLong(2, billCategoryBudget2.getBillCategoryId());
            // The WHERE pair must follow the same order as the SQL condition, budget_id before
            // bill_category_id.
            statement.bindLong(3, billCategoryBudget2.getBudgetId());
            statement.bindLong(4, billCategoryBudget2.getBillCategoryId());
            break;
         case 8:
            // Delete by bill_category_id.
            statement.bindLong(1, ((BillCategory)entity).getId());
            break;
         case 9:
            // Category update: 13 SET columns and the WHERE key give 14 placeholders.
            BillCategory billCategory = (BillCategory)entity;
            statement.bindLong(1, billCategory.getId());
            statement.bindLong(2, billCategory.getUserId());
            statement.bindLong(3, billCategory.getAccountBookId());
            // getParentId fills placeholder 4, which the SQL names `bill_category_parent_id`.
            statement.bindLong(4, billCategory.getParentId());
            if (billCategory.getName() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, billCategory.getName());
            }

            if (billCategory.getIcon() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, billCategory.getIcon());
            }

            if (billCategory.getColor() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, billCategory.getColor());
            }

            if (billCategory.getCategoryName() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, billCategory.getCategoryName());
            }

            statement.bindLong(9, billCategory.getStatus());
            statement.bindLong(10, billCategory.getOrderNum());
            if (billCategory.getPath() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, billCategory.getPath());
            }

            // The last-used assets account is stored as an id at 12 and a nullable name at 13.
            statement.bindLong(12, billCategory.getLastAssetsAccountId());
            if (billCategory.getLastAssetsAccountName() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, billCategory.getLastAssetsAccountName());
            }

            // Placeholder 14 is the WHERE key bill_category_id.
            statement.bindLong(14, billCategory.getId());
            break;
         case 10:
            // bill_category_tag also has a two-column key: bill_category_id then tag_id, matching
            // the AND condition of the index 10 delete.
            BillCategoryTag billCategoryTag = (BillCategoryTag)entity;
            statement.bindLong(1, billCategoryTag.getBillCategoryId());
            statement.bindLong(2, billCategoryTag.getTagId());
            break;
         case 11:
            // Same four-placeholder pattern as index 7: the key pair is written as the new values
            // and then repeated to select the row.
            BillCategoryTag billCategoryTag2 = (BillCategoryTag)entity;
            statement.bindLong(1, billCategoryTag2.getBillCategoryId());
            statement.bindLong(2, billCategoryTag2.getTagId());
            statement.bindLong(3, billCategoryTag2.getBillCategoryId());
            statement.bindLong(4, billCategoryTag2.getTagId());
            break;
         case 12:
            // Delete by bill_import_record_id.
            statement.bindLong(1, ((BillImportRecord)entity).getId());
            break;
         case 13:
            // Import record update: six SET columns and the key give seven placeholders.
            BillImportRecord billImportRecord = (BillImportRecord)entity;
            statement.bindLong(1, billImportRecord.getId());
            statement.bindLong(2, billImportRecord.getUserId());
            if (billImportRecord.getName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, billImportRecord.getName());
            }

            statement.bindLong(4, billImportRecord.getCreateAt());
            statement.bindLong(5, billImportRecord.getStatus());
            // getTotal is bound with bindLong here, with no Converters.toAmount step, unlike the
            // money totals of other tables.
            statement.bindLong(6, billImportRecord.getTotal());
            statement.bindLong(7, billImportRecord.getId());
            break;
         case 14:
            // Delete by bill_info_id.
            statement.bindLong(1, ((BillInfo)entity).getId());
            break;
         case 15:
            // Bill update, the widest layout: 53 SET columns plus the WHERE key give 54
            // placeholders, so inserting a column means renumbering every later bind and editing
            // the index 15 SQL text in step.
            BillInfo billInfo = (BillInfo)entity;
            statement.bindLong(1, billInfo.getId());
            statement.bindLong(2, billInfo.getParentId());
            statement.bindLong(3, billInfo.getUserId());
            statement.bindLong(4, billInfo.getAccountBookId());
            // Consume, income and original money each go through Converters.toAmount and
            // bindDouble at 5, 6 and 7.
            statement.bindDouble(5, Converters.toAmount(billInfo.getConsume()));
            statement.bindDouble(6, Converters.toAmount(billInfo.getIncome()));
            statement.bindDouble(7, Converters.toAmount(billInfo.getOriginalMoney()));
            statement.bindLong(8, billInfo.getAssetsAccountId());
            if (billInfo.getAssetsAccountName() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, billInfo.getAssetsAccountName());
            }

            // Balance at 10 follows the assets account name at 9; the target account id, name and
            // money fill 11 to 13.
            statement.bindDouble(10, Converters.toAmount(billInfo.getBalance()));
            statement.bindLong(11, billInfo.getToAssetsAccountId());
            if (billInfo.getToAssetsAccountName() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, billInfo.getToAssetsAccountName());
            }

            // The target account's money and its base currency rate at 15 are converted amounts
            // bound as doubles, with its currency code string at 14.
            statement.bindDouble(13, Converters.toAmount(billInfo.getToAssetsAccountMoney()));
            if (billInfo.getToAssetsCurrencyCode() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, billInfo.getToAssetsCurrencyCode());
            }

            statement.bindDouble(15, Converters.toAmount(billInfo.getToAssetsBaseCurrencyRate()));
            // Handling fee, reimbursement money and refund money fill placeholders 16 to 18
            // through the same amount conversion.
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

            // recycle_id is a plain number at 26; the bill stores it like any other id, without a
            // null branch.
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
            // Reimbursement and refund dates are bound as longs at 37 and 38.
            statement.bindLong(37, billInfo.getReimbursementDate());
            statement.bindLong(38, billInfo.getRefundDate());
            // getEltaRioMD5 fills placeholder 39, which the SQL text names `auto_bill_md5`.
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

            // The flags at 42 and 43 are numeric getters bound as returned, not converted from
            // booleans.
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

            // Base currency rate at 49 and assets account money at 50 are converted amounts; the
            // account's own rate follows at 52.
            statement.bindDouble(49, Converters.toAmount(billInfo.getBaseCurrencyRate()));
            statement.bindDouble(50, Converters.toAmount(billInfo.getAssetsAccountMoney()));
            if (billInfo.getAssetsAccountCurrencyCode() == null) {
               statement.bindNull(51);
            } else {
               statement.bindString(51, billInfo.getAssetsAccountCurrencyCode());
            }

            statement.bindDouble(52, Converters.toAmount(billInfo.getAssetsAccountBaseCurrencyRate()));
            // shopping_list_id is the last SET column (53), leaving 54 for the key.
            statement.bindLong(53, billInfo.getShoppingListId());
            // Placeholder 54 is the WHERE bill_info_id = ? key.
            statement.bindLong(54, billInfo.getId());
            break;
         case 16:
            // Index 16 binds the same 23 placeholders in the same order as index 3, and its SQL
            // text is identical, so both indices update an assets_account row the same way.
            AssetsAccount assetsAccount2 = (AssetsAccount)entity;
            statement.bindLong(1, assetsAccount2.getId());
            statement.bindLong(2, assetsAccount2.getUserId());
            if (assetsAccount2.getCategory() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, assetsAccount2.getCategory());
            }

            statement.bindLong(4, assetsAccount2.getMonetaryUnitId());
            if (assetsAccount2.getMonetaryUnitName() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, assetsAccount2.getMonetaryUnitName());
            }

            if (assetsAccount2.getMonetaryUnitIcon() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, assetsAccount2.getMonetaryUnitIcon());
            }

            if (assetsAccount2.getName() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, assetsAccount2.getName());
            }

            statement.bindDouble(8, Converters.toAmount(assetsAccount2.getBalance()));
            if (assetsAccount2.getRemarks() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, assetsAccount2.getRemarks());
            }

            statement.bindLong(10, (long)(assetsAccount2.isIncluded() ? 1 : 0));
            statement.bindLong(11, assetsAccount2.getStatus());
            statement.bindDouble(12, Converters.toAmount(assetsAccount2.getQuota()));
            statement.bindLong(13, assetsAccount2.getBillDay());
            statement.bindLong(14, assetsAccount2.getRepaymentDay());
            statement.bindLong(15, (long)(assetsAccount2.isFixedRepaymentDate() ? 1 : 0));
            statement.bindLong(16, assetsAccount2.getPostponeDay());
            statement.bindLong(17, assetsAccount2.getCreateBy());
            statement.bindLong(18, assetsAccount2.getOrderNum());
            if (assetsAccount2.getIcon() == null) {
               statement.bindNull(19);
            } else {
               statement.bindString(19, assetsAccount2.getIcon());
            }

            if (assetsAccount2.getMatchingKeyword() == null) {
               statement.bindNull(20);
            } else {
               statement.bindString(20, assetsAccount2.getMatchingKeyword());
            }

            if (assetsAccount2.getCurrencyCode() == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, assetsAccount2.getCurrencyCode());
            }

            statement.bindLong(22, assetsAccount2.getAccountBookId());
            statement.bindLong(23, assetsAccount2.getId());
            break;
         case 17:
            // recycle_info update: 40 SET columns and the WHERE key make 41 placeholders, starting
            // with recycle_id as the new key value.
            RecycleInfo recycleInfo = (RecycleInfo)entity;
            statement.bindLong(1, recycleInfo.getId());
            if (recycleInfo.getUuid() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, recycleInfo.getUuid());
            }

            if (recycleInfo.getPeriod() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, recycleInfo.getPeriod());
            }

            // End type, start and end dates, end count, run count and next date are all numeric
            // and fill 4 to 9 without null checks.
            statement.bindLong(4, recycleInfo.getEndRecycleType());
            statement.bindLong(5, recycleInfo.getStartDate());
            statement.bindLong(6, recycleInfo.getEndDate());
            statement.bindLong(7, recycleInfo.getEndCount());
            statement.bindLong(8, recycleInfo.getRunCount());
            statement.bindLong(9, recycleInfo.getNextDate());
            statement.bindLong(10, recycleInfo.getBillCategoryId());
            if (recycleInfo.getBillCategoryName() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, recycleInfo.getBillCategoryName());
            }

            statement.bindLong(12, recycleInfo.getParentBillCategoryId());
            if (recycleInfo.getParentBillCategoryName() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, recycleInfo.getParentBillCategoryName());
            }

            // Handling fee at 14 and money at 16 are converted amounts; forward_type sits between
            // them at 15 as a long.
            statement.bindDouble(14, Converters.toAmount(recycleInfo.getHandlingFee()));
            statement.bindLong(15, recycleInfo.getForwardType());
            statement.bindDouble(16, Converters.toAmount(recycleInfo.getMoney()));
            statement.bindLong(17, recycleInfo.getUserId());
            statement.bindLong(18, recycleInfo.getAccountBookId());
            statement.bindLong(19, recycleInfo.getMonetaryUnitId());
            if (recycleInfo.getMonetaryUnitIcon() == null) {
               statement.bindNull(20);
            } else {
               statement.bindString(20, recycleInfo.getMonetaryUnitIcon());
            }

            if (recycleInfo.getMonetaryUnitName() == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, recycleInfo.getMonetaryUnitName());
            }

            statement.bindLong(22, recycleInfo.getAssetsAccountId());
            if (recycleInfo.getAssetsAccountName() == null) {
               statement.bindNull(23);
            } else {
               statement.bindString(23, recycleInfo.getAssetsAccountName());
            }

            statement.bindLong(24, recycleInfo.getToAssetsAccountId());
            if (recycleInfo.getToAssetsAccountName() == null) {
               statement.bindNull(25);
            } else {
               statement.bindString(25, recycleInfo.getToAssetsAccountName());
            }

            if (recycleInfo.getCategory() == null) {
               statement.bindNull(26);
            } else {
               statement.bindString(26, recycleInfo.getCategory());
            }

            statement.bindLong(27, recycleInfo.getBillType());
            statement.bindLong(28, recycleInfo.getStatus());
            statement.bindLong(29, recycleInfo.getRecordTime());
            if (recycleInfo.getRemarks() == null) {
               statement.bindNull(30);
            } else {
               statement.bindString(30, recycleInfo.getRemarks());
            }

            if (recycleInfo.getTags() == null) {
               statement.bindNull(31);
            } else {
               statement.bindString(31, recycleInfo.getTags());
            }

            statement.bindLong(32, recycleInfo.getReimbursementDocumentId());
            statement.bindLong(33, recycleInfo.getNoIncludeBudgetFlag());
            statement.bindLong(34, recycleInfo.getNoIncludeIncomeConsume());
            // type, handle_fee_type, remainder_included and the two installment numbers fill 35 to
            // 39 as longs.
            statement.bindLong(35, recycleInfo.getType());
            statement.bindLong(36, recycleInfo.getHandleFeeType());
            statement.bindLong(37, recycleInfo.getRemainderIncluded());
            statement.bindLong(38, recycleInfo.getInstallmentTotalNum());
            statement.bindLong(39, recycleInfo.getInstallmentNum());
            statement.bindLong(40, recycleInfo.getCreateBy());
            // Placeholder 41 is the WHERE recycle_id = ? key.
            statement.bindLong(41, recycleInfo.getId());
            break;
         case 18:
            // bill_initial_balance uses a key column named plain `id`, bound from getId.
            statement.bindLong(1, ((BillInitialBalance)entity).getId());
            break;
         case 19:
            // Initial balance update: 11 SET columns and the key give 12 placeholders.
            BillInitialBalance billInitialBalance = (BillInitialBalance)entity;
            statement.bindLong(1, billInitialBalance.getId());
            statement.bindLong(2, billInitialBalance.getStartDate());
            statement.bindLong(3, billInitialBalance.getEndDate());
            // Initial amount, income, consume and balance fill 4 to 7 through Converters.toAmount.
            statement.bindDouble(4, Converters.toAmount(billInitialBalance.getInitialAmount()));
            statement.bindDouble(5, Converters.toAmount(billInitialBalance.getIncome()));
            statement.bindDouble(6, Converters.toAmount(billInitialBalance.getConsume()));
            statement.bindDouble(7, Converters.toAmount(billInitialBalance.getBalance()));
            if (billInitialBalance.getRemarks() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, billInitialBalance.getRemarks());
            }

            statement.bindLong(9, billInitialBalance.getUserId());
            statement.bindLong(10, billInitialBalance.getAccountBookId());
            if (billInitialBalance.getBaseCurrencyCode() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, billInitialBalance.getBaseCurrencyCode());
            }

            // Placeholder 12 binds the WHERE id = ? key after base_currency_code at 11.
            statement.bindLong(12, billInitialBalance.getId());
            break;
         case 20:
            // Delete by bill_template_id.
            statement.bindLong(1, ((BillTemplate)entity).getId());
            break;
         case 21:
            // Template update: 29 SET columns and the WHERE key give 30 placeholders.
            BillTemplate billTemplate = (BillTemplate)entity;
            statement.bindLong(1, billTemplate.getId());
            statement.bindLong(2, billTemplate.getUserId());
            statement.bindLong(3, billTemplate.getAccountBookId());
            // The template amount at 4 and handling fee at 9 are converted with
            // Converters.toAmount.
            statement.bindDouble(4, Converters.toAmount(billTemplate.getMoney()));
            statement.bindLong(5, billTemplate.getAssetsAccountId());
            if (billTemplate.getAssetsAccountName() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, billTemplate.getAssetsAccountName());
            }

            statement.bindLong(7, billTemplate.getToAssetsAccountId());
            if (billTemplate.getToAssetsAccountName() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, billTemplate.getToAssetsAccountName());
            }

            statement.bindDouble(9, Converters.toAmount(billTemplate.getHandlingFee()));
            if (billTemplate.getRemark() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, billTemplate.getRemark());
            }

            statement.bindLong(11, billTemplate.getOrderNum());
            statement.bindLong(12, billTemplate.getParentBillCategoryId());
            if (billTemplate.getParentBillCategoryName() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, billTemplate.getParentBillCategoryName());
            }

            statement.bindLong(14, billTemplate.getBillCategoryId());
            if (billTemplate.getName() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, billTemplate.getName());
            }

            if (billTemplate.getIcon() == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, billTemplate.getIcon());
            }

            if (billTemplate.getCategory() == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, billTemplate.getCategory());
            }

            statement.bindLong(18, billTemplate.getCreateAt());
            statement.bindLong(19, billTemplate.getMonetaryUnitId());
            if (billTemplate.getMonetaryUnitIcon() == null) {
               statement.bindNull(20);
            } else {
               statement.bindString(20, billTemplate.getMonetaryUnitIcon());
            }

            statement.bindLong(21, billTemplate.getStatus());
            statement.bindLong(22, billTemplate.getForwardType());
            statement.bindLong(23, billTemplate.getBillType());
            if (billTemplate.getTags() == null) {
               statement.bindNull(24);
            } else {
               statement.bindString(24, billTemplate.getTags());
            }

            statement.bindLong(25, billTemplate.getReimbursementDocumentId());
            statement.bindLong(26, billTemplate.getNoIncludeBudgetFlag());
            statement.bindLong(27, billTemplate.getNoIncludeIncomeConsume());
            // Start and end times fill 28 and 29, the last SET columns, before the key at 30.
            statement.bindLong(28, billTemplate.getStartTime());
            statement.bindLong(29, billTemplate.getEndTime());
            statement.bindLong(30, billTemplate.getId());
            break;
         case 22:
            // Delete by budget_id.
            statement.bindLong(1, ((Budget)entity).getId());
            break;
         case 23:
            // Budget update: 18 SET columns and the WHERE key give 19 placeholders.
            Budget budget = (Budget)entity;
            statement.bindLong(1, budget.getId());
            statement.bindLong(2, budget.getUserId());
            statement.bindLong(3, budget.getMonetaryUnitId());
            if (budget.getMonetaryUnitIcon() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, budget.getMonetaryUnitIcon());
            }

            // The budget amount is the only converted money value in this layout.
            statement.bindDouble(5, Converters.toAmount(budget.getAmount()));
            statement.bindLong(6, budget.getAccountBookId());
            statement.bindLong(7, budget.getBudgetType());
            statement.bindLong(8, budget.getBillCategoryId());
            // excludeBillCategoryIds is stored as one nullable string at placeholder 9, not as
            // separate rows.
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
            // startDay is a boxed number: null binds SQL NULL, otherwise intValue is widened to a
            // long, so a day of 15 binds 15; endDay at 17 works the same way.
            if (budget.getStartDay() == null) {
               statement.bindNull(16);
            } else {
               statement.bindLong(16, budget.getStartDay().intValue());
            }

            if (budget.getEndDay() == null) {
               statement.bindNull(17);
            } else {
               statement.bindLong(17, budget.getEndDay().intValue());
            }

            if (budget.getIcon() == null) {
               statement.bindNull(18);
            } else {
               statement.bindString(18, budget.getIcon());
            }

            // Placeholder 19 is the WHERE budget_id = ? key.
            statement.bindLong(19, budget.getId());
            break;
         case 24:
            // Delete by category_matching_rule_id.
            statement.bindLong(1, ((CategoryMatchingRule)entity).getId());
            break;
         case 25:
            // Matching rule update: 17 SET columns and the key give 18 placeholders.
            CategoryMatchingRule categoryMatchingRule = (CategoryMatchingRule)entity;
            statement.bindLong(1, categoryMatchingRule.getId());
            statement.bindLong(2, categoryMatchingRule.getUserId());
            if (categoryMatchingRule.getPackageName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, categoryMatchingRule.getPackageName());
            }

            if (categoryMatchingRule.getShopName() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, categoryMatchingRule.getShopName());
            }

            // getCategoryId fills placeholder 5, named `category_id` in the SQL text, with the
            // nullable category name at 6.
            statement.bindLong(5, categoryMatchingRule.getCategoryId());
            if (categoryMatchingRule.getCategoryName() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, categoryMatchingRule.getCategoryName());
            }

            statement.bindLong(7, categoryMatchingRule.getParentBillCategoryId());
            if (categoryMatchingRule.getParentBillCategoryName() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, categoryMatchingRule.getParentBillCategoryName());
            }

            statement.bindLong(9, categoryMatchingRule.getBillType());
            statement.bindLong(10, categoryMatchingRule.getAssetsAccountId());
            if (categoryMatchingRule.getAssetsAccountName() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, categoryMatchingRule.getAssetsAccountName());
            }

            statement.bindLong(12, categoryMatchingRule.getToAssetsAccountId());
            if (categoryMatchingRule.getToAssetsAccountName() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, categoryMatchingRule.getToAssetsAccountName());
            }

            if (categoryMatchingRule.getTags() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, categoryMatchingRule.getTags());
            }

            // Reimbursement document id, no-include-budget flag and creator fill 15 to 17 as longs
            // before the key at 18.
            statement.bindLong(15, categoryMatchingRule.getReimbursementDocumentId());
            statement.bindLong(16, categoryMatchingRule.getNoIncludeBudgetFlag());
            statement.bindLong(17, categoryMatchingRule.getCreateBy());
            statement.bindLong(18, categoryMatchingRule.getId());
            break;
         case 26:
            // Delete by debt_id.
            statement.bindLong(1, ((DebtInfo)entity).getId());
            break;
         case 27:
            // The debt_info update binding lives in bindDebtInfo; it must keep the same
            // nine-placeholder order as the index 27 SQL text.
            this.bindDebtInfo(statement, entity);
            break;
         case 28:
            // game_records uses getGameRecordId as its key for the delete.
            statement.bindLong(1, ((GameRecords)entity).getGameRecordId());
            break;
         default:
            // Reached for index 29 and any other unmatched index: binds the nine-placeholder
            // game_records update, so any such index must be given a GameRecords entity.
            GameRecords gameRecord = (GameRecords)entity;
            statement.bindLong(1, gameRecord.getGameRecordId());
            statement.bindLong(2, gameRecord.getUserId());
            if (gameRecord.getPlayerName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, gameRecord.getPlayerName());
            }

            if (gameRecord.getGameMode() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, gameRecord.getGameMode());
            }

            // Completion time, steps, score and creation time fill 5 to 8 as longs.
            statement.bindLong(5, gameRecord.getCompletionTime());
            statement.bindLong(6, gameRecord.getSteps());
            statement.bindLong(7, gameRecord.getScore());
            statement.bindLong(8, gameRecord.getCreateAt());
            // Placeholder 9 is the WHERE game_record_id = ? key.
            statement.bindLong(9, gameRecord.getGameRecordId());
      }
   }

   @Override
   public final String createQuery() {
      switch (this.entityIndex) {
         case 0:
            return "DELETE FROM `account_book` WHERE `account_book_id` = ?";
         case 1:
            // UPDATE OR ABORT makes SQLite cancel only this statement's changes and report an
            // error if a constraint fails, such as a new key value that collides with another row.
            return "UPDATE OR ABORT `account_book` SET `account_book_id` = ?,`user_id` = ?,`monetary_unit_id` = ?,`monetary_unit_name` = ?,`monetary_unit_icon` = ?,`base_currency_code` = ?,`status` = ?,`is_sys_account_book` = ?,`name` = ?,`bg_res_id` = ?,`cover_url` = ?,`icon` = ?,`remark` = ?,`create_by` = ?,`order_num` = ? WHERE `account_book_id` = ?";
         case 2:
            return "DELETE FROM `assets_account` WHERE `assets_account_id` = ?";
         case 3:
            return "UPDATE OR ABORT `assets_account` SET `assets_account_id` = ?,`user_id` = ?,`category` = ?,`monetary_unit_id` = ?,`monetary_unit_name` = ?,`monetary_unit_icon` = ?,`name` = ?,`balance` = ?,`remarks` = ?,`is_included` = ?,`status` = ?,`quota` = ?,`bill_day` = ?,`repayment_day` = ?,`is_fixed_repayment_date` = ?,`postpone_day` = ?,`create_by` = ?,`order_num` = ?,`icon` = ?,`matching_keyword` = ?,`currency_code` = ?,`account_book_id` = ? WHERE `assets_account_id` = ?";
         case 4:
            return "DELETE FROM `assets_account_record` WHERE `assets_account_record_id` = ?";
         case 5:
            return "UPDATE OR ABORT `assets_account_record` SET `assets_account_record_id` = ?,`name` = ?,`user_id` = ?,`assets_account_id` = ?,`bill_info_id` = ?,`total` = ?,`balance` = ?,`money` = ?,`original_currency_code` = ?,`base_currency_code` = ?,`base_currency_rate` = ?,`create_at` = ? WHERE `assets_account_record_id` = ?";
         case 6:
            // The two-column AND condition matches the composite key, and bind supplies the pair
            // in this order.
            return "DELETE FROM `bill_category_budget` WHERE `budget_id` = ? AND `bill_category_id` = ?";
         case 7:
            // The composite key appears in both SET and WHERE, giving the four placeholders that
            // index 7 binds.
            return "UPDATE OR ABORT `bill_category_budget` SET `budget_id` = ?,`bill_category_id` = ? WHERE `budget_id` = ? AND `bill_category_id` = ?";
         case 8:
            return "DELETE FROM `bill_category` WHERE `bill_category_id` = ?";
         case 9:
            return "UPDATE OR ABORT `bill_category` SET `bill_category_id` = ?,`user_id` = ?,`account_book_id` = ?,`bill_category_parent_id` = ?,`name` = ?,`icon` = ?,`color` = ?,`category_name` = ?,`status` = ?,`order_num` = ?,`path` = ?,`last_assets_account_id` = ?,`last_assets_account_name` = ? WHERE `bill_category_id` = ?";
         case 10:
            return "DELETE FROM `bill_category_tag` WHERE `bill_category_id` = ? AND `tag_id` = ?";
         case 11:
            return "UPDATE OR ABORT `bill_category_tag` SET `bill_category_id` = ?,`tag_id` = ? WHERE `bill_category_id` = ? AND `tag_id` = ?";
         case 12:
            return "DELETE FROM `bill_import_record` WHERE `bill_import_record_id` = ?";
         case 13:
            return "UPDATE OR ABORT `bill_import_record` SET `bill_import_record_id` = ?,`user_id` = ?,`name` = ?,`create_at` = ?,`status` = ?,`total` = ? WHERE `bill_import_record_id` = ?";
         case 14:
            return "DELETE FROM `bill_info` WHERE `bill_info_id` = ?";
         case 15:
            // The 54 placeholders here correspond one for one to the 54 binds of index 15.
            return "UPDATE OR ABORT `bill_info` SET `bill_info_id` = ?,`parent_id` = ?,`user_id` = ?,`account_book_id` = ?,`consume` = ?,`income` = ?,`original_money` = ?,`assets_account_id` = ?,`assets_account_name` = ?,`balance` = ?,`to_assets_account_id` = ?,`to_assets_account_name` = ?,`to_assets_account_money` = ?,`to_assets_currency_code` = ?,`to_assets_base_currency_rate` = ?,`handling_fee` = ?,`reimbursement_money` = ?,`refund_money` = ?,`remark` = ?,`parent_bill_category_id` = ?,`parent_bill_category_name` = ?,`bill_category_id` = ?,`name` = ?,`icon` = ?,`category` = ?,`recycle_id` = ?,`attach_path` = ?,`create_by` = ?,`same_date` = ?,`monetary_unit_id` = ?,`monetary_unit_icon` = ?,`status` = ?,`bill_from` = ?,`address` = ?,`forward_type` = ?,`bill_type` = ?,`reimbursement_date` = ?,`refund_date` = ?,`auto_bill_md5` = ?,`bill_import_record_id` = ?,`tags` = ?,`no_include_budget_flag` = ?,`no_include_income_consume` = ?,`reimbursement_document_id` = ?,`debt_id` = ?,`reconciliation_flag` = ?,`original_currency_code` = ?,`base_currency_code` = ?,`base_currency_rate` = ?,`assets_account_money` = ?,`assets_account_currency_code` = ?,`assets_account_base_currency_rate` = ?,`shopping_list_id` = ? WHERE `bill_info_id` = ?";
         case 16:
            // Same text as index 3, paired with the identical binding in case 16.
            return "UPDATE OR ABORT `assets_account` SET `assets_account_id` = ?,`user_id` = ?,`category` = ?,`monetary_unit_id` = ?,`monetary_unit_name` = ?,`monetary_unit_icon` = ?,`name` = ?,`balance` = ?,`remarks` = ?,`is_included` = ?,`status` = ?,`quota` = ?,`bill_day` = ?,`repayment_day` = ?,`is_fixed_repayment_date` = ?,`postpone_day` = ?,`create_by` = ?,`order_num` = ?,`icon` = ?,`matching_keyword` = ?,`currency_code` = ?,`account_book_id` = ? WHERE `assets_account_id` = ?";
         case 17:
            // Index 17 is the only statement for recycle_info in this adapter; no delete index is
            // defined for that table.
            return "UPDATE OR ABORT `recycle_info` SET `recycle_id` = ?,`uuid` = ?,`period` = ?,`end_recycle_type` = ?,`start_date` = ?,`end_date` = ?,`end_count` = ?,`run_count` = ?,`next_date` = ?,`bill_category_id` = ?,`bill_category_name` = ?,`parent_bill_category_id` = ?,`parent_bill_category_name` = ?,`handling_fee` = ?,`forward_type` = ?,`money` = ?,`user_id` = ?,`account_book_id` = ?,`monetary_unit_id` = ?,`monetary_unit_icon` = ?,`monetary_unit_name` = ?,`assets_account_id` = ?,`assets_account_name` = ?,`to_assets_account_id` = ?,`to_assets_account_name` = ?,`category` = ?,`bill_type` = ?,`status` = ?,`record_time` = ?,`remarks` = ?,`tags` = ?,`reimbursement_document_id` = ?,`no_include_budget_flag` = ?,`no_include_income_consume` = ?,`type` = ?,`handle_fee_type` = ?,`remainder_included` = ?,`installment_total_num` = ?,`installment_num` = ?,`create_by` = ? WHERE `recycle_id` = ?";
         case 18:
            // The key column of bill_initial_balance is named `id`, unlike the table-prefixed keys
            // of the other tables.
            return "DELETE FROM `bill_initial_balance` WHERE `id` = ?";
         case 19:
            return "UPDATE OR ABORT `bill_initial_balance` SET `id` = ?,`start_date` = ?,`end_date` = ?,`initial_amount` = ?,`income` = ?,`consume` = ?,`balance` = ?,`remarks` = ?,`user_id` = ?,`account_book_id` = ?,`base_currency_code` = ? WHERE `id` = ?";
         case 20:
            return "DELETE FROM `bill_template` WHERE `bill_template_id` = ?";
         case 21:
            return "UPDATE OR ABORT `bill_template` SET `bill_template_id` = ?,`user_id` = ?,`account_book_id` = ?,`money` = ?,`assets_account_id` = ?,`assets_account_name` = ?,`to_assets_account_id` = ?,`to_assets_account_name` = ?,`handling_fee` = ?,`remark` = ?,`order_num` = ?,`parent_bill_category_id` = ?,`parent_bill_category_name` = ?,`bill_category_id` = ?,`name` = ?,`icon` = ?,`category` = ?,`create_at` = ?,`monetary_unit_id` = ?,`monetary_unit_icon` = ?,`status` = ?,`forward_type` = ?,`bill_type` = ?,`tags` = ?,`reimbursement_document_id` = ?,`no_include_budget_flag` = ?,`no_include_income_consume` = ?,`start_time` = ?,`end_time` = ? WHERE `bill_template_id` = ?";
         case 22:
            return "DELETE FROM `budget` WHERE `budget_id` = ?";
         case 23:
            return "UPDATE OR ABORT `budget` SET `budget_id` = ?,`user_id` = ?,`monetary_unit_id` = ?,`monetary_unit_icon` = ?,`amount` = ?,`account_book_id` = ?,`budget_type` = ?,`bill_category_id` = ?,`exclude_bill_category_ids` = ?,`order_num` = ?,`status` = ?,`create_by` = ?,`name` = ?,`start_date` = ?,`end_date` = ?,`start_day` = ?,`end_day` = ?,`icon` = ? WHERE `budget_id` = ?";
         case 24:
            return "DELETE FROM `category_matching_rule` WHERE `category_matching_rule_id` = ?";
         case 25:
            return "UPDATE OR ABORT `category_matching_rule` SET `category_matching_rule_id` = ?,`user_id` = ?,`package_name` = ?,`shop_name` = ?,`category_id` = ?,`category_name` = ?,`parent_bill_category_id` = ?,`parent_bill_category_name` = ?,`bill_type` = ?,`assets_account_id` = ?,`assets_account_name` = ?,`to_assets_account_id` = ?,`to_assets_account_name` = ?,`tags` = ?,`reimbursement_document_id` = ?,`no_include_budget_flag` = ?,`create_by` = ? WHERE `category_matching_rule_id` = ?";
         case 26:
            return "DELETE FROM `debt_info` WHERE `debt_id` = ?";
         case 27:
            return "UPDATE OR ABORT `debt_info` SET `debt_id` = ?,`user_id` = ?,`name` = ?,`remarks` = ?,`is_assets_flag` = ?,`type` = ?,`create_at` = ?,`status` = ? WHERE `debt_id` = ?";
         case 28:
            return "DELETE FROM `game_records` WHERE `game_record_id` = ?";
         default:
            // Every index without its own case gets this game_records update text, matching the
            // default branch of bind.
            return "UPDATE OR ABORT `game_records` SET `game_record_id` = ?,`user_id` = ?,`player_name` = ?,`game_mode` = ?,`completion_time` = ?,`steps` = ?,`score` = ?,`create_at` = ? WHERE `game_record_id` = ?";
      }
   }
}
