/*
 * Dispatches LiveData events for the reimbursement document list page, with the constructor branch
 * deciding how a value is read. Branch 0 applies theme colours, 1 starts observing the user's
 * documents, 2 handles add and rename results from the name edit page, 3 opens a document's
 * details, 4 opens the more-operations page, 5 acts on the operation chosen there, and any other
 * branch handles a delete confirmation. Database work goes to BackgroundExecutor, while dialogs
 * are posted to the main handler with a 100 ms delay.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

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

import java.util.HashMap;

import org.joda.time.DateTime;

public final class ReimbursementDocumentListObserver implements Observer {
    public final int branch;
    public final ReimbursementDocumentListFragment fragment;

    public ReimbursementDocumentListObserver(ReimbursementDocumentListFragment reimbursementDocumentListFragment, int n) {
        this.branch = n;
        this.fragment = reimbursementDocumentListFragment;
    }

    @Override
    public final void onChanged(Object object) {
        int n = this.branch;
        ReimbursementDocumentListFragment reimbursementDocumentListFragment = this.fragment;
        switch (n) {
            default: {
                DeleteTipEvent deleteTipEvent = (DeleteTipEvent) object;
                ReimbursementDocumentVo documentVo = (ReimbursementDocumentVo) deleteTipEvent.getObj();
                // A delete event without a document is ignored; otherwise the work is handed to a
                // DispatchTask with this observer, the document and the event.
                if (documentVo == null) return;
                BackgroundExecutor.executor.execute(new DispatchTask(9, this, documentVo, deleteTipEvent));
                return;
            }
            case 5: {
                OptMoreEvent optMoreEvent = (OptMoreEvent) object;
                // The selection is stored before the hidden check, so it is updated even when the
                // page is hidden and nothing else happens.
                reimbursementDocumentListFragment.viewModel.selectedDocument = (ReimbursementDocumentVo) optMoreEvent.getObj();
                if (reimbursementDocumentListFragment.viewModel.selectedDocument == null) return;
                if (reimbursementDocumentListFragment.isHidden()) {
                    return;
                }
                // The action must be non-null, because a switch on a null String throws
                // NullPointerException; unknown actions map to -1 and return.
                String action = optMoreEvent.getAction();
                int n2;
                switch (action) {
                    case "onEdit": {
                        n2 = 0;
                        break;
                    }
                    case "onDel": {
                        n2 = 1;
                        break;
                    }
                    case "onArchive": {
                        n2 = 2;
                        break;
                    }
                    default: {
                        n2 = -1;
                        break;
                    }
                }
                switch (n2) {
                    default: {
                        return;
                    }
                    case 2: {
                        ReimbursementDocument document = reimbursementDocumentListFragment.viewModel.selectedDocument.getReimbursementDocument();
                        // Archiving sets status 9 on the in-memory document before the background
                        // ExportTask with code 9 runs.
                        document.setStatus(9);
                        BackgroundExecutor.executor.execute(new ExportTask(this, document, 9));
                        return;
                    }
                    case 1: {
                        // The delete dialog is scheduled only while the fragment is attached to an
                        // activity; the edit dialog below has no such check.
                        if (reimbursementDocumentListFragment.getActivity() == null) return;
                        BaseFragment.MAIN_HANDLER.postDelayed(new ReimbursementDialogTask(this, 0), 100L);
                        return;
                    }
                    case 0:
                }
                BaseFragment.MAIN_HANDLER.postDelayed(new ReimbursementDialogTask(this, 1), 100L);
                return;
            }
            case 4: {
                ReimbursementDocumentVo documentVo = (ReimbursementDocumentVo) object;
                if (reimbursementDocumentListFragment.isHidden()) {
                    return;
                }
                // The more-operations page opens with edit and archive shown, copy hidden, and the
                // document passed as obj.
                HashMap hashMap = androidx.documentfile.provider.a_2.mapOfOne("target", "BillInfoCategorySettingTabFragment");
                hashMap.put("isShowEdit", Boolean.TRUE);
                hashMap.put("isShowCopy", Boolean.FALSE);
                hashMap.put("isArchive", Boolean.TRUE);
                hashMap.put("obj", documentVo);
                Bundle bundle = new MoreOperateFragmentArgs(hashMap).toBundle();
                reimbursementDocumentListFragment.navigate(R.id.action_reimbursementDocumentListFragment_to_moreOperateFragment, reimbursementDocumentListFragment.getPageName(), bundle);
                return;
            }
            case 3: {
                ReimbursementDocumentVo documentVo = (ReimbursementDocumentVo) object;
                if (reimbursementDocumentListFragment.isHidden()) {
                    return;
                }
                ReimbursementDocument reimbursementDocument = documentVo.getReimbursementDocument();
                HashMap hashMap = new HashMap<>();
                // A document view without its entity fails at once with IllegalArgumentException
                // instead of navigating with a null argument.
                if (reimbursementDocument == null) throw new IllegalArgumentException("Argument \"reimbursementDocument\" is marked as non-null but was passed a null value.");
                hashMap.put("reimbursementDocument", reimbursementDocument);
                Bundle bundle = new ReimbursementDocumentDetailsFragmentArgs(hashMap).toBundle();
                reimbursementDocumentListFragment.navigate(R.id.action_reimbursementDocumentListFragment_to_reimbursementDocumentDetailsFragment, reimbursementDocumentListFragment.getPageName(), bundle);
                return;
            }
            case 2: {
                StringPair stringPair = (StringPair) object;
                String string = stringPair.first;
                String string2 = stringPair.second;
                // The first string carries the page name plus ":add" or ":edit"; for example page
                // P sends "P:add" to create. Both paths need the shared user details to be loaded,
                // and without them the result is dropped.
                if (string.equals(reimbursementDocumentListFragment.getPageName().concat(":add")) && reimbursementDocumentListFragment.sharedViewModel.getUserDetails().getValue() != null) {
                    // A new document gets the entered name, the current user's id, the current
                    // time in milliseconds and status 0, and is then written by ExportTask with
                    // code 8 in the background.
                    ReimbursementDocument document = new ReimbursementDocument();
                    document.setName(string2);
                    document.setUserId(reimbursementDocumentListFragment.sharedViewModel.getUserDetails().getValue().getUser().getId());
                    document.setCreateAt(DateTime.now().getMillis());
                    document.setStatus(0);
                    BackgroundExecutor.executor.execute(new ExportTask(this, document, 8));
                } else if (stringPair.first.equals(reimbursementDocumentListFragment.getPageName().concat(":edit")) && reimbursementDocumentListFragment.sharedViewModel.getUserDetails().getValue() != null) {
                    ReimbursementDocumentVo selectedDocument = reimbursementDocumentListFragment.viewModel.selectedDocument;
                    // Renaming needs a selection from an earlier more-operations event; without
                    // one, the new name is discarded.
                    if (selectedDocument != null) {
                        selectedDocument.getReimbursementDocument().setName(string2);
                        BackgroundExecutor.executor.execute(new DeferredAction(this, 2));
                    }
                }
                return;
            }
            case 1: {
                UserDetailsVo userDetailsVo = (UserDetailsVo) object;
                long userId = userDetailsVo.getUser().getId();
                // The documents LiveData for this user is observed on the view lifecycle, and
                // SwitchObserver branch 13 receives each list.
                BillRoomQueries.observeReimbursementDocuments(userId).observe(reimbursementDocumentListFragment.getViewLifecycleOwner(), new SwitchObserver(this, 13));
                return;
            }
            case 0:
        }
        Theme theme = (Theme) object;
        // Same colour resolution as on the local file list page: two helper results are unboxed
        // from Integer and applied together.
        int n2 = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme));
        int n3 = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme));
        reimbursementDocumentListFragment.applyThemeColors(n2, n3);
    }
}
