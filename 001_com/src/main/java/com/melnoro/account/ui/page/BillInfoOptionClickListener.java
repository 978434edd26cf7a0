/*
 * Handles a choice made in a list dialog; the action code picks one of three uses, and the untyped
 * fields carry the objects that use needs. Action 0 records the chosen account book, and action 1
 * copies a bill into that book on a background thread. Action 2 opens the currency exchange dialog
 * for a reimbursement. When actions 0 and 1 are given the same one-element AccountBook array, the
 * book picked under action 0 is the one action 1 copies into.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.joda.time.DateTime;

import app.core.BackgroundExecutor;
import app.core.DateUtils;

public final class BillInfoOptionClickListener
        implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; the first constructor takes it as a parameter, and the second
     * fixes it at 2.
     */
    public final int action;
    /**
     * extra, payload, view and items are untyped slots that each branch casts to the types its
     * caller passed. Passing other types raises a ClassCastException when the item is clicked.
     */
    public final Object extra;
    public final Fragment fragment;
    public final Serializable payload;
    public final Object view;
    public final Object items;

    public BillInfoOptionClickListener(
            BillInfoDetailsDialogFragment billInfoDetailsDialogFragment,
            AccountBook[] accountBookArr, Object obj, Object obj2, View view,
            int i) {
        this.action = i;
        this.fragment = billInfoDetailsDialogFragment;
        this.payload = accountBookArr;
        this.items = obj;
        this.extra = obj2;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        Object obj = this.view;
        Object obj2 = this.extra;
        Serializable serializable = this.payload;
        Object obj3 = this.items;
        Fragment fragment = this.fragment;
        switch (i2) {
            case 0:
                BillInfoDetailsDialogFragment billInfoDetailsDialogFragment =
                        (BillInfoDetailsDialogFragment) fragment;
                AccountBook[] accountBookArr = (AccountBook[]) serializable;
                ArrayList list = (ArrayList) obj3;
                TextView textView = (TextView) obj2;
                // The clicked index i selects an entry from the list, which is stored in element 0
                // of the array. The array serves as a mutable holder that any other code holding
                // it can read.
                accountBookArr[0] = (AccountBook) list.get(i);
                textView.setText(accountBookArr[0].getName());
                ((View) obj).setContentDescription(billInfoDetailsDialogFragment.getString(R.string.ui_accessibility_option_selected, "目标账本", textView.getText()));
                dialogInterface.dismiss();
                return;
            case 1:
                BillInfoDetailsDialogFragment billInfoDetailsDialogFragment2 =
                        (BillInfoDetailsDialogFragment) fragment;
                AccountBook[] accountBookArr2 = (AccountBook[]) serializable;
                // Element 0 must be set before this runs; otherwise target is null and getId
                // throws.
                AccountBook target = accountBookArr2[0];
                DateTime[] dateTimeArr = (DateTime[]) obj3;
                BillInfo billInfo = (BillInfo) obj2;
                DateTime dateTime = dateTimeArr[0];
                // Every link id is cleared on the copy, so the new bill refers to no parent, debt,
                // reimbursement document, import record or recycle entry of the original.
                BillInfo billInfo2 = BillInfoDetailsDialogFragment.copyBillInfo(billInfo);
                billInfo2.setId(0);
                billInfo2.setParentId(0);
                billInfo2.setDebtId(0);
                billInfo2.setReimbursementDocumentId(0);
                billInfo2.setBillImportRecordId(0);
                billInfo2.setRecycleId(0);
                billInfo2.setAccountBookId(target.getId());
                billInfo2.setAccountBook(target);
                // sameDate is derived from the new createBy, so both follow the chosen date rather
                // than the original bill's time.
                billInfo2.setCreateBy(dateTime.getMillis());
                billInfo2.setSameDate(DateUtils.getDayStartMillis(billInfo2.getCreateBy()));
                billInfo2.setBillFrom("复制账单");
                // The switch state is read when the item is clicked and passed to
                // BillInfoDetailsTask, which runs with code 1 on the background executor.
                boolean isChecked = ((SwitchCompat) obj).isChecked();
                BackgroundExecutor.INSTANCE.execute(
                        new BillInfoDetailsTask(billInfoDetailsDialogFragment2,
                                billInfo2, target, isChecked, 1));
                return;
            default:
                // Index i picks the currency code, and that same code looks up its total in the
                // map. A currency missing from the map passes null as the amount.
                ReimbursementManageFragment reimbursementManageFragment =
                        (ReimbursementManageFragment) fragment;
                ArrayList currencyList = (ArrayList) obj3;
                String baseCurrency = (String) serializable;
                LinkedHashMap totalMap = (LinkedHashMap) obj2;
                AssetsAccount account = (AssetsAccount) obj;
                reimbursementManageFragment.openExchangeDialog(
                        (String) currencyList.get(i), baseCurrency,
                        (BigDecimal) totalMap.get(currencyList.get(i)), account);
                return;
        }
    }

    /**
     * Stores its arguments in the same untyped slots that the default branch of onClick casts
     * back.
     */
    public BillInfoOptionClickListener(
            ReimbursementManageFragment reimbursementManageFragment,
            ArrayList arrayList, String str, LinkedHashMap linkedHashMap,
            AssetsAccount assetsAccount) {
        this.action = 2;
        this.fragment = reimbursementManageFragment;
        this.items = arrayList;
        this.payload = str;
        this.extra = linkedHashMap;
        this.view = assetsAccount;
    }
}
