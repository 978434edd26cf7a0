package app.data.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.CategoryReportVo;
import com.melnoro.account.data.entity.vo.DebtBillTotalVo;
import com.melnoro.account.data.entity.vo.EveryDayIncomeConsumeReportVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.Callable;

// Runs a Room query and maps the cursor rows into daily income and consume reports,
// bill infos, category reports or debt bill totals.
public final class DisplayBillInfoQuery implements Callable {
  public final int kind;

  public final RoomSQLiteQuery query;

  public final BillInfoDaoImpl dao;

  /**
   * Maps every row of the query into a BillInfo. The result is never null: a query with no rows
   * gives an empty list. The read runs inside a transaction on dao.__db, so all rows come from one
   * consistent view of the database even if other writers run at the same time.
   */
  private final Object queryBillInfos() {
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
      throw rethrow$(thrown);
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
}
