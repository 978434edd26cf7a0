/*
 * Wires the archive list page to its data and events. The page's own view model comes from
 * fragment scope and SharedViewModel from application scope. Theme, user details, sort order, row
 * events and shared action results are each routed to ReimbursementDocumentArchiveListObserver,
 * told apart by an index from 0 to 6. A BillRoomQueries instance is held as the adapter field.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.ReimbursementDocumentArchiveListViewModel;
import account.points.BillRoomQueries;
import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * Lists archived reimbursement documents; rows open the edit page or the delete confirmation, and
 * the shared name-edit, more-action and delete results are handled for the selected document.
 */
public class ReimbursementDocumentArchiveListFragment extends BaseFragment {

    public ReimbursementDocumentArchiveListViewModel viewModel;
    public SharedViewModel sharedViewModel;
    /**
     * Created with the fragment object, so a single instance serves every view this fragment
     * creates.
     */
    public final BillRoomQueries adapter = new BillRoomQueries();

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // The click holder is built without a reference to the fragment, unlike the holders on the
        // other pages here.
        return new DataBindingConfig(R.layout.fragment_reimbursement_document_archive_list, BR.vm, viewModel)
                .addBindingParam(BR.click, new ReimbursementDocumentArchiveListHolder())
                .addBindingParam(BR.sm, sharedViewModel);
    }

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(ReimbursementDocumentArchiveListViewModel.class);
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        return sharedViewModel.getThemeLiveData().getValue() != null
                && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_archived_reimbursement_documents_a144264));
        // Theme and user details follow the view's lifecycle; the later five streams are observed
        // with the fragment itself as owner.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new ReimbursementDocumentArchiveListObserver(this, 0));
        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(), new ReimbursementDocumentArchiveListObserver(this, 1));
        sharedViewModel.sortLiveData.observe(this, new ReimbursementDocumentArchiveListObserver(this, 2));
        // Item-click and more events come from this page's own view model, while the option and
        // delete-tip events arrive through the shared view model.
        viewModel.itemClickEvent.observe(this, new ReimbursementDocumentArchiveListObserver(this, 3));
        viewModel.moreEvent.observe(this, new ReimbursementDocumentArchiveListObserver(this, 4));
        sharedViewModel.optMoreEvent.observe(this, new ReimbursementDocumentArchiveListObserver(this, 5));
        sharedViewModel.deleteTipEvent.observe(this, new ReimbursementDocumentArchiveListObserver(this, 6));
    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }
}
