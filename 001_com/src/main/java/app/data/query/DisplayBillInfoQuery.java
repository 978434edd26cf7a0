package app.data.query;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.BillInfoTotal;
import com.melnoro.account.data.entity.vo.CategoryReportVo;
import com.melnoro.account.data.entity.vo.DebtBillTotalVo;
import com.melnoro.account.data.entity.vo.DisplayBillInfoVo;
import com.melnoro.account.data.entity.vo.EveryDayIncomeConsumeReportVo;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Reads the rows of a bill query cursor and maps each row to a display bill info value object.
/**
 * Callable whose call() picks one query mapping by kind, so the same class serves every read on
 * dao.__db; query must already hold the SQL and bound arguments that the chosen branch expects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DisplayBillInfoQuery implements Callable {
  /**
   * Selects the switch branch in call(); 19 and 20 are explicit, and any value not listed,
   * including negatives, falls to the default branch.
   */
  public final int kind;
  public final BillInfoDaoImpl dao;
  /**
   * The prepared statement run by the chosen branch; its SELECT columns must match what that
   * branch reads. It goes back to Room's shared pool in finalize, so no other code should release
   * it.
   */
  public final RoomSQLiteQuery query;

  /**
   * The dao supplies the database handle the statement runs against; type is the kind that call()
   * dispatches on.
   */
  public DisplayBillInfoQuery(BillInfoDaoImpl dao, RoomSQLiteQuery statement, int type) {
    this.kind = type;
    this.dao = dao;
    this.query = statement;
  }

  /**
   * Maps every row of the statement's cursor into a display wrapper and returns the list, typed as
   * Object to fit Callable. The statement is not released here, so its owner must release it.
   */
  private final Object queryBillInfos() {
    final List<DisplayBillInfoVo> _result;
    // The query runs on the caller's thread with no cancellation signal, and the cursor is not
    // copied, so it must be closed on every path; the finally block below does that even when a
    // column lookup throws.
    final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
    try {
      // Each column index is looked up by name once before the loop; getColumnIndexOrThrow fails
      // fast with an exception if the query's SELECT no longer returns a column, so any column
      // renamed in the query must be renamed here too.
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
      // billDay is camel case, unlike every other column, so it must match the alias in the SQL
      // text exactly.
      final int _cursorIndexOfBillDay = CursorUtil.getColumnIndexOrThrow(_cursor, "billDay");
      // The list is presized from the cursor's row count; a query with no rows leaves it empty,
      // never null.
      _result = new ArrayList<DisplayBillInfoVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BillInfo _item;
        final boolean _tmpIsNull;
        // The bill is treated as absent only when every one of its columns is null, as a LEFT JOIN
        // yields for a day with no matching bill; a single non-null column, even one, builds a
        // full object. The billDay column is left out of this test because it belongs to the
        // wrapper, not the bill.
        _tmpIsNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfAccountBookId) && _cursor.isNull(_cursorIndexOfConsume) && _cursor.isNull(_cursorIndexOfIncome) && _cursor.isNull(_cursorIndexOfOriginalMoney) && _cursor.isNull(_cursorIndexOfAssetsAccountId) && _cursor.isNull(_cursorIndexOfAssetsAccountName) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfToAssetsAccountId) && _cursor.isNull(_cursorIndexOfToAssetsAccountName) && _cursor.isNull(_cursorIndexOfToAssetsAccountMoney) && _cursor.isNull(_cursorIndexOfToAssetsCurrencyCode) && _cursor.isNull(_cursorIndexOfToAssetsBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfHandlingFee) && _cursor.isNull(_cursorIndexOfReimbursementMoney) && _cursor.isNull(_cursorIndexOfRefundMoney) && _cursor.isNull(_cursorIndexOfRemark) && _cursor.isNull(_cursorIndexOfParentBillCategoryId) && _cursor.isNull(_cursorIndexOfParentBillCategoryName) && _cursor.isNull(_cursorIndexOfBillCategoryId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfRecycleId) && _cursor.isNull(_cursorIndexOfAttachPath) && _cursor.isNull(_cursorIndexOfCreateBy) && _cursor.isNull(_cursorIndexOfSameDate) && _cursor.isNull(_cursorIndexOfMonetaryUnitId) && _cursor.isNull(_cursorIndexOfMonetaryUnitIcon) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfBillFrom) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfForwardType) && _cursor.isNull(_cursorIndexOfBillType) && _cursor.isNull(_cursorIndexOfReimbursementDate) && _cursor.isNull(_cursorIndexOfRefundDate) && _cursor.isNull(_cursorIndexOfEltaRioMD5) && _cursor.isNull(_cursorIndexOfBillImportRecordId) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfNoIncludeBudgetFlag) && _cursor.isNull(_cursorIndexOfNoIncludeIncomeConsume) && _cursor.isNull(_cursorIndexOfReimbursementDocumentId) && _cursor.isNull(_cursorIndexOfDebtId) && _cursor.isNull(_cursorIndexOfReconciliationFlag) && _cursor.isNull(_cursorIndexOfOriginalCurrencyCode) && _cursor.isNull(_cursorIndexOfBaseCurrencyCode) && _cursor.isNull(_cursorIndexOfBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfAssetsAccountMoney) && _cursor.isNull(_cursorIndexOfAssetsAccountCurrencyCode) && _cursor.isNull(_cursorIndexOfAssetsAccountBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfShoppingListId);
        if (_tmpIsNull) {
          // A null bill still produces a list entry, so callers get a wrapper carrying only its
          // billDay and must check getBillInfo() for null before reading bill fields.
          _item = null;
        } else {
          _item = new BillInfo();
          final long _tmpId;
          // Numeric columns are read without a null check, so a null id or other integer column
          // yields 0 from the cursor rather than a missing value.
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
          // Money is stored as a floating-point number and wrapped with BigDecimal.valueOf, which
          // uses the double's shortest decimal string, so 12.3 stays 12.3 rather than the long
          // binary expansion new BigDecimal(double) would give. A null amount becomes 0.0, not
          // null.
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
          // Text columns, unlike numeric ones, keep null as null, so getters for names, codes and
          // paths may return null even when the bill itself exists.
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
          // Integer flags and enum-like codes are read as plain ints; a null here becomes 0, which
          // cannot be told apart from a stored 0.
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
          // Rates go through the same double-to-BigDecimal path as money, so a missing rate reads
          // as 0.0; any code that divides by a rate must handle zero.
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
        // A wrapper is built for every row whether or not the bill exists, so the result size
        // always equals the cursor's row count.
        final DisplayBillInfoVo _item_1;
        _item_1 = new DisplayBillInfoVo();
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
      // Closing here releases the cursor before the list is returned; the list holds only copied
      // values, so it stays valid after close.
      _cursor.close();
    }
    return _result;
  }

     // Runs the query picked by kind and maps the resulting rows.
     @Override
     public final Object call() {
         // Cases 0, 14, 19 and default map rows inline. Every other case hands off to a helper
         // whose return value is passed back unchanged.
         switch (kind) {
             case 0: {
                 final Object _result;
                 // The cursor is closed in the finally block, so a missing column or a failed read
                 // still releases it before the exception propagates.
                 final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
                 try {
                     // getColumnIndexOrThrow fails here, before any row is read, if the SELECT no
                     // longer returns a column of this name. Renaming a column in the query breaks
                     // this branch at once.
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
                     // billDay belongs to DisplayBillInfoVo, not BillInfo, so it is left out of
                     // the all-null test below.
                     final int _cursorIndexOfBillDay = CursorUtil.getColumnIndexOrThrow(_cursor, "billDay");
                     // Sized from getCount so the list does not regrow. An empty result gives an
                     // empty list, never null.
                     final ArrayList<DisplayBillInfoVo> _result_1 = new ArrayList<DisplayBillInfoVo>(_cursor.getCount());
                     while (_cursor.moveToNext()) {
                         final DisplayBillInfoVo _item;
                         final BillInfo _tmpBillInfo;
                         // The BillInfo is left null only when every one of its columns is NULL,
                         // as in an outer join with no matching bill. If even one column holds a
                         // value, a BillInfo is built, and its NULL numeric columns are read as 0
                         // in the branch below.
                         if (_cursor.isNull(_cursorIndexOfBillInfoId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfAccountBookId) && _cursor.isNull(_cursorIndexOfConsume) && _cursor.isNull(_cursorIndexOfIncome) && _cursor.isNull(_cursorIndexOfOriginalMoney) && _cursor.isNull(_cursorIndexOfAssetsAccountId) && _cursor.isNull(_cursorIndexOfAssetsAccountName) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfToAssetsAccountId) && _cursor.isNull(_cursorIndexOfToAssetsAccountName) && _cursor.isNull(_cursorIndexOfToAssetsAccountMoney) && _cursor.isNull(_cursorIndexOfToAssetsCurrencyCode) && _cursor.isNull(_cursorIndexOfToAssetsBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfHandlingFee) && _cursor.isNull(_cursorIndexOfReimbursementMoney) && _cursor.isNull(_cursorIndexOfRefundMoney) && _cursor.isNull(_cursorIndexOfRemark) && _cursor.isNull(_cursorIndexOfParentBillCategoryId) && _cursor.isNull(_cursorIndexOfParentBillCategoryName) && _cursor.isNull(_cursorIndexOfBillCategoryId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfRecycleId) && _cursor.isNull(_cursorIndexOfAttachPath) && _cursor.isNull(_cursorIndexOfCreateBy) && _cursor.isNull(_cursorIndexOfSameDate) && _cursor.isNull(_cursorIndexOfMonetaryUnitId) && _cursor.isNull(_cursorIndexOfMonetaryUnitIcon) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfBillFrom) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfForwardType) && _cursor.isNull(_cursorIndexOfBillType) && _cursor.isNull(_cursorIndexOfReimbursementDate) && _cursor.isNull(_cursorIndexOfRefundDate) && _cursor.isNull(_cursorIndexOfEltaRioMD5) && _cursor.isNull(_cursorIndexOfBillImportRecordId) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfNoIncludeBudgetFlag) && _cursor.isNull(_cursorIndexOfNoIncludeIncomeConsume) && _cursor.isNull(_cursorIndexOfReimbursementDocumentId) && _cursor.isNull(_cursorIndexOfDebtId) && _cursor.isNull(_cursorIndexOfReconciliationFlag) && _cursor.isNull(_cursorIndexOfOriginalCurrencyCode) && _cursor.isNull(_cursorIndexOfBaseCurrencyCode) && _cursor.isNull(_cursorIndexOfBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfAssetsAccountMoney) && _cursor.isNull(_cursorIndexOfAssetsAccountCurrencyCode) && _cursor.isNull(_cursorIndexOfAssetsAccountBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfShoppingListId)) {
                             _tmpBillInfo = null;
                         } else {
                             // Numeric getters on a NULL column return 0 on Android's SQLite
                             // cursor. A BillInfo built here therefore gets 0 ids and 0 amounts,
                             // never null, wherever a column was NULL.
                             _tmpBillInfo = new BillInfo();
                             _tmpBillInfo.setId(_cursor.getLong(_cursorIndexOfBillInfoId));
                             _tmpBillInfo.setParentId(_cursor.getLong(_cursorIndexOfParentId));
                             _tmpBillInfo.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                             _tmpBillInfo.setAccountBookId(_cursor.getLong(_cursorIndexOfAccountBookId));
                             // BigDecimal.valueOf(double) goes through Double.toString, so a
                             // stored 12.3 comes back as 12.3, not the long binary expansion new
                             // BigDecimal(12.3) would give. The value is still limited to double
                             // precision, because the column is read as a double first.
                             _tmpBillInfo.setConsume(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfConsume)));
                             _tmpBillInfo.setIncome(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfIncome)));
                             _tmpBillInfo.setOriginalMoney(BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfOriginalMoney)));
                             _tmpBillInfo.setAssetsAccountId(_cursor.getLong(_cursorIndexOfAssetsAccountId));
                             // Text columns are checked with isNull so a NULL stays null in the
                             // entity instead of being read as a string.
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
                             _tmpBillInfo.setSameDate(_cursor.getLong(_cursorIndexOfSameDate));
                             _tmpBillInfo.setMonetaryUnitId(_cursor.getLong(_cursorIndexOfMonetaryUnitId));
                             final String _tmpMonetaryUnitIcon;
                             if (_cursor.isNull(_cursorIndexOfMonetaryUnitIcon)) {
                                 _tmpMonetaryUnitIcon = null;
                             } else {
                                 _tmpMonetaryUnitIcon = _cursor.getString(_cursorIndexOfMonetaryUnitIcon);
                             }
                             _tmpBillInfo.setMonetaryUnitIcon(_tmpMonetaryUnitIcon);
                             // status, forwardType, billType and the flag columns are read as int,
                             // so a value outside the int range would not survive the read.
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
                         // A DisplayBillInfoVo is added for every row, even when its BillInfo is
                         // null, so callers must handle a null bill inside an item.
                         _item = new DisplayBillInfoVo();
                         final String _tmpBillDay;
                         // billDay is copied whether or not the bill columns were all NULL, so a
                         // row that only has a day still carries it.
                         if (_cursor.isNull(_cursorIndexOfBillDay)) {
                             _tmpBillDay = null;
                         } else {
                             _tmpBillDay = _cursor.getString(_cursorIndexOfBillDay);
                         }
                         _item.setBillDay(_tmpBillDay);
                         _item.setBillInfo(_tmpBillInfo);
                         _result_1.add(_item);
                     }
                     _result = _result_1;
                 } finally {
                     _cursor.close();
                 }
                 return _result;
             }
             case 1: {
                 return queryBillInfos();
             }
             case 2: {
                 return queryDisplayBills();
             }
             case 3: {
                 return queryDisplayBills2();
             }
             case 4: {
                 return queryBillInfos2();
             }
             case 5: {
                 return queryBillInfos3();
             }
             case 6: {
                 return queryDisplayBillInfo();
             }
             case 7: {
                 return queryDisplayBillInfos();
             }
             case 8: {
                 return queryBillInfos4();
             }
             case 9: {
                 return queryBillInfoVos();
             }
             case 10: {
                 return queryDisplayBillInfos2();
             }
             case 11: {
                 return queryDisplayBillInfos3();
             }
             case 12: {
                 return queryBillInfoVos2();
             }
             case 13: {
                 return queryBillInfos5();
             }
             case 14: {
                 // This branch runs its read inside a transaction. endTransaction in the outer
                 // finally always runs, and the transaction counts as successful only if every row
                 // was mapped.
                 dao.__db.beginTransaction();
                 try {
                     final Object _result_1;
                     // Opened after beginTransaction and closed in the inner finally, so the
                     // cursor is released before endTransaction runs.
                     final Cursor _cursor_1 = DBUtil.query(dao.__db, query, false, null);
                     try {
                         // Columns are read by position, not by name. The SELECT must return
                         // exactly these 23 columns in this order, from sameDate at 0 to the
                         // collection total at 22.
                         final ArrayList<IncomeConsumeOverview> _result_2 = new ArrayList<IncomeConsumeOverview>(_cursor_1.getCount());
                         while (_cursor_1.moveToNext()) {
                             final IncomeConsumeOverview _item_1;
                             _item_1 = new IncomeConsumeOverview();
                             // A NULL in position 0 is read as 0. The date and amount columns
                             // after it behave the same way.
                             _item_1.setSameDate(_cursor_1.getLong(0));
                             final String _tmpBillDay_1;
                             if (_cursor_1.isNull(1)) {
                                 _tmpBillDay_1 = null;
                             } else {
                                 _tmpBillDay_1 = _cursor_1.getString(1);
                             }
                             _item_1.setBillDay(_tmpBillDay_1);
                             final String _tmpBaseCurrencyCode_1;
                             if (_cursor_1.isNull(2)) {
                                 _tmpBaseCurrencyCode_1 = null;
                             } else {
                                 _tmpBaseCurrencyCode_1 = _cursor_1.getString(2);
                             }
                             _item_1.setBaseCurrencyCode(_tmpBaseCurrencyCode_1);
                             _item_1.setNormalReimbursementAmountTotal(BigDecimal.valueOf(_cursor_1.getDouble(3)));
                             _item_1.setAlreadyReimbursementAmountTotal(BigDecimal.valueOf(_cursor_1.getDouble(4)));
                             _item_1.setRealAlreadyReimbursementAmountTotal(BigDecimal.valueOf(_cursor_1.getDouble(5)));
                             // Position 6 is a count and is read as int. Every other total from
                             // position 3 on is read as a double and turned into a BigDecimal.
                             _item_1.setTotal(_cursor_1.getInt(6));
                             _item_1.setNoIncomeAmountTotal(BigDecimal.valueOf(_cursor_1.getDouble(7)));
                             _item_1.setNoConsumeAmountTotal(BigDecimal.valueOf(_cursor_1.getDouble(8)));
                             _item_1.setNoConsumeBudgetAmountTotal(BigDecimal.valueOf(_cursor_1.getDouble(9)));
                             _item_1.setReimbursementAmountTotal(BigDecimal.valueOf(_cursor_1.getDouble(10)));
                             _item_1.setRefundAmountTotal(BigDecimal.valueOf(_cursor_1.getDouble(11)));
                             _item_1.setForwardAmountTotal(BigDecimal.valueOf(_cursor_1.getDouble(12)));
                             _item_1.setServiceAmountTotal(BigDecimal.valueOf(_cursor_1.getDouble(13)));
                             _item_1.setIncomeAmountTotal(BigDecimal.valueOf(_cursor_1.getDouble(14)));
                             _item_1.setConsumeAmountTotal(BigDecimal.valueOf(_cursor_1.getDouble(15)));
                             _item_1.setNormalDiscountAmountTotal(BigDecimal.valueOf(_cursor_1.getDouble(16)));
                             _item_1.setRefundDiscountAmountTotal(BigDecimal.valueOf(_cursor_1.getDouble(17)));
                             _item_1.setReimbursementDiscountAmountTotal(BigDecimal.valueOf(_cursor_1.getDouble(18)));
                             _item_1.setDebtIncomeAmountTotal(BigDecimal.valueOf(_cursor_1.getDouble(19)));
                             _item_1.setDebtConsumeAmountTotal(BigDecimal.valueOf(_cursor_1.getDouble(20)));
                             _item_1.setRepaymentAmountTotal(BigDecimal.valueOf(_cursor_1.getDouble(21)));
                             _item_1.setCollectionAmountTotal(BigDecimal.valueOf(_cursor_1.getDouble(22)));
                             _result_2.add(_item_1);
                         }
                         // Called only after the loop ends, so an exception while mapping any row
                         // skips it and endTransaction rolls the transaction back.
                         dao.__db.setTransactionSuccessful();
                         _result_1 = _result_2;
                     } finally {
                         _cursor_1.close();
                     }
                     // The list is returned from inside the try, but endTransaction still runs in
                     // the finally before control reaches the caller.
                     return _result_1;
                 } finally {
                     dao.__db.endTransaction();
                 }
             }
             case 15: {
                 return queryIncomeConsumeOverviews();
             }
             case 16: {
                 return queryDailyIncomeConsume();
             }
             case 17: {
                 return queryBillInfos6();
             }
             case 18: {
                 return queryCategoryReports();
             }
             case 19: {
                 // Single-row aggregate. Only the first row is read, and any further rows are
                 // ignored.
                 final BillInfoTotal _result_3;
                 final Cursor _cursor_2 = DBUtil.query(dao.__db, query, false, null);
                 try {
                     // An empty result gives null, not a BillInfoTotal with zeros. A SUM over no
                     // matching rows still returns one row, and its NULL sums come back as 0.
                     if (_cursor_2.moveToFirst()) {
                         final BillInfoTotal _tmp = new BillInfoTotal();
                         final int _tmpTotal;
                         // Positions 0 to 2 must be the count, then the consume total, then the
                         // income total. Swapping the two sums in the SELECT swaps the fields
                         // silently.
                         _tmpTotal = _cursor_2.getInt(0);
                         _tmp.setTotal(_tmpTotal);
                         // consumeTotal and incomeTotal are assigned as fields directly, while the
                         // count goes through setTotal.
                         _tmp.consumeTotal = BigDecimal.valueOf(_cursor_2.getDouble(1));
                         _tmp.incomeTotal = BigDecimal.valueOf(_cursor_2.getDouble(2));
                         _result_3 = _tmp;
                     } else {
                         _result_3 = null;
                     }
                 } finally {
                     // Closed whether or not a row was found or the read threw.
                     _cursor_2.close();
                 }
                 return _result_3;
             }
             case 20: {
                 return queryDebtBillTotal();
             }
             default: {
                 // Handles kind 21 and any other value not listed above. Like case 19, it returns
                 // null for an empty result and reads only the first row.
                 final DebtBillTotalVo _result_4;
                 final Cursor _cursor_3 = DBUtil.query(dao.__db, query, false, null);
                 try {
                     if (_cursor_3.moveToFirst()) {
                         final DebtBillTotalVo _tmp_1 = new DebtBillTotalVo();
                         final int _tmpCount;
                         // Position 0 is the count. Positions 1 and 2 are the consume and income
                         // totals, each converted through a double.
                         _tmpCount = _cursor_3.getInt(0);
                         _tmp_1.setCount(_tmpCount);
                         _tmp_1.setConsumeTotal(BigDecimal.valueOf(_cursor_3.getDouble(1)));
                         _tmp_1.setIncomeTotal(BigDecimal.valueOf(_cursor_3.getDouble(2)));
                         _result_4 = _tmp_1;
                     } else {
                         _result_4 = null;
                     }
                 } finally {
                     // The cursor is always closed, including when moveToFirst returns false.
                     _cursor_3.close();
                 }
                 return _result_4;
             }
         }
     }


  /**
   * Runs the query, maps each row to a display item holding a bill info and its day string, and
   * returns the items in cursor order. The cursor is closed on every path, including when a column
   * lookup throws.
   */
  private final Object queryDisplayBills() {
        // The third argument false asks for no cancellation-aware cursor, and no cancellation
        // signal is passed.
        final Cursor billInfoCursor = DBUtil.query(dao.__db, query, false, null);
        try {
          // Every column, billDay included, must be present in the result set, or
          // getColumnIndexOrThrow throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "bill_info_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "parent_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "user_id");
          final int _cursorIndexOfAccountBookId = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "account_book_id");
          final int _cursorIndexOfConsume = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "consume");
          final int _cursorIndexOfIncome = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "income");
          final int _cursorIndexOfOriginalMoney = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "original_money");
          final int _cursorIndexOfAssetsAccountId = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "assets_account_id");
          final int _cursorIndexOfAssetsAccountName = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "assets_account_name");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "balance");
          final int _cursorIndexOfToAssetsAccountId = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "to_assets_account_id");
          final int _cursorIndexOfToAssetsAccountName = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "to_assets_account_name");
          final int _cursorIndexOfToAssetsAccountMoney = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "to_assets_account_money");
          final int _cursorIndexOfToAssetsCurrencyCode = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "to_assets_currency_code");
          final int _cursorIndexOfToAssetsBaseCurrencyRate = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "to_assets_base_currency_rate");
          final int _cursorIndexOfHandlingFee = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "handling_fee");
          final int _cursorIndexOfReimbursementMoney = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "reimbursement_money");
          final int _cursorIndexOfRefundMoney = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "refund_money");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "remark");
          final int _cursorIndexOfParentBillCategoryId = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "parent_bill_category_id");
          final int _cursorIndexOfParentBillCategoryName = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "parent_bill_category_name");
          final int _cursorIndexOfBillCategoryId = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "bill_category_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "icon");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "category");
          final int _cursorIndexOfRecycleId = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "recycle_id");
          final int _cursorIndexOfAttachPath = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "attach_path");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "create_by");
          final int _cursorIndexOfSameDate = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "same_date");
          final int _cursorIndexOfMonetaryUnitId = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "monetary_unit_id");
          final int _cursorIndexOfMonetaryUnitIcon = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "monetary_unit_icon");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "status");
          final int _cursorIndexOfBillFrom = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "bill_from");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "address");
          final int _cursorIndexOfForwardType = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "forward_type");
          final int _cursorIndexOfBillType = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "bill_type");
          final int _cursorIndexOfReimbursementDate = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "reimbursement_date");
          final int _cursorIndexOfRefundDate = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "refund_date");
          final int _cursorIndexOfEltaRioMD5 = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "auto_bill_md5");
          final int _cursorIndexOfBillImportRecordId = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "bill_import_record_id");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "tags");
          final int _cursorIndexOfNoIncludeBudgetFlag = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "no_include_budget_flag");
          final int _cursorIndexOfNoIncludeIncomeConsume = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "no_include_income_consume");
          final int _cursorIndexOfReimbursementDocumentId = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "reimbursement_document_id");
          final int _cursorIndexOfDebtId = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "debt_id");
          final int _cursorIndexOfReconciliationFlag = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "reconciliation_flag");
          final int _cursorIndexOfOriginalCurrencyCode = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "original_currency_code");
          final int _cursorIndexOfBaseCurrencyCode = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "base_currency_code");
          final int _cursorIndexOfBaseCurrencyRate = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "base_currency_rate");
          final int _cursorIndexOfAssetsAccountMoney = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "assets_account_money");
          final int _cursorIndexOfAssetsAccountCurrencyCode = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "assets_account_currency_code");
          final int _cursorIndexOfAssetsAccountBaseCurrencyRate = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "assets_account_base_currency_rate");
          final int _cursorIndexOfShoppingListId = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "shopping_list_id");
          // billDay is looked up but left out of the all-NULL check, so a row can carry a day with
          // no bill info.
          final int _cursorIndexOfBillDay = CursorUtil.getColumnIndexOrThrow(billInfoCursor, "billDay");
          // The list is sized from the row count; an empty cursor gives an empty list, never null.
          final List<DisplayBillInfoVo> _result = new ArrayList<DisplayBillInfoVo>(billInfoCursor.getCount());
          while (billInfoCursor.moveToNext()) {
            final DisplayBillInfoVo _item;
            final BillInfo _tmpBillInfo;
            // The bill info is built unless every one of its columns is NULL; a row with all of
            // them NULL (an outer join with no match) yields a null bill info, but the item is
            // still added. One non-null column is enough to build it, and the remaining NULL
            // numeric columns then read as 0 through getLong, getInt or getDouble.
            if (!(billInfoCursor.isNull(_cursorIndexOfId) && billInfoCursor.isNull(_cursorIndexOfParentId) && billInfoCursor.isNull(_cursorIndexOfUserId) && billInfoCursor.isNull(_cursorIndexOfAccountBookId) && billInfoCursor.isNull(_cursorIndexOfConsume) && billInfoCursor.isNull(_cursorIndexOfIncome) && billInfoCursor.isNull(_cursorIndexOfOriginalMoney) && billInfoCursor.isNull(_cursorIndexOfAssetsAccountId) && billInfoCursor.isNull(_cursorIndexOfAssetsAccountName) && billInfoCursor.isNull(_cursorIndexOfBalance) && billInfoCursor.isNull(_cursorIndexOfToAssetsAccountId) && billInfoCursor.isNull(_cursorIndexOfToAssetsAccountName) && billInfoCursor.isNull(_cursorIndexOfToAssetsAccountMoney) && billInfoCursor.isNull(_cursorIndexOfToAssetsCurrencyCode) && billInfoCursor.isNull(_cursorIndexOfToAssetsBaseCurrencyRate) && billInfoCursor.isNull(_cursorIndexOfHandlingFee) && billInfoCursor.isNull(_cursorIndexOfReimbursementMoney) && billInfoCursor.isNull(_cursorIndexOfRefundMoney) && billInfoCursor.isNull(_cursorIndexOfRemark) && billInfoCursor.isNull(_cursorIndexOfParentBillCategoryId) && billInfoCursor.isNull(_cursorIndexOfParentBillCategoryName) && billInfoCursor.isNull(_cursorIndexOfBillCategoryId) && billInfoCursor.isNull(_cursorIndexOfName) && billInfoCursor.isNull(_cursorIndexOfIcon) && billInfoCursor.isNull(_cursorIndexOfCategory) && billInfoCursor.isNull(_cursorIndexOfRecycleId) && billInfoCursor.isNull(_cursorIndexOfAttachPath) && billInfoCursor.isNull(_cursorIndexOfCreateBy) && billInfoCursor.isNull(_cursorIndexOfSameDate) && billInfoCursor.isNull(_cursorIndexOfMonetaryUnitId) && billInfoCursor.isNull(_cursorIndexOfMonetaryUnitIcon) && billInfoCursor.isNull(_cursorIndexOfStatus) && billInfoCursor.isNull(_cursorIndexOfBillFrom) && billInfoCursor.isNull(_cursorIndexOfAddress) && billInfoCursor.isNull(_cursorIndexOfForwardType) && billInfoCursor.isNull(_cursorIndexOfBillType) && billInfoCursor.isNull(_cursorIndexOfReimbursementDate) && billInfoCursor.isNull(_cursorIndexOfRefundDate) && billInfoCursor.isNull(_cursorIndexOfEltaRioMD5) && billInfoCursor.isNull(_cursorIndexOfBillImportRecordId) && billInfoCursor.isNull(_cursorIndexOfTags) && billInfoCursor.isNull(_cursorIndexOfNoIncludeBudgetFlag) && billInfoCursor.isNull(_cursorIndexOfNoIncludeIncomeConsume) && billInfoCursor.isNull(_cursorIndexOfReimbursementDocumentId) && billInfoCursor.isNull(_cursorIndexOfDebtId) && billInfoCursor.isNull(_cursorIndexOfReconciliationFlag) && billInfoCursor.isNull(_cursorIndexOfOriginalCurrencyCode) && billInfoCursor.isNull(_cursorIndexOfBaseCurrencyCode) && billInfoCursor.isNull(_cursorIndexOfBaseCurrencyRate) && billInfoCursor.isNull(_cursorIndexOfAssetsAccountMoney) && billInfoCursor.isNull(_cursorIndexOfAssetsAccountCurrencyCode) && billInfoCursor.isNull(_cursorIndexOfAssetsAccountBaseCurrencyRate) && billInfoCursor.isNull(_cursorIndexOfShoppingListId))) {
              _tmpBillInfo = new BillInfo();
              // Id and the other long columns are read without a null check, so a NULL among them
              // becomes 0 once the bill info exists.
              _tmpBillInfo.setId(billInfoCursor.getLong(_cursorIndexOfId));
              _tmpBillInfo.setParentId(billInfoCursor.getLong(_cursorIndexOfParentId));
              _tmpBillInfo.setUserId(billInfoCursor.getLong(_cursorIndexOfUserId));
              _tmpBillInfo.setAccountBookId(billInfoCursor.getLong(_cursorIndexOfAccountBookId));
              // BigDecimal.valueOf goes through the double's shortest string form, so a stored
              // 12.3 becomes 12.3, not the binary expansion new BigDecimal(double) would give. A
              // NULL column reads as 0.0 and becomes 0.0, never null.
              _tmpBillInfo.setConsume(BigDecimal.valueOf(billInfoCursor.getDouble(_cursorIndexOfConsume)));
              _tmpBillInfo.setIncome(BigDecimal.valueOf(billInfoCursor.getDouble(_cursorIndexOfIncome)));
              _tmpBillInfo.setOriginalMoney(BigDecimal.valueOf(billInfoCursor.getDouble(_cursorIndexOfOriginalMoney)));
              _tmpBillInfo.setAssetsAccountId(billInfoCursor.getLong(_cursorIndexOfAssetsAccountId));
              // Text columns keep NULL as null instead of using the empty string.
              if (billInfoCursor.isNull(_cursorIndexOfAssetsAccountName)) {
                _tmpBillInfo.setAssetsAccountName(null);
              } else {
                _tmpBillInfo.setAssetsAccountName(billInfoCursor.getString(_cursorIndexOfAssetsAccountName));
              }
              _tmpBillInfo.setBalance(BigDecimal.valueOf(billInfoCursor.getDouble(_cursorIndexOfBalance)));
              _tmpBillInfo.setToAssetsAccountId(billInfoCursor.getLong(_cursorIndexOfToAssetsAccountId));
              if (billInfoCursor.isNull(_cursorIndexOfToAssetsAccountName)) {
                _tmpBillInfo.setToAssetsAccountName(null);
              } else {
                _tmpBillInfo.setToAssetsAccountName(billInfoCursor.getString(_cursorIndexOfToAssetsAccountName));
              }
              _tmpBillInfo.setToAssetsAccountMoney(BigDecimal.valueOf(billInfoCursor.getDouble(_cursorIndexOfToAssetsAccountMoney)));
              if (billInfoCursor.isNull(_cursorIndexOfToAssetsCurrencyCode)) {
                _tmpBillInfo.setToAssetsCurrencyCode(null);
              } else {
                _tmpBillInfo.setToAssetsCurrencyCode(billInfoCursor.getString(_cursorIndexOfToAssetsCurrencyCode));
              }
              _tmpBillInfo.setToAssetsBaseCurrencyRate(BigDecimal.valueOf(billInfoCursor.getDouble(_cursorIndexOfToAssetsBaseCurrencyRate)));
              _tmpBillInfo.setHandlingFee(BigDecimal.valueOf(billInfoCursor.getDouble(_cursorIndexOfHandlingFee)));
              _tmpBillInfo.setReimbursementMoney(BigDecimal.valueOf(billInfoCursor.getDouble(_cursorIndexOfReimbursementMoney)));
              _tmpBillInfo.setRefundMoney(BigDecimal.valueOf(billInfoCursor.getDouble(_cursorIndexOfRefundMoney)));
              final String _tmpRemark;
              if (billInfoCursor.isNull(_cursorIndexOfRemark)) {
                _tmpRemark = null;
              } else {
                _tmpRemark = billInfoCursor.getString(_cursorIndexOfRemark);
              }
              _tmpBillInfo.setRemark(_tmpRemark);
              _tmpBillInfo.setParentBillCategoryId(billInfoCursor.getLong(_cursorIndexOfParentBillCategoryId));
              if (billInfoCursor.isNull(_cursorIndexOfParentBillCategoryName)) {
                _tmpBillInfo.setParentBillCategoryName(null);
              } else {
                _tmpBillInfo.setParentBillCategoryName(billInfoCursor.getString(_cursorIndexOfParentBillCategoryName));
              }
              _tmpBillInfo.setBillCategoryId(billInfoCursor.getLong(_cursorIndexOfBillCategoryId));
              if (billInfoCursor.isNull(_cursorIndexOfName)) {
                _tmpBillInfo.setName(null);
              } else {
                _tmpBillInfo.setName(billInfoCursor.getString(_cursorIndexOfName));
              }
              final String _tmpIcon;
              if (billInfoCursor.isNull(_cursorIndexOfIcon)) {
                _tmpIcon = null;
              } else {
                _tmpIcon = billInfoCursor.getString(_cursorIndexOfIcon);
              }
              _tmpBillInfo.setIcon(_tmpIcon);
              final String _tmpCategory;
              if (billInfoCursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = billInfoCursor.getString(_cursorIndexOfCategory);
              }
              _tmpBillInfo.setCategory(_tmpCategory);
              _tmpBillInfo.setRecycleId(billInfoCursor.getLong(_cursorIndexOfRecycleId));
              if (billInfoCursor.isNull(_cursorIndexOfAttachPath)) {
                _tmpBillInfo.setAttachPath(null);
              } else {
                _tmpBillInfo.setAttachPath(billInfoCursor.getString(_cursorIndexOfAttachPath));
              }
              _tmpBillInfo.setCreateBy(billInfoCursor.getLong(_cursorIndexOfCreateBy));
              _tmpBillInfo.setSameDate(billInfoCursor.getLong(_cursorIndexOfSameDate));
              _tmpBillInfo.setMonetaryUnitId(billInfoCursor.getLong(_cursorIndexOfMonetaryUnitId));
              if (billInfoCursor.isNull(_cursorIndexOfMonetaryUnitIcon)) {
                _tmpBillInfo.setMonetaryUnitIcon(null);
              } else {
                _tmpBillInfo.setMonetaryUnitIcon(billInfoCursor.getString(_cursorIndexOfMonetaryUnitIcon));
              }
              // Status, forward type, bill type and the flags are read as ints, so NULL reads as
              // 0.
              _tmpBillInfo.setStatus(billInfoCursor.getInt(_cursorIndexOfStatus));
              final String _tmpBillFrom;
              if (billInfoCursor.isNull(_cursorIndexOfBillFrom)) {
                _tmpBillFrom = null;
              } else {
                _tmpBillFrom = billInfoCursor.getString(_cursorIndexOfBillFrom);
              }
              _tmpBillInfo.setBillFrom(_tmpBillFrom);
              final String _tmpAddress;
              if (billInfoCursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = billInfoCursor.getString(_cursorIndexOfAddress);
              }
              _tmpBillInfo.setAddress(_tmpAddress);
              _tmpBillInfo.setForwardType(billInfoCursor.getInt(_cursorIndexOfForwardType));
              _tmpBillInfo.setBillType(billInfoCursor.getInt(_cursorIndexOfBillType));
              _tmpBillInfo.setReimbursementDate(billInfoCursor.getLong(_cursorIndexOfReimbursementDate));
              _tmpBillInfo.setRefundDate(billInfoCursor.getLong(_cursorIndexOfRefundDate));
              if (billInfoCursor.isNull(_cursorIndexOfEltaRioMD5)) {
                _tmpBillInfo.setEltaRioMD5(null);
              } else {
                _tmpBillInfo.setEltaRioMD5(billInfoCursor.getString(_cursorIndexOfEltaRioMD5));
              }
              _tmpBillInfo.setBillImportRecordId(billInfoCursor.getLong(_cursorIndexOfBillImportRecordId));
              if (billInfoCursor.isNull(_cursorIndexOfTags)) {
                _tmpBillInfo.setTags(null);
              } else {
                _tmpBillInfo.setTags(billInfoCursor.getString(_cursorIndexOfTags));
              }
              _tmpBillInfo.setNoIncludeBudgetFlag(billInfoCursor.getInt(_cursorIndexOfNoIncludeBudgetFlag));
              _tmpBillInfo.setNoIncludeIncomeConsume(billInfoCursor.getInt(_cursorIndexOfNoIncludeIncomeConsume));
              _tmpBillInfo.setReimbursementDocumentId(billInfoCursor.getLong(_cursorIndexOfReimbursementDocumentId));
              _tmpBillInfo.setDebtId(billInfoCursor.getLong(_cursorIndexOfDebtId));
              _tmpBillInfo.setReconciliationFlag(billInfoCursor.getInt(_cursorIndexOfReconciliationFlag));
              final String _tmpOriginalCurrencyCode;
              if (billInfoCursor.isNull(_cursorIndexOfOriginalCurrencyCode)) {
                _tmpOriginalCurrencyCode = null;
              } else {
                _tmpOriginalCurrencyCode = billInfoCursor.getString(_cursorIndexOfOriginalCurrencyCode);
              }
              _tmpBillInfo.setOriginalCurrencyCode(_tmpOriginalCurrencyCode);
              final String _tmpBaseCurrencyCode;
              if (billInfoCursor.isNull(_cursorIndexOfBaseCurrencyCode)) {
                _tmpBaseCurrencyCode = null;
              } else {
                _tmpBaseCurrencyCode = billInfoCursor.getString(_cursorIndexOfBaseCurrencyCode);
              }
              _tmpBillInfo.setBaseCurrencyCode(_tmpBaseCurrencyCode);
              _tmpBillInfo.setBaseCurrencyRate(BigDecimal.valueOf(billInfoCursor.getDouble(_cursorIndexOfBaseCurrencyRate)));
              _tmpBillInfo.setAssetsAccountMoney(BigDecimal.valueOf(billInfoCursor.getDouble(_cursorIndexOfAssetsAccountMoney)));
              final String _tmpAssetsAccountCurrencyCode;
              if (billInfoCursor.isNull(_cursorIndexOfAssetsAccountCurrencyCode)) {
                _tmpAssetsAccountCurrencyCode = null;
              } else {
                _tmpAssetsAccountCurrencyCode = billInfoCursor.getString(_cursorIndexOfAssetsAccountCurrencyCode);
              }
              _tmpBillInfo.setAssetsAccountCurrencyCode(_tmpAssetsAccountCurrencyCode);
              _tmpBillInfo.setAssetsAccountBaseCurrencyRate(BigDecimal.valueOf(billInfoCursor.getDouble(_cursorIndexOfAssetsAccountBaseCurrencyRate)));
              _tmpBillInfo.setShoppingListId(billInfoCursor.getLong(_cursorIndexOfShoppingListId));
            } else {
              _tmpBillInfo = null;
            }
            // Each row yields a new item even when the bill info is null, so the result has one
            // item per cursor row.
            _item = new DisplayBillInfoVo();
            final String _tmpBillDay;
            // A NULL day is stored as null, not as an empty string.
            if (billInfoCursor.isNull(_cursorIndexOfBillDay)) {
              _tmpBillDay = null;
            } else {
              _tmpBillDay = billInfoCursor.getString(_cursorIndexOfBillDay);
            }
            _item.setBillDay(_tmpBillDay);
            _item.setBillInfo(_tmpBillInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here frees the cursor whether the loop finishes or throws; the returned list
          // holds no cursor references.
          billInfoCursor.close();
        }
  }


    private final Object queryDisplayBills2() {
        try {
            // The read happens inside a transaction so that Room reads all the columns and rows
            // from one consistent snapshot. The nested try blocks close the cursor before the
            // transaction ends, and the transaction always ends even when mapping throws.
            this.dao.__db.beginTransaction();
            try {
                // The false argument asks for no cancellation signal. The cursor is closed only by
                // the finally block below.
                Cursor query2 = DBUtil.query(this.dao.__db, this.query,
                        false, null);
                try {
                    // Each index is looked up once, before the loop, and is reused for every row.
                    // If any of these column names is missing from the query's result set, the
                    // call throws before any row is read, so renaming a column in the SQL means
                    // changing it here too.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "bill_info_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "parent_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "user_id");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "account_book_id");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "consume");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "income");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "original_money");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "assets_account_id");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "assets_account_name");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "balance");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, "to_assets_account_id");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "to_assets_account_name");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query2, "to_assets_account_money");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query2, "to_assets_currency_code");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query2, "to_assets_base_currency_rate");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query2, "handling_fee");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query2, "reimbursement_money");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query2, "refund_money");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query2, "remark");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query2, "parent_bill_category_id");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query2, "parent_bill_category_name");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query2, "bill_category_id");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query2, "name");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query2, "icon");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query2, "category");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query2, "recycle_id");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query2, "attach_path");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query2, "create_by");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query2, "same_date");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query2, "monetary_unit_id");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query2, "monetary_unit_icon");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query2, "status");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query2, "bill_from");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query2, "address");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query2, "forward_type");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query2, "bill_type");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query2, "reimbursement_date");
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query2, "refund_date");
                    int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query2, "auto_bill_md5");
                    int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query2, "bill_import_record_id");
                    int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query2, "tags");
                    int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query2, "no_include_budget_flag");
                    int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(query2, "no_include_income_consume");
                    int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(query2, "reimbursement_document_id");
                    int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(query2, "debt_id");
                    int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(query2, "reconciliation_flag");
                    int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(query2, "original_currency_code");
                    int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(query2, "base_currency_code");
                    int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(query2, "base_currency_rate");
                    int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(query2, "assets_account_money");
                    int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(query2, "assets_account_currency_code");
                    int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(query2, "assets_account_base_currency_rate");
                    int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(query2, "shopping_list_id");
                    // billDay is looked up with its exact camel case. It is read on every row,
                    // whether or not the row holds a bill, and it is left out of the all-null test
                    // below.
                    int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(query2, "billDay");
                    // The count is only used as an initial capacity. If the query returns no rows,
                    // the method returns an empty list, never null.
                    ArrayList arrayList = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        BillInfo billInfo2;
                        // A row whose bill columns are all null carries no bill, only its day
                        if (!(query2.isNull(columnIndexOrThrow) && query2.isNull(columnIndexOrThrow2) && query2.isNull(columnIndexOrThrow3) && query2.isNull(columnIndexOrThrow4) && query2.isNull(columnIndexOrThrow5) && query2.isNull(columnIndexOrThrow6) && query2.isNull(columnIndexOrThrow7) && query2.isNull(columnIndexOrThrow8) && query2.isNull(columnIndexOrThrow9) && query2.isNull(columnIndexOrThrow10) && query2.isNull(columnIndexOrThrow11) && query2.isNull(columnIndexOrThrow12) && query2.isNull(columnIndexOrThrow13) && query2.isNull(columnIndexOrThrow14) && query2.isNull(columnIndexOrThrow15) && query2.isNull(columnIndexOrThrow16) && query2.isNull(columnIndexOrThrow17) && query2.isNull(columnIndexOrThrow18) && query2.isNull(columnIndexOrThrow19) && query2.isNull(columnIndexOrThrow20) && query2.isNull(columnIndexOrThrow21) && query2.isNull(columnIndexOrThrow22) && query2.isNull(columnIndexOrThrow23) && query2.isNull(columnIndexOrThrow24) && query2.isNull(columnIndexOrThrow25) && query2.isNull(columnIndexOrThrow26) && query2.isNull(columnIndexOrThrow27) && query2.isNull(columnIndexOrThrow28) && query2.isNull(columnIndexOrThrow29) && query2.isNull(columnIndexOrThrow30) && query2.isNull(columnIndexOrThrow31) && query2.isNull(columnIndexOrThrow32) && query2.isNull(columnIndexOrThrow33) && query2.isNull(columnIndexOrThrow34) && query2.isNull(columnIndexOrThrow35) && query2.isNull(columnIndexOrThrow36) && query2.isNull(columnIndexOrThrow37) && query2.isNull(columnIndexOrThrow38) && query2.isNull(columnIndexOrThrow39) && query2.isNull(columnIndexOrThrow40) && query2.isNull(columnIndexOrThrow41) && query2.isNull(columnIndexOrThrow42) && query2.isNull(columnIndexOrThrow43) && query2.isNull(columnIndexOrThrow44) && query2.isNull(columnIndexOrThrow45) && query2.isNull(columnIndexOrThrow46) && query2.isNull(columnIndexOrThrow47) && query2.isNull(columnIndexOrThrow48) && query2.isNull(columnIndexOrThrow49) && query2.isNull(columnIndexOrThrow50) && query2.isNull(columnIndexOrThrow51) && query2.isNull(columnIndexOrThrow52) && query2.isNull(columnIndexOrThrow53))) {
                            // A bill is built when at least one of its 53 columns is non-null, so
                            // a row with only an id still produces a BillInfo with defaults
                            // elsewhere. If a column is added to BillInfo, it must join both the
                            // null test and this mapping.
                            billInfo2 = new BillInfo();
                            // A null numeric column is read as 0 by getLong, getInt and getDouble.
                            // An id, count or flag that is absent in the database therefore shows
                            // up as 0 here, not as null.
                            billInfo2.setId(query2.getLong(columnIndexOrThrow));
                            billInfo2.setParentId(query2.getLong(columnIndexOrThrow2));
                            billInfo2.setUserId(query2.getLong(columnIndexOrThrow3));
                            billInfo2.setAccountBookId(query2.getLong(columnIndexOrThrow4));
                            // Money is stored as REAL and passes through double before
                            // BigDecimal.valueOf. valueOf uses the double's shortest decimal
                            // string, so 12.3 becomes 12.3 rather than the long binary expansion.
                            // A null amount becomes 0.0, not null.
                            billInfo2.setConsume(BigDecimal.valueOf(query2.getDouble(columnIndexOrThrow5)));
                            billInfo2.setIncome(BigDecimal.valueOf(query2.getDouble(columnIndexOrThrow6)));
                            billInfo2.setOriginalMoney(BigDecimal.valueOf(query2.getDouble(columnIndexOrThrow7)));
                            billInfo2.setAssetsAccountId(query2.getLong(columnIndexOrThrow8));
                            // Text columns are the only ones that keep null. They are checked
                            // explicitly because the nullable setters here expect null, not a
                            // default value.
                            billInfo2.setAssetsAccountName(query2.isNull(columnIndexOrThrow9) ? null : query2.getString(columnIndexOrThrow9));
                            billInfo2.setBalance(BigDecimal.valueOf(query2.getDouble(columnIndexOrThrow10)));
                            billInfo2.setToAssetsAccountId(query2.getLong(columnIndexOrThrow11));
                            billInfo2.setToAssetsAccountName(query2.isNull(columnIndexOrThrow12) ? null : query2.getString(columnIndexOrThrow12));
                            billInfo2.setToAssetsAccountMoney(BigDecimal.valueOf(query2.getDouble(columnIndexOrThrow13)));
                            billInfo2.setToAssetsCurrencyCode(query2.isNull(columnIndexOrThrow14) ? null : query2.getString(columnIndexOrThrow14));
                            billInfo2.setToAssetsBaseCurrencyRate(BigDecimal.valueOf(query2.getDouble(columnIndexOrThrow15)));
                            billInfo2.setHandlingFee(BigDecimal.valueOf(query2.getDouble(columnIndexOrThrow16)));
                            billInfo2.setReimbursementMoney(BigDecimal.valueOf(query2.getDouble(columnIndexOrThrow17)));
                            billInfo2.setRefundMoney(BigDecimal.valueOf(query2.getDouble(columnIndexOrThrow18)));
                            billInfo2.setRemark(query2.isNull(columnIndexOrThrow19) ? null : query2.getString(columnIndexOrThrow19));
                            billInfo2.setParentBillCategoryId(query2.getLong(columnIndexOrThrow20));
                            billInfo2.setParentBillCategoryName(query2.isNull(columnIndexOrThrow21) ? null : query2.getString(columnIndexOrThrow21));
                            billInfo2.setBillCategoryId(query2.getLong(columnIndexOrThrow22));
                            billInfo2.setName(query2.isNull(columnIndexOrThrow23) ? null : query2.getString(columnIndexOrThrow23));
                            billInfo2.setIcon(query2.isNull(columnIndexOrThrow24) ? null : query2.getString(columnIndexOrThrow24));
                            billInfo2.setCategory(query2.isNull(columnIndexOrThrow25) ? null : query2.getString(columnIndexOrThrow25));
                            billInfo2.setRecycleId(query2.getLong(columnIndexOrThrow26));
                            billInfo2.setAttachPath(query2.isNull(columnIndexOrThrow27) ? null : query2.getString(columnIndexOrThrow27));
                            billInfo2.setCreateBy(query2.getLong(columnIndexOrThrow28));
                            billInfo2.setSameDate(query2.getLong(columnIndexOrThrow29));
                            billInfo2.setMonetaryUnitId(query2.getLong(columnIndexOrThrow30));
                            billInfo2.setMonetaryUnitIcon(query2.isNull(columnIndexOrThrow31) ? null : query2.getString(columnIndexOrThrow31));
                            // Status, forward type, bill type and the flags below are read as int.
                            // A null in any of them becomes 0, so 0 cannot be told apart from an
                            // unset value.
                            billInfo2.setStatus(query2.getInt(columnIndexOrThrow32));
                            billInfo2.setBillFrom(query2.isNull(columnIndexOrThrow33) ? null : query2.getString(columnIndexOrThrow33));
                            billInfo2.setAddress(query2.isNull(columnIndexOrThrow34) ? null : query2.getString(columnIndexOrThrow34));
                            billInfo2.setForwardType(query2.getInt(columnIndexOrThrow35));
                            billInfo2.setBillType(query2.getInt(columnIndexOrThrow36));
                            billInfo2.setReimbursementDate(query2.getLong(columnIndexOrThrow37));
                            billInfo2.setRefundDate(query2.getLong(columnIndexOrThrow38));
                            billInfo2.setEltaRioMD5(query2.isNull(columnIndexOrThrow39) ? null : query2.getString(columnIndexOrThrow39));
                            billInfo2.setBillImportRecordId(query2.getLong(columnIndexOrThrow40));
                            billInfo2.setTags(query2.isNull(columnIndexOrThrow41) ? null : query2.getString(columnIndexOrThrow41));
                            billInfo2.setNoIncludeBudgetFlag(query2.getInt(columnIndexOrThrow42));
                            billInfo2.setNoIncludeIncomeConsume(query2.getInt(columnIndexOrThrow43));
                            billInfo2.setReimbursementDocumentId(query2.getLong(columnIndexOrThrow44));
                            billInfo2.setDebtId(query2.getLong(columnIndexOrThrow45));
                            billInfo2.setReconciliationFlag(query2.getInt(columnIndexOrThrow46));
                            billInfo2.setOriginalCurrencyCode(query2.isNull(columnIndexOrThrow47) ? null : query2.getString(columnIndexOrThrow47));
                            billInfo2.setBaseCurrencyCode(query2.isNull(columnIndexOrThrow48) ? null : query2.getString(columnIndexOrThrow48));
                            // The exchange rates go through the same double-to-BigDecimal path as
                            // the amounts. A missing rate becomes 0.0, and any later division by
                            // it would fail, so readers must not assume it is nonzero.
                            billInfo2.setBaseCurrencyRate(BigDecimal.valueOf(query2.getDouble(columnIndexOrThrow49)));
                            billInfo2.setAssetsAccountMoney(BigDecimal.valueOf(query2.getDouble(columnIndexOrThrow50)));
                            billInfo2.setAssetsAccountCurrencyCode(query2.isNull(columnIndexOrThrow51) ? null : query2.getString(columnIndexOrThrow51));
                            billInfo2.setAssetsAccountBaseCurrencyRate(BigDecimal.valueOf(query2.getDouble(columnIndexOrThrow52)));
                            billInfo2.setShoppingListId(query2.getLong(columnIndexOrThrow53));
                        } else {
                            // For an all-null row the item still joins the list, with a null bill,
                            // so that its day label is kept. Callers must expect getBillInfo to be
                            // null on such items.
                            billInfo2 = null;
                        }
                        DisplayBillInfoVo displayBillInfoVo = new DisplayBillInfoVo();
                        // Each bill row carries its own day label, so rows sharing a day are not
                        // merged here. The label is stored as the query returned it.
                        displayBillInfoVo.setBillDay(query2.isNull(columnIndexOrThrow54) ? null : query2.getString(columnIndexOrThrow54));
                        displayBillInfoVo.setBillInfo(billInfo2);
                        arrayList.add(displayBillInfoVo);
                    }
                    // This is only marked after every row is mapped. If a row throws,
                    // endTransaction rolls back this read-only transaction, and the exception is
                    // rethrown.
                    this.dao.__db.setTransactionSuccessful();
                    return arrayList;
                } finally {
                    // Closing the cursor here, inside the transaction, frees its window whether
                    // the loop finished or threw.
                    query2.close();
                }
            } finally {
                this.dao.__db.endTransaction();
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is passed on through rethrow without being
            // wrapped, so callers see the original exception type. The throw keyword is only there
            // for the compiler's flow analysis.
            throw rethrow(thrown);
        }
    }


  private final Object queryDisplayBillInfos() {
    // The last argument to DBUtil.query is null, so the query cannot be cancelled from here, and
    // false means the cursor is not copied into memory first; the cursor must therefore be closed
    // by the finally block below.
    final Cursor _cursor = DBUtil.query(this.dao.__db, this.query, false, null);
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


    /**
     * Reads the whole result eagerly into memory, which suits a callable run off the main thread.
     * Very large results are held in full, since nothing pages or limits rows here.
     */
    private Object queryBillInfos3() {
                // The cursor is opened with no cancellation signal, so a long read can't be
                // stopped from outside. It must be closed on every path, which is why all the
                // reading below sits inside try with close in finally.
                final Cursor cursor2 = DBUtil.query(dao.__db, query, false, null);
                try {
                    // Every column index is resolved once, before the loop, so rows only cost
                    // index lookups. getColumnIndexOrThrow throws IllegalArgumentException if the
                    // SELECT lacks any named column. Adding a field to BillInfo or renaming a
                    // column therefore needs a matching change to the query's projection, or every
                    // call fails before any row is read.
                    final int cursorIndexOfId5 = CursorUtil.getColumnIndexOrThrow(cursor2, "bill_info_id");
                    final int cursorIndexOfParentId6 = CursorUtil.getColumnIndexOrThrow(cursor2, "parent_id");
                    final int cursorIndexOfUserId7 = CursorUtil.getColumnIndexOrThrow(cursor2, "user_id");
                    final int cursorIndexOfAccountBookId8 = CursorUtil.getColumnIndexOrThrow(cursor2, "account_book_id");
                    final int cursorIndexOfConsume9 = CursorUtil.getColumnIndexOrThrow(cursor2, "consume");
                    final int cursorIndexOfIncome10 = CursorUtil.getColumnIndexOrThrow(cursor2, "income");
                    final int cursorIndexOfOriginalMoney11 = CursorUtil.getColumnIndexOrThrow(cursor2, "original_money");
                    final int cursorIndexOfAssetsAccountId12 = CursorUtil.getColumnIndexOrThrow(cursor2, "assets_account_id");
                    final int cursorIndexOfAssetsAccountName13 = CursorUtil.getColumnIndexOrThrow(cursor2, "assets_account_name");
                    final int cursorIndexOfBalance14 = CursorUtil.getColumnIndexOrThrow(cursor2, "balance");
                    final int cursorIndexOfToAssetsAccountId15 = CursorUtil.getColumnIndexOrThrow(cursor2, "to_assets_account_id");
                    final int cursorIndexOfToAssetsAccountName16 = CursorUtil.getColumnIndexOrThrow(cursor2, "to_assets_account_name");
                    final int cursorIndexOfToAssetsAccountMoney17 = CursorUtil.getColumnIndexOrThrow(cursor2, "to_assets_account_money");
                    final int cursorIndexOfToAssetsCurrencyCode18 = CursorUtil.getColumnIndexOrThrow(cursor2, "to_assets_currency_code");
                    final int cursorIndexOfToAssetsBaseCurrencyRate19 = CursorUtil.getColumnIndexOrThrow(cursor2, "to_assets_base_currency_rate");
                    final int cursorIndexOfHandlingFee20 = CursorUtil.getColumnIndexOrThrow(cursor2, "handling_fee");
                    final int cursorIndexOfReimbursementMoney21 = CursorUtil.getColumnIndexOrThrow(cursor2, "reimbursement_money");
                    final int cursorIndexOfRefundMoney22 = CursorUtil.getColumnIndexOrThrow(cursor2, "refund_money");
                    final int cursorIndexOfRemark23 = CursorUtil.getColumnIndexOrThrow(cursor2, "remark");
                    final int cursorIndexOfParentBillCategoryId24 = CursorUtil.getColumnIndexOrThrow(cursor2, "parent_bill_category_id");
                    final int cursorIndexOfParentBillCategoryName25 = CursorUtil.getColumnIndexOrThrow(cursor2, "parent_bill_category_name");
                    final int cursorIndexOfBillCategoryId26 = CursorUtil.getColumnIndexOrThrow(cursor2, "bill_category_id");
                    final int cursorIndexOfName27 = CursorUtil.getColumnIndexOrThrow(cursor2, "name");
                    final int cursorIndexOfIcon28 = CursorUtil.getColumnIndexOrThrow(cursor2, "icon");
                    final int cursorIndexOfCategory29 = CursorUtil.getColumnIndexOrThrow(cursor2, "category");
                    final int cursorIndexOfRecycleId30 = CursorUtil.getColumnIndexOrThrow(cursor2, "recycle_id");
                    final int cursorIndexOfAttachPath31 = CursorUtil.getColumnIndexOrThrow(cursor2, "attach_path");
                    final int cursorIndexOfCreateBy32 = CursorUtil.getColumnIndexOrThrow(cursor2, "create_by");
                    final int cursorIndexOfSameDate33 = CursorUtil.getColumnIndexOrThrow(cursor2, "same_date");
                    final int cursorIndexOfMonetaryUnitId34 = CursorUtil.getColumnIndexOrThrow(cursor2, "monetary_unit_id");
                    final int cursorIndexOfMonetaryUnitIcon35 = CursorUtil.getColumnIndexOrThrow(cursor2, "monetary_unit_icon");
                    final int cursorIndexOfStatus36 = CursorUtil.getColumnIndexOrThrow(cursor2, "status");
                    final int cursorIndexOfBillFrom37 = CursorUtil.getColumnIndexOrThrow(cursor2, "bill_from");
                    final int cursorIndexOfAddress38 = CursorUtil.getColumnIndexOrThrow(cursor2, "address");
                    final int cursorIndexOfForwardType39 = CursorUtil.getColumnIndexOrThrow(cursor2, "forward_type");
                    final int cursorIndexOfBillType40 = CursorUtil.getColumnIndexOrThrow(cursor2, "bill_type");
                    final int cursorIndexOfReimbursementDate41 = CursorUtil.getColumnIndexOrThrow(cursor2, "reimbursement_date");
                    final int cursorIndexOfRefundDate42 = CursorUtil.getColumnIndexOrThrow(cursor2, "refund_date");
                    final int cursorIndexOfEltaRioMd543 = CursorUtil.getColumnIndexOrThrow(cursor2, "auto_bill_md5");
                    final int cursorIndexOfBillImportRecordId44 = CursorUtil.getColumnIndexOrThrow(cursor2, "bill_import_record_id");
                    final int cursorIndexOfTags45 = CursorUtil.getColumnIndexOrThrow(cursor2, "tags");
                    final int cursorIndexOfNoIncludeBudgetFlag46 = CursorUtil.getColumnIndexOrThrow(cursor2, "no_include_budget_flag");
                    final int cursorIndexOfNoIncludeIncomeConsume47 = CursorUtil.getColumnIndexOrThrow(cursor2, "no_include_income_consume");
                    final int cursorIndexOfReimbursementDocumentId48 = CursorUtil.getColumnIndexOrThrow(cursor2, "reimbursement_document_id");
                    final int cursorIndexOfDebtId49 = CursorUtil.getColumnIndexOrThrow(cursor2, "debt_id");
                    final int cursorIndexOfReconciliationFlag50 = CursorUtil.getColumnIndexOrThrow(cursor2, "reconciliation_flag");
                    final int cursorIndexOfOriginalCurrencyCode51 = CursorUtil.getColumnIndexOrThrow(cursor2, "original_currency_code");
                    final int cursorIndexOfBaseCurrencyCode52 = CursorUtil.getColumnIndexOrThrow(cursor2, "base_currency_code");
                    final int cursorIndexOfBaseCurrencyRate53 = CursorUtil.getColumnIndexOrThrow(cursor2, "base_currency_rate");
                    final int cursorIndexOfAssetsAccountMoney54 = CursorUtil.getColumnIndexOrThrow(cursor2, "assets_account_money");
                    final int cursorIndexOfAssetsAccountCurrencyCode55 = CursorUtil.getColumnIndexOrThrow(cursor2, "assets_account_currency_code");
                    final int cursorIndexOfAssetsAccountBaseCurrencyRate56 = CursorUtil.getColumnIndexOrThrow(cursor2, "assets_account_base_currency_rate");
                    final int cursorIndexOfShoppingListId57 = CursorUtil.getColumnIndexOrThrow(cursor2, "shopping_list_id");
                    // billDay is the value object's own column, not part of BillInfo. It is left
                    // out of the all-null test on purpose, so a row with only billDay set still
                    // yields an item whose bill info is null.
                    final int cursorIndexOfBillDay58 = CursorUtil.getColumnIndexOrThrow(cursor2, "billDay");
                    // The list is sized from the row count up front. An empty result returns an
                    // empty list, never null, so callers need no null check on the list itself.
                    final List<DisplayBillInfoVo> _result_1 = new ArrayList<DisplayBillInfoVo>(cursor2.getCount());
                    // Rows keep the query's own order, and each row adds exactly one item,
                    // including rows whose bill part is all null. The list length therefore always
                    // equals the row count.
                    while (cursor2.moveToNext()) {
                        // The value is either null or a fully populated BillInfo; no partially
                        // filled entity is ever assigned.
                        final BillInfo basicInfo_3;
                        // The embedded bill is null when every one of its columns is null
                        if (cursor2.isNull(cursorIndexOfId5) && cursor2.isNull(cursorIndexOfParentId6)
                                && cursor2.isNull(cursorIndexOfUserId7) && cursor2.isNull(cursorIndexOfAccountBookId8)
                                && cursor2.isNull(cursorIndexOfConsume9) && cursor2.isNull(cursorIndexOfIncome10)
                                && cursor2.isNull(cursorIndexOfOriginalMoney11) && cursor2.isNull(cursorIndexOfAssetsAccountId12)
                                && cursor2.isNull(cursorIndexOfAssetsAccountName13) && cursor2.isNull(cursorIndexOfBalance14)
                                && cursor2.isNull(cursorIndexOfToAssetsAccountId15) && cursor2.isNull(cursorIndexOfToAssetsAccountName16)
                                && cursor2.isNull(cursorIndexOfToAssetsAccountMoney17) && cursor2.isNull(cursorIndexOfToAssetsCurrencyCode18)
                                && cursor2.isNull(cursorIndexOfToAssetsBaseCurrencyRate19) && cursor2.isNull(cursorIndexOfHandlingFee20)
                                && cursor2.isNull(cursorIndexOfReimbursementMoney21) && cursor2.isNull(cursorIndexOfRefundMoney22)
                                && cursor2.isNull(cursorIndexOfRemark23) && cursor2.isNull(cursorIndexOfParentBillCategoryId24)
                                && cursor2.isNull(cursorIndexOfParentBillCategoryName25) && cursor2.isNull(cursorIndexOfBillCategoryId26)
                                && cursor2.isNull(cursorIndexOfName27) && cursor2.isNull(cursorIndexOfIcon28)
                                && cursor2.isNull(cursorIndexOfCategory29) && cursor2.isNull(cursorIndexOfRecycleId30)
                                && cursor2.isNull(cursorIndexOfAttachPath31) && cursor2.isNull(cursorIndexOfCreateBy32)
                                && cursor2.isNull(cursorIndexOfSameDate33) && cursor2.isNull(cursorIndexOfMonetaryUnitId34)
                                && cursor2.isNull(cursorIndexOfMonetaryUnitIcon35) && cursor2.isNull(cursorIndexOfStatus36)
                                && cursor2.isNull(cursorIndexOfBillFrom37) && cursor2.isNull(cursorIndexOfAddress38)
                                && cursor2.isNull(cursorIndexOfForwardType39) && cursor2.isNull(cursorIndexOfBillType40)
                                && cursor2.isNull(cursorIndexOfReimbursementDate41) && cursor2.isNull(cursorIndexOfRefundDate42)
                                && cursor2.isNull(cursorIndexOfEltaRioMd543) && cursor2.isNull(cursorIndexOfBillImportRecordId44)
                                && cursor2.isNull(cursorIndexOfTags45) && cursor2.isNull(cursorIndexOfNoIncludeBudgetFlag46)
                                && cursor2.isNull(cursorIndexOfNoIncludeIncomeConsume47) && cursor2.isNull(cursorIndexOfReimbursementDocumentId48)
                                && cursor2.isNull(cursorIndexOfDebtId49) && cursor2.isNull(cursorIndexOfReconciliationFlag50)
                                && cursor2.isNull(cursorIndexOfOriginalCurrencyCode51) && cursor2.isNull(cursorIndexOfBaseCurrencyCode52)
                                && cursor2.isNull(cursorIndexOfBaseCurrencyRate53) && cursor2.isNull(cursorIndexOfAssetsAccountMoney54)
                                && cursor2.isNull(cursorIndexOfAssetsAccountCurrencyCode55)
                                && cursor2.isNull(cursorIndexOfAssetsAccountBaseCurrencyRate56)
                                && cursor2.isNull(cursorIndexOfShoppingListId57)) {
                            // Callers must handle a null bill info on any item, for instance when
                            // an outer join matched no bill. The billDay on that item may still be
                            // set.
                            basicInfo_3 = null;
                        } else {
                            // Once at least one bill column is non-null, every field is filled,
                            // including those whose column is null. Numeric setters get primitive
                            // reads, so a null long, int or double column comes back as whatever
                            // the cursor returns for null (0 on SQLite), not as a missing value.
                            // Code that reads these fields can't tell a stored zero from an absent
                            // value.
                            basicInfo_3 = new BillInfo();
                            basicInfo_3.setId(cursor2.getLong(cursorIndexOfId5));
                            basicInfo_3.setParentId(cursor2.getLong(cursorIndexOfParentId6));
                            basicInfo_3.setUserId(cursor2.getLong(cursorIndexOfUserId7));
                            basicInfo_3.setAccountBookId(cursor2.getLong(cursorIndexOfAccountBookId8));
                            final BigDecimal _tmpConsume;
                            // BigDecimal.valueOf goes through Double.toString, so a stored 12.34
                            // becomes the BigDecimal 12.34 rather than the long binary expansion
                            // that new BigDecimal(double) would give. The scale follows the
                            // shortest decimal form: 5.0 gives scale 1 and 0.1 gives 0.1. A null
                            // column reads as 0.0 and becomes 0.0, never null.
                            _tmpConsume = BigDecimal.valueOf(cursor2.getDouble(cursorIndexOfConsume9));
                            basicInfo_3.setConsume(_tmpConsume);
                            final BigDecimal _tmpIncome;
                            _tmpIncome = BigDecimal.valueOf(cursor2.getDouble(cursorIndexOfIncome10));
                            basicInfo_3.setIncome(_tmpIncome);
                            final BigDecimal _tmpOriginalMoney;
                            _tmpOriginalMoney = BigDecimal.valueOf(cursor2.getDouble(cursorIndexOfOriginalMoney11));
                            basicInfo_3.setOriginalMoney(_tmpOriginalMoney);
                            basicInfo_3.setAssetsAccountId(cursor2.getLong(cursorIndexOfAssetsAccountId12));
                            final String _tmpAssetsAccountName;
                            // Text columns are checked with isNull first so that a SQL NULL stays
                            // a Java null in the entity. Unlike the numeric fields, a missing name
                            // or remark stays distinguishable from an empty string.
                            if (cursor2.isNull(cursorIndexOfAssetsAccountName13)) {
                                _tmpAssetsAccountName = null;
                            } else {
                                _tmpAssetsAccountName = cursor2.getString(cursorIndexOfAssetsAccountName13);
                            }
                            basicInfo_3.setAssetsAccountName(_tmpAssetsAccountName);
                            final BigDecimal _tmpBalance;
                            _tmpBalance = BigDecimal.valueOf(cursor2.getDouble(cursorIndexOfBalance14));
                            basicInfo_3.setBalance(_tmpBalance);
                            basicInfo_3.setToAssetsAccountId(cursor2.getLong(cursorIndexOfToAssetsAccountId15));
                            final String _tmpToAssetsAccountName;
                            if (cursor2.isNull(cursorIndexOfToAssetsAccountName16)) {
                                _tmpToAssetsAccountName = null;
                            } else {
                                _tmpToAssetsAccountName = cursor2.getString(cursorIndexOfToAssetsAccountName16);
                            }
                            basicInfo_3.setToAssetsAccountName(_tmpToAssetsAccountName);
                            final BigDecimal _tmpToAssetsAccountMoney;
                            // Transfer target amounts follow the same double-to-BigDecimal rule. A
                            // bill with no target account still gets 0.0 here rather than null.
                            _tmpToAssetsAccountMoney = BigDecimal.valueOf(cursor2.getDouble(cursorIndexOfToAssetsAccountMoney17));
                            basicInfo_3.setToAssetsAccountMoney(_tmpToAssetsAccountMoney);
                            final String _tmpToAssetsCurrencyCode;
                            if (cursor2.isNull(cursorIndexOfToAssetsCurrencyCode18)) {
                                _tmpToAssetsCurrencyCode = null;
                            } else {
                                _tmpToAssetsCurrencyCode = cursor2.getString(cursorIndexOfToAssetsCurrencyCode18);
                            }
                            basicInfo_3.setToAssetsCurrencyCode(_tmpToAssetsCurrencyCode);
                            final BigDecimal _tmpToAssetsBaseCurrencyRate;
                            // Rates are read as doubles too, so a rate like 7.1234 survives as
                            // 7.1234 only as far as double precision holds. Very long rates are
                            // limited to about 15 to 17 significant digits.
                            _tmpToAssetsBaseCurrencyRate = BigDecimal.valueOf(cursor2.getDouble(cursorIndexOfToAssetsBaseCurrencyRate19));
                            basicInfo_3.setToAssetsBaseCurrencyRate(_tmpToAssetsBaseCurrencyRate);
                            final BigDecimal _tmpHandlingFee;
                            _tmpHandlingFee = BigDecimal.valueOf(cursor2.getDouble(cursorIndexOfHandlingFee20));
                            basicInfo_3.setHandlingFee(_tmpHandlingFee);
                            final BigDecimal _tmpReimbursementMoney;
                            _tmpReimbursementMoney = BigDecimal.valueOf(cursor2.getDouble(cursorIndexOfReimbursementMoney21));
                            basicInfo_3.setReimbursementMoney(_tmpReimbursementMoney);
                            final BigDecimal _tmpRefundMoney;
                            _tmpRefundMoney = BigDecimal.valueOf(cursor2.getDouble(cursorIndexOfRefundMoney22));
                            basicInfo_3.setRefundMoney(_tmpRefundMoney);
                            final String _tmpRemark;
                            if (cursor2.isNull(cursorIndexOfRemark23)) {
                                _tmpRemark = null;
                            } else {
                                _tmpRemark = cursor2.getString(cursorIndexOfRemark23);
                            }
                            basicInfo_3.setRemark(_tmpRemark);
                            basicInfo_3.setParentBillCategoryId(cursor2.getLong(cursorIndexOfParentBillCategoryId24));
                            final String _tmpParentBillCategoryName;
                            if (cursor2.isNull(cursorIndexOfParentBillCategoryName25)) {
                                _tmpParentBillCategoryName = null;
                            } else {
                                _tmpParentBillCategoryName = cursor2.getString(cursorIndexOfParentBillCategoryName25);
                            }
                            basicInfo_3.setParentBillCategoryName(_tmpParentBillCategoryName);
                            basicInfo_3.setBillCategoryId(cursor2.getLong(cursorIndexOfBillCategoryId26));
                            final String _tmpName;
                            if (cursor2.isNull(cursorIndexOfName27)) {
                                _tmpName = null;
                            } else {
                                _tmpName = cursor2.getString(cursorIndexOfName27);
                            }
                            basicInfo_3.setName(_tmpName);
                            final String _tmpIcon;
                            if (cursor2.isNull(cursorIndexOfIcon28)) {
                                _tmpIcon = null;
                            } else {
                                _tmpIcon = cursor2.getString(cursorIndexOfIcon28);
                            }
                            basicInfo_3.setIcon(_tmpIcon);
                            final String _tmpCategory;
                            if (cursor2.isNull(cursorIndexOfCategory29)) {
                                _tmpCategory = null;
                            } else {
                                _tmpCategory = cursor2.getString(cursorIndexOfCategory29);
                            }
                            basicInfo_3.setCategory(_tmpCategory);
                            basicInfo_3.setRecycleId(cursor2.getLong(cursorIndexOfRecycleId30));
                            final String _tmpAttachPath;
                            if (cursor2.isNull(cursorIndexOfAttachPath31)) {
                                _tmpAttachPath = null;
                            } else {
                                _tmpAttachPath = cursor2.getString(cursorIndexOfAttachPath31);
                            }
                            basicInfo_3.setAttachPath(_tmpAttachPath);
                            basicInfo_3.setCreateBy(cursor2.getLong(cursorIndexOfCreateBy32));
                            basicInfo_3.setSameDate(cursor2.getLong(cursorIndexOfSameDate33));
                            basicInfo_3.setMonetaryUnitId(cursor2.getLong(cursorIndexOfMonetaryUnitId34));
                            final String _tmpMonetaryUnitIcon;
                            if (cursor2.isNull(cursorIndexOfMonetaryUnitIcon35)) {
                                _tmpMonetaryUnitIcon = null;
                            } else {
                                _tmpMonetaryUnitIcon = cursor2.getString(cursorIndexOfMonetaryUnitIcon35);
                            }
                            basicInfo_3.setMonetaryUnitIcon(_tmpMonetaryUnitIcon);
                            // Status, forward type, bill type and the flag columns are read as
                            // int. A null column gives the cursor's null value (0 on SQLite), so 0
                            // can mean unset as well as an explicit zero.
                            basicInfo_3.setStatus(cursor2.getInt(cursorIndexOfStatus36));
                            final String _tmpBillFrom;
                            if (cursor2.isNull(cursorIndexOfBillFrom37)) {
                                _tmpBillFrom = null;
                            } else {
                                _tmpBillFrom = cursor2.getString(cursorIndexOfBillFrom37);
                            }
                            basicInfo_3.setBillFrom(_tmpBillFrom);
                            final String _tmpAddress;
                            if (cursor2.isNull(cursorIndexOfAddress38)) {
                                _tmpAddress = null;
                            } else {
                                _tmpAddress = cursor2.getString(cursorIndexOfAddress38);
                            }
                            basicInfo_3.setAddress(_tmpAddress);
                            basicInfo_3.setForwardType(cursor2.getInt(cursorIndexOfForwardType39));
                            basicInfo_3.setBillType(cursor2.getInt(cursorIndexOfBillType40));
                            // The dates are read as raw long values with no conversion. Whatever
                            // unit was written is passed through unchanged, and a null date reads
                            // as 0.
                            basicInfo_3.setReimbursementDate(cursor2.getLong(cursorIndexOfReimbursementDate41));
                            basicInfo_3.setRefundDate(cursor2.getLong(cursorIndexOfRefundDate42));
                            // The column name spells MD5 as Md5 while the setter uses MD5. Only
                            // the column string must match the schema; the local name has no
                            // effect.
                            final String _tmpEltaRioMD5;
                            if (cursor2.isNull(cursorIndexOfEltaRioMd543)) {
                                _tmpEltaRioMD5 = null;
                            } else {
                                _tmpEltaRioMD5 = cursor2.getString(cursorIndexOfEltaRioMd543);
                            }
                            basicInfo_3.setEltaRioMD5(_tmpEltaRioMD5);
                            basicInfo_3.setBillImportRecordId(cursor2.getLong(cursorIndexOfBillImportRecordId44));
                            final String _tmpTags;
                            if (cursor2.isNull(cursorIndexOfTags45)) {
                                _tmpTags = null;
                            } else {
                                _tmpTags = cursor2.getString(cursorIndexOfTags45);
                            }
                            basicInfo_3.setTags(_tmpTags);
                            basicInfo_3.setNoIncludeBudgetFlag(cursor2.getInt(cursorIndexOfNoIncludeBudgetFlag46));
                            basicInfo_3.setNoIncludeIncomeConsume(cursor2.getInt(cursorIndexOfNoIncludeIncomeConsume47));
                            basicInfo_3.setReimbursementDocumentId(cursor2.getLong(cursorIndexOfReimbursementDocumentId48));
                            basicInfo_3.setDebtId(cursor2.getLong(cursorIndexOfDebtId49));
                            basicInfo_3.setReconciliationFlag(cursor2.getInt(cursorIndexOfReconciliationFlag50));
                            final String _tmpOriginalCurrencyCode;
                            if (cursor2.isNull(cursorIndexOfOriginalCurrencyCode51)) {
                                _tmpOriginalCurrencyCode = null;
                            } else {
                                _tmpOriginalCurrencyCode = cursor2.getString(cursorIndexOfOriginalCurrencyCode51);
                            }
                            basicInfo_3.setOriginalCurrencyCode(_tmpOriginalCurrencyCode);
                            final String _tmpBaseCurrencyCode;
                            if (cursor2.isNull(cursorIndexOfBaseCurrencyCode52)) {
                                _tmpBaseCurrencyCode = null;
                            } else {
                                _tmpBaseCurrencyCode = cursor2.getString(cursorIndexOfBaseCurrencyCode52);
                            }
                            basicInfo_3.setBaseCurrencyCode(_tmpBaseCurrencyCode);
                            final BigDecimal _tmpBaseCurrencyRate;
                            _tmpBaseCurrencyRate = BigDecimal.valueOf(cursor2.getDouble(cursorIndexOfBaseCurrencyRate53));
                            basicInfo_3.setBaseCurrencyRate(_tmpBaseCurrencyRate);
                            final BigDecimal _tmpAssetsAccountMoney;
                            _tmpAssetsAccountMoney = BigDecimal.valueOf(cursor2.getDouble(cursorIndexOfAssetsAccountMoney54));
                            basicInfo_3.setAssetsAccountMoney(_tmpAssetsAccountMoney);
                            final String _tmpAssetsAccountCurrencyCode;
                            if (cursor2.isNull(cursorIndexOfAssetsAccountCurrencyCode55)) {
                                _tmpAssetsAccountCurrencyCode = null;
                            } else {
                                _tmpAssetsAccountCurrencyCode = cursor2.getString(cursorIndexOfAssetsAccountCurrencyCode55);
                            }
                            basicInfo_3.setAssetsAccountCurrencyCode(_tmpAssetsAccountCurrencyCode);
                            final BigDecimal _tmpAssetsAccountBaseCurrencyRate;
                            _tmpAssetsAccountBaseCurrencyRate = BigDecimal.valueOf(cursor2.getDouble(cursorIndexOfAssetsAccountBaseCurrencyRate56));
                            basicInfo_3.setAssetsAccountBaseCurrencyRate(_tmpAssetsAccountBaseCurrencyRate);
                            basicInfo_3.setShoppingListId(cursor2.getLong(cursorIndexOfShoppingListId57));
                        }
                        // A fresh value object is built for every row, so items share no state and
                        // callers can change one without touching another.
                        final DisplayBillInfoVo _item_1 = new DisplayBillInfoVo();
                        final String _tmpBillDay;
                        if (cursor2.isNull(cursorIndexOfBillDay58)) {
                            _tmpBillDay = null;
                        } else {
                            _tmpBillDay = cursor2.getString(cursorIndexOfBillDay58);
                        }
                        _item_1.setBillDay(_tmpBillDay);
                        // The bill info is attached after billDay is set; the order has no effect
                        // because both are plain setters on a new object.
                        _item_1.setBillInfo(basicInfo_3);
                        _result_1.add(_item_1);
                    }
                    // Returning from inside try still runs the finally block, so the cursor is
                    // closed before the caller sees the list.
                    return _result_1;
                } finally {
                    // The close runs even when getColumnIndexOrThrow throws or a getter fails
                    // midway, so a failing row never leaks the cursor. The partly built list is
                    // then dropped, not returned.
                    cursor2.close();
                }
    }


  private final Object queryDisplayBillInfo() {
    // The query is run without cancellation support and outside a transaction; the cursor is owned
    // here and closed in the finally block.
    final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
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


  /**
   * Returns a List of DisplayBillInfoVo with one element per cursor row, in cursor order. If the
   * query matches nothing, the result is an empty list, never null. Any exception from the query
   * or from a column lookup propagates to the caller, and the cursor is still closed.
   */
  private final Object queryBillInfos2() {
                final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
                try {
                  // Every column index is looked up by name once, before the loop, so the rows
                  // reuse the same indices. getColumnIndexOrThrow throws IllegalArgumentException
                  // if the query's result set lacks a column. Renaming a column or dropping it
                  // from the SELECT therefore fails on the first call, even when there are no
                  // rows.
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
                  // billDay is read into the DisplayBillInfoVo and not into BillInfo. It is left
                  // out of the all-null test below, so a row with only billDay set still yields a
                  // null BillInfo.
                  final int _cursorIndexOfBillDay = CursorUtil.getColumnIndexOrThrow(_cursor, "billDay");
                  // The list is sized to the row count up front, so the list never has to grow
                  // while rows are added.
                  final List<DisplayBillInfoVo> _result = new ArrayList<DisplayBillInfoVo>(_cursor.getCount());
                  while (_cursor.moveToNext()) {
                    final BillInfo _item;
                    final boolean _tmpIsNull;
                    // BillInfo is set to null only when every one of its columns is SQL NULL in
                    // this row, as happens when nothing matches the joined bill. If even one
                    // column holds a value, a BillInfo is built. Its other numeric columns then
                    // read as 0, because Cursor.getLong, getInt and getDouble return 0 for NULL. A
                    // column added to BillInfo must also be added to this test. Otherwise a row
                    // with only that column set would be treated as empty.
                    _tmpIsNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfAccountBookId) && _cursor.isNull(_cursorIndexOfConsume) && _cursor.isNull(_cursorIndexOfIncome) && _cursor.isNull(_cursorIndexOfOriginalMoney) && _cursor.isNull(_cursorIndexOfAssetsAccountId) && _cursor.isNull(_cursorIndexOfAssetsAccountName) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfToAssetsAccountId) && _cursor.isNull(_cursorIndexOfToAssetsAccountName) && _cursor.isNull(_cursorIndexOfToAssetsAccountMoney) && _cursor.isNull(_cursorIndexOfToAssetsCurrencyCode) && _cursor.isNull(_cursorIndexOfToAssetsBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfHandlingFee) && _cursor.isNull(_cursorIndexOfReimbursementMoney) && _cursor.isNull(_cursorIndexOfRefundMoney) && _cursor.isNull(_cursorIndexOfRemark) && _cursor.isNull(_cursorIndexOfParentBillCategoryId) && _cursor.isNull(_cursorIndexOfParentBillCategoryName) && _cursor.isNull(_cursorIndexOfBillCategoryId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfRecycleId) && _cursor.isNull(_cursorIndexOfAttachPath) && _cursor.isNull(_cursorIndexOfCreateBy) && _cursor.isNull(_cursorIndexOfSameDate) && _cursor.isNull(_cursorIndexOfMonetaryUnitId) && _cursor.isNull(_cursorIndexOfMonetaryUnitIcon) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfBillFrom) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfForwardType) && _cursor.isNull(_cursorIndexOfBillType) && _cursor.isNull(_cursorIndexOfReimbursementDate) && _cursor.isNull(_cursorIndexOfRefundDate) && _cursor.isNull(_cursorIndexOfEltaRioMD5) && _cursor.isNull(_cursorIndexOfBillImportRecordId) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfNoIncludeBudgetFlag) && _cursor.isNull(_cursorIndexOfNoIncludeIncomeConsume) && _cursor.isNull(_cursorIndexOfReimbursementDocumentId) && _cursor.isNull(_cursorIndexOfDebtId) && _cursor.isNull(_cursorIndexOfReconciliationFlag) && _cursor.isNull(_cursorIndexOfOriginalCurrencyCode) && _cursor.isNull(_cursorIndexOfBaseCurrencyCode) && _cursor.isNull(_cursorIndexOfBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfAssetsAccountMoney) && _cursor.isNull(_cursorIndexOfAssetsAccountCurrencyCode) && _cursor.isNull(_cursorIndexOfAssetsAccountBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfShoppingListId);
                    if (_tmpIsNull) {
                      _item = null;
                    } else {
                      // From here on, numeric columns cannot carry NULL into the entity. Primitive
                      // fields get 0, and BigDecimal fields get BigDecimal.valueOf(0.0). Only the
                      // String fields keep null.
                      _item = new BillInfo();
                      final long _tmpId;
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
                      // Money is read as a double and then converted. BigDecimal.valueOf goes
                      // through Double.toString, so a stored 12.5 becomes 12.5 and not the long
                      // binary expansion that new BigDecimal(double) would produce. Precision is
                      // still limited to what a double holds. The resulting scale follows the
                      // shortest decimal form: 12.5 has scale 1, while 0.0 has scale 1 and
                      // compares equal to BigDecimal.ZERO only with compareTo, not equals.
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
                      // String columns are checked with isNull first, so NULL reaches the entity
                      // as null rather than going through getString.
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
                      // Rates are converted the same way as money. A NULL rate therefore becomes
                      // 0.0, and a NULL amount does too. Any division by these values needs its
                      // own zero check.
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
                      // status, forward_type, bill_type and the flag columns are read with getInt.
                      // A stored value outside the int range is narrowed to 32 bits.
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
                    // A DisplayBillInfoVo is created for every row, even when its BillInfo is
                    // null. The list length always equals the row count, and callers must handle
                    // getBillInfo() returning null.
                    final DisplayBillInfoVo _item_1;
                    _item_1 = new DisplayBillInfoVo();
                    final String _tmpBillDay;
                    if (_cursor.isNull(_cursorIndexOfBillDay)) {
                      _tmpBillDay = null;
                    } else {
                      _tmpBillDay = _cursor.getString(_cursorIndexOfBillDay);
                    }
                    _item_1.setBillDay(_tmpBillDay);
                    // The BillInfo built for this row is attached after billDay has been set. Each
                    // wrapper owns a fresh BillInfo, and no instance is shared between rows.
                    _item_1.setBillInfo(_item);
                    _result.add(_item_1);
                  }
                  return _result;
                } finally {
                  _cursor.close();
                }
  }


  /**
   * Returns a list that is never null: an empty result set yields an empty list. Any missing
   * column name throws before a single row is read, so the query text and these names must stay in
   * step.
   */
  private final Object queryBillInfos4() {
    // The third argument false means the cursor is not copied into a windowed copy, and null means
    // no cancellation signal, so the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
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


  // Runs the prepared statement against the DAO's database and maps every row to a
  // DisplayBillInfoVo, returning them as a List typed as Object for the Callable contract.
  private final Object queryBillInfoVos() {
    // The cursor is queried without cancellation support and outside a transaction; the
    // try/finally below guarantees it is closed even when a column lookup or a setter throws.
    final Cursor cursor = DBUtil.query(dao.__db, query, false, null);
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


  private final Object queryDisplayBillInfos2() {
    // The cursor opened here is owned by this method. It is closed in the finally block on every
    // path, including when a column lookup or a row read throws.
    final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
    try {
      // Every column index is resolved once, before the loop. If the query result lacks any of
      // these names, getColumnIndexOrThrow fails here, so no partial list is ever returned.
      // Renaming a column in the query means renaming it in this list too.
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
      // billDay is resolved like the bill columns but is left out of the all-null test below. So
      // it is set on the item whether or not a BillInfo is built.
      final int _cursorIndexOfBillDay = CursorUtil.getColumnIndexOrThrow(_cursor, "billDay");
      // The list is pre-sized to the row count. A query that matches nothing yields an empty list,
      // never null.
      final List<DisplayBillInfoVo> _result = new ArrayList<DisplayBillInfoVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DisplayBillInfoVo _item;
        final BillInfo _tmpBillInfo;
        // A row whose bill columns are all null carries no BillInfo.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfAccountBookId) && _cursor.isNull(_cursorIndexOfConsume) && _cursor.isNull(_cursorIndexOfIncome) && _cursor.isNull(_cursorIndexOfOriginalMoney) && _cursor.isNull(_cursorIndexOfAssetsAccountId) && _cursor.isNull(_cursorIndexOfAssetsAccountName) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfToAssetsAccountId) && _cursor.isNull(_cursorIndexOfToAssetsAccountName) && _cursor.isNull(_cursorIndexOfToAssetsAccountMoney) && _cursor.isNull(_cursorIndexOfToAssetsCurrencyCode) && _cursor.isNull(_cursorIndexOfToAssetsBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfHandlingFee) && _cursor.isNull(_cursorIndexOfReimbursementMoney) && _cursor.isNull(_cursorIndexOfRefundMoney) && _cursor.isNull(_cursorIndexOfRemark) && _cursor.isNull(_cursorIndexOfParentBillCategoryId) && _cursor.isNull(_cursorIndexOfParentBillCategoryName) && _cursor.isNull(_cursorIndexOfBillCategoryId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfRecycleId) && _cursor.isNull(_cursorIndexOfAttachPath) && _cursor.isNull(_cursorIndexOfCreateBy) && _cursor.isNull(_cursorIndexOfSameDate) && _cursor.isNull(_cursorIndexOfMonetaryUnitId) && _cursor.isNull(_cursorIndexOfMonetaryUnitIcon) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfBillFrom) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfForwardType) && _cursor.isNull(_cursorIndexOfBillType) && _cursor.isNull(_cursorIndexOfReimbursementDate) && _cursor.isNull(_cursorIndexOfRefundDate) && _cursor.isNull(_cursorIndexOfEltaRioMD5) && _cursor.isNull(_cursorIndexOfBillImportRecordId) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfNoIncludeBudgetFlag) && _cursor.isNull(_cursorIndexOfNoIncludeIncomeConsume) && _cursor.isNull(_cursorIndexOfReimbursementDocumentId) && _cursor.isNull(_cursorIndexOfDebtId) && _cursor.isNull(_cursorIndexOfReconciliationFlag) && _cursor.isNull(_cursorIndexOfOriginalCurrencyCode) && _cursor.isNull(_cursorIndexOfBaseCurrencyCode) && _cursor.isNull(_cursorIndexOfBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfAssetsAccountMoney) && _cursor.isNull(_cursorIndexOfAssetsAccountCurrencyCode) && _cursor.isNull(_cursorIndexOfAssetsAccountBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfShoppingListId))) {
          // A BillInfo is built once any one bill column is non-null. From then on every field is
          // read, so columns that are null in this row still get read.
          _tmpBillInfo = new BillInfo();
          final long _tmpId;
          // Numeric columns are read without an isNull check. A null there becomes whatever the
          // cursor returns for a null read as a number, not a null field. Only String columns keep
          // a real null.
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
          _tmp = _cursor.getDouble(_cursorIndexOfConsume);
          // BigDecimal.valueOf goes through the double's shortest decimal string. A stored 12.3
          // becomes 12.3 with scale 1, not the long binary expansion that new BigDecimal(12.3)
          // would give. The value has still passed through a double, so its precision is limited
          // to that of a double.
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
          // String columns are null-checked first, so a SQL NULL stays null on the entity instead
          // of being read as text.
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
          // status, forward_type, bill_type and the flag columns below are read as int. Stored
          // values outside int range would not be kept intact.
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
          // These three money and rate fields take the same double-to-BigDecimal path as the ones
          // above, inlined without a temporary.
          _tmpBaseCurrencyRate = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfBaseCurrencyRate));
          _tmpBillInfo.setBaseCurrencyRate(_tmpBaseCurrencyRate);
          final BigDecimal _tmpAssetsAccountMoney;
          _tmpAssetsAccountMoney = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfAssetsAccountMoney));
          _tmpBillInfo.setAssetsAccountMoney(_tmpAssetsAccountMoney);
          final String _tmpAssetsAccountCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfAssetsAccountCurrencyCode)) {
            _tmpAssetsAccountCurrencyCode = null;
          } else {
            _tmpAssetsAccountCurrencyCode = _cursor.getString(_cursorIndexOfAssetsAccountCurrencyCode);
          }
          _tmpBillInfo.setAssetsAccountCurrencyCode(_tmpAssetsAccountCurrencyCode);
          final BigDecimal _tmpAssetsAccountBaseCurrencyRate;
          _tmpAssetsAccountBaseCurrencyRate = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfAssetsAccountBaseCurrencyRate));
          _tmpBillInfo.setAssetsAccountBaseCurrencyRate(_tmpAssetsAccountBaseCurrencyRate);
          final long _tmpShoppingListId;
          _tmpShoppingListId = _cursor.getLong(_cursorIndexOfShoppingListId);
          _tmpBillInfo.setShoppingListId(_tmpShoppingListId);
        } else {
          // The row had every bill column null, so the item carries only its billDay.
          _tmpBillInfo = null;
        }
        _item = new DisplayBillInfoVo();
        final String _tmpBillDay;
        if (_cursor.isNull(_cursorIndexOfBillDay)) {
          _tmpBillDay = null;
        } else {
          _tmpBillDay = _cursor.getString(_cursorIndexOfBillDay);
        }
        _item.setBillDay(_tmpBillDay);
        // The BillInfo is attached after billDay. Neither setter depends on the other, so their
        // order does not matter.
        _item.setBillInfo(_tmpBillInfo);
        _result.add(_item);
      }
      // Rows come back in the cursor's order. No sorting or de-duplication is done here, so
      // duplicate rows in the query result give duplicate items.
      return _result;
    } finally {
      _cursor.close();
    }
  }


    /**
     * The cursor is always closed in the finally block, including when a column lookup or a read
     * throws, so no row list is returned in that case.
     */
    private final Object queryDisplayBillInfos3() {
        Cursor query = DBUtil.query(dao.__db, this.query, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the query's result set lacks that
            // column, so every one of these names must stay in the SELECT, spelled exactly as
            // here; a renamed column fails on the first call, not on a later read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "bill_info_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "parent_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "user_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "account_book_id");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "consume");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "income");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "original_money");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "assets_account_id");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "assets_account_name");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "balance");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "to_assets_account_id");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "to_assets_account_name");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "to_assets_account_money");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "to_assets_currency_code");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "to_assets_base_currency_rate");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "handling_fee");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "reimbursement_money");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "refund_money");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "remark");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "parent_bill_category_id");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "parent_bill_category_name");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "bill_category_id");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "icon");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "category");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "recycle_id");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "attach_path");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "create_by");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "same_date");
            int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "monetary_unit_id");
            int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "monetary_unit_icon");
            int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "bill_from");
            int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "address");
            int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "forward_type");
            int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "bill_type");
            int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "reimbursement_date");
            int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query, "refund_date");
            int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query, "auto_bill_md5");
            int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query, "bill_import_record_id");
            int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query, "tags");
            int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query, "no_include_budget_flag");
            int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(query, "no_include_income_consume");
            int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(query, "reimbursement_document_id");
            int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(query, "debt_id");
            int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(query, "reconciliation_flag");
            int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(query, "original_currency_code");
            int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(query, "base_currency_code");
            int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(query, "base_currency_rate");
            int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(query, "assets_account_money");
            int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(query, "assets_account_currency_code");
            int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(query, "assets_account_base_currency_rate");
            int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(query, "shopping_list_id");
            // billDay is read outside the embedded bill, so it is not part of the all-null test
            // below and a row can carry a day with no bill.
            int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(query, "billDay");
            // getCount sizes the list up front; it matches the number of rows the loop adds,
            // because every row adds exactly one item.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                BillInfo billInfo;
                // The embedded bill is absent when every one of its columns is null
                if (query.isNull(columnIndexOrThrow) && query.isNull(columnIndexOrThrow2) && query.isNull(columnIndexOrThrow3) && query.isNull(columnIndexOrThrow4) && query.isNull(columnIndexOrThrow5) && query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7) && query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10) && query.isNull(columnIndexOrThrow11) && query.isNull(columnIndexOrThrow12) && query.isNull(columnIndexOrThrow13) && query.isNull(columnIndexOrThrow14) && query.isNull(columnIndexOrThrow15) && query.isNull(columnIndexOrThrow16) && query.isNull(columnIndexOrThrow17) && query.isNull(columnIndexOrThrow18) && query.isNull(columnIndexOrThrow19) && query.isNull(columnIndexOrThrow20) && query.isNull(columnIndexOrThrow21) && query.isNull(columnIndexOrThrow22) && query.isNull(columnIndexOrThrow23) && query.isNull(columnIndexOrThrow24) && query.isNull(columnIndexOrThrow25) && query.isNull(columnIndexOrThrow26) && query.isNull(columnIndexOrThrow27) && query.isNull(columnIndexOrThrow28) && query.isNull(columnIndexOrThrow29) && query.isNull(columnIndexOrThrow30) && query.isNull(columnIndexOrThrow31) && query.isNull(columnIndexOrThrow32) && query.isNull(columnIndexOrThrow33) && query.isNull(columnIndexOrThrow34) && query.isNull(columnIndexOrThrow35) && query.isNull(columnIndexOrThrow36) && query.isNull(columnIndexOrThrow37) && query.isNull(columnIndexOrThrow38) && query.isNull(columnIndexOrThrow39) && query.isNull(columnIndexOrThrow40) && query.isNull(columnIndexOrThrow41) && query.isNull(columnIndexOrThrow42) && query.isNull(columnIndexOrThrow43) && query.isNull(columnIndexOrThrow44) && query.isNull(columnIndexOrThrow45) && query.isNull(columnIndexOrThrow46) && query.isNull(columnIndexOrThrow47) && query.isNull(columnIndexOrThrow48) && query.isNull(columnIndexOrThrow49) && query.isNull(columnIndexOrThrow50) && query.isNull(columnIndexOrThrow51) && query.isNull(columnIndexOrThrow52) && query.isNull(columnIndexOrThrow53)) {
                    billInfo = null;
                } else {
                    // Once any single bill column is non-null, the whole bill is built, and
                    // numeric columns that are null in that row come back as 0 from getLong,
                    // getInt and getDouble rather than as null.
                    billInfo = new BillInfo();
                    billInfo.setId(query.getLong(columnIndexOrThrow));
                    billInfo.setParentId(query.getLong(columnIndexOrThrow2));
                    billInfo.setUserId(query.getLong(columnIndexOrThrow3));
                    billInfo.setAccountBookId(query.getLong(columnIndexOrThrow4));
                    // BigDecimal.valueOf goes through Double.toString, so a stored 0.1 becomes 0.1
                    // rather than the long binary expansion that new BigDecimal(double) would
                    // give; a null amount becomes 0.0.
                    billInfo.setConsume(BigDecimal.valueOf(query.getDouble(columnIndexOrThrow5)));
                    billInfo.setIncome(BigDecimal.valueOf(query.getDouble(columnIndexOrThrow6)));
                    billInfo.setOriginalMoney(BigDecimal.valueOf(query.getDouble(columnIndexOrThrow7)));
                    billInfo.setAssetsAccountId(query.getLong(columnIndexOrThrow8));
                    // Text columns keep null explicitly, unlike numeric ones, so a missing name
                    // reaches the view as null rather than an empty string.
                    billInfo.setAssetsAccountName(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                    billInfo.setBalance(BigDecimal.valueOf(query.getDouble(columnIndexOrThrow10)));
                    billInfo.setToAssetsAccountId(query.getLong(columnIndexOrThrow11));
                    billInfo.setToAssetsAccountName(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                    billInfo.setToAssetsAccountMoney(BigDecimal.valueOf(query.getDouble(columnIndexOrThrow13)));
                    billInfo.setToAssetsCurrencyCode(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                    billInfo.setToAssetsBaseCurrencyRate(BigDecimal.valueOf(query.getDouble(columnIndexOrThrow15)));
                    billInfo.setHandlingFee(BigDecimal.valueOf(query.getDouble(columnIndexOrThrow16)));
                    billInfo.setReimbursementMoney(BigDecimal.valueOf(query.getDouble(columnIndexOrThrow17)));
                    billInfo.setRefundMoney(BigDecimal.valueOf(query.getDouble(columnIndexOrThrow18)));
                    billInfo.setRemark(query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19));
                    billInfo.setParentBillCategoryId(query.getLong(columnIndexOrThrow20));
                    billInfo.setParentBillCategoryName(query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21));
                    billInfo.setBillCategoryId(query.getLong(columnIndexOrThrow22));
                    billInfo.setName(query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23));
                    billInfo.setIcon(query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24));
                    billInfo.setCategory(query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25));
                    billInfo.setRecycleId(query.getLong(columnIndexOrThrow26));
                    billInfo.setAttachPath(query.isNull(columnIndexOrThrow27) ? null : query.getString(columnIndexOrThrow27));
                    billInfo.setCreateBy(query.getLong(columnIndexOrThrow28));
                    billInfo.setSameDate(query.getLong(columnIndexOrThrow29));
                    billInfo.setMonetaryUnitId(query.getLong(columnIndexOrThrow30));
                    billInfo.setMonetaryUnitIcon(query.isNull(columnIndexOrThrow31) ? null : query.getString(columnIndexOrThrow31));
                    // Status and the flag and type columns below are read as ints; a value outside
                    // the int range would be cut down by the cursor, so the column must hold
                    // int-sized values.
                    billInfo.setStatus(query.getInt(columnIndexOrThrow32));
                    billInfo.setBillFrom(query.isNull(columnIndexOrThrow33) ? null : query.getString(columnIndexOrThrow33));
                    billInfo.setAddress(query.isNull(columnIndexOrThrow34) ? null : query.getString(columnIndexOrThrow34));
                    billInfo.setForwardType(query.getInt(columnIndexOrThrow35));
                    billInfo.setBillType(query.getInt(columnIndexOrThrow36));
                    billInfo.setReimbursementDate(query.getLong(columnIndexOrThrow37));
                    billInfo.setRefundDate(query.getLong(columnIndexOrThrow38));
                    billInfo.setEltaRioMD5(query.isNull(columnIndexOrThrow39) ? null : query.getString(columnIndexOrThrow39));
                    billInfo.setBillImportRecordId(query.getLong(columnIndexOrThrow40));
                    billInfo.setTags(query.isNull(columnIndexOrThrow41) ? null : query.getString(columnIndexOrThrow41));
                    billInfo.setNoIncludeBudgetFlag(query.getInt(columnIndexOrThrow42));
                    billInfo.setNoIncludeIncomeConsume(query.getInt(columnIndexOrThrow43));
                    billInfo.setReimbursementDocumentId(query.getLong(columnIndexOrThrow44));
                    billInfo.setDebtId(query.getLong(columnIndexOrThrow45));
                    billInfo.setReconciliationFlag(query.getInt(columnIndexOrThrow46));
                    billInfo.setOriginalCurrencyCode(query.isNull(columnIndexOrThrow47) ? null : query.getString(columnIndexOrThrow47));
                    billInfo.setBaseCurrencyCode(query.isNull(columnIndexOrThrow48) ? null : query.getString(columnIndexOrThrow48));
                    billInfo.setBaseCurrencyRate(BigDecimal.valueOf(query.getDouble(columnIndexOrThrow49)));
                    billInfo.setAssetsAccountMoney(BigDecimal.valueOf(query.getDouble(columnIndexOrThrow50)));
                    billInfo.setAssetsAccountCurrencyCode(query.isNull(columnIndexOrThrow51) ? null : query.getString(columnIndexOrThrow51));
                    billInfo.setAssetsAccountBaseCurrencyRate(BigDecimal.valueOf(query.getDouble(columnIndexOrThrow52)));
                    // shopping_list_id is the last bill column; adding a column to the bill
                    // requires a lookup above, a null check in the condition, and a setter here,
                    // or that column would be left out of the all-null test.
                    billInfo.setShoppingListId(query.getLong(columnIndexOrThrow53));
                }
                // A fresh view object is made for every row, so no instance is shared between list
                // entries, and a row whose bill is null still appears in the result.
                DisplayBillInfoVo displayBillInfoVo = new DisplayBillInfoVo();
                // The day is passed through as text with no parsing, so its format is whatever the
                // query produces.
                displayBillInfoVo.setBillDay(query.isNull(columnIndexOrThrow54) ? null : query.getString(columnIndexOrThrow54));
                displayBillInfoVo.setBillInfo(billInfo);
                arrayList.add(displayBillInfoVo);
            }
            return arrayList;
        } finally {
            // Closing here releases the cursor on both the normal return and on any exception, and
            // the list built so far is dropped in the error case.
            query.close();
        }
    }


  /*
   * Runs the statement and maps every row to a DisplayBillInfoVo. The bill info is left
   * null when all of its columns are null.
   */
  private final Object queryBillInfoVos2() {
    // The query runs against the database held by the DAO. The false and null arguments pass no
    // copy request and no cancellation signal, so the read cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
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


    /**
     * Maps each row to a DisplayBillInfoVo carrying a bill day and an optional BillInfo. Rows keep
     * the cursor's order, and an empty result yields an empty list, not null.
     */
    private final Object queryBillInfos5() {
        // The cursor is opened outside the try, so a failure here leaves nothing to close. Every
        // later path closes it in the finally block.
        final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
        try {
            // Columns are looked up by name, so their order in the SELECT does not matter. A
            // missing name throws IllegalArgumentException before any row is read, and the finally
            // block still closes the cursor.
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
            // billDay belongs to the wrapper object, not to BillInfo. That is why it is left out
            // of the all-null test below.
            final int _cursorIndexOfBillDay = CursorUtil.getColumnIndexOrThrow(_cursor, "billDay");
            // The list is sized from the row count, so it does not grow while rows are added.
            final List<DisplayBillInfoVo> _result = new ArrayList<DisplayBillInfoVo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BillInfo _item;
                // A row whose bill columns are all null carries no bill
                if (_cursor.isNull(_cursorIndexOfBillInfoId) && _cursor.isNull(_cursorIndexOfParentId)
                        && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfAccountBookId)
                        && _cursor.isNull(_cursorIndexOfConsume) && _cursor.isNull(_cursorIndexOfIncome)
                        && _cursor.isNull(_cursorIndexOfOriginalMoney) && _cursor.isNull(_cursorIndexOfAssetsAccountId)
                        && _cursor.isNull(_cursorIndexOfAssetsAccountName) && _cursor.isNull(_cursorIndexOfBalance)
                        && _cursor.isNull(_cursorIndexOfToAssetsAccountId) && _cursor.isNull(_cursorIndexOfToAssetsAccountName)
                        && _cursor.isNull(_cursorIndexOfToAssetsAccountMoney) && _cursor.isNull(_cursorIndexOfToAssetsCurrencyCode)
                        && _cursor.isNull(_cursorIndexOfToAssetsBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfHandlingFee)
                        && _cursor.isNull(_cursorIndexOfReimbursementMoney) && _cursor.isNull(_cursorIndexOfRefundMoney)
                        && _cursor.isNull(_cursorIndexOfRemark) && _cursor.isNull(_cursorIndexOfParentBillCategoryId)
                        && _cursor.isNull(_cursorIndexOfParentBillCategoryName) && _cursor.isNull(_cursorIndexOfBillCategoryId)
                        && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIcon)
                        && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfRecycleId)
                        && _cursor.isNull(_cursorIndexOfAttachPath) && _cursor.isNull(_cursorIndexOfCreateBy)
                        && _cursor.isNull(_cursorIndexOfSameDate) && _cursor.isNull(_cursorIndexOfMonetaryUnitId)
                        && _cursor.isNull(_cursorIndexOfMonetaryUnitIcon) && _cursor.isNull(_cursorIndexOfStatus)
                        && _cursor.isNull(_cursorIndexOfBillFrom) && _cursor.isNull(_cursorIndexOfAddress)
                        && _cursor.isNull(_cursorIndexOfForwardType) && _cursor.isNull(_cursorIndexOfBillType)
                        && _cursor.isNull(_cursorIndexOfReimbursementDate) && _cursor.isNull(_cursorIndexOfRefundDate)
                        && _cursor.isNull(_cursorIndexOfEltaRioMD5) && _cursor.isNull(_cursorIndexOfBillImportRecordId)
                        && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfNoIncludeBudgetFlag)
                        && _cursor.isNull(_cursorIndexOfNoIncludeIncomeConsume) && _cursor.isNull(_cursorIndexOfReimbursementDocumentId)
                        && _cursor.isNull(_cursorIndexOfDebtId) && _cursor.isNull(_cursorIndexOfReconciliationFlag)
                        && _cursor.isNull(_cursorIndexOfOriginalCurrencyCode) && _cursor.isNull(_cursorIndexOfBaseCurrencyCode)
                        && _cursor.isNull(_cursorIndexOfBaseCurrencyRate) && _cursor.isNull(_cursorIndexOfAssetsAccountMoney)
                        && _cursor.isNull(_cursorIndexOfAssetsAccountCurrencyCode)
                        && _cursor.isNull(_cursorIndexOfAssetsAccountBaseCurrencyRate)
                        && _cursor.isNull(_cursorIndexOfShoppingListId)) {
                    // With every bill column null, as a join with no matching bill would produce,
                    // the wrapper still gets added with a null BillInfo. Callers must allow for a
                    // row that has a day but no bill.
                    _item = null;
                } else {
                    _item = new BillInfo();
                    final long _tmpId;
                    // Numeric columns are read without a null check. A null id, date, flag or
                    // amount in an otherwise present bill becomes 0 or 0.0, not null. Adding a
                    // column to BillInfo means adding it both here and to the all-null test above,
                    // or a row holding only that column would be dropped.
                    _tmpId = _cursor.getLong(_cursorIndexOfBillInfoId);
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
                    // BigDecimal.valueOf goes through the double's shortest decimal string, so a
                    // stored 12.5 becomes 12.5 and a stored 100 becomes 100.0 with scale 1.
                    // Compare such amounts with compareTo rather than equals, because 100.0 and
                    // 100.00 are not equal under equals.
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
                    // Text columns are null-checked, so a null string in the database stays null
                    // on the BillInfo rather than turning into an empty string.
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
                    // Status, forward type, bill type and the two flags are read with getInt, so a
                    // null in any of them reads as 0.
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
                // A wrapper is created for every row, including rows whose bill is null, so the
                // result always holds exactly one element per cursor row.
                final DisplayBillInfoVo _item_1 = new DisplayBillInfoVo();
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
            return _result;
        } finally {
            // Closing in finally releases the cursor whether mapping finishes or throws partway
            // through.
            _cursor.close();
        }
    }

    /**
     * Reads the aggregate rows inside a transaction, so every total in one call comes from the
     * same snapshot of the data. An empty result still commits and returns an empty list.
     */
    private final Object queryIncomeConsumeOverviews() {
        final RoomDatabase __db = dao.__db;
        // The transaction opens before the query and closes after the cursor, so the cursor is
        // read entirely within it. A throw anywhere skips setTransactionSuccessful, and
        // endTransaction then ends it without marking success.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, query, false, null);
            try {
                // Indices are fixed positions, not looked up by name. The statement must select
                // exactly these 23 columns in this order, from sameDate at 0 to
                // collectionAmountTotal at 22. Reordering the SELECT silently shifts values into
                // the wrong fields instead of failing.
                final int _cursorIndexOfSameDate = 0;
                final int _cursorIndexOfBillDay = 1;
                final int _cursorIndexOfBaseCurrencyCode = 2;
                final int _cursorIndexOfNormalReimbursementAmountTotal = 3;
                final int _cursorIndexOfAlreadyReimbursementAmountTotal = 4;
                final int _cursorIndexOfRealAlreadyReimbursementAmountTotal = 5;
                final int _cursorIndexOfTotal = 6;
                final int _cursorIndexOfNoIncomeAmountTotal = 7;
                final int _cursorIndexOfNoConsumeAmountTotal = 8;
                final int _cursorIndexOfNoConsumeBudgetAmountTotal = 9;
                final int _cursorIndexOfReimbursementAmountTotal = 10;
                final int _cursorIndexOfRefundAmountTotal = 11;
                final int _cursorIndexOfForwardAmountTotal = 12;
                final int _cursorIndexOfServiceAmountTotal = 13;
                final int _cursorIndexOfIncomeAmountTotal = 14;
                final int _cursorIndexOfConsumeAmountTotal = 15;
                final int _cursorIndexOfNormalDiscountAmountTotal = 16;
                final int _cursorIndexOfRefundDiscountAmountTotal = 17;
                final int _cursorIndexOfReimbursementDiscountAmountTotal = 18;
                final int _cursorIndexOfDebtIncomeAmountTotal = 19;
                final int _cursorIndexOfDebtConsumeAmountTotal = 20;
                final int _cursorIndexOfRepaymentAmountTotal = 21;
                final int _cursorIndexOfCollectionAmountTotal = 22;
                final List<IncomeConsumeOverview> _result = new ArrayList<IncomeConsumeOverview>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final IncomeConsumeOverview _item;
                    _item = new IncomeConsumeOverview();
                    final long _tmpSameDate;
                    // A null sameDate reads as 0, since getLong is not guarded by a null check.
                    _tmpSameDate = _cursor.getLong(_cursorIndexOfSameDate);
                    _item.setSameDate(_tmpSameDate);
                    final String _tmpBillDay;
                    if (_cursor.isNull(_cursorIndexOfBillDay)) {
                        _tmpBillDay = null;
                    } else {
                        _tmpBillDay = _cursor.getString(_cursorIndexOfBillDay);
                    }
                    _item.setBillDay(_tmpBillDay);
                    final String _tmpBaseCurrencyCode;
                    if (_cursor.isNull(_cursorIndexOfBaseCurrencyCode)) {
                        _tmpBaseCurrencyCode = null;
                    } else {
                        _tmpBaseCurrencyCode = _cursor.getString(_cursorIndexOfBaseCurrencyCode);
                    }
                    _item.setBaseCurrencyCode(_tmpBaseCurrencyCode);
                    final BigDecimal _tmpNormalReimbursementAmountTotal;
                    // Sums come back as doubles. A null sum, such as SUM over no rows, reads as
                    // 0.0 and becomes BigDecimal 0.0, so totals are never null.
                    _tmpNormalReimbursementAmountTotal = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfNormalReimbursementAmountTotal));
                    _item.setNormalReimbursementAmountTotal(_tmpNormalReimbursementAmountTotal);
                    final BigDecimal _tmpAlreadyReimbursementAmountTotal;
                    _tmpAlreadyReimbursementAmountTotal = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfAlreadyReimbursementAmountTotal));
                    _item.setAlreadyReimbursementAmountTotal(_tmpAlreadyReimbursementAmountTotal);
                    final BigDecimal _tmpRealAlreadyReimbursementAmountTotal;
                    _tmpRealAlreadyReimbursementAmountTotal = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfRealAlreadyReimbursementAmountTotal));
                    _item.setRealAlreadyReimbursementAmountTotal(_tmpRealAlreadyReimbursementAmountTotal);
                    final int _tmpTotal;
                    // total is read as an int, unlike the amounts. A count past Integer.MAX_VALUE
                    // would be truncated by getInt.
                    _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
                    _item.setTotal(_tmpTotal);
                    final BigDecimal _tmpNoIncomeAmountTotal;
                    _tmpNoIncomeAmountTotal = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfNoIncomeAmountTotal));
                    _item.setNoIncomeAmountTotal(_tmpNoIncomeAmountTotal);
                    final BigDecimal _tmpNoConsumeAmountTotal;
                    _tmpNoConsumeAmountTotal = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfNoConsumeAmountTotal));
                    _item.setNoConsumeAmountTotal(_tmpNoConsumeAmountTotal);
                    final BigDecimal _tmpNoConsumeBudgetAmountTotal;
                    _tmpNoConsumeBudgetAmountTotal = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfNoConsumeBudgetAmountTotal));
                    _item.setNoConsumeBudgetAmountTotal(_tmpNoConsumeBudgetAmountTotal);
                    final BigDecimal _tmpReimbursementAmountTotal;
                    _tmpReimbursementAmountTotal = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfReimbursementAmountTotal));
                    _item.setReimbursementAmountTotal(_tmpReimbursementAmountTotal);
                    final BigDecimal _tmpRefundAmountTotal;
                    _tmpRefundAmountTotal = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfRefundAmountTotal));
                    _item.setRefundAmountTotal(_tmpRefundAmountTotal);
                    final BigDecimal _tmpForwardAmountTotal;
                    _tmpForwardAmountTotal = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfForwardAmountTotal));
                    _item.setForwardAmountTotal(_tmpForwardAmountTotal);
                    final BigDecimal _tmpServiceAmountTotal;
                    _tmpServiceAmountTotal = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfServiceAmountTotal));
                    _item.setServiceAmountTotal(_tmpServiceAmountTotal);
                    final BigDecimal _tmpIncomeAmountTotal;
                    _tmpIncomeAmountTotal = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfIncomeAmountTotal));
                    _item.setIncomeAmountTotal(_tmpIncomeAmountTotal);
                    final BigDecimal _tmpConsumeAmountTotal;
                    _tmpConsumeAmountTotal = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfConsumeAmountTotal));
                    _item.setConsumeAmountTotal(_tmpConsumeAmountTotal);
                    final BigDecimal _tmpNormalDiscountAmountTotal;
                    _tmpNormalDiscountAmountTotal = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfNormalDiscountAmountTotal));
                    _item.setNormalDiscountAmountTotal(_tmpNormalDiscountAmountTotal);
                    final BigDecimal _tmpRefundDiscountAmountTotal;
                    _tmpRefundDiscountAmountTotal = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfRefundDiscountAmountTotal));
                    _item.setRefundDiscountAmountTotal(_tmpRefundDiscountAmountTotal);
                    final BigDecimal _tmpReimbursementDiscountAmountTotal;
                    _tmpReimbursementDiscountAmountTotal = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfReimbursementDiscountAmountTotal));
                    _item.setReimbursementDiscountAmountTotal(_tmpReimbursementDiscountAmountTotal);
                    final BigDecimal _tmpDebtIncomeAmountTotal;
                    _tmpDebtIncomeAmountTotal = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfDebtIncomeAmountTotal));
                    _item.setDebtIncomeAmountTotal(_tmpDebtIncomeAmountTotal);
                    final BigDecimal _tmpDebtConsumeAmountTotal;
                    _tmpDebtConsumeAmountTotal = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfDebtConsumeAmountTotal));
                    _item.setDebtConsumeAmountTotal(_tmpDebtConsumeAmountTotal);
                    final BigDecimal _tmpRepaymentAmountTotal;
                    _tmpRepaymentAmountTotal = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfRepaymentAmountTotal));
                    _item.setRepaymentAmountTotal(_tmpRepaymentAmountTotal);
                    final BigDecimal _tmpCollectionAmountTotal;
                    _tmpCollectionAmountTotal = BigDecimal.valueOf(_cursor.getDouble(_cursorIndexOfCollectionAmountTotal));
                    _item.setCollectionAmountTotal(_tmpCollectionAmountTotal);
                    _result.add(_item);
                }
                // This is marked successful only after every row has been mapped, so a mapping
                // failure ends the transaction unmarked.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The inner finally closes the cursor before the outer finally ends the
                // transaction, so the cursor is never used after the transaction closes.
                _cursor.close();
            }
        } finally {
            __db.endTransaction();
        }
    }


  /**
   * Maps every row of the query into a BillInfo. The result is never null: a query with no rows
   * gives an empty list. The read runs inside a transaction on dao.__db, so all rows come from one
   * consistent view of the database even if other writers run at the same time.
   */
  private final Object queryBillInfos6() {
    try {
      // The transaction is opened before the cursor. The nested finally blocks then close the
      // cursor first and end the transaction after it, so the cursor is never left open past the
      // transaction.
      dao.__db.beginTransaction();
      try {
        // Looks columns up by name because this query returns whole bill rows. The order of the
        // columns in the projection therefore does not matter, but every name below must be
        // present.
        final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing. A
          // query that drops any of these columns fails before any row is read, rather than
          // filling a field with the wrong data.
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
          // Sizing the list with getCount makes the cursor count its rows up front, so no resizing
          // happens during the loop.
          final ArrayList<BillInfo> _result = new ArrayList<BillInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BillInfo _item;
            _item = new BillInfo();
            final long _tmpId;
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
            final double _tmp;
            // A NULL in a REAL column comes back from getDouble as 0.0, so a missing amount turns
            // into BigDecimal zero and never into null.
            _tmp = _cursor.getDouble(_cursorIndexOfConsume);
            // BigDecimal.valueOf goes through Double.toString, so a stored 12.34 becomes exactly
            // 12.34. new BigDecimal(12.34) would instead give
            // 12.339999999999999857891452847979962825775146484375. The amount has already passed
            // through a double, so digits beyond double precision cannot be recovered here.
            _tmpConsume = BigDecimal.valueOf(_tmp);
            _item.setConsume(_tmpConsume);
            final BigDecimal _tmpIncome;
            final double _tmp_1;
            _tmp_1 = _cursor.getDouble(_cursorIndexOfIncome);
            _tmpIncome = BigDecimal.valueOf(_tmp_1);
            _item.setIncome(_tmpIncome);
            final BigDecimal _tmpOriginalMoney;
            final double _tmp_2;
            _tmp_2 = _cursor.getDouble(_cursorIndexOfOriginalMoney);
            _tmpOriginalMoney = BigDecimal.valueOf(_tmp_2);
            _item.setOriginalMoney(_tmpOriginalMoney);
            final long _tmpAssetsAccountId;
            _tmpAssetsAccountId = _cursor.getLong(_cursorIndexOfAssetsAccountId);
            _item.setAssetsAccountId(_tmpAssetsAccountId);
            final String _tmpAssetsAccountName;
            // Text columns are null-checked so that SQL NULL stays a Java null and is not confused
            // with an empty string.
            if (_cursor.isNull(_cursorIndexOfAssetsAccountName)) {
              _tmpAssetsAccountName = null;
            } else {
              _tmpAssetsAccountName = _cursor.getString(_cursorIndexOfAssetsAccountName);
            }
            _item.setAssetsAccountName(_tmpAssetsAccountName);
            final BigDecimal _tmpBalance;
            final double _tmp_3;
            _tmp_3 = _cursor.getDouble(_cursorIndexOfBalance);
            _tmpBalance = BigDecimal.valueOf(_tmp_3);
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
            final double _tmp_4;
            _tmp_4 = _cursor.getDouble(_cursorIndexOfToAssetsAccountMoney);
            _tmpToAssetsAccountMoney = BigDecimal.valueOf(_tmp_4);
            _item.setToAssetsAccountMoney(_tmpToAssetsAccountMoney);
            final String _tmpToAssetsCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfToAssetsCurrencyCode)) {
              _tmpToAssetsCurrencyCode = null;
            } else {
              _tmpToAssetsCurrencyCode = _cursor.getString(_cursorIndexOfToAssetsCurrencyCode);
            }
            _item.setToAssetsCurrencyCode(_tmpToAssetsCurrencyCode);
            final BigDecimal _tmpToAssetsBaseCurrencyRate;
            final double _tmp_5;
            _tmp_5 = _cursor.getDouble(_cursorIndexOfToAssetsBaseCurrencyRate);
            _tmpToAssetsBaseCurrencyRate = BigDecimal.valueOf(_tmp_5);
            _item.setToAssetsBaseCurrencyRate(_tmpToAssetsBaseCurrencyRate);
            final BigDecimal _tmpHandlingFee;
            final double _tmp_6;
            _tmp_6 = _cursor.getDouble(_cursorIndexOfHandlingFee);
            _tmpHandlingFee = BigDecimal.valueOf(_tmp_6);
            _item.setHandlingFee(_tmpHandlingFee);
            final BigDecimal _tmpReimbursementMoney;
            final double _tmp_7;
            _tmp_7 = _cursor.getDouble(_cursorIndexOfReimbursementMoney);
            _tmpReimbursementMoney = BigDecimal.valueOf(_tmp_7);
            _item.setReimbursementMoney(_tmpReimbursementMoney);
            final BigDecimal _tmpRefundMoney;
            final double _tmp_8;
            _tmp_8 = _cursor.getDouble(_cursorIndexOfRefundMoney);
            _tmpRefundMoney = BigDecimal.valueOf(_tmp_8);
            _item.setRefundMoney(_tmpRefundMoney);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            _item.setRemark(_tmpRemark);
            final long _tmpParentBillCategoryId;
            // As with the other numeric ids, a NULL id reads as 0 from getLong, so 0 and NULL
            // cannot be told apart after mapping.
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
            // A NULL in an integer flag or type column maps to 0, the same as a stored 0.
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
            final double _tmp_9;
            _tmp_9 = _cursor.getDouble(_cursorIndexOfBaseCurrencyRate);
            _tmpBaseCurrencyRate = BigDecimal.valueOf(_tmp_9);
            _item.setBaseCurrencyRate(_tmpBaseCurrencyRate);
            final BigDecimal _tmpAssetsAccountMoney;
            final double _tmp_10;
            _tmp_10 = _cursor.getDouble(_cursorIndexOfAssetsAccountMoney);
            _tmpAssetsAccountMoney = BigDecimal.valueOf(_tmp_10);
            _item.setAssetsAccountMoney(_tmpAssetsAccountMoney);
            final String _tmpAssetsAccountCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfAssetsAccountCurrencyCode)) {
              _tmpAssetsAccountCurrencyCode = null;
            } else {
              _tmpAssetsAccountCurrencyCode = _cursor.getString(_cursorIndexOfAssetsAccountCurrencyCode);
            }
            _item.setAssetsAccountCurrencyCode(_tmpAssetsAccountCurrencyCode);
            final BigDecimal _tmpAssetsAccountBaseCurrencyRate;
            final double _tmp_11;
            _tmp_11 = _cursor.getDouble(_cursorIndexOfAssetsAccountBaseCurrencyRate);
            _tmpAssetsAccountBaseCurrencyRate = BigDecimal.valueOf(_tmp_11);
            _item.setAssetsAccountBaseCurrencyRate(_tmpAssetsAccountBaseCurrencyRate);
            final long _tmpShoppingListId;
            _tmpShoppingListId = _cursor.getLong(_cursorIndexOfShoppingListId);
            _item.setShoppingListId(_tmpShoppingListId);
            _result.add(_item);
          }
          // Marked successful only after every row has mapped. If any getter or setter throws,
          // endTransaction runs without this flag and the transaction is rolled back. Nothing is
          // written here, so that rollback only releases the transaction.
          dao.__db.setTransactionSuccessful();
          return _result;
        } finally {
          _cursor.close();
        }
      } finally {
        // Runs on both success and failure, so the database is never left with an open transaction
        // from this call.
        dao.__db.endTransaction();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Maps rows into EveryDayIncomeConsumeReportVo with no transaction. Each value is read by a
   * fixed position, not by column name.
   */
  private final Object queryDailyIncomeConsume() {
    final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
    try {
      // Positions 0 to 7 must match the order of the query's SELECT list. Reordering or inserting
      // a column there silently shifts every field, because no names are checked.
      final int _cursorIndexOfBillDay = 0;
      final int _cursorIndexOfPeriodKey = 1;
      final int _cursorIndexOfConsume = 2;
      final int _cursorIndexOfIncome = 3;
      final int _cursorIndexOfBaseCurrencyCode = 4;
      final int _cursorIndexOfSameDate = 5;
      final int _cursorIndexOfCategory = 6;
      final int _cursorIndexOfType = 7;
      final ArrayList<EveryDayIncomeConsumeReportVo> _result = new ArrayList<EveryDayIncomeConsumeReportVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EveryDayIncomeConsumeReportVo _item;
        _item = new EveryDayIncomeConsumeReportVo();
        final String _tmpBillDay;
        // A NULL bill day stays null on the item. Code that groups or sorts by this value must
        // allow for it.
        if (_cursor.isNull(_cursorIndexOfBillDay)) {
          _tmpBillDay = null;
        } else {
          _tmpBillDay = _cursor.getString(_cursorIndexOfBillDay);
        }
        _item.setBillDay(_tmpBillDay);
        final String _tmpPeriodKey;
        if (_cursor.isNull(_cursorIndexOfPeriodKey)) {
          _tmpPeriodKey = null;
        } else {
          _tmpPeriodKey = _cursor.getString(_cursorIndexOfPeriodKey);
        }
        _item.setPeriodKey(_tmpPeriodKey);
        final BigDecimal _tmpConsume;
        final double _tmp;
        // A NULL sum, for example from a group with no matching amounts, reads as 0.0 and becomes
        // BigDecimal zero.
        _tmp = _cursor.getDouble(_cursorIndexOfConsume);
        _tmpConsume = BigDecimal.valueOf(_tmp);
        _item.setConsume(_tmpConsume);
        final BigDecimal _tmpIncome;
        final double _tmp_1;
        _tmp_1 = _cursor.getDouble(_cursorIndexOfIncome);
        _tmpIncome = BigDecimal.valueOf(_tmp_1);
        _item.setIncome(_tmpIncome);
        final String _tmpBaseCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfBaseCurrencyCode)) {
          _tmpBaseCurrencyCode = null;
        } else {
          _tmpBaseCurrencyCode = _cursor.getString(_cursorIndexOfBaseCurrencyCode);
        }
        _item.setBaseCurrencyCode(_tmpBaseCurrencyCode);
        final long _tmpSameDate;
        // A NULL same_date reads as 0 here.
        _tmpSameDate = _cursor.getLong(_cursorIndexOfSameDate);
        _item.setSameDate(_tmpSameDate);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      // A query with no rows gives an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps rows into CategoryReportVo by fixed position. Positions 0 to 11 must match the SELECT
   * order of the query exactly.
   */
  private final Object queryCategoryReports() {
    final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
    try {
      // child_count comes first in the projection. A NULL here maps to 0, the same as a category
      // with no children.
      final int _cursorIndexOfChildCount = 0;
      final int _cursorIndexOfBillCategoryId = 1;
      final int _cursorIndexOfCategory = 2;
      final int _cursorIndexOfCategoryName = 3;
      final int _cursorIndexOfIcon = 4;
      final int _cursorIndexOfIconColor = 5;
      final int _cursorIndexOfConsume = 6;
      final int _cursorIndexOfIncome = 7;
      // last_consume and last_income sit right after the current totals. A NULL in any of these
      // four amounts becomes BigDecimal zero, so the current and last values can be compared
      // without null checks.
      final int _cursorIndexOfLastConsume = 8;
      final int _cursorIndexOfLastIncome = 9;
      // A NULL count maps to 0.
      final int _cursorIndexOfCount = 10;
      final int _cursorIndexOfBaseCurrencyCode = 11;
      final ArrayList<CategoryReportVo> _result = new ArrayList<CategoryReportVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryReportVo _item;
        _item = new CategoryReportVo();
        final int _tmpChildCount;
        _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
        _item.setChildCount(_tmpChildCount);
        final long _tmpBillCategoryId;
        _tmpBillCategoryId = _cursor.getLong(_cursorIndexOfBillCategoryId);
        _item.setBillCategoryId(_tmpBillCategoryId);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpIconColor;
        if (_cursor.isNull(_cursorIndexOfIconColor)) {
          _tmpIconColor = null;
        } else {
          _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
        }
        _item.setIconColor(_tmpIconColor);
        final BigDecimal _tmpConsume;
        final double _tmp;
        _tmp = _cursor.getDouble(_cursorIndexOfConsume);
        _tmpConsume = BigDecimal.valueOf(_tmp);
        _item.setConsume(_tmpConsume);
        final BigDecimal _tmpIncome;
        final double _tmp_1;
        _tmp_1 = _cursor.getDouble(_cursorIndexOfIncome);
        _tmpIncome = BigDecimal.valueOf(_tmp_1);
        _item.setIncome(_tmpIncome);
        final BigDecimal _tmpLastConsume;
        final double _tmp_2;
        _tmp_2 = _cursor.getDouble(_cursorIndexOfLastConsume);
        _tmpLastConsume = BigDecimal.valueOf(_tmp_2);
        _item.setLastConsume(_tmpLastConsume);
        final BigDecimal _tmpLastIncome;
        final double _tmp_3;
        _tmp_3 = _cursor.getDouble(_cursorIndexOfLastIncome);
        _tmpLastIncome = BigDecimal.valueOf(_tmp_3);
        _item.setLastIncome(_tmpLastIncome);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final String _tmpBaseCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfBaseCurrencyCode)) {
          _tmpBaseCurrencyCode = null;
        } else {
          _tmpBaseCurrencyCode = _cursor.getString(_cursorIndexOfBaseCurrencyCode);
        }
        _item.setBaseCurrencyCode(_tmpBaseCurrencyCode);
        _result.add(_item);
      }
      // A query with no rows gives an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reads at most one row: any rows after the first are ignored. Positions 0, 1 and 2 must be the
   * count, the consume total and the income total, in that order.
   */
  private final Object queryDebtBillTotal() {
    final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
    try {
      final DebtBillTotalVo _result;
      // Returns null only when the cursor has no row at all. An aggregate query over zero matching
      // bills still returns one row, so the usual empty case is a count of 0 with both totals at
      // zero rather than null.
      if(_cursor.moveToFirst()) {
        _result = new DebtBillTotalVo();
        final int _tmpCount;
        // COUNT never yields NULL, but a NULL in this position would still read as 0.
        _tmpCount = _cursor.getInt(0);
        _result.setCount(_tmpCount);
        final BigDecimal _tmpConsumeTotal;
        final double _tmp;
        // SUM over no rows is NULL in SQLite. getDouble turns that into 0.0, so the consume total
        // becomes BigDecimal zero.
        _tmp = _cursor.getDouble(1);
        _tmpConsumeTotal = BigDecimal.valueOf(_tmp);
        _result.setConsumeTotal(_tmpConsumeTotal);
        final BigDecimal _tmpIncomeTotal;
        final double _tmp_1;
        // The income total follows the same NULL-to-zero rule as the consume total.
        _tmp_1 = _cursor.getDouble(2);
        _tmpIncomeTotal = BigDecimal.valueOf(_tmp_1);
        _result.setIncomeTotal(_tmpIncomeTotal);
      } else {
        // Callers must handle this null for an empty cursor.
        _result = null;
      }
      return _result;
    } finally {
      // Closed in finally so the cursor is released even when a getter throws part way through the
      // row.
      _cursor.close();
    }
  }


  // Releases the query back to Room's pool once this callable is collected.
  @Override
  public final void finalize() {
    query.release();
  }

  // Throws a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets the compiler infer T, so checked exceptions escape without being
    // wrapped.
    throw (T) thrown;
  }
}
