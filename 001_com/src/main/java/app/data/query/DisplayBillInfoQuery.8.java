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
 * Runs one prepared query and maps each row to a DisplayBillInfoVo holding an embedded BillInfo
 * plus the billDay column; the class implements Callable, but no call method appears in this class
 * body, so the mapping is reached only through queryDisplayBillInfoList.
 */
public final class DisplayBillInfoQuery implements Callable {
  public final BillInfoDaoImpl __db;
  public final RoomSQLiteQuery statement;

  /**
   * Returns a list that is never null: an empty result set yields an empty list. Any missing
   * column name throws before a single row is read, so the query text and these names must stay in
   * step.
   */
  private final Object queryDisplayBillInfoList() {
    // The third argument false means the cursor is not copied into a windowed copy, and null means
    // no cancellation signal, so the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db.database, statement, false, null);
    final ArrayList<DisplayBillInfoVo> _result;
    try {
      // Indices are resolved once, outside the row loop, so each row costs only positional reads;
      // renaming a column in the SQL without changing the name here fails with
      // IllegalArgumentException.
      final int _cursorIndexOfBillInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_info_id");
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
      // billDay belongs to the wrapper object, not to BillInfo, so it is left out of the all-null
      // test below; a row with only billDay set still yields a null bill.
      final int _cursorIndexOfBillDay = CursorUtil.getColumnIndexOrThrow(_cursor, "billDay");
      // The row count is only a starting capacity; the list still grows if more rows arrive.
      _result = new ArrayList<DisplayBillInfoVo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DisplayBillInfoVo _item;
        final BillInfo _tmpBillInfo;
        // The embedded bill is null only when every one of its columns is null
        if (_cursor.isNull(_cursorIndexOfBillInfoId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfAccountBookId) && _cursor.isNull(_cursorIndexOfConsume) && _cursor.isNull(_cursorIndexOfIncome) && _cursor.isNull(_cursorIndexOfOriginalMoney) && _cursor.isNull(_cursorIndexOfAssetsAccountId) && _cursor.isNull(_cursorIndexOfAssetsAccountName) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfToAssetsAccountId) && _cursor.isNull(_cursorIndexOfToAssetsAccountName) && _cursor.isNull(_cursorIndexOfToAssetsAccountMoney) && _cursor.isNull(_cursorIndexOfToAssetsCurrencyCode) && _cursor.isNull(_cursorIndexOfToAssetsBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfHandlingFee) && _cursor.isNull(_cursorIndexOfReimbursementMoney) && _cursor.isNull(_cursorIndexOfRefundMoney) && _cursor.isNull(_cursorIndexOfRemark) && _cursor.isNull(_cursorIndexOfParentBillCategoryId) && _cursor.isNull(_cursorIndexOfParentBillCategoryName) && _cursor.isNull(_cursorIndexOfBillCategoryId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfRecycleId) && _cursor.isNull(_cursorIndexOfAttachPath) && _cursor.isNull(_cursorIndexOfCreateBy) && _cursor.isNull(_cursorIndexOfSameDate) && _cursor.isNull(_cursorIndexOfMonetaryUnitId) && _cursor.isNull(_cursorIndexOfMonetaryUnitIcon) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfBillFrom) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfForwardType) && _cursor.isNull(_cursorIndexOfBillType) && _cursor.isNull(_cursorIndexOfReimbursementDate) && _cursor.isNull(_cursorIndexOfRefundDate) && _cursor.isNull(_cursorIndexOfEltaRioMD5) && _cursor.isNull(_cursorIndexOfBillImportRecordId) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfNoIncludeBudgetFlag) && _cursor.isNull(_cursorIndexOfNoIncludeIncomeConsume) && _cursor.isNull(_cursorIndexOfReimbursementDocumentId) && _cursor.isNull(_cursorIndexOfDebtId) && _cursor.isNull(_cursorIndexOfReconciliationFlag) && _cursor.isNull(_cursorIndexOfOriginalCurrencyCode) && _cursor.isNull(_cursorIndexOfBaseCurrencyCode) && _cursor.isNull(_cursorIndexOfBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfAssetsAccountMoney) && _cursor.isNull(_cursorIndexOfAssetsAccountCurrencyCode) && _cursor.isNull(_cursorIndexOfAssetsAccountBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfShoppingListId)) {
          _tmpBillInfo = null;
        } else {
          // Once any single bill column is non-null, every field is filled, and a null numeric
          // column then reads as 0 rather than null, since getLong, getInt and getDouble return 0
          // for SQL NULL on Android.
          _tmpBillInfo = new BillInfo();
          // With a nullable join, a bill whose id is null but whose other columns are set still
          // gets id 0 here.
          _tmpBillInfo.setId(_cursor.getLong(_cursorIndexOfBillInfoId));
          _tmpBillInfo.setParentId(_cursor.getLong(_cursorIndexOfParentId));
          _tmpBillInfo.setUserId(_cursor.getLong(_cursorIndexOfUserId));
          _tmpBillInfo.setAccountBookId(_cursor.getLong(_cursorIndexOfAccountBookId));
          // Money goes through double before BigDecimal.valueOf, so the stored value is limited to
          // double precision. For example, 0.1 read back becomes BigDecimal 0.1 via
          // Double.toString, but sums stored inexactly keep their binary rounding error.
          _tmpBillInfo.setConsume(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfConsume)));
          _tmpBillInfo.setIncome(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfIncome)));
          _tmpBillInfo.setOriginalMoney(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfOriginalMoney)));
          _tmpBillInfo.setAssetsAccountId(_cursor.getLong(_cursorIndexOfAssetsAccountId));
          // Text columns keep SQL NULL as Java null instead of an empty string, so callers must
          // handle null names, codes and paths.
          if (_cursor.isNull(_cursorIndexOfAssetsAccountName)) {
            _tmpBillInfo.setAssetsAccountName(null);
          } else {
            _tmpBillInfo.setAssetsAccountName(_cursor.getString(_cursorIndexOfAssetsAccountName));
          }
          _tmpBillInfo.setBalance(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfBalance)));
          _tmpBillInfo.setToAssetsAccountId(_cursor.getLong(_cursorIndexOfToAssetsAccountId));
          if (_cursor.isNull(_cursorIndexOfToAssetsAccountName)) {
            _tmpBillInfo.setToAssetsAccountName(null);
          } else {
            _tmpBillInfo.setToAssetsAccountName(_cursor.getString(_cursorIndexOfToAssetsAccountName));
          }
          _tmpBillInfo.setToAssetsAccountMoney(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfToAssetsAccountMoney)));
          if (_cursor.isNull(_cursorIndexOfToAssetsCurrencyCode)) {
            _tmpBillInfo.setToAssetsCurrencyCode(null);
          } else {
            _tmpBillInfo.setToAssetsCurrencyCode(_cursor.getString(_cursorIndexOfToAssetsCurrencyCode));
          }
          // Rates follow the same double-to-BigDecimal path as amounts, so a NULL rate becomes 0
          // rather than null, and any conversion that multiplies by it yields 0.
          _tmpBillInfo.setToAssetsBaseCurrencyRate(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfToAssetsBaseCurrencyRate)));
          _tmpBillInfo.setHandlingFee(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfHandlingFee)));
          _tmpBillInfo.setReimbursementMoney(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfReimbursementMoney)));
          _tmpBillInfo.setRefundMoney(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfRefundMoney)));
          _tmpBillInfo.setRemark(_cursor.isNull(_cursorIndexOfRemark) ? null : _cursor.getString(_cursorIndexOfRemark));
          _tmpBillInfo.setParentBillCategoryId(_cursor.getLong(_cursorIndexOfParentBillCategoryId));
          if (_cursor.isNull(_cursorIndexOfParentBillCategoryName)) {
            _tmpBillInfo.setParentBillCategoryName(null);
          } else {
            _tmpBillInfo.setParentBillCategoryName(_cursor.getString(_cursorIndexOfParentBillCategoryName));
          }
          _tmpBillInfo.setBillCategoryId(_cursor.getLong(_cursorIndexOfBillCategoryId));
          _tmpBillInfo.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
          _tmpBillInfo.setIcon(_cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon));
          _tmpBillInfo.setCategory(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
          _tmpBillInfo.setRecycleId(_cursor.getLong(_cursorIndexOfRecycleId));
          if (_cursor.isNull(_cursorIndexOfAttachPath)) {
            _tmpBillInfo.setAttachPath(null);
          } else {
            _tmpBillInfo.setAttachPath(_cursor.getString(_cursorIndexOfAttachPath));
          }
          _tmpBillInfo.setCreateBy(_cursor.getLong(_cursorIndexOfCreateBy));
          _tmpBillInfo.setSameDate(_cursor.getLong(_cursorIndexOfSameDate));
          _tmpBillInfo.setMonetaryUnitId(_cursor.getLong(_cursorIndexOfMonetaryUnitId));
          if (_cursor.isNull(_cursorIndexOfMonetaryUnitIcon)) {
            _tmpBillInfo.setMonetaryUnitIcon(null);
          } else {
            _tmpBillInfo.setMonetaryUnitIcon(_cursor.getString(_cursorIndexOfMonetaryUnitIcon));
          }
          // Flag and type columns read as int; NULL maps to 0 and is indistinguishable from a
          // stored 0.
          _tmpBillInfo.setStatus(_cursor.getInt(_cursorIndexOfStatus));
          _tmpBillInfo.setBillFrom(_cursor.isNull(_cursorIndexOfBillFrom) ? null : _cursor.getString(_cursorIndexOfBillFrom));
          _tmpBillInfo.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
          _tmpBillInfo.setForwardType(_cursor.getInt(_cursorIndexOfForwardType));
          _tmpBillInfo.setBillType(_cursor.getInt(_cursorIndexOfBillType));
          _tmpBillInfo.setReimbursementDate(_cursor.getLong(_cursorIndexOfReimbursementDate));
          _tmpBillInfo.setRefundDate(_cursor.getLong(_cursorIndexOfRefundDate));
          if (_cursor.isNull(_cursorIndexOfEltaRioMD5)) {
            _tmpBillInfo.setEltaRioMD5(null);
          } else {
            _tmpBillInfo.setEltaRioMD5(_cursor.getString(_cursorIndexOfEltaRioMD5));
          }
          _tmpBillInfo.setBillImportRecordId(_cursor.getLong(_cursorIndexOfBillImportRecordId));
          _tmpBillInfo.setTags(_cursor.isNull(_cursorIndexOfTags) ? null : _cursor.getString(_cursorIndexOfTags));
          _tmpBillInfo.setNoIncludeBudgetFlag(_cursor.getInt(_cursorIndexOfNoIncludeBudgetFlag));
          _tmpBillInfo.setNoIncludeIncomeConsume(_cursor.getInt(_cursorIndexOfNoIncludeIncomeConsume));
          _tmpBillInfo.setReimbursementDocumentId(_cursor.getLong(_cursorIndexOfReimbursementDocumentId));
          _tmpBillInfo.setDebtId(_cursor.getLong(_cursorIndexOfDebtId));
          _tmpBillInfo.setReconciliationFlag(_cursor.getInt(_cursorIndexOfReconciliationFlag));
          if (_cursor.isNull(_cursorIndexOfOriginalCurrencyCode)) {
            _tmpBillInfo.setOriginalCurrencyCode(null);
          } else {
            _tmpBillInfo.setOriginalCurrencyCode(_cursor.getString(_cursorIndexOfOriginalCurrencyCode));
          }
          if (_cursor.isNull(_cursorIndexOfBaseCurrencyCode)) {
            _tmpBillInfo.setBaseCurrencyCode(null);
          } else {
            _tmpBillInfo.setBaseCurrencyCode(_cursor.getString(_cursorIndexOfBaseCurrencyCode));
          }
          // The base rate, account money and account rate are read in this order only for
          // readability; each read is positional and independent, so reordering the calls changes
          // nothing.
          _tmpBillInfo.setBaseCurrencyRate(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfBaseCurrencyRate)));
          _tmpBillInfo.setAssetsAccountMoney(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfAssetsAccountMoney)));
          if (_cursor.isNull(_cursorIndexOfAssetsAccountCurrencyCode)) {
            _tmpBillInfo.setAssetsAccountCurrencyCode(null);
          } else {
            _tmpBillInfo.setAssetsAccountCurrencyCode(_cursor.getString(_cursorIndexOfAssetsAccountCurrencyCode));
          }
          _tmpBillInfo.setAssetsAccountBaseCurrencyRate(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfAssetsAccountBaseCurrencyRate)));
          _tmpBillInfo.setShoppingListId(_cursor.getLong(_cursorIndexOfShoppingListId));
        }
        _item = new DisplayBillInfoVo();
        final String _tmpBillDay;
        // A NULL billDay stays null on the item, while the bill itself may be present or absent
        // independently.
        if (_cursor.isNull(_cursorIndexOfBillDay)) {
          _tmpBillDay = null;
        } else {
          _tmpBillDay = _cursor.getString(_cursorIndexOfBillDay);
        }
        _item.setBillDay(_tmpBillDay);
        // The bill is attached last, and it may be null when every bill column in the row was
        // null.
        _item.setBillInfo(_tmpBillInfo);
        _result.add(_item);
      }
    } finally {
      // The cursor is closed in finally so it is released even when a column lookup or a setter
      // throws; the list is returned only after a full, successful pass.
      _cursor.close();
    }
    return _result;
  }
}
