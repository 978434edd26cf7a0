/*
 * Receives the result of a data export as an error or success message and tells the user on the
 * DataBackupFragment. Kind 0 posts a runnable carrying this callback, the message and a task code
 * to the main handler. Every other kind hides the loading indicator and shows a fixed long toast
 * at once.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;

import app.core.AppUtils;


import app.handler.TaskRunnable;

import export.ExportResultListener;

public final class DataBackupCallback implements ExportResultListener {
    /**
     * 0 routes results through main-handler runnables; any other value handles them inline.
     */
    public final  int kind;
    public final DataBackupFragment fragment;


    public DataBackupCallback(DataBackupFragment dataBackupFragment,int kind) {
        this.kind = kind;
        this.fragment = dataBackupFragment;
    }

    @Override
    public final void onError(String str) {
        int kind =this.kind;
        DataBackupFragment fragment = this.fragment;
        switch (kind){
            case 0:
                // Posting moves the handling to the main thread whatever thread reports the error;
                // BudgetMenuTask gets the code 14.
                BaseFragment.MAIN_HANDLER.post(new BudgetMenuTask(this, str, 14));
                break;
            default:
                // This path ignores the message and touches the fragment on the thread that called
                // onError.
                fragment.hideLoading();
                ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_backup_failed_cc8102a));
                break;

        }


    }

    @Override
    public final void onSuccess(String str) {

        int kind =this.kind;
        DataBackupFragment fragment = this.fragment;
        switch (kind){
            case 0:
                // Same hand-off as onError, but through TaskRunnable with the code 29.
                BaseFragment.MAIN_HANDLER.post(new TaskRunnable(this, str, 29));
                break;
            default:
                fragment.hideLoading();
                ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_backup_completed_81b1d98));
                break;

        }


    }



}
