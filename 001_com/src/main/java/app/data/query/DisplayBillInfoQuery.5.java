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

/**
 * Runs one Room query for bill rows and maps each row to a DisplayBillInfoVo that carries the
 * row's billDay text and an embedded BillInfo. The dao supplies the database and query holds the
 * compiled SQL with its bound arguments. Both are final, so one instance is tied to one query.
 */
public final class DisplayBillInfoQuery implements Callable {
    public final BillInfoDaoImpl dao;
    public final RoomSQLiteQuery query;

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

}
