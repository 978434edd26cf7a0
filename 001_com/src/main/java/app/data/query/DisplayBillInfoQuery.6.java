package app.data.query;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.DisplayBillInfoVo;

import java.math.BigDecimal;
import java.util.concurrent.Callable;

/*
 * Reads the first display bill record from the query cursor and wraps it in a view object.
 */
public final class DisplayBillInfoQuery implements Callable {
  public final BillInfoDaoImpl dao;
  public final RoomSQLiteQuery _statement;

  private final Object queryDisplayBillInfo() {
    // The query is run without cancellation support and outside a transaction; the cursor is owned
    // here and closed in the finally block.
    final Cursor _cursor = DBUtil.query(dao.__db, _statement, false, null);
    final DisplayBillInfoVo _result;
    try {
      // Every column lookup throws if the query result lacks that column name, so renaming a
      // column in the SQL or entity must be matched here. Lookups run before the row check, so a
      // missing column fails even on an empty result.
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
      final int _cursorIndexOfBillDay = CursorUtil.getColumnIndexOrThrow(_cursor, "billDay");
      // Only the first row is read; any further rows are ignored. An empty cursor makes the whole
      // result null rather than an empty view object.
      if (_cursor.moveToFirst()) {
        final BillInfo _tmpBillInfo;
        // If every listed column is NULL the row carries no bill, so billInfo stays null; this
        // matters for a LEFT JOIN style query where only billDay is set. billDay is not part of
        // this test, so a row with only a day still yields a view object.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfAccountBookId) && _cursor.isNull(_cursorIndexOfConsume) && _cursor.isNull(_cursorIndexOfIncome) && _cursor.isNull(_cursorIndexOfOriginalMoney) && _cursor.isNull(_cursorIndexOfAssetsAccountId) && _cursor.isNull(_cursorIndexOfAssetsAccountName) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfToAssetsAccountId) && _cursor.isNull(_cursorIndexOfToAssetsAccountName) && _cursor.isNull(_cursorIndexOfToAssetsAccountMoney) && _cursor.isNull(_cursorIndexOfToAssetsCurrencyCode) && _cursor.isNull(_cursorIndexOfToAssetsBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfHandlingFee) && _cursor.isNull(_cursorIndexOfReimbursementMoney) && _cursor.isNull(_cursorIndexOfRefundMoney) && _cursor.isNull(_cursorIndexOfRemark) && _cursor.isNull(_cursorIndexOfParentBillCategoryId) && _cursor.isNull(_cursorIndexOfParentBillCategoryName) && _cursor.isNull(_cursorIndexOfBillCategoryId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfRecycleId) && _cursor.isNull(_cursorIndexOfAttachPath) && _cursor.isNull(_cursorIndexOfCreateBy) && _cursor.isNull(_cursorIndexOfSameDate) && _cursor.isNull(_cursorIndexOfMonetaryUnitId) && _cursor.isNull(_cursorIndexOfMonetaryUnitIcon) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfBillFrom) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfForwardType) && _cursor.isNull(_cursorIndexOfBillType) && _cursor.isNull(_cursorIndexOfReimbursementDate) && _cursor.isNull(_cursorIndexOfRefundDate) && _cursor.isNull(_cursorIndexOfEltaRioMD5) && _cursor.isNull(_cursorIndexOfBillImportRecordId) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfNoIncludeBudgetFlag) && _cursor.isNull(_cursorIndexOfNoIncludeIncomeConsume) && _cursor.isNull(_cursorIndexOfReimbursementDocumentId) && _cursor.isNull(_cursorIndexOfDebtId) && _cursor.isNull(_cursorIndexOfReconciliationFlag) && _cursor.isNull(_cursorIndexOfOriginalCurrencyCode) && _cursor.isNull(_cursorIndexOfBaseCurrencyCode) && _cursor.isNull(_cursorIndexOfBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfAssetsAccountMoney) && _cursor.isNull(_cursorIndexOfAssetsAccountCurrencyCode) && _cursor.isNull(_cursorIndexOfAssetsAccountBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfShoppingListId)) {
          _tmpBillInfo = null;
        } else {
          // Once at least one column is non-null, every primitive field is filled; a NULL in a
          // numeric column then reads as 0 from the cursor rather than leaving the field unset.
          _tmpBillInfo = new BillInfo();
          final long _tmpId;
          // A NULL id is read as 0 here, so a partly null row can produce a bill with id 0.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _tmpBillInfo.setId(_tmpId);
          final long _tmpParentId;
          _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          _tmpBillInfo.setParentId(_tmpParentId);
          final long _tmpUserId;
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          _tmpBillInfo.setUserId(_tmpUserId);
          final long _tmpAccountBookId;
          _tmpAccountBookId = _cursor.getLong(_cursorIndexOfAccountBookId);
          _tmpBillInfo.setAccountBookId(_tmpAccountBookId);
          final BigDecimal _tmpConsume;
          final double _tmp;
          // Money is stored as a floating column; BigDecimal.valueOf uses the double's shortest
          // decimal string, so a stored 12.3 becomes 12.3 and not the long binary expansion that
          // new BigDecimal(double) would give. A NULL amount becomes 0.0.
          _tmp = _cursor.getDouble(_cursorIndexOfConsume);
          _tmpConsume = BigDecimal.valueOf(_tmp);
          _tmpBillInfo.setConsume(_tmpConsume);
          final BigDecimal _tmpIncome;
          final double _tmp_1;
          _tmp_1 = _cursor.getDouble(_cursorIndexOfIncome);
          _tmpIncome = BigDecimal.valueOf(_tmp_1);
          _tmpBillInfo.setIncome(_tmpIncome);
          final BigDecimal _tmpOriginalMoney;
          final double _tmp_2;
          _tmp_2 = _cursor.getDouble(_cursorIndexOfOriginalMoney);
          _tmpOriginalMoney = BigDecimal.valueOf(_tmp_2);
          _tmpBillInfo.setOriginalMoney(_tmpOriginalMoney);
          final long _tmpAssetsAccountId;
          _tmpAssetsAccountId = _cursor.getLong(_cursorIndexOfAssetsAccountId);
          _tmpBillInfo.setAssetsAccountId(_tmpAssetsAccountId);
          final String _tmpAssetsAccountName;
          // Text columns are checked for NULL explicitly so that the field keeps null instead of
          // whatever getString returns for a NULL value.
          if (_cursor.isNull(_cursorIndexOfAssetsAccountName)) {
            _tmpAssetsAccountName = null;
          } else {
            _tmpAssetsAccountName = _cursor.getString(_cursorIndexOfAssetsAccountName);
          }
          _tmpBillInfo.setAssetsAccountName(_tmpAssetsAccountName);
          final BigDecimal _tmpBalance;
          final double _tmp_3;
          _tmp_3 = _cursor.getDouble(_cursorIndexOfBalance);
          _tmpBalance = BigDecimal.valueOf(_tmp_3);
          _tmpBillInfo.setBalance(_tmpBalance);
          final long _tmpToAssetsAccountId;
          _tmpToAssetsAccountId = _cursor.getLong(_cursorIndexOfToAssetsAccountId);
          _tmpBillInfo.setToAssetsAccountId(_tmpToAssetsAccountId);
          final String _tmpToAssetsAccountName;
          if (_cursor.isNull(_cursorIndexOfToAssetsAccountName)) {
            _tmpToAssetsAccountName = null;
          } else {
            _tmpToAssetsAccountName = _cursor.getString(_cursorIndexOfToAssetsAccountName);
          }
          _tmpBillInfo.setToAssetsAccountName(_tmpToAssetsAccountName);
          final BigDecimal _tmpToAssetsAccountMoney;
          final double _tmp_4;
          _tmp_4 = _cursor.getDouble(_cursorIndexOfToAssetsAccountMoney);
          _tmpToAssetsAccountMoney = BigDecimal.valueOf(_tmp_4);
          _tmpBillInfo.setToAssetsAccountMoney(_tmpToAssetsAccountMoney);
          final String _tmpToAssetsCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfToAssetsCurrencyCode)) {
            _tmpToAssetsCurrencyCode = null;
          } else {
            _tmpToAssetsCurrencyCode = _cursor.getString(_cursorIndexOfToAssetsCurrencyCode);
          }
          _tmpBillInfo.setToAssetsCurrencyCode(_tmpToAssetsCurrencyCode);
          final BigDecimal _tmpToAssetsBaseCurrencyRate;
          final double _tmp_5;
          // Rates go through the same double path as amounts, so a NULL rate becomes 0.0, not
          // null; callers dividing by it must expect zero.
          _tmp_5 = _cursor.getDouble(_cursorIndexOfToAssetsBaseCurrencyRate);
          _tmpToAssetsBaseCurrencyRate = BigDecimal.valueOf(_tmp_5);
          _tmpBillInfo.setToAssetsBaseCurrencyRate(_tmpToAssetsBaseCurrencyRate);
          final BigDecimal _tmpHandlingFee;
          final double _tmp_6;
          _tmp_6 = _cursor.getDouble(_cursorIndexOfHandlingFee);
          _tmpHandlingFee = BigDecimal.valueOf(_tmp_6);
          _tmpBillInfo.setHandlingFee(_tmpHandlingFee);
          final BigDecimal _tmpReimbursementMoney;
          final double _tmp_7;
          _tmp_7 = _cursor.getDouble(_cursorIndexOfReimbursementMoney);
          _tmpReimbursementMoney = BigDecimal.valueOf(_tmp_7);
          _tmpBillInfo.setReimbursementMoney(_tmpReimbursementMoney);
          final BigDecimal _tmpRefundMoney;
          final double _tmp_8;
          _tmp_8 = _cursor.getDouble(_cursorIndexOfRefundMoney);
          _tmpRefundMoney = BigDecimal.valueOf(_tmp_8);
          _tmpBillInfo.setRefundMoney(_tmpRefundMoney);
          final String _tmpRemark;
          if (_cursor.isNull(_cursorIndexOfRemark)) {
            _tmpRemark = null;
          } else {
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
          }
          _tmpBillInfo.setRemark(_tmpRemark);
          final long _tmpParentBillCategoryId;
          _tmpParentBillCategoryId = _cursor.getLong(_cursorIndexOfParentBillCategoryId);
          _tmpBillInfo.setParentBillCategoryId(_tmpParentBillCategoryId);
          final String _tmpParentBillCategoryName;
          if (_cursor.isNull(_cursorIndexOfParentBillCategoryName)) {
            _tmpParentBillCategoryName = null;
          } else {
            _tmpParentBillCategoryName = _cursor.getString(_cursorIndexOfParentBillCategoryName);
          }
          _tmpBillInfo.setParentBillCategoryName(_tmpParentBillCategoryName);
          final long _tmpBillCategoryId;
          _tmpBillCategoryId = _cursor.getLong(_cursorIndexOfBillCategoryId);
          _tmpBillInfo.setBillCategoryId(_tmpBillCategoryId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpBillInfo.setName(_tmpName);
          final String _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          }
          _tmpBillInfo.setIcon(_tmpIcon);
          final String _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          }
          _tmpBillInfo.setCategory(_tmpCategory);
          final long _tmpRecycleId;
          _tmpRecycleId = _cursor.getLong(_cursorIndexOfRecycleId);
          _tmpBillInfo.setRecycleId(_tmpRecycleId);
          final String _tmpAttachPath;
          if (_cursor.isNull(_cursorIndexOfAttachPath)) {
            _tmpAttachPath = null;
          } else {
            _tmpAttachPath = _cursor.getString(_cursorIndexOfAttachPath);
          }
          _tmpBillInfo.setAttachPath(_tmpAttachPath);
          final long _tmpCreateBy;
          _tmpCreateBy = _cursor.getLong(_cursorIndexOfCreateBy);
          _tmpBillInfo.setCreateBy(_tmpCreateBy);
          final long _tmpSameDate;
          _tmpSameDate = _cursor.getLong(_cursorIndexOfSameDate);
          _tmpBillInfo.setSameDate(_tmpSameDate);
          final long _tmpMonetaryUnitId;
          _tmpMonetaryUnitId = _cursor.getLong(_cursorIndexOfMonetaryUnitId);
          _tmpBillInfo.setMonetaryUnitId(_tmpMonetaryUnitId);
          final String _tmpMonetaryUnitIcon;
          if (_cursor.isNull(_cursorIndexOfMonetaryUnitIcon)) {
            _tmpMonetaryUnitIcon = null;
          } else {
            _tmpMonetaryUnitIcon = _cursor.getString(_cursorIndexOfMonetaryUnitIcon);
          }
          _tmpBillInfo.setMonetaryUnitIcon(_tmpMonetaryUnitIcon);
          final int _tmpStatus;
          // Integer flags and types read NULL as 0, which cannot be told apart from a stored 0.
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          _tmpBillInfo.setStatus(_tmpStatus);
          final String _tmpBillFrom;
          if (_cursor.isNull(_cursorIndexOfBillFrom)) {
            _tmpBillFrom = null;
          } else {
            _tmpBillFrom = _cursor.getString(_cursorIndexOfBillFrom);
          }
          _tmpBillInfo.setBillFrom(_tmpBillFrom);
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          _tmpBillInfo.setAddress(_tmpAddress);
          final int _tmpForwardType;
          _tmpForwardType = _cursor.getInt(_cursorIndexOfForwardType);
          _tmpBillInfo.setForwardType(_tmpForwardType);
          final int _tmpBillType;
          _tmpBillType = _cursor.getInt(_cursorIndexOfBillType);
          _tmpBillInfo.setBillType(_tmpBillType);
          final long _tmpReimbursementDate;
          // Dates are plain longs; a NULL date reads as 0.
          _tmpReimbursementDate = _cursor.getLong(_cursorIndexOfReimbursementDate);
          _tmpBillInfo.setReimbursementDate(_tmpReimbursementDate);
          final long _tmpRefundDate;
          _tmpRefundDate = _cursor.getLong(_cursorIndexOfRefundDate);
          _tmpBillInfo.setRefundDate(_tmpRefundDate);
          final String _tmpEltaRioMD5;
          if (_cursor.isNull(_cursorIndexOfEltaRioMD5)) {
            _tmpEltaRioMD5 = null;
          } else {
            _tmpEltaRioMD5 = _cursor.getString(_cursorIndexOfEltaRioMD5);
          }
          _tmpBillInfo.setEltaRioMD5(_tmpEltaRioMD5);
          final long _tmpBillImportRecordId;
          _tmpBillImportRecordId = _cursor.getLong(_cursorIndexOfBillImportRecordId);
          _tmpBillInfo.setBillImportRecordId(_tmpBillImportRecordId);
          final String _tmpTags;
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
          }
          _tmpBillInfo.setTags(_tmpTags);
          final int _tmpNoIncludeBudgetFlag;
          _tmpNoIncludeBudgetFlag = _cursor.getInt(_cursorIndexOfNoIncludeBudgetFlag);
          _tmpBillInfo.setNoIncludeBudgetFlag(_tmpNoIncludeBudgetFlag);
          final int _tmpNoIncludeIncomeConsume;
          _tmpNoIncludeIncomeConsume = _cursor.getInt(_cursorIndexOfNoIncludeIncomeConsume);
          _tmpBillInfo.setNoIncludeIncomeConsume(_tmpNoIncludeIncomeConsume);
          final long _tmpReimbursementDocumentId;
          _tmpReimbursementDocumentId = _cursor.getLong(_cursorIndexOfReimbursementDocumentId);
          _tmpBillInfo.setReimbursementDocumentId(_tmpReimbursementDocumentId);
          final long _tmpDebtId;
          _tmpDebtId = _cursor.getLong(_cursorIndexOfDebtId);
          _tmpBillInfo.setDebtId(_tmpDebtId);
          final int _tmpReconciliationFlag;
          _tmpReconciliationFlag = _cursor.getInt(_cursorIndexOfReconciliationFlag);
          _tmpBillInfo.setReconciliationFlag(_tmpReconciliationFlag);
          final String _tmpOriginalCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfOriginalCurrencyCode)) {
            _tmpOriginalCurrencyCode = null;
          } else {
            _tmpOriginalCurrencyCode = _cursor.getString(_cursorIndexOfOriginalCurrencyCode);
          }
          _tmpBillInfo.setOriginalCurrencyCode(_tmpOriginalCurrencyCode);
          final String _tmpBaseCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfBaseCurrencyCode)) {
            _tmpBaseCurrencyCode = null;
          } else {
            _tmpBaseCurrencyCode = _cursor.getString(_cursorIndexOfBaseCurrencyCode);
          }
          _tmpBillInfo.setBaseCurrencyCode(_tmpBaseCurrencyCode);
          final BigDecimal _tmpBaseCurrencyRate;
          final double _tmp_9;
          _tmp_9 = _cursor.getDouble(_cursorIndexOfBaseCurrencyRate);
          _tmpBaseCurrencyRate = BigDecimal.valueOf(_tmp_9);
          _tmpBillInfo.setBaseCurrencyRate(_tmpBaseCurrencyRate);
          final BigDecimal _tmpAssetsAccountMoney;
          final double _tmp_10;
          _tmp_10 = _cursor.getDouble(_cursorIndexOfAssetsAccountMoney);
          _tmpAssetsAccountMoney = BigDecimal.valueOf(_tmp_10);
          _tmpBillInfo.setAssetsAccountMoney(_tmpAssetsAccountMoney);
          final String _tmpAssetsAccountCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfAssetsAccountCurrencyCode)) {
            _tmpAssetsAccountCurrencyCode = null;
          } else {
            _tmpAssetsAccountCurrencyCode = _cursor.getString(_cursorIndexOfAssetsAccountCurrencyCode);
          }
          _tmpBillInfo.setAssetsAccountCurrencyCode(_tmpAssetsAccountCurrencyCode);
          final BigDecimal _tmpAssetsAccountBaseCurrencyRate;
          final double _tmp_11;
          _tmp_11 = _cursor.getDouble(_cursorIndexOfAssetsAccountBaseCurrencyRate);
          _tmpAssetsAccountBaseCurrencyRate = BigDecimal.valueOf(_tmp_11);
          _tmpBillInfo.setAssetsAccountBaseCurrencyRate(_tmpAssetsAccountBaseCurrencyRate);
          final long _tmpShoppingListId;
          _tmpShoppingListId = _cursor.getLong(_cursorIndexOfShoppingListId);
          _tmpBillInfo.setShoppingListId(_tmpShoppingListId);
        }
        // The view object is created even when billInfo is null, so callers must check getBillInfo
        // before use.
        _result = new DisplayBillInfoVo();
        final String _tmpBillDay;
        // billDay is read separately from the bill columns and may be null on its own.
        if (_cursor.isNull(_cursorIndexOfBillDay)) {
          _tmpBillDay = null;
        } else {
          _tmpBillDay = _cursor.getString(_cursorIndexOfBillDay);
        }
        _result.setBillDay(_tmpBillDay);
        _result.setBillInfo(_tmpBillInfo);
      } else {
        _result = null;
      }
    } finally {
      // Closing in finally releases the cursor even when a column lookup or a getter throws.
      _cursor.close();
    }
    // Returns null when the query matched no row.
    return _result;
  }
}
