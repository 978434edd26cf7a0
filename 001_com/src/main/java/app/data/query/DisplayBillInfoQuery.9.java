package app.data.query;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.DisplayBillInfoVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Reads bill rows from a Room cursor and builds the display bill info view objects that callers receive.
@SuppressWarnings({"unchecked", "deprecation"})
public final class DisplayBillInfoQuery implements Callable {
  // The DAO supplies the database the statement is run against; both fields are set by whoever
  // builds this query.
  public final BillInfoDaoImpl dao;

  // The prepared statement carries the SQL and its bound arguments and is run as given each time
  // this query is called.
  public final RoomSQLiteQuery _statement;

  // Runs the prepared statement against the DAO's database and maps every row to a
  // DisplayBillInfoVo, returning them as a List typed as Object for the Callable contract.
  private final Object runQuery() {
    // The cursor is queried without cancellation support and outside a transaction; the
    // try/finally below guarantees it is closed even when a column lookup or a setter throws.
    final Cursor cursor = DBUtil.query(dao.db, _statement, false, null);
    try {
      // All column indexes are resolved once before the loop; getColumnIndexOrThrow fails with
      // IllegalArgumentException if the query's projection lacks any of these names, so renaming a
      // column in the SQL or the entity must be matched here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "bill_info_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
      final int _cursorIndexOfAccountBookId = CursorUtil.getColumnIndexOrThrow(cursor, "account_book_id");
      final int _cursorIndexOfConsume = CursorUtil.getColumnIndexOrThrow(cursor, "consume");
      final int _cursorIndexOfIncome = CursorUtil.getColumnIndexOrThrow(cursor, "income");
      final int _cursorIndexOfOriginalMoney = CursorUtil.getColumnIndexOrThrow(cursor, "original_money");
      final int _cursorIndexOfAssetsAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "assets_account_id");
      final int _cursorIndexOfAssetsAccountName = CursorUtil.getColumnIndexOrThrow(cursor, "assets_account_name");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
      final int _cursorIndexOfToAssetsAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "to_assets_account_id");
      final int _cursorIndexOfToAssetsAccountName = CursorUtil.getColumnIndexOrThrow(cursor, "to_assets_account_name");
      final int _cursorIndexOfToAssetsAccountMoney = CursorUtil.getColumnIndexOrThrow(cursor, "to_assets_account_money");
      final int _cursorIndexOfToAssetsCurrencyCode = CursorUtil.getColumnIndexOrThrow(cursor, "to_assets_currency_code");
      final int _cursorIndexOfToAssetsBaseCurrencyRate = CursorUtil.getColumnIndexOrThrow(cursor, "to_assets_base_currency_rate");
      final int _cursorIndexOfHandlingFee = CursorUtil.getColumnIndexOrThrow(cursor, "handling_fee");
      final int _cursorIndexOfReimbursementMoney = CursorUtil.getColumnIndexOrThrow(cursor, "reimbursement_money");
      final int _cursorIndexOfRefundMoney = CursorUtil.getColumnIndexOrThrow(cursor, "refund_money");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(cursor, "remark");
      final int _cursorIndexOfParentBillCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "parent_bill_category_id");
      final int _cursorIndexOfParentBillCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "parent_bill_category_name");
      final int _cursorIndexOfBillCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "bill_category_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
      final int _cursorIndexOfRecycleId = CursorUtil.getColumnIndexOrThrow(cursor, "recycle_id");
      final int _cursorIndexOfAttachPath = CursorUtil.getColumnIndexOrThrow(cursor, "attach_path");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(cursor, "create_by");
      final int _cursorIndexOfSameDate = CursorUtil.getColumnIndexOrThrow(cursor, "same_date");
      final int _cursorIndexOfMonetaryUnitId = CursorUtil.getColumnIndexOrThrow(cursor, "monetary_unit_id");
      final int _cursorIndexOfMonetaryUnitIcon = CursorUtil.getColumnIndexOrThrow(cursor, "monetary_unit_icon");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
      final int _cursorIndexOfBillFrom = CursorUtil.getColumnIndexOrThrow(cursor, "bill_from");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
      final int _cursorIndexOfForwardType = CursorUtil.getColumnIndexOrThrow(cursor, "forward_type");
      final int _cursorIndexOfBillType = CursorUtil.getColumnIndexOrThrow(cursor, "bill_type");
      final int _cursorIndexOfReimbursementDate = CursorUtil.getColumnIndexOrThrow(cursor, "reimbursement_date");
      final int _cursorIndexOfRefundDate = CursorUtil.getColumnIndexOrThrow(cursor, "refund_date");
      final int _cursorIndexOfEltaRioMD5 = CursorUtil.getColumnIndexOrThrow(cursor, "auto_bill_md5");
      final int _cursorIndexOfBillImportRecordId = CursorUtil.getColumnIndexOrThrow(cursor, "bill_import_record_id");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
      final int _cursorIndexOfNoIncludeBudgetFlag = CursorUtil.getColumnIndexOrThrow(cursor, "no_include_budget_flag");
      final int _cursorIndexOfNoIncludeIncomeConsume = CursorUtil.getColumnIndexOrThrow(cursor, "no_include_income_consume");
      final int _cursorIndexOfReimbursementDocumentId = CursorUtil.getColumnIndexOrThrow(cursor, "reimbursement_document_id");
      final int _cursorIndexOfDebtId = CursorUtil.getColumnIndexOrThrow(cursor, "debt_id");
      final int _cursorIndexOfReconciliationFlag = CursorUtil.getColumnIndexOrThrow(cursor, "reconciliation_flag");
      final int _cursorIndexOfOriginalCurrencyCode = CursorUtil.getColumnIndexOrThrow(cursor, "original_currency_code");
      final int _cursorIndexOfBaseCurrencyCode = CursorUtil.getColumnIndexOrThrow(cursor, "base_currency_code");
      final int _cursorIndexOfBaseCurrencyRate = CursorUtil.getColumnIndexOrThrow(cursor, "base_currency_rate");
      final int _cursorIndexOfAssetsAccountMoney = CursorUtil.getColumnIndexOrThrow(cursor, "assets_account_money");
      final int _cursorIndexOfAssetsAccountCurrencyCode = CursorUtil.getColumnIndexOrThrow(cursor, "assets_account_currency_code");
      final int _cursorIndexOfAssetsAccountBaseCurrencyRate = CursorUtil.getColumnIndexOrThrow(cursor, "assets_account_base_currency_rate");
      final int _cursorIndexOfShoppingListId = CursorUtil.getColumnIndexOrThrow(cursor, "shopping_list_id");
      // billDay is read outside the bill entity and is checked for null on its own, so a day row
      // without a bill still carries its day, and a bill row without a day gets a null day.
      final int _cursorIndexOfBillDay = CursorUtil.getColumnIndexOrThrow(cursor, "billDay");
      // Sizing the list from getCount avoids regrowth; an empty cursor yields an empty list, never
      // null.
      final List<DisplayBillInfoVo> _result = new ArrayList<DisplayBillInfoVo>(cursor.getCount());
      while (cursor.moveToNext()) {
        final BillInfo _item;
        // A row whose bill columns are all null carries no bill, only its day
        if (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfParentId) && cursor.isNull(_cursorIndexOfUserId) && cursor.isNull(_cursorIndexOfAccountBookId) && cursor.isNull(_cursorIndexOfConsume) && cursor.isNull(_cursorIndexOfIncome) && cursor.isNull(_cursorIndexOfOriginalMoney) && cursor.isNull(_cursorIndexOfAssetsAccountId) && cursor.isNull(_cursorIndexOfAssetsAccountName) && cursor.isNull(_cursorIndexOfBalance) && cursor.isNull(_cursorIndexOfToAssetsAccountId) && cursor.isNull(_cursorIndexOfToAssetsAccountName) && cursor.isNull(_cursorIndexOfToAssetsAccountMoney) && cursor.isNull(_cursorIndexOfToAssetsCurrencyCode) && cursor.isNull(_cursorIndexOfToAssetsBaseCurrencyRate) && cursor.isNull(_cursorIndexOfHandlingFee) && cursor.isNull(_cursorIndexOfReimbursementMoney) && cursor.isNull(_cursorIndexOfRefundMoney) && cursor.isNull(_cursorIndexOfRemark) && cursor.isNull(_cursorIndexOfParentBillCategoryId) && cursor.isNull(_cursorIndexOfParentBillCategoryName) && cursor.isNull(_cursorIndexOfBillCategoryId) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfIcon) && cursor.isNull(_cursorIndexOfCategory) && cursor.isNull(_cursorIndexOfRecycleId) && cursor.isNull(_cursorIndexOfAttachPath) && cursor.isNull(_cursorIndexOfCreateBy) && cursor.isNull(_cursorIndexOfSameDate) && cursor.isNull(_cursorIndexOfMonetaryUnitId) && cursor.isNull(_cursorIndexOfMonetaryUnitIcon) && cursor.isNull(_cursorIndexOfStatus) && cursor.isNull(_cursorIndexOfBillFrom) && cursor.isNull(_cursorIndexOfAddress) && cursor.isNull(_cursorIndexOfForwardType) && cursor.isNull(_cursorIndexOfBillType) && cursor.isNull(_cursorIndexOfReimbursementDate) && cursor.isNull(_cursorIndexOfRefundDate) && cursor.isNull(_cursorIndexOfEltaRioMD5) && cursor.isNull(_cursorIndexOfBillImportRecordId) && cursor.isNull(_cursorIndexOfTags) && cursor.isNull(_cursorIndexOfNoIncludeBudgetFlag) && cursor.isNull(_cursorIndexOfNoIncludeIncomeConsume) && cursor.isNull(_cursorIndexOfReimbursementDocumentId) && cursor.isNull(_cursorIndexOfDebtId) && cursor.isNull(_cursorIndexOfReconciliationFlag) && cursor.isNull(_cursorIndexOfOriginalCurrencyCode) && cursor.isNull(_cursorIndexOfBaseCurrencyCode) && cursor.isNull(_cursorIndexOfBaseCurrencyRate) && cursor.isNull(_cursorIndexOfAssetsAccountMoney) && cursor.isNull(_cursorIndexOfAssetsAccountCurrencyCode) && cursor.isNull(_cursorIndexOfAssetsAccountBaseCurrencyRate) && cursor.isNull(_cursorIndexOfShoppingListId)) {
          // Any single non-null bill column is enough to build a BillInfo, so this check must list
          // every column read below; a column left out of it would turn a row holding only that
          // value into a null bill.
          _item = null;
        }
        else {
          // A fresh BillInfo is filled field by field with setters, in the same order as the
          // column indexes above; only the columns named there are set, and other fields of
          // BillInfo keep their defaults.
          _item = new BillInfo();
          final long _tmpId;
          // Numeric columns have no null check: inside a present bill a null id, account or date
          // is read as 0, so 0 and "absent" cannot be told apart from the entity alone.
          _tmpId = cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final long _tmpParentId;
          _tmpParentId = cursor.getLong(_cursorIndexOfParentId);
          _item.setParentId(_tmpParentId);
          final long _tmpUserId;
          _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
          _item.setUserId(_tmpUserId);
          final long _tmpAccountBookId;
          _tmpAccountBookId = cursor.getLong(_cursorIndexOfAccountBookId);
          _item.setAccountBookId(_tmpAccountBookId);
          final BigDecimal _tmpConsume;
          final double _tmp;
          // getDouble on a null column returns 0.0 in the Android cursor, so a null amount inside
          // an otherwise present bill becomes BigDecimal 0.0 rather than null.
          _tmp = cursor.getDouble(_cursorIndexOfConsume);
          // Money columns are read as double and passed through BigDecimal.valueOf, which uses the
          // double's shortest decimal string, so 12.3 stored in SQLite becomes 12.3 rather than
          // the long binary expansion new BigDecimal(double) would give. Precision beyond what a
          // double holds is already lost at this point.
          _tmpConsume = BigDecimal.valueOf(_tmp);
          _item.setConsume(_tmpConsume);
          final BigDecimal _tmpIncome;
          final double _tmp_1;
          _tmp_1 = cursor.getDouble(_cursorIndexOfIncome);
          _tmpIncome = BigDecimal.valueOf(_tmp_1);
          _item.setIncome(_tmpIncome);
          final BigDecimal _tmpOriginalMoney;
          final double _tmp_2;
          _tmp_2 = cursor.getDouble(_cursorIndexOfOriginalMoney);
          _tmpOriginalMoney = BigDecimal.valueOf(_tmp_2);
          _item.setOriginalMoney(_tmpOriginalMoney);
          final long _tmpAssetsAccountId;
          _tmpAssetsAccountId = cursor.getLong(_cursorIndexOfAssetsAccountId);
          _item.setAssetsAccountId(_tmpAssetsAccountId);
          final String _tmpAssetsAccountName;
          // Text columns, unlike numeric ones, keep SQL null as Java null, because getString is
          // only called when the column is not null.
          if (cursor.isNull(_cursorIndexOfAssetsAccountName)) {
            _tmpAssetsAccountName = null;
          }
          else {
            _tmpAssetsAccountName = cursor.getString(_cursorIndexOfAssetsAccountName);
          }
          _item.setAssetsAccountName(_tmpAssetsAccountName);
          final BigDecimal _tmpBalance;
          final double _tmp_3;
          _tmp_3 = cursor.getDouble(_cursorIndexOfBalance);
          _tmpBalance = BigDecimal.valueOf(_tmp_3);
          _item.setBalance(_tmpBalance);
          final long _tmpToAssetsAccountId;
          _tmpToAssetsAccountId = cursor.getLong(_cursorIndexOfToAssetsAccountId);
          _item.setToAssetsAccountId(_tmpToAssetsAccountId);
          final String _tmpToAssetsAccountName;
          if (cursor.isNull(_cursorIndexOfToAssetsAccountName)) {
            _tmpToAssetsAccountName = null;
          }
          else {
            _tmpToAssetsAccountName = cursor.getString(_cursorIndexOfToAssetsAccountName);
          }
          _item.setToAssetsAccountName(_tmpToAssetsAccountName);
          final BigDecimal _tmpToAssetsAccountMoney;
          final double _tmp_4;
          _tmp_4 = cursor.getDouble(_cursorIndexOfToAssetsAccountMoney);
          _tmpToAssetsAccountMoney = BigDecimal.valueOf(_tmp_4);
          _item.setToAssetsAccountMoney(_tmpToAssetsAccountMoney);
          final String _tmpToAssetsCurrencyCode;
          if (cursor.isNull(_cursorIndexOfToAssetsCurrencyCode)) {
            _tmpToAssetsCurrencyCode = null;
          }
          else {
            _tmpToAssetsCurrencyCode = cursor.getString(_cursorIndexOfToAssetsCurrencyCode);
          }
          _item.setToAssetsCurrencyCode(_tmpToAssetsCurrencyCode);
          final BigDecimal _tmpToAssetsBaseCurrencyRate;
          final double _tmp_5;
          _tmp_5 = cursor.getDouble(_cursorIndexOfToAssetsBaseCurrencyRate);
          _tmpToAssetsBaseCurrencyRate = BigDecimal.valueOf(_tmp_5);
          _item.setToAssetsBaseCurrencyRate(_tmpToAssetsBaseCurrencyRate);
          final BigDecimal _tmpHandlingFee;
          final double _tmp_6;
          _tmp_6 = cursor.getDouble(_cursorIndexOfHandlingFee);
          _tmpHandlingFee = BigDecimal.valueOf(_tmp_6);
          _item.setHandlingFee(_tmpHandlingFee);
          final BigDecimal _tmpReimbursementMoney;
          final double _tmp_7;
          _tmp_7 = cursor.getDouble(_cursorIndexOfReimbursementMoney);
          _tmpReimbursementMoney = BigDecimal.valueOf(_tmp_7);
          _item.setReimbursementMoney(_tmpReimbursementMoney);
          final BigDecimal _tmpRefundMoney;
          final double _tmp_8;
          _tmp_8 = cursor.getDouble(_cursorIndexOfRefundMoney);
          _tmpRefundMoney = BigDecimal.valueOf(_tmp_8);
          _item.setRefundMoney(_tmpRefundMoney);
          final String _tmpRemark;
          if (cursor.isNull(_cursorIndexOfRemark)) {
            _tmpRemark = null;
          }
          else {
            _tmpRemark = cursor.getString(_cursorIndexOfRemark);
          }
          _item.setRemark(_tmpRemark);
          final long _tmpParentBillCategoryId;
          _tmpParentBillCategoryId = cursor.getLong(_cursorIndexOfParentBillCategoryId);
          _item.setParentBillCategoryId(_tmpParentBillCategoryId);
          final String _tmpParentBillCategoryName;
          if (cursor.isNull(_cursorIndexOfParentBillCategoryName)) {
            _tmpParentBillCategoryName = null;
          }
          else {
            _tmpParentBillCategoryName = cursor.getString(_cursorIndexOfParentBillCategoryName);
          }
          _item.setParentBillCategoryName(_tmpParentBillCategoryName);
          final long _tmpBillCategoryId;
          _tmpBillCategoryId = cursor.getLong(_cursorIndexOfBillCategoryId);
          _item.setBillCategoryId(_tmpBillCategoryId);
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          }
          else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpIcon;
          if (cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          }
          else {
            _tmpIcon = cursor.getString(_cursorIndexOfIcon);
          }
          _item.setIcon(_tmpIcon);
          final String _tmpCategory;
          if (cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          }
          else {
            _tmpCategory = cursor.getString(_cursorIndexOfCategory);
          }
          _item.setCategory(_tmpCategory);
          final long _tmpRecycleId;
          _tmpRecycleId = cursor.getLong(_cursorIndexOfRecycleId);
          _item.setRecycleId(_tmpRecycleId);
          final String _tmpAttachPath;
          if (cursor.isNull(_cursorIndexOfAttachPath)) {
            _tmpAttachPath = null;
          }
          else {
            _tmpAttachPath = cursor.getString(_cursorIndexOfAttachPath);
          }
          _item.setAttachPath(_tmpAttachPath);
          final long _tmpCreateBy;
          _tmpCreateBy = cursor.getLong(_cursorIndexOfCreateBy);
          _item.setCreateBy(_tmpCreateBy);
          final long _tmpSameDate;
          _tmpSameDate = cursor.getLong(_cursorIndexOfSameDate);
          _item.setSameDate(_tmpSameDate);
          final long _tmpMonetaryUnitId;
          _tmpMonetaryUnitId = cursor.getLong(_cursorIndexOfMonetaryUnitId);
          _item.setMonetaryUnitId(_tmpMonetaryUnitId);
          final String _tmpMonetaryUnitIcon;
          if (cursor.isNull(_cursorIndexOfMonetaryUnitIcon)) {
            _tmpMonetaryUnitIcon = null;
          }
          else {
            _tmpMonetaryUnitIcon = cursor.getString(_cursorIndexOfMonetaryUnitIcon);
          }
          _item.setMonetaryUnitIcon(_tmpMonetaryUnitIcon);
          final int _tmpStatus;
          // Integer flag and type columns also read null as 0, so a missing status looks the same
          // as status 0.
          _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          _item.setStatus(_tmpStatus);
          final String _tmpBillFrom;
          if (cursor.isNull(_cursorIndexOfBillFrom)) {
            _tmpBillFrom = null;
          }
          else {
            _tmpBillFrom = cursor.getString(_cursorIndexOfBillFrom);
          }
          _item.setBillFrom(_tmpBillFrom);
          final String _tmpAddress;
          if (cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          }
          else {
            _tmpAddress = cursor.getString(_cursorIndexOfAddress);
          }
          _item.setAddress(_tmpAddress);
          final int _tmpForwardType;
          _tmpForwardType = cursor.getInt(_cursorIndexOfForwardType);
          _item.setForwardType(_tmpForwardType);
          final int _tmpBillType;
          _tmpBillType = cursor.getInt(_cursorIndexOfBillType);
          _item.setBillType(_tmpBillType);
          final long _tmpReimbursementDate;
          _tmpReimbursementDate = cursor.getLong(_cursorIndexOfReimbursementDate);
          _item.setReimbursementDate(_tmpReimbursementDate);
          final long _tmpRefundDate;
          _tmpRefundDate = cursor.getLong(_cursorIndexOfRefundDate);
          _item.setRefundDate(_tmpRefundDate);
          final String _tmpEltaRioMD5;
          if (cursor.isNull(_cursorIndexOfEltaRioMD5)) {
            _tmpEltaRioMD5 = null;
          }
          else {
            _tmpEltaRioMD5 = cursor.getString(_cursorIndexOfEltaRioMD5);
          }
          _item.setEltaRioMD5(_tmpEltaRioMD5);
          final long _tmpBillImportRecordId;
          _tmpBillImportRecordId = cursor.getLong(_cursorIndexOfBillImportRecordId);
          _item.setBillImportRecordId(_tmpBillImportRecordId);
          final String _tmpTags;
          if (cursor.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          }
          else {
            _tmpTags = cursor.getString(_cursorIndexOfTags);
          }
          _item.setTags(_tmpTags);
          final int _tmpNoIncludeBudgetFlag;
          _tmpNoIncludeBudgetFlag = cursor.getInt(_cursorIndexOfNoIncludeBudgetFlag);
          _item.setNoIncludeBudgetFlag(_tmpNoIncludeBudgetFlag);
          final int _tmpNoIncludeIncomeConsume;
          _tmpNoIncludeIncomeConsume = cursor.getInt(_cursorIndexOfNoIncludeIncomeConsume);
          _item.setNoIncludeIncomeConsume(_tmpNoIncludeIncomeConsume);
          final long _tmpReimbursementDocumentId;
          _tmpReimbursementDocumentId = cursor.getLong(_cursorIndexOfReimbursementDocumentId);
          _item.setReimbursementDocumentId(_tmpReimbursementDocumentId);
          final long _tmpDebtId;
          _tmpDebtId = cursor.getLong(_cursorIndexOfDebtId);
          _item.setDebtId(_tmpDebtId);
          final int _tmpReconciliationFlag;
          _tmpReconciliationFlag = cursor.getInt(_cursorIndexOfReconciliationFlag);
          _item.setReconciliationFlag(_tmpReconciliationFlag);
          final String _tmpOriginalCurrencyCode;
          if (cursor.isNull(_cursorIndexOfOriginalCurrencyCode)) {
            _tmpOriginalCurrencyCode = null;
          }
          else {
            _tmpOriginalCurrencyCode = cursor.getString(_cursorIndexOfOriginalCurrencyCode);
          }
          _item.setOriginalCurrencyCode(_tmpOriginalCurrencyCode);
          final String _tmpBaseCurrencyCode;
          if (cursor.isNull(_cursorIndexOfBaseCurrencyCode)) {
            _tmpBaseCurrencyCode = null;
          }
          else {
            _tmpBaseCurrencyCode = cursor.getString(_cursorIndexOfBaseCurrencyCode);
          }
          _item.setBaseCurrencyCode(_tmpBaseCurrencyCode);
          final BigDecimal _tmpBaseCurrencyRate;
          final double _tmp_9;
          _tmp_9 = cursor.getDouble(_cursorIndexOfBaseCurrencyRate);
          _tmpBaseCurrencyRate = BigDecimal.valueOf(_tmp_9);
          _item.setBaseCurrencyRate(_tmpBaseCurrencyRate);
          final BigDecimal _tmpAssetsAccountMoney;
          final double _tmp_10;
          _tmp_10 = cursor.getDouble(_cursorIndexOfAssetsAccountMoney);
          _tmpAssetsAccountMoney = BigDecimal.valueOf(_tmp_10);
          _item.setAssetsAccountMoney(_tmpAssetsAccountMoney);
          final String _tmpAssetsAccountCurrencyCode;
          if (cursor.isNull(_cursorIndexOfAssetsAccountCurrencyCode)) {
            _tmpAssetsAccountCurrencyCode = null;
          }
          else {
            _tmpAssetsAccountCurrencyCode = cursor.getString(_cursorIndexOfAssetsAccountCurrencyCode);
          }
          _item.setAssetsAccountCurrencyCode(_tmpAssetsAccountCurrencyCode);
          final BigDecimal _tmpAssetsAccountBaseCurrencyRate;
          final double _tmp_11;
          _tmp_11 = cursor.getDouble(_cursorIndexOfAssetsAccountBaseCurrencyRate);
          _tmpAssetsAccountBaseCurrencyRate = BigDecimal.valueOf(_tmp_11);
          _item.setAssetsAccountBaseCurrencyRate(_tmpAssetsAccountBaseCurrencyRate);
          final long _tmpShoppingListId;
          _tmpShoppingListId = cursor.getLong(_cursorIndexOfShoppingListId);
          _item.setShoppingListId(_tmpShoppingListId);
        }
        // One view object is added per cursor row, even when the bill is null, so the result has
        // exactly as many entries as the query returned rows and keeps their order.
        final DisplayBillInfoVo _item_1 = new DisplayBillInfoVo();
        final String _tmpBillDay;
        if (cursor.isNull(_cursorIndexOfBillDay)) {
          _tmpBillDay = null;
        }
        else {
          _tmpBillDay = cursor.getString(_cursorIndexOfBillDay);
        }
        _item_1.setBillDay(_tmpBillDay);
        // The bill may be null here, which happens when the row matched no bill under an outer
        // join and only billDay is filled; consumers must handle a DisplayBillInfoVo with a day
        // and no bill.
        _item_1.setBillInfo(_item);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing here releases the cursor window; no row data is read after this point, so every
      // value must already be copied into the result objects.
      cursor.close();
    }
  }
}
