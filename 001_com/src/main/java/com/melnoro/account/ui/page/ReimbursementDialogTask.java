/*
 * Runs a deferred step of the reimbursement document list. Kind 0 opens the delete confirmation
 * with the selected document as its object, and any other kind opens the edit page for that
 * document's reimbursement. Both branches read viewModel.selectedDocument when the task runs
 * rather than when it is built, so the selection must be set before then.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import com.melnoro.account.R;

import java.util.HashMap;

public final class ReimbursementDialogTask implements Runnable {
    public final ReimbursementDocumentListObserver holder;
    public final int kind;

    public ReimbursementDialogTask(ReimbursementDocumentListObserver holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            ReimbursementDocumentListFragment f = this.holder.fragment;
            String title = f.getString(R.string.ui_reimbursement_delete_confirm);
            String msg = f.getString(R.string.ui_delete_bill_d09f4be);
            HashMap<String, Object> extras = new HashMap<>();
            // The title and tip come from string resources; these checks hold the args class's
            // non-null rule for both keys before the map is converted.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            extras.put("title", title);
            if (msg == null) {
                throw new IllegalArgumentException("Argument \"delTip\" is marked as non-null but was passed a null value.");
            }
            extras.put("delTip", msg);
            // The selected document object itself, not an id, is passed as obj to the confirmation
            // dialog.
            extras.put("obj", f.viewModel.selectedDocument);
            Bundle args = new DeleteTipDialogFragmentArgs(extras).toBundle();
            f.navigate(R.id.action_reimbursementDocumentListFragment_to_deleteTipDialogFragment, f.getPageName(), args);
        } else {
            HashMap args = new HashMap();
            ReimbursementDocumentListFragment f = holder.fragment;
            // Only the reimbursement taken from the selected document is handed to the edit page.
            args.put("reimbursementDocument", f.viewModel.selectedDocument.getReimbursementDocument());
            Bundle b = new ReimbursementDocumentEditFragmentArgs(args).toBundle();
            f.navigate(R.id.action_reimbursementDocumentListFragment_to_reimbursementDocumentEditFragment,
                    f.getPageName(), b);
        }
    }
}
