package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.ReimbursementDocumentListViewModel;

import points.PointsDataBus;
import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * @apiNote 报销单列表
 * */
public class ReimbursementDocumentListFragment extends BaseFragment {
    public static final int DEFAULT_ID = 0;

    public SharedViewModel sharedViewModel;
    public ReimbursementDocumentListViewModel viewModel;
    public final PointsDataBus eventHolder = new PointsDataBus();

    @Override
    public final DataBindingConfig e() {
        ReimbursementDocumentListHolder clickProxy = new ReimbursementDocumentListHolder(this);
        return new DataBindingConfig(R.layout.fragment_reimbursement_document_list, 17, viewModel)
                .addBindingParam(3, clickProxy)
                .addBindingParam(14, sharedViewModel);
    }

    @Override
    public final void g() {
        sharedViewModel = (SharedViewModel) t(SharedViewModel.class);
        viewModel = (ReimbursementDocumentListViewModel) u(ReimbursementDocumentListViewModel.class);
    }

    @Override
    public final String v() {
        return this.getClass().getSimpleName();
    }

    @Override
    public final boolean i() {
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is set once from a string resource, unlike the edit screen, whose title tracks
        // the document.
        n(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_my_reimbursement_documents_3d8be71));

        // Theme, user, sort, import and location changes all only raise the refresh flag, leaving
        // the reload to the view model.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), (Theme theme) -> {
            viewModel.isRefreshLiveData().setValue(true);
        });

        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(), userDetails -> {
            viewModel.isRefreshLiveData().setValue(true);
        });

        // Observed with the fragment itself, not the view lifecycle, so this observer lives until
        // the fragment is destroyed rather than its view.
        sharedViewModel.sortLiveData.observe(this, aBoolean -> {
            viewModel.isRefreshLiveData().setValue(true);
        });

        viewModel.documentClickEvent.observe(this, reimbursementDocumentId -> {
            // The clicked document id is passed as the userDetailsId of the select-user screen.
            Bundle bundle = SelectUserDetailsFragmentArgs.builder().setUserDetailsId(reimbursementDocumentId).build().toBundle();
            Navigation.findNavController(getActivity(), R.id.main_fragment_host).navigate(R.id.action_reimbursementDocumentDetailsFragment_to_selectUserDetailsFragment, bundle);
        });

        viewModel.documentLongClickEvent.observe(this, userDetails -> {
        });

        sharedViewModel.importLiveData.observe(this, userDetails -> {
            viewModel.isRefreshLiveData().setValue(true);
        });

        sharedViewModel.locationLiveData.observe(this, userDetails -> {
            viewModel.isRefreshLiveData().setValue(true);
        });

        // The bundle from the event is forwarded unchanged, so whoever sends it must build the
        // edit screen's arguments.
        viewModel.editDocumentEvent.observe(this, bundle -> {
            NavController navController = Navigation.findNavController(getActivity(), R.id.main_fragment_host);
            navController.navigate(R.id.action_reimbursementDocumentDetailsFragment_to_reimbursementDocumentEditFragment,bundle);
        });
    }
}
