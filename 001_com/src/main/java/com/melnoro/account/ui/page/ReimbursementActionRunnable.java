/*
 * Runnable that opens a page for the document selected in the reimbursement archive list, with
 * kind choosing which page. Kind 0 opens the delete confirmation dialog with a title, a tip and
 * the selected entry as its payload. Any other kind opens the edit page with the selected entry's
 * inner reimbursement document. Both read viewModel.selectedDocument from the owner's fragment, so
 * it must be set before the runnable runs.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.R;

import java.util.HashMap;

public final class ReimbursementActionRunnable implements Runnable {
    public final int kind;
    /**
     * Only its fragment is used, to read the view model and to navigate.
     */
    public final ReimbursementDocumentArchiveListObserver owner;

    public ReimbursementActionRunnable(ReimbursementDocumentArchiveListObserver owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ReimbursementDocumentArchiveListFragment reimbursementDocumentArchiveListFragment = this.owner.fragment;
                String title = reimbursementDocumentArchiveListFragment.getString(R.string.ui_reimbursement_delete_confirm);
                String delTip = reimbursementDocumentArchiveListFragment.getString(R.string.ui_delete_bill_d09f4be);
                HashMap hashMap = new HashMap();
                // title and delTip are required arguments of the dialog. A null string throws
                // IllegalArgumentException here, before any navigation.
                if (title == null) {
                    throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                }
                hashMap.put("title", title);
                if (delTip == null) {
                    throw new IllegalArgumentException("Argument \"delTip\" is marked as non-null but was passed a null value.");
                }
                hashMap.put("delTip", delTip);
                // The whole selected entry goes to the dialog as obj, not only its inner document.
                hashMap.put("obj", reimbursementDocumentArchiveListFragment.viewModel.selectedDocument);
                reimbursementDocumentArchiveListFragment.navigate(R.id.action_reimbursementDocumentArchiveListFragment_to_deleteTipDialogFragment, reimbursementDocumentArchiveListFragment.getPageName(), new DeleteTipDialogFragmentArgs(hashMap).toBundle());
                return;
            }
            default: {
                HashMap hashMap = new HashMap();
                ReimbursementDocumentArchiveListFragment reimbursementDocumentArchiveListFragment = this.owner.fragment;
                // selectedDocument must be non-null here, or the getter call throws
                // NullPointerException.
                hashMap.put("reimbursementDocument", reimbursementDocumentArchiveListFragment.viewModel.selectedDocument.getReimbursementDocument());
                reimbursementDocumentArchiveListFragment.navigate(R.id.action_reimbursementDocumentArchiveListFragment_to_reimbursementDocumentEditFragment, reimbursementDocumentArchiveListFragment.getPageName(), new ReimbursementDocumentEditFragmentArgs(hashMap).toBundle());
                return;
            }
        }
    }
}
