/*
 * Shows the update dialog. It binds the dialog layout to a fragment-scoped view model and a click
 * holder, then pushes the version info from the navigation arguments into the view model's
 * progressEvent. Whether back or an outside touch can dismiss the dialog follows from that
 * version's update type.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.dto.VersionInfoEntity;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.UpdateDialogViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class UpdateDialogFragment extends BaseDialogFragment {

    public static final int NO_VALUE = 0;
    public UpdateDialogViewModel viewModel;

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(UpdateDialogViewModel.class);
        SharedViewModel sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // 17 and 3 are generated data binding variable ids
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_dialog_update, BR.vm, viewModel);
        UpdateDialogFragmentHolder holder = new UpdateDialogFragmentHolder(this);
        SparseArray params = (SparseArray) config.getBindingParams();
        // The click slot is filled only when still empty, so an entry placed earlier is kept.
        if (params.get(BR.click) == null) {
            params.put(BR.click, holder);
        }
        return config;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fromBundle throws when the arguments lack the version info or hold it as null, so the
        // dialog must be opened with one.
        VersionInfoEntity versionInfoEntity =
                UpdateDialogFragmentArgs.fromBundle(getArguments()).getVersionInfo();
        viewModel.progressEvent.setValue(versionInfoEntity);
        // Update type 1 makes the dialog non-cancelable, and any other type, such as 0 or 2, lets
        // the user dismiss it. If progressEvent holds no value after the set, the dialog is
        // non-cancelable too.
        setCancelable(
                viewModel.progressEvent.getValue() != null
                        &&
                        ((VersionInfoEntity) viewModel.progressEvent.getValue()).getUpdateType() != 1
        );
    }
}
