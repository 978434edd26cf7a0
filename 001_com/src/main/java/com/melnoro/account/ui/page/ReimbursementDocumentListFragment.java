/*
 * Page that lists reimbursement documents. The binding gets the page view model, the app-scoped
 * shared view model and a click holder wrapping this fragment. Both view-model fields come from
 * initViewModel, so it must run before the binding config or onViewCreated uses them.
 * onViewCreated sets the title from a string resource and registers seven observers. Each is a
 * ReimbursementDocumentListObserver given this fragment and its own index from 0 to 6, and each
 * listens to a different LiveData.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;


import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.ReimbursementDocumentListViewModel;

import account.points.BillRoomQueries;
import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * @apiNote 报销单列表
 * */
public class ReimbursementDocumentListFragment extends BaseFragment {
    public static final int DEFAULT_ID = 0;

    public SharedViewModel sharedViewModel;
    public ReimbursementDocumentListViewModel viewModel;
    public final BillRoomQueries eventHolder = new BillRoomQueries();

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // A new click holder is created on each call.
        ReimbursementDocumentListHolder clickProxy = new ReimbursementDocumentListHolder(this);
        return new DataBindingConfig(R.layout.fragment_reimbursement_document_list, BR.vm, viewModel)
                .addBindingParam(BR.click, clickProxy)
                .addBindingParam(BR.sm, sharedViewModel);
    }

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(ReimbursementDocumentListViewModel.class);
    }

    @Override
    public final String getPageName() {
        // Uses the runtime class, so the page name here is "ReimbursementDocumentListFragment".
        return this.getClass().getSimpleName();
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // False until the shared theme has a value; after that, the theme decides.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title string is read through the application context, not the fragment's own
        // context.
        setTitle(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_my_reimbursement_documents_3d8be71));

        // Theme and user details follow the view; the other events are tied to the fragment, so
        // their observers live until the fragment is destroyed rather than its view.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new ReimbursementDocumentListObserver(this, 0));
        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(), new ReimbursementDocumentListObserver(this, 1));
        // Results of the name edit page (add or rename).
        sharedViewModel.sortLiveData.observe(this, new ReimbursementDocumentListObserver(this, 2));
        // Indexes 3 and 4 take the single-click and long-click events raised by this page's own
        // view model.
        viewModel.documentClickEvent.observe(this, new ReimbursementDocumentListObserver(this, 3));
        viewModel.documentLongClickEvent.observe(this, new ReimbursementDocumentListObserver(this, 4));
        // The action chosen on the more-operations page, then the delete confirmation.
        sharedViewModel.optMoreEvent.observe(this, new ReimbursementDocumentListObserver(this, 5));
        sharedViewModel.deleteTipEvent.observe(this, new ReimbursementDocumentListObserver(this, 6));
    }
}
