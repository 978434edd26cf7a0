/*
 * Runs one action on a bill shown in a details dialog, chosen by the integer kind given at
 * construction. Some kinds call straight into the dialog host to navigate or open a dialog. Two
 * kinds hand a BillInfoUpdateTask to the background executor. Any other kind reverts a member
 * split inside a database transaction and posts the outcome to the main handler. run() does no
 * thread switching of its own except through those hand-offs, so it runs on whatever thread
 * executes it.
 */
package com.melnoro.account.ui.page;

import androidx.room.RoomDatabase;

import app.core.BackgroundExecutor;
import app.data.query.BillInfoDaoImpl;
import app.data.query.CurrencyFixCallback;
import account.points.BillRoomQueries;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

public final /* synthetic */ class BillInfoActionTask implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ BillInfoDetailsActions owner;
    public final /* synthetic */ BillInfo billInfo;

    public /* synthetic */ BillInfoActionTask(BillInfoDetailsActions billInfoDialogHost, BillInfo billInfo, int i) {
        this.kind = i;
        this.owner = billInfoDialogHost;
        this.billInfo = billInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        BillInfo billInfo = this.billInfo;
        BillInfoDetailsActions billInfoDialogHost = this.owner;
        switch (i) {
            case 0:
                int[] iArr = BillInfoDetailsDialogFragment.actionViewIds;
                billInfoDialogHost.navigateToReimbursement(billInfo);
                return;
            case 1:
                int[] iArr2 = BillInfoDetailsDialogFragment.actionViewIds;
                // Kinds 1 and 2 differ only in the kind forwarded to BillInfoUpdateTask, and the
                // update is queued on BackgroundExecutor rather than done on the current thread.
                BackgroundExecutor.INSTANCE.execute(new BillInfoUpdateTask(billInfoDialogHost, billInfo, 1));
                return;
            case 2:
                int[] iArr3 = BillInfoDetailsDialogFragment.actionViewIds;
                BackgroundExecutor.INSTANCE.execute(new BillInfoUpdateTask(billInfoDialogHost, billInfo, 2));
                return;
            case 3:
                int[] iArr4 = BillInfoDetailsDialogFragment.actionViewIds;
                // Kinds 3 and 5 run the same refund-edit navigation for the bill.
                billInfoDialogHost.navigateToRefundEdit(billInfo);
                return;
            case 4:
                int[] iArr5 = BillInfoDetailsDialogFragment.actionViewIds;
                billInfoDialogHost.showUndoMergeDialog(billInfo);
                return;
            case 5:
                int[] iArr6 = BillInfoDetailsDialogFragment.actionViewIds;
                billInfoDialogHost.navigateToRefundEdit(billInfo);
                return;
            default:
                // Reached for any kind outside 0 to 5, including negative values, and does
                // blocking database work, so it belongs on a background thread.
                BillRoomQueries billRoomQueries = billInfoDialogHost.fragment.billInfoDetailsViewModel.detailsState;
                long id = billInfo.getId();
                boolean z = false;
                CurrencyFixCallback databaseHandle = RoomDatabaseManager.currencyFixCallback;
                BillInfoDaoImpl billInfoDaoImpl = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
                RoomDatabase roomDatabase = billInfoDaoImpl.database;
                // setTransactionSuccessful is reached only if revokeMemberSplit returns without
                // throwing; on an exception the transaction is ended without it and the post below
                // is skipped.
                roomDatabase.beginTransaction();
                try {
                    z = BillInfoDaoImpl.revokeMemberSplit(billInfoDaoImpl, id);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                // z holds the boolean returned by revokeMemberSplit and is posted with kind 1 to
                // BillInfoDetailsTask, so the UI reacts on the main thread.
                BaseBottomSheetDialogFragment.MAIN_HANDLER.post(new BillInfoDetailsTask(billInfoDialogHost, 1, z));
                return;
        }
    }
}
