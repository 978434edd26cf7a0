package app.data.query;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.DisplayBillInfoVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Callable that runs the prepared Room statement and returns the rows as DisplayBillInfoVo
 * objects. The DAO supplies the database, and the statement is kept in a field so the same query
 * can be run again.
 */
public final class DisplayBillInfoQuery implements Callable {
  public final BillInfoDaoImpl __billInfoDaoImpl;

  public final RoomSQLiteQuery _statement;

  /*
   * Runs the statement and maps every row to a DisplayBillInfoVo. The bill info is left
   * null when all of its columns are null.
   */
  private final Object queryBillInfoVos2() {
    // The query runs against the database held by the DAO. The false and null arguments pass no
    // copy request and no cancellation signal, so the read cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__billInfoDaoImpl.__db, _statement, false, null);
    final ArrayList<DisplayBillInfoVo> _result;
    try {
      // Every column index is resolved once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException when the statement lacks a column. Every query run through this
      // class must therefore select all of these columns, including billDay, even those it does
      // not use.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_info_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfAccountBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_book_id");
      final int _cursorIndexOfConsume = CursorUtil.getColumnIndexOrThrow(_cursor, "consume");
      final int _cursorIndexOfIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "income");
      final int _cursorIndexOfOriginalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "original_money");
      final int _cursorIndexOfAssetsAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_id");
      final int _cursorIndexOfAssetsAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_name");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfToAssetsAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_account_id");
      final int _cursorIndexOfToAssetsAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_account_name");
      final int _cursorIndexOfToAssetsAccountMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_account_money");
      final int _cursorIndexOfToAssetsCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_currency_code");
      final int _cursorIndexOfToAssetsBaseCurrencyRate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_base_currency_rate");
      final int _cursorIndexOfHandlingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "handling_fee");
      final int _cursorIndexOfReimbursementMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursement_money");
      final int _cursorIndexOfRefundMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_money");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfParentBillCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_bill_category_id");
      final int _cursorIndexOfParentBillCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_bill_category_name");
      final int _cursorIndexOfBillCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_category_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfRecycleId = CursorUtil.getColumnIndexOrThrow(_cursor, "recycle_id");
      final int _cursorIndexOfAttachPath = CursorUtil.getColumnIndexOrThrow(_cursor, "attach_path");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "create_by");
      final int _cursorIndexOfSameDate = CursorUtil.getColumnIndexOrThrow(_cursor, "same_date");
      final int _cursorIndexOfMonetaryUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_id");
      final int _cursorIndexOfMonetaryUnitIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "monetary_unit_icon");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBillFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_from");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfForwardType = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_type");
      final int _cursorIndexOfBillType = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_type");
      final int _cursorIndexOfReimbursementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursement_date");
      final int _cursorIndexOfRefundDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_date");
      final int _cursorIndexOfEltaRioMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_bill_md5");
      final int _cursorIndexOfBillImportRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_import_record_id");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfNoIncludeBudgetFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "no_include_budget_flag");
      final int _cursorIndexOfNoIncludeIncomeConsume = CursorUtil.getColumnIndexOrThrow(_cursor, "no_include_income_consume");
      final int _cursorIndexOfReimbursementDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursement_document_id");
      final int _cursorIndexOfDebtId = CursorUtil.getColumnIndexOrThrow(_cursor, "debt_id");
      final int _cursorIndexOfReconciliationFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reconciliation_flag");
      final int _cursorIndexOfOriginalCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "original_currency_code");
      final int _cursorIndexOfBaseCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency_code");
      final int _cursorIndexOfBaseCurrencyRate = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency_rate");
      final int _cursorIndexOfAssetsAccountMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_money");
      final int _cursorIndexOfAssetsAccountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_currency_code");
      final int _cursorIndexOfAssetsAccountBaseCurrencyRate = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_account_base_currency_rate");
      final int _cursorIndexOfShoppingListId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_id");
      // This column name is camelCase, unlike the others. The statement must alias it exactly as
      // "billDay" or the lookup throws.
      final int _cursorIndexOfBillDay = CursorUtil.getColumnIndexOrThrow(_cursor, "billDay");
      // The list is presized from the row count. An empty result yields an empty list, never null.
      _result = new ArrayList<DisplayBillInfoVo>(_cursor.getCount());
      // Rows are mapped in the order the cursor returns them, so any ordering comes from the
      // statement itself.
      while (_cursor.moveToNext()) {
        final BillInfo _item;
        // The bill info is null only when every one of its columns is null, as happens when a
        // joined bill row has no match. The billDay column is left out of this check, so a row
        // that carries only billDay still adds a DisplayBillInfoVo, with a null bill info. Any
        // column added to BillInfo must also be added here. Otherwise a row whose only value is in
        // the new column would be dropped to null.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfAccountBookId) && _cursor.isNull(_cursorIndexOfConsume) && _cursor.isNull(_cursorIndexOfIncome) && _cursor.isNull(_cursorIndexOfOriginalMoney) && _cursor.isNull(_cursorIndexOfAssetsAccountId) && _cursor.isNull(_cursorIndexOfAssetsAccountName) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfToAssetsAccountId) && _cursor.isNull(_cursorIndexOfToAssetsAccountName) && _cursor.isNull(_cursorIndexOfToAssetsAccountMoney) && _cursor.isNull(_cursorIndexOfToAssetsCurrencyCode) && _cursor.isNull(_cursorIndexOfToAssetsBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfHandlingFee) && _cursor.isNull(_cursorIndexOfReimbursementMoney) && _cursor.isNull(_cursorIndexOfRefundMoney) && _cursor.isNull(_cursorIndexOfRemark) && _cursor.isNull(_cursorIndexOfParentBillCategoryId) && _cursor.isNull(_cursorIndexOfParentBillCategoryName) && _cursor.isNull(_cursorIndexOfBillCategoryId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfRecycleId) && _cursor.isNull(_cursorIndexOfAttachPath) && _cursor.isNull(_cursorIndexOfCreateBy) && _cursor.isNull(_cursorIndexOfSameDate) && _cursor.isNull(_cursorIndexOfMonetaryUnitId) && _cursor.isNull(_cursorIndexOfMonetaryUnitIcon) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfBillFrom) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfForwardType) && _cursor.isNull(_cursorIndexOfBillType) && _cursor.isNull(_cursorIndexOfReimbursementDate) && _cursor.isNull(_cursorIndexOfRefundDate) && _cursor.isNull(_cursorIndexOfEltaRioMD5) && _cursor.isNull(_cursorIndexOfBillImportRecordId) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfNoIncludeBudgetFlag) && _cursor.isNull(_cursorIndexOfNoIncludeIncomeConsume) && _cursor.isNull(_cursorIndexOfReimbursementDocumentId) && _cursor.isNull(_cursorIndexOfDebtId) && _cursor.isNull(_cursorIndexOfReconciliationFlag) && _cursor.isNull(_cursorIndexOfOriginalCurrencyCode) && _cursor.isNull(_cursorIndexOfBaseCurrencyCode) && _cursor.isNull(_cursorIndexOfBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfAssetsAccountMoney) && _cursor.isNull(_cursorIndexOfAssetsAccountCurrencyCode) && _cursor.isNull(_cursorIndexOfAssetsAccountBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfShoppingListId)) {
          _item = null;
        } else {
          _item = new BillInfo();
          final long _tmpId;
          // Once any bill column is non-null, the whole BillInfo is built. A null in a numeric
          // column then reads as 0 from the Android cursor, so a missing id, parent id or account
          // id shows up as 0 rather than null. Callers cannot tell a stored 0 from an absent
          // value.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final long _tmpParentId;
          _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          _item.setParentId(_tmpParentId);
          final long _tmpUserId;
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          _item.setUserId(_tmpUserId);
          final long _tmpAccountBookId;
          _tmpAccountBookId = _cursor.getLong(_cursorIndexOfAccountBookId);
          _item.setAccountBookId(_tmpAccountBookId);
          final BigDecimal _tmpConsume;
          // Money columns are read as double and wrapped with BigDecimal.valueOf, which goes
          // through the double's shortest decimal string. A stored 12.35 becomes 12.35 with scale
          // 2, and a null reads as 0.0 with scale 1. Precision is limited to what a double holds,
          // so amounts are not exact beyond that. Comparisons should use compareTo rather than
          // equals, because scales can differ between rows.
          _tmpConsume = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfConsume));
          _item.setConsume(_tmpConsume);
          final BigDecimal _tmpIncome;
          _tmpIncome = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfIncome));
          _item.setIncome(_tmpIncome);
          final BigDecimal _tmpOriginalMoney;
          _tmpOriginalMoney = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfOriginalMoney));
          _item.setOriginalMoney(_tmpOriginalMoney);
          final long _tmpAssetsAccountId;
          _tmpAssetsAccountId = _cursor.getLong(_cursorIndexOfAssetsAccountId);
          _item.setAssetsAccountId(_tmpAssetsAccountId);
          final String _tmpAssetsAccountName;
          // Text columns keep null explicitly, unlike numeric ones. A missing name or remark stays
          // null and is never turned into an empty string.
          if (_cursor.isNull(_cursorIndexOfAssetsAccountName)) {
            _tmpAssetsAccountName = null;
          } else {
            _tmpAssetsAccountName = _cursor.getString(_cursorIndexOfAssetsAccountName);
          }
          _item.setAssetsAccountName(_tmpAssetsAccountName);
          final BigDecimal _tmpBalance;
          _tmpBalance = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfBalance));
          _item.setBalance(_tmpBalance);
          final long _tmpToAssetsAccountId;
          _tmpToAssetsAccountId = _cursor.getLong(_cursorIndexOfToAssetsAccountId);
          _item.setToAssetsAccountId(_tmpToAssetsAccountId);
          final String _tmpToAssetsAccountName;
          if (_cursor.isNull(_cursorIndexOfToAssetsAccountName)) {
            _tmpToAssetsAccountName = null;
          } else {
            _tmpToAssetsAccountName = _cursor.getString(_cursorIndexOfToAssetsAccountName);
          }
          _item.setToAssetsAccountName(_tmpToAssetsAccountName);
          final BigDecimal _tmpToAssetsAccountMoney;
          _tmpToAssetsAccountMoney = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfToAssetsAccountMoney));
          _item.setToAssetsAccountMoney(_tmpToAssetsAccountMoney);
          final String _tmpToAssetsCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfToAssetsCurrencyCode)) {
            _tmpToAssetsCurrencyCode = null;
          } else {
            _tmpToAssetsCurrencyCode = _cursor.getString(_cursorIndexOfToAssetsCurrencyCode);
          }
          _item.setToAssetsCurrencyCode(_tmpToAssetsCurrencyCode);
          final BigDecimal _tmpToAssetsBaseCurrencyRate;
          _tmpToAssetsBaseCurrencyRate = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfToAssetsBaseCurrencyRate));
          _item.setToAssetsBaseCurrencyRate(_tmpToAssetsBaseCurrencyRate);
          final BigDecimal _tmpHandlingFee;
          _tmpHandlingFee = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfHandlingFee));
          _item.setHandlingFee(_tmpHandlingFee);
          final BigDecimal _tmpReimbursementMoney;
          _tmpReimbursementMoney = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfReimbursementMoney));
          _item.setReimbursementMoney(_tmpReimbursementMoney);
          final BigDecimal _tmpRefundMoney;
          _tmpRefundMoney = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfRefundMoney));
          _item.setRefundMoney(_tmpRefundMoney);
          final String _tmpRemark;
          if (_cursor.isNull(_cursorIndexOfRemark)) {
            _tmpRemark = null;
          } else {
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
          }
          _item.setRemark(_tmpRemark);
          final long _tmpParentBillCategoryId;
          _tmpParentBillCategoryId = _cursor.getLong(_cursorIndexOfParentBillCategoryId);
          _item.setParentBillCategoryId(_tmpParentBillCategoryId);
          final String _tmpParentBillCategoryName;
          if (_cursor.isNull(_cursorIndexOfParentBillCategoryName)) {
            _tmpParentBillCategoryName = null;
          } else {
            _tmpParentBillCategoryName = _cursor.getString(_cursorIndexOfParentBillCategoryName);
          }
          _item.setParentBillCategoryName(_tmpParentBillCategoryName);
          final long _tmpBillCategoryId;
          _tmpBillCategoryId = _cursor.getLong(_cursorIndexOfBillCategoryId);
          _item.setBillCategoryId(_tmpBillCategoryId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          }
          _item.setIcon(_tmpIcon);
          final String _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          }
          _item.setCategory(_tmpCategory);
          final long _tmpRecycleId;
          _tmpRecycleId = _cursor.getLong(_cursorIndexOfRecycleId);
          _item.setRecycleId(_tmpRecycleId);
          final String _tmpAttachPath;
          if (_cursor.isNull(_cursorIndexOfAttachPath)) {
            _tmpAttachPath = null;
          } else {
            _tmpAttachPath = _cursor.getString(_cursorIndexOfAttachPath);
          }
          _item.setAttachPath(_tmpAttachPath);
          final long _tmpCreateBy;
          _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
          _item.setCreateBy(_tmpCreateBy);
          final long _tmpSameDate;
          _tmpSameDate = _cursor.getLong(_cursorIndexOfSameDate);
          _item.setSameDate(_tmpSameDate);
          final long _tmpMonetaryUnitId;
          _tmpMonetaryUnitId = _cursor.getLong(_cursorIndexOfMonetaryUnitId);
          _item.setMonetaryUnitId(_tmpMonetaryUnitId);
          final String _tmpMonetaryUnitIcon;
          if (_cursor.isNull(_cursorIndexOfMonetaryUnitIcon)) {
            _tmpMonetaryUnitIcon = null;
          } else {
            _tmpMonetaryUnitIcon = _cursor.getString(_cursorIndexOfMonetaryUnitIcon);
          }
          _item.setMonetaryUnitIcon(_tmpMonetaryUnitIcon);
          final int _tmpStatus;
          // Status, forward type, bill type, the flags and the reconciliation flag are read as
          // int. A null in any of them reads as 0 once the row has other bill data.
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          _item.setStatus(_tmpStatus);
          final String _tmpBillFrom;
          if (_cursor.isNull(_cursorIndexOfBillFrom)) {
            _tmpBillFrom = null;
          } else {
            _tmpBillFrom = _cursor.getString(_cursorIndexOfBillFrom);
          }
          _item.setBillFrom(_tmpBillFrom);
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          _item.setAddress(_tmpAddress);
          final int _tmpForwardType;
          _tmpForwardType = _cursor.getInt(_cursorIndexOfForwardType);
          _item.setForwardType(_tmpForwardType);
          final int _tmpBillType;
          _tmpBillType = _cursor.getInt(_cursorIndexOfBillType);
          _item.setBillType(_tmpBillType);
          final long _tmpReimbursementDate;
          _tmpReimbursementDate = _cursor.getLong(_cursorIndexOfReimbursementDate);
          _item.setReimbursementDate(_tmpReimbursementDate);
          final long _tmpRefundDate;
          _tmpRefundDate = _cursor.getLong(_cursorIndexOfRefundDate);
          _item.setRefundDate(_tmpRefundDate);
          final String _tmpEltaRioMD5;
          if (_cursor.isNull(_cursorIndexOfEltaRioMD5)) {
            _tmpEltaRioMD5 = null;
          } else {
            _tmpEltaRioMD5 = _cursor.getString(_cursorIndexOfEltaRioMD5);
          }
          _item.setEltaRioMD5(_tmpEltaRioMD5);
          final long _tmpBillImportRecordId;
          _tmpBillImportRecordId = _cursor.getLong(_cursorIndexOfBillImportRecordId);
          _item.setBillImportRecordId(_tmpBillImportRecordId);
          final String _tmpTags;
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
          }
          _item.setTags(_tmpTags);
          final int _tmpNoIncludeBudgetFlag;
          _tmpNoIncludeBudgetFlag = _cursor.getInt(_cursorIndexOfNoIncludeBudgetFlag);
          _item.setNoIncludeBudgetFlag(_tmpNoIncludeBudgetFlag);
          final int _tmpNoIncludeIncomeConsume;
          _tmpNoIncludeIncomeConsume = _cursor.getInt(_cursorIndexOfNoIncludeIncomeConsume);
          _item.setNoIncludeIncomeConsume(_tmpNoIncludeIncomeConsume);
          final long _tmpReimbursementDocumentId;
          _tmpReimbursementDocumentId = _cursor.getLong(_cursorIndexOfReimbursementDocumentId);
          _item.setReimbursementDocumentId(_tmpReimbursementDocumentId);
          final long _tmpDebtId;
          _tmpDebtId = _cursor.getLong(_cursorIndexOfDebtId);
          _item.setDebtId(_tmpDebtId);
          final int _tmpReconciliationFlag;
          _tmpReconciliationFlag = _cursor.getInt(_cursorIndexOfReconciliationFlag);
          _item.setReconciliationFlag(_tmpReconciliationFlag);
          final String _tmpOriginalCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfOriginalCurrencyCode)) {
            _tmpOriginalCurrencyCode = null;
          } else {
            _tmpOriginalCurrencyCode = _cursor.getString(_cursorIndexOfOriginalCurrencyCode);
          }
          _item.setOriginalCurrencyCode(_tmpOriginalCurrencyCode);
          final String _tmpBaseCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfBaseCurrencyCode)) {
            _tmpBaseCurrencyCode = null;
          } else {
            _tmpBaseCurrencyCode = _cursor.getString(_cursorIndexOfBaseCurrencyCode);
          }
          _item.setBaseCurrencyCode(_tmpBaseCurrencyCode);
          final BigDecimal _tmpBaseCurrencyRate;
          // Exchange rates go through the same double-to-BigDecimal path as the amounts. A missing
          // rate therefore becomes 0.0, not 1, and any conversion that multiplies by it yields
          // zero.
          _tmpBaseCurrencyRate = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfBaseCurrencyRate));
          _item.setBaseCurrencyRate(_tmpBaseCurrencyRate);
          final BigDecimal _tmpAssetsAccountMoney;
          _tmpAssetsAccountMoney = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfAssetsAccountMoney));
          _item.setAssetsAccountMoney(_tmpAssetsAccountMoney);
          final String _tmpAssetsAccountCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfAssetsAccountCurrencyCode)) {
            _tmpAssetsAccountCurrencyCode = null;
          } else {
            _tmpAssetsAccountCurrencyCode = _cursor.getString(_cursorIndexOfAssetsAccountCurrencyCode);
          }
          _item.setAssetsAccountCurrencyCode(_tmpAssetsAccountCurrencyCode);
          final BigDecimal _tmpAssetsAccountBaseCurrencyRate;
          _tmpAssetsAccountBaseCurrencyRate = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfAssetsAccountBaseCurrencyRate));
          _item.setAssetsAccountBaseCurrencyRate(_tmpAssetsAccountBaseCurrencyRate);
          final long _tmpShoppingListId;
          _tmpShoppingListId = _cursor.getLong(_cursorIndexOfShoppingListId);
          _item.setShoppingListId(_tmpShoppingListId);
        }
        final DisplayBillInfoVo _item_1;
        // One DisplayBillInfoVo is created per row, whether or not the bill info is null. The list
        // size therefore always equals the cursor's row count.
        _item_1 = new DisplayBillInfoVo();
        // billDay is read outside the bill info null check, so it is set even when the bill is
        // null. A null billDay stays null.
        final String _tmpBillDay;
        if (_cursor.isNull(_cursorIndexOfBillDay)) {
          _tmpBillDay = null;
        } else {
          _tmpBillDay = _cursor.getString(_cursorIndexOfBillDay);
        }
        _item_1.setBillDay(_tmpBillDay);
        _item_1.setBillInfo(_item);
        _result.add(_item_1);
      }
    } finally {
      // The cursor is closed in finally, so it is released even when a column lookup or read
      // throws. The returned list holds only copied values and no reference to the cursor, so it
      // stays usable after the close.
      _cursor.close();
    }
    return _result;
  }
}
