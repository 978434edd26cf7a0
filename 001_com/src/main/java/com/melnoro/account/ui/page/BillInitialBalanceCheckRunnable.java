/*
 * A two-stage runnable for saving an initial balance. Kind 0 stores the balance and counts the
 * bills created at or after its start date. It then posts a follow-up to the main handler: a
 * kind-1 instance of this class if any bills exist, otherwise a runnable that navigates up. Kind 1
 * shows a confirm dialog whose positive button receives the balance.
 */
package com.melnoro.account.ui.page;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInitialBalance;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;

import app.data.query.BillAccountLedger;
import app.data.query.BillInfoDaoImpl;

/**
 * Kind 0 saves the initial balance and checks for existing bills; any other kind shows the confirm dialog.
 */
public final class BillInitialBalanceCheckRunnable implements Runnable {
    public final int kind;
    public final BillInitialBalanceEditHolder holder;
    public final BillInitialBalance balance;

    public BillInitialBalanceCheckRunnable(BillInitialBalanceEditHolder billInitialBalanceHolder, BillInitialBalance billInitialBalance, int i) {
        this.kind = i;
        this.holder = billInitialBalanceHolder;
        this.balance = billInitialBalance;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BillInitialBalanceEditHolder billInitialBalanceHolder = this.holder;
                BillInitialBalance billInitialBalance = this.balance;
                RoomDatabaseManager.Singleton singleton = RoomDatabaseManager.Singleton.INSTANCE;
                // The insert runs before the count and whatever the count turns out to be, so the
                // balance is stored whichever follow-up is posted.
                singleton.getInstance().getBillInitialBalanceDao().insert(billInitialBalance);
                BillAccountLedger billAccountLedger = singleton.getInstance().getBillAccountLedger();
                long userId = billInitialBalance.getUserId();
                long accountBookId = billInitialBalance.getAccountBookId();
                long startDate = billInitialBalance.getStartDate();
                // The ledger is cast to its Room implementation to reach its database handle for
                // the raw query below. Any other implementation would throw ClassCastException.
                BillInfoDaoImpl billInfoDaoImpl = (BillInfoDaoImpl) billAccountLedger;
                // Count the bills created since the start date of the balance
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(1) from bill_info where user_id=? and account_book_id=? and create_by>=?", 3);
                // Bind indexes start at 1 and fill the three placeholders in order: user, account
                // book, start date.
                query.bindLong(1, userId);
                query.bindLong(2, accountBookId);
                query.bindLong(3, startDate);
                RoomDatabase roomDatabase = billInfoDaoImpl.__db;
                roomDatabase.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
                int count;
                try {
                    // An empty cursor counts as zero bills. The finally block closes the cursor
                    // and releases the query back to Room even if reading throws.
                    count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                } finally {
                    cursor.close();
                    query.release();
                }
                // For example, with two bills at or after the start date the count is 2 and the
                // confirm dialog is posted. With none, the page navigates up directly.
                if (count > 0) {
                    int i = BillInitialBalanceEditFragment.DEFAULT_FLAG;
                    BaseFragment.MAIN_HANDLER.post(new BillInitialBalanceCheckRunnable(billInitialBalanceHolder, billInitialBalance, 1));
                    return;
                } else {
                    int i2 = BillInitialBalanceEditFragment.DEFAULT_FLAG;
                    BaseFragment.MAIN_HANDLER.post(new NavigateUpRunnable(billInitialBalanceHolder, 0));
                    return;
                }
            default:
                BillInitialBalanceEditHolder billInitialBalanceHolder2 = this.holder;
                BillInitialBalance billInitialBalance2 = this.balance;
                // Both buttons get listeners bound to the holder; only the positive one also
                // receives the balance.
                new CustomAlertDialogBuilder(billInitialBalanceHolder2.fragment.getContext()).setTitle(billInitialBalanceHolder2.fragment.getString(R.string.tip)).setMessage(R.string.exist_bill_tip).setNegativeButton(billInitialBalanceHolder2.fragment.getString(R.string.cancel), new MultiCaseClickListener(billInitialBalanceHolder2, 9)).setPositiveButton(billInitialBalanceHolder2.fragment.getString(R.string.sure), new BillDialogClickListener(billInitialBalanceHolder2, billInitialBalance2, 2)).show();
                return;
        }
    }
}
