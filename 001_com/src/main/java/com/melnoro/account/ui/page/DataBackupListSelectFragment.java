/*
 * Bottom sheet that observes the backup list from ApiClient, a selection event and a reset event,
 * routing all three to DataBackupListObserver with indices 0, 1 and 2. initViewModel must run
 * before getDataBindingConfig, since the screen view model is passed as the layout's BR.vm
 * variable.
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
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.DataBackupListSelectViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class DataBackupListSelectFragment
    extends BaseBottomSheetDialogFragment {

    /**
     * 默认值
     */
    public static final int DEFAULT_SELECTION = 0;

    /**
     * Screen-scoped view model, obtained through getFragmentScopeViewModel() in initViewModel().
     */
    public DataBackupListSelectViewModel mDataBackupListSelectViewModel;

    public SharedViewModel sharedViewModel;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(
                Integer.valueOf(R.layout.fragment_data_backup_select),
                Integer.valueOf(BR.vm),
                mDataBackupListSelectViewModel
            );
        // The click holder is installed only when BR.click is not already in the binding
        // parameters.
        DataBackupListSelectHolder clickHolder = new DataBackupListSelectHolder(this);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, clickHolder);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        mDataBackupListSelectViewModel = getFragmentScopeViewModel(
            DataBackupListSelectViewModel.class
        );
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The backup list is bound to the view lifecycle, so its observer is removed when the view
        // is destroyed; the two event sources below use the fragment's own lifecycle instead.
        ApiClient
            .getApi()
            .getBackupInfoList()
            .observe(
                getViewLifecycleOwner(),
                new DataBackupListObserver(this, 0)
            );
        mDataBackupListSelectViewModel.selectEvent.observe(
            this,
            new DataBackupListObserver(this, 1)
        );
        sharedViewModel.resetDataBackupEvent.observe(
            this,
            new DataBackupListObserver(this, 2)
        );
    }
}
