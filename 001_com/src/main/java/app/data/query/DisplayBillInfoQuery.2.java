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

// Reads each cursor row into a bill info and wraps it with its day value.
public final class DisplayBillInfoQuery implements Callable {
  /**
   * Supplies the database the query runs against.
   */
  public final BillInfoDaoImpl dao;

  /**
   * Holds the prepared statement and its bound arguments.
   */
  public final RoomSQLiteQuery query;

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
}
