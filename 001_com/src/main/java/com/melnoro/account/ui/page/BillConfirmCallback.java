/*
 * Deletes one bill when the user confirms the dialog. The delete, the event post and the toast run
 * on BackgroundExecutor in that order, so pages observing deleteBillEvent hear of the bill only
 * after it is gone from the database.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;

import com.blankj.utilcode.util.ToastUtils;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import app.core.BackgroundExecutor;

/**
 * Confirm button of the delete dialog of the bill details: deletes the bill off the main thread,
 * then tells the pages that show it (SharedViewModel.deleteBillEvent) and the user.
 */
public final class BillConfirmCallback implements DialogInterface.OnClickListener {
    public final BillInfoDetailsActions holder;
    public final BillInfo billInfo;
    public final int kind;

    public BillConfirmCallback(BillInfoDetailsActions holder, BillInfo billInfo, int kind) {
        this.holder = holder;
        this.billInfo = billInfo;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BackgroundExecutor.INSTANCE.execute(() -> {
            RoomDatabaseManager.Singleton.INSTANCE.getInstance().getBillInfoDao().deleteBillInfo(billInfo);
            // postValue is used rather than setValue because this lambda runs off the main thread.
            holder.fragment.sharedViewModel.deleteBillEvent.postValue(billInfo);
            ToastUtils.showLong(R.string.ui_deleted_successfully_86e8d12);
        });
    }
}
