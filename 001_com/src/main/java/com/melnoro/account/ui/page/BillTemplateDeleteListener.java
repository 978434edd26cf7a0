/*
 * Dialog click listener that queues a BillTemplateDeleteTask for one bill template on the shared
 * BackgroundExecutor. Kind 0 passes 0 to the task and every other kind passes 1. The Observer
 * given to the constructor is not stored and is never used.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;

import androidx.lifecycle.Observer;

import com.melnoro.account.data.entity.BillTemplate;

import app.core.BackgroundExecutor;

public final class BillTemplateDeleteListener implements DialogInterface.OnClickListener {
    /**
     * Picks the number passed to BillTemplateDeleteTask; only 0 is mapped to 0.
     */
    public final int kind;
    public final BillTemplate billTemplate;

    public BillTemplateDeleteListener(Observer observer,BillTemplate billTemplate,int kind) {
        this.kind = kind;
        this.billTemplate = billTemplate;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind= this.kind;
        switch (kind){
            case 0:
                BackgroundExecutor.INSTANCE.execute(new BillTemplateDeleteTask(this.billTemplate, 0));
                break;
            default:
                BackgroundExecutor.INSTANCE.execute(new BillTemplateDeleteTask(this.billTemplate, 1));
                break;
        }

    }



}
