package app.data.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.BillInfoTotal;
import com.melnoro.account.data.entity.vo.DebtBillTotalVo;
import com.melnoro.account.data.entity.vo.DisplayBillInfoVo;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Callable whose call() picks one query mapping by kind, so the same class serves every read on
 * dao.__db; query must already hold the SQL and bound arguments that the chosen branch expects.
 */
public final class DisplayBillInfoQuery implements Callable {
    /**
     * Selects the switch branch in call(); 19 and 20 are explicit, and any value not listed,
     * including negatives, falls to the default branch.
     */
    public final int kind;
    public final BillInfoDaoImpl dao;
    /**
     * The prepared statement run by the branches that map rows inline (0, 14, 19 and default); its
     * SELECT columns must match what that branch reads.
     */
    public final RoomSQLiteQuery query;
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
}
