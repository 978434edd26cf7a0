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
 * Runs one Room query and maps each row to a DisplayBillInfoVo holding a day label and an optional
 * BillInfo. The result is returned as Object to fit Callable<Object>. The kind field is not read
 * in the code shown.
 */
public final class DisplayBillInfoQuery implements Callable<Object> {
    public final int kind;

    public final BillInfoDaoImpl dao;
    public final RoomSQLiteQuery query;

    private final Object queryDisplayBills2() {
        try {
            // The read happens inside a transaction so that Room reads all the columns and rows
            // from one consistent snapshot. The nested try blocks close the cursor before the
            // transaction ends, and the transaction always ends even when mapping throws.
            this.dao.database.beginTransaction();
            try {
                // The false argument asks for no cancellation signal. The cursor is closed only by
                // the finally block below.
                Cursor query2 = DBUtil.query(this.dao.database, this.query,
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
                    this.dao.database.setTransactionSuccessful();
                    return arrayList;
                } finally {
                    // Closing the cursor here, inside the transaction, frees its window whether
                    // the loop finished or threw.
                    query2.close();
                }
            } finally {
                this.dao.database.endTransaction();
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is passed on through sneakyRethrow without being
            // wrapped, so callers see the original exception type. The throw keyword is only there
            // for the compiler's flow analysis.
            throw sneakyRethrow(thrown);
        }
    }
}
