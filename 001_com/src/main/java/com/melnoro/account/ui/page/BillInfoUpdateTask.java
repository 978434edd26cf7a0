/*
 * Reverts a settled bill and stores it. run edits the bill object in memory according to kind,
 * clears the settled status and the receiving account, and writes the bill with
 * BillInfoDaoImpl.updateBill inside one Room transaction. Only after the commit does it post to
 * the main thread, where the dialog's bill LiveData receives the same edited object and the
 * buttons are laid out again.
 */
package com.melnoro.account.ui.page;

import androidx.room.RoomDatabase;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.BillTypeEnums;

import java.math.BigDecimal;

import app.accountbook.util.BillUtils;
import app.data.query.BillInfoDaoImpl;

/**
 * Undoes a settled bill of the details dialog off the main thread: kind 1 cancels its
 * reimbursement (the bill is pending again), kind 2 cancels its refund (the bill is a normal one
 * again). The account the money went into is unlinked, the balances are stored anew, and the
 * dialog then shows the changed bill.
 */
public final class BillInfoUpdateTask implements Runnable {
    public final BillInfoDetailsActions owner;
    public final BillInfo billInfo;
    public final int kind;

    public BillInfoUpdateTask(BillInfoDetailsActions owner, BillInfo billInfo, int kind) {
        this.owner = owner;
        this.billInfo = billInfo;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A null bill returns before any change or post.
        if (billInfo == null) {
            return;
        }
        if (kind == 1) {
            // The reimbursable amount stays: the bill keeps waiting for its reimbursement.
            billInfo.setReimbursementDate(0L);
        } else {
            // Every kind other than 1 is handled as a refund undo.
            billInfo.setBillType(BillTypeEnums.NORMAL.getValue());
            billInfo.setRefundMoney(BigDecimal.ZERO);
            billInfo.setRefundDate(0L);
        }
        // Status 0 and the cleared receiving account apply to both kinds.
        billInfo.setStatus(0);
        billInfo.setToAssetsAccountId(0L);
        billInfo.setToAssetsAccountName(null);
        billInfo.setToAssetsAccountMoney(null);
        billInfo.setToAssetsCurrencyCode(null);
        billInfo.setToAssetsBaseCurrencyRate(null);
        // The old balance changes are reverted and the new ones applied in one transaction.
        BillInfoDaoImpl dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
        RoomDatabase database = dao.database;
        // setTransactionSuccessful is reached only if updateBill returns; an exception ends the
        // transaction without it, so Room rolls back, and the main-thread post below never runs.
        database.beginTransaction();
        try {
            BillInfoDaoImpl.updateBill(dao, billInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        BaseBottomSheetDialogFragment.MAIN_HANDLER.post(() -> {
            BillInfoDetailsDialogFragment fragment = owner.fragment;
            BillUtils.notifyBillInfoEvent(fragment.sharedViewModel);
            fragment.billInfoDetailsViewModel.billInfoLiveData.setValue(billInfo);
            fragment.layoutActionButtons();
        });
    }
}
