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

// Runs a display bill query: each cursor row is read column by column into a bill info
// (or null when all of its columns are null) together with its bill day, and the results
// are collected into a list of display bill info values.
public final class DisplayBillInfoQuery implements Callable {
  public final BillInfoDao __dao;
  public final RoomSQLiteQuery __sql;

  private final Object queryDisplayBillInfos() {
    // The last argument to DBUtil.query is null, so the query cannot be cancelled from here, and
    // false means the cursor is not copied into memory first; the cursor must therefore be closed
    // by the finally block below.
    final Cursor _cursor = DBUtil.query(this.__dao.__db, this.__sql, false, null);
    try {
      // Every index is resolved once before the loop, and getColumnIndexOrThrow fails on the first
      // missing name, so the query text must select each of these columns under exactly these
      // names or nothing is returned at all.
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
      // This column is named billDay rather than in the snake case used above, so the query has to
      // alias it to that exact spelling.
      final int _cursorIndexOfBillDay = CursorUtil.getColumnIndexOrThrow(_cursor, "billDay");
      // The list is sized from the row count up front; an empty result yields an empty list, never
      // null.
      final List<DisplayBillInfoVo> _result = new ArrayList<DisplayBillInfoVo>(_cursor.getCount());
      // Each row produces exactly one item, even when its bill info is null, so the list length
      // always equals the row count and row order is kept.
      while (_cursor.moveToNext()) {
        final DisplayBillInfoVo _item;
        final BillInfo _tmpBillInfo;
        // The bill info is null only when every one of its columns is null, as a left join with no
        // matching row yields; a single non-null column is enough to build the object, and any
        // column added to the entity must be added to this check too or such rows would be wrapped
        // as empty bills.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfAccountBookId) && _cursor.isNull(_cursorIndexOfConsume) && _cursor.isNull(_cursorIndexOfIncome) && _cursor.isNull(_cursorIndexOfOriginalMoney) && _cursor.isNull(_cursorIndexOfAssetsAccountId) && _cursor.isNull(_cursorIndexOfAssetsAccountName) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfToAssetsAccountId) && _cursor.isNull(_cursorIndexOfToAssetsAccountName) && _cursor.isNull(_cursorIndexOfToAssetsAccountMoney) && _cursor.isNull(_cursorIndexOfToAssetsCurrencyCode) && _cursor.isNull(_cursorIndexOfToAssetsBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfHandlingFee) && _cursor.isNull(_cursorIndexOfReimbursementMoney) && _cursor.isNull(_cursorIndexOfRefundMoney) && _cursor.isNull(_cursorIndexOfRemark) && _cursor.isNull(_cursorIndexOfParentBillCategoryId) && _cursor.isNull(_cursorIndexOfParentBillCategoryName) && _cursor.isNull(_cursorIndexOfBillCategoryId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfRecycleId) && _cursor.isNull(_cursorIndexOfAttachPath) && _cursor.isNull(_cursorIndexOfCreateBy) && _cursor.isNull(_cursorIndexOfSameDate) && _cursor.isNull(_cursorIndexOfMonetaryUnitId) && _cursor.isNull(_cursorIndexOfMonetaryUnitIcon) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfBillFrom) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfForwardType) && _cursor.isNull(_cursorIndexOfBillType) && _cursor.isNull(_cursorIndexOfReimbursementDate) && _cursor.isNull(_cursorIndexOfRefundDate) && _cursor.isNull(_cursorIndexOfEltaRioMD5) && _cursor.isNull(_cursorIndexOfBillImportRecordId) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfNoIncludeBudgetFlag) && _cursor.isNull(_cursorIndexOfNoIncludeIncomeConsume) && _cursor.isNull(_cursorIndexOfReimbursementDocumentId) && _cursor.isNull(_cursorIndexOfDebtId) && _cursor.isNull(_cursorIndexOfReconciliationFlag) && _cursor.isNull(_cursorIndexOfOriginalCurrencyCode) && _cursor.isNull(_cursorIndexOfBaseCurrencyCode) && _cursor.isNull(_cursorIndexOfBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfAssetsAccountMoney) && _cursor.isNull(_cursorIndexOfAssetsAccountCurrencyCode) && _cursor.isNull(_cursorIndexOfAssetsAccountBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfShoppingListId)) {
          _tmpBillInfo = null;
        } else {
          _tmpBillInfo = new BillInfo();
          // Primitive reads return 0 for a SQL null (getLong, getInt, getDouble), so in a partly
          // populated row the numeric fields hold 0 rather than null; only string columns are
          // checked for null one by one.
          _tmpBillInfo.setId(_cursor.getLong(_cursorIndexOfId));
          _tmpBillInfo.setParentId(_cursor.getLong(_cursorIndexOfParentId));
          _tmpBillInfo.setUserId(_cursor.getLong(_cursorIndexOfUserId));
          _tmpBillInfo.setAccountBookId(_cursor.getLong(_cursorIndexOfAccountBookId));
          // Amounts pass through a double before BigDecimal.valueOf, so the stored value keeps
          // only double precision; for example 0.1 becomes 0.1 here, since valueOf uses the
          // double's shortest string form, but digits beyond about 15 or 16 significant places are
          // lost.
          _tmpBillInfo.setConsume(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfConsume)));
          _tmpBillInfo.setIncome(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfIncome)));
          _tmpBillInfo.setOriginalMoney(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfOriginalMoney)));
          _tmpBillInfo.setAssetsAccountId(_cursor.getLong(_cursorIndexOfAssetsAccountId));
          // String columns get an explicit null check so that a SQL null stays null in the entity
          // instead of reaching getString.
          final String _tmpAssetsAccountName;
          if (_cursor.isNull(_cursorIndexOfAssetsAccountName)) {
            _tmpAssetsAccountName = null;
          } else {
            _tmpAssetsAccountName = _cursor.getString(_cursorIndexOfAssetsAccountName);
          }
          _tmpBillInfo.setAssetsAccountName(_tmpAssetsAccountName);
          _tmpBillInfo.setBalance(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfBalance)));
          _tmpBillInfo.setToAssetsAccountId(_cursor.getLong(_cursorIndexOfToAssetsAccountId));
          final String _tmpToAssetsAccountName;
          if (_cursor.isNull(_cursorIndexOfToAssetsAccountName)) {
            _tmpToAssetsAccountName = null;
          } else {
            _tmpToAssetsAccountName = _cursor.getString(_cursorIndexOfToAssetsAccountName);
          }
          _tmpBillInfo.setToAssetsAccountName(_tmpToAssetsAccountName);
          _tmpBillInfo.setToAssetsAccountMoney(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfToAssetsAccountMoney)));
          final String _tmpToAssetsCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfToAssetsCurrencyCode)) {
            _tmpToAssetsCurrencyCode = null;
          } else {
            _tmpToAssetsCurrencyCode = _cursor.getString(_cursorIndexOfToAssetsCurrencyCode);
          }
          _tmpBillInfo.setToAssetsCurrencyCode(_tmpToAssetsCurrencyCode);
          _tmpBillInfo.setToAssetsBaseCurrencyRate(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfToAssetsBaseCurrencyRate)));
          _tmpBillInfo.setHandlingFee(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfHandlingFee)));
          _tmpBillInfo.setReimbursementMoney(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfReimbursementMoney)));
          _tmpBillInfo.setRefundMoney(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfRefundMoney)));
          final String _tmpRemark;
          if (_cursor.isNull(_cursorIndexOfRemark)) {
            _tmpRemark = null;
          } else {
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
          }
          _tmpBillInfo.setRemark(_tmpRemark);
          _tmpBillInfo.setParentBillCategoryId(_cursor.getLong(_cursorIndexOfParentBillCategoryId));
          final String _tmpParentBillCategoryName;
          if (_cursor.isNull(_cursorIndexOfParentBillCategoryName)) {
            _tmpParentBillCategoryName = null;
          } else {
            _tmpParentBillCategoryName = _cursor.getString(_cursorIndexOfParentBillCategoryName);
          }
          _tmpBillInfo.setParentBillCategoryName(_tmpParentBillCategoryName);
          _tmpBillInfo.setBillCategoryId(_cursor.getLong(_cursorIndexOfBillCategoryId));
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
          _tmpBillInfo.setRecycleId(_cursor.getLong(_cursorIndexOfRecycleId));
          final String _tmpAttachPath;
          if (_cursor.isNull(_cursorIndexOfAttachPath)) {
            _tmpAttachPath = null;
          } else {
            _tmpAttachPath = _cursor.getString(_cursorIndexOfAttachPath);
          }
          _tmpBillInfo.setAttachPath(_tmpAttachPath);
          _tmpBillInfo.setCreateBy(_cursor.getLong(_cursorIndexOfCreateBy));
          // The same date value is read as a long, so a null in this column becomes 0 when the
          // rest of the row is present.
          _tmpBillInfo.setSameDate(_cursor.getLong(_cursorIndexOfSameDate));
          _tmpBillInfo.setMonetaryUnitId(_cursor.getLong(_cursorIndexOfMonetaryUnitId));
          final String _tmpMonetaryUnitIcon;
          if (_cursor.isNull(_cursorIndexOfMonetaryUnitIcon)) {
            _tmpMonetaryUnitIcon = null;
          } else {
            _tmpMonetaryUnitIcon = _cursor.getString(_cursorIndexOfMonetaryUnitIcon);
          }
          _tmpBillInfo.setMonetaryUnitIcon(_tmpMonetaryUnitIcon);
          // Status, forward type, bill type and the flag columns are read as ints, so a null in
          // any of them becomes 0 rather than being distinguishable from an explicit 0.
          _tmpBillInfo.setStatus(_cursor.getInt(_cursorIndexOfStatus));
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
          _tmpBillInfo.setForwardType(_cursor.getInt(_cursorIndexOfForwardType));
          _tmpBillInfo.setBillType(_cursor.getInt(_cursorIndexOfBillType));
          _tmpBillInfo.setReimbursementDate(_cursor.getLong(_cursorIndexOfReimbursementDate));
          _tmpBillInfo.setRefundDate(_cursor.getLong(_cursorIndexOfRefundDate));
          final String _tmpEltaRioMD5;
          if (_cursor.isNull(_cursorIndexOfEltaRioMD5)) {
            _tmpEltaRioMD5 = null;
          } else {
            _tmpEltaRioMD5 = _cursor.getString(_cursorIndexOfEltaRioMD5);
          }
          _tmpBillInfo.setEltaRioMD5(_tmpEltaRioMD5);
          _tmpBillInfo.setBillImportRecordId(_cursor.getLong(_cursorIndexOfBillImportRecordId));
          final String _tmpTags;
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
          }
          _tmpBillInfo.setTags(_tmpTags);
          _tmpBillInfo.setNoIncludeBudgetFlag(_cursor.getInt(_cursorIndexOfNoIncludeBudgetFlag));
          _tmpBillInfo.setNoIncludeIncomeConsume(_cursor.getInt(_cursorIndexOfNoIncludeIncomeConsume));
          _tmpBillInfo.setReimbursementDocumentId(_cursor.getLong(_cursorIndexOfReimbursementDocumentId));
          _tmpBillInfo.setDebtId(_cursor.getLong(_cursorIndexOfDebtId));
          _tmpBillInfo.setReconciliationFlag(_cursor.getInt(_cursorIndexOfReconciliationFlag));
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
          _tmpBillInfo.setBaseCurrencyRate(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfBaseCurrencyRate)));
          _tmpBillInfo.setAssetsAccountMoney(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfAssetsAccountMoney)));
          final String _tmpAssetsAccountCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfAssetsAccountCurrencyCode)) {
            _tmpAssetsAccountCurrencyCode = null;
          } else {
            _tmpAssetsAccountCurrencyCode = _cursor.getString(_cursorIndexOfAssetsAccountCurrencyCode);
          }
          _tmpBillInfo.setAssetsAccountCurrencyCode(_tmpAssetsAccountCurrencyCode);
          _tmpBillInfo.setAssetsAccountBaseCurrencyRate(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfAssetsAccountBaseCurrencyRate)));
          _tmpBillInfo.setShoppingListId(_cursor.getLong(_cursorIndexOfShoppingListId));
        }
        // The bill day is read for every row independently of whether the bill info was built, so
        // a row with no bill can still carry a day value.
        _item = new DisplayBillInfoVo();
        final String _tmpBillDay;
        if (_cursor.isNull(_cursorIndexOfBillDay)) {
          _tmpBillDay = null;
        } else {
          _tmpBillDay = _cursor.getString(_cursorIndexOfBillDay);
        }
        _item.setBillDay(_tmpBillDay);
        // The bill info set here may be null, so consumers of the item must handle a missing bill.
        _item.setBillInfo(_tmpBillInfo);
        _result.add(_item);
      }
      // The result is returned as Object because the method backs a Callable; callers are expected
      // to treat it as a list of display bill info values.
      return _result;
    } finally {
      // Closing here also runs when a column lookup throws, so a schema mismatch does not leak the
      // cursor.
      _cursor.close();
    }
  }

}
