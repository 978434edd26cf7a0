/*
 * Bottom-sheet picker over local files. On view creation it copies the title, tip, filter and type
 * arguments into the view model as path, fileName, selectTitle and selectType, then reloads the
 * list. File clicks and the shared resetDataBackupEvent go to LocalFileListSelectObserver
 * instances keyed 0 and 1. The layout gets a LocalFileListSelectFragmentHolder as its click
 * variable unless that slot is already filled.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.LocalFileListSelectViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class LocalFileListSelectFragment extends BaseBottomSheetDialogFragment {

    public static final int DEFAULT_VALUE = 0;

    public LocalFileListSelectViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(LocalFileListSelectViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(
                R.layout.fragment_file_vo_select, BR.vm, viewModel);
        LocalFileListSelectFragmentHolder click = new LocalFileListSelectFragmentHolder(this);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, click);
        }
        return config;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each call parses the arguments bundle again, and all four assignments finish before the
        // reload below.
        viewModel.path.set(LocalFileListSelectFragmentArgs.fromBundle(getArguments()).getTitle());
        viewModel.fileName.set(LocalFileListSelectFragmentArgs.fromBundle(getArguments()).getTip());
        viewModel.selectTitle.set(LocalFileListSelectFragmentArgs.fromBundle(getArguments()).getFilter());
        viewModel.selectType.set(LocalFileListSelectFragmentArgs.fromBundle(getArguments()).getType());

        // Called only after all four fields are set, so reload runs with this sheet's arguments
        // already in place.
        viewModel.reload();
        // Both observers use the fragment as owner, so they stay registered until the fragment
        // itself is destroyed.
        viewModel.fileClickEvent.observe(this, new LocalFileListSelectObserver(this, 0));
        // resetDataBackupEvent belongs to the application-scope view model, so its events are not
        // limited to this sheet.
        sharedViewModel.resetDataBackupEvent.observe(this, new LocalFileListSelectObserver(this, 1));
    }
}
