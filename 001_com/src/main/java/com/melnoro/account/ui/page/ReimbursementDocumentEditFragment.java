/*
 * Page that shows a single reimbursement document for editing. getDataBindingConfig hands the
 * viewModel and sharedViewModel fields to the binding, so initViewModel must have set them first,
 * or nulls are bound. onViewCreated copies the document from the fragment arguments into the view
 * model and keeps the page title in step with it.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.ReimbursementDocumentEditViewModel;

import account.points.BillRoomQueries;
import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * @apiNote 报销单编辑
 * */
public class ReimbursementDocumentEditFragment extends BaseFragment {
    public static final int DEFAULT_ID = 0;

    public SharedViewModel sharedViewModel;
    public ReimbursementDocumentEditViewModel viewModel;
    public final BillRoomQueries eventHolder = new BillRoomQueries();

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // A fresh click holder wrapping this fragment is made on each call.
        ReimbursementDocumentEditHolder clickProxy = new ReimbursementDocumentEditHolder(this);
        return new DataBindingConfig(R.layout.fragment_reimbursement_document_ddit, BR.vm, viewModel)
                .addBindingParam(BR.click, clickProxy)
                .addBindingParam(BR.sm, sharedViewModel)
                .addBindingParam(BR.fragment, this);
    }

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(ReimbursementDocumentEditViewModel.class);
    }

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Dark status-bar text only when the shared theme has a value and asks for it; before any
        // theme is set this returns false.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The argument bundle must hold a non-null "reimbursementDocument". The parser used here
        // throws IllegalArgumentException if the key is missing or the value is null.
        viewModel.reimbursementDocument.setValue(ReimbursementDocumentDetailsFragmentArgs.fromBundle(getArguments()).getReimbursementDocument());

        // LiveData delivers the value set just above once the view lifecycle is active, so this
        // sets the first title and then renames on each later change. The observer stops with the
        // view.
        viewModel.reimbursementDocument.observe(getViewLifecycleOwner(), reimbursementDocument -> {
            setTitle(reimbursementDocument.getName());
        });
    }
}
