/*
 * Deletes a bill import record in two steps chosen by kind. Kind 0 shows a confirmation dialog
 * whose listener is a BillDialogClickListener with code 1 for the same observer and record. Any
 * other kind deletes the record by id in a Room transaction and shows a toast saying whether it
 * worked.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.room.RoomDatabase;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillImportRecord;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import app.data.query.BillImportRecordDao;
import app.data.query.CurrencyFixCallback;
import account.points.BillRoomQueries;
import app.accountbook.util.BillUtils;

// com.melnoro.account.ui.page.BillImportRecordDeleteTask
public final class BillImportRecordDeleteTask implements Runnable {
    public final int kind;
    public final BillImportRecord record;
    public final BillImportRecordObserver observer;

    public BillImportRecordDeleteTask(BillImportRecordObserver billImportRecordObserver, BillImportRecord billImportRecord, int kind) {
        this.kind = kind;
        this.observer = billImportRecordObserver;
        this.record = billImportRecord;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        BillImportRecord record = this.record;
        BillImportRecordObserver observer = this.observer;
        switch (kind) {
            case 0:
                Fragment fragment = observer.fragment;
                // With no attached activity the dialog is skipped silently and nothing is deleted.
                if (fragment.getActivity() != null) {
                    FragmentActivity activity = fragment.getActivity();
                    String title = fragment.getString(R.string.ui_delete_import_record_title);
                    String message = fragment.getString(R.string.sure_delete_bill_import_record_item_tip);
                    String positiveText = fragment.getString(R.string.delete_confirm_action);
                    BillDialogClickListener billImportRecordDeleteClickListener = new BillDialogClickListener(observer, record, 1);
                    BillUtils.showDeleteConfirmDialog(activity, title, message, positiveText, billImportRecordDeleteClickListener);
                }
                return;
            default:
                BillRoomQueries billRoomQueries = observer.fragment.viewModel.recordLoadState;
                long billImportRecordId = record.getId();
                billRoomQueries.getClass();
                CurrencyFixCallback currencyFixCallback = RoomDatabaseManager.currencyFixCallback;
                // The DAO comes from the database singleton, and its source is used as the
                // RoomDatabase that wraps the delete in a transaction.
                BillImportRecordDao taskBillImportRecordDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billImportRecordDao();
                RoomDatabase database = (RoomDatabase) taskBillImportRecordDao.source;
                // If the delete throws, endTransaction runs without setTransactionSuccessful, so
                // the transaction rolls back and the exception escapes before any toast is shown.
                database.beginTransaction();
                int deletedRows;
                try {
                    deletedRows = BillImportRecordDao.deleteImportRecord(taskBillImportRecordDao, billImportRecordId);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Any positive row count counts as success. An id that matches no row gives 0 and
                // shows the failure message.
                ToastUtils.showLong(deletedRows > 0 ? R.string.ui_deleted_successfully_86e8d12 : R.string.ui_delete_failed_72250c5);
                return;
        }
    }
}
