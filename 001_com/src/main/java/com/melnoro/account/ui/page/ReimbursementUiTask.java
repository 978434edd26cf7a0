/*
 * Runs after ExportTask's background save and reaches the page through task.target. The holder
 * type must match the kind or the cast fails: ReimbursementDocumentDetailsHolder for 1,
 * ReimbursementManageRef for 2 and ReimbursementDocumentEditHolder otherwise. It shows a toast and
 * navigates, so it has to run on the main thread.
 */
package com.melnoro.account.ui.page;

import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.melnoro.account.R;

import app.accountbook.util.BillUtils;

/**
 * Main-thread step after an {@link ExportTask} saved reimbursement bills or a document in the
 * background: the saved message is shown and bill lists are told to reload. Kind 1 stays on the
 * document details page; kind 2 (reimbursement manage page) and any other kind (document edit
 * page) then leave the page.
 */
public final class ReimbursementUiTask implements Runnable {
    public final ExportTask task;
    public final int kind;

    public ReimbursementUiTask(ExportTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                ReimbursementDocumentDetailsFragment fragment = ((ReimbursementDocumentDetailsHolder) task.target).fragment;
                ToastUtils.showLong(R.string.ui_saved_successfully_7e68eb6);
                // The reload goes through the page's sharedViewModel, so other pages listening for
                // bill events refresh too.
                BillUtils.notifyBillInfoEvent(fragment.sharedViewModel);
                return;
            }
            case 2: {
                ReimbursementManageFragment fragment = ((ReimbursementManageRef) task.target).fragment;
                ToastUtils.showLong(R.string.ui_saved_successfully_7e68eb6);
                BillUtils.notifyBillInfoEvent(fragment.sharedViewModel);
                // The notify happens before leaving, while the fragment is still attached to its
                // navigation host.
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            default: {
                ReimbursementDocumentEditFragment fragment = ((ReimbursementDocumentEditHolder) task.target).fragment;
                // The edit page shows the message and leaves without telling bill lists to reload.
                ToastUtils.showLong(R.string.ui_saved_successfully_7e68eb6);
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
        }
    }
}
