/*
 * Reacts to every LiveData and event stream that the archived reimbursement document list
 * subscribes to; the branch number is fixed at subscription. Saves and deletes run on the
 * background executor through ExportTask kinds 8 and 9 and DispatchTask 8. Navigation is posted to
 * the main handler through ReimbursementActionRunnable. viewModel.selectedDocument is the state
 * shared between branches: row and action events set it, and the name-edit result reads it.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.vo.ReimbursementDocumentVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.DeleteTipEvent;
import com.melnoro.account.ui.event.OptMoreEvent;
import com.melnoro.account.ui.event.StringPair;

import app.core.BackgroundExecutor;
import account.points.BillRoomQueries;
import app.dispatch.DispatchTask;

/**
 * Observer of the archived reimbursement document list, as ReimbursementDocumentListObserver is for
 * the open documents. The branch picks the event type: 0 is theme, 1 is user details, 2 is a
 * name-edit result, 3 is a row click (edit), 4 is the row's more button (delete), 5 is a chosen
 * action, and anything else is a delete confirmation.
 */
public final class ReimbursementDocumentArchiveListObserver implements Observer {
    public final int branch;
    public final ReimbursementDocumentArchiveListFragment fragment;

    public ReimbursementDocumentArchiveListObserver(ReimbursementDocumentArchiveListFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        ReimbursementDocumentArchiveListFragment fragment = this.fragment;
        switch (this.branch) {
            case 0: {
                Theme theme = (Theme) object;
                int primary = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme));
                int reverse = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme));
                fragment.applyThemeColors(primary, reverse);
                return;
            }
            case 1: {
                long userId = ((UserDetailsVo) object).getUser().getId();
                // The list query needs the user id, so it starts from the user details rather than
                // in view setup, and its results go to SwitchObserver branch 11.
                BillRoomQueries.observeReimbursementDocuments(userId).observe(fragment.getViewLifecycleOwner(), new SwitchObserver(this, 11));
                return;
            }
            case 2: {
                StringPair stringPair = (StringPair) object;
                ReimbursementDocumentVo selected = fragment.viewModel.selectedDocument;
                // The tag check ignores name-edit results meant for other pages, and nothing
                // happens without a selected document.
                if (stringPair.first.equals(fragment.getPageName().concat(":edit")) && selected != null) {
                    ReimbursementDocument document = selected.getReimbursementDocument();
                    // The entity is changed in place and then saved off the main thread by
                    // ExportTask kind 8.
                    document.setName(stringPair.second);
                    BackgroundExecutor.executor.execute(new ExportTask(this, document, 8));
                }
                return;
            }
            case 3:
            case 4: {
                // The selection is stored before the null and hidden checks, so a hidden page
                // still records the last row touched.
                fragment.viewModel.selectedDocument = (ReimbursementDocumentVo) object;
                if (fragment.viewModel.selectedDocument == null || fragment.isHidden()) {
                    return;
                }
                // A row click opens the edit page, the more button the delete confirmation.
                BaseFragment.MAIN_HANDLER.postDelayed(new ReimbursementActionRunnable(this, this.branch == 3 ? 1 : 0), 100L);
                return;
            }
            case 5: {
                OptMoreEvent optMoreEvent = (OptMoreEvent) object;
                ReimbursementDocumentVo selected = (ReimbursementDocumentVo) optMoreEvent.getObj();
                // The document comes from the event itself, not from the earlier selection, and a
                // hidden page ignores the event.
                if (selected == null || fragment.isHidden()) {
                    return;
                }
                fragment.viewModel.selectedDocument = selected;
                // Unknown action names are ignored.
                switch (optMoreEvent.getAction()) {
                    case "onEdit":
                        BaseFragment.MAIN_HANDLER.postDelayed(new ReimbursementActionRunnable(this, 1), 100L);
                        return;
                    case "onDel":
                        BaseFragment.MAIN_HANDLER.postDelayed(new ReimbursementActionRunnable(this, 0), 100L);
                        return;
                    case "onArchive": {
                        // Taking a document out of the archive gives it the open status 0 again.
                        ReimbursementDocument document = selected.getReimbursementDocument();
                        document.setStatus(0);
                        // ExportTask kind 9 saves the changed status off the main thread.
                        BackgroundExecutor.executor.execute(new ExportTask(this, document, 9));
                        return;
                    }
                    default:
                        return;
                }
            }
            default: {
                // Any branch outside 0 to 5 treats the value as a DeleteTipEvent.
                DeleteTipEvent deleteTipEvent = (DeleteTipEvent) object;
                ReimbursementDocumentVo documentVo = (ReimbursementDocumentVo) deleteTipEvent.getObj();
                // A confirmation without a document does nothing; otherwise DispatchTask 8 runs in
                // the background with both the document and the event.
                if (documentVo == null) return;
                BackgroundExecutor.executor.execute(new DispatchTask(8, this, documentVo, deleteTipEvent));
            }
        }
    }
}
