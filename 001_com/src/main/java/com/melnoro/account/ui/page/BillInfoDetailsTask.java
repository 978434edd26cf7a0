/*
 * Runs one step of the bill details dialog, chosen by kind in run. Kinds 0 and 1 only use result
 * on the main thread, either to set the editing state and lay out the buttons again, or to refresh
 * the bills and close the dialog after an undone split. The copy path prepares the bill for the
 * target book and stores it, then posts the refresh, the toast and the optional edit back through
 * MAIN_HANDLER.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import app.accountbook.util.BillUtils;
import app.data.query.BillInfoDaoImpl;

/**
 * Work of the bill details dialog, by kind: 0 shows whether the split bill can be undone (result of
 * the check run in the background), 1 reports the undone split, and the copy kind stores a copy of
 * the bill in the target account book off the main thread, then opens it for editing when asked.
 */
public final class BillInfoDetailsTask implements Runnable {
    /**
     * Every kind other than 0 and 1 takes the copy path; the copy constructor always stores this
     * value and ignores its own kind argument.
     */
    public static final int KIND_COPY = 2;

    public final int kind;
    public final Object target;
    public final boolean result;
    public final BillInfo billInfo;
    public final AccountBook accountBook;

    /** Kind 0: target is the dialog; kind 1: target is its BillInfoDetailsActions. */
    public BillInfoDetailsTask(Object target, int kind, boolean result) {
        this.kind = kind;
        this.target = target;
        this.result = result;
        this.billInfo = null;
        this.accountBook = null;
    }

    /** Copies billInfo into accountBook; editAfterCopy opens the copy in the add page. */
    public BillInfoDetailsTask(BillInfoDetailsDialogFragment fragment, BillInfo billInfo, AccountBook accountBook, boolean editAfterCopy, int kind) {
        this.kind = KIND_COPY;
        this.target = fragment;
        // On the copy path result holds the edit-after-copy flag.
        this.result = editAfterCopy;
        this.billInfo = billInfo;
        this.accountBook = accountBook;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                BillInfoDetailsDialogFragment fragment = (BillInfoDetailsDialogFragment) target;
                fragment.billInfoDetailsViewModel.isEditingLiveData.setValue(result);
                fragment.layoutActionButtons();
                return;
            }
            case 1: {
                BillInfoDetailsDialogFragment fragment = ((BillInfoDetailsActions) target).fragment;
                // A false result leaves the dialog open and notifies nothing.
                if (result) {
                    BillUtils.notifyBillInfoEvent(fragment.sharedViewModel);
                    ToastUtils.showLong(R.string.ui_undone_61063ba);
                    fragment.dismissAllowingStateLoss();
                }
                return;
            }
            default: {
                BillInfoDetailsDialogFragment fragment = (BillInfoDetailsDialogFragment) target;
                long accountBookId = accountBook.getId();
                // The billInfo passed in is filled for the target book and then stored, so that
                // same object becomes the copy that navigateToAddBill later receives.
                BillInfoDetailsDialogFragment.fillAssetsAccountIds(billInfo, accountBookId);
                // When fillBillCategory reports failure, nothing is stored and only a toast is
                // posted.
                if (!BillInfoDetailsDialogFragment.fillBillCategory(billInfo, accountBookId)) {
                    BaseBottomSheetDialogFragment.MAIN_HANDLER.post(() -> ToastUtils.showLong(R.string.ui_unable_to_copy_the_original_bill_735c212));
                    return;
                }
                BillInfoDaoImpl dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
                // Bills of category "转账" are stored through applyTransferBill with true; all
                // others go through saveBillInfo.
                if ("转账".equals(billInfo.getCategory())) {
                    dao.applyTransferBill(billInfo, true);
                } else {
                    dao.saveBillInfo(billInfo);
                }
                // The UI work is posted to the main handler because run executes off the main
                // thread on this path.
                BaseBottomSheetDialogFragment.MAIN_HANDLER.post(() -> {
                    BillUtils.notifyBillInfoEvent(fragment.sharedViewModel);
                    ToastUtils.showLong(R.string.ui_copied_c1ef062);
                    if (result) {
                        fragment.navigateToAddBill(billInfo);
                    }
                });
                return;
            }
        }
    }
}
