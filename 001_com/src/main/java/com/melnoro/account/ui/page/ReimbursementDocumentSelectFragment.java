/*
 * Bottom sheet for picking a reimbursement document. onViewCreated copies the preselected document
 * id and the button flag from the arguments into the view model. It then listens for user details
 * with index 0 and for the selection event with index 1, both through
 * ReimbursementDocumentObserver instances that wrap this fragment.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.ReimbursementDocumentSelectViewModel;

import java.util.HashMap;

import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * @apiNote 选择报销单
 * */
public class ReimbursementDocumentSelectFragment extends BaseBottomSheetDialogFragment {
    public static final int DEFAULT_ID = 0;

    public ReimbursementDocumentSelectViewModel viewModel;

    public SharedViewModel sharedViewModel;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // The click handler wraps this fragment and is created anew on each call.
        return new DataBindingConfig(R.layout.fragment_reimbursement_document_select, BR.vm, viewModel)
                .addBindingParam(BR.sm, sharedViewModel)
                .addBindingParam(BR.click, new ReimbursementDocumentRef(this));
    }

    @Override
    public final void initViewModel() {
        // Both fields must be set here before getDataBindingConfig reads them.
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(ReimbursementDocumentSelectViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The id argument is required; fromBundle throws IllegalArgumentException if the bundle
        // lacks it. Each fromBundle call parses the bundle again into a new object.
        viewModel.selectedId.setValue(ReimbursementDocumentSelectFragmentArgs.fromBundle(getArguments()).getReimbursementDocumentId());
        // A plain field, not LiveData. When the argument is absent it defaults to true.
        viewModel.isLoadReimbursementBtn = ReimbursementDocumentSelectFragmentArgs.fromBundle(getArguments()).isLoadReimbursementBtn();

        // The user's documents fill the list; a picked one goes back to the page that asked.
        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(), new ReimbursementDocumentObserver(this, 0));
        viewModel.selectDocumentEvent.observe(this, new ReimbursementDocumentObserver(this, 1));
    }
}
