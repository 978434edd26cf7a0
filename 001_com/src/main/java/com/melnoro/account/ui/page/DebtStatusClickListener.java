/*
 * Dialog click listener that sets the shown debt's status. Kind 0 sets status 1 and all other
 * kinds set status 0. The same number goes to countLiveData and to a DebtInfoTask run on
 * BackgroundExecutor.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;

import com.melnoro.account.data.entity.vo.DebtInfoVo;

import app.core.BackgroundExecutor;

public final class DebtStatusClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Gives access to the details fragment, whose viewModel.debtInfoVo must already hold a value
     * when a button is clicked.
     */
    public final DebtBillAddNavigator holder;


    public DebtStatusClickListener(DebtBillAddNavigator debtBillAddNavigator,int kind) {
        this.kind = kind;
        this.holder = debtBillAddNavigator;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0: {
                DebtBillAddNavigator holder = this.holder;
                DebtBillInfoDetailsFragment fragment = holder.fragment;
                // The in-memory status and countLiveData change on the click thread before the
                // background task is queued, so observers update without waiting for the task.
                fragment.viewModel.debtInfoVo.getValue().getDebtInfo().setStatus(1);
                fragment.viewModel.countLiveData.setValue(1);
                BackgroundExecutor.INSTANCE.execute(new DebtInfoTask(holder, 1));
                break;
            }
            default: {
                DebtBillAddNavigator holder = this.holder;
                DebtBillInfoDetailsFragment fragment = holder.fragment;
                fragment.viewModel.debtInfoVo.getValue().getDebtInfo().setStatus(0);
                fragment.viewModel.countLiveData.setValue(0);
                BackgroundExecutor.INSTANCE.execute(new DebtInfoTask(holder, 0));
                break;
            }
        }


    }


}
