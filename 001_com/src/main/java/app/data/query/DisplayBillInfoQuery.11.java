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
 * Runs one Room query and maps every row to a DisplayBillInfoVo; the result list is in cursor
 * order and holds one entry per row, so an empty result yields an empty list, not null.
 */
public final class DisplayBillInfoQuery implements Callable {

    public final BillInfoDaoImpl dao;
    public final RoomSQLiteQuery query;

    /**
     * The cursor is always closed in the finally block, including when a column lookup or a read
     * throws, so no row list is returned in that case.
     */
    private final Object queryDisplayBillInfos3() {
        Cursor query = DBUtil.query(dao.database, this.query, false, null);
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
}
