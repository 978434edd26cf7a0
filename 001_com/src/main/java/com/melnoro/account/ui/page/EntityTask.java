package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;

import androidx.navigation.fragment.NavHostFragment;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.ReimbursementDocument;

import account.points.BillRoomQueries;

/**
 * Background save of a new reimbursement document from the edit page; on the main thread it then
 * tells the user and leaves the page, as the update path does.
 */
public final class EntityTask implements Runnable {
    public final ReimbursementDocumentEditHolder holder;
    public final ReimbursementDocument document;
    public final int kind;

    public EntityTask(ReimbursementDocumentEditHolder holder, ReimbursementDocument document, int kind) {
        this.holder = holder;
        this.document = document;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BillRoomQueries.saveReimbursementDocument(document);
        BaseFragment.MAIN_HANDLER.post(() -> {
            ToastUtils.showLong(R.string.ui_saved_successfully_7e68eb6);
            NavHostFragment.findNavController(holder.fragment).navigateUp();
        });
    }
}
