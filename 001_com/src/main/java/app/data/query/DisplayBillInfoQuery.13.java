package app.data.query;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.DisplayBillInfoVo;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one prepared Room query against the DAO's database and maps its rows either to bill display
 * rows or to per-day income and consumption totals. Each mapping reads columns the statement must
 * supply, so the statement and the mapping method have to be paired.
 */
public final class DisplayBillInfoQuery implements Callable {
    public final BillInfoDaoImpl dao;
    public final RoomSQLiteQuery statement;

    /**
     * Maps each row to a DisplayBillInfoVo carrying a bill day and an optional BillInfo. Rows keep
     * the cursor's order, and an empty result yields an empty list, not null.
     */
    private final Object queryDisplayBillInfos() {
        // The cursor is opened outside the try, so a failure here leaves nothing to close. Every
        // later path closes it in the finally block.
        final Cursor _cursor = DBUtil.query(dao.db, statement, false, null);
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
        final RoomDatabase __db = dao.db;
        // The transaction opens before the query and closes after the cursor, so the cursor is
        // read entirely within it. A throw anywhere skips setTransactionSuccessful, and
        // endTransaction then ends it without marking success.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, statement, false, null);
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
}
